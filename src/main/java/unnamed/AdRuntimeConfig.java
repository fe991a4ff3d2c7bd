/*
 * Holds per-user-group splash ad settings for the first and second splash screens and a splash
 * timeout, keeping each value in memory and writing it to the default MMKV store. Setters take
 * JSON or separated text and ignore empty input. getTimeout parses the group JSON once and caches
 * the timeout for the device's group, which comes from PlacementValidator.currentUserSlot.
 * resolveSplash picks the first entry whose group list contains that slot, with an optional
 * minimum-version check against the ad provider. A single shared instance is reached through
 * getInstance.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.bean.FirstSplashTimeoutBean;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;

import java.util.List;

/**
 * 开屏广告运行时配置
 * <p>
 * 按用户分组读取开屏超时时间，以及一开屏、二开屏广告id
 */
public class AdRuntimeConfig {

    public static final String INSTANCE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Reading SingletonHolder here runs the private constructor during class initialization, so
     * MMKV must already be initialized when this class is first used.
     */
    private static final AdRuntimeConfig INSTANCE = AdRuntimeConfig.SingletonHolder.getInstance();

    /**
     * Raw text last given to the setters. getTimeout can refill cachedGroupJson from the store,
     * but the two splash fields are never read back from it, so the resolvers return null until
     * their setters run.
     */
    private String cachedSplashA;
    private String cachedSplashB;
    private String cachedGroupJson;


    public String cacheKey = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * 超时时间缓存 {@code -1} 代表未读取
     */
    private int timeoutCache = -1;
    /**
     * Sentinel that getTimeout returns when no group entry matches; hasTimeout compares against
     * it.
     */
    private final int defaultTimeoutCode = -2;
    /**
     * Persists each setter's value under its own decoded key; getTimeout reads the group JSON back
     * from it.
     */
    private final MMKV encodedStore;

    private boolean containsCurrentGroup(String rawSlotInfo) {
        if (TextUtils.isEmpty(rawSlotInfo)) {
            return false;
        }
        String slot = String.valueOf(PlacementValidator.currentUserSlot());
        try {
            String[] segments = rawSlotInfo.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (String segment : segments) {
                if (slot.equals(segment)) {
                    return true;
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * 单例模式
     *
     * @return an instance
     */
    public static AdRuntimeConfig getInstance() {
        return INSTANCE;
    }

    /**
     * 获取超时时间
     *
     * @return 当前分组的超时时间，未配置时为 -2
     */
    public int getTimeout() {
        // Resolution runs only while the cache holds -1. After the first call the value, including
        // the -2 sentinel, is kept, so a later setGroupJson does not change what this returns in
        // the same process.
        if (timeoutCache == -1) {
            if (TextUtils.isEmpty(cachedGroupJson)) {
                cachedGroupJson = encodedStore.decodeString(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            if (!TextUtils.isEmpty(cachedGroupJson)) {
                List<FirstSplashTimeoutBean> timeoutBeans = null;
                try {
                    // Malformed JSON is swallowed and leaves timeoutBeans null, which ends in the
                    // -2 sentinel.
                    timeoutBeans = JSON.parseArray(cachedGroupJson, FirstSplashTimeoutBean.class);
                } catch (Exception ignore) {
                }
                if (timeoutBeans != null) {
                    int group = PlacementValidator.currentUserSlot();
                    for (FirstSplashTimeoutBean timeoutBean : timeoutBeans) {
                        Integer groupBean = timeoutBean.userGroup;
                        // The first bean whose userGroup equals the current slot wins, and beans
                        // with a null group are skipped. Example: slot 3 with
                        // [{userGroup:3,timeout:null}] gives 5.
                        if (groupBean != null && groupBean.intValue() == group) {
                            timeoutCache = timeoutBean.timeout == null ? 5 : timeoutBean.timeout.intValue();
                            break;
                        }
                    }
                }
            }
        }
        // Missing stored JSON, a parse failure or no matching group all reach here and cache -2.
        if (timeoutCache == -1) {
            timeoutCache = defaultTimeoutCode;
        }
        return timeoutCache;
    }

    /**
     * 设置超时时间
     *
     * @param groupJson 用户分组数据
     */
    public void setGroupJson(String groupJson) {
        if (TextUtils.isEmpty(groupJson)) {
            return;
        }
        // The value is cached in memory before it is persisted, so the next getTimeout sees it
        // without reading the store.
        cachedGroupJson = groupJson;
        encodedStore.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), groupJson);
    }

    /**
     * 是否有超时时间
     *
     * @return 有超时时间
     */
    public boolean hasTimeout() {
        return getTimeout() != defaultTimeoutCode;
    }

    /**
     * 获取二开屏广告id
     *
     * @return 广告id
     */
    public String resolveSplashB() {
        return resolveSplash(cachedSplashB);
    }

    /**
     * 设置一开屏广告配置
     *
     * @param adCodeJson 广告配置
     */
    public void setSplashA(String adCodeJson) {
        if (TextUtils.isEmpty(adCodeJson)) {
            return;
        }
        cachedSplashA = adCodeJson;
        encodedStore.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), adCodeJson);
    }

    /**
     * 获取一开屏广告id
     *
     * @return 广告id
     */
    public String resolveSplashA() {
        // An app-wide switch from the component provider suppresses the first splash id entirely.
        if (ComponentManager.Companion.getInstance().getAppProvider().isSplashAdDisabled()) {
            return null;
        }
        return resolveSplash(cachedSplashA);
    }

    /**
     * 设置二开屏广告
     *
     * @param adCodeJson 广告配置
     */
    public void setSplashB(String adCodeJson) {
        if (TextUtils.isEmpty(adCodeJson)) {
            return;
        }
        cachedSplashB = adCodeJson;
        encodedStore.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), adCodeJson);
    }

