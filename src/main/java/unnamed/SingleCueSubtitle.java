/*
 * Subtitle holding one cue that is shown from time 0 onward. EMPTY holds no cues.
 */
package unnamed;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;

import java.util.Collections;
import java.util.List;

public final class SingleCueSubtitle implements Subtitle {

  /** An empty single cue subtitle. */
  public static final SingleCueSubtitle EMPTY = new SingleCueSubtitle();

  private final List<Cue> cues;

  public SingleCueSubtitle(Cue text) {
    cues = Collections.singletonList(text);
  }

  @Override
  public int getNextEventTimeIndex(long timeUs) {
    // The only event is at time 0. Any negative time points to index 0, and any later time returns
    // -1, meaning no next event.
    return timeUs < 0 ? 0 : -1;
  }

  @Override
  public int getEventTimeCount() {
    return 1;
  }

  @Override
  public long getEventTime(int index) {
    Assertions.checkState(index == 0);
    return 0;
  }

  @Override
  public List<Cue> getCues(long timeUs) {
    // Negative times get an empty list. For EMPTY, every time gives an empty list.
    return timeUs >= 0 ? cues : Collections.emptyList();
  }

  private SingleCueSubtitle() {
    cues = Collections.emptyList();
  }
}
