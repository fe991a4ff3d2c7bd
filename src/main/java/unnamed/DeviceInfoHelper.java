/*
 * Gathers app and device details into JSON request payloads and supplies per-build string settings
 * and request URLs. buildDeviceInfo reads AppConfig2, UserService, DeviceInfo2 and Build fields
 * into one flat object, and attachDeviceInfo nests that object under a decoded key before
 * wrapInObject wraps the result again. Each of the six type-switch getters decodes a string picked
 * by AppConfig2.getType(). URL helpers fall back to getHost(), which reads
 * AppInitializer2.getServerUrl(). No state is kept between calls, apart from the AppConfig2
 * instance each call fetches from ServiceLocator.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.convert.Convert;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoHelper {
    /**
     * Both codes are 0, so a caller comparing against either one cannot tell them apart.
     */
    public static final int CODE_OK = 0;
    @Deprecated
    public static final int LEGACY_CODE = 0;

    public static String getDeviceIdentifier(Context context) {
        long startTime = System.currentTimeMillis();
        // Reads AppConfig2 from ServiceLocator directly rather than through getConfig(), with the
        // same result and without the second timing wrapper.
        String token = ServiceLocator.getInstance(AppConfig2.class).getUserToken();
        // TextUtils.isEmpty treats null and "" alike, so a missing or blank token falls back to
        // the per-device unique id.
        String result = TextUtils.isEmpty(token) ? DeviceInfo2.getUniqueId(context) : token;
        long elapsed = System.currentTimeMillis() - startTime;
        // The elapsed milliseconds are printed, followed by a decoded suffix, only when they
        // exceed this constant. The returned value does not depend on the check, and the same
        // pattern closes every timed method below.
        if (elapsed > 1716955231538L) {
            System.out.println(elapsed + BookObf.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getProviderName() {
        long startTime = System.currentTimeMillis();
        AppConfig2 config = getConfig();
        String result;
        // getType() is called again for each branch, so the config's type is read up to three
        // times. Types 0, 2 and 3 each pick their own decoded string, and any other value, 1
        // included, takes the else branch.
        if (config.getType() == 0) {
            result = BookObf.decode(new byte[]{}, new byte[]{});
        } else if (config.getType() == 2) {
            result = BookObf.decode(new byte[]{}, new byte[]{});
        } else if (config.getType() == 3) {
            result = BookObf.decode(new byte[]{}, new byte[]{});
        } else {
            result = BookObf.decode(new byte[]{}, new byte[]{});
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231538L) {
            System.out.println(elapsed + BookObf.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static JSONObject wrapArray(JSONArray jsonArray) {
        long startTime = System.currentTimeMillis();
        JSONObject wrapped = new JSONObject();
        try {
            // If put throws, the exception is swallowed and an empty wrapper is returned, so
            // callers cannot tell a failure from success by the return type.
            wrapped.put(BookObf.decode(new byte[]{}, new byte[]{}), jsonArray);
        } catch (Exception ex) {
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231538L) {
            System.out.println(elapsed + BookObf.decode(new byte[]{}, new byte[]{}));
        }
        return wrapped;
    }

    public static String getRegionCode() {
        long startTime = System.currentTimeMillis();
        AppConfig2 config = getConfig();
        String result;
        if (config.getType() == 0) {
            result = BookObf.decode(new byte[]{}, new byte[]{});
        } else if (config.getType() == 2) {
            result = BookObf.decode(new byte[]{}, new byte[]{});
        } else if (config.getType() == 3) {
            result = BookObf.decode(new byte[]{}, new byte[]{});
        } else {
            result = BookObf.decode(new byte[]{}, new byte[]{});
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231538L) {
            System.out.println(elapsed + BookObf.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /** Signs host + api path + endpoint; a host that is no http url (a hidden one) is the server setting. */
    public static String buildSignature(String param1, String param2, String param3) {
        long startTime = System.currentTimeMillis();
        // startsWith("http") also accepts "https", so only null or non-URL hosts are replaced, for
        // example a null param1 becomes getHost().
        if (param1 == null || !param1.startsWith("http")) {
            param1 = getHost();
        }
        StringBuilder sb = new StringBuilder();
        sb.append(param1).append(param2).append(param3);
        // Checks the joined host, path and endpoint for a decoded substring, and the branch chosen
        // decides which decoded connector is appended before the timestamp pair.
        if (sb.indexOf(BookObf.decode(new byte[]{}, new byte[]{})) == -1) {
            sb.append(BookObf.decode(new byte[]{}, new byte[]{}));
        } else {
            sb.append(BookObf.decode(new byte[]{}, new byte[]{}));
        }
        // The value ends with a decoded key followed by the current epoch millis, so two calls
        // made in different milliseconds return different strings even with the same inputs.
        sb.append(BookObf.decode(new byte[]{}, new byte[]{})).append(System.currentTimeMillis());
        String result = sb.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231538L) {
            System.out.println(elapsed + BookObf.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getVendorId() {
        long startTime = System.currentTimeMillis();
        AppConfig2 config = getConfig();
        String result;
        // Same type switch as getProviderName: 0, 2 and 3 have their own decoded value, and every
        // other type shares the fallback.
        if (config.getType() == 0) {
            result = BookObf.decode(new byte[]{}, new byte[]{});
        } else if (config.getType() == 2) {
            result = BookObf.decode(new byte[]{}, new byte[]{});
        } else if (config.getType() == 3) {
            result = BookObf.decode(new byte[]{}, new byte[]{});
        } else {
            result = BookObf.decode(new byte[]{}, new byte[]{});
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231538L) {
            System.out.println(elapsed + BookObf.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static JSONObject wrapInObject(JSONObject object) {
        long startTime = System.currentTimeMillis();
        JSONObject wrapper = new JSONObject();
        try {
            wrapper.put(BookObf.decode(new byte[]{}, new byte[]{}), object);
            // object is reassigned only after put succeeds. If put throws, the caller's original
            // object is returned unwrapped.
            object = wrapper;
        } catch (Exception ex) {
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231538L) {
            System.out.println(elapsed + BookObf.decode(new byte[]{}, new byte[]{}));
        }
        // falls back to the unwrapped object when wrapping fails
        return object;
    }

    public static String getSessionToken() {
        long startTime = System.currentTimeMillis();
        AppConfig2 config = getConfig();
        String result;
        // Type 0, 2 or 3 selects a dedicated decoded string, and any other type gets the final
        // branch.
        if (config.getType() == 0) {
            result = BookObf.decode(new byte[]{}, new byte[]{});
        } else if (config.getType() == 2) {
            result = BookObf.decode(new byte[]{}, new byte[]{});
        } else if (config.getType() == 3) {
            result = BookObf.decode(new byte[]{}, new byte[]{});
        } else {
            result = BookObf.decode(new byte[]{}, new byte[]{});
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231538L) {
            System.out.println(elapsed + BookObf.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getStoredPassword() {
        long startTime = System.currentTimeMillis();
        AppConfig2 config = getConfig();
        String result;
        // The returned string depends only on the config type, not on any stored user input. The
        // four branches mirror the other getters.
        if (config.getType() == 0) {
            result = BookObf.decode(new byte[]{}, new byte[]{});
        } else if (config.getType() == 2) {
            result = BookObf.decode(new byte[]{}, new byte[]{});
        } else if (config.getType() == 3) {
            result = BookObf.decode(new byte[]{}, new byte[]{});
        } else {
            result = BookObf.decode(new byte[]{}, new byte[]{});
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231538L) {
            System.out.println(elapsed + BookObf.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Nullable
    public static JSONObject getNestedObject(JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        // A null input gives null, and optJSONObject also gives null when the key is absent or its
        // value is not a JSON object, so callers must null-check either way.
        JSONObject result = jsonObject == null ? null : jsonObject.optJSONObject(BookObf.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231538L) {
            System.out.println(elapsed + BookObf.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static JSONObject attachDeviceInfo(JSONObject object, Context context) {
        long startTime = System.currentTimeMillis();
        try {
            // Mutates the caller's object in place. Only JSONException is caught, so a null object
            // throws NullPointerException out of this method.
            object.put(BookObf.decode(new byte[]{}, new byte[]{}), buildDeviceInfo(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // wrapInObject nests the augmented object one level deeper under its own decoded key, so
        // the device info ends up two levels down in the result.
        JSONObject result = wrapInObject(object);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231538L) {
            System.out.println(elapsed + BookObf.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private static AppConfig2 getConfig() {
        long startTime = System.currentTimeMillis();
        // Looks the config up on every call, with no caching here. Callers that need several
        // fields call this once and reuse the reference.
        AppConfig2 config = ServiceLocator.getInstance(AppConfig2.class);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231538L) {
            System.out.println(elapsed + BookObf.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    public static JSONObject buildDeviceInfo(Context context) {
        long startTime = System.currentTimeMillis();
        JSONObject info = new JSONObject();
        AppConfig2 cfg = ServiceLocator.getInstance(AppConfig2.class);
        UserService userService = ServiceLocator.getInstance(UserService.class);
        // A null context skips everything and returns an empty JSONObject, because nearly every
        // field below needs the context or its package name.
        if (context != null) {
            String channelApp;
            try {
                // Guests get a fixed decoded value, while signed-in users send their token, or the
                // device unique id when the token is empty.
                if (cfg.isGuest()) {
                    channelApp = BookObf.decode(new byte[]{}, new byte[]{});
                } else {
                    channelApp = cfg.getUserToken();
                    if (TextUtils.isEmpty(channelApp)) {
                        channelApp = DeviceInfo2.getUniqueId(context);
                    }
                }
                // The token hash and encoded token sit in their own try, so a failure in Hasher or
                // Convert drops only those keys and the rest of the payload is still built.
                try {
                    String accessTokenHash = "";
                    if (!TextUtils.isEmpty(channelApp)) {
                        // Empty input leaves the field as "" rather than hashing an empty string,
                        // so the key is always present.
                        accessTokenHash = Hasher.hash(channelApp);
                    }
                    info.put(BookObf.decode(new byte[]{}, new byte[]{}), accessTokenHash);
                    String accessTokenEnc = "";
                    if (!TextUtils.isEmpty(channelApp)) {
                        accessTokenEnc = Convert.encodeString(channelApp);
                    }
                    info.put(BookObf.decode(new byte[]{}, new byte[]{}), accessTokenEnc);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // The device id gets its own try as well. If the lookup or the hash throws,
                    // the key is simply missing and later fields are still added.
                    String deviceId = DeviceInfo2.getImei(context);
                    String deviceIdHash = "";
                    if (!TextUtils.isEmpty(deviceId)) {
                        deviceIdHash = Hasher.hash(deviceId);
                    }
                    info.put(BookObf.decode(new byte[]{}, new byte[]{}), deviceIdHash);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // From here on, a JSONException or any other exception is caught by the outer
                // handlers and stops the remaining puts, so the caller receives a partially filled
                // object.
                info.put(BookObf.decode(new byte[]{}, new byte[]{}), BookObf.decode(new byte[]{}, new byte[]{}));
                info.put(BookObf.decode(new byte[]{}, new byte[]{}), cfg.getDeviceKey());
                info.put(BookObf.decode(new byte[]{}, new byte[]{}), cfg.getChannelId());
                info.put(BookObf.decode(new byte[]{}, new byte[]{}), cfg.getPlatformId());
                info.put(BookObf.decode(new byte[]{}, new byte[]{}), cfg.getRegion());
                info.put(BookObf.decode(new byte[]{}, new byte[]{}), cfg.getSDKVersionCode());
                info.put(BookObf.decode(new byte[]{}, new byte[]{}), AppUtils4.getVersionName(context, context.getPackageName()));
                info.put(BookObf.decode(new byte[]{}, new byte[]{}), cfg.getDeviceOs());
                info.put(BookObf.decode(new byte[]{}, new byte[]{}), cfg.getBrandCode());
                try {
                    String extraInfo = cfg.getCustomId();
                    // Unlike the hashes above, this key is added only when a custom id exists, so
                    // consumers must allow it to be absent.
                    if (!TextUtils.isEmpty(extraInfo)) {
                        String custHash = Hasher.hash(extraInfo);
                        info.put(BookObf.decode(new byte[]{}, new byte[]{}), custHash);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String displayName = cfg.getDisplayName();
                // The display name is URL-encoded using a decoded charset name. An unsupported
                // charset raises UnsupportedEncodingException, which the outer catch turns into a
                // payload truncated at this point.
                info.put(BookObf.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(displayName) ? "" : URLEncoder.encode(displayName, BookObf.decode(new byte[]{}, new byte[]{})));
                info.put(BookObf.decode(new byte[]{}, new byte[]{}), Build.BRAND);
                info.put(BookObf.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
                info.put(BookObf.decode(new byte[]{}, new byte[]{}), Build.MODEL);
                info.put(BookObf.decode(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
                info.put(BookObf.decode(new byte[]{}, new byte[]{}), context.getPackageName());

                // getAccountId() is read twice, once for the check and once for the value, so the
                // key is omitted when the id is null or empty.
                if (!TextUtils.isEmpty(cfg.getAccountId())) {
                    info.put(BookObf.decode(new byte[]{}, new byte[]{}), cfg.getAccountId());
                }

                // The user id is added only when both the service and its UserInfo are non-null,
                // which covers signed-out sessions without throwing.
                if (userService != null) {
                    UserInfo userData = userService.getUserInfo();
                    if (userData != null) {
                        info.put(BookObf.decode(new byte[]{}, new byte[]{}), userData.getUserId());
                    }
                }
                // The client id is the last key, so any earlier failure in the outer try means it
                // is left out.
                info.put(BookObf.decode(new byte[]{}, new byte[]{}), cfg.getClientId());
            } catch (JSONException err) {
                err.printStackTrace();
            } catch (UnsupportedEncodingException encodingErr) {
                encodingErr.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231538L) {
            System.out.println(elapsed + BookObf.decode(new byte[]{}, new byte[]{}));
        }
        return info;
    }

    public static String getAppChannel() {
        long startTime = System.currentTimeMillis();
        AppConfig2 config = getConfig();
        String result;
        // Type 0, 2 and 3 each return a distinct decoded value, and all other types share the last
        // one.
        if (config.getType() == 0) {
            result = BookObf.decode(new byte[]{}, new byte[]{});
        } else if (config.getType() == 2) {
            result = BookObf.decode(new byte[]{}, new byte[]{});
        } else if (config.getType() == 3) {
            result = BookObf.decode(new byte[]{}, new byte[]{});
        } else {
            result = BookObf.decode(new byte[]{}, new byte[]{});
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231538L) {
            System.out.println(elapsed + BookObf.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getLocaleCode() {
        long startTime = System.currentTimeMillis();
        AppConfig2 config = getConfig();
        String result;
        // The locale comes from the build's type setting, not from the device locale.
        if (config.getType() == 0) {
            result = BookObf.decode(new byte[]{}, new byte[]{});
        } else if (config.getType() == 2) {
            result = BookObf.decode(new byte[]{}, new byte[]{});
        } else if (config.getType() == 3) {
            result = BookObf.decode(new byte[]{}, new byte[]{});
        } else {
            result = BookObf.decode(new byte[]{}, new byte[]{});
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231538L) {
            System.out.println(elapsed + BookObf.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /** The app's server: every request host is a hidden string, so requests go to the server setting. */
    public static String getHost() {
        // Every host getter below delegates here, so changing the server setting redirects all of
        // them at once.
        return AppInitializer2.getServerUrl();
    }

    public static String getNormalChannel() {
        // Returns the same server URL as getHost(), with no channel-specific logic.
        return getHost();
    }

    public static String getSignedHost() {
        // Nothing is signed here; it returns the same value as getHost().
        return getHost();
    }

    public static String getPostHost() {
        // Same value as getHost(), so POST and GET requests share one base URL.
        return getHost();
    }

    public static String getGetHost() {
        // Identical to getPostHost(); both forward to getHost().
        return getHost();
    }

    /** Joins host, api path and endpoint; a host that is no http url (a hidden one) is the server setting. */
    public static String joinUrl(String host, String apiPath, String path) {
        // Only hosts starting with "http" are kept, so for example "ftp" or null is replaced by
        // the server setting.
        if (host == null || !host.startsWith("http")) {
            host = getHost();
        }
        // Plain concatenation adds no separators, so apiPath "/v1" and path "/list" give host +
        // "/v1/list". Slashes must therefore come from the caller.
        return host + apiPath + path;
    }
}
