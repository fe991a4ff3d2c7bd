package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

/** 可移植的时间源。*/
public interface TimeSource {

  /** 返回默认时间源。 */
  public static final TimeSource DEFAULT = new SystemTimeSource();

  /**
   * 返回 elapsedRealtime 时间，以毫秒为单位。
   */
  long elapsedRealtime();

  /**
   * 返回 uptimeMillis 时间，以毫秒为单位。
   */
  long uptimeMillis();

  /**
   *返回当前时间（以毫秒为单位）。
   */
  long currentTimeMillis();

  /**
   * 创建一个新的 {@code MessageScheduler} 实例。
   * @param looper 回调应在其上运行的循环器。
   * @param callback 消息状态处理的回调。
   */
  MessageScheduler createHandler(Looper looper, @Nullable Handler.Callback callback);

  /** 重置时钟。 */
  void resetClock();
}
