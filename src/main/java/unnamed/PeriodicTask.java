/*
 * Runs the subclass's run() repeatedly on the main thread through a Handler bound to the main
 * Looper. start() posts the first tick, at once or after the configured delay, and each handled
 * tick queues the next one interval milliseconds later before calling run(). stop() marks the task
 * stopped and drops the queued tick, while onPause() only drops it, so onResume() can restart the
 * chain after a full interval.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

public abstract class PeriodicTask implements PlaybackState, Runnable {

  /**
   * The one message code the tick chain uses; removeMessages and hasMessages find the pending tick
   * by it.
   */
  private static final int MSG_TICK = 1;

  public static final int DEFAULT_INTERVAL = 10000;

  private boolean stopped;
  private int interval = DEFAULT_INTERVAL;
  /**
   * Used only for the first tick; handleMessage sets it back to 0, so after setDelay(3000) and
   * start() the first run comes at 3000 ms and later runs every interval, 10000 ms by default.
   */
  private long delay = 0;
  public Handler handler = new TaskHandler(Looper.getMainLooper());

  /**
   * No check is made for a tick already queued, so calling start() twice without stop() sets up
   * two chains side by side.
   */
  @Override
  public void start() {
    long l = System.currentTimeMillis();
    stopped = false;
    if (delay > 0) {
      handler.sendEmptyMessageDelayed(MSG_TICK, delay);
      Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{}) + delay);
    } else {
      handler.sendEmptyMessage(MSG_TICK);
    }
    long r = System.currentTimeMillis() - l;
    if (r > 1716955230933L) {
      System.out.println(r + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * the delay to wait for first time running
   */
  public void setDelay(long delay) {
    long l = System.currentTimeMillis();
    this.delay = delay;
    long r = System.currentTimeMillis() - l;
    if (r > 1716955230933L) {
      System.out.println(r + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void stop() {
    long l = System.currentTimeMillis();
    stopped = true;
    handler.removeMessages(MSG_TICK);
    long r = System.currentTimeMillis() - l;
    if (r > 1716955230933L) {
      System.out.println(r + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Takes effect when the next tick is queued, not for a tick already waiting.
   */
  public void setInterval(int millis) {
    long l = System.currentTimeMillis();
    interval = millis;
    long r = System.currentTimeMillis() - l;
    if (r > 1716955230933L) {
      System.out.println(r + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Unlike stop(), this leaves stopped unchanged, which lets onResume() pick the chain up again.
   */
  @Override
  public void onPause() {
    long l = System.currentTimeMillis();
    handler.removeMessages(MSG_TICK);
    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}));
    long r = System.currentTimeMillis() - l;
    if (r > 1716955230933L) {
      System.out.println(r + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void onResume() {
    long l = System.currentTimeMillis();
    // a stopped task stays stopped, and a tick already queued keeps its one chain
    if (!stopped && !handler.hasMessages(MSG_TICK)) handler.sendEmptyMessageDelayed(MSG_TICK, interval);
    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}));
    long r = System.currentTimeMillis() - l;
    if (r > 1716955230933L) {
      System.out.println(r + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public final class TaskHandler extends Handler {

    @Override
    public void handleMessage(@NonNull Message msg) {
      long l = System.currentTimeMillis();
      delay = 0;
      // the next tick is queued first, so that a stop() in run() removes it
      sendEmptyMessageDelayed(MSG_TICK, interval);
      PeriodicTask.this.run();
      long r = System.currentTimeMillis() - l;
      if (r > 1716955230933L) {
        System.out.println(r + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }

    private TaskHandler(@NonNull Looper looper) {
      super(looper);
    }
  }
}
