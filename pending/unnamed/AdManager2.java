/*
 * Keeps one shared instance that maps non-empty string keys to AdErrorListener callbacks and runs
 * a one-time SDK start-up guarded by two AtomicBoolean flags. register, unregister and lookup read
 * and write the shared ArrayMap. initialize calls AdSdkLoader.init on the first call only, then
 * reports success to the optional callback on that call and on any later call once start-up is
 * done. Each public method reads the wall clock before and after its work and prints the
 * difference only when it exceeds a fixed constant.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Manager for ad SDK integration.
 */
public class AdManager2 {

    /**
     * Set to true by initialize just before the SDK loader runs, so isInitialized already reports
     * true while AdSdkLoader.init is still executing.
     */
    private final AtomicBoolean     initDone  = new AtomicBoolean();
    /**
     * A single AdLoaderImpl is created per manager and returned unchanged by every getEventLogger
     * call.
     */
    private final TaskManager       eventLogger = new AdLoaderImpl();
    /**
     * Null or empty keys are never stored, removed or looked up. Registering an existing key
     * replaces its listener, and a null listener may be stored.
     */
    private final ArrayMap<String, AdErrorListener> entries  = new ArrayMap<>();
    /**
     * Set first in the start-up branch of initialize, so a later call seeing it without initDone
     * returns without running start-up again.
     */
    private final AtomicBoolean     initStarted = new AtomicBoolean();

    /**
     * Returns the singleton instance.
     */
    public static AdManager2 getInstance() {
        // Delegates to the nested holder, whose static INSTANCE is built when that class is first
        // initialized; the JVM runs that initialization once.
        long currentTimeMillis = System.currentTimeMillis();
        AdManager2 adManager = SingletonHolder.getInstance();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        // The elapsed milliseconds and a decoded suffix are printed only above this constant;
        // otherwise the method returns silently.
        if (currentTimeMillis2 > 1716955230865L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adManager;
    }

    /**
     * Registers an ad placement with a listener.
     */
    public void register(String str, AdErrorListener adListener) {
        long currentTimeMillis = System.currentTimeMillis();
        // TextUtils.isEmpty is true for both null and "", so such keys are ignored without any
        // error.
        if (!TextUtils.isEmpty(str)) {
            this.entries.put(str, adListener);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230865L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Private, so instances come only from SingletonHolder.INSTANCE.
     */
    private AdManager2() {
    }

    /**
     * Checks whether the SDK finished initialization.
     */
    public boolean isInitialized() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = this.initDone.get();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230865L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Unregisters a placement by key.
     */
    public void unregister(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!TextUtils.isEmpty(str)) {
            this.entries.remove(str);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230865L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Retrieves the listener associated with a key.
     */
    public AdErrorListener lookup(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        // A null or empty key returns null on both timing branches without touching the map.
        if (TextUtils.isEmpty(str)) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 <= 1716955230865L) {
                return null;
            }
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        // Null both for an unknown key and for a key registered with a null listener; callers
        // cannot tell the two apart.
        AdErrorListener listener = this.entries.get(str);
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1716955230865L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the event logger tied to the ad SDK.
     */
    public TaskManager getEventLogger() {
        long currentTimeMillis = System.currentTimeMillis();
        TaskManager taskManager = this.eventLogger;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230865L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return taskManager;
    }

    /**
     * Starts initialization if not already started.
     */
    public void initialize(Context context, RequestConfig requestConfig, DownloadCallback downloadCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        // Already started: the callback gets onSuccess again on every repeated call, but
        // AdSdkLoader.init is not called again.
        if (this.initDone.get()) {
            if (downloadCallback != null) {
                downloadCallback.onSuccess();
            }
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 <= 1716955230865L) {
                return;
            }
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (this.initStarted.get()) {
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 <= 1716955230865L) {
                return;
            }
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // Both flags are set before init runs, so a call arriving during AdSdkLoader.init
            // takes the first branch and gets onSuccess immediately.
            this.initStarted.set(true);
            this.initDone.set(true);
            AdSdkLoader.getInstance().init(context);
            // The callback is optional; null skips notification.
            if (downloadCallback != null) {
                downloadCallback.onSuccess();
            }
            long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis4 > 1716955230865L) {
                System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static final class SingletonHolder {
        private static final AdManager2 INSTANCE = new AdManager2();
        /** Holds the single instance. */
        private SingletonHolder() {
        }

        public static AdManager2 getInstance() {
            long currentTimeMillis = System.currentTimeMillis();
            AdManager2 adManager2 = INSTANCE;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1716955230865L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adManager2;
        }
    }
}
