/*
 * Uses AlarmManager to schedule the app's launch activity to start again RESTART_DELAY_MILLIS
 * after the call. It does not stop the current process itself.
 */
package com.syvetor.basis.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * 进程重启：在当前进程结束后重新打开应用的启动页
 */
public final class ProcessPhoenix {

    public static final long RESTART_DELAY_MILLIS = 500L;

    private ProcessPhoenix() {
    }

    /**
     * 安排启动页在 RESTART_DELAY_MILLIS 后重新打开；当前进程随后由崩溃处理结束
     */
    public static void restart(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        // NEW_TASK lets the intent start an activity from outside an activity; CLEAR_TASK removes
        // the old task first.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            // RTC is wall-clock time and does not wake the device. For a call at time T, the alarm
            // is due at T plus 500 ms.
            alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + RESTART_DELAY_MILLIS, pendingIntent);
        }
    }
}
