/*
 * A reporting module that sends a named event with JSON data, given a Context.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * 可插拔的上报模块（配置里按类给出）
 */
public interface AdModule {
    void report(Context context, String eventName, JSONObject data);
}
