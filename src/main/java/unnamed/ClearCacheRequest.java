package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.Request;

/**
 * A request that clears the given cache and then posts the callback on the main thread.
 */
public class ClearCacheRequest extends Request<Object> {
    private final Cache mCache;
    private final Runnable callback;

    public ClearCacheRequest(Cache cache, Runnable callback) {
        super(Method.GET, null, null);
        this.mCache = cache;
        this.callback = callback;
    }

    @Override
    public boolean isCanceled() {
        mCache.clear();
        if (callback != null) {
            new Handler(Looper.getMainLooper()).postAtFrontOfQueue(callback);
        }
        return true; // clears the cache as a side effect and reports the request as canceled.
    }

    @Override
    public void deliverResponse(Object response) {
        // Do nothing.
    }

    @Override
    public Response<Object> parseNetworkResponse(NetworkResponse response) {
        return null;
    }

    @Override
    public Priority getPriority() {
        return Priority.IMMEDIATE;
    }
}
