package unnamed;

public class RefreshCallback implements AdExtras.ToggleListener {
    public final SettingsManager settingsManager;
    public final ApiResult result;

    public RefreshCallback(SettingsManager configManager, ApiResult apiResult) {
        this.settingsManager = configManager;
        this.result = apiResult;
    }

    @Override
    public void onSuccess(boolean enabled) {
        long currentTimeMillis = System.currentTimeMillis();
        // This is set before posting, so the task reads a result that already holds the new flag.
        this.result.cached = enabled;
        HandlerDispatcher.postToMainThreadAlways(new RefreshTask(this, enabled));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231235L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
