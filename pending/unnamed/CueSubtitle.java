package unnamed;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.text.Cue;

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
  public int getIndexAfter(long timeUs) {
    int index =
        ArrayUtils.binarySearchFloor(cueTimesUs, timeUs, false, false);
    return index < cueTimesUs.size() ? index : -1;
  }

  @Override
  public long getEventTimeUs(int index) {
    Assertions.checkState(index >= 0);
    Assertions.checkState(index < cueTimesUs.size());
    return cueTimesUs.get(index);
  }

  @Override
  public int getEventCount() {
    return cueTimesUs.size();
  }

  @Override
  public List<Cue> getCuesAt(long timeUs) {
    int index =
        ArrayUtils.binarySearchCeil(cueTimesUs, timeUs, true, false);
    if (index == -1) {
      return Collections.emptyList();
    }
    return cues.get(index);
  }

}
