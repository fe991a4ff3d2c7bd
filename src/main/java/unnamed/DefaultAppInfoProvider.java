/*
 * Answers each AppConfig2 query from shared SDK state at call time, mostly through static
 * accessors on AppInitializer2 (its config, device info and param store), plus AppSettings,
 * AdConfigCache, ReportHelper, EventReporter2 and AppUtils4. Most methods wrap their body in the
 * same timing pattern: read the clock on entry, then in a finally block compute elapsed
 * milliseconds and print them only above a fixed threshold, so the check runs whether the body
 * returns or throws. Many config-backed getters dereference AppInitializer2.getConfig() directly,
 * so they need that config to be set first; isNotInitialized reports whether it is. Later members
 * reuse earlier ones, so they inherit their lookups and failure cases.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import java.util.List;

import org.json.JSONObject;

/**
 * Declares no fields, so every value is looked up again on each call and reflects whatever the
 * shared state holds at that moment.
 */
public class DefaultAppInfoProvider extends BaseSdkModule implements AppConfig2 {

    /**
     * Builds a text form of a list: a decoded prefix, then each element's toString followed by a
     * decoded separator, then a decoded suffix. A list of 3 elements gets the separator 3 times,
     * including after the last one.
     */
    private String formatList(List<?> list) {
        long startTime = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The null and size checks mean a null or empty list yields only the prefix and suffix
        // instead of throwing.
        if (list != null && list.size() > 0) {
            for (Object e : list) {
                sb.append(e).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String result = sb.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        // The duration goes to standard output, with a decoded suffix, only when it exceeds this
        // fixed millisecond threshold; below it nothing is printed.
        if (elapsed > 1716955231273L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        try {
            // If getConfig() returns null this throws NullPointerException; the finally block
            // still runs before it reaches the caller.
            return AppInitializer2.getConfig().isEnabled();
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231273L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void init(Application app) {
        long startTime = System.currentTimeMillis();
        try {
            // Forwards to BaseSdkModule so its setup runs; this override only adds timing around
            // it.
            super.init(app);
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231273L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public String getSdkVersionName() {
        long startTime = System.currentTimeMillis();
        try {
            // Comes from a decoded constant rather than from config, so it stays the same whatever
            // the host app sets.
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231273L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public Class<? extends AdModule> getActivityClass() {
        long startTime = System.currentTimeMillis();
        try {
            // Although the method is named for an activity, the class comes from the config's
            // getAdModuleClass and is returned as is.
            return AppInitializer2.getConfig().getAdModuleClass();
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231273L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void reportEvent(Context context, String eventName) {
        long startTime = System.currentTimeMillis();
        try {
            // Passes the caller's context and event name straight through; any exception from
            // dispatch propagates after the timing block.
            ReportHelper.dispatchAdData(context, eventName);
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231273L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public String getAppId() {
        long startTime = System.currentTimeMillis();
        try {
            // Reads the app id from config without a null check, like isEnabled; getClientId
            // returns this same value.
            return AppInitializer2.getConfig().getAppId();
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231273L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public boolean isNetworkAllowed() {
        long startTime = System.currentTimeMillis();
        try {
            return AppInitializer2.isNetworkAllowed();
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231273L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public String getBuildInfo() {
        long startTime = System.currentTimeMillis();
        try {
            // Build info comes from AppInitializer2's device info object, as do getCarrier and
            // getOsVersion.
            return AppInitializer2.getDeviceInfo().getBuildInfo();
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231273L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public String getDeviceId() {
        long startTime = System.currentTimeMillis();
        try {
            // Uses the context held by AppInitializer2 rather than one supplied by the caller,
            // which is why this method takes no arguments.
            return AppInitializer2.getDeviceId(AppInitializer2.getContext());
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231273L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public int getSDKVersionCode() {
        long startTime = System.currentTimeMillis();
        try {
            // A fixed SDK version code, separate from the host app's version code returned by
            // getVersionCodeValue.
            return 30150;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231273L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public String getChannelId() {
        long startTime = System.currentTimeMillis();
        try {
            return AppInitializer2.getConfig().getChannel();
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231273L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public String getUserId() {
        long startTime = System.currentTimeMillis();
        try {
            // Reads the user id from AppInitializer2's param store; getUserToken and getAccountId
            // return the same value.
            return AppInitializer2.getParamStore().getUserId();
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231273L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public String getAppVersion() {
        long startTime = System.currentTimeMillis();
        try {
            return AppInitializer2.getAppVersion();
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231273L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void uploadConfig(String configKey, JSONObject config) {
        long startTime = System.currentTimeMillis();
        try {
            // Hands the key and JSON object to EventReporter2.putTimed without checking or
            // changing either.
            EventReporter2.putTimed(configKey, config);
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231273L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public int getBuildNumber() {
        long startTime = System.currentTimeMillis();
        try {
            return AppInitializer2.getBuildNumber();
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231273L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public String getProcessName() {
        long startTime = System.currentTimeMillis();
        try {
            return AppInitializer2.getProcessName();
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231273L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public boolean isFirstLaunch() {
        long startTime = System.currentTimeMillis();
        try {
            return AppInitializer2.isFirstLaunch();
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231273L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public String getRegion() {
        long startTime = System.currentTimeMillis();
        try {
            return AppInitializer2.getRegion();
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231273L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public JSONObject getExtraInfo() {
        long startTime = System.currentTimeMillis();
        try {
            return AppInitializer2.getExtraInfo();
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231273L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public String getCarrier() {
        long startTime = System.currentTimeMillis();
        try {
            return AppInitializer2.getDeviceInfo().getCarrier();
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231273L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public String getOsVersion() {
        long startTime = System.currentTimeMillis();
        try {
            return AppInitializer2.getDeviceInfo().getOsVersion();
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231273L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public String getLanguage() {
        long startTime = System.currentTimeMillis();
        try {
            // Calls getConfig() twice, and the null check makes this the one config value getter
            // that returns null instead of throwing when config is absent.
            return AppInitializer2.getConfig() != null ? AppInitializer2.getConfig().getLang() : null;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231273L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public boolean isTrackingEnabled() {
        long startTime = System.currentTimeMillis();
        try {
            // Tracking is on only when the AppSettings flag is true; isIdCollectionDisabled and
            // isImeiDisabled both return its inverse.
            return AppSettings.getInstance().getFlagDefaultFalse();
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231273L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public boolean isDebug() {
        long startTime = System.currentTimeMillis();
        try {
            return AppInitializer2.isDebug();
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231273L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public List<String> getConfigItems() {
        long startTime = System.currentTimeMillis();
        try {
            // Reads position configs from AdConfigCache; a null result is logged and returned as
            // null, so callers must handle null as well as an empty list.
            AdConfig4 config = AdConfigCache.loadPositionConfigs();
            if (config == null) {
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                LogUtil.debugChunked(null, msg);
                return null;
            } else {
                List<String> items = config.filterEventList;
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                // Logs the list through formatList, then returns the config's own filterEventList
                // reference, so a caller that changes it changes that field.
                LogUtil.debugChunked(null, msg + formatList(items));
                return items;
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231273L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public boolean isConfigActive() {
        long startTime = System.currentTimeMillis();
        try {
            // Reads the ad config snapshot, a different cache call from the one getConfigItems
            // uses; a missing snapshot is logged and counts as inactive.
            AdConfig4 config = AdConfigCache.loadAdConfigSnapshot();
            if (config == null) {
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                LogUtil.debugChunked(null, msg);
                return false;
            }
            // Chooses one of two decoded labels only for the log line; the result is true only
            // when userMustang equals exactly 1, so 0, 2 or any other value count as inactive.
            String status = (config.userMustang == 1) ? 
                StringDecoder.decode(new byte[]{}, new byte[]{}) : 
                StringDecoder.decode(new byte[]{}, new byte[]{});
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            LogUtil.debugChunked(null, msg + status);
            return config.userMustang == 1;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231273L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public boolean isNotInitialized() {
        long startTime = System.currentTimeMillis();
        try {
            // True exactly when AppInitializer2 has no config, the state in which getters that
            // dereference config without a check would throw.
            return AppInitializer2.getConfig() == null;
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231273L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public int getVersionCodeValue() {
        long startTime = System.currentTimeMillis();
        try {
            // The context is fetched before the debug branch but used only on the fallback path; a
            // null context makes getPackageName() throw.
            Context context = AppInitializer2.getContext();
            
            // In debug mode a positive integer from ReflectiveInvoker overrides the installed
            // version code: "42" returns 42, while "0" or "-5" fall through to the package lookup.
            // A non-numeric string makes parseInt throw NumberFormatException, which propagates
            // after the timing block.
            if (isDebug()) {
                String versionStr = ReflectiveInvoker.getConfigString();
                if (versionStr != null && Integer.parseInt(versionStr) > 0) {
                    return Integer.parseInt(versionStr);
                }
            }
            
            // Looks up the host app's own version code by its package name through AppUtils4.
            return AppUtils4.getVersionCode(context, context.getPackageName());
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231273L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public String getServerUrl() {
        long startTime = System.currentTimeMillis();
        try {
            return AppInitializer2.getServerUrl();
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231273L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public int getRetryCount() {
        long startTime = System.currentTimeMillis();
        try {
            // Reads the retry count from config without a null check, so it needs config to be set
            // first.
            return AppInitializer2.getConfig().getRetryCount();
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231273L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void saveRemoteParams(JSONObject params) {
        long startTime = System.currentTimeMillis();
        try {
            // Builds a RequestParams with a decoded name plus a key and value read from params
            // under decoded field names; optString returns a default instead of null for missing
            // fields, while a null params object throws.
            RequestParams requestParams = new RequestParams();
            requestParams.name = StringDecoder.decode(new byte[]{}, new byte[]{});
            String key = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String value = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            requestParams.key = key;
            requestParams.value = value;
            // Sends the filled-in request through EventReporter2.sendSerialized; nothing is
            // returned to the caller.
            EventReporter2.sendSerialized(requestParams);
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231273L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public String getDefaultTag() {
        long startTime = System.currentTimeMillis();
        try {
            // Returns an empty literal, never null.
            return "";
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231273L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public boolean isInstallReferrerSet() {
        long startTime = System.currentTimeMillis();
        try {
            return AppInitializer2.isInstallReferrerSet();
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231273L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    // AppConfig2 的其余成员（DeviceInfo2、DeviceInfoHelper 等调用）：能从 AppInitializer2 / 设备信息取到的就取，其余为默认值

    @Override
    public String getUserToken() {
        // Returns the same value as getUserId, but reads it directly, so no timing wrapper runs.
        return AppInitializer2.getParamStore().getUserId();
    }

    @Override
    public int getPlatformId() {
        // A fixed default; nothing is looked up for it, and the same holds for getType and
        // isGuest.
        return 0;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public boolean isGuest() {
        return false;
    }

    @Override
    public String getDeviceKey() {
        // Delegates to getDeviceId, so it inherits that method's context lookup and timing.
        return getDeviceId();
    }

    @Override
    public String getDeviceOs() {
        // Delegates to getOsVersion, so it depends on AppInitializer2's device info being
        // available.
        return getOsVersion();
    }

    @Override
    public String getBrandCode() {
        // Read from the platform's Build.BRAND field rather than from AppInitializer2's device
        // info.
        return Build.BRAND;
    }

    @Override
    public String getDisplayName() {
        // Always null, as are getCustomId and getIdKey, so callers must handle null.
        return null;
    }

    @Override
    public String getAccountId() {
        return getUserId();
    }

    @Override
    public String getClientId() {
        // Returns the app id, so it throws in the same way getAppId does when config is missing.
        return getAppId();
    }

    @Override
    public String getCustomId() {
        return null;
    }

    @Override
    public String getIdKey() {
        return null;
    }

    @Override
    public boolean isIdCollectionDisabled() {
        // Both disable flags invert isTrackingEnabled, so they are true whenever the AppSettings
        // flag is false.
        return !isTrackingEnabled();
    }

    @Override
    public boolean isImeiDisabled() {
        return !isTrackingEnabled();
    }
}
