package unnamed;

public class ConfigApplyCallback implements AdExtras.ToggleListener {
    public final ResponseHandler responseHandler;
    public final AdInfo4 info;

    public ConfigApplyCallback(ResponseHandler responseHandler, AdInfo4 info) {
        this.responseHandler = responseHandler;
        this.info = info;
    }

    @Override
    public void onSuccess(boolean enabled) {
        long currentTimeMillis = System.currentTimeMillis();
        // This is written on the calling thread before posting, so the task already sees the
        // updated info.
        this.info.cached = enabled;
        HandlerDispatcher.postToMainThreadAlways(new ApplyConfigTask(this, enabled));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231236L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
