/*
 * Implements AdLoadStrategy by reporting the price of an ad that is already loaded rather than
 * loading one. loadAd reads the loader's state, and only for states 6 and 4 hands the loader's
 * price parameter to AdRevenueTracker. The tracker supplies a decimal, which is logged along with
 * the loader name and passed to the callback as text. getPriority returns a fixed 7 and prefetch
 * does nothing.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdPriceReporter
        implements
        AdLoadStrategy {

    /**
     * Tag used for the two debug lines that loadAd writes.
     */
    private static final String logTag = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * 获取广告类型
     */
    @Override
    public int getPriority() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231203l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return 7;
    }

    @Override
    public void prefetch(AdLoadCallback callback) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231203l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * 上报已加载的广告价格
     *
     * @param adLoader 广告加载器
     * @param callback 结果回调
     */
    @Override
    public void loadAd(AdLoader adLoader, AdLoadCallback callback) {
        long startTime = System.currentTimeMillis();
        // A null loader returns without calling the callback, so callers get no result in that
        // case.
        if (adLoader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231203l) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        int sourceType = adLoader.getState();
        // Any other state also ends without invoking the callback.
        if (sourceType == 6 || sourceType == 4) {

            AdRevenueTracker.getInstance().runWithDecimal(adLoader.getPriceParam(), decimal -> {
                long lambdaStart = System.currentTimeMillis();
                String loaderName = adLoader.getLoaderName();
                LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{},
                        new byte[]{}) + loaderName);
                LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{},
                        new byte[]{}) + decimal.toString());
                // The callback receives the decimal's string form, the same text that was logged
                // just above.
                callback.onResult(decimal.toString());
                long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
                if (lambdaElapsed > 1716955231203l) {
                    System.out.println(lambdaElapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            });
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231203l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

}
