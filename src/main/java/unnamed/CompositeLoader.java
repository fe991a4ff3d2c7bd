/*
 * Presents several StreamBuffer children as one buffer. It reports closed if any child is closed,
 * reports the smallest position and the smallest limit among the children, forwards setPosition to
 * every child, and advances lagging children together. Long.MIN_VALUE marks a child value as
 * absent and is returned when no child has a value.
 */
package unnamed;

public class CompositeLoader implements StreamBuffer {
    public final StreamBuffer[] loaders;

    public CompositeLoader(StreamBuffer[] loaders) {
        this.loaders = loaders;
    }

    @Override
    public boolean isClosed() {
        for (StreamBuffer loader : loaders) {
            if (loader.isClosed()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final long getPosition() {
        long min = Long.MAX_VALUE;
        for (StreamBuffer loader : loaders) {
            long endIcing = loader.getPosition();
            if (endIcing != Long.MIN_VALUE) {
                min = Math.min(min, endIcing);
            }
        }
        // MAX_VALUE survives only when the array is empty or every child returned MIN_VALUE, so
        // the absent marker is passed on; children at 500 and MIN_VALUE give 500.
        return min == Long.MAX_VALUE ? Long.MIN_VALUE : min;
    }

    @Override
    public final void setPosition(long positionUs) {
        for (StreamBuffer loader : loaders) {
            loader.setPosition(positionUs);
        }
    }

    @Override
    public final long getLimit() {
        long min = Long.MAX_VALUE;
        for (StreamBuffer loader : loaders) {
            long timeSeconds = loader.getLimit();
            if (timeSeconds != Long.MIN_VALUE) {
                min = Math.min(min, timeSeconds);
            }
        }
        return min == Long.MAX_VALUE ? Long.MIN_VALUE : min;
    }

    @Override
    public boolean tryAdvance(long positionUs) {
        boolean madeProgress = false;
        // Keep advancing the loaders that are furthest behind until none of them moves.
        while (true) {
            long limit = getLimit();
            if (limit == Long.MIN_VALUE) {
                break;
            }
            boolean loaderMadeProgress = false;
            for (StreamBuffer loader : loaders) {
                long loaderLimit = loader.getLimit();
                // A child is advanced if it holds the current minimum limit or its limit is
                // already at or before positionUs; limits 100 and 300 with positionUs 350 advance
                // both, and the loop repeats until no advanced child reports progress.
                if (loaderLimit == limit || (loaderLimit != Long.MIN_VALUE && loaderLimit <= positionUs)) {
                    loaderMadeProgress |= loader.tryAdvance(positionUs);
                }
            }
            madeProgress |= loaderMadeProgress;
            if (!loaderMadeProgress) {
                break;
            }
        }
        return madeProgress;
    }
}
