/*
 * Holds stateless static helpers: Guava map, set and MapMaker wrappers, a typed array-range copy,
 * a reflective array constructor, and two int methods that return their argument unchanged. No
 * method keeps state, so calls can come in any order.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.MapMaker;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

@GwtCompatible(emulated = true)
public final class CollectionFactory {

    private CollectionFactory() {

    }

    /**
     * Configures the given maker to hold keys weakly and returns it, so an entry can be dropped
     * once its key is otherwise unreachable.
     */
    public static MapMaker configureMaker(MapMaker mapMaker) {
        return mapMaker.weakKeys();
    }

    public static int intPassThrough(int value) {
        return value;
    }

    public static int intIdentity(int originElement) {
        return originElement;
    }

    @SuppressWarnings("unchecked")
    public static <T> T[] copyOfRange(Object[] original, int from, int to, T[] arrayOfType) {
        // The runtime class of arrayOfType sets the copy's element type, and a to past
        // original.length pads with nulls; e.g. from 2 to 5 over a 3-element array gives
        // [original[2], null, null].
        return Arrays.copyOfRange(original, from, to, (Class<? extends T[]>) arrayOfType.getClass());
    }

    public static <K, V> Map<K, V> newHashMap() {
        return Maps.newHashMap();
    }

    public static <K, V> Map<K, V> newHashMapWithExpectedSize(int expectedSize) {
        return Maps.newHashMapWithExpectedSize(expectedSize);
    }

    public static <K, V> Map<K, V> newLinkedHashMapWithExpectedSize(int expectedSize) {
        return Maps.newLinkedHashMapWithExpectedSize(expectedSize);
    }

    public static <E> Set<E> newHashSet() {
        return Sets.newHashSet();
    }

    public static <E> Set<E> newHashSetWithExpectedSize(int expectedSize) {
        return Sets.newHashSetWithExpectedSize(expectedSize);
    }

    public static <E> Set<E> newLinkedHashSetWithExpectedSize(int expectedSize) {
        return Sets.newLinkedHashSetWithExpectedSize(expectedSize);
    }

    @SuppressWarnings("unchecked")
    public static <T> T[] newArray(T[] reference, int length) {
        // Only the component type of reference is used, so an empty array works as the type token.
        Class<?> type = reference.getClass().getComponentType();
        T[] result = (T[]) Array.newInstance(type, length);
        return result;
    }

}
