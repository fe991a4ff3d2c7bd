/*
 * Keeps only the latest duration passed to record, visible across threads.
 */
package unnamed;

/**
 * 记录最近一次竞价请求从发起到拿到结果的耗时（毫秒）
 */
public final class AdTimer {
    private static volatile long lastDuration;

    private AdTimer() {
    }

    public static void record(long duration) {
        lastDuration = duration;
    }
}
