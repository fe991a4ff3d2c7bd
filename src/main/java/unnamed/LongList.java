package unnamed;

import java.util.Arrays;

/**
 * An auto-growing list of {@code long} values backed by a {@code long[]}.
 */
public final class LongList {
    private static final int DEFAULT_CAPACITY = 32;

    /** The elements of the list. Must have length at least equal to {@code count}. */
    private long[] values;
    /** The number of elements in the list. */
    private int count;

    /** Creates an empty list with the default capacity. */
    public LongList() {
        this(DEFAULT_CAPACITY);
    }

    public LongList(int capacity) {
        this.values = new long[capacity];
    }

    /** Appends the value to this list. */
    public void add(long value) {
        if (count == values.length) {
            //自动增长
            values = Arrays.copyOf(values, count * 2);
        }
        values[count++] = value;
    }

    /** Returns the value at the specified index. */
    public long get(int index) {
        if (index < 0 || index >= count) {// 检验index
            throw new IndexOutOfBoundsException(
                "Invalid index " + index + ", size is " + count);
        }
        return values[index];// 返回特定的value
    }

    /** Returns the number of values in this list. */
    public int size() {
        return count;
    }

    /** Returns a new array containing the values in this list. */
    public long[] toArray() {
        return Arrays.copyOf(values, count);
    }
}
