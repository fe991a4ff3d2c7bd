package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Data associated with a load event.
 */
public final class LoadEventData {

  private static final AtomicLong ID_COUNTER = new AtomicLong();

  /**
   * Returns the next unique load event id.
   *
   * @return The next unique id.
   */
  public static long getNextId() {
    return ID_COUNTER.getAndIncrement();
  }

  /** The id of the load associated with this data. */
  public final long loadTaskId;

  /** The {@link DataSpec} associated with this data. */
  public final DataSpec dataSpec;

  /** The {@link Uri} from which data is being loaded. */
  public final Uri uri;

  /** The response headers. */
  public final Map<String, List<String>> responseHeaders;

  /** The elapsed realtime, in milliseconds. */
  public final long elapsedRealtimeMs;

  /** The duration of the load, in milliseconds. */
  public final long loadDurationMs;

  /** The number of bytes that were loaded. */
  public final long bytesLoaded;

  /**
   * Creates an instance with the given {@code loadTaskId}, {@code dataSpec} and {@code
   * elapsedRealtimeMs}, no response headers, and zero load duration and bytes loaded.
   */
  public LoadEventData(long loadTaskId, DataSpec dataSpec, long elapsedRealtimeMs) {
    this(loadTaskId, dataSpec, dataSpec.uri, Collections.emptyMap(), elapsedRealtimeMs,
        0L, 0L);
  }

  /** Creates an instance with the given information. */
  public LoadEventData(
      long loadTaskId,
      DataSpec dataSpec,
      Uri uri,
      Map<String, List<String>> responseHeaders,
      long elapsedRealtimeMs,
      long loadDurationMs,
      long bytesLoaded) {
    this.loadTaskId = loadTaskId;
    this.dataSpec = dataSpec;
    this.uri = uri;
    this.responseHeaders = responseHeaders;
    this.elapsedRealtimeMs = elapsedRealtimeMs;
    this.loadDurationMs = loadDurationMs;
    this.bytesLoaded = bytesLoaded;
  }
}
