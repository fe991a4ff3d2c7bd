/*
 * Supplies EventBus with prebuilt subscriber metadata so it can find subscriber methods from this
 * map. The static block fills the map once at class load; getSubscriberInfo returns the entry for
 * a class or null, and on null EventBus falls back to its own method lookup.
 */
package unnamed;

import com.syvetor.idiom.web.IdiomWebInterface;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/**
 * EventBus 索引类
 * <p>
 * 用于存储事件订阅信息的索引
 * 
 */
public class EventBusIndex implements SubscriberInfoIndex {

    /**
     * Keyed by subscriber class; registering the same class again would replace the earlier entry.
     */
    private static final Map<Class<?>, SubscriberInfo> subscriberInfoMap;

    static {

        subscriberInfoMap = new HashMap<>();

        // 注册 IdiomWebInterface 的订阅信息
        register(new SimpleSubscriberInfo(IdiomWebInterface.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), IdiomWebEvent.class, ThreadMode.MAIN)
        }));
    }

    private static void register(SubscriberInfo subscriberInfo) {
        subscriberInfoMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        SubscriberInfo info = subscriberInfoMap.get(subscriberClass);
        return info != null ? info : null;
    }
}
