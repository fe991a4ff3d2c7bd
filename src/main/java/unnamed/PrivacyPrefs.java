/*
 * Keeps one shared instance, created when the holder class is first loaded, that writes and reads
 * a single boolean flag under a decoded key in the store from KeyValueStore.openSecondary. Each
 * call reopens the store from the application context, so nothing is cached here.
 */
package unnamed;

import android.content.Context;

/**
 * Stores and reads a boolean switch in the secondary key-value store.
 */
public class PrivacyPrefs implements Switchable {


    public static PrivacyPrefs getInstance() {
        return InstanceHolder.getInstance();
    }

    @Override
    public boolean handle(boolean enable) {
        Context context = AppUtils3.getApplication();
        KeyValueStore editor = KeyValueStore.openSecondary(context);
        editor.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), enable);
        // Returns commit2()'s result, so the caller learns whether the write was saved.
        return editor.commit2();
    }

    @Override
    public boolean isReady() {
        Context context = AppUtils3.getApplication();
        KeyValueStore editor = KeyValueStore.openSecondary(context);
        // Yields false when the key has never been written.
        return editor.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    public static class InstanceHolder {
        private static final PrivacyPrefs instance = new PrivacyPrefs();

        public static PrivacyPrefs getInstance() {
            return instance;
        }

        private InstanceHolder() {

        }
    }
}
