/*
 * Gives callers one shared EventManager whose calls all pass through to other singletons. Listener
 * registration and removal go to HighEcpmPreloader, and ad-source lists come from
 * AdLoaderSelector, so each method makes a single delegate call and returns its result.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class EventManager {

    /**
     * Lazy-holder idiom: the JVM creates INSTANCE once, and thread-safely, when Holder is first
     * initialized by a call to getInstance.
     */
    public static final class Holder {
        private static final EventManager INSTANCE = new EventManager();

        private Holder() {
        }

        public static EventManager getInstance() {
            long lastCheckTime = System.currentTimeMillis();
            EventManager instance = INSTANCE;
            long timeSpent = System.currentTimeMillis() - lastCheckTime;
            if (timeSpent > 1716955231203L) {
                System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return instance;
        }
    }

    private final List<Listener2<AdSourceConfig>> listeners;

    /**
     * The constructor is public, so other instances can exist, but every method delegates to
     * shared singletons, so all instances act alike.
     */
    public EventManager() {
        listeners = new ArrayList<>();

    }

    /**
     * Delegates to Holder, so both getInstance methods return the same object.
     */
    public static EventManager getInstance() {
        long lastCheckTime = System.currentTimeMillis();
        EventManager instance = Holder.getInstance();
        long timeSpent = System.currentTimeMillis() - lastCheckTime;
        if (timeSpent > 1716955231203L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * The listener goes to HighEcpmPreloader's singleton, not to this object, so listeners added
     * through any EventManager end up in the same place.
     */
    public void addListener(Listener2<AdSourceConfig> listener) {
        long lastCheckTime = System.currentTimeMillis();
        HighEcpmPreloader.getInstance().addListener(listener);
        long timeSpent = System.currentTimeMillis() - lastCheckTime;
        if (timeSpent > 1716955231204L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Each call goes to AdLoaderSelector.buildAdList; adUnitId must not be null and priority is
     * passed through unchanged.
     */
    public List<AdSourceConfig> getEvents(@NonNull String adUnitId, int priority) {
        long lastCheckTime = System.currentTimeMillis();
        List<AdSourceConfig> result = AdLoaderSelector.buildAdList(adUnitId, priority);
        long timeSpent = System.currentTimeMillis() - lastCheckTime;
        if (timeSpent > 1716955231204L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns HighEcpmPreloader's result for the removal unchanged.
     */
    public boolean removeListener(Listener2<AdSourceConfig> listener) {
        long lastCheckTime = System.currentTimeMillis();
        boolean result = HighEcpmPreloader.getInstance().removeListener(listener);
        long timeSpent = System.currentTimeMillis() - lastCheckTime;
        if (timeSpent > 1716955231204L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
