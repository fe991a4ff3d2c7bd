/*
 * Receives events one at a time as untyped objects to handle.
 */
package unnamed;

/**
 * 事件的订阅者：EventDispatcher2 把事件逐个交给它处理
 */
public interface EventSubscriber {
    void handleEvent(Object event);
}
