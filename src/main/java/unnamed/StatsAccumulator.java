/*
 * Keeps a running count, mean, sum of squared deltas from the mean, min and max as values arrive,
 * so variance can be read without storing the values. add updates them with a one-pass mean and
 * delta step, and addAll(Stats) merges a whole Guava Stats at once; the other addAll overloads
 * call add for each element. Once a non-finite value arrives, the sum of squared deltas becomes
 * NaN and stays NaN. snapshot packs the five fields into the 40-byte little-endian form that
 * Stats.fromByteArray reads.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.math.Stats;
import com.google.common.primitives.Doubles;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Iterator;

@Beta
@GwtIncompatible
public final class StatsAccumulator {
    private long count = 0;
    private double mean = 0.0;
    private double sumOfSquaresOfDeltas = 0.0;
    /**
     * min and max start as NaN but are never read while count is 0: min() and max() throw first,
     * and the first add or merge overwrites them.
     */
    private double min = Double.NaN;
    private double max = Double.NaN;

    public static double combineMeans(double meanA, double meanB) {
        if (Doubles.isFinite(meanA)) {
            return meanB;
        }
        if (Doubles.isFinite(meanB) || meanA == meanB) {
            return meanA;
        }
        return Double.NaN;
    }

    /**
     * After the first value, count must go up before the mean step, since the mean moves by delta
     * / count. Example: add 2 then 4 gives count 2, delta 2, mean 3, and sumOfSquaresOfDeltas += 2
     * * (4 - 3) = 2.
     */
    public void add(double i) {
        if (this.count == 0) {
            this.count = 1;
            this.mean = i;
            this.min = i;
            this.max = i;
            if (!Doubles.isFinite(i)) {
                this.sumOfSquaresOfDeltas = Double.NaN;
            }
        } else {
            this.count++;
            if (Doubles.isFinite(i) && Doubles.isFinite(this.mean)) {
                double delta = i - this.mean;
                this.mean += delta / this.count;
                this.sumOfSquaresOfDeltas += delta * (i - this.mean);
            } else {
                this.mean = combineMeans(this.mean, i);
                this.sumOfSquaresOfDeltas = Double.NaN;
            }
            // Math.min and Math.max return NaN when either side is NaN, so one NaN input fixes
            // both at NaN.
            this.min = Math.min(this.min, i);
            this.max = Math.max(this.max, i);
        }
    }

    public void addAll(double... values) {
        for (double value : values) {
            add(value);
        }
    }

    public void addAll(int... values) {
        for (int value : values) {
            add(value);
        }
    }

    /**
     * Each long widens to double, which rounds values beyond 2^53.
     */
    public void addAll(long... values) {
        for (long value : values) {
            add(value);
        }
    }

    public void addAll(Iterable<? extends Number> values) {
        for (Number value : values) {
            add(value.doubleValue());
        }
    }

    public void addAll(Iterator<? extends Number> values) {
        while (values.hasNext()) {
            add(values.next().doubleValue());
        }
    }

    /**
     * The early return for an empty Stats keeps its mean, min and max from being read.
     */
    public void addAll(Stats values) {
        if (values.count() == 0L) {
            return;
        }
        if (this.count == 0) {
            this.count = values.count();
            this.mean = values.mean();
            this.sumOfSquaresOfDeltas = sumOfSquaresOfDeltas(values);
            this.min = values.min();
            this.max = values.max();
        } else {
            this.count += values.count();
            if (Doubles.isFinite(this.mean) && Doubles.isFinite(values.mean())) {
                // Merging {2, 4} (count 2, mean 3, deltas 2) with {6, 8} (count 2, mean 7, deltas
                // 2): count 4, delta 4, mean 3 + 4 * 2 / 4 = 5, deltas 2 + 2 + 4 * (7 - 5) * 2 =
                // 20, the same as for the four values added one by one.
                double delta = values.mean() - this.mean;
                this.mean += delta * values.count() / this.count;
                this.sumOfSquaresOfDeltas +=
                        sumOfSquaresOfDeltas(values) + delta * (values.mean() - this.mean) * values.count();
            } else {
                this.mean = combineMeans(this.mean, values.mean());
                this.sumOfSquaresOfDeltas = Double.NaN;
            }
            this.min = Math.min(this.min, values.min());
            this.max = Math.max(this.max, values.max());
        }
    }

    public long count() {
        return this.count;
    }

    public double mean() {
        Preconditions.checkArgument(this.count != 0);
        return this.mean;
    }

    /**
     * Derived as mean * count, so it is 0 when empty instead of throwing.
     */
    public final double sum() {
        return this.mean * this.count;
    }

    public final double populationVariance() {
        Preconditions.checkArgument(this.count != 0);
        if (Double.isNaN(this.sumOfSquaresOfDeltas)) {
            return Double.NaN;
        }
        // A single value gives 0 only if it was finite; a non-finite one has already set the sum
        // to NaN, which the check above returns.
        if (this.count == 1) {
            return 0.0;
        }
        return DoubleUtils.ensureNonNegative(this.sumOfSquaresOfDeltas) / this.count;
    }

    public final double populationStandardDeviation() {
        return Math.sqrt(populationVariance());
    }

    /**
     * Needs at least two values because it divides by count - 1; for 2 and 4 it returns 2 / 1 = 2,
     * while populationVariance returns 2 / 2 = 1.
     */
    public final double sampleVariance() {
        Preconditions.checkArgument(this.count > 1);
        if (Double.isNaN(this.sumOfSquaresOfDeltas)) {
            return Double.NaN;
        }
        return DoubleUtils.ensureNonNegative(this.sumOfSquaresOfDeltas) / (this.count - 1);
    }

    public final double sampleStandardDeviation() {
        return Math.sqrt(sampleVariance());
    }

    public double min() {
        Preconditions.checkArgument(this.count != 0);
        return this.min;
    }

    public double max() {
        Preconditions.checkArgument(this.count != 0);
        return this.max;
    }

    public Stats snapshot() {
        return Stats.fromByteArray(ByteBuffer.allocate(STATS_BYTES).order(ByteOrder.LITTLE_ENDIAN).putLong(this.count)
                .putDouble(this.mean).putDouble(this.sumOfSquaresOfDeltas).putDouble(this.min).putDouble(this.max).array());
    }

    public double sumOfSquaresOfDeltas() {
        return this.sumOfSquaresOfDeltas;
    }

    // Stats keeps its constructor and its sum of squares of deltas package-private; its public byte form
    // (count, mean, sum of squares of deltas, min, max; little-endian) carries the same values.
    static final int STATS_BYTES = 40;

    /**
     * Reads the double at byte offset 16, after the 8-byte count and the 8-byte mean, in the order
     * snapshot writes them.
     */
    static double sumOfSquaresOfDeltas(Stats values) {
        return ByteBuffer.wrap(values.toByteArray()).order(ByteOrder.LITTLE_ENDIAN).getDouble(16);
    }
}
