/*
 * Posts an event JSON to a given URL through the shared HTTP client; the singleton holds no state.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

import okhttp3.HttpUrl;

/**
 * 按上报地址发送事件 JSON；地址不是有效的 http(s) 地址时不发送
 */
public class LocalStore {
    private static final LocalStore instance = new LocalStore();

    public static LocalStore getInstance() {
        return instance;
    }

    public void store(Context context, String url, JSONObject event) {
        // HttpUrl.parse gives null for anything that isn't a valid http or https URL, so such
        // events are dropped silently.
        if (HttpUrl.parse(url) == null) {
            return;
        }
        HttpClientProvider.postJson(context, url, event, response -> {
        }, error -> LogUtil.error(null, String.valueOf(error.getMessage())));
    }
}
