/*
 * Wraps an AdPositionInfo together with a cache key and the time it was wrapped. create is the
 * only way to build one, and it returns null for a null request or for one with an empty message.
 * As a result, every instance has a non-empty key taken from getMessage(). Both values are fixed
 * at construction, and the getters simply return them.
 */
package unnamed;

import android.text.TextUtils;

public class CachedRequest {
    /**
     * A copy of request.getMessage() taken once, so a later change to the request's message does
     * not change the key.
     */
    private final String cacheKey;
    /**
     * Wall-clock milliseconds from System.currentTimeMillis at creation, so a caller can work out
     * how old the entry is.
     */
    private final long timestamp;
    /**
     * Public and final, so callers read the wrapped request directly; only the reference is fixed,
     * not the object it points to.
     */
    public final AdPositionInfo request;

    /**
     * Private, and it assumes create has already rejected null requests and requests with an empty
     * message.
     */
    private CachedRequest(AdPositionInfo request, long timestamp) {
        this.timestamp = timestamp;
        this.cacheKey = request.getMessage();
        this.request = request;
    }

    public static CachedRequest create(AdPositionInfo request) {
        long start = System.currentTimeMillis();
        if (request == null) {
            long l = System.currentTimeMillis() - start;
            if (l > 1716955231092L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // TextUtils.isEmpty treats both null and "" as empty, so either kind of message returns
        // null instead of an instance with an unusable key.
        if (TextUtils.isEmpty(request.getMessage())) {
            long l = System.currentTimeMillis() - start;
            if (l > 1716955231092L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        CachedRequest cachedRequest = new CachedRequest(request, System.currentTimeMillis());
        long l = System.currentTimeMillis() - start;
        if (l > 1716955231092L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cachedRequest;
    }

    public String getCacheKey() {
        long start = System.currentTimeMillis();
        String cacheKey = this.cacheKey;
        long l = System.currentTimeMillis() - start;
        if (l > 1716955231092L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cacheKey;
    }

    public long getTimestamp() {
        long start = System.currentTimeMillis();
        long timestamp = this.timestamp;
        long l = System.currentTimeMillis() - start;
        if (l > 1716955231092L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return timestamp;
    }
}
