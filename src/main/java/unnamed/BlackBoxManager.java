package unnamed;

/**
 * 设备令牌（black box）：记下令牌的时间
 */
public class BlackBoxManager {
    private static volatile long tokenTimestamp;

    public static void setTokenTimestamp(long timestamp) {
        tokenTimestamp = timestamp;
    }
}
