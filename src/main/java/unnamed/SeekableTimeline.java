/*
 * A SeekMap that also reports where its data ends and how a window position maps to a seek
 * position in microseconds.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.SeekMap;
public interface SeekableTimeline extends SeekMap {

    long getDataEndPosition();

    long getSeekPositionUs(long windowPositionUs);

    class UnsetPeriod extends SeekMap.Unseekable implements SeekableTimeline {
        public UnsetPeriod() {
            // Equals ExoPlayer's C.TIME_UNSET, so the duration is unknown.
            super(-9223372036854775807L);
        }

        @Override
        public long getDataEndPosition() {
            return -1;
        }

        @Override
        public long getSeekPositionUs(long windowPositionUs) {
            return 0;
        }
    }
}
