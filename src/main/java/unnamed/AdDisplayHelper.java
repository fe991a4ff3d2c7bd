/*
 * Provides two static entry points that call preload or show on an AdLoader only when its isReady
 * check passes, after choosing which loader to pass as the argument. Each call logs its progress
 * under the shared tag and times itself, printing the elapsed milliseconds to standard output only
 * when they exceed a fixed threshold.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告预加载、展示的相关操作
 */
public class AdDisplayHelper {
    /**
     * Tag used by both methods' log calls; each method copies it into a local variable of the same
     * name.
     */
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String secondaryLogTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 预加载广告；inspireAd 为空时使用 posAd
     */
    public static void preloadAd(AdLoader posAd, AdLoader inspireAd) {
        // Start time for the elapsed-time check, which runs on both exit paths.
        long startTime = System.currentTimeMillis();
        String logTag = AdDisplayHelper.logTag;
        
        LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null posAd ends the call after timing, with no preload and no second log.
        if (posAd == null) {
            long funcTime = System.currentTimeMillis() - startTime;
            if(funcTime > 1716955231133L) {
                System.out.println(String.valueOf(funcTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Without a separate inspireAd, posAd is passed to its own preload call, e.g. preloadAd(a,
        // null) calls a.preload(a).
        if (inspireAd == null) {
            inspireAd = posAd;
        }
        // Preloading happens only when posAd reports ready; otherwise the call only logs.
        if (posAd.isReady()) {
            posAd.preload(inspireAd);
            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long funcTime = System.currentTimeMillis() - startTime;
        if(funcTime > 1716955231133L) {
            System.out.println(String.valueOf(funcTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 展示广告；iAdParam2 不为空时优先使用 iAdParam2
     */
    public static void showAdWithFallback(AdLoader posAd, AdLoader iAdParam, AdLoader iAdParam2) {

        long startTime = System.currentTimeMillis();
        String logTag = AdDisplayHelper.logTag;
        LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null posAd is logged and the call returns before any show.
        if (posAd == null) {
            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

            long funcTime = System.currentTimeMillis() - startTime;
            if(funcTime > 1716955231133L) {
                System.out.println(String.valueOf(funcTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // iAdParam2 wins when present; if both are null, show receives null.
        if (iAdParam2 != null) {
            iAdParam = iAdParam2;
        }
        if (posAd.isReady()) {
            posAd.show(iAdParam);
            // Both branches log the same source type, position id and ad id, so getSource() must
            // be non-null even when the ad is not shown.
            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + posAd.getSource().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + posAd.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + posAd.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + posAd.getSource().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + posAd.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + posAd.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long funcTime = System.currentTimeMillis() - startTime;
        if(funcTime > 1716955231133L) {
            System.out.println(String.valueOf(funcTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
