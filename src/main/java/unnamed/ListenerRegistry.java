/*
 * Holds long-lived login listeners, with no nulls and no duplicates.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 长期监听微信结果的监听者
 */
public class ListenerRegistry {
    private final List<LoginListener2> listeners = new CopyOnWriteArrayList<>();

    public void register(LoginListener2 listener) {
        // The copy-on-write list lets callers walk getListeners while another thread registers.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public List<LoginListener2> getListeners() {
        return listeners;
    }
}
