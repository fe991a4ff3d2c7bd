package unnamed;

import com.google.android.exoplayer2.extractor.Extractor;

public final class DefaultExtractorsProvider implements ExtractorsFactory {

  public static final DefaultExtractorsProvider INSTANCE = new DefaultExtractorsProvider();

  @Override
  public final Extractor[] createExtractors() {
    return DefaultExtractors.newExtractors();
  }
}
