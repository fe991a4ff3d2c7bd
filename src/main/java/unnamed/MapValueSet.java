/*
 * Presents the keys of a map whose value equals one given value as a read-only, live set.
 * Membership and iteration both read the backing map on each call, so changes to the map show up
 * at once, and size is counted by iterating.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.UnmodifiableIterator;
import com.google.common.collect.AbstractIterator;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class MapValueSet<E> extends AbstractSet<E> {

    private final Object value;
    private final Map<E, ?> map;

    public MapValueSet(Map<E, ?> map, Object value) {
        // Both arguments are rejected when null, which keeps value.equals calls below from
        // failing.
        this.map = Preconditions.checkNotNull(map);
        this.value = Preconditions.checkNotNull(value);
    }

    public static Object getValue(MapValueSet set) {
        return set.value;
    }

    @Override
    public boolean contains(@NullableDecl Object o) {
        // A key missing from the map gives null, which never equals the non-null value, so it is
        // not contained.
        return value.equals(map.get(o));
    }

    @Override
    public UnmodifiableIterator<E> iterator() {

        Iterator<? extends Map.Entry<E, ?>> entries = map.entrySet().iterator();

        return new AbstractIterator<E>() {

            @Override
            public E computeNext() {
                // Skips entries with other values and yields the next matching key, or ends the
                // iteration once the entries run out.
                while (entries.hasNext()) {
                    Map.Entry<E, ?> entry = entries.next();
                    if (MapValueSet.this.value.equals(entry.getValue())) {
                        return entry.getKey();
                    }
                }
                return endOfData();
            }
        };
    }

}
