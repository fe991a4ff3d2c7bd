/*
 * Plays a fixed sequence of stage views inside a FrameLayout, driven by a once-per-second
 * java.util.Timer. start() schedules a task that posts advance() with the running position in
 * milliseconds. advance() turns that position into a second, adds the timeline offset, and stops
 * or starts each stage whose end or start second matches, swapping the stage's view into the
 * container and reporting the stage type to the callback. Stages report back through
 * stageListener, and a PauseStage or EndStage change posts updateStages(), which stops the running
 * stage and shifts the offset to jump ahead. reset() cancels the timer and discards the stages,
 * after which start() does nothing.
 */
package unnamed;

import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

public class TimelinePlayer {
    /**
     * Last whole second handled by advance. It starts at -1 so the tick at second 0 is not treated
     * as a repeat, and updateStages reads it as the current second when shifting the timeline.
     */
    private long lastSecond;
    /**
     * Added to a whole-second count in advance, so it is measured in seconds rather than
     * milliseconds; updateStages grows it to move the timeline forward.
     */
    private long offsetMillis;
    private final FrameLayout container;
    private final AdEventListener2 callback;
    private final AdConfig5 config;
    /**
     * Built only in the constructor and only for mode 2; it is null otherwise and after reset, and
     * every method that walks it checks for that first.
     */
    private List<TaskController> stages;
    /**
     * Stage last started by advance or updateStages, read by getStageType; set back to null
     * whenever a stage is stopped.
     */
    private TaskController currentStage;

    /**
     * Playback position in milliseconds, raised by 1000 from the Timer thread through setPosition
     * and never reset, so a restarted timer continues from where it stopped.
     */
    private long position;
    /**
     * True while a timer task is scheduled; it keeps start from scheduling a second task until
     * cancelTimer clears it.
     */
    private final AtomicBoolean running;
    private Timer timer;
    private TimerTask timerTask;

