/*
 * Supplies FLAC extractors through the ExtractorsFactory interface. The no-argument call delegates
 * to FlacExtractor's own factory, and the URI-and-headers call uses the interface default, which
 * falls back to the no-argument form.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;

import java.util.Map;

/** Factory for FLAC extractors. */
public final class FlacExtractorsFactory implements ExtractorsFactory {

  /** Singleton instance of {@link FlacExtractorsFactory}. */
  public static final FlacExtractorsFactory INSTANCE = new FlacExtractorsFactory();

  /**
   * URI and response headers are passed on unchanged, so they never affect which extractor is
   * chosen.
   */
  @Override
  public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
    return ExtractorsFactory.super.createExtractors(uri, responseHeaders);
  }

  @Override
  public final Extractor[] createExtractors() {
    return FlacExtractor.FACTORY.createExtractors();
  }
}
