/*
 * Watches whether the app named by fileName has been installed and reports it, and separately
 * waits for the user to return to the app so a download can be started if that app is still
 * missing. scheduleRepeatedCheck polls AppHelper.isPackageInstalled on a fixed interval, using the
 * shared AlarmScheduler when either the target SDK or the device is below Android 12 (API 31), and
 * a java.util.Timer otherwise. Both variants report through EventReporter6 and stop on the first
 * tick that finds the app installed, or after a bounded number of ticks. registerResumeCheck
 * installs a one-shot activity lifecycle callback that removes itself on the first resume.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AppUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Only static entry points; all state lives in the scheduled callbacks and tasks they create.
 */
public class DelayedCheckScheduler {

    /**
     * 定时查询是否已安装，已安装则上报并停止查询
     */
    public static void scheduleRepeatedCheck(final int alarmId,
                                             long initialDelayMs,
                                             final long intervalMs,
                                             final int maxCheckCount, final String fileName, final Record record, final long startRealtime, final int updateId) {

        long startTime = System.currentTimeMillis();
        // A null ApplicationInfo also takes the alarm path. The Timer path needs both the target
        // SDK and the running OS at S or above; for example, targetSdkVersion 33 on an Android 11
        // device (SDK_INT 30) still uses alarms.
        if (AppHelper.getApplicationContext().getApplicationInfo() == null || AppHelper.getApplicationContext().getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.S || Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            //target api < 31 或系统 < S，使用alarm
            int hashCode = fileName.hashCode();
            // The alarm id registered below is fileName.hashCode(), not alarmId, so two calls with
            // the same fileName pass the same id to the scheduler.
            final AlarmScheduler scheduler = InstanceCache.getInstance(AppHelper.getApplicationContext()).getHolder(StringDecoder.decode(new byte[]{}, new byte[]{}));
            scheduler.scheduleRepeating(
                    hashCode,
                    initialDelayMs,
                    intervalMs,
                    true,
                    new AlarmScheduler.AlarmCallback() {
                        // Per-callback tick counter starting at 0, so this path allows up to
                        // maxCheckCount ticks: with maxCheckCount 3 the count goes 0→1, 1→2, 2→3
                        // and the third tick cancels.
                        private int alarmCheckCount = 0;

                        @Override
                        public void onAlarm(int id) {
                            long startTimeMillis = System.currentTimeMillis();
                            boolean packageInstalled = AppHelper.isPackageInstalled(null, fileName);
                            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + fileName + StringDecoder.decode(new byte[]{}, new byte[]{}) + packageInstalled + StringDecoder.decode(new byte[]{}, new byte[]{}) + alarmCheckCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + AppUtils.isAppForeground());
                            if (packageInstalled) {
                                // startRealtime and the current SystemClock.elapsedRealtime() are
                                // both monotonic, so the reported span is unaffected by wall-clock
                                // changes.
                                EventReporter6.reportWithCount(record, startRealtime, SystemClock.elapsedRealtime(), updateId);
                                // Execution continues after cancelling, so on a tick that both
                                // finds the app and reaches the limit, cancel is called twice for
                                // the same id.
                                scheduler.cancel(id);
                            }
                            alarmCheckCount++;
                            // A maxCheckCount of 1 or less cancels on the very first tick whatever
                            // it found.
                            if (alarmCheckCount >= maxCheckCount) {
                                scheduler.cancel(id);
                                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            long l = System.currentTimeMillis() - startTimeMillis;
                            if (l > 1716955230894L) {
                                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }
            );
        } else {
            //target api >= 31 且系统 >= S，使用Timer
            Timer mTimer = new Timer();
            // Timer.schedule throws for a negative delay or a non-positive interval; such failures
            // are swallowed here, and then no polling happens at all.
            try {
                // Fixed-delay repetition: each run is scheduled intervalMs after the previous one
                // actually ran, starting after initialDelayMs.
                mTimer.schedule(new TimerTask() {
                    // Starts at 1, unlike the alarm path, so this variant allows one tick fewer:
                    // with maxCheckCount 3 the count goes 1→2, then 2→3 and the second tick
                    // cancels.
                    private int alarmCheckCount = 1;

                    @Override
                    public void run() {
                        long startTimeMillis = System.currentTimeMillis();
                        boolean packageInstalled = AppHelper.isPackageInstalled(null, fileName);
                        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + fileName + StringDecoder.decode(new byte[]{}, new byte[]{}) + packageInstalled + StringDecoder.decode(new byte[]{}, new byte[]{}) + alarmCheckCount);
                        if (packageInstalled) {
                            EventReporter6.reportWithCount(record, startRealtime, SystemClock.elapsedRealtime(), updateId);
                            try {
                                // Cancelling the task stops its repeats, and cancelling the Timer
                                // ends its background thread, which would otherwise keep running
                                // until the limit is reached.
                                this.cancel();
                                if (mTimer != null) {
                                    mTimer.cancel();
                                }
                            } catch (Throwable throwable) {
                            }
                        }
                        // Still incremented after an install is found; repeated cancel calls on a
                        // TimerTask or Timer have no further effect.
                        alarmCheckCount++;
                        if (alarmCheckCount >= maxCheckCount) {
                            try {
                                this.cancel();
                                if (mTimer != null) {
                                    mTimer.cancel();
                                }
                            } catch (Throwable throwable) {
                            }
                            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        long l = System.currentTimeMillis() - startTimeMillis;
                        if (l > 1716955230894L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }, initialDelayMs, intervalMs);
            } catch (Throwable throwable) {
            }
        }
        long l = System.currentTimeMillis() - startTime;
        if (l > 1716955230895L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 手机回到前台 查询 是否启动下载
     */
    public static void registerResumeCheck(
            final int alarmId,
            final String fileName, final Record record, final int updateId) {
        long startTimeMillis = System.currentTimeMillis();
        // Only onActivityResumed acts; the other callbacks do nothing beyond timing themselves.
        Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
                long startTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - startTimeMillis;
                if (l > 1716955230895L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                long startTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - startTimeMillis;
                if (l > 1716955230895L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                long startTimeMillis = System.currentTimeMillis();
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                // Unregistering before the check makes this run exactly once, on the first resume
                // of any activity in the application after registration.
                AppInitializer2.getApplication().unregisterActivityLifecycleCallbacks(this);
                // If the app was installed in the meantime nothing else happens; otherwise the
                // download is started with the current elapsedRealtime as its start time.
                boolean packageInstalled1 = AppHelper.isPackageInstalled(AppHelper.getApplicationContext(), fileName);
                if (packageInstalled1) {
                    long l = System.currentTimeMillis() - startTimeMillis;
                    if (l > 1716955230895L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                AppHelper.startDownload(record, SystemClock.elapsedRealtime(), true, updateId);
                long l = System.currentTimeMillis() - startTimeMillis;
                if (l > 1716955230895L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                long startTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - startTimeMillis;
                if (l > 1716955230895L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                long startTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - startTimeMillis;
                if (l > 1716955230895L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
                long startTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - startTimeMillis;
                if (l > 1716955230895L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                long startTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - startTimeMillis;
                if (l > 1716955230895L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };

        // Lifecycle callbacks fire only for later events, so an activity already resumed at this
        // moment triggers nothing until it is resumed again.
        AppInitializer2.getApplication().registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
        long l = System.currentTimeMillis() - startTimeMillis;
        if (l > 1716955230895L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
