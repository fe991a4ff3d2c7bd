package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.decoder.DecoderOutputBuffer;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.Assertions;

import java.util.List;

/** A {@link SubtitleOutput} that derives events from an underlying {@link SubtitleOutput}. */
public abstract class DelegatingSubtitle extends DecoderOutputBuffer
    implements Subtitle {

  @Nullable private Subtitle subtitle;
  private long offsetUs;

  @Override
  public int getNextEventTimeIndex(long timeUs) {
    return Assertions.checkNotNull(subtitle).getNextEventTimeIndex(timeUs - offsetUs);
  }

  @Override
  public void clear() {
    super.clear();
    subtitle = null;
  }

  @Override
  public long getEventTime(int index) {
    return Assertions.checkNotNull(subtitle).getEventTime(index) + offsetUs;
  }

  @Override
  public int getEventTimeCount() {
    return Assertions.checkNotNull(subtitle).getEventTimeCount();
  }

  @Override
  public List<Cue> getCues(long timeUs) {
    return Assertions.checkNotNull(subtitle).getCues(timeUs - offsetUs);
  }

  /**
   * Sets the {@link SubtitleOutput} from which events are derived.
   *
   * @param subtitleTimeUs The time of the subtitle in microseconds.
   * @param subtitle The subtitle.
   * @param subsampleOffsetUs An offset to add to sample timestamps to obtain event times, or {@link
   *     Long#MAX_VALUE} to use the subtitle time instead.
   */
  public void setSubtitle(long subtitleTimeUs, Subtitle subtitle, long subsampleOffsetUs) {
    timeUs = subtitleTimeUs;
    this.subtitle = subtitle;
    offsetUs = subsampleOffsetUs != Long.MAX_VALUE ? subsampleOffsetUs : subtitleTimeUs;
  }
}
