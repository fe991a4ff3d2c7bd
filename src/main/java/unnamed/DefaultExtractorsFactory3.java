/*
 * Supplies extractors that recognise only Ogg streams, from a stateless shared instance.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;

import java.util.Map;

public final class DefaultExtractorsFactory3 implements ExtractorsFactory {

  /** Shared factory instance. */
  public static final DefaultExtractorsFactory3 INSTANCE = new DefaultExtractorsFactory3();

  @Override
  public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
    // The interface default ignores the URI and headers and delegates to the no-argument overload,
    // so the result is the same Ogg-only set.
    return ExtractorsFactory.super.createExtractors(uri, responseHeaders);
  }

  @Override
  public Extractor[] createExtractors() {
    // Each call builds a new extractor array, so callers never share extractor state.
    return OggExtractor.FACTORY.createExtractors();
  }
}
