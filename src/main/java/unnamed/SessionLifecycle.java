/*
 * Hooks a session timer implements to start, resume, pause and stop its count.
 */
package unnamed;

/**
 * 会话计时的生命周期
 */
public interface SessionLifecycle {
    void start();

    void resume();

    void pause();

    void stop();
}