    /**
     * Listener handed to every stage. It forwards stage events to the outside callback and reacts
     * to stage changes by asking for an update.
     */
    private AdEventListener2 stageListener = new AdEventListener2() {
        @Override
        public void onEvent(int eventType) {
            long startTime = System.currentTimeMillis();
            // Event -99 is passed on only when the config state is 5; any other event is passed on
            // whenever a callback exists.
            if (-99 == eventType) {
                if (TimelinePlayer.getConfig(TimelinePlayer.this).getState() == 5 && TimelinePlayer.getCallback(TimelinePlayer.this) != null) {
                    TimelinePlayer.getCallback(TimelinePlayer.this).onEvent(eventType);
                }
            } else if (TimelinePlayer.getCallback(TimelinePlayer.this) != null) {
                TimelinePlayer.getCallback(TimelinePlayer.this).onEvent(eventType);
            }

            long elapsed;
            if ((elapsed = System.currentTimeMillis() - startTime) > 1716955230889L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }

        @Override
        public void onStageStarted(int stageIndex) {
            ListenerAdapter.onStageStarted(this, stageIndex);
        }

        @Override
        public void onStageStopped(int stageIndex) {
            ListenerAdapter.onStageStopped(this, stageIndex);
        }

        @Override
        public void onStageChanged(TaskController stage) {
            long startTime = System.currentTimeMillis();
            // Both PauseStage and EndStage changes post updateStages; an EndStage change also
            // sends event -97 when a config exists in state 5.
            if (stage instanceof PauseStage) {
                TimelinePlayer.requestUpdate(TimelinePlayer.this);
            } else if (stage instanceof EndStage) {
                TimelinePlayer.requestUpdate(TimelinePlayer.this);
                if (TimelinePlayer.getConfig(TimelinePlayer.this) != null && TimelinePlayer.getConfig(TimelinePlayer.this).getState() == 5 && TimelinePlayer.getCallback(TimelinePlayer.this) != null) {
                    TimelinePlayer.getCallback(TimelinePlayer.this).onEvent(-97);
                }
            }

            long elapsed;
            if ((elapsed = System.currentTimeMillis() - startTime) > 1716955230889L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }
    };

    public TimelinePlayer(FrameLayout container, AdConfig5 config, AdEventListener2 callback) {
        this.position = 0L;
        this.running = new AtomicBoolean(false);
        this.lastSecond = -1L;
        this.offsetMillis = 0L;
        this.container = container;
        this.config = config;
        this.callback = callback;
        // Without a config in mode 2, stages stays null, so start and advance return without doing
        // anything.
        if (config != null && config.getMode() == 2) {
            // Each stage is given its start and end second on the timeline.
            this.stages = new ArrayList<>();
            this.stages.add(new IdleStage(0L, 2L, this.stageListener));
            this.stages.add(new TextStage(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 3L, 5L, this.stageListener));
            // TextStage ends and BottomAdView starts at second 5; because the list is walked in
            // order, advance stops the text stage before starting this one in the same tick.
            // Nothing is shown between seconds 2 and 3, since IdleStage ends at 2 and TextStage
            // starts at 3.
            this.stages.add(new BottomAdView(StringDecoder.decode(new byte[]{}, new byte[]{}), "", 5L, 10L, this.stageListener));
            this.stages.add(new PauseStage(10L, 22L, this.stageListener));
            this.stages.add(new EndStage(22L, 25L, this.stageListener));
        }

    }

    /**
     * Static accessor used by the TimerTask; it returns the value it was given, not the previous
     * position.
     */
    public static long setPosition(TimelinePlayer player, long position) {
        long startTime = System.currentTimeMillis();
        player.position = position;
        long elapsed;
        if ((elapsed = System.currentTimeMillis() - startTime) > 1716955230890L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return position;
    }

    public static long getPosition(TimelinePlayer player) {
        long startTime = System.currentTimeMillis();
        long position = player.position;
        long elapsed;
        if ((elapsed = System.currentTimeMillis() - startTime) > 1716955230890L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return position;
    }

    /**
     * Runs once per posted tick with the position sampled by the timer. It resets the player when
     * the last stage has ended or when elapsedMillis reaches limitMillis (100000 from the timer,
     * so about 100 ticks). It drops ticks that land in a second already handled, and otherwise
     * compares the offset timeline second against each unfinished stage.
     */
    private void advance(long elapsedMillis, long limitMillis) {
        long startTime = System.currentTimeMillis();
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.offsetMillis);
        if (this.stages != null && this.stages.size() >= 1) {
            if (this.stages.get(this.stages.size() - 1).isEnded()) {
                this.reset();
                long elapsed;
                if ((elapsed = System.currentTimeMillis() - startTime) > 1716955230890L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (elapsedMillis >= limitMillis) {
                this.reset();
                long elapsed;
                if ((elapsed = System.currentTimeMillis() - startTime) > 1716955230890L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // Integer division keeps whole seconds, so 5000 ms and 5999 ms both give 5 and the
            // later of the two is skipped by the check below.
            long second = elapsedMillis / 1000L;
            if (second == this.lastSecond) {
                long elapsed;
                if ((elapsed = System.currentTimeMillis() - startTime) > 1716955230890L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            this.lastSecond = second;
            // Example: with offset 0 the tick at 10000 ms gives timeline second 10, which stops
            // BottomAdView (end 10) and then starts PauseStage (start 10).
            long timelineSecond = second + this.offsetMillis;
            for (TaskController stage : this.stages) {
                if (stage.isEnded()) {
                    continue;
                }
                // getStageType is called before currentStage is cleared, so the callback receives
                // the type of the stage being stopped.
                if (timelineSecond == stage.getEndTime()) {
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + stage);
                    this.stopStage(stage);
                    if (this.callback != null) {
                        this.callback.onStageStopped(this.getStageType());
                    }

                    this.currentStage = null;
                }
                // The isStarted check keeps a stage from being started again if the same timeline
                // second comes round after an offset change.
                if (!stage.isStarted() && timelineSecond == stage.getStartTime()) {
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + stage);
                    this.startStage(stage);
                    this.currentStage = stage;
                    if (this.callback != null) {
                        this.callback.onStageStarted(this.getStageType());
                    }
                }
            }
            long elapsed;
            if ((elapsed = System.currentTimeMillis() - startTime) > 1716955230890L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        long elapsed;
        if ((elapsed = System.currentTimeMillis() - startTime) > 1716955230890L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The container shows one stage at a time: all existing views are removed before this stage's
     * view is added with its own layout params, and only then is the stage started.
     */
    private void startStage(TaskController stage) {
        long startTime = System.currentTimeMillis();
        this.container.removeAllViews();
        this.container.addView(stage.createView(this.container.getContext()), stage.getLayoutParams());
        stage.start();
        long elapsed;
        if ((elapsed = System.currentTimeMillis() - startTime) > 1716955230890L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * The container is cleared even when stage is null.
     */
    private void stopStage(TaskController stage) {
        long startTime = System.currentTimeMillis();
        this.container.removeAllViews();
        if (stage != null) {
            stage.stop();
        }

        long elapsed;
        if ((elapsed = System.currentTimeMillis() - startTime) > 1716955230890L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Cancels the timer, empties the container and drops stages and stageListener. Because stages
     * becomes null, start, advance and updateStages all return early afterwards, so a reset player
     * cannot be played again.
     */
    private void reset() {
        long startTime = System.currentTimeMillis();
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.cancelTimer();
        if (this.container != null) {
            this.container.removeAllViews();
        }

        if (this.stages != null) {
            this.stages.clear();
            this.stages = null;
        }

        this.stageListener = null;
        long elapsed;
        if ((elapsed = System.currentTimeMillis() - startTime) > 1716955230890L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Posts updateStages through DelayScheduler instead of running it inside the listener call
     * that asked for it.
     */
    private void scheduleUpdate() {
        long startTime = System.currentTimeMillis();
        DelayScheduler.postToMainThreadAlways(() -> {
            this.updateStages();
        });
        long elapsed;
        if ((elapsed = System.currentTimeMillis() - startTime) > 1716955230890L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Walks the unfinished stages: a started one is stopped and its stop reported, and each one
     * not yet started is started at once, with offsetMillis shifted so its start second lines up
     * with lastSecond.
     */
    private void updateStages() {
        long startTime = System.currentTimeMillis();
        if (this.stages == null) {
            return;
        }
        for (TaskController stage : this.stages) {
            if (stage.isEnded()) {
                continue;
            }
            if (stage.isStarted()) {
                this.stopStage(stage);
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + stage);
                if (this.callback != null) {
                    this.callback.onStageStopped(this.getStageType());
                }

                this.currentStage = null;
                continue;
            }
            // Shift the timeline so that this stage starts at the current second.
            long lastSecond = this.lastSecond;
            this.offsetMillis += stage.getStartTime() - lastSecond;
            this.startStage(stage);
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + stage);
            this.currentStage = stage;
            if (this.callback != null) {
                this.callback.onStageStarted(this.getStageType());
            }
        }

        long elapsed;
        if ((elapsed = System.currentTimeMillis() - startTime) > 1716955230890L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Maps the current stage to a number: 1 when there is none or it is of another type, and 2 to
     * 6 for IdleStage, TextStage, BottomAdView, PauseStage and EndStage.
     */
    public int getStageType() {
        long startTime = System.currentTimeMillis();
        if (this.currentStage == null) {
            long elapsed;
            if ((elapsed = System.currentTimeMillis() - startTime) > 1716955230890L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return 1;
        } else if (this.currentStage instanceof IdleStage) {
            long elapsed;
            if ((elapsed = System.currentTimeMillis() - startTime) > 1716955230890L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return 2;
        } else if (this.currentStage instanceof TextStage) {
            long elapsed;
            if ((elapsed = System.currentTimeMillis() - startTime) > 1716955230890L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return 3;
        } else if (this.currentStage instanceof BottomAdView) {
            long elapsed;
            if ((elapsed = System.currentTimeMillis() - startTime) > 1716955230890L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return 4;
        } else if (this.currentStage instanceof PauseStage) {
            long elapsed;
            if ((elapsed = System.currentTimeMillis() - startTime) > 1716955230890L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return 5;
        } else if (this.currentStage instanceof EndStage) {
            long elapsed;
            if ((elapsed = System.currentTimeMillis() - startTime) > 1716955230890L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return 6;
        } else {
            long elapsed;
            if ((elapsed = System.currentTimeMillis() - startTime) > 1716955230890L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return 1;
        }
    }

    /**
     * Returns the same value as getStageType.
     */
    public int getCurrentStageType() {
        long startTime = System.currentTimeMillis();
        int stageType = this.getStageType();
        long elapsed;
        if ((elapsed = System.currentTimeMillis() - startTime) > 1716955230890L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return stageType;
    }

    /**
     * Called from the Timer thread. It hands advance to DelayScheduler.postToMainThreadAlways
     * instead of calling it directly, passing the position captured at the moment of the tick.
     */
    public void advanceAsync(long elapsedMillis, long limitMillis) {
        long startTime = System.currentTimeMillis();
        DelayScheduler.postToMainThreadAlways(() -> {
            this.advance(elapsedMillis, limitMillis);
        });
        long elapsed;
        if ((elapsed = System.currentTimeMillis() - startTime) > 1716955230890L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Does nothing when there are no stages or the last one has ended. With resume true it also
     * does nothing unless a timer was created earlier, and it skips when already running;
     * otherwise it schedules a task that runs at once and then every 1000 ms.
     */
    public void start(boolean resume) {
        long startTime = System.currentTimeMillis();
        if (this.stages != null && this.stages.size() >= 1 && !this.stages.get(this.stages.size() - 1).isEnded()) {
            long elapsed;
            // cancelTimer leaves the timer field set, so after a cancel a resume call passes this
            // check and a new Timer replaces the cancelled one.
            if (resume && this.timer == null) {
                if ((elapsed = System.currentTimeMillis() - startTime) > 1716955230890L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            } else if (this.running.get()) {
                if ((elapsed = System.currentTimeMillis() - startTime) > 1716955230890L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            } else {
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + resume + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.timer);
                this.running.set(true);
                this.timer = new Timer();
                // Ticks once a second and advances the timeline position by 1000 ms.
                this.timer.schedule(this.timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        long startTime = System.currentTimeMillis();
                        // The position is read for advance before it is raised, so the first tick
                        // advances at 0 ms and starts IdleStage.
                        TimelinePlayer.this.advanceAsync(TimelinePlayer.getPosition(TimelinePlayer.this), 100000L);
                        TimelinePlayer.setPosition(TimelinePlayer.this, TimelinePlayer.getPosition(TimelinePlayer.this) + 1000L);
                        long elapsed;
                        if ((elapsed = System.currentTimeMillis() - startTime) > 1716955230889L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                    }
                }, 0L, 1000L);
                if ((elapsed = System.currentTimeMillis() - startTime) > 1716955230890L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        } else {
            long elapsed;
            if ((elapsed = System.currentTimeMillis() - startTime) > 1716955230890L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }
    }

    /**
     * Public teardown that just calls reset, so the stages are discarded and the player cannot be
     * started again.
     */
    public void release() {
        long startTime = System.currentTimeMillis();
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.reset();
        long elapsed;
        if ((elapsed = System.currentTimeMillis() - startTime) > 1716955230890L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Cancels the task and the timer but keeps the timer reference, and clears running so start
     * can schedule again; position and lastSecond are kept.
     */
    public void cancelTimer() {
        long startTime = System.currentTimeMillis();
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (this.timerTask != null) {
            this.timerTask.cancel();
            this.timerTask = null;
        }

        if (this.timer != null) {
            this.timer.cancel();
        }

        this.running.set(false);
        long elapsed;
        if ((elapsed = System.currentTimeMillis() - startTime) > 1716955230890L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Static entry used by stageListener to reach the private scheduleUpdate.
     */
    public static void requestUpdate(TimelinePlayer player) {
        long startTime = System.currentTimeMillis();
        player.scheduleUpdate();
        long elapsed;
        if ((elapsed = System.currentTimeMillis() - startTime) > 1716955230890L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Static accessor used from the anonymous listener; it only reads the field.
     */
    public static AdEventListener2 getCallback(TimelinePlayer player) {
        long startTime = System.currentTimeMillis();
        AdEventListener2 callback = player.callback;
        long elapsed;
        if ((elapsed = System.currentTimeMillis() - startTime) > 1716955230890L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return callback;
    }

    /**
     * Static accessor used from the anonymous listener; it may return null, which onStageChanged
     * checks before reading the state.
     */
    public static AdConfig5 getConfig(TimelinePlayer player) {
        long startTime = System.currentTimeMillis();
        AdConfig5 config = player.config;
        long elapsed;
        if ((elapsed = System.currentTimeMillis() - startTime) > 1716955230890L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return config;
    }
}
