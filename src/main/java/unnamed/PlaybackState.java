/*
 * One timing state. It gets start first, and stop ends it before a replacement takes over.
 */
package unnamed;

/**
 * 防沉迷计时状态：开始、停止（监听器更换、换上新状态时）、随应用前后台暂停与恢复
 */
public interface PlaybackState {
    void start();

    void stop();

    void onPause();

    void onResume();
}
