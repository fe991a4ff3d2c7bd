/*
 * Records a token timestamp and hands out device tokens through a callback.
 */
package unnamed;

/**
 * 设备令牌（black box）：记下令牌的时间
 */
public class BlackBoxManager {
    private static volatile long tokenTimestamp;

    public static void setTokenTimestamp(long timestamp) {
        tokenTimestamp = timestamp;
    }

    public interface TokenCallback {
        void onToken(String token);
    }

    /**
     * 取设备令牌：程序里没有令牌的来源，答空令牌
     */
    public static void requestToken(TokenCallback callback) {
        // The callback runs synchronously on the caller's thread before requestToken returns.
        callback.onToken("");
    }
}
