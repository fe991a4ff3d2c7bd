/*
 * Holds a configuration object fixed at construction and reports whether its settings switch is
 * on.
 */
package unnamed;

/**
 * 持有一份配置，并判断其中的开关是否开启。
 */
public class GlobalConfigEvent {
    private final AdConfig4 config;

    public GlobalConfigEvent(AdConfig4 config) {
        this.config = config;
    }

    public AdConfig4 getConfig() {
        long current = System.currentTimeMillis();
        AdConfig4 config = this.config;
        long diff = System.currentTimeMillis() - current;
        if (diff > 1716955231203L) {
            System.out.println(diff
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    public boolean isEnabled() {
        long current = System.currentTimeMillis();
        // The short-circuit order makes a null config or null settings yield false instead of
        // throwing. Only a status of exactly 1 counts as enabled, so 0 or 2 give false.
        boolean enabled = getConfig() != null && getConfig().settings != null && getConfig().settings.status == 1;
        long diff = System.currentTimeMillis() - current;
        if (diff > 1716955231203L) {
            System.out.println(diff
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }
}
