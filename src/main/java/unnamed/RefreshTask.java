package unnamed;

public class RefreshTask implements Runnable {
    public final RefreshCallback callback;
    public final boolean enabled;

    public RefreshTask(RefreshCallback refreshCallback, boolean enabled) {
        this.callback = refreshCallback;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        long currentTimeMillis = System.currentTimeMillis();
        RefreshCallback refreshCallback = this.callback;
        // The flag goes in as an argument even though the callback also wrote it to result.cached.
        SettingsManager.accessApplyResponse(refreshCallback.settingsManager, refreshCallback.result, this.enabled);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231235L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
