/*
 * Static shortcuts that each look up the AdSdkManager for a context and forward one query to it,
 * so callers need no null check of their own. Every method first obtains the manager. When none is
 * available it returns null, or false for isSdkReady and hasSources. Otherwise it returns exactly
 * what the manager gives. Most methods use getInstance, but getAdnName and getProcessName use
 * getInstanceQuietly.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * 从 AdSdkManager 类中抽取常用方法
 */
public class AdSdkHelper {

    /**
     * 判断sdk是否准备好
     *
     * @param context context
     * @return true 准备好
     */
    public static boolean isSdkReady(Context context) {
        // Having a manager is required but not enough: readiness itself comes from the static
        // AdSdkManager.isReady(), not from this instance.
        AdSdkManager adSdkManager = AdSdkManager.getInstance(context);
        if (adSdkManager == null) {
            return false;
        }
        return AdSdkManager.isReady();
    }

    /**
     * 获取sdk版本
     * @param context context
     */
    public static String getSdkVersion(Context context) {
        // Each getter below follows this shape: one lookup, a null return when no manager exists,
        // then one delegated call.
        AdSdkManager adSdkManager = AdSdkManager.getInstance(context);
        if (adSdkManager == null) {
            return null;
        }
        return adSdkManager.getSdkVersion();
    }

    /**
     * 获取app名称
     * @param context context
     */
    public static String getAppName(Context context) {
        AdSdkManager adSdkManager = AdSdkManager.getInstance(context);
        if (adSdkManager == null) {
            return null;
        }
        return adSdkManager.getAppName();
    }

    /**
     * 获取设备ID
     * @param context context
     */
    public static String getDeviceId(Context context) {
        AdSdkManager adSdkManager = AdSdkManager.getInstance(context);
        if (adSdkManager == null) {
            return null;
        }
        return adSdkManager.getDeviceId();
    }

    /**
     * 获取联盟名称
     * @param context context
     */
    public static String getAdnName(Context context) {
        // Uses getInstanceQuietly rather than getInstance, as getProcessName does; the null path
        // is unchanged.
        AdSdkManager adSdkManager = AdSdkManager.getInstanceQuietly(context);
        if (adSdkManager == null) {
            return null;
        }
        return adSdkManager.getAdnName();
    }

    /**
     * 获取区域
     * @param context context
     */
    public static String getRegion(Context context) {
        AdSdkManager adSdkManager = AdSdkManager.getInstance(context);
        if (adSdkManager == null) {
            return null;
        }
        return adSdkManager.getRegion();
    }

    /**
     * 获取用户id
     * @param context context
     */
    public static String getUserId(Context context) {
        AdSdkManager adSdkManager = AdSdkManager.getInstance(context);
        if (adSdkManager == null) {
            return null;
        }
        return adSdkManager.getUserId();
    }

    /**
     * 过滤广告源列表
     *
     * @param adSourceList      原广告源列表
     * @return 过滤后的列表，sdk未初始化时为 null
     */
    public static List filterSources(Context context, List<String> adSourceList) {
        // A null result means no manager was found, which callers must tell apart from any list
        // the manager itself returns.
        AdSdkManager adSdkManager = AdSdkManager.getInstance(context);
        if (adSdkManager == null) {
            return null;
        }
        return adSdkManager.filterSources(adSourceList);
    }

    /**
     * 检查给出的广告源列表，只做检查，不做删除
     *
     * @param adSourceList      原配置的广告源列表
     * @return sdk未初始化时为 false
     */
    public static boolean hasSources(Context context, List<String> adSourceList) {
        // false comes back both when no manager exists and when the manager reports false, so
        // false alone doesn't say which.
        AdSdkManager adSdkManager = AdSdkManager.getInstance(context);
        if (adSdkManager == null) {
            return false;
        }
        return adSdkManager.hasSources(adSourceList);
    }

    /**
     * 获取app package
     * @param context context
     */
    public static String getPackageName(Context context) {
        AdSdkManager adSdkManager = AdSdkManager.getInstance(context);
        if (adSdkManager == null) {
            return null;
        }
        return adSdkManager.getPackageName();
    }

    /**
     * 获取进程名
     * @param context context
     */
    public static String getProcessName(Context context) {
        // Same lookup as getAdnName, through getInstanceQuietly; a missing manager gives null.
        AdSdkManager adSdkManager = AdSdkManager.getInstanceQuietly(context);
        if (adSdkManager == null) {
            return null;
        }
        return adSdkManager.getProcessName();
    }

    /**
     * 获取sdk当前会话id
     * @param context context
     */
    public static String getSessionId(Context context) {
        AdSdkManager adSdkManager = AdSdkManager.getInstance(context);
        if (adSdkManager == null) {
            return null;
        }
        return adSdkManager.getSessionId();
    }

    /**
     * 获取订单id
     * @param context context
     */
    public static String getOrderId(Context context) {
        AdSdkManager adSdkManager = AdSdkManager.getInstance(context);
        if (adSdkManager == null) {
            return null;
        }
        return adSdkManager.getOrderId();
    }

}
