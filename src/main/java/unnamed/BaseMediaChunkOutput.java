package unnamed;

import com.google.android.exoplayer2.source.SampleQueue;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;

import com.google.android.exoplayer2.extractor.TrackOutput;

/**
 * An implementation of {@link ChunkExtractor.TrackOutputProvider}.
 */
public final class BaseMediaChunkOutput implements ChunkExtractor.TrackOutputProvider {

    private static final String logTag = "BaseMediaChunkOutput";
    private final int[] trackTypes;
    private final SampleQueue[] sampleQueues;

    /**
     * @param trackTypes The types of the tracks to which this output provider provides access.
     * @param sampleQueues Sample queues corresponding to each of the {@code trackTypes}.
     */
    public BaseMediaChunkOutput(int[] trackTypes, SampleQueue[] sampleQueues) {
        this.trackTypes = trackTypes;
        this.sampleQueues = sampleQueues;
    }

    public int[] collectTrackStates() {
        int[] states = new int[sampleQueues.length];
        for (int i = 0; i < sampleQueues.length; i++) {
            states[i] = sampleQueues[i].getWriteIndex();
        }
        return states;
    }

    public void setSampleOffset(long sampleOffsetUs) {
        for (SampleQueue sampleQueue : sampleQueues) {
            sampleQueue.setSampleOffsetUs(sampleOffsetUs);
        }
    }

    // TrackOutputProvider implementation.

    @Override
    public TrackOutput track(int id, int type) {
        for (int i = 0; i < trackTypes.length; i++) {
            if (type == trackTypes[i]) {
                return sampleQueues[i];
            }
        }
        Logger.warn(logTag, "Unmatched track of type: " + type);
        return new DiscardingTrackOutput();
    }
}
