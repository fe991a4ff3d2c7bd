/*
 * Routes incoming ad data to handlers and fills intents with extras. A static initializer looks up
 * two optional static methods by reflection. dispatchAdData parses the JSON, applies the channel
 * and token settings and may open the configured target activity. It then offers the raw data to
 * the first handler, to the second if that fails, and to AdManager3.canShowAd if both fail or are
 * missing. The other helpers build a JSON string or copy values into an Intent, skipping null or
 * empty input.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utility class for handling external SDK interactions.
 */
public class ReportHelper {
    private static Method sdkHandlerMethod;
    private static Method magnetHandlerMethod;

    static {
        // Each lookup is independent. A missing class or method leaves its field null, and
        // dispatchAdData treats a null field as an absent handler. Each method must be static,
        // take (Context, String) and return a boolean.
        try {
            Class<?> sdkClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method m = sdkClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.class, String.class);
            sdkHandlerMethod = m;
        } catch (Exception ignored) {
        }
        try {
            Class<?> magnetClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method m = magnetClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.class, String.class);
            magnetHandlerMethod = m;
        } catch (Exception ignored) {
        }
    }

    public static void putJsonExtra(Intent intent, JSONObject json) {
        long startTime = System.currentTimeMillis();
        // A null intent or json makes this do nothing. optString never returns null, so a missing
        // key still puts a string extra.
        if (intent != null && json != null) {
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955231204L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void dispatchAdData(Context context, String rawData) {
        long startTime = System.currentTimeMillis();
        // Any parse failure, such as malformed rawData, is swallowed here, so the handler chain
        // below still runs.
        try {
            JSONObject root = new JSONObject(rawData);
            JSONObject ad = root.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (ad != null) {
                String channel = ad.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // An empty channel leaves the current app channel unchanged, but the token is
                // passed on whatever its value.
                if (!TextUtils.isEmpty(channel)) AppInitializer2.setAppChannel(channel);
                AdReporter.setPendingToken(ad.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                if (ad.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
                    if (AppInitializer2.getConfig() != null && AppInitializer2.getConfig().getTargetActivity() != null) {
                        Intent i = new Intent(context, AppInitializer2.getConfig().getTargetActivity());
                        // FLAG_ACTIVITY_NEW_TASK is needed when context is not an Activity, such
                        // as an application or service context.
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(i);
                    }
                }
            }
        } catch (Exception ignored) {
        }
        boolean success = false;
        try {
            // invoke with a null receiver calls a static method. A null or non-boolean result
            // throws when cast, is caught, and leaves success false.
            if (sdkHandlerMethod != null) success = (boolean) sdkHandlerMethod.invoke(null, context, rawData);
        } catch (Exception ignored) {
        }
        if (!success) {
            try {
                if (magnetHandlerMethod != null) success = (boolean) magnetHandlerMethod.invoke(null, context, rawData);
            } catch (Exception ignored) {
            }
        }
        // Reached only when neither reflective handler exists or reports success.
        if (!success) AdManager3.canShowAd(context, rawData);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955231204L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String buildJsonPayload(String key, String value) {
        long startTime = System.currentTimeMillis();
        JSONObject obj = new JSONObject();
        try {
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
            // value must itself be JSON object text. For example, "{\"a\":1}" is nested as an
            // object, while "abc" throws JSONException, which is printed, and the payload then
            // holds only the first field.
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new JSONObject(value));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String result = obj.toString();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955231204L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void putExtras(Intent intent, String okUrl, String failedUrl) {
        long startTime = System.currentTimeMillis();
        // The failure URL is added only together with a non-empty success URL. With an empty
        // okUrl, nothing is written.
        if (intent != null && !TextUtils.isEmpty(okUrl)) {
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), okUrl);
            if (!TextUtils.isEmpty(failedUrl)) {
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), failedUrl);
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1716955231204L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
