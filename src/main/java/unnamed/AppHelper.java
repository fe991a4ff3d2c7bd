/*
 * Static helpers resolve the application, identifiers and settings from AppInitializer2, launch
 * other apps or mini programs on AsyncExecutor, and run an APK download-and-install flow.
 * processTask looks at a Record's connector AppInfo and either launches the target through
 * IntentLauncher, starts a download through startDownload, or both. startDownload stores a
 * per-task flag in taskStates and starts a FileDownloader task. When that task completes, its
 * listener reads the flag, checks whether the package is installed and whether the app is in the
 * foreground, and then either opens the installer or hands the follow-up to DelayedCheckScheduler.
 * Events go to EventReporter6 when the download starts, when it completes and when the installer
 * is opened; unit conversion and window-styling helpers round out the class.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import com.blankj.utilcode.util.AppUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.talratra.guang.adsource.meteorsource.R;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Every member is static, and the only mutable state is taskStates. startDownload writes to it and
 * the download listener callbacks read and remove entries, so it is a concurrent map and those
 * accesses need no extra locking.
 */
public class AppHelper {

    // task key -> whether the installed state should be checked once the download completes
    private static final ConcurrentHashMap<String, Boolean> taskStates = new ConcurrentHashMap<>();

    /**
     * An empty or null packageName shows a toast and returns at once. Any other value is launched
     * on AsyncExecutor, so this method returns before startActivity runs and a failure is only
     * visible as a toast.
     */
    public static void launchApp(Context context, String packageName) {
        long lagStart = System.currentTimeMillis();
        if (TextUtils.isEmpty(packageName)) {
            ToastUtils2.showShortToast(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            long lagEnd = System.currentTimeMillis() - lagStart;
            if (lagEnd > 1716955230898L) {
                System.out.println(lagEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The context is resolved inside the task, so a null caller context falls back to the
        // Application held by AppInitializer2.
        AsyncExecutor.execute(() -> {
            long lagStart1 = System.currentTimeMillis();
            Context target = getSafeContext(context);
            try {
                Intent launchIntent = target.getPackageManager().getLaunchIntentForPackage(packageName);
                // setFlags replaces every flag already on the intent rather than adding to it.
                launchIntent.setFlags(270663680);
                target.startActivity(launchIntent);
            } catch (Throwable e) {
                e.printStackTrace();
                ToastUtils2.showShortToast(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long lagEnd = System.currentTimeMillis() - lagStart1;
            if (lagEnd > 1716955230898L) {
                System.out.println(lagEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long lagEnd = System.currentTimeMillis() - lagStart;
        if (lagEnd > 1716955230898L) {
            System.out.println(lagEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the live map rather than a copy, and as a raw type. The listener in startDownload
     * uses it to read and remove entries directly.
     */
    public static ConcurrentHashMap getTaskStates() {
        long lagStart = System.currentTimeMillis();
        ConcurrentHashMap<String, Boolean> states = taskStates;
        long lagEnd = System.currentTimeMillis() - lagStart;
        if (lagEnd > 1716955230898L) {
            System.out.println(lagEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return states;
    }

    /**
     * Toasts in this class use this Application context, so they work even when no activity
     * context is at hand.
     */
    public static Context getApplicationContext() {
        long lagStart = System.currentTimeMillis();
        Application application = AppInitializer2.getApplication();
        long lagEnd = System.currentTimeMillis() - lagStart;
        if (lagEnd > 1716955230898L) {
            System.out.println(lagEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }


    /**
     * A non-null input is returned unchanged; null yields the Application. launchApp, installApk,
     * launchMiniProgram, isPackageInstalled and isNotificationEnabled pass their context through
     * here and so accept null. getApkCacheFile does not and needs a real context.
     */
    public static Context getSafeContext(Context input) {

        long lagStart = System.currentTimeMillis();

        if (input != null) {
            long lagEnd = System.currentTimeMillis() - lagStart;
            if (lagEnd > 1716955230898L) {
                System.out.println(lagEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return input;
        } else {

            Application application = AppInitializer2.getApplication();
            long lagEnd = System.currentTimeMillis() - lagStart;
            if (lagEnd > 1716955230898L) {
                System.out.println(lagEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return application;
        }
    }

    /**
     * Returns AppInitializer2.getWxAppId(). launchMiniProgram prefers this value over the appId1
     * argument it is given.
     */
    public static String getCachedUserId(){
        long lagStart = System.currentTimeMillis();
        String userId = AppInitializer2.getWxAppId();
        long lagEnd = System.currentTimeMillis() - lagStart;
        if (lagEnd > 1716955230898L) {
            System.out.println(lagEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return userId;
    }

    /**
     * The text is decoded again on every call; nothing is cached here.
     */
    public static String getDefaultText() {
        long lagStart = System.currentTimeMillis();
        String text = StringDecoder.decode(new byte[]{}, new byte[]{});
        long lagEnd = System.currentTimeMillis() - lagStart;
        if (lagEnd > 1716955230898L) {
            System.out.println(lagEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return text;
    }

    public static String getChannelId() {
        long lagStart = System.currentTimeMillis();
        String channelId = AppInitializer2.getChannelId();
        long lagEnd = System.currentTimeMillis() - lagStart;
        if (lagEnd > 1716955230898L) {
            System.out.println(lagEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return channelId;

    }

    /**
     * The digest is computed over the Application on every call; no result is kept in this class.
     */
    public static String getDeviceKey() {
        long lagStart = System.currentTimeMillis();
        String deviceKey = DeviceDigest.digest(AppInitializer2.getApplication());
        long lagEnd = System.currentTimeMillis() - lagStart;
        if (lagEnd > 1716955230898L) {
            System.out.println(lagEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return deviceKey;
    }

    public static String getVersionName() {
        long lagStart = System.currentTimeMillis();
        String versionName = AppInitializer2.getVersionName();
        long lagEnd = System.currentTimeMillis() - lagStart;
        if (lagEnd > 1716955230898L) {
            System.out.println(lagEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return versionName;
    }

    /**
     * Looks up the label of this app's own package, using the Application for both the context and
     * the package name.
     */
    public static String getPackageLabel() {
        long lagStart = System.currentTimeMillis();
        String label = AppUtils4.getAppName(AppInitializer2.getApplication(), AppInitializer2.getApplication().getPackageName());
        long lagEnd = System.currentTimeMillis() - lagStart;
        if (lagEnd > 1716955230898L) {
            System.out.println(lagEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return label;
    }

    /**
     * The value comes from the SyncStateStore singleton's getActiveSequence, read fresh on each
     * call.
     */
    public static long getServerTime() {
        long lagStart = System.currentTimeMillis();
        long serverTime = SyncStateStore.getInstance().getActiveSequence();
        long lagEnd = System.currentTimeMillis() - lagStart;
        if (lagEnd > 1716955230898L) {
            System.out.println(lagEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return serverTime;
    }

    /**
     * Returns a fixed literal rather than reading the package manager, so it is independent of
     * getVersionName() and the two are not kept in step by code.
     */
    public static int getVersionCode() {
        long lagStart = System.currentTimeMillis();
        long lagEnd = System.currentTimeMillis() - lagStart;
        if (lagEnd > 1716955230898L) {
            System.out.println(lagEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 30101;
    }

    public static int dpToPx(float dp) {
        long lagStart = System.currentTimeMillis();
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel. For
        // example, 10dp at density 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28. Negative input
        // truncates toward zero instead: -10dp gives -27.0, which becomes -27.
        int px = (int)(dp * AppInitializer2.getApplication().getResources().getDisplayMetrics().density + 0.5f);
        long lagEnd = System.currentTimeMillis() - lagStart;
        if (lagEnd > 1716955230898L) {
            System.out.println(lagEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return px;
    }

    /**
     * Does the inverse of dpToPx with the same +0.5 rounding. For example, 28px at density 2.75
     * gives 10.18 + 0.5, which truncates to 10.
     */
    public static int dpFromPx(float px) {
        long lagStart = System.currentTimeMillis();
        float scale = AppInitializer2.getApplication().getResources().getDisplayMetrics().density;
        // fall back to a scale of 1 when the density is not valid
        int dp = (int)(px / (scale <= 0.0f ? 1.0f : scale) + 0.5f);
        long lagEnd = System.currentTimeMillis() - lagStart;
        if (lagEnd > 1716955230898L) {
            System.out.println(lagEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return dp;
    }

    public static String getAppId() {
        long lagStart = System.currentTimeMillis();
        String appId = AppInitializer2.getAppId();
        long lagEnd = System.currentTimeMillis() - lagStart;
        if (lagEnd > 1716955230898L) {
            System.out.println(lagEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appId;
    }

    /**
     * Builds an intent whose action and MIME type are decoded strings and whose data is a
     * FileProvider content URI for apkPath, then starts it. Every failure is logged and swallowed,
     * so the caller gets no signal that the installer did not open.
     */
    public static void installApk(Context context, String apkPath) {
        long lagStart = System.currentTimeMillis();

        try {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + apkPath);
            Context target = getSafeContext(context);
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The authority is the package name plus a decoded suffix, and it must match a
            // provider declared for this app. getUriForFile also throws if apkPath lies outside
            // that provider's configured paths; the catch below handles both cases.
            intent.setDataAndType(FileProvider.getUriForFile(target, target.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}), new File(apkPath)), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // FLAG_ACTIVITY_NEW_TASK | FLAG_GRANT_READ_URI_PERMISSION
            intent.addFlags(268435457);
            // When target is the Application, as it is when called from the download listener, the
            // new-task flag added above is what allows startActivity to run outside an activity.
            target.startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e.toString());
        }

        long lagEnd = System.currentTimeMillis() - lagStart;
        if (lagEnd > 1716955230898L) {
            System.out.println(lagEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the task key and package name from the record's parent connector. If that chain has a
     * null link or the task key is empty, it returns without starting anything. checkInstalled is
     * stored per task and decides later whether completion leads to an install attempt.
     */
    public static void startDownload(Record record, long clickTime, boolean checkInstalled, int traceId) {
        long lagStart = System.currentTimeMillis();

        String packageName;
        String taskId;

        if (record != null && record.getParent() != null && record.getParent().getConnector() != null) {
            AppInfo safeInfo = record.getParent().getConnector();
            taskId = safeInfo.getTaskKey();
            packageName = safeInfo.getPackageName();
            // The limit is set as soon as a connector exists, even if the task key then turns out
            // to be empty and the method returns early.
            record.setLimit(ChannelConfig.INDEX_FIRST);
        } else {
            packageName = "";
            taskId = "";
        }

        if (TextUtils.isEmpty(taskId)) {
            long lagEnd = System.currentTimeMillis() - lagStart;
            if (lagEnd > 1716955230898L) {
                System.out.println(lagEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // put overwrites any earlier flag for the same key. A second call for a task still
        // downloading replaces the flag that its completion will read.
        taskStates.put(taskId, checkInstalled);
        // The file name is the MD5 of the task key plus a fixed suffix, so the same key always
        // maps to the same file under the fixed folder built below.
        String tempApk = hashOf(taskId) + StringDecoder.decode(new byte[]{}, new byte[]{});
        String targetPath = FileDownloadUtils.getDefaultSaveRootPath() + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{}) + File.separator + tempApk;
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + targetPath + StringDecoder.decode(new byte[]{}, new byte[]{}) + taskId + StringDecoder.decode(new byte[]{}, new byte[]{}) + checkInstalled + StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName);

        // elapsedRealtime is monotonic, so the durations reported from startTime are not affected
        // by changes to the wall clock. The completed callback reads this same captured value.
        long startTime = SystemClock.elapsedRealtime();

        EventReporter6.reportLevel(record, clickTime, startTime, traceId);

        // FileDownloader.create takes the download URL, so the task key itself is used as the
        // address to fetch.
        FileDownloader.getImpl()
                .create(taskId)
                .setPath(targetPath)
                .setListener(new FileDownloadListener() {
                    @Override
                    public void pending(BaseDownloadTask task, int current, int total) {
                        long lagStart = System.currentTimeMillis();
                        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long lagEnd = System.currentTimeMillis() - lagStart;
                        if (lagEnd > 1716955230897L) {
                            System.out.println(lagEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                    }

                    @Override
                    public void progress(BaseDownloadTask task, int current, int total) {
                        long lagStart = System.currentTimeMillis();
                        // Guarding on total > 0 avoids dividing by zero when the size is unknown.
                        // Multiplying by 100f in float keeps the step from overflowing int:
                        // 30,000,000 × 100 exceeds the int range, but as a float it gives 3e9 /
                        // 120,000,000 = 25.
                        int progress = total > 0 ? (int) ((current * 100f) / total) : 0;
                        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName + StringDecoder.decode(new byte[]{}, new byte[]{}) + progress + StringDecoder.decode(new byte[]{}, new byte[]{}) + current + StringDecoder.decode(new byte[]{}, new byte[]{}) + total);
                        long lagEnd = System.currentTimeMillis() - lagStart;
                        if (lagEnd > 1716955230897L) {
                            System.out.println(lagEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                    }

                    @Override
                    public void paused(BaseDownloadTask task, int current, int total) {
                        long lagStart = System.currentTimeMillis();
                        long lagEnd = System.currentTimeMillis() - lagStart;
                        if (lagEnd > 1716955230897L) {
                            System.out.println(lagEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                    }

                    @Override
                    public void completed(BaseDownloadTask task) {
                        long lagStart = System.currentTimeMillis();
                        long endTime = SystemClock.elapsedRealtime();
                        EventReporter6.reportWithCode(record, startTime, endTime, traceId);
                        // valid is false only when the key is still present and its flag is not
                        // TRUE, which is the case for processTask's second download with
                        // checkInstalled false. A key that has already been removed counts as
                        // valid.
                        boolean valid = AppHelper.getTaskStates().containsKey(taskId) && !Boolean.TRUE.equals(AppHelper.getTaskStates().get(taskId)) ? false : true;
                        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName + StringDecoder.decode(new byte[]{}, new byte[]{}) + task.getPath() + StringDecoder.decode(new byte[]{}, new byte[]{}) + valid);
                        if (valid) {
                            // If the package is already installed, nothing more is done. This
                            // return also skips the removal step further down, so the taskId entry
                            // stays in taskStates.
                            boolean installed = AppHelper.isPackageInstalled(AppHelper.getApplicationContext(), packageName);
                            if (installed) {
                                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                long lagEnd = System.currentTimeMillis() - lagStart;
                                if (lagEnd > 1716955230897L) {
                                    System.out.println(lagEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }

                                return;
                            }
                            // In the foreground, the installer is opened right away and a repeated
                            // install check is scheduled. In the background, the check is handed
                            // to registerResumeCheck instead of opening the installer.
                            boolean foreground = AppHelper.isAppForeground();
                            if (foreground) {
                                // Passing null always gives the Application, so installApk relies
                                // on its new-task flag here.
                                Context context = AppHelper.getSafeContext(null);
                                AppHelper.installApk(context, targetPath);
                                long endTime2 = SystemClock.elapsedRealtime();
                                EventReporter6.reportQuality(record, endTime, endTime2, traceId);
                                // endTime2 is the moment the installer was opened, and it becomes
                                // the baseline for the repeated check.
                                DelayedCheckScheduler.scheduleRepeatedCheck(ChannelConfig.INDEX_FIRST, ChannelConfig.NET_TIMEOUT_LONG, ChannelConfig.NET_TIMEOUT_DEFAULT, ChannelConfig.RETRY_LIMIT, packageName, record, endTime2, traceId);
                            } else {
                                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                DelayedCheckScheduler.registerResumeCheck(ChannelConfig.INDEX_FIRST, packageName, record, traceId);
                            }
                        }
                        // The net effect is that taskId leaves the map. A later completion for the
                        // same key with no new startDownload call therefore reads as valid.
                        if (AppHelper.getTaskStates().containsKey(taskId)) {
                            AppHelper.getTaskStates().put(taskId, Boolean.TRUE);
                            AppHelper.getTaskStates().remove(taskId);
                        }
                        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + AppHelper.getTaskStates());
                        long lagEnd = System.currentTimeMillis() - lagStart;
                        if (lagEnd > 1716955230897L) {
                            System.out.println(lagEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                    }

                    @Override
                    public void error(BaseDownloadTask task, Throwable throwable) {
                        long lagStart = System.currentTimeMillis();
                        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        ToastUtils2.showShortToast(AppHelper.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (AppHelper.getTaskStates().containsKey(taskId)) {
                            AppHelper.getTaskStates().put(taskId, Boolean.TRUE);
                            AppHelper.getTaskStates().remove(taskId);
                        }
                        long lagEnd = System.currentTimeMillis() - lagStart;
                        if (lagEnd > 1716955230897L) {
                            System.out.println(lagEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                    }

                    @Override
                    public void warn(BaseDownloadTask task) {
                        long lagStart = System.currentTimeMillis();
                        long lagEnd = System.currentTimeMillis() - lagStart;
                        if (lagEnd > 1716955230897L) {
                            System.out.println(lagEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                    }
                })
                .start();

        long lagEnd = System.currentTimeMillis() - lagStart;
        if (lagEnd > 1716955230898L) {
            System.out.println(lagEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * The result depends only on the input string, which is what lets startDownload reuse one file
     * path per task key.
     */
    public static String hashOf(String input) {
        long lagStart = System.currentTimeMillis();
        String hash = Md5Util.md5(input);
        long lagEnd = System.currentTimeMillis() - lagStart;
        if (lagEnd > 1716955230898L) {
            System.out.println(lagEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hash;
    }

    /**
     * Runs on AsyncExecutor. The app id is taken from getCachedUserId() first and appId1 second.
     * If both are empty, or if appId2 is empty, a toast is shown and no request is sent.
     */
    public static void launchMiniProgram(Context ctx, String appId1, String appId2, String path) {
        long lagStart = System.currentTimeMillis();

        AsyncExecutor.execute(() -> {
            long lagStart1 = System.currentTimeMillis();
            // 获取完整appid
            String appId = AppHelper.getCachedUserId();
            if (TextUtils.isEmpty(appId)) {
                appId = appId1;
            }
            if (TextUtils.isEmpty(appId)) {
                ToastUtils2.showShortToast(AppHelper.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long lagEnd = System.currentTimeMillis() - lagStart1;
                if (lagEnd > 1716955230898L) {
                    System.out.println(lagEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return;

            }

            if (TextUtils.isEmpty(appId2)) {
                ToastUtils2.showShortToast(AppHelper.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long lagEnd = System.currentTimeMillis() - lagStart1;
                if (lagEnd > 1716955230898L) {
                    System.out.println(lagEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return;

            }

            // 跳转小程序
            try {
                // 获取IWXAPI实例
                IWXAPI api = WXAPIFactory.createWXAPI(AppHelper.getSafeContext(ctx), appId);
                // 拉起小程序
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                // 填小程序原始id
                req.userName = appId2;
                // 拉起小程序页面的路径
                req.path = StringDecoder.decode(new byte[]{}, new byte[]{}) + path;
                // 正式版
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                // The boolean returned by sendReq is ignored, so only a thrown Throwable leads to
                // the failure toast. The log line records the chosen id next to both inputs.
                api.sendReq(req);
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + appId + StringDecoder.decode(new byte[]{}, new byte[]{}) + appId1 + StringDecoder.decode(new byte[]{}, new byte[]{}) + appId2 + StringDecoder.decode(new byte[]{}, new byte[]{}) + req.path);
            } catch (Throwable throwable) {
                ToastUtils2.showShortToast(AppHelper.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            long lagEnd = System.currentTimeMillis() - lagStart1;
            if (lagEnd > 1716955230898L) {
                System.out.println(lagEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        });

        long lagEnd = System.currentTimeMillis() - lagStart;
        if (lagEnd > 1716955230898L) {
            System.out.println(lagEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public static Activity getTopActivity() {
        long lagStart = System.currentTimeMillis();
        Activity activity = AppInitializer2.getTopActivity();
        long lagEnd = System.currentTimeMillis() - lagStart;
        if (lagEnd > 1716955230898L) {
            System.out.println(lagEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return activity;
    }

    /**
     * The window-feature request and flags have to be applied before the activity sets its content
     * view, because Android rejects feature requests made after content is added. A null activity
     * is ignored.
     */
    public static void hideActionBarFullscreen(AppCompatActivity activity) {
        long lagStart = System.currentTimeMillis();
        if (activity != null) {
            activity.supportRequestWindowFeature(1);
            activity.getWindow().setFlags(1024, 1024);
            if (activity.getSupportActionBar() != null) {
                activity.getSupportActionBar().hide();
            }
            // immersive sticky fullscreen with hidden navigation
            activity.getWindow().getDecorView().setSystemUiVisibility(5894);
        }
        long lagEnd = System.currentTimeMillis() - lagStart;
        if (lagEnd > 1716955230898L) {
            System.out.println(lagEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Uses the utilcode AppUtils, not AppUtils4, which the install check relies on. The download
     * listener uses this result to choose between opening the installer now and deferring to a
     * resume check.
     */
    public static boolean isAppForeground() {
        long lagStart = System.currentTimeMillis();
        boolean foreground = AppUtils.isAppForeground();
        long lagEnd = System.currentTimeMillis() - lagStart;
        if (lagEnd > 1716955230898L) {
            System.out.println(lagEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return foreground;
    }

    /**
     * The context goes through getSafeContext, so null checks against the Application.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        long lagStart = System.currentTimeMillis();
        boolean installed = AppUtils4.isPackageInstalled(getSafeContext(context), packageName);
        long lagEnd = System.currentTimeMillis() - lagStart;
        if (lagEnd > 1716955230898L) {
            System.out.println(lagEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return installed;
    }


    public static boolean isNotificationEnabled(Context context) {
        long lagStart = System.currentTimeMillis();
        boolean enabled = NetworkUtils2.isNetworkAvailable(getSafeContext(context));
        long lagEnd = System.currentTimeMillis() - lagStart;
        if (lagEnd > 1716955230898L) {
            System.out.println(lagEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    /**
     * Returns totalMem in bytes, or 0 if the service lookup, cast or query throws. availMem is
     * read only for logging, and the inner try keeps a logging failure from discarding a total
     * already read.
     */
    public static long getTotalMemory() {
        long lagStart = System.currentTimeMillis();
        long totalMemory = 0L;
        try {
            ActivityManager am = (ActivityManager) AppInitializer2.getApplication().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(mi);
            totalMemory = mi.totalMem;
            try {
                long availMemory = mi.availMem;
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + totalMemory + StringDecoder.decode(new byte[]{}, new byte[]{}) + availMemory);
            } catch (Throwable ignored) {
            }
        } catch (Throwable ignored) {
        }
        long lagEnd = System.currentTimeMillis() - lagStart;
        if (lagEnd > 1716955230898L) {
            System.out.println(lagEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return totalMemory;
    }

    public static int getSdkInt() {
        long lagStart = System.currentTimeMillis();
        int sdkInt = AppInitializer2.getSdkInt();
        long lagEnd = System.currentTimeMillis() - lagStart;
        if (lagEnd > 1716955230898L) {
            System.out.println(lagEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sdkInt;
    }

    public static boolean isDebugMode() {
        long lagStart = System.currentTimeMillis();
        boolean debug = AppInitializer2.isDebug();
        long lagEnd = System.currentTimeMillis() - lagStart;
        if (lagEnd > 1716955230898L) {
            System.out.println(lagEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return debug;
    }

    /**
     * Like hideActionBarFullscreen, this has to run before the activity's views are created so
     * that both the feature request and the theme take effect. A null activity is ignored.
     */
    public static void setDialogTheme(AppCompatActivity activity) {
        long lagStart = System.currentTimeMillis();
        if (activity != null) {
            activity.supportRequestWindowFeature(1);
            activity.setTheme(R.style.DialogTheme);
        }
        long lagEnd = System.currentTimeMillis() - lagStart;
        if (lagEnd > 1716955230898L) {
            System.out.println(lagEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Only connector types INDEX_SECOND and INDEX_THIRD try IntentLauncher. Any other type, or a
     * launch that fails, falls through to startDownload with checkInstalled true, which leads to
     * an install attempt. A successful launch schedules a repeated check. For INDEX_THIRD it also
     * registers a resume check and starts a download whose checkInstalled false stops completion
     * from opening the installer.
     */
    public static void processTask(Record record, long clickTime, int traceId) {
        long lagStart = System.currentTimeMillis();
        if (record != null && record.getParent() != null && record.getParent().getConnector() != null) {
            AppInfo info = record.getParent().getConnector();
            boolean launched;
            if (info.getType() != ChannelConfig.INDEX_SECOND && info.getType() != ChannelConfig.INDEX_THIRD) {
                launched = false;
            } else {
                launched = IntentLauncher.launchFromResult(record);
            }

            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), (new StringBuilder()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(info.getPackageName()).append(launched ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
            if (launched) {
                DelayedCheckScheduler.scheduleRepeatedCheck(ChannelConfig.INDEX_SECOND, ChannelConfig.NET_TIMEOUT_LONG, ChannelConfig.NET_TIMEOUT_DEFAULT, ChannelConfig.RETRY_LIMIT, info.getPackageName(), record, SystemClock.elapsedRealtime(), traceId);
                if (info.getType() == ChannelConfig.INDEX_THIRD) {
                    DelayedCheckScheduler.registerResumeCheck(ChannelConfig.INDEX_SECOND, info.getPackageName(), record, traceId);
                }

                if (info.getType() == ChannelConfig.INDEX_THIRD) {
                    startDownload(record, clickTime, false, traceId);
                }

                // This must follow startDownload, which sets the limit to INDEX_FIRST. For
                // INDEX_THIRD this line then overwrites that value with INDEX_SECOND.
                record.setLimit(ChannelConfig.INDEX_SECOND);
            } else {
                startDownload(record, clickTime, true, traceId);
            }
        }

        long lagEnd = System.currentTimeMillis() - lagStart;
        if (lagEnd > 1716955230898L) {
            System.out.println(lagEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * The context is used directly, so null throws. If getExternalCacheDir returns null, the File
     * constructor treats the child as a relative path.
     */
    public static File getApkCacheFile(Context context) {
        long lagStart = System.currentTimeMillis();
        File file = new File(context.getExternalCacheDir(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long lagEnd = System.currentTimeMillis() - lagStart;
        if (lagEnd > 1716955230898L) {
            System.out.println(lagEnd + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return file;

    }

}
