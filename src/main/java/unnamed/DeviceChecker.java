package unnamed;

/**
 * 设备模式：四种模式之一或都不是（默认），以及手机模式下的评分与评分模式下的阈值。
 * 两组调用者用两套名字问同样的四种模式（TimedAdLoader 按机型，AdFallbackHandler 按设备类型）。
 */
public final class DeviceChecker {
    public static final int MODE_NONE = 0;

    private static int mode = MODE_NONE;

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

    public static boolean matchesPrimaryRom() {
        return isTablet();
    }

    public static boolean matchesSecondaryRom() {
        return isPhone();
    }

    public static boolean matchesTertiaryRom() {
        return isWatch();
    }

    public static boolean matchesAlternateRom() {
        return useScoreMode();
    }

    public static Double getScore() {
        return score;
    }

    public static Double getThreshold() {
        return threshold;
    }
}
