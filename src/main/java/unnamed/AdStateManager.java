/*
 * Coordinates deferred work around a set of held string keys and a global active flag, all through
 * one lazily created shared instance. Acquiring, releasing and run-when-free requests are each
 * posted through HandlerDispatcher.postToMainThread, and the work happens in the private methods
 * those runnables call. Tasks wait in a queue while keys other than the caller's are held, and the
 * release that empties the key list runs and clears that queue. setActive instead runs on the
 * caller's thread, drives the ActiveStateTracker and pushes the new flag to every registered
 * listener.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdStateManager {
    /**
     * The holder class is not loaded until getInstance first touches it, so the singleton is
     * created lazily and its creation is thread-safe through class initialization.
     */
    public static class InstanceHolder {
        private static final AdStateManager INSTANCE = new AdStateManager();

        private InstanceHolder() { }

        public static AdStateManager getInstance() {
            return INSTANCE;
        }
    }
    
    /**
     * Keys are held at most once each, so a key acquired twice is freed by a single release; there
     * is no counting.
     */
    private final List<String> activeKeys;
    /**
     * Copy-on-write lists let callbacks add or remove entries while the lists are being iterated,
     * without a ConcurrentModificationException.
     */
    private final List<Runnable> pendingTasks = new CopyOnWriteArrayList<>();
    private final List<Callback3<Boolean>> listeners = new CopyOnWriteArrayList<>();
    private final ActiveStateTracker stateHolder = new ActiveStateTracker();

    private AdStateManager() {
        this.activeKeys = new CopyOnWriteArrayList<>();
    }

    public static AdStateManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public void addListener(Callback3<Boolean> listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void removeListener(Callback3<Boolean> listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    public boolean isActive() {
        // The tracker is updated before its flag is read, so the value returned is the tracker's,
        // not necessarily the one last passed to setActive.
        stateHolder.update();
        return stateHolder.active;
    }

    public void releaseKey(final String str) {
        // Releases, acquires and run-when-free requests all go through the same posting call, so
        // their effects on the key list happen in the posted code rather than on the caller's
        // thread.
        HandlerDispatcher.postToMainThread(new Runnable() {
            @Override
            public void run() {
                onKeyReleased(str);
            }
        }, false);
    }

    public void acquireKey(final String str) {
        HandlerDispatcher.postToMainThread(new Runnable() {
            @Override
            public void run() {
                addKeyInternal(str);
            }
        }, false);
    }

    public void runWhenFree(final String str, final Runnable runnable) {
        HandlerDispatcher.postToMainThread(new Runnable() {
            @Override
            public void run() {
                runWhenFreeInternal(str, runnable);
            }
        }, false);
    }

    /**
     * Listeners are notified on every call, even when the flag does not change.
     */
    public void setActive(boolean active){
        stateHolder.active = active;
        if (active){
            stateHolder.start();
        } else {
            stateHolder.stop();
        }
        for (Callback3<Boolean> callback3 : listeners) {
            callback3.onResult(active);
        }
    }

    private void onKeyReleased(String str) {
        activeKeys.remove(str);
        // Queued tasks run only once the last key is gone. For example, with keys "a" and "b"
        // held, releasing "a" runs nothing and a later release of "b" runs the queue in the order
        // the tasks were added.
        if (activeKeys.isEmpty()) {
            for (Runnable runnable : pendingTasks) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                runnable.run();
            }
            pendingTasks.clear();
        }
    }

    private void addKeyInternal(String str) {
        // Null keys and keys already held are ignored.
        if (str != null && !activeKeys.contains(str)) {
            activeKeys.add(str);
        }
    }

    // Runs the task now unless other keys are held; otherwise queues it until every key is released.
    private void runWhenFreeInternal(String str, Runnable runnable) {
        // Holding the caller's own key counts as free. With "a" and "b" held, a task for "a" runs
        // at once, while a task for "c" is queued.
        if (activeKeys.isEmpty() || activeKeys.contains(str)) {
            runnable.run();
            return;
        }
        StringBuilder sb = new StringBuilder();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(str);
        pendingTasks.add(runnable);
    }
}
