/*
 * Wraps another Timeline and answers the window and period queries it overrides, including next,
 * previous, first and last window lookups under repeat and shuffle modes, by passing each call
 * with its arguments unchanged to the wrapped timeline and returning that result. Subclasses
 * extend it and override only the calls whose answers they need to change.
 */
package unnamed;

import com.google.android.exoplayer2.Timeline;

/**
 * Forwards all calls to a wrapped timeline.
 */

public abstract class ForwardingTimeline extends Timeline {

  /**
   * The wrapped timeline; public and final, so subclasses and callers read it directly and it
   * cannot be replaced after construction.
   */
  public final Timeline timeline;

  /**
   * No null check is made here, so a null timeline only fails later, when the first forwarded call
   * dereferences it.
   */
  public ForwardingTimeline(Timeline timeline) {
    this.timeline = timeline;
  }

  @Override
  public int getWindowCount() {
    return timeline.getWindowCount();
  }

  @Override
  public int getPeriodCount() {
    return timeline.getPeriodCount();
  }

  @Override
  public Timeline.Window getWindow(int index, Timeline.Window window, long defaultPositionProjectionUs) {
    return timeline.getWindow(index, window, defaultPositionProjectionUs);
  }

  @Override
  public Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds) {
    return timeline.getPeriod(periodIndex, period, setIds);
  }

  @Override
  public int getIndexOfPeriod(Object uid) {
    return timeline.getIndexOfPeriod(uid);
  }

  @Override
  public Object getUidOfPeriod(int periodIndex) {
    return timeline.getUidOfPeriod(periodIndex);
  }

  @Override
  public int getFirstWindowIndex(boolean shuffleModeEnabled) {
    return timeline.getFirstWindowIndex(shuffleModeEnabled);
  }

  @Override
  public int getLastWindowIndex(boolean shuffleModeEnabled) {
    return timeline.getLastWindowIndex(shuffleModeEnabled);
  }

  @Override
  public int getNextWindowIndex(
      int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
    return timeline.getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
  }

  @Override
  public int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
    return timeline.getPreviousWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
  }
}
