package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;

import java.util.List;
import java.util.Map;

/**
 * Factory for arrays of {@link Extractor} instances.
 */
public interface ExtractorsFactory {

  ExtractorsFactory DEFAULT = DefaultExtractorsFactory2.INSTANCE;

  /**
   * Returns an array of new {@link Extractor} instances.
   */
  Extractor[] createDefaultExtractors();

  /**
   * Returns an array of new {@link Extractor} instances for the media at the given URI.
   *
   * @param uri The {@link Uri} of the media.
   * @param responseHeaders The response headers of the {@code uri}.
   */
  Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders);

}
