package unnamed;

import com.google.android.exoplayer2.upstream.cache.Cache;

/** A {@link CacheListener} implementation that ignores all events. */
public final class NoOpCacheListener implements CacheListener {

  @Override
  public void onSpanRemoved(Cache cache, CacheSpan span) {
    // Do nothing.
  }

  @Override
  public void onCacheInitialized() {
    // Do nothing.
  }

  @Override
  public boolean shouldSkipUpdates() {
    return false;
  }

  @Override
  public void onSpanTouched(Cache cache, String key, long position, long length) {
    // Do nothing.
  }

  @Override
  public void onSpanAdded(Cache cache, CacheSpan span) {
    // Do nothing.
  }

  @Override
  public void onSpanUpdated(Cache cache, CacheSpan oldSpan, CacheSpan newSpan) {
    // Do nothing.
  }
}
