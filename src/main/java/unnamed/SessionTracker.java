/*
 * Measures how long the user stays in one target activity and keeps a per-day visit count in a
 * preferences store, publishing both on the default EventBus. Lifecycle callbacks drive it:
 * onActivityCreated counts a visit of the target, onActivityStarted creates the RepeatingTimer
 * when none exists and the activity is the target, then opens a session, and onActivityStopped
 * refreshes duration and, outside configuration changes, cancels the timer. Each ReportTask run
 * records usage, saves counters and posts an event, then queues the tick runnable on
 * MainScheduler, which resets the session clock. The fields sessionStart, duration, resumed,
 * visitCount and lastDay are shared by all these paths. Each method body is wrapped in a timing
 * check that prints only when elapsed time passes a fixed threshold and changes no result.
 */
package unnamed;

import android.app.Activity;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;

/*
 * Tracks time spent in a target activity and keeps a per-day visit count.
 */
public class SessionTracker {

    /**
     * TAG labels every LogUtil call here; COUNT_KEY and DAY_KEY are public, while loadToday and
     * saveCounters decode their own key strings inline.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String COUNT_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DAY_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Passed to RepeatingTimer.schedule in onActivityStarted as the initial delay and the repeat
     * period of ReportTask.
     */
    private static final int DELAY_MILLIS = 60000;
    private static final int PERIOD_MILLIS = 180000;
    /**
     * Start time of the open session; 0 means no session is open, which onActivityStarted checks
     * to choose between refreshing duration and opening a new session.
     */
    private long sessionStart;
    private long duration;
    private PrefsStore store;
    /**
     * visitCount and lastDay are loaded in loadToday, changed in memory by updateDailyCount and
     * written by saveCounters; lastDay holds a Calendar DAY_OF_YEAR value.
     */
    private int visitCount;
    private int lastDay;
    /**
     * Set by onActivityStopped when it cancels the timer; the next resetSession consumes it and
     * clears sessionStart instead of restarting the clock.
     */
    private boolean resumed;
    /**
     * Null until the target activity starts; isTimerRunning tests only this field for null.
     */
    private RepeatingTimer timer;

    private final String targetClassName;
    private final Runnable task;

    /**
     * Substrings of activity simple names to skip; as declared the array is empty, so
     * isExcludedName returns false for every name.
     */
    public static final String[] EXCLUDED_NAMES = new String[]{
    };

    public SessionTracker(String targetClassName) {
        this.targetClassName = targetClassName;
        // Built once, so getTask returns the same Runnable instance on every call.
        this.task = () -> SessionTracker.this.onTimerTick();
        this.sessionStart = 0L;
        this.duration = 0L;
        this.resumed = false;
        loadToday();
    }
    
