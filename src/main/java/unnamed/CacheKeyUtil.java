package unnamed;

import com.google.android.exoplayer2.upstream.DataSpec;

public final class CacheKeyUtil {

  private CacheKeyUtil() {}

  /**
   * Returns the cache key to store data under.
   *
   * <p>If {@link DataSpec#key} isn't null, it's used. Otherwise, {@link
   * DataSpec#uri} is used.
   */
  public static String getCacheKey(DataSpec dataSpec) {
    String key = dataSpec.key;
    return key != null ? key : dataSpec.uri.toString();
  }
}
