/*
 * A listener handed one event of type T at a time.
 */
package unnamed;

/**
 * 收到一个事件的监听器
 */
public interface Listener2<T> {
    void onEvent(T event);
}
