/*
 * Keeps a growing table of points that map a time to a byte position, starting with time 0 at the
 * first audio frame. It answers lookups in both directions by floor binary search over that table.
 */
package unnamed;

import com.google.android.exoplayer2.util.LongArray;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.extractor.SeekMap;
import androidx.annotation.VisibleForTesting;

public final class IndexSeekMap implements SeekableTimeline {

    @VisibleForTesting
    public static final long SEEK_TOLERANCE_US = 100000L;
    private long durationUs;
    private final long dataEndPosition;
    private final LongArray timesUs;
    private final LongArray positions;

    public IndexSeekMap(long durationUs, long firstAudioFramePosition, long dataEndPosition) {
        this.durationUs = durationUs;
        this.dataEndPosition = dataEndPosition;
        timesUs = new LongArray();
        positions = new LongArray();
        // This first point keeps both lists non-empty, so the floor searches always find an index.
        timesUs.add(0L);
        positions.add(firstAudioFramePosition);
    }

    /** Returns whether adding a seek point with the given {@code timeUs} should be skipped. */
    public boolean isSeekNearby(long timeUs) {
        // Also true for a time before the last point, since the gap is then negative. Stored times
        // therefore rise, each at least 100000 µs after the one before.
        return timeUs - timesUs.get(timesUs.size() - 1) < SEEK_TOLERANCE_US;
    }

    @Override
    public long getDataEndPosition() {
        return dataEndPosition;
    }

    @Override
    public long getSeekPositionUs(long position) {
        // Maps a byte position back to the time of the last point at or before it. With positions
        // 44 and 9000 at times 0 and 150000, position 5000 gives 0.
        int index = Util.binarySearchFloor(positions, position, true, true);
        return timesUs.get(index);
    }

    public void setDurationUs(long duration) {
        this.durationUs = duration;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    /**
     * Adds the given seek point.
     *
     * <p>If the given {@code timeUs} is within 100 ms from the previous seek point, this method is a
     * no-op.
     */
    public void addSeekPoint(long timeUs, long position) {
        if (isSeekNearby(timeUs)) {
            return;
        }
        timesUs.add(timeUs);
        positions.add(position);
    }

    @Override
    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        int index = Util.binarySearchFloor(timesUs, timeUs, true, true);
        SeekPoint first = new SeekPoint(timesUs.get(index), positions.get(index));
        // Returns one point on an exact hit or at or past the last point. Otherwise the floor
        // point and the next one bracket the time.
        if (first.timeUs == timeUs || index == timesUs.size() - 1) {
            return new SeekMap.SeekPoints(first);
        } else {
            SeekPoint second =
                    new SeekPoint(
                            timesUs.get(index + 1), positions.get(index + 1));
            return new SeekMap.SeekPoints(first, second);
        }
    }
}
