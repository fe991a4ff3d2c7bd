/*
 * Supplies ExoPlayer with a fixed extractor set: the shared INSTANCE hands out fresh arrays from
 * WavExtractor.FACTORY, so playback can parse only WAV containers.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;

public final class DefaultExtractorsProvider implements ExtractorsFactory {

  public static final DefaultExtractorsProvider INSTANCE = new DefaultExtractorsProvider();

  @Override
  public final Extractor[] createExtractors() {
    return WavExtractor.FACTORY.createExtractors();
  }
}
