/*
 * Immutable holder: all three fields are final and set once in the constructor, and both times are
 * in microseconds, as the Us suffix shows.
 */
package unnamed;

import com.google.android.exoplayer2.text.Cue;

/** Wraps a {@link Cue}, adding timing information. */
public final class TimedCue {
  public final Cue cue;
  public final long startTimeUs;
  public final long endTimeUs;

  public TimedCue(Cue cue, long startTimeUs, long endTimeUs) {
    this.cue = cue;
    this.startTimeUs = startTimeUs;
    this.endTimeUs = endTimeUs;
  }
}
