/*
 * Supplies ExoPlayer with ADTS extractors through one shared factory instance. Both overloads end
 * up creating the extractors that AdtsExtractor's own factory returns.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;

import java.util.Map;

public final class AdtsExtractorFactory implements ExtractorsFactory {

  /**
   * Shared instance; the class holds no state, so every caller can reuse it.
   */
  public static final AdtsExtractorFactory INSTANCE = new AdtsExtractorFactory();

  @Override
  public Extractor[] createExtractors(Uri uri, Map map) {
    // The interface default for the URI and header-map overload calls the no-argument
    // createExtractors, so the URI and headers do not affect the result.
    return ExtractorsFactory.super.createExtractors(uri, map);
  }

  @Override
  public final Extractor[] createExtractors() {
    return AdtsExtractor.FACTORY.createExtractors();
  }
}
