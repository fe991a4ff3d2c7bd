/*
 * Downloads a strategy file from a URL into a StrategyCache and reports its absolute path through
 * a ResultCallback2. fetch serves a readable cached file directly when no download for that name
 * is running, and otherwise starts one. prefetch refreshes a file in the background, at most once
 * per interval per name, after deleting the old copy. Both add the name to the shared inFlight set
 * before calling download and remove it in both its success and error callbacks, so later calls
 * for that name see it as busy until the download ends.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

public class FileDownloader {
    /**
     * 5 × 60 × 1000 = 300000 ms between prefetch refreshes of one name.
     */
    public static final int THROTTLE_INTERVAL_MS = 5 * 60 * 1000;

    private final StrategyCache fileCache;
    /**
     * Start time in ms of the last prefetch for each name; only prefetch reads or writes it.
     */
    private final Map<String, Long> lastRequested;
    /**
     * Synchronized because download callbacks remove names from OkHttp's threads while callers add
     * them.
     */
    private final Set<String> inFlight;

    public FileDownloader(StrategyCache fileCache) {
        this.fileCache = fileCache;
        this.inFlight = Collections.synchronizedSet(new HashSet<String>());
        this.lastRequested = new HashMap<>();
    }

    public void fetch(
            final String strategyName,
            final String playlistUrl,
            final ResultCallback2<String> callback) {

        // A null result means nothing usable is cached, so the else branch downloads.
        File cached = fileCache.getReadableFile(strategyName);
        // a file still being written by its download is not served until that download ends
        if (cached != null && !inFlight.contains(strategyName)) {
            LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + strategyName
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Served on the caller's thread with no network request.
            callback.onSuccess(cached.getAbsolutePath());
        } else {
            if (inFlight.contains(strategyName)) {
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + strategyName
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                // the download already running serves its own caller; this one is told it got nothing
                if (callback != null) callback.onError(message);
                return;
            }
            // Marked before the request is enqueued, so calls made while it runs take the error
            // branch above.
            inFlight.add(strategyName);

            download(strategyName, playlistUrl, new ResultCallback2<>() {
                @Override
                public void onSuccess(String path) {
                    // Removed before the caller is notified, so a fetch made from inside this
                    // callback finds the name free and gets the new file.
                    getInFlight(FileDownloader.this).remove(strategyName);
                    if (callback != null) callback.onSuccess(path);
                }

                @Override
                public void onError(String error) {
                    getInFlight(FileDownloader.this).remove(strategyName);
                    if (callback != null) callback.onError(error);
                }
            });
        }
    }

    // Refreshes the file in the background, at most once per throttle interval.
    public void prefetch(String strategyName, String playlistUrl) {
        if (inFlight.contains(strategyName)) {
            return;
        }

        // A name never prefetched counts as requested at 0, so its first prefetch passes. Example:
        // last at 1000000, now 1200000; 200000 < 300000, so it returns without downloading.
        long lastRequest = Optional.ofNullable(lastRequested.get(strategyName)).orElse(0L);
        if (System.currentTimeMillis() - lastRequest < THROTTLE_INTERVAL_MS) {
            return;
        }
        // Stamped before the download starts, so a failed refresh still blocks retries for the
        // full interval.
        lastRequested.put(strategyName, System.currentTimeMillis());
        inFlight.add(strategyName);
        // With the old copy deleted, a failed refresh leaves no file and the next fetch downloads
        // again.
        File cached = fileCache.getReadableFile(strategyName);
        if (cached != null)
            fileCache.deleteFile(cached);

        download(strategyName, playlistUrl, new ResultCallback2<>() {
            @Override
            public void onSuccess(String path) {
                getInFlight(FileDownloader.this).remove(strategyName);
            }

            @Override
            public void onError(String error) {
                getInFlight(FileDownloader.this).remove(strategyName);
            }
        });
    }

    /**
     * The callback runs on an OkHttp thread, not the caller's.
     */
    private void download(final String strategyName, final String playlistUrl, final ResultCallback2<String> callback) {
        final Request request = new Request.Builder()
                .url(playlistUrl)
                .build();

        HttpClientProvider.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Only transport failures land here; a response with an error status still reaches
                // onResponse and its body is written.
                if (callback != null) callback.onError(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Okio.sink on a File replaces any existing content of the strategy file for this
                // name.
                final File destFile = getFileCache(FileDownloader.this).getStrategyFile(strategyName);
                LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Thread.currentThread().getName()
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + destFile.getAbsolutePath());
                BufferedSink sink = null;
                String errorMessage = null;
                boolean success = false;
                try {
                    sink = Okio.buffer(Okio.sink(destFile));
                    // If opening or streaming throws, success stays false and the exception
                    // message goes to onError.
                    sink.writeAll(response.body().source());
                    sink.close();
                    success = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    errorMessage = e.getMessage();
                } finally {
                    if (sink != null) {
                        sink.close();
                    }
                }
                final String finalError = errorMessage;
                final boolean finalSuccess = success;
                if (callback != null) {
                    // Success is reported only after the sink is closed, so the path names a fully
                    // written file.
                    if (finalSuccess) {
                        callback.onSuccess(destFile.getAbsolutePath());
                    } else {
                        callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}) + finalError);
                    }
                }
            }
        });
    }

    /**
     * Static accessors let the anonymous callbacks reach this instance's fields.
     */
    public static StrategyCache getFileCache(FileDownloader downloader) {
        return downloader.fileCache;
    }

    public static Set<String> getInFlight(FileDownloader downloader) {
        return downloader.inFlight;
    }
}