    /**
     * Reads the saved count and day; when the saved day is not today the count is zeroed in memory
     * only, so the store keeps the old values until saveCounters runs. Example: saved day 140 with
     * count 5 and today 141 gives visitCount 0 and lastDay 141.
     */
    private void loadToday() {
        long start = System.currentTimeMillis();
        store = new PrefsStore(AppInitializer2.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        visitCount = store.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        lastDay = store.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        if (lastDay != today) {
            visitCount = 0;
            lastDay = today;
        }

 
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        long maxTime = 1716955230963L;
        if (elapsed > maxTime) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Timer body: records and publishes usage first, and only then queues the tick runnable on
     * MainScheduler, so the session reset comes after the usage event is posted.
     */
    public class ReportTask implements Runnable {
        /**
         * Private, yet the enclosing class can still call it, as onActivityStarted does.
         */
        private ReportTask() {}

        @Override
        public void run() {
            long start = System.currentTimeMillis();
            tick(SessionTracker.this);
            MainScheduler.post(getTask(SessionTracker.this));
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            long maxTime = 1716955230963L;
            if (elapsed > maxTime) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Static entry used by ReportTask; all the work is in recordUsage.
     */
    public static void tick(SessionTracker tracker) {
        long start = System.currentTimeMillis();

        tracker.recordUsage();

        long end = System.currentTimeMillis();
        long elapsed = end - start;
        long maxTime = 1716955230963L;
        if (elapsed > maxTime) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Exact match of the canonical class name against targetClassName, so a subclass of the
     * target, having a different canonical name, is not treated as the target.
     */
    private boolean isTargetActivity(Activity act) {
        long start = System.currentTimeMillis();

        boolean result = true;
        if (!act.getClass().getCanonicalName().equals(targetClassName)) {
            result = false;
        }

        long end = System.currentTimeMillis();
        long elapsed = end - start;
        long maxTime = 1716955230963L;
        if (elapsed > maxTime) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Substring match on the simple name: an entry "Dialog" would match "ConfirmDialogActivity".
     * Returns at the first hit.
     */
    private boolean isExcludedName(String name) {
        long start = System.currentTimeMillis();

        for (String excluded : EXCLUDED_NAMES) {
            if (name.contains(excluded)) {
                long end = System.currentTimeMillis();
                long elapsed = end - start;
                long maxTime = 1716955230963L;
                if (elapsed > maxTime) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        }

        long end = System.currentTimeMillis();
        long elapsed = end - start;
        long maxTime = 1716955230963L;
        if (elapsed > maxTime) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return false;
    }

    /**
     * A new day always sets the count to 1, whatever increment is; on the same day only increment
     * true adds one. Example: lastDay 140, today 141 gives count 1 and lastDay 141; same day with
     * count 3 and increment true gives 4.
     */
    private void updateDailyCount(boolean increment) {
        long start = System.currentTimeMillis();

        int currentDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        if (lastDay == currentDay) {
            if (increment) visitCount++;
        } else {
            visitCount = 1;
            lastDay = currentDay;
        }

 
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        long maxTime = 1716955230963L;
        if (elapsed > maxTime) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    private boolean isTimerRunning() {
        long start = System.currentTimeMillis();

        boolean running = (timer != null);

        long end = System.currentTimeMillis();
        long elapsed = end - start;
        long maxTime = 1716955230963L;
        if (elapsed > maxTime) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return running;
    }

    /**
     * With resumed set, the flag is consumed and sessionStart goes back to 0, so the next
     * onActivityStarted opens a fresh session; otherwise the clock restarts now. duration is
     * cleared in both cases.
     */
    private void resetSession() {
        long start = System.currentTimeMillis();

        if (resumed) {
            resumed = false;
            sessionStart = 0L;
        } else {
            sessionStart = System.currentTimeMillis();
        }
        duration = 0L;

        long end = System.currentTimeMillis();
        long elapsed = end - start;
        long maxTime = 1716955230963L;
        if (elapsed > maxTime) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Milliseconds since sessionStart, read from the wall clock.
     */
    private long elapsedMillis() {
        long start = System.currentTimeMillis();

        long diff = System.currentTimeMillis() - sessionStart;

        long end = System.currentTimeMillis();
        long elapsed = end - start;
        long maxTime = 1716955230963L;
        if (elapsed > maxTime) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return diff;
    }

    /**
     * Static accessor for the tick runnable, used by ReportTask to queue onTimerTick.
     */
    public static Runnable getTask(SessionTracker tracker) {
        long start = System.currentTimeMillis();

        Runnable runnable = tracker.task;

        long end = System.currentTimeMillis();
        long elapsed = end - start;
        long maxTime = 1716955230963L;
        if (elapsed > maxTime) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return runnable;
    }

    /**
     * increment false means only a day rollover changes the count (to 1). Counters are saved
     * before the event is posted, so the store already holds the visitCount that subscribers
     * receive.
     */
    private void recordUsage() {
        long start = System.currentTimeMillis();

        duration = elapsedMillis();
        updateDailyCount(false);
        saveCounters();

        EventBus.getDefault().post(new UsageEvent(duration, visitCount));

        long end = System.currentTimeMillis();
        long elapsed = end - start;
        long maxTime = 1716955230963L;
        if (elapsed > maxTime) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Writes both counters under their decoded keys; this is the only place the daily state
     * reaches the store.
     */
    private void saveCounters() {
        long start = System.currentTimeMillis();

        store.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), visitCount);
        store.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), lastDay);

        long end = System.currentTimeMillis();
        long elapsed = end - start;
        long maxTime = 1716955230963L;
        if (elapsed > maxTime) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Runs the session reset after each ReportTask; see resetSession for how the resumed flag
     * changes its effect.
     */
    private void onTimerTick() {
        long start = System.currentTimeMillis();

        LogUtil.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        resetSession();

        long end = System.currentTimeMillis();
        long elapsed = end - start;
        long maxTime = 1716955230963L;
        if (elapsed > maxTime) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Truncates to whole seconds, e.g. 125400 ms gives 125; used only in log text.
     */
    private int getDurationSeconds() {
        long start = System.currentTimeMillis();

        int secs = (int) (duration / 1000L);

        long end = System.currentTimeMillis();
        long elapsed = end - start;
        long maxTime = 1716955230963L;
        if (elapsed > maxTime) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return secs;
    }

    public void onActivityStarted(Activity act, int changingConfigurations) {
        long start = System.currentTimeMillis();

        if (timer == null && isTargetActivity(act)) {
            timer = new RepeatingTimer();
            // A ReportTask is scheduled only here, and only while timer is null, so the check
            // above keeps a second timer from being created.
            timer.schedule(new ReportTask(), DELAY_MILLIS, PERIOD_MILLIS);
            LogUtil.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (isTimerRunning()) {

            LogUtil.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // An open session only gets its duration refreshed; a closed one is opened below
            // unless the activity name is excluded.
            if (sessionStart != 0L) {
                duration = elapsedMillis();
                LogUtil.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getDurationSeconds() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                String name = act.getClass().getSimpleName();
                if (!isExcludedName(name)) {
                    sessionStart = System.currentTimeMillis();
                    if (timer != null) {
                        // dispatch is called right after sessionStart is set, on the unshown
                        // RepeatingTimer.
                        timer.dispatch();
                    }
                    LogUtil.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtil.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + name);
                }
            }
        }

        long end = System.currentTimeMillis();
        long elapsed = end - start;
        long maxTime = 1716955230963L;
        if (elapsed > maxTime) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Counts one visit per creation of the target activity and saves at once; other activities
     * leave the counters unchanged.
     */
    public void onActivityCreated(Activity act) {
        long start = System.currentTimeMillis();

        if (!isTargetActivity(act)) {
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            long maxTime = 1716955230963L;
            if (elapsed > maxTime) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        updateDailyCount(true);
        saveCounters();

        long end = System.currentTimeMillis();
        long elapsed = end - start;
        long maxTime = 1716955230963L;
        if (elapsed > maxTime) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Does nothing until a timer exists. Otherwise duration is refreshed before any other step, so
     * even an excluded activity updates it.
     */
    public void onActivityStopped(Activity act, int changingConfig) {
        long start = System.currentTimeMillis();

        if (!isTimerRunning()) {
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            long maxTime = 1716955230963L;
            if (elapsed > maxTime) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        duration = elapsedMillis();

        // A non-zero changingConfig leaves the timer running and resumed false; only duration is
        // refreshed and logged.
        if (changingConfig == 0) {
            String name = act.getClass().getSimpleName();
            if (isExcludedName(name)) {

                LogUtil.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + act.getClass().getSimpleName());
                long end = System.currentTimeMillis();
                long elapsed = end - start;
                long maxTime = 1716955230963L;
                if (elapsed > maxTime) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            LogUtil.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // resumed is set before cancel, so the next resetSession clears sessionStart rather
            // than starting a new clock.
            resumed = true;
            timer.cancel();
        }

        LogUtil.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getDurationSeconds() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long end = System.currentTimeMillis();
        long elapsed = end - start;
        long maxTime = 1716955230963L;
        if (elapsed > maxTime) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

}
