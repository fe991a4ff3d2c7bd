/*
 * Single shared instance. requestConfig reads one stored string and calls back at once on the
 * caller's thread, so the callback runs before requestConfig returns.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

/**
 * 远程配置：取本机记下的配置值（没有时为空），回调给调用方
 */
public class RemoteConfigManager {
    private static final RemoteConfigManager instance = new RemoteConfigManager();

    public interface ConfigCallback {
        void onConfig(String value);
    }

    public static RemoteConfigManager getInstance() {
        return instance;
    }

    public void requestConfig(Context context, ConfigCallback callback) {
        // When no default store is available, the callback still runs, with an empty string.
        KeyValueStore store = KeyValueStore.openDefault(context);
        String value = store == null ? "" : store.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        callback.onConfig(value);
    }

    // 当前与允许的配置键：程序里没有谁提供，取中性值
    public String getCurrentKey() {
        return null;
    }

    public Set<String> getAllowedKeys() {
        return Collections.emptySet();
    }
}
