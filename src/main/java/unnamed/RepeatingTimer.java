/*
 * Runs a task repeatedly on an Android Handler: the first run waits initialDelay, later runs wait
 * period, and every tick the handler runs posts the next one. A boolean preference records whether
 * the first delayed run ever happened and is read back at construction, so an instance with the
 * flag set waits only period. The pending flag lets dispatch post a single start or resume message
 * until cancel sets it again. The handler reads the task and delays through the static getters at
 * each message, so values from schedule apply from the next message.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class RepeatingTimer {

    private static final int MSG_START = 0x01;
    private static final int MSG_RESUME = 0x02;
    private static final int MSG_TICK = 0x03;
    private static final int MSG_RESET = 0x00;

    /**
     * The no-argument Handler constructor binds to the Looper of the constructing thread, so the
     * timer must be created on a thread that has one, and all messages are handled there.
     */
    private Handler handler = new TaskHandler();
    private Runnable task;
    private long period;
    private long initialDelay;
    private PrefsStore store = new PrefsStore(AppInitializer2.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    /**
     * Read only at construction and false when nothing is stored; start() sets both this field and
     * the stored value.
     */
    private boolean started = store.getBooleanOr(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    private boolean pending = true;

    public static long getPeriod(RepeatingTimer val) {
        long l = System.currentTimeMillis();
        long tempLong = val.period;
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1716955230964L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tempLong;
    }

    public RepeatingTimer() {
    }

    public static Runnable getTask(RepeatingTimer val) {
        long l = System.currentTimeMillis();
        Runnable tempRunnable = val.task;
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1716955230964L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tempRunnable;
    }

    private void start() {
        long l = System.currentTimeMillis();
        started = true;
        store.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1716955230964L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void startSession(RepeatingTimer val) {
        long l = System.currentTimeMillis();
        val.start();
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1716955230964L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static long getInitialDelay(RepeatingTimer val) {
        long l = System.currentTimeMillis();
        long tempLong = val.initialDelay;
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1716955230964L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tempLong;
    }

    /**
     * Only queued MSG_TICK messages are removed; setting pending lets the next dispatch start a
     * new chain.
     */
    public void cancel() {
        long l = System.currentTimeMillis();
        handler.removeMessages(MSG_TICK);
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        pending = true;
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1716955230964L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The values are stored before dispatch because the handler reads them when it handles each
     * message. If a chain is already running, no new message is posted, but the running chain uses
     * the new task and period from its next tick.
     */
    public void schedule(Runnable task, long initialDelay, long period) {
        long l = System.currentTimeMillis();
        this.task = task;
        this.initialDelay = initialDelay;
        this.period = period;
        dispatch();
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1716955230964L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void dispatch() {
        long l = System.currentTimeMillis();
        // Only kick off the handler once until the timer is cancelled again
        if (pending) {
            if (!started) {
                handler.sendEmptyMessage(MSG_START);
            } else {
                handler.sendEmptyMessage(MSG_RESUME);
            }
        }

        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        pending = false;
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1716955230964L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Needs schedule to have set a task first. Stops the queued ticks, runs the task at once on
     * the calling thread and marks the timer started, so the next dispatch posts MSG_RESUME and
     * waits only period.
     */
    public void runOnce() {
        long l = System.currentTimeMillis();
        cancel();
        task.run();
        if (!started) {
            start();
        }

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1716955230964L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public class TaskHandler extends Handler {
        private TaskHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            long l = System.currentTimeMillis();
            switch (msg.what) {
                case MSG_START:
                    // First tick carries the initial delay in arg1
                    Message message = Message.obtain();
                    message.what = MSG_TICK;
                    // The delay is kept in arg1 so the MSG_TICK case can tell this first tick from
                    // later ones, which are posted with arg1 0.
                    message.arg1 = (int) getInitialDelay(RepeatingTimer.this);
                    sendMessageDelayed(message, getInitialDelay(RepeatingTimer.this));
                    break;

                case MSG_RESET:
                    // Drops any queued tick before posting one after period, so only one chain
                    // stays queued.
                    removeMessages(MSG_TICK);
                    sendEmptyMessageDelayed(MSG_TICK, getPeriod(RepeatingTimer.this));
                    break;

                case MSG_TICK:
                    getTask(RepeatingTimer.this).run();
                    // The tick posted by MSG_START marks the timer as started
                    if (msg.arg1 == getInitialDelay(RepeatingTimer.this)) {
                        startSession(RepeatingTimer.this);
                    }

                    sendEmptyMessageDelayed(MSG_TICK, getPeriod(RepeatingTimer.this));
                    break;

                case MSG_RESUME:
                    // A timer that has already started skips the initial delay and waits one
                    // period for its first tick.
                    sendEmptyMessageDelayed(MSG_TICK, getPeriod(RepeatingTimer.this));
            }

            long elapsed = System.currentTimeMillis() - l;
            if (elapsed > 1716955230964L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
