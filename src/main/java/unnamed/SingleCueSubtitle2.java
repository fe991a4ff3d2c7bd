/*
 * Presents one fixed list of cues as a subtitle with a single event at time 0: the cues apply from
 * 0 onward, and nothing applies before it.
 */
package unnamed;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.text.Cue;

import java.util.Collections;
import java.util.List;

public final class SingleCueSubtitle2 implements SubtitleOutput {

  private final List<Cue> cues;

  public SingleCueSubtitle2(List<Cue> cues) {
    this.cues = cues;
  }

  @Override
  public int getEventCount() {
    return 1;
  }

  @Override
  public long getEventTimeUs(int index) {
    Assertions.checkArgument(index == 0);
    return 0;
  }

  @Override
  public List<Cue> getCuesAt(long timeUs) {
    return timeUs >= 0 ? cues : Collections.emptyList();
  }

  @Override
  public int getIndexAfter(long timeUs) {
    // For negative times the only event, index 0, is still ahead. From 0 onward no later event
    // exists, which -1 signals.
    return timeUs < 0 ? 0 : -1;
  }
}
