/*
 * Runs a resumable countdown whose remaining seconds are kept in SettingsStore, so it can carry on
 * after the object is recreated. run() calls updateCountdown, which reads the saved seconds. If
 * none are left, it only keeps the dialog returned by the listener's showPasswordError. Otherwise
 * it dismisses that dialog, calls the inherited stop() and starts a one-second CountDownTimer.
 * Ticks keep countdownSeconds current and periodically save it. onFinish goes through refreshState
 * to syncState, which resets the stored count and calls showPasswordError again. Separate helpers
 * compute the wait until START_HOUR and reschedule the task with that delay.
 */
package unnamed;

import android.os.CountDownTimer;

import com.talratra.guang.pack.dialog.BaseAntiDialog;

import java.util.Calendar;
import java.util.Locale;

/**
 * 按保存的剩余秒数进行倒计时，并定期保存剩余秒数<br/>
 */
public class MutedPlayback extends PeriodicTask {
  // 开始和结束的小时
  public static final int START_HOUR = 20;
  public static final int END_HOUR = 21;

  /**
   * At most one timer is live: startCountdown cancels the previous one before replacing this
   * reference.
   */
  private CountDownTimer countDownTimer;
  /**
   * In-memory copy of the seconds left, refreshed on every tick; updateCountdown compares it with
   * the saved value to decide which one to resume from.
   */
  private int countdownSeconds;
  /**
   * Last non-null dialog obtained from the listener; it is dismissed when a positive saved
   * countdown is resumed.
   */
  private BaseAntiDialog dialog;

  public MutedPlayback() {
    // 五分钟
    setInterval(300000);
  }

