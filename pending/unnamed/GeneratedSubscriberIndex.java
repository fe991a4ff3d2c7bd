/*
 * Holds a fixed lookup table that tells EventBus which handler methods the MainActivity and
 * SplashScreen classes declare, so they can be found by class rather than discovered at runtime.
 * The static initializer builds one SimpleSubscriberInfo per subscriber class and stores it
 * through putSubscriberInfo, keyed by the class that info reports. Handler method names are
 * produced by StringDecoder.decode when the class is first loaded. getSubscriberInfo then answers
 * lookups from the finished map, which nothing writes to after initialization.
 */
package unnamed;

import com.syvetor.main.MainActivity;
import com.syvetor.main.view.SplashScreen;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

/** Maps subscriber classes to their event handler methods. */
public class GeneratedSubscriberIndex implements SubscriberIndex {

    /**
     * Keyed by exact subscriber class and filled only in the static block, so any read after class
     * loading sees the complete, unchanging map.
     */
    private static final Map<Class<?>, SubscriberInfo> subscriberInfoByClass = new HashMap<>();

    static {
        // Six handler entries for MainActivity, each pairing a decoded method name with a class
        // and ThreadMode.MAIN, which makes EventBus deliver on the Android main thread; four of
        // the six also pass 0 and true, while the other two use the shorter constructor.
        putSubscriberInfo(
                new SimpleSubscriberInfo(
                        MainActivity.class,
                        true,
                        new SubscriberMethodInfo[]{
                                new SubscriberMethodInfo(
                                        StringDecoder.decode(
                                                new byte[]{
                                                },
                                                new byte[]{
                                                }),
                                        MainStickySubscriber.class,
                                        ThreadMode.MAIN,
                                        0,
                                        true),
                                new SubscriberMethodInfo(
                                        StringDecoder.decode(
                                                new byte[]{
                                                },
                                                new byte[]{
                                                }),
                                        MainEventSubscriber.class,
                                        ThreadMode.MAIN),
                                new SubscriberMethodInfo(
                                        StringDecoder.decode(
                                                new byte[]{
                                                },
                                                new byte[]{
                                                }),
                                        SplashStickySubscriber.class,
                                        ThreadMode.MAIN,
                                        0,
                                        true),
                                new SubscriberMethodInfo(
                                        StringDecoder.decode(
                                                new byte[]{
                                                },
                                                new byte[]{
                                                }),
                                        Placeholder.class,
                                        ThreadMode.MAIN),
                                new SubscriberMethodInfo(
                                        StringDecoder.decode(
                                                new byte[]{
                                                },
                                                new byte[]{
                                                }),
                                        FeatureFlag.class,
                                        ThreadMode.MAIN,
                                        0,
                                        true),
                                new SubscriberMethodInfo(
                                        StringDecoder.decode(
                                                new byte[]{
                                                },
                                                new byte[]{
                                                }),
                                        SettingsEventSubscriber.class,
                                        ThreadMode.MAIN,
                                        0,
                                        true),
                        }));

        // SplashScreen registers a single entry, in the same longer form with 0 and true as four
        // of the MainActivity entries above.
        putSubscriberInfo(
                new SimpleSubscriberInfo(
                        SplashScreen.class,
                        true,
                        new SubscriberMethodInfo[]{
                                new SubscriberMethodInfo(
                                        StringDecoder.decode(
                                                new byte[]{
                                                },
                                                new byte[]{
                                                }),
                                        ConfigChangeEvent.class,
                                        ThreadMode.MAIN,
                                        0,
                                        true),
                        }));

    }

    /**
     * Stores the info under the class it reports; a second info for the same class would replace
     * the first, since HashMap.put overwrites an existing key.
     */
    private static void putSubscriberInfo(SubscriberInfo info) {
        subscriberInfoByClass.put(info.getSubscriberClass(), info);
    }

    /**
     * Returns the registered info for an exact class match, or null when the class was never
     * registered; a subclass of MainActivity or SplashScreen is not matched here, because the map
     * compares Class keys by equality.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        SubscriberInfo info = subscriberInfoByClass.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
