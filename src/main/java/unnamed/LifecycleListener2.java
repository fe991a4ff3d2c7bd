/*
 * Receives each lifecycle step, from creation through start, resume, pause, stop and destruction.
 */
package unnamed;

/**
 * 生命周期回调：创建、开始、恢复、暂停、停止与销毁（NoOpLifecycleListener 为其空实现）
 */
public interface LifecycleListener2 {
    void onCreate();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
