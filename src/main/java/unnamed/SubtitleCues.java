package unnamed;

import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.text.Cue;

import java.util.Collections;
import java.util.List;

/**
 * A wrapper for a list of {@link Cue} instances.
 */
public final class SubtitleCues implements Subtitle {

    private final Cue[] cues;
    private final long[] cueTimesUs;

    /**
     * @param cues       The cues in the wrapper.
     * @param cueTimesUs The cue times, in microseconds.
     */
    public SubtitleCues(Cue[] cues, long[] cueTimesUs) {
        this.cues = cues;
        this.cueTimesUs = cueTimesUs;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        int index = Util.binarySearchCeil(cueTimesUs, timeUs, false, false);
        return index < cueTimesUs.length ? index : -1;
    }

    @Override
    public long getEventTime(int index) {
        Assertions.checkState(index >= 0);
        Assertions.checkState(index < cueTimesUs.length);
        return cueTimesUs[index];
    }

    @Override
    public int getEventTimeCount() {
        return cueTimesUs.length;
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        int index = Util.binarySearchFloor(cueTimesUs, timeUs, true, false);
        if (index == -1 || cues[index] == Cue.EMPTY) {
            // timeUs is earlier than the start of the first cue, or we have an empty cue.
            return Collections.emptyList();
        } else {
            return Collections.singletonList(cues[index]);
        }
    }
}
