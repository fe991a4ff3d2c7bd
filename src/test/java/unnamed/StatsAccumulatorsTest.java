/*
 * Checks that StatsAccumulator and PairedStatsAccumulator snapshots, including ones merged from
 * other snapshots or from guava Stats, match guava's statistics for the same values.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.common.math.LinearTransformation;
import com.google.common.math.PairedStats;
import com.google.common.math.Stats;

import org.junit.Test;

/** The stats accumulators: snapshots and merged snapshots give guava's own statistics for the same values. */
public class StatsAccumulatorsTest {

    @Test
    public void snapshotsAndMergesMatchGuavasStatsAndTheRegressionFitsTheLine() {
        StatsAccumulator first = new StatsAccumulator();
        first.add(1.0);
        first.add(4.0);
        StatsAccumulator merged = new StatsAccumulator();
        merged.addAll(first.snapshot());
        merged.add(10.0);
        merged.addAll(Stats.of(2.0, 8.0));
        Stats expected = Stats.of(1.0, 4.0, 10.0, 2.0, 8.0);
        assertEquals(expected, merged.snapshot());
        assertEquals(expected.populationVariance(), merged.populationVariance(), 1e-9);

        PairedStatsAccumulator pairs = new PairedStatsAccumulator();
        pairs.add(1.0, 3.0);
        pairs.add(2.0, 5.0);
        PairedStatsAccumulator more = new PairedStatsAccumulator();
        more.add(3.0, 7.0);
        pairs.addAll(more.snapshot());
        PairedStats snapshot = pairs.snapshot();
        assertEquals(3, snapshot.count());
        // Pairs (1,3), (2,5) and (3,7) have means 2 and 5, so the covariance is ((-1)(-2) + 0 +
        // 1·2) / 3 = 4/3.
        assertEquals(4.0 / 3.0, snapshot.populationCovariance(), 1e-9);
        LinearTransformation line = pairs.regression();
        // The slope is the covariance over x's population variance, (4/3) / (2/3) = 2, and the
        // intercept is 5 - 2·2 = 1.
        assertEquals(2.0, line.slope(), 1e-9);
        assertEquals(1.0, line.transform(0.0), 1e-9);
    }
}
