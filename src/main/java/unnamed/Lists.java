/*
 * Drains iterators into primitive arrays through the matching array builder, or into lists and
 * typed arrays; each method reads until hasNext is false, leaving the iterator exhausted.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 将迭代器转换为数组或列表的工具类
 */
public final class Lists {

    private Lists() {
    }



    public static int[] toIntArray(Iterators2.CharIterator iterator) {
        ArrayBuilders.IntBuilder builder = new ArrayBuilders.IntBuilder();
        while (iterator.hasNext())
            builder.add(iterator.nextInt());

        return builder.build();
    }

    public static double[] toDoubleArray(Iterators2.DoubleIterator iterator) {
        ArrayBuilders.DoubleBuilder builder = new ArrayBuilders.DoubleBuilder();
        while (iterator.hasNext())
            builder.add(iterator.nextDouble());

        return builder.build();
    }

    public static long[] toLongArray(Iterators2.LongIterator iterator) {
        ArrayBuilders.LongBuilder builder = new ArrayBuilders.LongBuilder();
        while (iterator.hasNext())
            builder.accept(iterator.nextLong());

        return builder.build();
    }

    /**
     * Collects into a list, passes its size to ArrayUtil.checkLength, copies the list into an
     * Object array and then into the array the factory allocates for that size, so the factory
     * only has to create an array of the requested length.
     */
    public static <T, R> R[] toArray(Iterator<? extends T> iterator, ArrayFactory<R[]> factory) {
        List<? extends T> list = toList(iterator);
        int size = list.size();
        ArrayUtil.checkLength(size);
        Object[] copy = list.toArray(ArrayUtil.copyOf(size, new Object[0]));
        R[] newArray = factory.apply(size);
        System.arraycopy(copy, 0, newArray, 0, size);
        return newArray;
    }

    /**
     * An empty iterator yields an empty ArrayList, not null.
     */
    public static <T> List<T> toList(Iterator<? extends T> iterator) {
        List<T> list = new ArrayList<>();
        while (iterator.hasNext())
            list.add(iterator.next());


        return list;
    }
}
