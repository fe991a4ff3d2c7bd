/*
 * Told when a launch-state check starts, then whether a prompt opened.
 */
package unnamed;

/**
 * 启动状态查询的回调：查询开始，以及是否已打开了不可用或登出提示
 */
public interface LaunchStateListener {

    void onCheckStarted();

    void onLaunchState(boolean launched);
}
