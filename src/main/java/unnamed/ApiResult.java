/*
 * Mutable data holder describing one ad source result and its settings, with public fields and one
 * rule, in isEnabled, for whether the source counts as enabled.
 */
package unnamed;

import java.util.List;

public class ApiResult {
    public boolean active = true;

    public String adId;
    public String sourceName;
    public long expireMillis;
    public boolean cacheable;
    public boolean enabled;
    public List<String> tags;
    public int priority;
    /**
     * Starts at 1 rather than 0.
     */
    public int weight = 1;
    public Boolean enabledOverride;
    public int retryCount;
    public AdTimeoutOptions strategy;
    /** one of {@link ResultCode} */
    public int status;
    public String value;
    public boolean serverEnabled;
    public boolean cached;
    public Long timestamp;

    /**
     * A non-null enabledOverride decides the result regardless of active. Otherwise active, which
     * starts true, is returned. The elapsed-time checks only print and never change the result.
     */
    public boolean isEnabled() {
        long tls = System.currentTimeMillis();

        final Boolean override = enabledOverride;
        if (override != null) {
            boolean resVal = override.booleanValue();
            tls = System.currentTimeMillis() - tls;
            if (tls > 1716955231239L) {
                System.out.println(tls + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return resVal;
        }
        boolean resVal = active;
        tls = System.currentTimeMillis() - tls;
        if (tls > 1716955231239L) {
            System.out.println(tls + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return resVal;
    }

    public interface ResultCode {
        int UNKNOWN = -1;
        int TIMEOUT = -2;

        int SUCCESS = 200;
        int FAILED = 500;
    }

}
