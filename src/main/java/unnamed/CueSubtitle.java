/*
 * Answers subtitle timing queries from two parallel lists: cueTimesUs holds event times in
 * ascending order, and cues holds, at the same index, the cues shown from that time onward.
 */
package unnamed;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.Util;

import java.util.Collections;
import java.util.List;

/** A {@link Subtitle} that exposes a list of {@link Cue}s. */
public final class CueSubtitle implements Subtitle {

  private final List<List<Cue>> cues;
  private final List<Long> cueTimesUs;

  public CueSubtitle(List<List<Cue>> cues, List<Long> cueTimesUs) {
    this.cues = cues;
    this.cueTimesUs = cueTimesUs;
  }

  @Override
  public int getNextEventTimeIndex(long timeUs) {
    // Finds the first time strictly after timeUs. With times 0, 1000 and 2000 and a timeUs of 1000
    // it gives 2; past the last time it gives -1.
    int index =
        Util.binarySearchCeil(cueTimesUs, timeUs, false, false);
    return index < cueTimesUs.size() ? index : -1;
  }

  @Override
  public long getEventTime(int index) {
    Assertions.checkState(index >= 0);
    Assertions.checkState(index < cueTimesUs.size());
    return cueTimesUs.get(index);
  }

  @Override
  public int getEventTimeCount() {
    return cueTimesUs.size();
  }

  @Override
  public List<Cue> getCues(long timeUs) {
    // Takes the last time at or before timeUs, so 1500 gives index 1. Before the first time there
    // are no cues.
    int index =
        Util.binarySearchFloor(cueTimesUs, timeUs, true, false);
    if (index == -1) {
      return Collections.emptyList();
    }
    return cues.get(index);
  }

}
