/*
 * Decides whether an ad loader's earlier result may still be reused, from per-position, per-source
 * time limits and the recorded start of each load. updateConfig rebuilds the static limit table
 * from an AdConfig4, and markLoadStart stores a monotonic start time under the loader's key.
 * isCacheValid then compares the time elapsed since that start with the seconds that getTtlSeconds
 * looks up. Both tables are static, so every caller in the process shares them, and isCacheValid
 * returns false for any loader whose start was never marked.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdLoaderUtils {

    private static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});

    // key为PositionId,value为key为来源(sourceType)
    // 的限制
    private static final Map<String, Map<String, AdConfig4.PlatformLimit>> adConfigs = new HashMap<>();
    // 缓存每个广告请求的启动时间，key为 AdLoader.getKey
    private static final Map<String, Long> startTimes = new HashMap<>();

    /**
     * Empty before the first updateConfig and after one given a null config or null list; a
     * position whose limit list was empty still makes it non-empty.
     */
    private static boolean isCacheEmpty() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean ret = adConfigs.size() == 0;
        long timeToStr = System.currentTimeMillis() - currentTimeMillis;
        if (timeToStr > 1716955231129L) {
            System.out.println(timeToStr + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public static void markLoadStart(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        // Elapsed-since-boot time is monotonic, so the later subtraction in isCacheValid is
        // unaffected by wall-clock changes; marking the same key again replaces the earlier start.
        startTimes.put(adLoader.getKey(), SystemClock.elapsedRealtime());
        long timeToStr = System.currentTimeMillis() - currentTimeMillis;
        if (timeToStr > 1716955231129L) {
            System.out.println(timeToStr + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean hasConfig(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = false;
        // Printing is off here; a limit found with a null limitedTime also counts as no config.
        if (getTtlSeconds(adLoader, false) != null) {
            z = true;
        }
        long timeToStr = System.currentTimeMillis() - currentTimeMillis;
        if (timeToStr > 1716955231129L) {
            System.out.println(timeToStr + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public static void updateConfig(AdConfig4 adConfig4) {
        long currentTimeMillis = System.currentTimeMillis();
        LogUtil.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Clearing first means the table holds only the new config: a null config or list leaves
        // it empty, and positions absent from it lose their old limits.
        adConfigs.clear();
        if (adConfig4 != null) {
            List<AdConfig4.ImpressionLimit> list = adConfig4.impressionLimits;
            if (list != null) {
                for (AdConfig4.ImpressionLimit impressionLimit : list) {
                    HashMap hashMap = new HashMap();
                    for (AdConfig4.PlatformLimit platformLimit : impressionLimit.platformLimits) {
                        // Keyed by limitedPlatform, which getTtlSeconds matches against the
                        // loader's source type; a repeated platform keeps the last limit.
                        hashMap.put(platformLimit.limitedPlatform, platformLimit);
                    }
                    LogUtil.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + impressionLimit.adPositionType);
                    // The key is the text form of adPositionType, compared with String.valueOf of
                    // the loader's position id; a repeated position type replaces the earlier
                    // entry.
                    adConfigs.put(String.valueOf(impressionLimit.adPositionType), hashMap);
                }
            }
        }
        long timeToStr = System.currentTimeMillis() - currentTimeMillis;
        if (timeToStr > 1716955231129L) {
            System.out.println(timeToStr + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Walks position, then source type, then the bidding rule, returning the limit in seconds or
     * null at the first miss; printLog only controls the debug lines.
     */
    public static Integer getTtlSeconds(AdLoader adLoader, boolean printLog) {
        long currentTimeMillis = System.currentTimeMillis();
        if (isCacheEmpty()) {
            if (printLog) {
                LogUtil.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPlatformName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getKey());
            }
            long timeToStr = System.currentTimeMillis() - currentTimeMillis;
            if (timeToStr > 1716955231129L) {
                System.out.println(timeToStr + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        String valueOf = String.valueOf(adLoader.getPositionId());
        String sourceType = adLoader.getAdSource().getSourceType();
        // Preloaded or silent loads are the only ones that need limitedBidding set to 1 below.
        boolean isRealtime = adLoader.isPreloaded() || adLoader.isSilent();
        Map<String, AdConfig4.PlatformLimit> map = adConfigs.get(valueOf);
        // An empty inner map, left by a position with no platform limits, is treated like a
        // missing one.
        if (map == null || map.size() == 0) {
            if (printLog) {
                LogUtil.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + valueOf + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPlatformName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getKey());
            }
            long timeToStr2 = System.currentTimeMillis() - currentTimeMillis;
            if (timeToStr2 > 1716955231129L) {
                System.out.println(timeToStr2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdConfig4.PlatformLimit platformLimit = map.get(sourceType);
        if (platformLimit == null) {
            if (printLog) {
                LogUtil.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + valueOf + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceType + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPlatformName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getKey());
            }
            long timeToStr3 = System.currentTimeMillis() - currentTimeMillis;
            if (timeToStr3 > 1716955231129L) {
                System.out.println(timeToStr3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } else if (platformLimit.limitedBidding == 1 || !isRealtime) {
            if (printLog) {
                LogUtil.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + valueOf + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceType + StringDecoder.decode(new byte[]{}, new byte[]{}) + platformLimit.limitedTime + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPlatformName());
            }
            Integer num = platformLimit.limitedTime;
            long timeToStr4 = System.currentTimeMillis() - currentTimeMillis;
            if (timeToStr4 > 1716955231129L) {
                System.out.println(timeToStr4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return num;
        } else {
            if (printLog) {
                LogUtil.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + valueOf + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceType + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPlatformName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getKey());
            }
            long timeToStr5 = System.currentTimeMillis() - currentTimeMillis;
            if (timeToStr5 > 1716955231129L) {
                System.out.println(timeToStr5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    public static boolean isCacheValid(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        // Without a markLoadStart for this key the result is false whatever the config says.
        Long l = startTimes.get(adLoader.getKey());
        if (l == null) {
            LogUtil.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPlatformName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long timeToStr = System.currentTimeMillis() - currentTimeMillis;
            if (timeToStr > 1716955231129L) {
                System.out.println(timeToStr + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        Integer ttlSeconds = getTtlSeconds(adLoader, true);
        // Multiplying by 1000L widens to long before the product so a large seconds value cannot
        // overflow int; no limit gives a window of 0 ms.
        long j = ttlSeconds != null ? ttlSeconds.intValue() * 1000L : 0;
        long elapsedRealtime = SystemClock.elapsedRealtime() - l;
        // With 30 s the window is 30000 ms: 12000 ms elapsed gives true, 31000 gives false, and
        // exactly 30000 still counts as valid.
        boolean z = elapsedRealtime <= j;
        LogUtil.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPlatformName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + elapsedRealtime + StringDecoder.decode(new byte[]{}, new byte[]{}) + j + StringDecoder.decode(new byte[]{}, new byte[]{}) + z);
        long timeToStr2 = System.currentTimeMillis() - currentTimeMillis;
        if (timeToStr2 > 1716955231129L) {
            System.out.println(timeToStr2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }
}
