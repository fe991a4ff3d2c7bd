package unnamed;

import com.google.android.exoplayer2.util.Util;
/**
 * Provides {@link SampleTable} instances generated based on given information.
 */
public final class SampleTables {

    /**
     * A sample table
     */
    public static final class SampleTable {

        /**
         * The byte offset of each sample.
         */
        public final long[] offsets;

        /**
         * The size of each sample in bytes.
         */
        public final int[] sizes;

        /**
         * The maximum size of the samples in bytes.
         */
        public final int maximumSize;

        /**
         * The timestamp of each sample in time units.
         */
        public final long[] timestamps;

        /**
         * The flags of each sample.
         */
        public final int[] flags;

        /**
         * The duration of the samples in time units.
         */
        public final long durationUs;

        private SampleTable(long[] offsets, int[] sizes, int maximumSize, long[] timestamps,
                            int[] flags, long durationUs) {
            this.offsets = offsets;
            this.sizes = sizes;
            this.maximumSize = maximumSize;
            this.timestamps = timestamps;
            this.flags = flags;
            this.durationUs = durationUs;
        }

    }

    /**
     * Upper limit on the size in bytes of a single generated sample.
     */
    private static final  int MAX_BUFFER_SIZE = 8192;

    private SampleTables() {
        // Prevent instantiation.
    }

    /**
     * Builds a sample table by grouping fixed-size samples of each chunk into blocks.
     *
     * @param fixedSampleSize           The fixed size of each sample in bytes.
     * @param chunkOffsets              The byte offset of each chunk.
     * @param chunkSampleCounts         The number of samples in each chunk.
     * @param timestampDeltaInTimeUnits The duration of each sample in time units.
     * @return Sample table i.e. the following data grouped in a single object: sample
     *         offsets, sample sizes, max sample size, timestamps and flags, as well as a total
     *         duration.
     */
    public static SampleTable buildSampleTable(int fixedSampleSize,
            long[] chunkOffsets,  int[] chunkSampleCounts, long timestampDeltaInTimeUnits) {
        int maxSamplesPerSubtable =
                MAX_BUFFER_SIZE / fixedSampleSize; // An upper bound.
        // Allocate array space with an upper limit of samples.
        int arraySize = 0;
        for (int chunkSampleCount : chunkSampleCounts) {
            arraySize += Util.ceilDivide(chunkSampleCount, maxSamplesPerSubtable);
        }
        long[] offsets = new long[arraySize];
        int[] sizes = new int[arraySize];
        long[] timestamps = new long[arraySize];
        int[] flags = new int[arraySize];
        // Running counter of samples processed.
        int samplesTotal = 0;
        int arrayIndex = 0;
        int maximumSize = 0;
        for (int chunkIndex = 0; chunkIndex < chunkSampleCounts.length; chunkIndex++) {
            int remainingSamples = chunkSampleCounts[chunkIndex];
            long blockOffset = chunkOffsets[chunkIndex];
            while (remainingSamples > 0) {
                int sublistSamples = Math.min(maxSamplesPerSubtable, remainingSamples);
                offsets[arrayIndex] = blockOffset;
                sizes[arrayIndex] = fixedSampleSize * sublistSamples;
                maximumSize = Math.max(maximumSize, sizes[arrayIndex]);
                timestamps[arrayIndex] = samplesTotal * timestampDeltaInTimeUnits;
                flags[arrayIndex] = 1;
                blockOffset += (long) sizes[arrayIndex];
                samplesTotal += sublistSamples;
                remainingSamples -= sublistSamples;
                ++arrayIndex;
            }
        }
        return new SampleTable(
                offsets,
                sizes,
                maximumSize,
                timestamps,
                flags,
                timestampDeltaInTimeUnits * samplesTotal);
    }

 }
