/*
 * Holds a process-wide ad load timeout and a cached index, both backed by one MMKV store.
 * updateFromJson parses a JSON list of AdConfig items, keeps the timeout of the one that matches
 * the current user, and writes the raw JSON to storage on a background thread. getTimeoutMs
 * rereads that stored JSON while no timeout has been resolved, and falls back to a fixed default.
 * The cached index is read from storage on first use and written through on every set.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class AdSettings {
    /**
     * Fallback of 12000 ms (12 s), returned when no config item matched the current user.
     */
    private static final int DEFAULT_TIMEOUT_MS = 12000;
    private static final String KEY_JSON = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String KEY_LIST = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String KEY_INDEX = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public final String sourceTag = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * The value -1 means no matching config has been seen yet; getTimeoutMs keeps retrying the
     * stored JSON while it stays -1.
     */
    private int timeoutMs = -1;
    // data storage
    private final MMKV storage = MmkvManager.getInstance().getMmkv(StringDecoder.decode(new byte[]{},
            new byte[]{}));
    // null until loaded from storage
    private Integer cachedIndex = null;

    private AdSettings() {
    }

    /**
     * item.timeout is in seconds and is scaled to milliseconds. The break leaves only the group
     * loop, so a later matching item overwrites an earlier one: items with timeouts 5 and 8 that
     * both match give 8000. If nothing matches, timeoutMs keeps its old value.
     */
    private void parseConfigItems(List<DualSourceAdLoader.AdConfig> items) {
        for (DualSourceAdLoader.AdConfig item : items) {
            String[] groups = item.getUserGroups();
            for (String group : groups) {
                if (PlacementValidator.containsCurrentUser(group)) {
                    timeoutMs = item.timeout * 1000;
                    break;
                }
            }
        }
    }

    public static AdSettings getInstance() {
        return Holder.getInstance();
    }

    /**
     * Write failures are swallowed, so a lost write only means the next cold start falls back to
     * the default.
     */
    private void saveToStorage(String jsonConfig) {
        try {
            storage.encode(KEY_LIST, jsonConfig);
        } catch (Exception e) {
        }
    }

    // Each time the new setting is updated, update timeoutMs.
    public void updateFromJson(final String jsonConfig) {
        // Null or empty input changes nothing. A parse failure still saves the raw JSON, because
        // the save is queued whatever the parse did.
        if (!TextUtils.isEmpty(jsonConfig)) {
            try {
                List<DualSourceAdLoader.AdConfig> items = JSON.parseArray(jsonConfig, DualSourceAdLoader.AdConfig.class);
                if (items != null) parseConfigItems(items);
            } catch (Exception e) {
            }
            ThreadExecutor.getInstance().execute(() -> {
                saveToStorage(jsonConfig);
            });
        }
    }

    /**
     * Sets memory and storage together, so getCachedIndex never needs to reread storage
     * afterwards.
     */
    public void setCachedIndex(int cachedIndex) {
        this.cachedIndex = cachedIndex;
        storage.encode(KEY_INDEX, cachedIndex);
    }

    /**
     * The first call loads from storage, giving -1 if no index was ever saved; later calls return
     * the in-memory value.
     */
    public int getCachedIndex() {
        if (cachedIndex == null)
            cachedIndex = storage.decodeInt(KEY_INDEX, -1);
        return cachedIndex;
    }

    public int getTimeoutMs() {
        if (timeoutMs == -1) {
            String configJson = storage.decodeString(KEY_LIST, "");
            if (!TextUtils.isEmpty(configJson)) {
                try {
                    List<DualSourceAdLoader.AdConfig> items = JSON.parseArray(configJson, DualSourceAdLoader.AdConfig.class);
                    if (items != null) parseConfigItems(items);
                } catch (Exception e) {
                }
            }
        }

        // Still unresolved after trying storage, so the default is returned; timeoutMs stays -1,
        // and the next call will try storage again.
        if (timeoutMs == -1) {
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            return DEFAULT_TIMEOUT_MS;
        } else {
            String message = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + timeoutMs + StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }

        return timeoutMs;
    }

    /**
     * The instance is created when Holder is first loaded by getInstance; the JVM's class
     * initialization makes that happen once, even with concurrent callers.
     */
    private static final class Holder {
        private static final AdSettings INSTANCE = new AdSettings();

        private Holder() {
        }

        public static AdSettings getInstance() {
            return INSTANCE;
        }
    }
}
