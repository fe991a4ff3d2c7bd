/*
 * Callbacks a timed process reports to: slow-log notes, numbered steps, messages and completion.
 */
package unnamed;

/**
 * 计时过程的回调
 */
public interface TimingCallbacks {
    void onSlowLog(String message);

    void onStep(int step);

    void onMessage(String message);

    void onComplete();
}
