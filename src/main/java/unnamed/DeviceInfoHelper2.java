/*
 * Collects device and app details into JSON objects and builds delimited key strings whose first
 * segment comes from an OAID value or a type derived from it. buildDeviceInfoJson is the main
 * entry: when the cache switch is set it hands off to buildCachedDeviceInfo, which keeps one
 * shared JSONObject and refreshes only its changing fields; otherwise it builds a fresh object on
 * every call. Both paths end by adding a timestamp and a lowercase hex digest over the SDK
 * version, an optional device OAID and that timestamp. The key builders join a prefix, caller
 * text, a signature type, a flag digit and the current time in milliseconds. Static state
 * (cacheEnabled, cachedInfo, cachedId) is shared by every caller in the process.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.android.encode.encode24.AESUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.bean.MdidInfoBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stateless helpers apart from the static cache fields; every member is static, so nothing needs
 * an instance.
 */
public class DeviceInfoHelper2 {

    private static StringBuilder sharedBuilder;

    /**
     * Reads the OAID through getOrDefaultOaid using the SDK-ready flag, so when the SDK is not
     * ready the comparison is made against Defaults.DEFAULT_OAID instead of the stored value.
     */
    public static boolean matchesPrimaryOaid() {
        return getOrDefaultOaid(FeatureFlags.getSdkReady())
                .equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Holds the value returned by the MDID provider's encryptId, computed at most once per reset
     * by buildCachedDeviceInfo; TextUtils.isEmpty treats both null and "" as empty, so clearing it
     * to "" makes the next cached build recompute it.
     */
    private static String cachedId;

    public static void clearCachedId() {
        cachedId = "";
    }

    /**
     * The stored value is first compared with one decoded constant and, on a match, replaced by
     * another; any non-empty result is returned, and an empty one, or a false argument, yields
     * Defaults.DEFAULT_OAID.
     */
    public static String getCheckedOaid(boolean isNewVideo) {
        if (isNewVideo) {
            String oaid = OaidStore.getInstance().getValue();
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(oaid)) {
                oaid = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            if (!oaid.isEmpty()) {
                return oaid;
            }
        }
        return Defaults.DEFAULT_OAID;
    }

    /**
     * A null input comes back as null, and an input that already contains the decoded marker comes
     * back unchanged; otherwise a decoded separator and the current milliseconds are appended, so
     * "abc" becomes "abc", then the separator, then the clock value.
     */
    public static String appendTimestamp(String baseValue) {
        return baseValue != null && !baseValue.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                ? baseValue + StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis() : baseValue;
    }

    /**
     * Unlike buildKeyString, this form has no flag digit and no literal "0"; the prefix comes from
     * getOrDefaultOaid under the SDK-ready flag, and the time suffix makes every call produce a
     * different string.
     */
    public static String buildRequestKey(int signatureType, String extra) {
        return getOrDefaultOaid(FeatureFlags.getSdkReady()) + extra + StringDecoder.decode(new byte[]{}, new byte[]{})
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + signatureType
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis();
    }

    /**
     * Differs from buildSignedKey and buildSecureKey only in the first segment, which here is the
     * type name chosen by getOaidType.
     */
    public static String buildKey(int signatureType, String extra, boolean flag) {
        return buildKeyString(signatureType, extra, getOaidType(flag), flag);
    }

    /**
     * When true, buildDeviceInfoJson delegates to the cached builder; it is only changed through
     * setCacheEnabled.
     */
    private static boolean cacheEnabled;
    /**
     * Created lazily on the first cached build and then reused and mutated by later calls; access
     * goes through the synchronized buildCachedDeviceInfo.
     */
    private static JSONObject cachedInfo;

    /**
     * The three contains checks run in order and the first match wins, so a value holding more
     * than one marker gets the earliest type; a false flag, an empty store or no match all give
     * Defaults.DEFAULT_TYPE.
     */
    public static String getOaidType(boolean isNewVideo) {
        if (isNewVideo) {
            String oaid = OaidStore.getInstance().getValue();
            if (!oaid.isEmpty()) {
                if (oaid.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (oaid.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (oaid.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    return Defaults.DEFAULT_TYPE;
                }
            } else {
                return Defaults.DEFAULT_TYPE;
            }
        } else {
            return Defaults.DEFAULT_TYPE;
        }
    }

    /**
     * Always passes true as the third argument, so the OAID-derived fields are included; only the
     * first OAID field depends on isNewVideo.
     */
    public static JSONObject getDeviceJson(Context context, boolean isNewVideo) {
        return buildDeviceInfoJson(context, isNewVideo, true);
    }

    /**
     * Uses the raw OAID (or its fallback) as the first segment of the key built by buildKeyString.
     */
    public static String buildSignedKey(int signatureType, String extra, boolean flag) {
        return buildKeyString(signatureType, extra, getOrDefaultOaid(flag), flag);
    }

    public static String getDeviceId() {
        return ComponentManager.Companion.getInstance().getDeviceProvider().getDeviceId();
    }

    public static boolean matchesSecondaryOaid() {
        return getOrDefaultOaid(FeatureFlags.getSdkReady())
                .equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Because buildSignString takes (algorithmId, installTime, key, flag), this call passes the
     * OAID as the first part, so the result starts with the OAID, then installTime, then
     * algorithmId, followed by the flag digit, "0" and the current time.
     */
    public static String buildParamString(String algorithmId, String installTime, boolean isNewVideo) {
        return buildSignString(getOrDefaultOaid(isNewVideo), algorithmId, installTime, isNewVideo);
    }

    /**
     * Returns one decoded constant whatever the flag is.
     */
    public static String getAlternatePrefix(boolean isNewVideo) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Gives "" unless the AppSettings flag is on; with the SDK ready, a non-empty value saved in
     * MediaStorePrefs is preferred, otherwise the OAID reported by the MDID provider is returned.
     */
    public static String getOaidFromSdk(Context context) {
        if (AppSettings.getInstance().getFlagDefaultFalse()) {
            String cachedOaid;
            if (FeatureFlags.getSdkReady()) {
                cachedOaid = MediaStorePrefs.getInstance().getValue(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                if (!TextUtils.isEmpty(cachedOaid)) {
                    return cachedOaid;
                }
            }
            return ComponentManager.Companion.getInstance().getMdidProvider().getMdidInfo().getOaid();
        }
        return "";
    }

    /**
     * Reports Defaults.SDK_TYPE_DEFAULT until the SDK is ready, then the number saved in
     * AppSettings.
     */
    public static int getSdkType() {
        if (!FeatureFlags.getSdkReady()) {
            return Defaults.SDK_TYPE_DEFAULT;
        } else {
            return AppSettings.getInstance().getSavedNumber();
        }
    }

    /**
     * Starts from the plain device JSON (isNewVideo false, OAID fields on), puts an AES-encrypted
     * copy of one entry under a decoded key and then removes a decoded key; any exception is
     * swallowed, and the object is returned as far as it got.
     */
    public static JSONObject getEncryptedJson(Context context) {
        JSONObject json = getDeviceJsonPlain(context);
        try {
            if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        AESUtils.encrypt(json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "")));
                json.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Exception ignored) {
        }
        return json;
    }

    /**
     * Same key layout as buildKey, but prefixed with the constant from getAlternatePrefix.
     */
    public static String buildSecureKey(int signatureType, String extra, boolean flag) {
        return buildKeyString(signatureType, extra, getAlternatePrefix(flag), flag);
    }

    /**
     * The MediaStorePrefs default is null, so callers can receive null when nothing is stored.
     */
    public static String getStoredId() {
        return MediaStorePrefs.getInstance().getValue(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    /**
     * Simple concatenation: the OAID, or its fallback, followed by the given string.
     */
    public static String prefixWithFlag(String str, boolean flag) {
        return getOrDefaultOaid(flag) + str;
    }

    public static JSONObject getDeviceInfo(Context context) {
        return buildDeviceInfo(context, true);
    }

    /**
     * Nests the device JSON under one decoded key with isNewVideo fixed to false; if the put
     * throws, the returned object is empty.
     */
    public static JSONObject buildDeviceInfo(Context context, boolean flag) {
        JSONObject result = new JSONObject();
        try {
            result.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    buildDeviceInfoJson(context, false, flag));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static boolean matchesTertiaryOaid() {
        return getOrDefaultOaid(FeatureFlags.getSdkReady())
                .equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Synchronized so that concurrent callers do not build or mutate the shared cachedInfo at the
     * same time; the static fields are filled once and the changing fields are rewritten on each
     * call.
     */
    public static synchronized JSONObject buildCachedDeviceInfo(Context context, boolean isNewVideo,
                                                                boolean deobfuscate) {
        // The start and end clock readings only feed the elapsed-time text near the end and do not
        // affect the returned JSON.
        long startTime = SystemClock.elapsedRealtime();
        if (context != null) {
            try {
                // static values are collected only once and reused afterwards
                if (cachedInfo == null) {
                    cachedInfo = new JSONObject();
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getSdkType());
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            ActivityHelper.getVersionName(context, context.getPackageName()));
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            ActivityHelper.getVersionCode(context, context.getPackageName()));
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            ChannelUtils.getChannel(context));
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            Defaults.SDK_VERSION);
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoUtils.getTimeZoneDisplayName());
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoUtils.getTimeZoneId());
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.getScreenResolution(context));
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
                }
                // Because cachedInfo persists across calls, an entry that is set only under some
                // condition is removed first, or a value from an earlier call would remain when
                // the condition is false.
                cachedInfo.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (isNewVideo && deobfuscate) {
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            getDeviceOaid(context));
                }
                cachedInfo.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The encrypted ID is computed only when cachedId is empty and the device OAID is
                // non-empty; if encryptId throws, the raw OAID is stored instead, and cachedId
                // stays unchanged.
                if (deobfuscate) {
                    String value = getDeviceOaid(context);
                    try {
                        if (TextUtils.isEmpty(cachedId) && !TextUtils.isEmpty(value)) {
                            cachedId = ComponentManager.Companion.getInstance().getMdidProvider().encryptId(value);
                        }
                        cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cachedId);
                    } catch (Exception e) {
                        cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
                    }
                }
                // optString with an empty default makes a missing entry count as empty, so the
                // unique ID and the device ID are fetched from the providers only until the cache
                // holds a non-empty value.
                if (TextUtils.isEmpty(cachedInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "")))
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            ComponentManager.Companion.getInstance().getDeviceProvider().getUniqueId());
                if (TextUtils.isEmpty(cachedInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "")))
                    cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getDeviceId());
                // Network type and SIM operator can change between calls, so they are refreshed
                // every time rather than kept from the first build.
                cachedInfo.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.getNetworkType(context));
                cachedInfo.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.getSimOperator2(context));
                // The OAID entry is written only when the MDID bean reports a non-null OAID, but
                // its value comes from getOaidFromSdk, which can prefer a stored value or return
                // "" when the AppSettings flag is off.
                MdidInfoBean mdidBean = ComponentManager.Companion.getInstance().getMdidProvider().getMdidInfo();
                if (mdidBean != null) {
                    if (mdidBean.getOaid() != null) {
                        cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getOaidFromSdk(context));
                    }
                    if (mdidBean.getCdid() != null) {
                        cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mdidBean.getCdid());
                    }
                }
                cachedInfo.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), FontScaleManager.getInstance().getFontScale(
                        AppUtils3.getApplication().getResources()));
                // The same timestamp is stored in the JSON and fed into the digest, so the two
                // match.
                long ts = System.currentTimeMillis();
                cachedInfo.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ts);
                StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}) + Defaults.SDK_VERSION +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (deobfuscate) {
                    sb.append(getDeviceOaid(context));
                }
                String sign = HashUtils.digestHex(sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(ts).append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString()).toLowerCase();
                cachedInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sign);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        long endTime = SystemClock.elapsedRealtime();
        JSONObject result;
        try {
            // Re-parsing the JSON text gives the caller a separate copy, so changes made by the
            // caller do not reach the shared cache; if parsing fails, the cache object itself is
            // returned.
            result = new JSONObject(cachedInfo.toString());
        } catch (JSONException e) {
            return cachedInfo;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String costText = StringDecoder.decode(new byte[]{}, new byte[]{}) + (endTime - startTime);
        return result;
    }

    /**
     * Same lookup order as getOaidFromSdk, but when nothing is stored it falls back to
     * DeviceInfoUtils.getComponentId rather than the MDID provider.
     */
    public static String getDeviceOaid(Context context) {
        if (AppSettings.getInstance().getFlagDefaultFalse()) {
            String cachedOaid;
            if (FeatureFlags.getSdkReady()) {
                cachedOaid = MediaStorePrefs.getInstance().getValue(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                if (!TextUtils.isEmpty(cachedOaid)) {
                    return cachedOaid;
                }
            }
            return DeviceInfoUtils.getComponentId(context);
        }
        return "";
    }

    /**
     * Builds an envelope with two integer fields (0, and 0 or 1 from the flag) and the given
     * object under a data key; the input is put as it is, with no encryption step in this method.
     */
    public static JSONObject encryptPayload(JSONObject writer, boolean flag) {
        JSONObject result = new JSONObject();
        try {
            result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), flag ? 0 : 1);
            String dataKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            result.put(dataKey, writer);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            // on failure the unwrapped input is returned
            return writer;
        }
    }

    /**
     * Affects only later buildDeviceInfoJson calls; an object already cached stays in place when
     * caching is turned off.
     */
    public static void setCacheEnabled(boolean enabled) {
        cacheEnabled = enabled;
    }

    /**
     * Example: type "T", extra "x", signatureType 3 and flag true give T, x, two decoded
     * separators, 3, a separator, 0, a separator, "0", a separator, then the current milliseconds;
     * flag false puts 1 in place of the first 0.
     */
    public static String buildKeyString(int signatureType, String extra, String oaidType, boolean flag) {
        return oaidType + extra + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + signatureType
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + (flag ? 0 : 1) + StringDecoder.decode(new byte[]{}, new byte[]{}) + "0"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis();
    }

    /**
     * Fixes isNewVideo to false, so the first OAID field is left out while the others stay in.
     */
    public static JSONObject getDeviceJsonPlain(Context context) {
        return getDeviceJson(context, false);
    }

    /**
     * Same envelope as encryptPayload; if a put throws, the caller gets the unwrapped input
     * instead of an envelope.
     */
    public static JSONObject wrapJsonPayload(JSONObject json, boolean flag) {
        JSONObject result = new JSONObject();
        try {
            result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), flag ? 0 : 1);
            String dataKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            result.put(dataKey, json);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            // on failure the unwrapped input is returned
            return json;
        }
    }

    /**
     * With the flag on, a non-empty stored OAID is returned, and an empty one is replaced by a
     * decoded fallback; with the flag off, Defaults.DEFAULT_OAID is returned without reading the
     * store.
     */
    public static String getOrDefaultOaid(boolean isNewVideo) {
        if (isNewVideo) {
            String oaid = OaidStore.getInstance().getValue();
            if (!oaid.isEmpty()) {
                return oaid;
            } else {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else {
            return Defaults.DEFAULT_OAID;
        }
    }

    /**
     * Puts the parts in the order algorithmId, key, installTime, then the flag digit, a literal
     * "0" and the current time, each after a decoded separator.
     */
    public static String buildSignString(String algorithmId, String installTime, String key, boolean flag) {
        return algorithmId + key + installTime
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + (flag ? 0 : 1) + StringDecoder.decode(new byte[]{}, new byte[]{}) + "0"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis();
    }

    /**
     * With caching off, a new object is built on every call and nothing is kept between calls; a
     * null context gives an empty object.
     */
    public static JSONObject buildDeviceInfoJson(Context context, boolean isNewVideo,
                                                 boolean deobfuscate) {
        if (cacheEnabled) {
            return buildCachedDeviceInfo(context, isNewVideo, deobfuscate);
        }
        long startTime = SystemClock.elapsedRealtime();
        JSONObject json = new JSONObject();
        if (context != null) {
            try {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getSdkType());
                if (isNewVideo && deobfuscate) {
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            getDeviceOaid(context));
                }
                // Unlike the cached path, encryptId runs on every call here, and getDeviceOaid is
                // looked up again for each use instead of being read once.
                if (deobfuscate) {
                    try {
                        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                ComponentManager.Companion.getInstance().getMdidProvider().encryptId(
                                        getDeviceOaid(context)));
                    } catch (Exception e) {
                        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getDeviceOaid(context));
                    }
                }
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        ActivityHelper.getVersionName(context, context.getPackageName()));
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        ActivityHelper.getVersionCode(context, context.getPackageName()));
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ChannelUtils.getChannel(context));
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        ComponentManager.Companion.getInstance().getDeviceProvider().getUniqueId());
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Defaults.SDK_VERSION);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoUtils.getTimeZoneDisplayName());
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoUtils.getTimeZoneId());
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.getScreenResolution(context));
                // The unique ID and the device ID are fetched from the providers on every call
                // here, where the cached path reuses any non-empty values.
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getDeviceId());
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.getNetworkType(context));
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.getSimOperator2(context));
                // A null bean leaves out both the OAID and CDID entries; each is added only when
                // the bean reports it as non-null.
                MdidInfoBean mdidBean = ComponentManager.Companion.getInstance().getMdidProvider().getMdidInfo();
                if (mdidBean != null) {
                    if (mdidBean.getOaid() != null) {
                        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getOaidFromSdk(context));
                    }
                    if (mdidBean.getCdid() != null) {
                        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mdidBean.getCdid());
                    }
                }
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), FontScaleManager.getInstance().getFontScale(
                        AppUtils3.getApplication().getResources()));
                // One timestamp is shared by the JSON field and the digest input, so the two
                // agree.
                long timestamp = System.currentTimeMillis();
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timestamp);
                StringBuilder rawBuilder = new StringBuilder();
                rawBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                rawBuilder.append(Defaults.SDK_VERSION);
                rawBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (deobfuscate) {
                    rawBuilder.append(getDeviceOaid(context));
                }
                // The digest is lowercased after hashing, so the stored sign is always lowercase
                // hex whatever case HashUtils.digestHex returns.
                String sign = HashUtils.digestHex(rawBuilder
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(timestamp).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString()).toLowerCase();
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sign);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // These strings and the elapsed time feed nothing in the returned JSON.
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String deviceTime = prefix + (SystemClock.elapsedRealtime() - startTime);
        return json;
    }
}
