// Stand-in for Sensors Data's com.sensorsdata.analytics.android.sdk.SensorsDataAPI (the Sensors Analytics SDK is not
// served by any registry): a working small tracker that posts each event as JSON to the server url it was started
// with (or set later with the SDK's setServerUrl), once data collection is enabled; before start-up, or without a url,
// events are dropped as the SDK does.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SensorsDataAPI {

    private static final String TAG = "SA.SensorsDataAPI";
    private static final SensorsDataAPI DISABLED = new SensorsDataAPI(null);
    private static volatile SensorsDataAPI instance;

    private final SAConfigOptions options;
    /**
     * Held only in memory, while the SDK keeps super properties across launches.
     */
    private final JSONObject superProperties = new JSONObject();
    /**
     * Each event goes out on this single thread as its own POST, where the SDK stores events
     * locally and sends them in batches.
     */
    private final ExecutorService sender = Executors.newSingleThreadExecutor();
    private volatile boolean collect;
    private volatile String distinctId;
    private volatile String serverUrl;

    private SensorsDataAPI(SAConfigOptions options) {
        this.options = options;
        this.serverUrl = options == null ? null : options.serverUrl;
        this.collect = options != null && !options.dataCollectDisabled;
    }

    public static void startWithConfigOptions(Context context, SAConfigOptions options) {
        synchronized (SensorsDataAPI.class) {
            if (instance == null && options != null) {
                instance = new SensorsDataAPI(options);
            }
        }
    }

    public static SensorsDataAPI sharedInstance() {
        SensorsDataAPI api = instance;
        return api == null ? DISABLED : api;
    }

    public void setServerUrl(String serverUrl) {
        if (options != null) {
            this.serverUrl = serverUrl;
        }
    }

    public void enableDataCollect() {
        collect = options != null;
    }

    public void identify(String id) {
        distinctId = id;
    }

    public void registerSuperProperties(JSONObject properties) {
        if (properties == null) {
            return;
        }
        synchronized (superProperties) {
            for (Iterator<String> it = properties.keys(); it.hasNext(); ) {
                String key = it.next();
                try {
                    superProperties.put(key, properties.opt(key));
                } catch (JSONException ignored) {
                }
            }
        }
    }

    public void track(String eventName, JSONObject properties) {
        send("track", eventName, properties);
    }

    /**
     * Sends a plain track event on every call, where the SDK records installation only once per
     * install and adds device attribution data.
     */
    public void trackInstallation(String eventName) {
        send("track", eventName, null);
    }

    public void profileSet(JSONObject properties) {
        send("profile_set", null, properties);
    }

    public void profileSetOnce(JSONObject properties) {
        send("profile_set_once", null, properties);
    }

    /**
     * Does nothing here, so pages in the WebView are not tracked, where the SDK opens a JavaScript
     * bridge for them.
     */
    public void showUpWebView(WebView webView, boolean isSupportJellyBean, boolean enableVerify) {
    }

    private void send(String type, String eventName, JSONObject properties) {
        final String url = serverUrl;
        if (!collect || options == null || url == null || url.isEmpty()) {
            return;
        }
        final JSONObject body = new JSONObject();
        try {
            JSONObject all = new JSONObject();
            synchronized (superProperties) {
                for (Iterator<String> it = superProperties.keys(); it.hasNext(); ) {
                    String key = it.next();
                    all.put(key, superProperties.opt(key));
                }
            }
            if (properties != null) {
                for (Iterator<String> it = properties.keys(); it.hasNext(); ) {
                    String key = it.next();
                    all.put(key, properties.opt(key));
                }
            }
            body.put("type", type);
            if (eventName != null) {
                body.put("event", eventName);
            }
            if (distinctId != null) {
                body.put("distinct_id", distinctId);
            }
            body.put("time", System.currentTimeMillis());
            body.put("properties", all);
        } catch (JSONException e) {
            return;
        }
        sender.execute(() -> post(url, body.toString()));
    }

    private void post(String url, String json) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            if (options.logEnabled) {
                Log.i(TAG, "sent " + json + " -> " + code);
            }
        } catch (Exception e) {
            if (options.logEnabled) {
                Log.w(TAG, "send failed", e);
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
