/*
 * Chooses a target font scale from the device's configured fontScale and writes font scales into a
 * Resources configuration, through one shared instance. initScales must run before targetScale or
 * scaleFactor are read, so getFontScale and applyFontScale call it first. Once scaleFactor is set,
 * later calls return early, so the first Resources passed decides both values for the life of the
 * instance. setFontScale changes the given Resources configuration in place. resetTextZoom works
 * on a WebView on its own, separate from these fields.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.webkit.WebView;

import java.math.BigDecimal;

//字型縮放管理器（單例模式）
//用於管理應用程式與 WebView 的字型縮放設定
public class FontScaleManager {

    // 私有建構函式，確保單例
    private FontScaleManager() {
    }

    // 目標字型縮放比例
    private float targetScale = -1;

    // 系統預設字型縮放比例
    private float systemScale = -1;

    // 計算後的縮放比例（保留兩位小數）
    private Double scaleFactor;

    // 初始化縮放參數（僅執行一次）
    private void initScales(Resources resources) {
        if (scaleFactor != null) {
            return; // 已初始化過，不再重複執行
        }

        // The -1 values mark fields not yet set; systemScale is read only once, from the first
        // Resources given.
        if (systemScale == -1) {
            systemScale = resources.getConfiguration().fontScale;

            if (targetScale == -1) {
                // 根據系統縮放值決定目標縮放：
                // - 小於等於 1.29 → 1.0
                // - 否則 → 1.3
                if (systemScale <= 1.29d) {
                    // Example: a system fontScale of 1.15 gives targetScale 1, while 1.5 gives
                    // 1.3.
                    targetScale = 1;
                } else {
                    // The float 1.3f is slightly below 1.3; the two-decimal HALF_UP rounding in
                    // the next step turns it into exactly 1.3 as a double, and 1 becomes 1.0.
                    targetScale = 1.3f;
                }
                // 保留兩位小數（四捨五入）
                scaleFactor = new BigDecimal(targetScale).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            }
        }
    }

    //靜態內部類別實現單例 getInstance 單例實例存取方法
    public static class InstanceHolder {
        /**
         * The holder class is loaded only on first access, so the instance is created lazily, and
         * class initialization guards its creation across threads.
         */
        private static final FontScaleManager INSTANCE = new FontScaleManager();

        private InstanceHolder() {
        }

        public static FontScaleManager getInstance() {
            return INSTANCE;
        }
    }

    // 單例實例存取方法
    public static FontScaleManager getInstance() {
        return InstanceHolder.getInstance();
    }

    // 取得目標字型縮放比例（1.0 或 1.3）
    public double getFontScale(Resources resources) {
        //確保縮放參數已初始化
        initScales(resources);
        return scaleFactor;
    }

    // 將當前全域字型縮放設定為指定值
    public Resources setFontScale(Resources resources, float scale) {
        // When the scale already matches, updateConfiguration is skipped. Otherwise the
        // Configuration returned by getConfiguration is changed directly and then pushed back with
        // the current display metrics.
        if (resources.getConfiguration().fontScale != scale) {
            Configuration configuration = resources.getConfiguration();
            configuration.fontScale = scale;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }

        return resources;
    }

    // 將字型縮放重設為 1.0
    public Resources resetFontScale(Resources resources) {
        return setFontScale(resources, 1);
    }

    // 將應用程式字型縮放調整為目標值
    public Resources applyFontScale(Resources resources) {
        // 確保縮放參數已初始化
        initScales(resources);
        // targetScale is a float of either 1 or 1.3f, not the rounded scaleFactor that
        // getFontScale returns.
        return setFontScale(resources, targetScale);
    }

    /**
     * 將 WebView 的文字縮放重設為 100%
     *
     * @param webView 要重置的 WebView 實例
     * @param url     未使用
     */
    public void resetTextZoom(WebView webView, String url) {
        webView.getSettings().setTextZoom(100);
    }
}
