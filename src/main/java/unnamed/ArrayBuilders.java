/*
 * Growable buffers for int, long and double values. Each one appends into a backing array, and
 * build copies out exactly the filled part.
 */
package unnamed;

import java.util.Arrays;

public final class ArrayBuilders {
    private ArrayBuilders() {
    }

    public static final class IntBuilder {
        /**
         * Starts at 16 slots and doubles when full, so the 17th add grows it to 32 and the 33rd to
         * 64.
         */
        private int[] data = new int[16];
        private int size;

        public void add(int value) {
            if (size == data.length) {
                data = Arrays.copyOf(data, size * 2);
            }
            data[size++] = value;
        }

        public int[] build() {
            // Returns a trimmed copy; the builder keeps its data and can go on adding.
            return Arrays.copyOf(data, size);
        }
    }

    public static final class LongBuilder {
        private long[] data = new long[16];
        private int size;

        /**
         * Named accept rather than add, unlike the other two builders.
         */
        public void accept(long value) {
            if (size == data.length) {
                data = Arrays.copyOf(data, size * 2);
            }
            data[size++] = value;
        }

        public long[] build() {
            return Arrays.copyOf(data, size);
        }
    }

    public static final class DoubleBuilder {
        private double[] data = new double[16];
        private int size;

        public void add(double value) {
            if (size == data.length) {
                data = Arrays.copyOf(data, size * 2);
            }
            data[size++] = value;
        }

        public double[] build() {
            return Arrays.copyOf(data, size);
        }
    }
}
