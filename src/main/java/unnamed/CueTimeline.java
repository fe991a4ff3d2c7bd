package unnamed;

import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.Assertions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CueTimeline implements Subtitle {

    private final List<TimedCue> cues;
    private final long[] cueTimesUs;
    private final long[] sortedTimesUs;

    public CueTimeline(List<TimedCue> cues) {
        // Make a defensive copy in case the list gets mutated.
        this.cues = Collections.unmodifiableList(new ArrayList<>(cues));
        cueTimesUs = new long[cues.size() * 2];
        for (int cueIndex = 0; cueIndex < cues.size(); cueIndex++) {
            TimedCue cue = cues.get(cueIndex);
            int arrayIndex = cueIndex * 2;
            cueTimesUs[arrayIndex] = cue.startTimeUs;
            cueTimesUs[arrayIndex + 1] = cue.endTimeUs;
        }
        sortedTimesUs = Arrays.copyOf(cueTimesUs, cueTimesUs.length);
        Arrays.sort(sortedTimesUs);
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        int index = Util.binarySearchCeil(sortedTimesUs, timeUs, false, false);
        return index < sortedTimesUs.length ? index : -1;
    }

    @Override
    public long getEventTime(int index) {
        Assertions.checkArgument(index >= 0);
        Assertions.checkArgument(index < sortedTimesUs.length);
        return sortedTimesUs[index];
    }

    @Override
    public int getEventTimeCount() {
        return sortedTimesUs.length;
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        List<Cue> visibleCues = new ArrayList<>();
        List<TimedCue> visibleBottomFractionCues = new ArrayList<>();
        for (int i = 0; i < cues.size(); i++) {
            if (cueTimesUs[2 * i] <= timeUs && timeUs < cueTimesUs[2 * i + 1]) {
                TimedCue cue = cues.get(i);
                if (cue.cue.line == -3.4028235E38F) {
                    // The cue leaves this dimension unset. Add it to the bottom centered area.
                    visibleBottomFractionCues.add(cue);
                } else {
                    // The cue has this dimension set. Keep it as is.
                    visibleCues.add(cue.cue);
                }
            }
        }
        // Sort the bottom centered cues by start time, with the earliest one on the bottom.
        Collections.sort(
                visibleBottomFractionCues,
                (cue1, cue2) -> Long.compare(cue1.startTimeUs, cue2.startTimeUs));
        // Now add the bottom centered cues to the list. They will stack from the bottom if there are
        // multiple cues. This is done by giving each cue its own line number counted from the bottom.
        for (int i = 0; i < visibleBottomFractionCues.size(); i++) {
            Cue bottomCenteredCue =
                    visibleBottomFractionCues
                            .get(i)
                            .cue
                            .buildUpon()
                            .setLine(-1 - i, 1)
                            .build();
            visibleCues.add(bottomCenteredCue);
        }
        return visibleCues;
    }
}
