/*
 * Bridges JSON requests, keyed by a placement name, to ad components and reports each ad event
 * back to a listener as a JSON string carrying a numeric code. open creates or reuses a component
 * per name and registers callbacks that update per-name ready flags, pending tasks and a busy flag
 * shared by all instances. show, hide, enqueueTask and dispatchAction look up an already-opened
 * component by the same name, so open must run first for that name. Work posted to the main thread
 * through MainScheduler checks the destroyed flag before touching a component.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.statistics.SensorsMustangAD;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityDispatcher {

    private static final String tag = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Used both as the ad config context and as the fallback when ActivityUtils has no top
     * activity.
     */
    private Activity activity;
    /**
     * One component per placement name; entries are added by open and never removed, so a name is
     * created once and reused after that.
     */
    private HashMap<String, AdComponent> handlers = new HashMap<>();
    /**
     * Set to false on every open and to true only by onAdComplete; dispatchAction acts only while
     * this is true.
     */
    private HashMap<String, Boolean> readyStates = new HashMap<>();
    /**
     * Holds at most one task per name, set by queueTask; onAdShow drops it unrun, while the
     * fallback error code runs and then removes it.
     */
    private HashMap<String, Runnable> pendingTasks = new HashMap<>();
    /**
     * Stops already-posted main-thread work from running; it does not clear the maps or release
     * components.
     */
    private boolean destroyed;

    /**
     * Static, so it is shared across all dispatchers; it is written only by onAdReady when it
     * clears the busy flag.
     */
    private static long lastTimestamp = 0;
    /**
     * Static and process-wide; set true by onAdShow and cleared by onAdReady or by a non-fallback
     * error.
     */
    private static boolean busy;

    public ActivityDispatcher(Activity activity) {
        this.activity = activity;
    }

    public static boolean isBusy() {
        return busy;
    }

    public static long getLastTimestamp() {
        return lastTimestamp;
    }

    /**
     * Returns the argument so a caller can assign and use it in one expression.
     */
    public static long setLastTimestamp(long timestamp) {
        lastTimestamp = timestamp;
        return timestamp;
    }

    public static boolean setBusy(boolean busy) {
        ActivityDispatcher.busy = busy;
        return busy;
    }

    /**
     * Only sets the flag; later calls to open, show or hide still reach the components.
     */
    public void destroy() {
        destroyed = true;
    }

    /**
     * Returns null only for a null request; otherwise it returns the cached or new component for
     * the name.
     */
    public AdComponent open(JSONObject o, MessageListener listener) throws JSONException {
        if (o == null || handlers == null) return null;
        AdComponent component = null;
        // A missing key yields an empty string from optString, and that empty name is still used
        // as a map key.
        final String name = o.optString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // One outgoing message object per open call; every callback writes its event code under
        // the same key, so each message carries only the latest code, plus any error title an
        // earlier error left behind.
        final JSONObject json = new JSONObject();
        json.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), name);
        component = handlers.get(name);
        // Resetting readiness before the lookup means a reopened name blocks dispatchAction until
        // onAdComplete fires again.
        readyStates.put(name, false);
        // Defaults to -1 when absent, which selects the regular createAd path below.
        int viewType = o.optInt(StringDecoder.decode(new byte[]{},
                new byte[]{}), -1);

        // The callbacks capture this call's json and listener, so later opens of the same name
        // keep reporting through the first listener.
        if (component == null) {
            AdViewConfig config = new AdViewConfig();
            config.setContext(activity);
            config.setPlacementId(name);
            // Event codes sent to the listener are: 1 complete, 2 failed, 3 loaded, 4 show, 5
            // error, 6 ready, 7 reward, 8 tick, 9 expose, 10 skip.
            AdCallbackAdapter callbackAdapter = new AdCallbackAdapter() {
                @Override
                public void onAdShow() {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    // Once the ad shows, a queued task for this name is discarded without running.
                    if (pendingTasks.get(name) != null) {
                        pendingTasks.remove(name);
                    }
                    try {
                        json.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}), 4);
                        listener.onMessage(json.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Marks an ad as on screen for every dispatcher until onAdReady or a
                    // non-fallback error clears it.
                    setBusy(true);
                    // Tracking is sent only for build channels with the decoded prefix, reading
                    // the component back from handlers by name.
                    if (BuildConfig.CHANNEL.startsWith(StringDecoder.decode(new byte[]{},
                            new byte[]{}))) {
                        SensorsMustangAD.Companion sensors = SensorsMustangAD.Companion;
                        sensors.getInstance().trackShow(handlers.get(name));
                        sensors.getInstance().trackExposure(handlers.get(name));
                        sensors.getInstance().trackShowWithPosition(handlers.get(name), name);
                    }
                }

                @Override
                public void onAdComplete() {
                    readyStates.put(name, true);
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    try {
                        json.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}), 1);
                        listener.onMessage(json.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdFailed(String msg) {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    String msg2 = StringDecoder.decode(new byte[]{},
                            new byte[]{}) + msg;
                    try {
                        json.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}), 2);
                        listener.onMessage(json.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdError(AdError3 error) {
                    super.onAdError(error);
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});

                    // This error code hands over to the queued task instead of reporting a failure.
                    if (error.getPosition() == ComponentManager.Companion.getInstance().getErrorCodes().getFallbackCode()) {
                        // No message is sent and the busy flag is left unchanged on this path;
                        // with no queued task the error is absorbed silently.
                        Runnable task = pendingTasks.get(name);
                        if (task != null) {
                            task.run();
                            pendingTasks.remove(name);
                        }
                    } else {
                        try {
                            json.put(StringDecoder.decode(new byte[]{},
                                    new byte[]{}), 5);
                            json.put(StringDecoder.decode(new byte[]{},
                                    new byte[]{}), error.getTitle());
                            listener.onMessage(json.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Clears busy without touching the timestamp, unlike onAdReady.
                        setBusy(false);
                    }
                }

                @Override
                public void onAdLoaded() {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    try {
                        json.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}), 3);
                        listener.onMessage(json.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdExpose() {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    try {
                        json.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}), 9);
                        listener.onMessage(json.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdTick() {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    try {
                        json.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}), 8);
                        listener.onMessage(json.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdReward() {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    try {
                        json.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}), 7);
                        listener.onMessage(json.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdReady() {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    try {
                        json.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}), 6);
                        listener.onMessage(json.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The timestamp is written only on a busy-to-idle transition, so repeated
                    // ready events after the first do not move it.
                    if (isBusy()) {
                        setBusy(false);
                        setLastTimestamp(System.currentTimeMillis());
                    }
                }

                @Override
                public void onAdSkip() {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    try {
                        json.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}), 10);
                        listener.onMessage(json.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            };
            // Fractions of the screen size, both defaulting to -1 so an absent value fails the
            // check below.
            double x = o.optDouble(StringDecoder.decode(new byte[]{},
                    new byte[]{}), -1);
            double y = o.optDouble(StringDecoder.decode(new byte[]{},
                    new byte[]{}), -1);
            if (viewType == 1 && x != -1 && y != -1) {
                FrameLayout layout = new FrameLayout(activity);
                layout.setLeft(0);
                // For example, a 1080-pixel-wide screen with x 0.5 gives a right edge of 540; y
                // scales the height the same way.
                layout.setRight((int) (ScreenUtils.getScreenWidth() * x));
                layout.setTop(0);
                layout.setBottom((int) (ScreenUtils.getScreenHeight() * y));
                config.setContainer(layout);
                // This provider call receives the raw request and the callbacks rather than the
                // config holding the container.
                component = ComponentManager.Companion.getInstance().getAdProvider().createSizedAd(activity, o, callbackAdapter);
                String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + name;
                handlers.put(name, component);
                // Sized ads are returned without loading them here.
                return component;
            } else {
                // Regular ads are built from the config carrying context and placement name, then
                // fall through to prepareAd.
                component = ComponentManager.Companion.getInstance().getAdProvider().createAd(config, callbackAdapter);
            }
            String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + name;
            handlers.put(name, component);
        }
        // Runs both for a newly created regular component and for any cached one, including a
        // cached sized ad.
        component.prepareAd();
        return component;
    }

    /**
     * Returns true only when the name is non-empty and a component was opened for it, and then
     * resumes it against the stored activity.
     */
    public boolean show(JSONObject o) {
        if (o == null) return false;
        String name = o.optString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        if (!TextUtils.isEmpty(name)) {
            AdComponent component = handlers.get(name);
            if (component != null) {
                component.onResumeActivity(activity);
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                return true;
            }
        }
        return false;
    }

    /**
     * Does nothing for a name that has no component; otherwise the task is stored on the main
     * thread.
     */
    public void enqueueTask(JSONObject o, Runnable task) {
        if (o == null) return;
        if (handlers == null) return;
        String name = o.optString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        AdComponent component = handlers.get(name);
        if (component != null) {
            MainScheduler.runOnMain(() -> queueTask(name, task, component), false);
        }
    }

    /**
     * Returns true under the same conditions as show, but calls showAd on the component.
     */
    public boolean hide(JSONObject o) {
        if (o == null) return false;
        String name = o.optString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        if (!TextUtils.isEmpty(name)) {
            AdComponent component = handlers.get(name);
            if (component != null) {
                component.showAd();
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                return true;
            }
        }
        return false;
    }

    /**
     * Also requires the ready flag, so an action sent before onAdComplete is dropped.
     */
    public void dispatchAction(JSONObject o) throws JSONException {
        if (handlers == null) return;
        String name = o.optString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        int actionType = o.optInt(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        AdComponent component = handlers.get(name);
        if (component != null && Boolean.TRUE.equals(readyStates.get(name))) {
            MainScheduler.runOnMain(() -> handleAction(actionType, o, component), false);
        }
    }

    /**
     * Runs on the main thread and returns early if the dispatcher was destroyed after posting.
     */
    private void handleAction(int actionType, JSONObject o, AdComponent component) {
        if (destroyed) return;
        // Prefers the current foreground activity so the ad attaches to what is on screen, falling
        // back to the stored one.
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            activity = this.activity;
        }
        // Action type 1 hands the request to the provider; any other value, including a missing
        // key that optInt reads as 0, takes the else branch.
        if (actionType == 1) {
            ComponentManager.Companion.getInstance().getAdProvider().showAd(activity, o, component);
        } else {
            // The decoded boolean key defaults to false when absent and is written straight into
            // the config's clickable setting.
            boolean reverse = o.optBoolean(StringDecoder.decode(new byte[]{},
                    new byte[]{}), false);
            component.getConfig().setClickable(reverse);
            component.onResumeActivity(activity);
        }
    }

    private void queueTask(String name, Runnable task, AdComponent component) {
        if (destroyed) return;
        // A second call for the same name replaces the earlier unrun task.
        pendingTasks.put(name, task);
        component.onResumeActivity(activity);
    }
}
