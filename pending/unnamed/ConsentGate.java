/*
 * Fetches a boolean flag as JSON and caches it for the rest of the current UTC day. init clears
 * the cache and reports hashed device info. requestPermissions either answers from the cache at
 * once or starts a JsonFetcher request. A successful response goes through handleResponse, which
 * stores the result and its time before calling back. A failed request answers false and caches
 * nothing. The three fields are shared between these calls and the asynchronous callbacks.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class ConsentGate implements VipStatus {
    /**
     * Set only by handleResponse and cleared by init; together with cacheTimeMillis it marks
     * whether cachedResult may be reused.
     */
    private boolean hasCachedResult = false;
    private Boolean cachedResult;
    /**
     * Zero means nothing is stored, which is why the cache check requires a positive time.
     */
    private long cacheTimeMillis = 0;

    @Override
    public void init(Context context) {
        long startTime = System.currentTimeMillis();
        hasCachedResult = false;
        cacheTimeMillis = 0;
        cachedResult = null;
        AppReporter.reportHashedDeviceInfo(context);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230771L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void requestPermissions(ResultCallback<Boolean> callback) {
        long startTime = System.currentTimeMillis();
        // A cached result is reused only on the same day and only when there is a callback to receive it
        if (hasCachedResult && cachedResult != null && cacheTimeMillis > 0 && isSameDay(cacheTimeMillis) && callback != null) {
            callback.accept(cachedResult);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230771L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The request runs asynchronously, so this method can return before the callback fires.
        new JsonFetcher(AppInitializer2.getApplication()).requestJson(obj -> {
            handleResponse(callback, obj);
        }, error -> {
            long errorStartTime = System.currentTimeMillis();
            if (callback != null) {
                callback.accept(false);
            }
            long errorElapsed = System.currentTimeMillis() - errorStartTime;
            if (errorElapsed > 1716955230771L) {
                System.out.println(errorElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230771L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Compares day boundaries computed on the epoch millisecond scale (UTC days)
    private boolean isSameDay(long cachedTimeMillis) {
        long startTime = System.currentTimeMillis();
        long currentTimeMillis = System.currentTimeMillis();
        // With 86400000 ms per day, 90000000 % 86400000 = 3600000, so the day start is 86400000.
        // Any two times in the same UTC day get the same start.
        long currentDayStartMillis = currentTimeMillis - (currentTimeMillis % ((long) 86400000));
        long cachedDayStartMillis = cachedTimeMillis - (cachedTimeMillis % ((long) 86400000));
        boolean sameDay = currentDayStartMillis == cachedDayStartMillis;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230771L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sameDay;
    }

    private void handleResponse(ResultCallback<Boolean> callback, JSONObject response) {
        long startTime = System.currentTimeMillis();
        // A missing key, or a value that optBoolean does not read as true, yields false.
        boolean result = response.has(StringDecoder.decode(new byte[]{}, new byte[]{})) && response.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);

        // The cache is written before the callback runs, so a callback that calls
        // requestPermissions again is served from the cache.
        hasCachedResult = true;
        cacheTimeMillis = System.currentTimeMillis();
        cachedResult = result;

        if (callback != null) {
            callback.accept(result);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230771L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
