/*
 * Declares a subtitle decoder over timed input buffers and delegating subtitles that can also seek
 * to a given time.
 */
package unnamed;

import com.google.android.exoplayer2.text.SubtitleDecoderException;

public interface SeekableSubtitleDecoder extends SubtitleDecoder<TimedInputBuffer, DelegatingSubtitle, SubtitleDecoderException> {
    void seekTo(long timeUs);
}
