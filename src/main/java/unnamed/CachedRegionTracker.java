package unnamed;

import com.google.android.exoplayer2.upstream.cache.CacheSpan;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.cache.Cache;

import java.util.Arrays;
import java.util.Iterator;
import java.util.TreeSet;

/**
 * Tracks the cached regions for a single cache key.
 */
public final class CachedRegionTracker implements Cache.Listener {

  private static final String TAG = "CachedRegionTracker";

  public static final int NOT_CACHED = -1;
  public static final int END_OF_CACHE = -2;

  private final Cache cache;
  private final String cacheKey;
  private final ChunkIndex chunkIndex;
  private final TreeSet<Range> regions;
  private final Range lookupRange;

  /**
   * @param cache The cache being tracked.
   * @param cacheKey The key within the cache being tracked.
   * @param chunkIndex The chunk index.
   */
  public CachedRegionTracker(Cache cache, String cacheKey, ChunkIndex chunkIndex) {
    this.cache = cache;
    this.cacheKey = cacheKey;
    this.chunkIndex = chunkIndex;
    regions = new TreeSet<>();
    lookupRange = new Range(0, 0);
    synchronized (this) {
      Iterator<CacheSpan> spanIterator = cache.addListener(cacheKey, this).descendingIterator();
      while (spanIterator.hasNext()) {
        addSpan(spanIterator.next());
      }
    }
  }

  public void release() {
    cache.removeListener(cacheKey, this);
  }

  /**
   * Gets the offset in milliseconds of the sample at {@code byteOffset} into the stream, where
   * the offset is adjusted so that it falls on a region boundary if it immediately precedes the
   * region.
   *
   * @param byteOffset The byte offset of the seek position.
   * @return The adjusted time in milliseconds, or {@link #NOT_CACHED} if the offset does not
   *     precede a cached region, or {@link #END_OF_CACHE} if there's no cached data from the
   *     offset onwards.
   */
  public synchronized int getTimeMsForByteOffset(long byteOffset) {
    lookupRange.start = byteOffset;
    Range floorRange = regions.floor(lookupRange);
    if (floorRange != null && byteOffset <= floorRange.end && floorRange.index != -1) {
      if (floorRange.index == chunkIndex.length - 1) {
        if (floorRange.end == chunkIndex.offsets[floorRange.index] + chunkIndex.sizes[floorRange
            .index]) {
          return END_OF_CACHE;
        }
      }
      long durationBeforeThisSampleUs =
          (chunkIndex.durationsUs[floorRange.index] * (floorRange.end - chunkIndex.offsets[floorRange
              .index])) / chunkIndex.sizes[floorRange.index];
      long seekTimeMs = ((chunkIndex.timesUs[floorRange.index] + durationBeforeThisSampleUs) / 1000);
      return (int) seekTimeMs;
    }
    return NOT_CACHED;
  }

  // Cache.Listener implementation.

  @Override
  public synchronized void onSpanAdded(Cache cache, CacheSpan span) {
    addSpan(span);
  }

  @Override
  public synchronized void onSpanRemoved(Cache cache, CacheSpan span) {
    Range removedRange = new Range(span.position, span.position + span.length);
    Range floorRange = regions.floor(removedRange);
    if (floorRange == null) {
      Logger.warn(TAG, "Removed a span we were not aware of");
      return;
    }
    regions.remove(floorRange);
    if (floorRange.start < removedRange.start) {
      Range firstRemainingRange = new Range(floorRange.start, removedRange.start);
      int floorIndex = Arrays.binarySearch(chunkIndex.offsets, firstRemainingRange.end);
      firstRemainingRange.index = floorIndex < 0 ? -floorIndex - 2 : floorIndex;
      regions.add(firstRemainingRange);
    }
    if (floorRange.end > removedRange.end) {
      Range secondRemainingRange = new Range(removedRange.end + 1, floorRange.end);
      secondRemainingRange.index = floorRange.index;
      regions.add(secondRemainingRange);
    }
  }

  @Override
  public void onSpanTouched(Cache cache, CacheSpan oldSpan, CacheSpan newSpan) {
    // Do nothing.
  }

  // Internal methods.

  private void addSpan(CacheSpan span) {
    Range newRange = new Range(span.position, span.position + span.length);
    Range lower = regions.floor(newRange);
    Range upper = regions.ceiling(newRange);
    boolean mergeLower = isAdjacent(lower, newRange);
    boolean mergeUpper = isAdjacent(newRange, upper);
    if (mergeUpper) {
      if (mergeLower) {
        // Extend the lower range to encompass the upper one, then remove the upper one.
        lower.end = upper.end;
        lower.index = upper.index;
      } else {
        // Extend the upper range to encompass the new one.
        newRange.end = upper.end;
        newRange.index = upper.index;
        regions.add(newRange);
      }
      regions.remove(upper);
    } else {
      if (mergeLower) {
        // Extend the lower range to encompass the new one.
        lower.end = newRange.end;
        int lowerIndex = lower.index;
        while (lowerIndex < (chunkIndex.length - 1)
            && chunkIndex.offsets[lowerIndex + 1] <= lower.end) {
          // Update the lower range index to include the new range.
          lowerIndex++;
        }
        lower.index = lowerIndex;
      } else {
        // No extending required. This range will be a new island until the index is updated.
        int floorIndex = Arrays.binarySearch(chunkIndex.offsets, newRange.end);
        newRange.index = floorIndex < 0 ? -floorIndex - 2 : floorIndex;
        regions.add(newRange);
      }
    }
  }

  private boolean isAdjacent(@Nullable Range lower, @Nullable Range upper) {
    return lower != null && upper != null && lower.end == upper.start;
  }

  /**
   * Defines a range of bytes.
   */
  public static class Range implements Comparable<Range> {

    /**
     * The start of the range.
     */
    public long start;
    /**
     * The end of the range.
     */
    public long end;
    /**
     * The index of the last chunk whose offset is at or before {@link #end}, or -1 if there is
     * none.
     */
    public int index;

    public Range(long start, long end) {
      this.start = start;
      this.end = end;
    }

    @Override
    public int compareTo(Range another) {
      return Long.compare(start, another.start);
    }

  }

}
