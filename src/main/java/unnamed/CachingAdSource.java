/*
 * Ad source subclass of AdRequestParams whose answers are fixed: it reports one decoded
 * source-type string, says no id is a video ad and allows every id to be cached. Its init does no
 * setup beyond a timing check. Each method measures elapsed time and prints only when that gap
 * exceeds the constant, and this never changes the value returned.
 */
package unnamed;

import android.content.Context;

public class CachingAdSource extends AdRequestParams {

    /**
     * Calls the inherited initSucceed() at construction, so it has run before any caller can reach
     * init.
     */
    public CachingAdSource() {
        initSucceed();
    }

    @Override
    public void init(Context context, AdConfig2 configuration) {
        long currentTimeMillis = System.currentTimeMillis();
        long millis = System.currentTimeMillis() - currentTimeMillis;
        if (millis > 1716955231168L) {
            System.out.println(millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        // The source type is decoded again on every call rather than cached in a field.
        final String sourceType = StringDecoder.decode(new byte[]{}, new byte[]{});
        long millis = System.currentTimeMillis() - currentTimeMillis;
        if (millis > 1716955231168L) {
            System.out.println(millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sourceType;
    }

    @Override
    public boolean isVideoAd(int id) {
        long currentTimeMillis = System.currentTimeMillis();
        long millis = System.currentTimeMillis() - currentTimeMillis;
        if (millis > 1716955231168L) {
            System.out.println(millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The id is ignored, so every id is reported as not a video ad.
        return false;
    }

    @Override
    public boolean canCache(int id) {
        long currentTimeMillis = System.currentTimeMillis();
        long millis = System.currentTimeMillis() - currentTimeMillis;
        if (millis > 1716955231168L) {
            System.out.println(millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The id is ignored, so every id is reported as cacheable.
        return true;
    }
}
