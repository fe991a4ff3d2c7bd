package unnamed;

import com.google.android.exoplayer2.text.Cue;

import java.util.List;

/**
 * Receives lists of {@link Cue}s.
 */
public interface CueListener {

  /**
   * Called with the current cues.
   *
   * @param cues The cues.
   */
  void onCues(List<Cue> cues);
}
