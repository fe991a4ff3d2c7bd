/*
 * A single-method action with no arguments and no result, usable as a lambda.
 */
package unnamed;

/**
 * 防沉迷限制下退出游戏时执行的任务
 */
public interface ExitTask {
    void run();
}
