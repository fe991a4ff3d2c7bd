package unnamed;

import com.google.android.exoplayer2.util.Assertions;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Defines a span of data that may or may not be cached.
 */
public final class CacheSpan2 extends CacheSpan {

  public static final String FILE_SUFFIX = "";

  private static final String FILE_PREFIX = "";
  private static final Pattern LEGACY_FILE_PATTERN =
      Pattern.compile("", Pattern.DOTALL);

  private static final Pattern V2_FILE_PATTERN =
      Pattern.compile("", Pattern.DOTALL);

  private static final Pattern CACHE_FILE_PATTERN =
      Pattern.compile("", Pattern.DOTALL);

  /**
   * @param key        The cache key that uniquely identifies the original stream.
   * @param position   The position of the {@link CacheSpan} in the original stream.
   * @param length     The length of the {@link CacheSpan}, or {@link C#LENGTH_UNSET} if this is an
   *                   open-ended {@link CacheSpan}.
   * @param cachedFile The file corresponding to this {@link CacheSpan}, or null if it's a hole.
   */
  private CacheSpan2(
      String key, long position, long length, long lastTouchTimestamp, @Nullable File cachedFile) {
    super(key, position, length, lastTouchTimestamp, cachedFile);
  }

  /**
   * Creates a span which is a hole.
   *
   * @param key      The cache key that uniquely identifies the original stream.
   * @param position The position of the hole in the original stream.
   * @return The created span.
   */
  public static CacheSpan2 createHole(String key, long position) {
    return new CacheSpan2(key, position, C.LENGTH_UNSET, C.TIME_UNSET, null);
  }

  /**
   * Creates a span whose file is null.
   *
   * @param key      The cache key that uniquely identifies the original stream.
   * @param position The position of the span in the original stream.
   * @param length   The length of the span.
   * @return The created span.
   */
  public static CacheSpan2 createLocked(String key, long position, long length) {
    return new CacheSpan2(key, position, length, C.TIME_UNSET, null);
  }

  /**
   * Creates cache file.
   *
   * @param directory The parent directory.
   * @param id        ID of cache.
   * @param offset    Offset of data.
   * @param timestamp Last touch timestamp.
   * @return Generated file.
   */
  public static File getCacheFileName(File directory, int id, long offset, long timestamp) {
    return new File(directory, id + "."
        + offset + "."
        + timestamp
        + FILE_SUFFIX);
  }

  @Nullable
  private static File upgradeFile(File file, CacheIndex index) {
    String filename = file.getName();
    Matcher matcher = V2_FILE_PATTERN.matcher(filename);
    @Nullable String key = null;
    if (matcher.matches()) {
      key = FileNameUtil.unescapeFileName(Assertions.checkNotNull(matcher.group(1)));
    } else {
      matcher = LEGACY_FILE_PATTERN.matcher(filename);
      if (matcher.matches()) {
        key = Assertions.checkNotNull(matcher.group(1));
      }
    }
    if (key == null) {
      return null;
    }
    File newCacheFile = getCacheFileName(Assertions.checkStateNotNull(file.getParentFile()), index.getId(key),
        Long.parseLong(Assertions.checkNotNull(matcher.group(2))), Long.parseLong(Assertions.checkNotNull(matcher.group(3))));
    if (!file.renameTo(newCacheFile)) {
      return null;
    }
    return newCacheFile;
  }

  /**
   * Creates a CacheSpan which has its last touch timestamp as {@link C#TIME_UNSET} and loaded from
   * an existing file.
   *
   * @param file The file corresponding to this CacheSpan.
   * @return The created CacheSpan.
   */
  @Nullable
  public static CacheSpan2 loadFromFile(File file, long length, CacheIndex index) {
    return createFromFile(file, length, C.TIME_UNSET, index);
  }

  /**
   * Creates a CacheSpan from an existing file.
   *
   * @param file               The file corresponding to this CacheSpan.
   * @param length             The length of the CacheSpan.
   * @param lastTouchTimestamp The last touch timestamp, or {@link C#TIME_UNSET} if unknown.
   * @return The created CacheSpan, or null if the file name is not correctly formatted.
   */
  @Nullable
  public static CacheSpan2 createFromFile(
      File file, long length, long lastTouchTimestamp, CacheIndex index) {
    String name = file.getName();
    if (!name.endsWith(FILE_SUFFIX)) {
      file = upgradeFile(file, index);
      if (file == null) {
        return null;
      }
      name = file.getName();
    }
    Matcher matcher = CACHE_FILE_PATTERN.matcher(name);
    if (!matcher.matches()) {
      return null;
    }
    @Nullable String key = index.getKeyForId(Integer.parseInt(Assertions.checkNotNull(matcher.group(1))));
    if (key == null) {
      return null;
    }
    if (length == C.LENGTH_UNSET) {
      length = file.length();
    }

    if (length == 0L) return null;

    long position = Long.parseLong(Assertions.checkNotNull(matcher.group(2)));
    lastTouchTimestamp = (lastTouchTimestamp == C.TIME_UNSET) ? Long.parseLong(Assertions.checkNotNull(matcher.group(3)))
        : lastTouchTimestamp;
    return new CacheSpan2(key, position, length, lastTouchTimestamp, file);
  }

  /**
   * Creates a new copy of the span pointing to the specified file.
   */
  public CacheSpan2 copyWithFile(File file, long lastTouchTimestamp) {
    Assertions.checkState(this.isCached);
    return new CacheSpan2(
        this.key, this.position, this.length, lastTouchTimestamp, file);
  }

}
