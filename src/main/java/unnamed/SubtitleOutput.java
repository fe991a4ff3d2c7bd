package unnamed;

import com.google.android.exoplayer2.text.Cue;

import java.util.List;

/**
 * A subtitle made of cues at event times.
 */
public interface SubtitleOutput {

    /**
     * Returns the cues at the given time.
     */
    List<Cue> getCuesAt(long timeUs);

    /**
     * Returns the event time index that follows the given time.
     */
    int getIndexAfter(long timeUs);

    /**
     * Returns the event time for the given event time index.
     */
    long getEventTimeUs(int timeIndex);

    /**
     * Returns the number of event times.
     */
    int getEventCount();
}
