/*
 * Keeps only the latest check type, and each record call overwrites it.
 */
package unnamed;

/**
 * 检查记录：记下最近一次检查的类型
 */
public class CheckRecorder {
    private static volatile int lastCheck;

    public static void record(int type) {
        lastCheck = type;
    }
}
