// Stand-in for the Shuzilm device-id SDK's cn.shuzilm.core.Main (not served by any registry): keeps what the app
// set and answers each id request at once with the id this device has here, none ("") unless a test sets one.
package cn.shuzilm.core;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class Main {

    /** The ids this device answers with; a test sets them. */
    public static volatile String deviceId = "";
    public static volatile String openId = "";
    public static volatile String hmsOpenId = "";

    private static final Map<String, String> CONFIG = new HashMap<>();
    private static String key;

    private Main() {
    }

    public static void init(Context context, String appKey) {
        key = appKey;
    }

    public static synchronized void setConfig(String name, String value) {
        CONFIG.put(name, value);
    }

    public static void getQueryID(Context context, String channel, String message, int type, Listener listener) {
        if (listener != null) {
            listener.handler(deviceId);
        }
    }

    public static void getOpenAnmsID(Context context, Listener listener) {
        if (listener != null) {
            listener.handler(openId);
        }
    }

    public static void getHMSOpenAnmsID(Context context, Listener listener) {
        if (listener != null) {
            listener.handler(hmsOpenId);
        }
    }
}
