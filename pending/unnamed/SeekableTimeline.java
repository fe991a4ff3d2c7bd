package unnamed;

public interface SeekableTimeline extends ResolvedUri {

    long getDurationUs();

    long getSeekPositionUs(long windowPositionUs);

    class UnsetPeriod extends ResolvedUri.Period implements SeekableTimeline {
        public UnsetPeriod() {
            super(-9223372036854775807L);
        }

        @Override
        public long getDurationUs() {
            return -1;
        }

        @Override
        public long getSeekPositionUs(long windowPositionUs) {
            return 0;
        }
    }
}
