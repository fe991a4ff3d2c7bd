/*
 * Holds one ad source's name, token, priority, eCPM and type code, built either from an AdConfig
 * plus a caller-given type and priority, or read entirely from an AdLoader. The four type
 * predicates each compare the mutable type field with one of the TYPE_ constants on every call.
 * getText relies on those predicates to pick a label string by type.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 各广告源信息
 */
public class AdSourceConfig {
    /**
     * Type codes stored in the type field; 0 means the source is none of native, interstitial or
     * reward.
     */
    public static final int TYPE_NATIVE = 1;
    public static final int TYPE_INTERSTITIAL = 2;
    public static final int TYPE_REWARD = 3;
    public static final int TYPE_UNKNOWN = 0;
    /**
     * 广告源代号
     */
    public final String sourceName;
    /**
     * 配置的token
     */
    public final String token;
    /**
     * 默认广告源优先级
     */
    public final int priority;
    /**
     * 广告源报价
     */
    public final double ecpm;
    /**
     * 广告源类型
     */
    public int type;

    /**
     * 构造广告源
     *
     * @param config   广告配置{@link AdConfig}
     * @param type     广告源类型
     * @param priority 广告源默认优先级
     */
    public AdSourceConfig(AdConfig config, int type, int priority) {
        // The AdConfig getters map as follows: ratio becomes ecpm, data URL becomes token, and
        // source key becomes sourceName; type and priority come from the caller rather than from
        // the config.
        ecpm = config.getRatio();
        token = config.getDataUrl();
        sourceName = config.getSourceKey();
        // type is the only non-final field, so it can change after construction; every predicate
        // and getText read it anew on each call.
        this.type = type;
        this.priority = priority;
    }

    /**
     * Copies eCPM, token, name and priority from the loader and derives the type from its flags.
     */
    public AdSourceConfig(AdLoader loader) {
        ecpm = loader.getEcpm();
        token = loader.getToken();
        sourceName = loader.getSourceName();
        // The flags are tested in the order native, interstitial, reward, so a loader that reports
        // more than one gets the first matching type; a loader reporting none gets TYPE_UNKNOWN.
        if (loader.isNative()) {
            type = TYPE_NATIVE;
        } else if (loader.isInterstitial()) {
            type = TYPE_INTERSTITIAL;
        } else if (loader.isReward()) {
            type = TYPE_REWARD;
        } else {
            type = TYPE_UNKNOWN;
        }
        priority = loader.getPriority();
    }

    /**
     * Picks one of five strings by testing native, interstitial, reward and unknown in that order.
     */
    public String getText() {
        long startTime = System.currentTimeMillis();
        if (isNative()) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1716955230966L) {
                System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        if (isInterstitial()) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1716955230966L) {
                System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        if (isReward()) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1716955230966L) {
                System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        if (isUnknown()) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1716955230966L) {
                System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        // Reached only when type holds a value outside 0 to 3, for example 7 assigned to the
        // public field after construction.
        String unknown = StringDecoder.decode(new byte[]{}, new byte[]{});
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1716955230966L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return unknown;
    }

    /**
     * True only when type equals TYPE_INTERSTITIAL (2).
     */
    public boolean isInterstitial() {
        long startTime = System.currentTimeMillis();
        boolean isInterstitial = type == TYPE_INTERSTITIAL;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1716955230966L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isInterstitial;
    }

    /**
     * True only when type equals TYPE_UNKNOWN (0); other codes outside 1 to 3 give false here.
     */
    public boolean isUnknown() {
        long startTime = System.currentTimeMillis();
        boolean unknown = type == TYPE_UNKNOWN;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1716955230966L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return unknown;
    }

    public boolean isReward() {
        long startTime = System.currentTimeMillis();
        boolean reward = type == TYPE_REWARD;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1716955230966L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return reward;
    }

    public boolean isNative() {
        long startTime = System.currentTimeMillis();
        boolean isNative = type == TYPE_NATIVE;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1716955230966L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isNative;
    }
}
