/*
 * start stamps the current time and zeroes duration without touching active; update refreshes
 * duration only while active and startTime is set; stop reads once more, then clears startTime so
 * the last duration stays.
 */
package unnamed;

/**
 * 激励广告播放状态（AdStateManager 持有）：active 为真期间记录开始时间，update 刷新已持续的时长
 */
public class ActiveStateTracker {
    public boolean active;
    public long startTime;
    public long duration;

    public void start() {
        startTime = System.currentTimeMillis();
        duration = 0;
    }

    public void stop() {
        update();
        startTime = 0;
    }

    public void update() {
        if (active && startTime > 0) {
            duration = System.currentTimeMillis() - startTime;
        }
    }
}
