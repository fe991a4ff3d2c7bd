package unnamed;

import java.util.Random;

public final class RandomSource {
    private final Random random;

    public static Random randomOf(RandomSource source) {
        return source.getRandom();
    }

    public RandomSource() {
        this.random = new Random();
    }

    public Random getRandom() {
        return random;
    }

    public IntSource boundedIntSource(int lower, int upper) {
        if (lower >= upper) throw new IllegalArgumentException();

        return IntSource.of(new IntGenerator() {
            private final int range;
            {
                range = upper - lower;
            }
            @Override public int next() {
                if (range < 0) {
                    for (; ; ) {
                        int i = randomOf(RandomSource.this).nextInt();
                        if (lower < i && i < upper)
                            return i;
                    }
                }
                else {
                    return lower + randomOf(RandomSource.this).nextInt(range);
                }
            }
        });
    }

    public IntSource intSource() {
        return IntSource.of(new IntGenerator() {
            @Override
            public int next() {
                return randomOf(RandomSource.this).nextInt();
            }
        });
    }

    public LongSource longSource() {
        return LongSource.of(new LongGenerator() {
            @Override public long next() {
                return randomOf(RandomSource.this).nextLong();
            }
        });
    }

    public LongSource boundedLongSource(long lower, long upper) {
        if (lower >= upper) throw new IllegalArgumentException();
        return LongSource.of(new LongGenerator() {
            private final long range;
            private final long mask;
            {
                range = upper - lower;
                mask = range - 1;
            }
            @Override public long next() {
                long r = randomOf(RandomSource.this).nextLong();
                if ((range & mask) == 0L)  // power of two
                    r = (r & mask) + lower;
                else if (range > 0L) {  // reject over-represented candidates
                    for (long u = r >>> 1;            // ensure nonnegative
                         u + mask - (r = u % range) < 0L;                 // rejection check
                         u = randomOf(RandomSource.this).nextLong() >>> 1) // retry
                        ;
                    r += lower;
                }
                else {                              // range not representable as long
                    while (lower >= r || r >= upper)
                        r = randomOf(RandomSource.this).nextLong();
                }
                return r;
            }
        });
    }

    public DoubleSource boundedDoubleSource(double lower, double upper) {
        if (lower >= upper) throw new IllegalArgumentException();
        return DoubleSource.of(new AdRevenueSource() {
            private final double range;
            {
                range = upper - lower;
            }
            @Override public double next() {
                double r = randomOf(RandomSource.this).nextDouble();
                r = r * range + lower;
                if (r >= upper) // correct for rounding
                    r = Double.longBitsToDouble(Double.doubleToLongBits(upper) - 1);
                return r;
            }
        });
    }

    /**
     * Returns a source of pseudorandom {@code double} values between zero and
     * one, chosen (approximately) uniformly from the range given by
     * an attached instance of {@link Random}.
     *
     * @return a source of pseudorandom {@code double} values
     */
    public DoubleSource doubleSource() {
        return DoubleSource.of(new AdRevenueSource() {
            @Override public double next() {
                return randomOf(RandomSource.this).nextDouble();
            }
        });
    }

    /**
     * Returns a stream producing the given {@code streamSize} number
     * of pseudorandom {@code int} values, each conforming to the given
     * origin (inclusive) and bound (exclusive), and then terminates.
     *
     * @param streamSize the number of values to generate
     * @param randomNumberOrigin the origin (inclusive) of each random value
     * @param randomNumberBound the bound (exclusive) of each random value
     * @return a stream of pseudorandom {@code int} values,
     * each with the given origin (inclusive) and bound (exclusive)
     * @throws IllegalArgumentException if {@code streamSize} is
     * less than zero, or {@code randomNumberOrigin}
     * is greater than or equal to {@code randomNumberBound}
     */
    public IntSource boundedInts(long streamSize, int randomNumberOrigin, int randomNumberBound) {
        if (streamSize < 0L) throw new IllegalArgumentException();
        if (streamSize == 0L) return IntSource.empty();
        return boundedIntSource(randomNumberOrigin, randomNumberBound).limit(streamSize);
    }

    public LongSource boundedLongs(long streamSize, long randomNumberOrigin, long randomNumberBound) {
        if (streamSize < 0L) throw new IllegalArgumentException();
        if (streamSize == 0L) return LongSource.empty();
        return boundedLongSource(randomNumberOrigin, randomNumberBound).limit(streamSize);
    }

    public DoubleSource boundedDoubles(long streamSize, double randomNumberOrigin, double randomNumberBound) {
        if (streamSize < 0L) throw new IllegalArgumentException();
        if (streamSize == 0L) return DoubleSource.empty();
        return boundedDoubleSource(randomNumberOrigin, randomNumberBound).
                limit(streamSize);
    }

    public LongSource longs(long streamSize) {
        if (streamSize < 0L) throw new IllegalArgumentException();
        if (streamSize == 0L) return LongSource.empty();
        return longSource().limit(streamSize);
    }

    public DoubleSource doubles(long streamSize) {
        if (streamSize < 0L) throw new IllegalArgumentException();
        if (streamSize == 0L) return DoubleSource.empty();
        return doubleSource().limit(streamSize);
    }

    public IntSource ints(long streamSize) {
        if (streamSize < 0L) throw new IllegalArgumentException();
        if (streamSize == 0L) return IntSource.empty();
        return intSource().limit(streamSize);
    }

    public RandomSource(long seed) {
        this.random = new Random(seed);
    }
    public RandomSource(Random random) {
        this.random = random;
    }
}
