package unnamed;

/**
 * 防沉迷计时状态：开始、停止、随应用前后台暂停与恢复；监听器更换时得到通知
 */
public interface PlaybackState {
    void start();

    void stop();

    void onPause();

    void onResume();

    default void updateListener() {
    }
}
