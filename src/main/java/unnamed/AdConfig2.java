/*
 * Holds the settings for one ad slot as plain fields, created through the nested AdConfigBuilder.
 * Its build method gives each has-flagged field a default from a chain of static helpers when that
 * field's setter was never called, then passes every value by position to the constructor. Many
 * string getters don't return their field directly: they pass it to resolveAdSourceValue, which
 * prefers an id or key from the shared AdSourceConfigManager table for a platform and falls back
 * to the stored field. toBuilder copies every raw field back into a new builder so a config can be
 * changed and rebuilt, pairing each field with the setter that really writes it, since setter
 * names often differ from the pending field they fill. Each method also times its own body with
 * System.currentTimeMillis and prints a message only when the elapsed milliseconds exceed a fixed
 * constant.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;
import com.talratra.guang.base.log.LogConfigE;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdConfig2 {
    /**
     * Equals the 1 that defaultLevel returns, which build uses for adType when withLevel was never
     * called.
     */
    public static final int LEVEL_DEFAULT = 1;
    /**
     * Matches type code 1 in resolveAdSourceValue, which selects the table entry's appKey; the
     * getters pass the literal 1 rather than this constant.
     */
    public static final int ID_TYPE_APP_KEY = 1;
    /**
     * Matches type code 2 in resolveAdSourceValue, which selects appSecret; none of this class's
     * getters pass 2.
     */
    public static final int ID_TYPE_APP_SECRET = 2;
    /**
     * Matches type code 0 in resolveAdSourceValue, which selects the table entry's appId and is
     * the code most resolving getters pass.
     */
    public static final int ID_TYPE_APP_ID = 0;

    /**
     * Filled from pendingAdType when withLevel ran, otherwise 1 through defaultPriority.
     */
    private int adType;
    /**
     * Written through withLoggable and read by isEnabled; it has no has-flag or default helper, so
     * it is false unless set.
     */
    private boolean enabled;
    private String slotName;
    /**
     * Only a fallback for getAppId, which first asks the shared table for an app id under a
     * decoded platform name.
     */
    private String appId;
    /**
     * Written through withSecret; getPlatformId returns the table's app id in preference to this
     * value.
     */
    private String platformId;
    /**
     * Written through withSlotName; getPlacementId resolves it with type 0.
     */
    private String placementId;
    /**
     * Written through withAppId; getCodeId resolves it with type 0.
     */
    private String codeId;
    private String rewardName;
    private String subKey;
    private String extraKey;
    private String description;
    private String alias;
    /**
     * Written through withExtraKey and returned unchanged by getSecret; it never goes through the
     * table lookup.
     */
    private String secret;
    private String nickname;
    private String label;
    /**
     * Written through withPosition; width and height have no defaults and are 0 unless set.
     */
    private int width;
    private int height;
    private String iconUrl;
    private String lang;
    /**
     * Written through withChannelType; null unless set.
     */
    private AppInitializer2.InitStep channelType;
    /**
     * Written through withIconUrl; getBidKey resolves it with type 0.
     */
    private String bidKey;
    /**
     * Written through withLang; getCategory resolves it with type 1, the appKey slot.
     */
    private String category;
    private String logoUrl;
    /**
     * Written through withBidKey; getBannerId resolves it with type 0.
     */
    private String bannerKey;
    /**
     * Written through withCategory; getTag resolves it with type 1.
     */
    private String tag;
    private String keyword;
    /**
     * Written through withBannerKey; getOwnerId resolves it with type 0.
     */
    private String ownerId;
    /**
     * Written through withTag; getSourceKey resolves it with type 1.
     */
    private String sourceKey;
    private String clickUrl;
    private String region;
    /**
     * Written through withSourceKey; getCoverKey resolves it with type 1.
     */
    private String coverKey;
    /**
     * True by default through isPersistent when withRegion, the setter that writes it, was never
     * called.
     */
    private boolean autoClose;
    /**
     * Written through withNameKey; when unset, build takes the decoded default from
     * loadDefaultName.
     */
    private String cacheKey;
    /**
     * When withTargetUrl was never called, build takes the decoded default from getDefaultKey.
     */
    private String targetUrl;
    /**
     * Kept by reference, so changes the caller makes to the list passed in show through
     * getTagList.
     */
    private List<String> tagList;
    private boolean muted;
    private boolean verified;
    private String nameKey;
    private String hint;
    private String textKey;
    private String scene;
    private String pageKey;
    private String sceneKey;
    private String channel;
    private String timeoutKey;
    /**
     * Written through withSplash; no default, so false unless set.
     */
    private boolean fullScreen;
    /**
     * False by default through isValidFlag when withShowSplash was never called.
     */
    private boolean showSplash;
    /**
     * False by default through isAutoPlay when withLegacyFlag was never called.
     */
    @Deprecated
    private boolean legacyFlag;
    /**
     * Stored as given; getFallbackText substitutes a decoded default when it is null or empty.
     */
    private String fallbackText;
    private String titleKey;
    private String clickKey;
    private String shareKey;
    private String dataKey;
    /**
     * This field, not enabled, is what isLoggable returns; it is written through withDefaultFlag.
     */
    private boolean defaultLoggable;
    /**
     * Written through withCacheable; false by default through isPaused.
     */
    private boolean forceLoad;
    /**
     * -1 when withRetryCount was never called, so a stored 0 always means an explicit zero.
     */
    private int retryCount;
    /**
     * Written through withOptional; false by default through isAllowedFlag.
     */
    private boolean preload;
    /**
     * Written through withRequestFlag; false by default through isMuteMode.
     */
    private boolean cacheable;
    private String detailKey;
    /**
     * False by default through isInitialized when withTrackable was never called.
     */
    private boolean trackable;
    private Class<? extends AdModule> adModuleClass;
    private Class<? extends RunnableTask> providerClass;
    private AdLoadListener2 loadListener;
    private AdRequestParams2 requestParams;
    private Class<? extends Activity> targetActivity;
    private AdExtras extras;
    private String reportKey;
    private String actionKey;
    /**
     * Written through withReversed, not withDelayed; false by default through isDisabledCheck.
     */
    private boolean delayed;
    /**
     * Null by default, since loadLogConfigs returns null when withLogConfigs was never called;
     * callers of getLogConfigs must allow null.
     */
    private LogConfigE[] logConfigs;
    /**
     * Written through withSticky; no default, so false unless set.
     */
    private boolean strict;
    /**
     * Written through withStatusCode; 0 by default through getDefaultCount.
     */
    private int timeoutMs;
    private List<String> headers;
    /**
     * 0 by default through getDefaultStyle when withMaxAge was never called.
     */
    private int maxAge;
    private AdStatistics2 statistics;
    /**
     * Written through withVisible; true by default through isReadyState.
     */
    private boolean sticky;
    /**
     * Written through withFullScreen or later through setReversed; false by default through
     * isHidden.
     */
    private boolean reversed;
    /**
     * Written through withPreload; false by default through isEnabledCheck.
     */
    private boolean multiSlot;
    /**
     * A fresh empty HashMap per build when withExtraMap was never called; otherwise the caller's
     * map, kept by reference.
     */
    private Map<String, List<String>> extraMap;

    /**
     * Returns zeroCheck's constant false; build uses it as the multiSlot default.
     */
    public static boolean isEnabledCheck() {
        long startTime = System.currentTimeMillis();
        boolean result = zeroCheck();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return result;
    }

    /**
     * Constant false; reached through isPaused as the forceLoad default.
     */
    private static boolean isDisabledFlag() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return false;
    }

    /**
     * Constant false; reached through isAutoPlay as the legacyFlag default.
     */
    private static boolean isBlocked() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return false;
    }

    /**
     * Returns isNotAvailable's false; build uses it as the reversed default.
     */
    public static boolean isHidden() {
        long startTime = System.currentTimeMillis();
        boolean result = isNotAvailable();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return result;
    }

    /**
     * Creates a new map on each call, so configs built without withExtraMap never share a map.
     */
    private static Map<String, List<String>> newExtraMap() {
        long startTime = System.currentTimeMillis();
        HashMap<String, List<String>> map = new HashMap<>();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return map;
    }

    /**
     * Returns isDisabledFlag's false; build uses it as the forceLoad default.
     */
    public static boolean isPaused() {
        long startTime = System.currentTimeMillis();
        boolean result = isDisabledFlag();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return result;
    }

    /**
     * Returns isUnsafe's false; build uses it as the cacheable default.
     */
    public static boolean isMuteMode() {
        long startTime = System.currentTimeMillis();
        boolean result = isUnsafe();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return result;
    }

    /**
     * Returns isGranted's true; build uses it as the sticky default, which makes sticky one of
     * only two flags that default to true.
     */
    public static boolean isReadyState() {
        long startTime = System.currentTimeMillis();
        boolean result = isGranted();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return result;
    }

    /**
     * Returns isSilent's false; build uses it as the preload default.
     */
    public static boolean isAllowedFlag() {
        long startTime = System.currentTimeMillis();
        boolean result = isSilent();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return result;
    }

    /**
     * Returns null, not an empty array, so the default logConfigs is null.
     */
    private static LogConfigE[] emptyLogConfigs() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return null;
    }

    /**
     * Constant 0; reached through getDefaultCount as the timeoutMs default.
     */
    private static int defaultCount() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return 0;
    }

    /**
     * Passes on emptyLogConfigs' null; build uses it for logConfigs when withLogConfigs was never
     * called.
     */
    public static LogConfigE[] loadLogConfigs() {
        long startTime = System.currentTimeMillis();
        LogConfigE[] configs = emptyLogConfigs();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return configs;
    }

    /**
     * Constant false; reached through isHidden as the reversed default.
     */
    private static boolean isNotAvailable() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return false;
    }

    /**
     * Returns the decoded string from defaultNameValue; build uses it as the cacheKey default.
     */
    public static String loadDefaultName() {
        long startTime = System.currentTimeMillis();
        String name = defaultNameValue();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return name;
    }

    // type: 0 = appId, 1 = appKey, 2 = appSecret, -1 = use the given value as is
    private String resolveAdSourceValue(String value, String platform, int type) {
        // Type -1 short-circuits before any table access, so such calls never touch
        // AdSourceConfigManager and never log. Every other type tries the shared table first and
        // falls back to value. Example: with type 0, a table entry whose appId is "a1" and a field
        // holding "f1" gives "a1"; if that appId is empty, the result is "f1".
        long startTime = System.currentTimeMillis();
        if (type == -1) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231196L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return value;
        }
        
        // The table is fetched from the singleton on each call rather than held in this object, so
        // no rebuild is needed to pick up what it currently returns.
        Map<String, AdSourceIDConfig> configs = AdSourceConfigManager.getInstance().getConfigs();
        // Keys are compared in upper case, so "abc" and "ABC" reach the same entry;
        // String.toUpperCase uses the default locale and throws NullPointerException for a null
        // platform.
        String key = platform.toUpperCase();
        // A missing key, or a key mapped to null, skips to the fallback below.
        if (configs.containsKey(key)) {
            AdSourceIDConfig config = configs.get(key);
            if (config != null) {
                String resolved = null;
                // Only 0, 1 and 2 select a field; any other type leaves resolved null, and the
                // empty check then sends it to the fallback.
                switch (type) {
                    case 0:
                        resolved = config.appId;
                        break;
                    case 1:
                        resolved = config.appKey;
                        break;
                    case 2:
                        resolved = config.appSecret;
                        break;
                }
                
                // TextUtils.isEmpty treats null and "" alike, so an entry with a blank id or key
                // never hides the stored field.
                if (!TextUtils.isEmpty(resolved)) {
                    // Logs the platform and the table value before returning it, so each
                    // successful lookup leaves a debug line.
                    LogUtil.debugChunked(StringDecoder.decode(
                    new byte[] {}
                    , new byte[] {}
                    ), StringDecoder.decode(
                    new byte[] {}
                    , new byte[] {}
                    ) + platform + StringDecoder.decode(
                    new byte[] {}
                    , new byte[] {}
                    ) + resolved);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1716955231196L) {
                        System.out.println(elapsed + StringDecoder.decode(
                        new byte[] {}
                        , new byte[] {}
                        ));
                    }
                    return resolved;
                }
            }
        }
        
        // Reached when no usable table value exists; it logs the platform with the stored value
        // that is returned.
        LogUtil.debugChunked(StringDecoder.decode(
        new byte[] {}
        , new byte[] {}
        ), StringDecoder.decode(
        new byte[] {}
        , new byte[] {}
        ) + platform + StringDecoder.decode(
        new byte[] {}
        , new byte[] {}
        ) + value);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return value;
    }

    /**
     * Stores each argument in its field of the same name, in the order the parameters are listed;
     * build is the caller shown, and its argument list must keep this exact order, since many
     * neighbouring parameters share a type and a swap would still compile. Lists, maps, arrays,
     * classes and listeners are kept by reference, not copied.
     */
    public AdConfig2(int adType, boolean enabled, String slotName, String appId, String platformId,
            String placementId, String codeId, String rewardName, String subKey, String extraKey,
            String description, String alias, String secret, String nickname, String label, int width, int height,
            String iconUrl, String lang, AppInitializer2.InitStep channelType, String bidKey, String category,
            String logoUrl, String bannerKey, String tag, String keyword, String ownerId, String sourceKey,
            String clickUrl, String region, String coverKey, boolean autoClose, String cacheKey, String targetUrl,
            List<String> tagList, boolean muted, boolean verified, String nameKey, String hint, String textKey,
            String scene, String pageKey, String sceneKey, String channel, String timeoutKey, boolean fullScreen,
            boolean showSplash, boolean legacyFlag, String fallbackText, String titleKey, String clickKey,
            String shareKey, String dataKey, boolean defaultLoggable, boolean forceLoad, int retryCount,
            boolean preload, boolean cacheable, String detailKey, boolean trackable,
            Class<? extends AdModule> adModuleClass, Class<? extends RunnableTask> providerClass,
            AdLoadListener2 loadListener, AdRequestParams2 requestParams, Class<? extends Activity> targetActivity,
            AdExtras extras, String reportKey, String actionKey, boolean delayed, LogConfigE[] logConfigs,
            boolean strict, int timeoutMs, List<String> headers, int maxAge, AdStatistics2 statistics,
            boolean sticky, boolean reversed, boolean multiSlot, Map<String, List<String>> extraMap) {
        this.adType = adType;
        this.enabled = enabled;
        this.slotName = slotName;
        this.appId = appId;
        this.platformId = platformId;
        this.placementId = placementId;
        this.codeId = codeId;
        this.rewardName = rewardName;
        this.subKey = subKey;
        this.extraKey = extraKey;
        this.description = description;
        this.alias = alias;
        this.secret = secret;
        this.nickname = nickname;
        this.label = label;
        this.width = width;
        this.height = height;
        this.iconUrl = iconUrl;
        this.lang = lang;
        this.channelType = channelType;
        this.bidKey = bidKey;
        this.category = category;
        this.logoUrl = logoUrl;
        this.bannerKey = bannerKey;
        this.tag = tag;
        this.keyword = keyword;
        this.ownerId = ownerId;
        this.sourceKey = sourceKey;
        this.clickUrl = clickUrl;
        this.region = region;
        this.coverKey = coverKey;
        this.autoClose = autoClose;
        this.cacheKey = cacheKey;
        this.targetUrl = targetUrl;
        this.tagList = tagList;
        this.muted = muted;
        this.verified = verified;
        this.nameKey = nameKey;
        this.hint = hint;
        this.textKey = textKey;
        this.scene = scene;
        this.pageKey = pageKey;
        this.sceneKey = sceneKey;
        this.channel = channel;
        this.timeoutKey = timeoutKey;
        this.fullScreen = fullScreen;
        this.showSplash = showSplash;
        this.legacyFlag = legacyFlag;
        this.fallbackText = fallbackText;
        this.titleKey = titleKey;
        this.clickKey = clickKey;
        this.shareKey = shareKey;
        this.dataKey = dataKey;
        this.defaultLoggable = defaultLoggable;
        this.forceLoad = forceLoad;
        this.retryCount = retryCount;
        this.preload = preload;
        this.cacheable = cacheable;
        this.detailKey = detailKey;
        this.trackable = trackable;
        this.adModuleClass = adModuleClass;
        this.providerClass = providerClass;
        this.loadListener = loadListener;
        this.requestParams = requestParams;
        this.targetActivity = targetActivity;
        this.extras = extras;
        this.reportKey = reportKey;
        this.actionKey = actionKey;
        this.delayed = delayed;
        this.logConfigs = logConfigs;
        this.strict = strict;
        this.timeoutMs = timeoutMs;
        this.headers = headers;
        this.maxAge = maxAge;
        this.statistics = statistics;
        this.sticky = sticky;
        this.reversed = reversed;
        this.multiSlot = multiSlot;
        this.extraMap = extraMap;
    }

    /**
     * Constant false; reached through isDisabledCheck as the delayed default.
     */
    private static boolean isDisabledOption() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return false;
    }

    /**
     * Constant false; reached through isInitialized as the trackable default.
     */
    private static boolean isAltMode() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return false;
    }

    /**
     * Returns 1, the same value as LEVEL_DEFAULT, which becomes the adType default.
     */
    private static int defaultLevel() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return 1;
    }

    /**
     * Returns the decoded string from defaultKeyValue; build uses it as the targetUrl default.
     */
    public static String getDefaultKey() {
        long startTime = System.currentTimeMillis();
        String key = defaultKeyValue();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return key;
    }

    /**
     * Returns noValue's -1; build uses it as the retryCount default.
     */
    public static int getNoValue() {
        long startTime = System.currentTimeMillis();
        int result = noValue();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return result;
    }

    /**
     * Returns isDisabledOption's false; build uses it as the delayed default.
     */
    public static boolean isDisabledCheck() {
        long startTime = System.currentTimeMillis();
        boolean result = isDisabledOption();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return result;
    }

    /**
     * Constant 0; reached through getDefaultStyle as the maxAge default.
     */
    private static int zeroCount() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return 0;
    }

    /**
     * Constant true; reached through isPersistent as the autoClose default.
     */
    private static boolean isAlwaysOn() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return true;
    }

    /**
     * Constant true; reached through isReadyState as the sticky default.
     */
    private static boolean isGranted() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return true;
    }

    /**
     * Returns defaultCount's 0; build uses it as the timeoutMs default.
     */
    public static int getDefaultCount() {
        long startTime = System.currentTimeMillis();
        int result = defaultCount();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return result;
    }

    /**
     * Constant false; reached through isValidFlag as the showSplash default.
     */
    private static boolean isDeferred() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return false;
    }

    /**
     * Constant false; reached through isEnabledCheck as the multiSlot default.
     */
    private static boolean zeroCheck() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return false;
    }

    /**
     * Constant false; reached through isMuteMode as the cacheable default.
     */
    private static boolean isUnsafe() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return false;
    }

    /**
     * Constant false; reached through isAllowedFlag as the preload default.
     */
    private static boolean isSilent() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return false;
    }

    /**
     * Decodes its string afresh on every call; getDefaultKey passes it on as the targetUrl
     * default.
     */
    private static String defaultKeyValue() {
        long startTime = System.currentTimeMillis();
        String key = StringDecoder.decode(
        new byte[] {}
        , new byte[] {}
        );
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return key;
    }

    /**
     * Decodes its string afresh on every call; loadDefaultName passes it on as the cacheKey
     * default.
     */
    private static String defaultNameValue() {
        long startTime = System.currentTimeMillis();
        String name = StringDecoder.decode(
        new byte[] {}
        , new byte[] {}
        );
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return name;
    }

    /**
     * Returns -1, the retryCount that marks withRetryCount as never called.
     */
    private static int noValue() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return -1;
    }

    /**
     * Returns defaultLevel's 1; build uses it for adType when withLevel was never called.
     */
    public static int defaultPriority() {
        long startTime = System.currentTimeMillis();
        int result = defaultLevel();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return result;
    }

    /**
     * Returns isAlwaysOn's true; build uses it as the autoClose default.
     */
    public static boolean isPersistent() {
        long startTime = System.currentTimeMillis();
        boolean result = isAlwaysOn();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return result;
    }

    /**
     * Returns isDeferred's false; build uses it as the showSplash default.
     */
    public static boolean isValidFlag() {
        long startTime = System.currentTimeMillis();
        boolean result = isDeferred();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return result;
    }

    /**
     * Returns isBlocked's false; build uses it as the legacyFlag default.
     */
    public static boolean isAutoPlay() {
        long startTime = System.currentTimeMillis();
        boolean result = isBlocked();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return result;
    }

    /**
     * Returns isAltMode's false; build uses it as the trackable default.
     */
    public static boolean isInitialized() {
        long startTime = System.currentTimeMillis();
        boolean result = isAltMode();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return result;
    }

    /**
     * Returns zeroCount's 0; build uses it as the maxAge default.
     */
    public static int getDefaultStyle() {
        long startTime = System.currentTimeMillis();
        int result = zeroCount();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return result;
    }

    /**
     * Passes on a fresh map from newExtraMap; the return type is the raw Map, which build then
     * stores in a Map<String, List<String>> field.
     */
    public static Map getExtraMap() {
        long startTime = System.currentTimeMillis();
        Map<String, List<String>> map = newExtraMap();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return map;
    }

    /**
     * Returns a builder whose pending values all hold Java defaults and whose has-flags are all
     * false, so build on it gives every defaulted field its helper value.
     */
    public static AdConfigBuilder newBuilder() {
        long startTime = System.currentTimeMillis();
        AdConfigBuilder builder = new AdConfigBuilder();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return builder;
    }

    /**
     * Returns defaultLoggable, set through withDefaultFlag, not the enabled flag that withLoggable
     * sets.
     */
    public boolean isLoggable() {
        long startTime = System.currentTimeMillis();
        boolean defaultLoggable = this.defaultLoggable;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return defaultLoggable;
    }

    /**
     * Uses type 0, so a non-empty app id in the table for the decoded platform name wins over
     * bannerKey.
     */
    public String getBannerId() {
        long startTime = System.currentTimeMillis();
        String value = resolveAdSourceValue(this.bannerKey, StringDecoder.decode(
        new byte[] {}
        , new byte[] {}
        ), 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return value;
    }

    /**
     * Changes reversed after build; toBuilder copies the current value, so a later rebuild keeps
     * this override.
     */
    public void setReversed(boolean reversed) {
        long startTime = System.currentTimeMillis();
        this.reversed = reversed;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
    }

    /**
     * Uses type 0: the table's app id for the decoded platform, else ownerId.
     */
    public String getOwnerId() {
        long startTime = System.currentTimeMillis();
        String value = resolveAdSourceValue(this.ownerId, StringDecoder.decode(
        new byte[] {}
        , new byte[] {}
        ), 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return value;
    }

    /**
     * Returns the map itself, so changes the caller makes are seen by getExtraList and by any
     * builder made through toBuilder.
     */
    public Map<String, List<String>> getExtraValues() {
        long startTime = System.currentTimeMillis();
        Map<String, List<String>> extraMap = this.extraMap;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return extraMap;
    }

    /**
     * Returns the raw lang field with no table lookup.
     */
    public String getLang() {
        long startTime = System.currentTimeMillis();
        String lang = this.lang;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return lang;
    }

    /**
     * Uses type 0: the table's app id for the decoded platform, else platformId.
     */
    public String getPlatformId() {
        long startTime = System.currentTimeMillis();
        String value = resolveAdSourceValue(this.platformId, StringDecoder.decode(
        new byte[] {}
        , new byte[] {}
        ), 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return value;
    }

    /**
     * Mutates this config in place; unlike the builder setters it returns nothing and can't be
     * chained.
     */
    public void setAlias(String alias) {
        long startTime = System.currentTimeMillis();
        this.alias = alias;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
    }

    public boolean isReversedFlag() {
        long startTime = System.currentTimeMillis();
        boolean reversed = this.reversed;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return reversed;
    }

    public boolean isSticky() {
        long startTime = System.currentTimeMillis();
        boolean sticky = this.sticky;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return sticky;
    }

    /**
     * Returns the raw subKey field; it is filled through the builder's withPlacementId.
     */
    public String getSubKey() {
        long startTime = System.currentTimeMillis();
        String subKey = this.subKey;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return subKey;
    }

    /**
     * Mutates description in place; the builder fills the same field through withRewardName.
     */
    public void setDescription(String description) {
        long startTime = System.currentTimeMillis();
        this.description = description;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
    }

    public AdLoadListener2 getLoadListener() {
        long startTime = System.currentTimeMillis();
        AdLoadListener2 loadListener = this.loadListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return loadListener;
    }

    public String getDetailKey() {
        long startTime = System.currentTimeMillis();
        String detailKey = this.detailKey;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return detailKey;
    }

    /**
     * Returns the stored secret as given; no table lookup, even though the table has an appSecret
     * slot.
     */
    public String getSecret() {
        long startTime = System.currentTimeMillis();
        String secret = this.secret;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return secret;
    }

    /**
     * Uses type 0: the table's app id for the decoded platform, else timeoutKey.
     */
    public String getTimeoutKey() {
        long startTime = System.currentTimeMillis();
        String value = resolveAdSourceValue(this.timeoutKey, StringDecoder.decode(
        new byte[] {}
        , new byte[] {}
        ), 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return value;
    }

    /**
     * Uses type 0: the table's app id for the decoded platform, else bidKey.
     */
    public String getBidKey() {
        long startTime = System.currentTimeMillis();
        String value = resolveAdSourceValue(this.bidKey, StringDecoder.decode(
        new byte[] {}
        , new byte[] {}
        ), 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return value;
    }

    /**
     * Returns null for a key that isn't in the map. extraMap must be non-null: a config built
     * without withExtraMap holds an empty HashMap, while one built with withExtraMap(null) throws
     * NullPointerException here.
     */
    public List<String> getExtraList(String key) {
        long startTime = System.currentTimeMillis();
        List<String> list = this.extraMap.get(key);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return list;
    }

    /**
     * Uses type 1, so a non-empty appKey in the table wins over dataKey.
     */
    public String getDataKey() {
        long startTime = System.currentTimeMillis();
        String value = resolveAdSourceValue(this.dataKey, StringDecoder.decode(
        new byte[] {}
        , new byte[] {}
        ), 1);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return value;
    }

    /**
     * Uses type 0: the table's app id for the decoded platform, else scene.
     */
    public String getScene() {
        long startTime = System.currentTimeMillis();
        String value = resolveAdSourceValue(this.scene, StringDecoder.decode(
        new byte[] {}
        , new byte[] {}
        ), 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return value;
    }

    /**
     * Uses type 1: the table's appKey for the decoded platform, else coverKey.
     */
    public String getCoverKey() {
        long startTime = System.currentTimeMillis();
        String value = resolveAdSourceValue(this.coverKey, StringDecoder.decode(
        new byte[] {}
        , new byte[] {}
        ), 1);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return value;
    }

    /**
     * Uses type 0: the table's app id for the decoded platform, else the stored appId.
     */
    public String getAppId() {
        long startTime = System.currentTimeMillis();
        String value = resolveAdSourceValue(this.appId, StringDecoder.decode(
        new byte[] {}
        , new byte[] {}
        ), 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return value;
    }

    /**
     * Returns the raw slotName field, filled through the builder's withChannel.
     */
    public String getSlotName() {
        long startTime = System.currentTimeMillis();
        String slotName = this.slotName;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return slotName;
    }

    public boolean isStrict() {
        long startTime = System.currentTimeMillis();
        boolean strict = this.strict;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return strict;
    }

    public boolean isMuted() {
        long startTime = System.currentTimeMillis();
        boolean muted = this.muted;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return muted;
    }

    public Class<? extends Activity> getTargetActivity() {
        long startTime = System.currentTimeMillis();
        Class<? extends Activity> targetActivity = this.targetActivity;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return targetActivity;
    }

    /**
     * Returns the raw extraKey, filled through the builder's withCodeId.
     */
    public String getExtraKey() {
        long startTime = System.currentTimeMillis();
        String extraKey = this.extraKey;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return extraKey;
    }

    /**
     * Null and "" both give the decoded default; any other text, even whitespace only, is returned
     * as stored.
     */
    public String getFallbackText() {
        long startTime = System.currentTimeMillis();
        String text = TextUtils.isEmpty(this.fallbackText) ? StringDecoder.decode(
        new byte[] {}
        , new byte[] {}
        ) : this.fallbackText;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return text;
    }

    public AdStatistics2 getStatistics() {
        long startTime = System.currentTimeMillis();
        AdStatistics2 statistics = this.statistics;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return statistics;
    }

    /**
     * Returns the list passed to the builder by reference, or null if withTagList was never
     * called.
     */
    public List<String> getTagList() {
        long startTime = System.currentTimeMillis();
        List<String> tagList = this.tagList;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return tagList;
    }

    public boolean isShowSplash() {
        long startTime = System.currentTimeMillis();
        boolean showSplash = this.showSplash;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return showSplash;
    }

    /**
     * Uses type 0: the table's app id for the decoded platform, else clickUrl.
     */
    public String getClickUrl() {
        long startTime = System.currentTimeMillis();
        String value = resolveAdSourceValue(this.clickUrl, StringDecoder.decode(
        new byte[] {}
        , new byte[] {}
        ), 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return value;
    }

    /**
     * Copies every raw field into a new builder, pairing each one with the setter that writes its
     * pending field; for example, withChannel gets slotName and withSecret gets platformId,
     * because those setters fill pendingSlotName and pendingPlatformId. Every has-flagged setter
     * is called here, so build on the copy keeps the values as explicit ones and applies no
     * defaults: a retryCount of -1 is carried over as -1. Table-resolved getter results are not
     * copied, only the stored fields, and references are shared, not duplicated.
     */
    public AdConfigBuilder toBuilder() {
        long startTime = System.currentTimeMillis();
        AdConfigBuilder builder = new AdConfigBuilder().withLevel(this.adType).withLoggable(this.enabled)
                .withChannel(this.slotName).withPlatformId(this.appId).withSecret(this.platformId)
                .withSlotName(this.placementId).withAppId(this.codeId).withPlatform(this.rewardName)
                .withPlacementId(this.subKey).withCodeId(this.extraKey).withRewardName(this.description)
                .withSubKey(this.alias).withExtraKey(this.secret).withDescription(this.nickname)
                .withAlias(this.label).withPosition(this.width).withPriority(this.height).withLabel(this.iconUrl)
                .withDimension(this.lang).withChannelType(this.channelType).withIconUrl(this.bidKey)
                .withLang(this.category).withChannelName(this.logoUrl).withBidKey(this.bannerKey)
                .withCategory(this.tag).withLogoUrl(this.keyword).withBannerKey(this.ownerId)
                .withTag(this.sourceKey).withKeyword(this.clickUrl).withOwnerId(this.region)
                .withSourceKey(this.coverKey).withRegion(this.autoClose).withNameKey(this.cacheKey)
                .withTargetUrl(this.targetUrl).withTagList(this.tagList).withMuted(this.muted)
                .withVerified(this.verified).withDisplayName(this.nameKey).withHint(this.hint)
                .withTextKey(this.textKey).withScene(this.scene).withPageKey(this.pageKey)
                .withSceneKey(this.sceneKey).withChannelKey(this.channel).withTimeoutKey(this.timeoutKey)
                .withSplash(this.fullScreen).withShowSplash(this.showSplash).withLegacyFlag(this.legacyFlag)
                .withClickUrl(this.fallbackText).withShareKey(this.titleKey).withDataKey(this.clickKey)
                .withTitle(this.shareKey).withForceLoad(this.dataKey).withDefaultFlag(this.defaultLoggable)
                .withCacheable(this.forceLoad).withRetryCount(this.retryCount).withOptional(this.preload)
                .withRequestFlag(this.cacheable).withTargetName(this.detailKey).withTrackable(this.trackable)
                .withAdModuleClass(this.adModuleClass).withProviderClass(this.providerClass)
                .withLoadListener(this.loadListener).withRequestParams(this.requestParams)
                .withTargetActivity(this.targetActivity).withExtras(this.extras).withTagLine(this.reportKey)
                .withStatsKey(this.actionKey).withReversed(this.delayed).withLogConfigs(this.logConfigs)
                .withSticky(this.strict).withStatusCode(this.timeoutMs).withHeaders(this.headers)
                .withMaxAge(this.maxAge).withStatistics(this.statistics).withVisible(this.sticky)
                .withFullScreen(this.reversed).withPreload(this.multiSlot).withExtraMap(this.extraMap);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return builder;
    }

    /**
     * Ignores every field and returns whatever AppInitializer2.getAppIdentifier gives at the time
     * of the call.
     */
    public String getChannelInfo() {
        long startTime = System.currentTimeMillis();
        String identifier = AppInitializer2.getAppIdentifier();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return identifier;
    }
    
    public int getWidth() {
        long startTime = System.currentTimeMillis();
        int width = this.width;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        
        return width;
    }

    public boolean isCacheable() {
        long startTime = System.currentTimeMillis();
        boolean cacheable = this.cacheable;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return cacheable;
    }

    /**
     * Returns the InitStep set through withChannelType, or null.
     */
    public AppInitializer2.InitStep getChannelType() {
        long startTime = System.currentTimeMillis();
        AppInitializer2.InitStep channelType = this.channelType;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return channelType;
    }

    /**
     * Uses type 0: the table's app id for the decoded platform, else placementId.
     */
    public String getPlacementId() {
        long startTime = System.currentTimeMillis();
        String value = resolveAdSourceValue(this.placementId, StringDecoder.decode(
        new byte[] {}
        , new byte[] {}
        ), 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return value;
    }

    public boolean isVerified() {
        long startTime = System.currentTimeMillis();
        boolean verified = this.verified;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return verified;
    }

    public String getTargetUrl() {
        long startTime = System.currentTimeMillis();
        String targetUrl = this.targetUrl;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return targetUrl;
    }

    /**
     * Replaces requestParams after build; toBuilder carries the new value into any later rebuild.
     */
    public void setRequestParams(AdRequestParams2 requestParams) {
        long startTime = System.currentTimeMillis();
        this.requestParams = requestParams;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
    }

    /**
     * Uses type 0: the table's app id for the decoded platform, else channel.
     */
    public String getChannel() {
        long startTime = System.currentTimeMillis();
        String value = resolveAdSourceValue(this.channel, StringDecoder.decode(
        new byte[] {}
        , new byte[] {}
        ), 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return value;
    }

    /**
     * Uses type 0: the table's app id for the decoded platform, else textKey.
     */
    public String getTextKey() {
        long startTime = System.currentTimeMillis();
        String value = resolveAdSourceValue(this.textKey, StringDecoder.decode(
        new byte[] {}
        , new byte[] {}
        ), 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return value;
    }

    public String getNickname() {
        long startTime = System.currentTimeMillis();
        String nickname = this.nickname;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return nickname;
    }

    /**
     * Uses type 0: the table's app id for the decoded platform, else logoUrl.
     */
    public String getLogoUrl() {
        long startTime = System.currentTimeMillis();
        String value = resolveAdSourceValue(this.logoUrl, StringDecoder.decode(
        new byte[] {}
        , new byte[] {}
        ), 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return value;
    }

    public String getAlias() {
        long startTime = System.currentTimeMillis();
        String alias = this.alias;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return alias;
    }

    /**
     * 1 unless withLevel supplied another value.
     */
    public int getAdType() {
        long startTime = System.currentTimeMillis();
        int adType = this.adType;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return adType;
    }

    /**
     * Uses type 0: the table's app id for the decoded platform, else shareKey.
     */
    public String getShareKey() {
        long startTime = System.currentTimeMillis();
        String value = resolveAdSourceValue(this.shareKey, StringDecoder.decode(
        new byte[] {}
        , new byte[] {}
        ), 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return value;
    }

    public boolean isForceLoad() {
        long startTime = System.currentTimeMillis();
        boolean forceLoad = this.forceLoad;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return forceLoad;
    }

    /**
     * Uses type 0: the table's app id for the decoded platform, else region.
     */
    public String getRegion() {
        long startTime = System.currentTimeMillis();
        String value = resolveAdSourceValue(this.region, StringDecoder.decode(
        new byte[] {}
        , new byte[] {}
        ), 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return value;
    }

    public String getDescription() {
        long startTime = System.currentTimeMillis();
        String description = this.description;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return description;
    }

    public String getIconUrl() {
        long startTime = System.currentTimeMillis();
        String iconUrl = this.iconUrl;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return iconUrl;
    }

    public String getCacheKey() {
        long startTime = System.currentTimeMillis();
        String cacheKey = this.cacheKey;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return cacheKey;
    }

    /**
     * Uses type 0: the table's app id for the decoded platform, else sceneKey.
     */
    public String getSceneKey() {
        long startTime = System.currentTimeMillis();
        String value = resolveAdSourceValue(this.sceneKey, StringDecoder.decode(
        new byte[] {}
        , new byte[] {}
        ), 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return value;
    }

    public String getRewardName() {
        long startTime = System.currentTimeMillis();
        String rewardName = this.rewardName;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return rewardName;
    }

    public AdExtras getExtras() {
        long startTime = System.currentTimeMillis();
        AdExtras extras = this.extras;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return extras;
    }

    public String getNameKey() {
        long startTime = System.currentTimeMillis();
        String nameKey = this.nameKey;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return nameKey;
    }

    public boolean isAutoClose() {
        long startTime = System.currentTimeMillis();
        boolean autoClose = this.autoClose;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return autoClose;
    }

    public String getReportKey() {
        long startTime = System.currentTimeMillis();
        String reportKey = this.reportKey;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return reportKey;
    }

    public int getMaxAge() {
        long startTime = System.currentTimeMillis();
        int maxAge = this.maxAge;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return maxAge;
    }

    public String getTitleKey() {
        long startTime = System.currentTimeMillis();
        String titleKey = this.titleKey;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return titleKey;
    }

    public AdRequestParams2 getRequestParams() {
        long startTime = System.currentTimeMillis();
        AdRequestParams2 requestParams = this.requestParams;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return requestParams;
    }

    /**
     * Replaces the listener after build; the builder sets the same field through withLoadListener.
     */
    public void setLoadListener(AdLoadListener2 loadListener) {
        long startTime = System.currentTimeMillis();
        this.loadListener = loadListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
    }

    /**
     * 0 unless withStatusCode supplied a value.
     */
    public int getTimeoutMs() {
        long startTime = System.currentTimeMillis();
        int timeoutMs = this.timeoutMs;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return timeoutMs;
    }

    /**
     * Uses type 1: the table's appKey for the decoded platform, else tag.
     */
    public String getTag() {
        long startTime = System.currentTimeMillis();
        String value = resolveAdSourceValue(this.tag, StringDecoder.decode(
        new byte[] {}
        , new byte[] {}
        ), 1);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return value;
    }

    public boolean isPreload() {
        long startTime = System.currentTimeMillis();
        boolean preload = this.preload;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return preload;
    }

    public String getPageKey() {
        long startTime = System.currentTimeMillis();
        String pageKey = this.pageKey;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return pageKey;
    }

    /**
     * Returns the stored array reference, which is null unless withLogConfigs supplied one.
     */
    public LogConfigE[] getLogConfigs() {
        long startTime = System.currentTimeMillis();
        LogConfigE[] logConfigs = this.logConfigs;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return logConfigs;
    }

    public List<String> getHeaderList() {
        long startTime = System.currentTimeMillis();
        List<String> headers = this.headers;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return headers;
    }

    public String getLabel() {
        long startTime = System.currentTimeMillis();
        String label = this.label;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return label;
    }

    public int getHeight() {
        long startTime = System.currentTimeMillis();
        int height = this.height;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return height;
    }

    /**
     * Returns legacyFlag, false unless withLegacyFlag set it; both this getter and that setter are
     * marked deprecated.
     */
    @Deprecated
    public boolean isLegacy() {
        long startTime = System.currentTimeMillis();
        boolean legacyFlag = this.legacyFlag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return legacyFlag;
    }

    public String getActionKey() {
        long startTime = System.currentTimeMillis();
        String actionKey = this.actionKey;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return actionKey;
    }

    public boolean isMultiSlot() {
        long startTime = System.currentTimeMillis();
        boolean multiSlot = this.multiSlot;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return multiSlot;
    }

    public boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        boolean enabled = this.enabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return enabled;
    }

    public String getClickKey() {
        long startTime = System.currentTimeMillis();
        String clickKey = this.clickKey;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return clickKey;
    }

    /**
     * Uses type 1: the table's appKey for the decoded platform, else category.
     */
    public String getCategory() {
        long startTime = System.currentTimeMillis();
        String value = resolveAdSourceValue(this.category, StringDecoder.decode(
        new byte[] {}
        , new byte[] {}
        ), 1);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return value;
    }

    public boolean isFullScreen() {
        long startTime = System.currentTimeMillis();
        boolean fullScreen = this.fullScreen;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return fullScreen;
    }

    public boolean isTrackable() {
        long startTime = System.currentTimeMillis();
        boolean trackable = this.trackable;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return trackable;
    }

    public String getHint() {
        long startTime = System.currentTimeMillis();
        String hint = this.hint;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return hint;
    }

    public String getKeyword() {
        long startTime = System.currentTimeMillis();
        String keyword = this.keyword;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return keyword;
    }

    /**
     * Uses type 0: the table's app id for the decoded platform, else codeId.
     */
    public String getCodeId() {
        long startTime = System.currentTimeMillis();
        String value = resolveAdSourceValue(this.codeId, StringDecoder.decode(
        new byte[] {}
        , new byte[] {}
        ), 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return value;
    }

    /**
     * Uses type 1: the table's appKey for the decoded platform, else sourceKey.
     */
    public String getSourceKey() {
        long startTime = System.currentTimeMillis();
        String value = resolveAdSourceValue(this.sourceKey, StringDecoder.decode(
        new byte[] {}
        , new byte[] {}
        ), 1);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return value;
    }

    public Class<? extends AdModule> getAdModuleClass() {
        long startTime = System.currentTimeMillis();
        Class<? extends AdModule> adModuleClass = this.adModuleClass;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return adModuleClass;
    }

    public boolean isDelayed() {
        long startTime = System.currentTimeMillis();
        boolean delayed = this.delayed;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return delayed;
    }

    public Class<? extends RunnableTask> getProviderClass() {
        long startTime = System.currentTimeMillis();
        Class<? extends RunnableTask> providerClass = this.providerClass;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return providerClass;
    }

    /**
     * -1 means withRetryCount was never called; any other value was set explicitly.
     */
    public int getRetryCount() {
        long startTime = System.currentTimeMillis();
        int retryCount = this.retryCount;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231196L) {
            System.out.println(elapsed + StringDecoder.decode(
            new byte[] {}
            , new byte[] {}
            ));
        }
        return retryCount;
    }

    // 以下由设置、配置和上报的调用方读取；启动时没有谁设置它们，取中性值
    private String cachedValue;

    public void applyCachedValue(String value) {
        this.cachedValue = value;
    }

    public boolean isReviewMode() {
        return false;
    }

    public boolean isStandardMode() {
        return false;
    }

    public boolean isConfigOn() {
        return true;
    }

    public boolean isSkipped() {
        return false;
    }

    public boolean isUploadDisabled() {
        return false;
    }

    public boolean getSupportGroupPackages() {
        return false;
    }

    /**
     * Returns null, so callers must handle a missing user id.
     */
    public String getUserId() {
        return null;
    }

    public boolean isLocationEnabled() {
        return false;
    }

    /**
     * Collects pending values through chainable setters that each return this; build turns them
     * into an AdConfig2. Setters can be called in any order and more than once, and the last call
     * wins. The builder keeps references to the objects it is given, and build can be called
     * repeatedly, each time producing a new config.
     */
    public static class AdConfigBuilder {
        /**
         * Read by build only when hasRetryCount is true; otherwise retryCount becomes -1.
         */
        private int pendingRetryCount;
        private String pendingSourceKey;
        /**
         * Each has-flag records that its setter ran, so build can tell an explicit false, 0 or
         * null from an unset value; pending fields without a flag go to the config as Java's zero
         * values.
         */
        private boolean hasMaxAge;
        private boolean hasCacheable;
        /**
         * Read only when hasExtraMap is true, so withExtraMap(null) stores null rather than an
         * empty map.
         */
        private Map<String, List<String>> pendingExtraMap;
        private boolean pendingLegacyFlag;
        /**
         * Set only by withLevel; without it build uses 1 instead of pendingAdType.
         */
        private boolean hasAdType;
        private String pendingReportKey;
        private String pendingPlatformId;
        private String pendingOwnerId;
        private String pendingCodeId;
        private boolean hasCacheKey;
        private List<String> pendingHeaders;
        private String pendingTargetUrl;
        private String pendingKeyword;
        private boolean hasPreload;
        private String pendingHint;
        private boolean hasTrackable;
        private boolean pendingTrackable;
        private boolean hasRetryCount;
        private boolean pendingSticky;
        private boolean pendingMultiSlot;
        private boolean hasTargetUrl;
        private String pendingPlacementId;
        private String pendingAlias;
        private boolean hasMultiSlot;
        private boolean pendingDefaultLoggable;
        private String pendingLogoUrl;
        private boolean pendingCacheable;
        private boolean pendingEnabled;
        private String pendingNameKey;
        private int pendingTimeoutMs;
        private String pendingDataKey;
        private String pendingRegion;
        private boolean pendingMuted;
        /**
         * Lets withLogConfigs(null) count as set; the result is null either way, since the default
         * is also null.
         */
        private boolean hasLogConfigs;
        private boolean pendingAutoClose;
        private String pendingTag;
        private boolean pendingForceLoad;
        private Class<? extends RunnableTask> pendingProviderClass;
        private String pendingSceneKey;
        private boolean hasForceLoad;
        private String pendingLang;
        private String pendingRewardName;
        private String pendingClickKey;
        private String pendingBidKey;
        private String pendingLabel;
        private AppInitializer2.InitStep pendingChannelType;
        private String pendingSlotName;
        private AdExtras pendingExtras;
        private String pendingTextKey;
        private boolean hasShowSplash;
        private boolean pendingVerified;
        private Class<? extends Activity> pendingTargetActivity;
        private int pendingAdType;
        private boolean hasSticky;
        private int pendingHeight;
        private boolean pendingReversed;
        private String pendingIconUrl;
        private boolean pendingShowSplash;
        private boolean hasExtraMap;
        private String pendingClickUrl;
        private boolean pendingFullScreen;
        private String pendingActionKey;
        private String pendingShareKey;
        private AdLoadListener2 pendingLoadListener;
        private boolean hasLegacyFlag;
        /**
         * Passed to the config as is, and printed by toString through Arrays.deepToString.
         */
        private LogConfigE[] pendingLogConfigs;
        private String pendingFallbackText;
        private boolean hasTimeoutMs;
        private List<String> pendingTagList;
        private String pendingTitleKey;
        private Class<? extends AdModule> pendingAdModuleClass;
        private boolean hasAutoClose;
        private String pendingNickname;
        private AdRequestParams2 pendingRequestParams;
        private String pendingChannel;
        private int pendingMaxAge;
        private int pendingWidth;
        private boolean hasReversed;
        private String pendingExtraKey;
        private String pendingTimeoutKey;
        private String pendingDetailKey;
        private boolean pendingStrict;
        private String pendingCoverKey;
        private String pendingCacheKey;
        private AdStatistics2 pendingStatistics;
        private String pendingCategory;
        private boolean pendingPreload;
        private boolean hasDelayed;
        private String pendingDescription;
        private String pendingPageKey;
        private String pendingSubKey;
        private String pendingScene;
        private String pendingAppId;
        private String pendingBannerKey;
        private boolean pendingDelayed;
        private String pendingSecret;

        /**
         * Writes pendingOwnerId, which build passes as ownerId; the banner key is written through
         * withBidKey instead.
         */
        public AdConfigBuilder withBannerKey(String ownerId) {
            long startTime = System.currentTimeMillis();
            this.pendingOwnerId = ownerId;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingStatistics, kept by reference in the config.
         */
        public AdConfigBuilder withStatistics(AdStatistics2 statistics) {
            long startTime = System.currentTimeMillis();
            this.pendingStatistics = statistics;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231195L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingShareKey; the title key is written through withShareKey.
         */
        public AdConfigBuilder withTitle(String shareKey) {
            long startTime = System.currentTimeMillis();
            this.pendingShareKey = shareKey;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingHeaders; the list is kept by reference and read back through
         * getHeaderList.
         */
        public AdConfigBuilder withHeaders(List<String> headers) {
            long startTime = System.currentTimeMillis();
            this.pendingHeaders = headers;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231195L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingPageKey.
         */
        public AdConfigBuilder withPageKey(String pageKey) {
            long startTime = System.currentTimeMillis();
            this.pendingPageKey = pageKey;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingTargetUrl and raises hasTargetUrl, so even null here replaces the decoded
         * default.
         */
        public AdConfigBuilder withTargetUrl(String targetUrl) {
            long startTime = System.currentTimeMillis();
            this.pendingTargetUrl = targetUrl;
            this.hasTargetUrl = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingHeight, which becomes the config's height despite this setter's name.
         */
        public AdConfigBuilder withPriority(int height) {
            long startTime = System.currentTimeMillis();
            this.pendingHeight = height;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingSticky and raises hasSticky; calling it with false overrides the default
         * of true.
         */
        public AdConfigBuilder withVisible(boolean sticky) {
            long startTime = System.currentTimeMillis();
            this.pendingSticky = sticky;
            this.hasSticky = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231195L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingWidth, which becomes the config's width.
         */
        public AdConfigBuilder withPosition(int width) {
            long startTime = System.currentTimeMillis();
            this.pendingWidth = width;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingBannerKey, the fallback for getBannerId.
         */
        public AdConfigBuilder withBidKey(String bannerKey) {
            long startTime = System.currentTimeMillis();
            this.pendingBannerKey = bannerKey;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingDetailKey.
         */
        public AdConfigBuilder withTargetName(String detailKey) {
            long startTime = System.currentTimeMillis();
            this.pendingDetailKey = detailKey;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231195L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingCacheable and raises hasCacheable, replacing the default of false.
         */
        public AdConfigBuilder withRequestFlag(boolean cacheable) {
            long startTime = System.currentTimeMillis();
            this.pendingCacheable = cacheable;
            this.hasCacheable = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingSourceKey, the fallback for getSourceKey.
         */
        public AdConfigBuilder withTag(String sourceKey) {
            long startTime = System.currentTimeMillis();
            this.pendingSourceKey = sourceKey;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingTimeoutKey, a string unrelated to the int timeoutMs.
         */
        public AdConfigBuilder withTimeoutKey(String timeoutKey) {
            long startTime = System.currentTimeMillis();
            this.pendingTimeoutKey = timeoutKey;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingRegion, the fallback for getRegion.
         */
        public AdConfigBuilder withOwnerId(String region) {
            long startTime = System.currentTimeMillis();
            this.pendingRegion = region;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingCoverKey, the fallback for getCoverKey.
         */
        public AdConfigBuilder withSourceKey(String coverKey) {
            long startTime = System.currentTimeMillis();
            this.pendingCoverKey = coverKey;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingLoadListener; the config can swap it later through setLoadListener.
         */
        public AdConfigBuilder withLoadListener(AdLoadListener2 loadListener) {
            long startTime = System.currentTimeMillis();
            this.pendingLoadListener = loadListener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231195L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingKeyword.
         */
        public AdConfigBuilder withLogoUrl(String keyword) {
            long startTime = System.currentTimeMillis();
            this.pendingKeyword = keyword;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingLabel; the alias is written through withSubKey.
         */
        public AdConfigBuilder withAlias(String label) {
            long startTime = System.currentTimeMillis();
            this.pendingLabel = label;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Resolves each has-flagged field first, taking the pending value when its setter ran and
         * the static helper's default otherwise, and then calls the constructor by position.
         * Example: a builder with only withRetryCount(3) gives adType 1, autoClose true, sticky
         * true, retryCount 3, timeoutMs 0, maxAge 0, logConfigs null, an empty extraMap and false
         * for every other defaulted flag. Fields without a has-flag take their pending value
         * directly, so unset strings are null.
         */
        public AdConfig2 build() {
            long startTime = System.currentTimeMillis();
            // An unset adType becomes 1 through defaultPriority and defaultLevel.
            int adType = !this.hasAdType ? AdConfig2.defaultPriority() : this.pendingAdType;
            // An unset autoClose becomes true through isPersistent and isAlwaysOn.
            boolean autoClose = !this.hasAutoClose ? AdConfig2.isPersistent() : this.pendingAutoClose;
            // An unset cacheKey becomes the decoded default name; any value given to withNameKey,
            // even null, is kept.
            String cacheKey = !this.hasCacheKey ? AdConfig2.loadDefaultName() : this.pendingCacheKey;
            String targetUrl = !this.hasTargetUrl ? AdConfig2.getDefaultKey() : this.pendingTargetUrl;
            boolean showSplash = !this.hasShowSplash ? AdConfig2.isValidFlag() : this.pendingShowSplash;
            boolean legacyFlag = !this.hasLegacyFlag ? AdConfig2.isAutoPlay() : this.pendingLegacyFlag;
            boolean forceLoad = !this.hasForceLoad ? AdConfig2.isPaused() : this.pendingForceLoad;
            // An unset retryCount becomes -1, which keeps it apart from an explicit 0.
            int retryCount = !this.hasRetryCount ? AdConfig2.getNoValue() : this.pendingRetryCount;
            boolean preload = !this.hasPreload ? AdConfig2.isAllowedFlag() : this.pendingPreload;
            boolean cacheable = !this.hasCacheable ? AdConfig2.isMuteMode() : this.pendingCacheable;
            boolean trackable = !this.hasTrackable ? AdConfig2.isInitialized() : this.pendingTrackable;
            boolean delayed = !this.hasDelayed ? AdConfig2.isDisabledCheck() : this.pendingDelayed;
            // An unset logConfigs stays null, because loadLogConfigs returns null.
            LogConfigE[] logConfigs = !this.hasLogConfigs ? AdConfig2.loadLogConfigs() : this.pendingLogConfigs;
            int timeoutMs = !this.hasTimeoutMs ? AdConfig2.getDefaultCount() : this.pendingTimeoutMs;
            int maxAge = !this.hasMaxAge ? AdConfig2.getDefaultStyle() : this.pendingMaxAge;
            // An unset sticky becomes true through isReadyState and isGranted.
            boolean sticky = !this.hasSticky ? AdConfig2.isReadyState() : this.pendingSticky;
            boolean reversed = !this.hasReversed ? AdConfig2.isHidden() : this.pendingReversed;
            boolean multiSlot = !this.hasMultiSlot ? AdConfig2.isEnabledCheck() : this.pendingMultiSlot;
            // A fresh empty HashMap when unset, so two configs built from one builder don't share
            // a map; a map passed to withExtraMap is shared by every config built afterwards.
            Map extraMap = !this.hasExtraMap ? AdConfig2.getExtraMap() : this.pendingExtraMap;
            // The order must match the constructor's parameters exactly; defaulted fields use the
            // locals above and all others the pending fields.
            AdConfig2 config = new AdConfig2(adType, this.pendingEnabled, this.pendingSlotName,
                    this.pendingAppId, this.pendingPlatformId, this.pendingPlacementId, this.pendingCodeId,
                    this.pendingRewardName, this.pendingSubKey, this.pendingExtraKey, this.pendingDescription,
                    this.pendingAlias, this.pendingSecret, this.pendingNickname, this.pendingLabel,
                    this.pendingWidth, this.pendingHeight, this.pendingIconUrl, this.pendingLang,
                    this.pendingChannelType, this.pendingBidKey, this.pendingCategory, this.pendingLogoUrl,
                    this.pendingBannerKey, this.pendingTag, this.pendingKeyword, this.pendingOwnerId,
                    this.pendingSourceKey, this.pendingClickUrl, this.pendingRegion, this.pendingCoverKey,
                    autoClose, cacheKey, targetUrl, this.pendingTagList, this.pendingMuted, this.pendingVerified,
                    this.pendingNameKey, this.pendingHint, this.pendingTextKey, this.pendingScene,
                    this.pendingPageKey, this.pendingSceneKey, this.pendingChannel, this.pendingTimeoutKey,
                    this.pendingFullScreen, showSplash, legacyFlag, this.pendingFallbackText, this.pendingTitleKey,
                    this.pendingClickKey, this.pendingShareKey, this.pendingDataKey, this.pendingDefaultLoggable,
                    forceLoad, retryCount, preload, cacheable, this.pendingDetailKey, trackable,
                    this.pendingAdModuleClass, this.pendingProviderClass, this.pendingLoadListener,
                    this.pendingRequestParams, this.pendingTargetActivity, this.pendingExtras,
                    this.pendingReportKey, this.pendingActionKey, delayed, logConfigs, this.pendingStrict,
                    timeoutMs, this.pendingHeaders, maxAge, this.pendingStatistics, sticky, reversed, multiSlot,
                    extraMap);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231195L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return config;
        }

        /**
         * Writes pendingDefaultLoggable, which the config returns from isLoggable.
         */
        public AdConfigBuilder withDefaultFlag(boolean defaultLoggable) {
            long startTime = System.currentTimeMillis();
            this.pendingDefaultLoggable = defaultLoggable;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingMultiSlot and raises hasMultiSlot; preload is written through
         * withOptional.
         */
        public AdConfigBuilder withPreload(boolean multiSlot) {
            long startTime = System.currentTimeMillis();
            this.pendingMultiSlot = multiSlot;
            this.hasMultiSlot = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231195L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingVerified; false unless set.
         */
        public AdConfigBuilder withVerified(boolean verified) {
            long startTime = System.currentTimeMillis();
            this.pendingVerified = verified;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingDataKey, a string; forceLoad is written through withCacheable.
         */
        public AdConfigBuilder withForceLoad(String dataKey) {
            long startTime = System.currentTimeMillis();
            this.pendingDataKey = dataKey;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingExtraKey; the code id is written through withAppId.
         */
        public AdConfigBuilder withCodeId(String extraKey) {
            long startTime = System.currentTimeMillis();
            this.pendingExtraKey = extraKey;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingRetryCount and raises hasRetryCount, so even -1 given here counts as
         * explicit.
         */
        public AdConfigBuilder withRetryCount(int retryCount) {
            long startTime = System.currentTimeMillis();
            this.pendingRetryCount = retryCount;
            this.hasRetryCount = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingRequestParams, kept by reference.
         */
        public AdConfigBuilder withRequestParams(AdRequestParams2 requestParams) {
            long startTime = System.currentTimeMillis();
            this.pendingRequestParams = requestParams;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231195L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingAppId, the fallback for getAppId; the platform id is written through
         * withSecret.
         */
        public AdConfigBuilder withPlatformId(String appId) {
            long startTime = System.currentTimeMillis();
            this.pendingAppId = appId;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingExtraMap and raises hasExtraMap, so build keeps this exact map, even if
         * null, instead of a new one.
         */
        public AdConfigBuilder withExtraMap(Map<String, List<String>> extraMap) {
            long startTime = System.currentTimeMillis();
            this.pendingExtraMap = extraMap;
            this.hasExtraMap = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231195L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingEnabled, which the config returns from isEnabled, not from isLoggable.
         */
        public AdConfigBuilder withLoggable(boolean enabled) {
            long startTime = System.currentTimeMillis();
            this.pendingEnabled = enabled;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingReversed and raises hasReversed; fullScreen is written through withSplash.
         */
        public AdConfigBuilder withFullScreen(boolean reversed) {
            long startTime = System.currentTimeMillis();
            this.pendingReversed = reversed;
            this.hasReversed = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231195L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingFallbackText; null or "" here still makes getFallbackText return the
         * decoded default.
         */
        public AdConfigBuilder withClickUrl(String fallbackText) {
            long startTime = System.currentTimeMillis();
            this.pendingFallbackText = fallbackText;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingLegacyFlag and raises hasLegacyFlag, replacing the default of false.
         */
        @Deprecated
        public AdConfigBuilder withLegacyFlag(boolean legacyFlag) {
            long startTime = System.currentTimeMillis();
            this.pendingLegacyFlag = legacyFlag;
            this.hasLegacyFlag = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingHint.
         */
        public AdConfigBuilder withHint(String hint) {
            long startTime = System.currentTimeMillis();
            this.pendingHint = hint;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingDelayed and raises hasDelayed; reversed is written through withFullScreen.
         */
        public AdConfigBuilder withReversed(boolean delayed) {
            long startTime = System.currentTimeMillis();
            this.pendingDelayed = delayed;
            this.hasDelayed = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231195L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingPlacementId; the slot name is written through withChannel.
         */
        public AdConfigBuilder withSlotName(String placementId) {
            long startTime = System.currentTimeMillis();
            this.pendingPlacementId = placementId;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingCodeId, the fallback for getCodeId.
         */
        public AdConfigBuilder withAppId(String codeId) {
            long startTime = System.currentTimeMillis();
            this.pendingCodeId = codeId;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingMaxAge and raises hasMaxAge, replacing the default of 0.
         */
        public AdConfigBuilder withMaxAge(int maxAge) {
            long startTime = System.currentTimeMillis();
            this.pendingMaxAge = maxAge;
            this.hasMaxAge = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231195L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingStrict; sticky is written through withVisible.
         */
        public AdConfigBuilder withSticky(boolean strict) {
            long startTime = System.currentTimeMillis();
            this.pendingStrict = strict;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231195L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingReportKey.
         */
        public AdConfigBuilder withTagLine(String reportKey) {
            long startTime = System.currentTimeMillis();
            this.pendingReportKey = reportKey;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231195L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingExtras, kept by reference.
         */
        public AdConfigBuilder withExtras(AdExtras extras) {
            long startTime = System.currentTimeMillis();
            this.pendingExtras = extras;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231195L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingSecret, which getSecret returns without a table lookup.
         */
        public AdConfigBuilder withExtraKey(String secret) {
            long startTime = System.currentTimeMillis();
            this.pendingSecret = secret;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingSlotName; the channel is written through withChannelKey.
         */
        public AdConfigBuilder withChannel(String slotName) {
            long startTime = System.currentTimeMillis();
            this.pendingSlotName = slotName;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingBidKey; the icon URL is written through withLabel.
         */
        public AdConfigBuilder withIconUrl(String bidKey) {
            long startTime = System.currentTimeMillis();
            this.pendingBidKey = bidKey;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingTextKey, the fallback for getTextKey.
         */
        public AdConfigBuilder withTextKey(String textKey) {
            long startTime = System.currentTimeMillis();
            this.pendingTextKey = textKey;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingTargetActivity.
         */
        public AdConfigBuilder withTargetActivity(Class<? extends Activity> targetActivity) {
            long startTime = System.currentTimeMillis();
            this.pendingTargetActivity = targetActivity;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231195L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingLang, which getLang returns raw.
         */
        public AdConfigBuilder withDimension(String lang) {
            long startTime = System.currentTimeMillis();
            this.pendingLang = lang;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingAlias; subKey is written through withPlacementId.
         */
        public AdConfigBuilder withSubKey(String alias) {
            long startTime = System.currentTimeMillis();
            this.pendingAlias = alias;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingTitleKey.
         */
        public AdConfigBuilder withShareKey(String titleKey) {
            long startTime = System.currentTimeMillis();
            this.pendingTitleKey = titleKey;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingClickKey; dataKey is written through withForceLoad.
         */
        public AdConfigBuilder withDataKey(String clickKey) {
            long startTime = System.currentTimeMillis();
            this.pendingClickKey = clickKey;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingSubKey.
         */
        public AdConfigBuilder withPlacementId(String subKey) {
            long startTime = System.currentTimeMillis();
            this.pendingSubKey = subKey;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingShowSplash and raises hasShowSplash, replacing the default of false.
         */
        public AdConfigBuilder withShowSplash(boolean showSplash) {
            long startTime = System.currentTimeMillis();
            this.pendingShowSplash = showSplash;
            this.hasShowSplash = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingAdType and raises hasAdType, so a 0 here is kept instead of the default 1.
         */
        public AdConfigBuilder withLevel(int adType) {
            long startTime = System.currentTimeMillis();
            this.pendingAdType = adType;
            this.hasAdType = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingCacheKey and raises hasCacheKey; nameKey is written through
         * withDisplayName.
         */
        public AdConfigBuilder withNameKey(String cacheKey) {
            long startTime = System.currentTimeMillis();
            this.pendingCacheKey = cacheKey;
            this.hasCacheKey = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingTimeoutMs and raises hasTimeoutMs, so 0 here and an unset value give the
         * same number.
         */
        public AdConfigBuilder withStatusCode(int timeoutMs) {
            long startTime = System.currentTimeMillis();
            this.pendingTimeoutMs = timeoutMs;
            this.hasTimeoutMs = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231195L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingScene, the fallback for getScene.
         */
        public AdConfigBuilder withScene(String scene) {
            long startTime = System.currentTimeMillis();
            this.pendingScene = scene;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingRewardName.
         */
        public AdConfigBuilder withPlatform(String rewardName) {
            long startTime = System.currentTimeMillis();
            this.pendingRewardName = rewardName;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingActionKey.
         */
        public AdConfigBuilder withStatsKey(String actionKey) {
            long startTime = System.currentTimeMillis();
            this.pendingActionKey = actionKey;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231195L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingLogConfigs and raises hasLogConfigs; the array is kept by reference.
         */
        public AdConfigBuilder withLogConfigs(LogConfigE[] logConfigs) {
            long startTime = System.currentTimeMillis();
            this.pendingLogConfigs = logConfigs;
            this.hasLogConfigs = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231195L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingTagList; no has-flag, so the list stays null unless set.
         */
        public AdConfigBuilder withTagList(List<String> tagList) {
            long startTime = System.currentTimeMillis();
            this.pendingTagList = tagList;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingClickUrl, the fallback for getClickUrl.
         */
        public AdConfigBuilder withKeyword(String clickUrl) {
            long startTime = System.currentTimeMillis();
            this.pendingClickUrl = clickUrl;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingDescription.
         */
        public AdConfigBuilder withRewardName(String description) {
            long startTime = System.currentTimeMillis();
            this.pendingDescription = description;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingIconUrl.
         */
        public AdConfigBuilder withLabel(String iconUrl) {
            long startTime = System.currentTimeMillis();
            this.pendingIconUrl = iconUrl;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingAutoClose and raises hasAutoClose; passing false here overrides the
         * default of true.
         */
        public AdConfigBuilder withRegion(boolean autoClose) {
            long startTime = System.currentTimeMillis();
            this.pendingAutoClose = autoClose;
            this.hasAutoClose = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingPlatformId, the fallback for getPlatformId.
         */
        public AdConfigBuilder withSecret(String platformId) {
            long startTime = System.currentTimeMillis();
            this.pendingPlatformId = platformId;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingSceneKey.
         */
        public AdConfigBuilder withSceneKey(String sceneKey) {
            long startTime = System.currentTimeMillis();
            this.pendingSceneKey = sceneKey;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingMuted.
         */
        public AdConfigBuilder withMuted(boolean muted) {
            long startTime = System.currentTimeMillis();
            this.pendingMuted = muted;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingAdModuleClass.
         */
        public AdConfigBuilder withAdModuleClass(Class<? extends AdModule> adModuleClass) {
            long startTime = System.currentTimeMillis();
            this.pendingAdModuleClass = adModuleClass;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231195L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingChannelType.
         */
        public AdConfigBuilder withChannelType(AppInitializer2.InitStep channelType) {
            long startTime = System.currentTimeMillis();
            this.pendingChannelType = channelType;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingTag, the fallback for getTag.
         */
        public AdConfigBuilder withCategory(String tag) {
            long startTime = System.currentTimeMillis();
            this.pendingTag = tag;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingTrackable and raises hasTrackable, replacing the default of false.
         */
        public AdConfigBuilder withTrackable(boolean trackable) {
            long startTime = System.currentTimeMillis();
            this.pendingTrackable = trackable;
            this.hasTrackable = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231195L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingPreload and raises hasPreload, replacing the default of false.
         */
        public AdConfigBuilder withOptional(boolean preload) {
            long startTime = System.currentTimeMillis();
            this.pendingPreload = preload;
            this.hasPreload = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingChannel, the fallback for getChannel.
         */
        public AdConfigBuilder withChannelKey(String channel) {
            long startTime = System.currentTimeMillis();
            this.pendingChannel = channel;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingLogoUrl, the fallback for getLogoUrl.
         */
        public AdConfigBuilder withChannelName(String logoUrl) {
            long startTime = System.currentTimeMillis();
            this.pendingLogoUrl = logoUrl;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingNameKey.
         */
        public AdConfigBuilder withDisplayName(String nameKey) {
            long startTime = System.currentTimeMillis();
            this.pendingNameKey = nameKey;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingProviderClass.
         */
        public AdConfigBuilder withProviderClass(Class<? extends RunnableTask> providerClass) {
            long startTime = System.currentTimeMillis();
            this.pendingProviderClass = providerClass;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231195L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingCategory, the fallback for getCategory.
         */
        public AdConfigBuilder withLang(String category) {
            long startTime = System.currentTimeMillis();
            this.pendingCategory = category;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingNickname.
         */
        public AdConfigBuilder withDescription(String nickname) {
            long startTime = System.currentTimeMillis();
            this.pendingNickname = nickname;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingFullScreen; no has-flag, so false unless set.
         */
        public AdConfigBuilder withSplash(boolean fullScreen) {
            long startTime = System.currentTimeMillis();
            this.pendingFullScreen = fullScreen;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Writes pendingForceLoad and raises hasForceLoad; cacheable is written through
         * withRequestFlag.
         */
        public AdConfigBuilder withCacheable(boolean forceLoad) {
            long startTime = System.currentTimeMillis();
            this.pendingForceLoad = forceLoad;
            this.hasForceLoad = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231194L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return this;
        }

        /**
         * Prints the pending values, not what build would produce: a fresh builder shows adType 0
         * and retryCount 0, although build would give 1 and -1. Has-flags are not printed, so an
         * unset value and an explicit zero look the same. The log config array goes through
         * Arrays.deepToString, which prints null for a null array, and every other value goes
         * through string concatenation.
         */
        @Override
        public String toString() {
            long startTime = System.currentTimeMillis();
            String text = StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingAdType
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingEnabled
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingSlotName
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingAppId
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingPlatformId
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingPlacementId
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingCodeId
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingRewardName
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingSubKey
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingExtraKey
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingDescription
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingAlias
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingSecret
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingNickname
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingLabel
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingWidth
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingHeight
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingIconUrl
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingLang
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingChannelType
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingBidKey
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingCategory
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingLogoUrl
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingBannerKey
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingTag
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingKeyword
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingOwnerId
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingSourceKey
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingClickUrl
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingRegion
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingCoverKey
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingAutoClose
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingCacheKey
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingTargetUrl
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingTagList
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingMuted
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingVerified
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingNameKey
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingHint
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingTextKey
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingScene
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingPageKey
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingSceneKey
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingChannel
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingTimeoutKey
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingFullScreen
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingShowSplash
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingLegacyFlag
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingFallbackText
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingTitleKey
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingClickKey
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingShareKey
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingDataKey
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingDefaultLoggable
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingForceLoad
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingRetryCount
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingPreload
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingCacheable
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingDetailKey
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingTrackable
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingAdModuleClass
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingProviderClass
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingLoadListener
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingRequestParams
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingTargetActivity
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingExtras
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingReportKey
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingActionKey
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingDelayed
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + Arrays.deepToString(this.pendingLogConfigs)
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingStrict
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingTimeoutMs
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingHeaders
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingMaxAge
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingStatistics
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingSticky
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingReversed
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingMultiSlot
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + this.pendingExtraMap
                    + StringDecoder.decode(new byte[] {}, new byte[] {});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231195L) {
                System.out.println(elapsed + StringDecoder.decode(
                new byte[] {}
                , new byte[] {}
                ));
            }
            return text;
        }
    }
}
