/*
 * Runnable that carries a flag reported to a ConfigApplyCallback onto the main thread and passes
 * it, with that callback's info, to SettingsManager.accessApplyCachedResult on the settings
 * manager of the callback's response handler.
 */
package unnamed;

public class ApplyConfigTask implements Runnable {
    public final ConfigApplyCallback callback;
    public final boolean enabled;

    public ApplyConfigTask(ConfigApplyCallback configApplyCallback, boolean enabled) {
        this.callback = configApplyCallback;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        long currentTimeMillis = System.currentTimeMillis();
        ConfigApplyCallback configApplyCallback = this.callback;
        // The flag is boxed here. ResponseHandler passes null for this same argument when no
        // extras listener exists.
        SettingsManager.accessApplyCachedResult(configApplyCallback.responseHandler.settingsManager, configApplyCallback.info, this.enabled);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231235L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
