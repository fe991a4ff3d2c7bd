/*
 * Offers a shared factory that returns the extractors of ExoPlayer's AMR factory; the
 * URI-and-headers variant defers to the interface default, which ignores both and calls the
 * no-argument form.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;

import java.util.Map;

public final class AmrExtractorsFactory implements ExtractorsFactory {
  public static final AmrExtractorsFactory INSTANCE = new AmrExtractorsFactory();

  @Override
  public Extractor[] createExtractors(Uri uri,
      Map responseHeaders) {
    return ExtractorsFactory.super.createExtractors(uri, responseHeaders);
  }

  @Override
  public final Extractor[] createExtractors() {
    return AmrExtractor.FACTORY.createExtractors();
  }
}
