// Stand-in for the Sensors Analytics SDK's SensorsDataAPI (com.sensorsdata.analytics.android.sdk): keeps what the app
// hands it (events, identity, properties) in memory; sends nothing.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class SensorsDataAPI {

    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    private final List<String> trackedEvents = new ArrayList<>();
    private final JSONObject superProperties = new JSONObject();
    private final JSONObject profile = new JSONObject();
    private String distinctId;
    private boolean dataCollectEnabled;
    private SAConfigOptions options;

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public static void startWithConfigOptions(Context context, SAConfigOptions configOptions) {
        INSTANCE.options = configOptions;
    }

    public void track(String eventName, JSONObject properties) {
        trackedEvents.add(eventName);
    }

    public void trackInstallation(String eventName) {
        trackedEvents.add(eventName);
    }

    public void identify(String id) {
        distinctId = id;
    }

    public void enableDataCollect() {
        dataCollectEnabled = true;
    }

    public void registerSuperProperties(JSONObject properties) {
        copy(properties, superProperties, true);
    }

    public void profileSet(JSONObject properties) {
        copy(properties, profile, true);
    }

    public void profileSetOnce(JSONObject properties) {
        copy(properties, profile, false);
    }

    public void showUpWebView(WebView webView, boolean isSupportJellyBean, boolean enableVerify) {
    }

    private static void copy(JSONObject from, JSONObject to, boolean overwrite) {
        if (from == null) {
            return;
        }
        java.util.Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (overwrite || !to.has(key)) {
                try {
                    to.put(key, from.opt(key));
                } catch (org.json.JSONException ignored) {
                }
            }
        }
    }
}
