/*
 * Holds a static device mode code plus two optional numbers; each check compares the mode with one
 * code from 1 to 4, so with the default mode 0 every check is false.
 */
package unnamed;

/**
 * 设备模式：四种模式之一或都不是（默认），以及手机模式下的评分与评分模式下的阈值。
 */
public final class DeviceChecker {
    public static final int MODE_NONE = 0;

    /**
     * Each check is an equality test, so at most one check holds for any mode, and none holds for
     * 0 or for a code outside 1 to 4.
     */
    private static int mode = MODE_NONE;

    /**
     * Boxed, so a missing value reads as null.
     */
    private static Double score;

    private static Double threshold;

    private DeviceChecker() {
    }

    public static boolean isTablet() {
        return mode == 1;
    }

    public static boolean isPhone() {
        return mode == 2;
    }

    public static boolean isWatch() {
        return mode == 3;
    }

    public static boolean useScoreMode() {
        return mode == 4;
    }

    public static Double getScore() {
        return score;
    }

    public static Double getThreshold() {
        return threshold;
    }
}
