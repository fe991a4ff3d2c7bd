/*
 * Describes a timed media span through three queries: whether it can be seeked, its duration in
 * microseconds, and the pair of seek points that bracket a time. Period is a fixed implementation
 * that is never seekable and returns the same SeekPoints for every requested time. SeekPoints
 * holds two non-null points and compares, hashes and prints by their values.
 */
package unnamed;

import com.google.android.exoplayer2.util.Assertions;
import androidx.annotation.Nullable;

public interface ResolvedUri {

    class Period implements ResolvedUri {
        private final long durationUs;
        private final SeekPoints seekPoints;

        public Period(long durationUs) {
            // Delegates with a zero offset, which selects the shared SeekPoint.START.
            this(durationUs, /* startOffset= */ 0);
        }

        public Period(long durationUs, long startOffset) {
            this.durationUs = durationUs;
            // A zero offset reuses SeekPoint.START; any other offset builds a new point from 0 and
            // that offset, and the single point fills both slots of the pair.
            this.seekPoints = new SeekPoints(startOffset == 0 ? SeekPoint.START : new SeekPoint(0, startOffset));
        }

        @Override
        public boolean isSeekable() {
            return false;
        }

        @Override
        public long getDurationUs() {
            return durationUs;
        }

        @Override
        public SeekPoints getSeekPoints(long timeUs) {
            // The timeUs argument is ignored, so every time maps to the one pair built in the
            // constructor.
            return seekPoints;
        }
    }

    final class SeekPoints {

        public final SeekPoint first;

        public final SeekPoint second;

        public SeekPoints(SeekPoint seekPoint) {
            // Passing one point for both slots gives a pair whose first and second are the same
            // object.
            this(seekPoint, seekPoint);
        }

        public SeekPoints(SeekPoint first, SeekPoint second) {
            this.first = Assertions.checkNotNull(first);
            this.second = Assertions.checkNotNull(second);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // The exact-class check means only another SeekPoints can be equal, compared point by
            // point.
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            SeekPoints other = (SeekPoints) obj;
            return first.equals(other.first) && second.equals(other.second);
        }

        @Override
        public int hashCode() {
            int result = first.hashCode();
            result = 31 * result + second.hashCode();
            return result;
        }

        @Override
        public String toString() {
            String firstString = String.valueOf(first);
            // When both points are equal the second is left out, so one point prints as "[a]" and
            // two different points print as "[a, b]"; the 2 in the capacity counts the brackets.
            String secondString =
                    first.equals(second) ? "" : ", " + String.valueOf(second);
            return new StringBuilder(2 + firstString.length() + String.valueOf(secondString).length())
                    .append("[")
                    .append(firstString)
                    .append(secondString)
                    .append("]")
                    .toString();
        }
    }

    /** Returns whether the position is seekable. */
    boolean isSeekable();

    /** Returns the duration in microseconds. */
    long getDurationUs();

    /**
     * Returns two seek points that bracket the given time.
     *
     * @param timeUs A time offset in microseconds.
     * @return The {@link SeekPoints} that bracket the given time.
     */
    SeekPoints getSeekPoints(long timeUs);
}
