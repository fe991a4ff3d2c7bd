/*
 * Counts each ad show through AppSettings, using one shared instance.
 */
package unnamed;

/**
 * 广告展示上报：累计展示次数（AdFrequencyLimiter 按 AppSettings.getCount 读取）
 */
public class AdReporter3 {
    private static final AdReporter3 INSTANCE = new AdReporter3();

    private AdReporter3() {
    }

    public static AdReporter3 getInstance() {
        return INSTANCE;
    }

    public void reportShow(String placementId) {
        // placementId is not used, so every placement adds to the same counter.
        AppSettings.incrementCount();
    }
}
