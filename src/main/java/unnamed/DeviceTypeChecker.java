/*
 * Answers device-form questions from the application context: tablets by screen size class, TV,
 * watch, car and VR by the UI mode type from UiModeManager, and the rest by system feature flags
 * from the package manager. Each check reads the context afresh. Without a context every check is
 * false, except that isFireBox can still match on the model name. TV, watch and car accept either
 * the UI mode or the matching feature, so a device only needs to report one of them.
 */
package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;

/**
 * 设备类型判断：平板、TV、手表、车载、VR、Fire TV 盒子、Linux(PC) 设备
 */
public class DeviceTypeChecker {

    private static final String FEATURE_FIRE_TV = "amazon.hardware.fire_tv";

    private static Context context() {
        return AppInitializer2.getContext();
    }

    /**
     * UI_MODE_TYPE_UNDEFINED is returned when there is no context or no service, and it matches
     * none of the types the checks look for.
     */
    private static int uiModeType() {
        Context context = context();
        if (context == null) {
            return Configuration.UI_MODE_TYPE_UNDEFINED;
        }
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        return uiModeManager == null ? Configuration.UI_MODE_TYPE_UNDEFINED : uiModeManager.getCurrentModeType();
    }

    private static boolean hasFeature(String feature) {
        Context context = context();
        return context != null && context.getPackageManager().hasSystemFeature(feature);
    }

    /**
     * Masks screenLayout down to its size bits; because the size constants rise with screen size,
     * large and xlarge pass while small and normal fail.
     */
    public static boolean isTablet() {
        Context context = context();
        return context != null && (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isTv() {
        return uiModeType() == Configuration.UI_MODE_TYPE_TELEVISION
                || hasFeature(PackageManager.FEATURE_LEANBACK);
    }

    public static boolean isWatch() {
        return uiModeType() == Configuration.UI_MODE_TYPE_WATCH || hasFeature(PackageManager.FEATURE_WATCH);
    }

    public static boolean isCarDevice() {
        return uiModeType() == Configuration.UI_MODE_TYPE_CAR || hasFeature(PackageManager.FEATURE_AUTOMOTIVE);
    }

    /**
     * VR relies on the UI mode alone, with no feature flag to fall back on.
     */
    public static boolean isVrDevice() {
        return uiModeType() == Configuration.UI_MODE_TYPE_VR_HEADSET;
    }

    /**
     * Matches either a vendor feature flag or a model name that starts with AFT; the UI mode isn't
     * consulted.
     */
    public static boolean isFireBox() {
        return hasFeature(FEATURE_FIRE_TV) || (Build.MODEL != null && Build.MODEL.startsWith("AFT"));
    }

    /**
     * Only the PC feature flag decides; the UI mode isn't consulted.
     */
    public static boolean isLinuxDevice() {
        return hasFeature(PackageManager.FEATURE_PC);
    }
}
