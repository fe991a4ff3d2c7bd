/*
 * Supplies one shared OkHttp listener factory that gives every call the no-op EventListener.NONE,
 * so no request events are observed.
 */
package unnamed;

import okhttp3.EventListener;

/**
 * OkHttp 请求事件监听工厂：每个请求一个监听，不记录事件
 */
public class EventListenerFactoryProvider {
    private static final EventListener.Factory FACTORY = call -> EventListener.NONE;

    public static EventListener.Factory get() {
        return FACTORY;
    }
}