  /**
   * 同步状态
   */
  public static void refreshState(MutedPlayback mutedPlayback) {
    long startTime = System.currentTimeMillis();
    // Static entry point so the anonymous CountDownTimer can reach the private syncState through
    // MutedPlayback.this.
    mutedPlayback.syncState();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1716955230934l) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Static setter used from onTick; it returns the value it stored so the call can be used inline.
   */
  public static int setCountdownSeconds(MutedPlayback mutedPlayback, int i) {
    long startTime = System.currentTimeMillis();
    mutedPlayback.countdownSeconds = i;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1716955230934l) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return i;
  }

  private void syncState() {
    long startTime = System.currentTimeMillis();
    // Reached when the countdown finishes. Resetting the stored count means the next run() finds
    // no seconds left and takes the dialog branch instead of restarting the timer.
    SettingsStore sharedPref = SettingsStore.getInstance();
    sharedPref.resetCount();
    // Unlike attachDialog, this call discards the returned dialog, so the dialog field is not
    // updated here.
    PlaybackManager.getInstance().getListener().showPasswordError();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1716955230934l) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  // 20 晚上八点
  private long millisUntilStartHour() {
    // Returns milliseconds until the next START_HOUR:00:00. It is 0 during that hour, otherwise it
    // uses today or tomorrow. For example, 18:30:00 gives 1.5 h = 5,400,000 ms.
    long startTime = System.currentTimeMillis();
    int currentHour = 0;
    // 获取当前小时
    Calendar calendar = Calendar.getInstance();
    currentHour = calendar.get(Calendar.HOUR_OF_DAY);
    // 如果当前小时是晚上8点，则直接返回0
    if (currentHour == START_HOUR) {
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1716955230934l) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return 0;
    }
    // 如果当前时间还没到晚上8点
    else if (currentHour < START_HOUR) {
      // The target keeps the current millisecond field, because only HOUR_OF_DAY, MINUTE and
      // SECOND are overwritten, so the difference comes out in whole seconds.
      Calendar startOfDay = Calendar.getInstance();
      // 获取当前的毫秒
      long currentMillis = startOfDay.getTimeInMillis();
      // 将当天的时间设置为晚上8点整
      startOfDay.set(Calendar.HOUR_OF_DAY, START_HOUR);
      startOfDay.set(Calendar.MINUTE, 0);
      startOfDay.set(Calendar.SECOND, 0);
      long startOfDayMillis = startOfDay.getTimeInMillis();
      // 计算毫秒时间差
      long critical = startOfDayMillis - currentMillis;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1716955230934l) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return critical;
    }
    // 如果当前时间晚于晚上8点，则返回到第二天晚上8点的毫秒时间差
    else {
      // For example, at 21:00:00 adding one day and then setting 20:00:00 gives 23 h = 82,800,000
      // ms. The day is added first so that Calendar handles month and year rollover.
      Calendar endOfDay = Calendar.getInstance();
      // 获取当前的毫秒
      long currentMillis = endOfDay.getTimeInMillis();
      // 设置为明天的晚上8点整
      endOfDay.add(Calendar.DAY_OF_YEAR, 1);
      endOfDay.set(Calendar.HOUR_OF_DAY, START_HOUR);
      endOfDay.set(Calendar.MINUTE, 0);
      endOfDay.set(Calendar.SECOND, 0);
      // 计算毫秒时间差
      long critical = endOfDay.getTimeInMillis() - currentMillis;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1716955230934l) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return critical;
    }
  }

  /**
   * Splits a millisecond duration into hours, minutes and seconds for logging. For example,
   * 5,400,000 ms is 5400 s, which gives 1 h, 30 min and 0 s.
   */
  private void showRemainingTime(long time) {
    long startTime = System.currentTimeMillis();
    // 将毫秒转换为秒
    int totalSeconds = (int) (time / 1000);

    // 计算小时、分钟和秒数
    int hours = totalSeconds == 0 ? 0 : totalSeconds / 3600;
    int minutes = totalSeconds == 0 ? 0 : ((totalSeconds % 3600) / 60);
    int seconds = totalSeconds == 0 ? 0 : (totalSeconds % 60);

    // 格式化时间字符串
    String time_left = String.format(Locale.CHINA, StringDecoder.decode(new byte[]{}, new byte[]{}), hours, minutes,
            seconds);
    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), time_left);
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1716955230934l) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  // 初始化计时器 并开始倒计时
  private void startCountdown(int i) {
    // Precondition: i is in seconds. The long cast keeps i * 1000 from overflowing int for large
    // saved values.
    long startTime = System.currentTimeMillis();
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
    long countdownTime = (long) i * 1000;
    this.countdownSeconds = i;
    countDownTimer = new CountDownTimer(countdownTime, 1000) { // 1000ms = 1秒
      @Override
      public void onTick(long millisUntilFinished) {
        long startTime = System.currentTimeMillis();
        int seconds = (int) (millisUntilFinished / 1000);
        // millisUntilFinished is truncated to whole seconds, so a tick at 299,600 ms stores 299.
        setCountdownSeconds(MutedPlayback.this, (int) seconds); // 更新倒计时秒数
        int minutes = seconds / 60;
        int remainingSeconds = minutes == 0 ? seconds : (seconds % minutes);
        if (remainingSeconds % 10 == 0) {
          String time = String.format(Locale.CHINA, StringDecoder.decode(new byte[]{}, new byte[]{}), minutes,
                  remainingSeconds);
          Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), time);
          // 保存剩余倒计时
          SettingsStore.getInstance().storeInt(seconds);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230934l) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      }

      @Override
      public void onFinish() {
        long startTime = System.currentTimeMillis();
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Runs once when the timer reaches zero; cancel() in startCountdown prevents a replaced
        // timer from getting here.
        refreshState(MutedPlayback.this);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230934l) {
          System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      }
    }.start();
    Logger.info(StringDecoder.decode(new byte[]{},
            new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}));
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1716955230934l) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  private void attachDialog(PlaybackListener listener) {
    long startTime = System.currentTimeMillis();
    // A null result leaves the previously captured dialog in place rather than clearing it.
    BaseAntiDialog updater = listener.showPasswordError();
    if (updater != null) {
      this.dialog = updater;
    }
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1716955230934l) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  // 是否为开始的小时
  public static boolean isStartHour(int currentHour) {
    long startTime = System.currentTimeMillis();
    // Pure hour check against START_HOUR (20, on the 24-hour clock that HOUR_OF_DAY uses).
    boolean b = currentHour == START_HOUR;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1716955230934l) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return b;
  }

  // 是否为周五、周六或周日
  private boolean isRestDay(int currentDayOfWeek) {
    long startTime = System.currentTimeMillis();
    // Uses Calendar's DAY_OF_WEEK constants, so the result does not depend on which day the locale
    // treats as the first of the week.
    boolean b = currentDayOfWeek == Calendar.SATURDAY || currentDayOfWeek == Calendar.SUNDAY || currentDayOfWeek == Calendar.FRIDAY;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1716955230934l) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return b;
  }

  /**
   * 更新倒计时
   */
  private void updateCountdown() {
    long startTime = System.currentTimeMillis();
    Calendar calendar = Calendar.getInstance();
    int currentHour = calendar.get(Calendar.HOUR_OF_DAY); // 获取当前小时（24小时制）
    int currentDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK); // 获取当前是星期几

    PlaybackManager playback = PlaybackManager.getInstance();
    PlaybackListener listener = playback.getListener();
    SettingsStore sharedPref = SettingsStore.getInstance();
    // 获取保存的倒计时秒数
    int seconds = sharedPref.readCounter();
    // 没有剩余倒计时
    if (seconds <= 0) {
      Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
              StringDecoder.decode(new byte[]{}, new byte[]{}));
      // 保存当前的弹框
      attachDialog(listener);
    } else {
      // The dialog is closed before the countdown restarts so it is not left showing while time is
      // still left.
      if (dialog != null && dialog.isShowing()) {
        dialog.dismiss();
      }
      stop();
      // Debounce: if the saved value and the in-memory value differ by 1 to 10 seconds, the
      // in-memory value wins. For example, saved 290 and live 295 resume from 295, while a
      // difference of 0 or more than 10 uses the saved value.
      int countdown = Math.abs(seconds - countdownSeconds);
      if (countdown > 0 && countdown <= 10) {
        Logger.info(StringDecoder.decode(new byte[]{},
                new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + countdown + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 防抖处理
        seconds = countdownSeconds;
      }
      // 设置初始倒计时（以秒为单位）
      startCountdown(seconds);
    }
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1716955230934l) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Order matters: the task is stopped before the new delay is set and started again, so the
   * rescheduled start uses this delay.
   */
  private void updateDisplay(long time) {
    long startTime = System.currentTimeMillis();
    stop();
    setDelay(time);
    start();
    showRemainingTime(time);
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1716955230934l) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void onPause() {
    long startTime = System.currentTimeMillis();
    super.onPause();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1716955230934l) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void onResume() {
    long startTime = System.currentTimeMillis();
    super.onResume();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1716955230934l) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void run() {
    long startTime = System.currentTimeMillis();
    Logger.info(StringDecoder.decode(new byte[]{},
            new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

    // Every time the task fires, it reloads the saved seconds and either restarts the countdown or
    // captures the dialog, so the timer follows the stored state.
    updateCountdown();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1716955230934l) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }
}
