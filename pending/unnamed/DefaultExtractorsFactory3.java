package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;

import java.util.Map;

public final class DefaultExtractorsFactory3 implements ExtractorsFactory {

  /** Shared factory instance. */
  public static final DefaultExtractorsFactory3 INSTANCE = new DefaultExtractorsFactory3();

  @Override
  public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
    return ExtractorFactoryHelper.createExtractors(this, uri, responseHeaders);
  }

  @Override
  public Extractor[] createDefaultExtractors() {
    return DefaultExtractors2.createExtractors();
  }
}
