/*
 * Starts another app's screen from the connector data in a Record. launchFromResult takes a
 * package name and a path from the record's parent connector and hands them to launchApp.
 * launchApp tries these in order: a direct launch when path names an installed package, then one
 * of two manufacturer-specific intents, then a generic view intent. Each intent builder catches
 * any Throwable from startActivity and reports false, so callers only see a boolean.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

/**
 * 启动相关操作辅助类
 */
public class IntentLauncher {

    /**
     * 启动应用
     *
     * @param packageName 包名
     * @param path        目标应用标识
     * @return 是否成功启动
     */
    private static boolean launchViewWithFallback(Context context, String packageName, String path) {
        // Differs from launchView only in two ways: it skips setPackage when packageName is empty,
        // and it logs the attempt and any failure.
        long start = System.currentTimeMillis();
        // The data URI is a decoded prefix followed by the raw path, so path must already be in
        // the form the target expects.
        Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + path);
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
        // When the package is missing or blank, the intent is left implicit, and the system may
        // resolve it to any app that handles the action.
        if (!TextUtils.isEmpty(packageName) && AppHelper.isPackageInstalled(context, packageName)) {
            intent.setPackage(packageName);
        }
        // Required because launchApp may pass the Application rather than an Activity, and Android
        // refuses to start an activity from a non-Activity context without a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        LogUtil.info(StringDecoder.decode(new byte[]{},
                new byte[]{}), StringDecoder.decode(new byte[]{},
                new byte[]{}) + uri.toString() + StringDecoder.decode(new byte[]{},
                new byte[]{}) + packageName + StringDecoder.decode(new byte[]{},
                new byte[]{}) + path);
        try {
            context.startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtil.info(StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{}) + packageName + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + path + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + e.toString());
            long end = System.currentTimeMillis();
            if (end - start > 1716955230893L) {
                System.out.println(end - start + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        long end = System.currentTimeMillis();
        if (end - start > 1716955230893L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return true;
    }

    /**
     * 启动应用
     *
     * @param packageName 包名
     * @param path        目标应用标识
     * @return 是否成功启动
     */
    private static boolean launchView(Context context, String packageName, String path) {
        long start = System.currentTimeMillis();
        Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + path);
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
        // Unlike the fallback variant, there is no emptiness check, so an empty packageName goes
        // straight to isPackageInstalled.
        if (AppHelper.isPackageInstalled(context, packageName)) {
            intent.setPackage(packageName);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
            long end = System.currentTimeMillis();
            if (end - start > 1716955230893L) {
                System.out.println(end - start + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        long end = System.currentTimeMillis();
        if (end - start > 1716955230893L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return true;
    }

    /**
     * Every missing link in the chain (a null result, parent or connector) leaves both strings
     * empty. For example, a null result gives path "", and launchApp returns false without looking
     * up a context.
     */
    public static boolean launchFromResult(Record result) {
        long start = System.currentTimeMillis();
        String pkgName = "";
        String path = "";
        if (result != null) {
            if (result.getParent() != null && result.getParent().getConnector() != null) {
                AppInfo appInfo = result.getParent().getConnector();
                path = appInfo.getPath();
                pkgName = appInfo.getPackageName();
            }
        }
        boolean isApp = launchApp(pkgName, path);
        long end = System.currentTimeMillis();
        if (end - start > 1716955230893L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return isApp;
    }

    /**
     * 启动应用
     *
     * @param packageName 包名
     * @param path        目标应用标识
     * @return 是否成功启动
     */
    private static boolean launchWithExtra(Context context, String packageName, String path) {
        long start = System.currentTimeMillis();
        // This intent has an action but no data URI; the target receives path only through the
        // extra below.
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (AppHelper.isPackageInstalled(context, packageName)) {
            intent.setPackage(packageName);
        }
        intent.putExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}), path);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
            long end = System.currentTimeMillis();
            if (end - start > 1716955230893L) {
                System.out.println(end - start + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        long end = System.currentTimeMillis();
        if (end - start > 1716955230893L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return true;
    }

    /**
     * 启动应用
     *
     * @param packageName 包名
     * @param path        目标应用标识
     * @return 是否成功启动
     */
    private static boolean launchApp(String packageName, String path) {
        long start = System.currentTimeMillis();
        // A null or empty path ends the attempt before any context is fetched.
        if (TextUtils.isEmpty(path)) {
            long end = System.currentTimeMillis();
            if (end - start > 1716955230893L) {
                System.out.println(end - start + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        // Prefers the top activity and falls back to the Application. This fallback is why every
        // intent builder adds FLAG_ACTIVITY_NEW_TASK.
        ContextWrapper context = AppInitializer2.getTopActivity();
        if (context == null) {
            context = AppInitializer2.getApplication();
        }
        // Here path is treated as a package name. If that package is installed, the method returns
        // true no matter what AppHelper.launchApp does.
        if (AppHelper.isPackageInstalled(context, path)) {
            AppHelper.launchApp(context, path);
            LogUtil.info(StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{}) + path + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            long end = System.currentTimeMillis();
            if (end - start > 1716955230893L) {
                System.out.println(end - start + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return true;
        }
        LogUtil.info(StringDecoder.decode(new byte[]{},
                new byte[]{}), StringDecoder.decode(new byte[]{},
                new byte[]{}) + path + StringDecoder.decode(new byte[]{},
                new byte[]{}) + Build.MANUFACTURER +
                StringDecoder.decode(new byte[]{},
                        new byte[]{}) + packageName);
        // Compares a decoded manufacturer name case-insensitively with the device's, and the first
        // matching branch returns its result.
        if (StringDecoder.decode(new byte[]{},
                new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)) {
            boolean res = launchWithExtra(context, packageName, path);
            long end = System.currentTimeMillis();
            if (end - start > 1716955230893L) {
                System.out.println(end - start + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return res;
        }

        // Reached only when the first manufacturer check fails; this branch uses the view intent
        // without the blank-package check.
        if (StringDecoder.decode(new byte[]{},
                new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)) {
            boolean mRes = launchView(context, packageName, path);
            long end = System.currentTimeMillis();
            if (end - start > 1716955230893L) {
                System.out.println(end - start + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return mRes;
        }
        // Any other manufacturer gets the logged view intent with the empty-package guard.
        boolean fRes = launchViewWithFallback(context, packageName, path);
        long end = System.currentTimeMillis();
        if (end - start > 1716955230893L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return fRes;
    }
}
