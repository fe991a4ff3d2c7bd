package unnamed;

/**
 * Keeps one boolean flag in a PrefsStore opened on the application under a decoded name.
 * setEnabled writes it and isEnabled reads it, passing true as the fallback to getBooleanOr. Both
 * time the store call and print only when the elapsed milliseconds exceed a fixed threshold.
 */
public class TimedSettings {
    /**
     * Built per instance, so AppInitializer2.getApplication() is called each time a TimedSettings
     * is constructed.
     */
    private final PrefsStore settings = new PrefsStore(AppInitializer2.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));

    public void setEnabled(boolean enabled) {
        long start = System.currentTimeMillis();
        this.settings.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
        long time = System.currentTimeMillis() - start;
        if (time > 1716955231315L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isEnabled() {
        long start = System.currentTimeMillis();
        boolean enabled = this.settings.getBooleanOr(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        long time = System.currentTimeMillis() - start;
        if (time > 1716955231315L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }
}
