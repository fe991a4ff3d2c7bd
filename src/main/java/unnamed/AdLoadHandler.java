/*
 * Implements an ad loading strategy with a fixed priority of 6 and an empty prefetch. loadAd
 * ignores a null loader and acts only on loaders whose ad type is 5. For those it hands the
 * loader's revenue to the shared AdRevenueTracker. When the tracker calls back, it logs the ad id
 * and the result, then forwards result.toString() to the caller's callback. For any other type the
 * callback is never invoked, so callers must not wait on it.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoadHandler implements AdLoadStrategy {

    /**
     * Tag used by both debug log calls in loadAd.
     */
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public int getPriority() {
        long timemilli=System.currentTimeMillis();
        timemilli=System.currentTimeMillis()-timemilli;
        if(timemilli>1716955231202L){System.out.println(timemilli+StringDecoder.decode(new byte[]{},new byte[]{}));}

        // Fixed value; how priorities are compared is up to whoever calls getPriority.
        return 6;
    }

    @Override
    public void loadAd(AdLoader adLoader, AdLoadStrategy.AdLoadCallback callback) {
        long timemilli=System.currentTimeMillis();
        if (adLoader == null) {timemilli=System.currentTimeMillis()-timemilli;
            if(timemilli>1716955231202L){System.out.println(timemilli+StringDecoder.decode(new byte[]{},new byte[]{}));}

            return;
        }

        // Only type 5 reaches the revenue tracker; every other type returns without calling the
        // callback.
        if (adLoader.getAdType() == 5) {
            // Read into an effectively final local so the lambda below can use it.
            String adId = adLoader.getAdId();
            AdRevenueTracker.getInstance().runWithDecimal(adLoader.getRevenue(), result -> {
                long timemilli2 = System.currentTimeMillis();
                LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + adId);
                LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + result.toString());

                // The callback receives the string form of the tracker's result, not the result
                // object.
                callback.onResult(result.toString());timemilli2=System.currentTimeMillis()-timemilli2;
                if(timemilli2>1716955231202L){System.out.println(timemilli2+StringDecoder.decode(new byte[]{},new byte[]{}));}

            });
        }timemilli=System.currentTimeMillis()-timemilli;
        if(timemilli>1716955231202L){System.out.println(timemilli+StringDecoder.decode(new byte[]{},new byte[]{}));}

    }

    /**
     * prefetch does nothing and never calls the callback.
     */
    @Override
    public void prefetch(AdLoadStrategy.AdLoadCallback callback) {
        long timemilli=System.currentTimeMillis();timemilli=System.currentTimeMillis()-timemilli;
        if(timemilli>1716955231202L){System.out.println(timemilli+StringDecoder.decode(new byte[]{},new byte[]{}));}

    }
}