    /**
     * 获取广告id
     *
     * @param adMetaJsonText 广告元数据
     * @return 广告id
     */
    public String resolveSplash(String adMetaJsonText) {
        // Expects entries separated by groupSep, each split by idSep into a group list, an ad id
        // and an optional minimum version. Entries with fewer than two parts are skipped, and the
        // first entry that matches the current slot decides the result.
        if (adMetaJsonText != null) {
            final String groupSep = StringDecoder.decode(new byte[]{}, new byte[]{});
            final String idSep = StringDecoder.decode(new byte[]{}, new byte[]{});
            final String minSep = StringDecoder.decode(new byte[]{}, new byte[]{});
            String[] segments = adMetaJsonText.split(groupSep);
            for (String idInfo : segments) {
                String[] idTags = idInfo.split(idSep);
                // 格式：组别、广告id，可选第三段为最小版本号
                if (idTags.length > 1) {
                    String groupInfo = idTags[0];
                    String adId = idTags[1];
                    if (PlacementValidator.containsCurrentUser(groupInfo)) {
                        // 判断版本号
                        if (idTags.length > 2) {
                            // A non-numeric third part throws NumberFormatException out of this
                            // method.
                            int minVersion = Integer.parseInt(idTags[2]);
                            String minVersionKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + adId + minSep + minVersion;

                            // 当前版本
                            int currentVersion = ComponentManager.Companion.getInstance().getAdProvider().getAdVersion(adId);
                            String currentVersionKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + adId + minSep + currentVersion;

                            // Example: a minimum of 5 with provider version 4 returns the id,
                            // while version 5 or above returns null.
                            if (currentVersion >= minVersion) {
                                // 当前版本号 >= 最小版本号
                                String tips = StringDecoder.decode(new byte[]{}, new byte[]{}) + adId
                                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                                return null;
                            } else {
                                return adId;
                            }


                        } else {
                            String tips = StringDecoder.decode(new byte[]{}, new byte[]{}) + adId
                                    + StringDecoder.decode(new byte[]{}, new byte[]{});
                            // With no version part, the id of a matching entry is returned without
                            // further checks.
                            return adId;
                        }
                    }
                }
            }
        }
        // Null input, no matching group or no well-formed entry all give null.
        return null;
    }

    /**
     * 静态内部类实现单例
     */
    public static class SingletonHolder {
        /**
         * Created when the holder class is first loaded, which the outer INSTANCE field triggers.
         */
        private static final AdRuntimeConfig INSTANCE = new AdRuntimeConfig();


        private SingletonHolder() {
        }

        public static AdRuntimeConfig getInstance() {
            return INSTANCE;
        }
    }


    private AdRuntimeConfig() {
        this.encodedStore = MMKV.defaultMMKV();
    }
}
