/*
 * Schedules a repeating warmup that, while an Application is available, tells AdLoaderGroup a load
 * is starting and records a timed event, then logs a timestamped message. schedule picks the
 * mechanism: an app that targets below API 31 or runs on a device below API 31 uses an
 * AlarmScheduler with alarm id 4, otherwise a java.util.Timer. Both first fire after 300000 ms (5
 * minutes) and repeat every 1500000 ms (25 minutes). The timer and scheduler live in static
 * fields, so a later schedule call stops the earlier schedule before starting again.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class WarmupTask {

    private static final int INITIAL_DELAY_MS = 300000;

    private static final int PERIOD_MS = 1500000;
    /**
     * Used only on the API 31+ path; each schedule call there cancels and replaces it.
     */
    private static Timer timer;
    /**
     * Fetched once from InstanceCache and then reused by later schedule calls.
     */
    private static AlarmScheduler repeatingTimer;

    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Only runs the elapsed-time comparison; nothing is logged on the normal path.
     */
    private static void logElapsed(Context context) {
        long startTime = java.lang.System.currentTimeMillis();
        long elapsedTimeInSeconds = java.lang.System.currentTimeMillis() - startTime;
        if (elapsedTimeInSeconds > 1716955231247L) {
            System.out.println(elapsedTimeInSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
    }

    /**
     * Logcat output depends on debug mode and the tagged logger on a non-null config reporting
     * loggable; the two checks are independent, so both, one or neither may fire, and a null
     * config counts as not loggable.
     */
    private static void logMessage(String message) {
        long startTime = java.lang.System.currentTimeMillis();
        if (AppInitializer2.isDebugMode()) {
            Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        }
        if (AppInitializer2.getConfig() != null ? AppInitializer2.getConfig().isLoggable() : false) {
            LogUtil.createTaggedLog(logTag).shouldLog(message);
        }
        long elapsedTimeInSeconds = java.lang.System.currentTimeMillis() - startTime;
        if (elapsedTimeInSeconds > 1716955231247L) {
            System.out.println(elapsedTimeInSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
    }

    public static void warmup() {
        long startTime = java.lang.System.currentTimeMillis();
        Application app = AppInitializer2.getApplication();
        // Without an Application the loader-group signal and event report are skipped, but the
        // timestamped message below is still logged.
        if (app != null) {
            AdLoaderGroup.getInstance().onLoadStart();
            JSONObject params = new JSONObject();
            EventReporter2.putTimed(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
            logElapsed(app);
        }
        WarmupTask.logMessage(WarmupTask.currentTimestamp() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsedTimeInSeconds = java.lang.System.currentTimeMillis() - startTime;
        if (elapsedTimeInSeconds > 1716955231247L) {
            System.out.println(elapsedTimeInSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
    }

    public static String currentTimestamp() {
        long startTime = java.lang.System.currentTimeMillis();
        // A new SimpleDateFormat is built on each call, so the timer and alarm callbacks never
        // share a formatter, which is not thread-safe.
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String formatted = format.format(date);
        long elapsedTimeInSeconds = java.lang.System.currentTimeMillis() - startTime;
        if (elapsedTimeInSeconds > 1716955231247L) {
            System.out.println(elapsedTimeInSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return formatted;
        }
        return formatted;
    }

    public static void schedule() {
        long startTime = java.lang.System.currentTimeMillis();
        WarmupTask.logMessage(WarmupTask.currentTimestamp() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Apps targeting and running on API 31+ use a plain Timer instead of the alarm scheduler.
        if (AppInitializer2.getApplication().getApplicationInfo().targetSdkVersion < 31 || android.os.Build.VERSION.SDK_INT < 31) {
            // An existing scheduler has alarm 4 cancelled before it is scheduled again below; a
            // first call instead fetches the scheduler and cancels nothing.
            if (repeatingTimer != null) {
                repeatingTimer.cancel(4);
            } else {
                repeatingTimer = InstanceCache.getInstance(AppInitializer2.getApplication()).getHolder(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Alarm id 4 here must match the id cancelled above for a repeat call to replace this
            // schedule.
            repeatingTimer.scheduleRepeating(4, 300000L, 1500000L, true, new AlarmScheduler.AlarmCallback() {
                @Override
                public void onAlarm(int alarmId) {
                    long startTime = java.lang.System.currentTimeMillis();
                    WarmupTask.warmup();
                    long elapsedTimeInSeconds = java.lang.System.currentTimeMillis() - startTime;
                    if (elapsedTimeInSeconds > 1716955231247L) {
                        System.out.println(elapsedTimeInSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                }
            });
        } else if (Build.VERSION.SDK_INT >= 31) {
            // Timer.cancel ends the old timer's thread; without it each schedule call would leave
            // another timer running warmup.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            timer = new Timer();
            // The delay-and-period form of Timer.schedule is fixed-delay, so a late run also
            // pushes back later runs; warmup executes on the timer's own thread.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    long startTime = java.lang.System.currentTimeMillis();
                    WarmupTask.warmup();
                    long elapsedTimeInSeconds = java.lang.System.currentTimeMillis() - startTime;
                    if (elapsedTimeInSeconds > 1716955231247L) {
                        System.out.println(elapsedTimeInSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                }
            }, 300000L, 1500000L);
        }
        long elapsedTimeInSeconds = java.lang.System.currentTimeMillis() - startTime;
        if (elapsedTimeInSeconds > 1716955231247L) {
            System.out.println(elapsedTimeInSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
    }

}
