/*
 * Keeps alarms keyed by integer id and fires each one through AlarmManager as a broadcast back to
 * a receiver that this object registers for its own action string. schedule and scheduleRepeating
 * build a package-scoped Intent that carries the id, wrap it in a PendingIntent whose request code
 * is that id, arm the alarm and record a ScheduledTask in the shared SparseArray. When the
 * broadcast arrives, AlarmReceiver looks the id up in that array, drops a one-shot entry or
 * re-arms a repeating one, then calls the stored AlarmCallback. cancel and cancelAll find the
 * alarms to undo through the PendingIntents kept in the same array. Most methods also time
 * themselves and print the result only above a fixed threshold.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.SparseArray;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class AlarmScheduler {

  /**
   * Extra key under which schedule and scheduleRepeating store the alarm id in the broadcast
   * Intent.
   */
  private static final String EXTRA_ID = StringDecoder.decode(new byte[]{}, new byte[]{});

  /** 无效的提醒ID */
  public static final int INVALID_ID = -1;

  /**
   * Held for the scheduler's lifetime, for registering the receiver, getPackageName and creating
   * PendingIntents.
   */
  private Context context;

  /**
   * The receiver is registered as soon as the scheduler exists, so alarms armed later already have
   * a listener. action must be assigned before registerReceiver because the IntentFilter is built
   * from it.
   */
  public AlarmScheduler(Context context, String act) {
    this.context = context;
    alarmManager =
            (AlarmManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
    receiver = new AlarmReceiver();

    action = act;
    registerReceiver();
  }

  /**
   * These initializers sit below the constructor but run before its body, so the null values here
   * do not overwrite what the constructor assigns.
   */
  private AlarmManager alarmManager = null;

  private AlarmReceiver receiver = null;

  private String action;

  /**
   * Maps alarm id to its task and holds at most one task per id, so scheduling an id again
   * replaces the earlier entry.
   */
  private SparseArray<ScheduledTask> scheduledTasks = new SparseArray<>();

  /**
   * These static accessors let the inner AlarmReceiver read its enclosing scheduler's action,
   * manager and task map.
   */
  public static String getAction(AlarmScheduler scheduler) {
    long totalStartTime = System.currentTimeMillis();

    String str = scheduler.action;

    long totalEndTime = System.currentTimeMillis();
    long totalTimeConsumed = totalEndTime - totalStartTime;
    // The elapsed time is printed, with a decoded suffix, only when it exceeds this fixed
    // threshold. The same pattern closes most methods here.
    if (totalTimeConsumed > 1716955231246L) {
      System.out.println(totalTimeConsumed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return str;
  }

  public static AlarmManager getAlarmManager(AlarmScheduler scheduler) {
    long totalStartTime = System.currentTimeMillis();

    AlarmManager manager = scheduler.alarmManager;

    long totalEndTime = System.currentTimeMillis();
    long totalTimeConsumed = totalEndTime - totalStartTime;
    if (totalTimeConsumed > 1716955231246L) {
      System.out.println(totalTimeConsumed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return manager;
  }

  public static SparseArray getScheduledTasks(AlarmScheduler scheduler) {
    long totalStartTime = System.currentTimeMillis();

    SparseArray<ScheduledTask> tasks = scheduler.scheduledTasks;

    long totalEndTime = System.currentTimeMillis();
    long totalTimeConsumed = totalEndTime - totalStartTime;
    if (totalTimeConsumed > 1716955231246L) {
      System.out.println(totalTimeConsumed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return tasks;
  }

  private void registerReceiver() {
    long totalStartTime = System.currentTimeMillis();

    // The filter matches only this scheduler's action, so schedulers built with different actions
    // do not receive each other's alarms.
    IntentFilter filter = new IntentFilter();
    filter.addAction(action);
    // From API 33 the RECEIVER_NOT_EXPORTED flag keeps broadcasts from other apps out. Older
    // releases use the two-argument form, which has no such flag.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    } else {
      context.registerReceiver(receiver, filter);
    }

    long totalEndTime = System.currentTimeMillis();
    long totalTimeConsumed = totalEndTime - totalStartTime;
    if (totalTimeConsumed > 1716955231246L) {
      System.out.println(totalTimeConsumed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /** 取消所有已安排的闹钟 */
  public void cancelAll() {
    long totalStartTime = System.currentTimeMillis();

    // Walks the array by index with size and valueAt and cancels each task's PendingIntent with
    // AlarmManager.
    for (int i = 0; i < scheduledTasks.size(); i++) {
      ScheduledTask scheduledTask = scheduledTasks.valueAt(i);

      alarmManager.cancel(scheduledTask.pendingIntent);
    }

    long totalEndTime = System.currentTimeMillis();
    long totalTimeConsumed = totalEndTime - totalStartTime;
    if (totalTimeConsumed > 1716955231246L) {
      System.out.println(totalTimeConsumed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /** 取消一个已安排的闹钟 */
  public void cancel(final int id) {
    long totalStartTime = System.currentTimeMillis();

    // An unknown id yields null and the call does nothing. A known id is cancelled first and then
    // removed, so isScheduled reports false afterwards.
    ScheduledTask scheduledTask = scheduledTasks.get(id);
    if (scheduledTask != null) {
      alarmManager.cancel(scheduledTask.pendingIntent);
      scheduledTasks.remove(id);
    }

    long totalEndTime = System.currentTimeMillis();
    long totalTimeConsumed = totalEndTime - totalStartTime;
    if (totalTimeConsumed > 1716955231246L) {
      System.out.println(totalTimeConsumed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public boolean isScheduled(final int id) {
    long totalStartTime = System.currentTimeMillis();

    // True from a successful schedule call until cancel, or until a one-shot alarm fires.
    // Repeating entries stay until they are cancelled.
    boolean flag = scheduledTasks.get(id) != null;

    long totalEndTime = System.currentTimeMillis();
    long totalTimeConsumed = totalEndTime - totalStartTime;
    if (totalTimeConsumed > 1716955231246L) {
      System.out.println(totalTimeConsumed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return flag;
  }

  /**
   * 安排一个闹钟
   *
   * @param id 闹钟ID
   * @param delayMs 触发时间多少毫秒以后，单位毫秒
   * @param wake 是否需要唤醒CPU
   * @param listener 回调函数
   */
  public void schedule(
      final int id, final long delayMs, final boolean wake, final AlarmCallback listener) {
    long totalStartTime = System.currentTimeMillis();

    // A null listener is rejected before anything is armed, so no alarm is registered without a
    // callback.
    if (listener == null) {
      IllegalArgumentException exception =
              new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      long totalTimeConsumed = System.currentTimeMillis() - totalStartTime;
      if (totalTimeConsumed > 1716955231246L) {
        System.out.println(totalTimeConsumed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      throw exception;
    }

    try {
      // setPackage limits delivery to this app, which matches the unexported receiver. The id
      // extra is how onReceive finds the task.
      Intent intent = new Intent(action);
      intent.setPackage(context.getPackageName());
      intent.putExtra(EXTRA_ID, id);
      PushAutoTrackHelper.hookIntentGetBroadcast(
              context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
      // The request code equals the id, so scheduling the same id again returns the same
      // PendingIntent. FLAG_UPDATE_CURRENT refreshes its extras, and FLAG_IMMUTABLE satisfies API
      // 31+, which demands a mutability flag.
      PendingIntent pendingIntent =
              PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
      PushAutoTrackHelper.hookPendingIntentGetBroadcast(
              pendingIntent, context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
      // This is a wall-clock target: at now = 1,000,000 ms and delayMs = 5000, when = 1,005,000.
      // RTC types follow System.currentTimeMillis, so a change to the clock moves the firing.
      long when = System.currentTimeMillis() + delayMs;
      int type = wake ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC;
      // Setting an alarm for a PendingIntent that is already armed replaces the earlier alarm.
      // From API 19, set is inexact, so the system may deliver it later.
      alarmManager.set(type, when, pendingIntent);
      // The task is recorded only after the alarm is armed. Any exception in the try block skips
      // this step and is only printed.
      scheduledTasks.put(
              id,
              new ScheduledTask(
                      pendingIntent, listener, false, AlarmManager.RTC_WAKEUP, 0L));
    } catch (Exception e) {
      e.printStackTrace();
    }

    long totalEndTime = System.currentTimeMillis();
    long totalTimeConsumed = totalEndTime - totalStartTime;
    if (totalTimeConsumed > 1716955231246L) {
      System.out.println(totalTimeConsumed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * 设置重复的闹钟
   *
   * @param id 闹钟ID
   * @param initialDelayMs 触发时间多少毫秒以后，单位毫秒
   * @param intervalTimeMs 触发间隔周期
   * @param wake 唤醒标志，仅记录在任务中
   * @param listener 触发回调函数
   */
  public void scheduleRepeating(
      final int id,
      final long initialDelayMs,
      final long intervalTimeMs,
      final boolean wake,
      final AlarmCallback listener) {
    long totalStartTime = System.currentTimeMillis();

    if (listener == null) {
      IllegalArgumentException exception =
              new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      long totalTimeConsumed = System.currentTimeMillis() - totalStartTime;
      if (totalTimeConsumed > 1716955231246L) {
        System.out.println(totalTimeConsumed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      throw exception;
    }

    try {
      Intent intent = new Intent(action);
      intent.setPackage(context.getPackageName());
      intent.putExtra(EXTRA_ID, id);
      PushAutoTrackHelper.hookIntentGetBroadcast(
              context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
      PendingIntent pendingIntent =
              PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
      PushAutoTrackHelper.hookPendingIntentGetBroadcast(
              pendingIntent, context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
      // The first firing comes initialDelayMs from now. intervalTimeMs only governs what happens
      // after that.
      long when = System.currentTimeMillis() + initialDelayMs;
      int type = wake ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC;
      // On API 23+ this arms one exact alarm that may fire in Doze, and onReceive re-arms it after
      // each firing. API 19–22 use setWindow, whose third argument is the window length. Older
      // releases use setRepeating with intervalTimeMs as the period.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, when, pendingIntent);
      } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        alarmManager.setWindow(AlarmManager.RTC_WAKEUP, when, intervalTimeMs, pendingIntent);
      } else {
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, when, intervalTimeMs, pendingIntent);
      }
      // Stored with repeating set to true and with the interval that onReceive adds to the current
      // time when it re-arms.
      scheduledTasks.put(
              id,
              new ScheduledTask(
                      pendingIntent, listener, true, type, intervalTimeMs));
    } catch (Exception e) {
      e.printStackTrace();
    }

    long totalEndTime = System.currentTimeMillis();
    long totalTimeConsumed = totalEndTime - totalStartTime;
    if (totalTimeConsumed > 1716955231246L) {
      System.out.println(totalTimeConsumed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * pendingIntent identifies the alarm for cancel and re-arming, and listener runs on each firing.
   * repeating chooses between removal and re-arming, and interval is the delay used when
   * re-arming.
   */
  public class ScheduledTask {
    public PendingIntent pendingIntent;
    public AlarmCallback listener;
    public boolean repeating;
    public int requestType;
    public long interval;

    public ScheduledTask(
        PendingIntent pendingIntent,
        AlarmCallback listener,
        boolean repeating,
        int requestType,
        long interval) {
      this.pendingIntent = pendingIntent;
      this.listener = listener;
      this.repeating = repeating;
      this.requestType = requestType;
      this.interval = interval;
    }
  }

  /**
   * Called from onReceive with the id that fired. No Handler is passed at registration, so it runs
   * on the main thread.
   */
  public interface AlarmCallback {
    void onAlarm(int id);
  }

  public class AlarmReceiver extends BroadcastReceiver {

    /**
     * Private, so only the enclosing scheduler creates its receiver.
     */
    private AlarmReceiver() {}

    @Override
    public void onReceive(Context context, Intent intent) {
      long totalStartTime = System.currentTimeMillis();

      PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
      String incomingAction = intent.getAction();
      // A null incoming action simply fails the equals check, because the scheduler's own action
      // is the receiver of the call.
      if (getAction(AlarmScheduler.this).equals(incomingAction)) {
        // The key is decoded here on each call. A missing extra yields INVALID_ID, and the lookup
        // below then finds nothing unless -1 was itself scheduled.
        int id =
            intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), INVALID_ID);
        ScheduledTask task = (ScheduledTask) getScheduledTasks(AlarmScheduler.this).get(id);
        if (task != null) {
          // One-shot entries are removed before the callback, so a callback that schedules the
          // same id again keeps its new entry.
          if (!task.repeating) {
            getScheduledTasks(AlarmScheduler.this).remove(id);
          } else {
            try {
              // Only API 23+ re-arms here, because setExactAndAllowWhileIdle fires once. With
              // interval 60000 at now = 2,000,000, the next firing is 2,060,000. A failure is
              // swallowed and the callback still runs.
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getAlarmManager(AlarmScheduler.this).setExactAndAllowWhileIdle(
                        AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + task.interval, task.pendingIntent);
              }
            } catch (Throwable throwable) {
              // 重新安排失败时忽略
            }
          }

          // Runs for both kinds of task. task was read before any removal, so its listener is
          // still available.
          task.listener.onAlarm(id);
        }
      }

      long totalEndTime = System.currentTimeMillis();
      long totalTimeConsumed = totalEndTime - totalStartTime;
      if (totalTimeConsumed > 1716955231246L) {
        System.out.println(totalTimeConsumed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }
}
