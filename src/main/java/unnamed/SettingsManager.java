/*
 * Process-wide singleton that keeps the ad settings. It restores a cached value, an enabled flag,
 * a mode, a server-enabled flag and an optional override from a PrefsStore, and refreshes them
 * over the network. refresh posts device info, parses an AdInfo4 into `settings` and finishes in
 * applyRemoteSettings. fetchSettings either answers from the cache or routes to fetchUserConfig
 * (privacy policy agreed) or fetchRemoteSettings, whose results end in storeSettings and
 * dispatchResponse, which calls the queued ResultCallback5 listeners. Requests start only once the
 * userReady, storagePermitted and appForeground gates are open; the constructor,
 * postLifecycleState and setNetworkAvailable open them, and loading flags plus single-retry
 * counters govern each request path.
 */
package unnamed;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talratra.guang.base.beans.UserInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsManager {

    /**
     * Written once inside the synchronized block of getInstance. Being volatile lets the
     * unsynchronized first read there see a fully constructed manager.
     */
    private static volatile SettingsManager instance;
    /**
     * Replaced by every successful refresh response and read by getSettings, obtainSettings and
     * checkAndReport. It is null until the first refresh response arrives or accessSetSettings
     * assigns it.
     */
    private AdInfo4 settings;
    private PrefsStore prefStore;
    /**
     * In-memory mirror of the persisted fields, written by loadPrefs and storeSettings. A
     * non-empty value here lets fetchSettings answer without any request.
     */
    private String cachedValue;
    private boolean cachedEnabled;
    public int cacheMode;
    /**
     * Time of the last markDailyChecked call. refresh and scheduleDailyCheck compare it with the
     * current time through isSameDay.
     */
    private long lastCheckTime;
    public boolean enabledByServer;
    /**
     * Set only by setNetworkAvailable(false) and never cleared in this class. Once set,
     * obtainSettings and the non-agreed branch of fetchSettings answer status -2 at once.
     */
    private boolean disabled;
    private KeyValueClient requestClient;
    /**
     * Listeners waiting for the next dispatchResponse. The copy-on-write list lets
     * dispatchResponse iterate over a snapshot while a callback adds to the list.
     */
    private List<ResultCallback5> pendingCallbacks;
    /**
     * One-shot listener stored by obtainSettings. A second obtainSettings call before an answer
     * replaces the first listener, and every path that answers it sets the field back to null.
     */
    private ServerResponder settingsCallback;
    /**
     * userReady, storagePermitted and appForeground must all be true before refresh sends its
     * request; each is only ever switched from false to true.
     */
    private boolean userReady = false;
    private boolean storagePermitted = false;
    private boolean appForeground = false;
    /**
     * Marks a fetchSettings request that could not start yet. onLifecycleState and
     * setNetworkAvailable resume it, and dispatchResponse clears it.
     */
    private boolean pendingLoad;
    /**
     * In-flight guards: settingsLoading for refresh, remoteLoading for fetchRemoteSettings and
     * userFetching for fetchUserConfig. A call made while its flag is set returns without a
     * request.
     */
    private boolean settingsLoading;
    private boolean remoteLoading;
    /**
     * Each error path retries only while its counter is 0, so each path gets one retry. Nothing in
     * this class resets the counters, so after that first retry every later failure of that path
     * is reported at once.
     */
    private int remoteRetryCount = 0;
    private int settingsRetryCount = 0;
    private int userRetryCount = 0;
    private boolean settingsLoaded = false;
    /**
     * Set when the server turns the feature on while the splash is ready, so that the next
     * server-enabled response still reloads StartupGuard.
     */
    private boolean pendingRefresh = false;
    /**
     * When non-null, isCachedEnabled returns this instead of cachedEnabled. loadPrefs leaves it
     * null when no stored override exists.
     */
    public Boolean overrideFlag;
    private boolean dayCheckDone;
    /**
     * True while a delayed refresh posted by scheduleDailyCheck is waiting. resetDelayedFlag
     * clears it when the delay ends.
     */
    private boolean delayedRetryPending;
    /**
     * Per-device offset in minutes (0 to 9) used by scheduleDailyCheck, computed on first need
     * from the device id.
     */
    private int delayMinutes;
    /**
     * Delayed refreshes from scheduleDailyCheck run on the main thread through this handler.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean userFetching;

    /**
     * storagePermitted starts true on Android Q and later, or when the permission is already
     * granted; otherwise it waits for state 1 or 2 in onLifecycleState. prefStore must be created
     * before loadPrefs, which reads from it.
     */
    private SettingsManager() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(AppInitializer2.getApplication(),
                        StringDecoder.decode(new byte[] {}, new byte[] {})) == PackageManager.PERMISSION_GRANTED) {
            this.storagePermitted = true;
        }
        this.prefStore = new PrefsStore(AppInitializer2.getApplication(),
                StringDecoder.decode(new byte[] {}, new byte[] {}));
        this.pendingCallbacks = new CopyOnWriteArrayList<>();
        this.loadPrefs();
    }

    /**
     * Returns the field as it is, including null before any refresh response.
     */
    public static AdInfo4 accessSettings(SettingsManager manager) {
        long startTime = System.currentTimeMillis();
        AdInfo4 settings = manager.settings;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return settings;
    }

    /**
     * Forwards to applyResponse so code outside the class can complete a user-config result with
     * an override.
     */
    public static void accessApplyResponse(SettingsManager manager, ApiResult result, Boolean override) {
        long startTime = System.currentTimeMillis();
        manager.applyResponse(result, override);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public static int accessSettingsRetryCount(SettingsManager manager) {
        long startTime = System.currentTimeMillis();
        int count = manager.settingsRetryCount;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return count;
    }

    /**
     * Reads the JSON that saveSettingsAsync stored and parses it into an AdInfo4 with fastjson. It
     * returns null for an empty or missing string and for any exception while reading or parsing;
     * obtainSettings then substitutes a status -1 object.
     */
    private AdInfo4 loadCachedSettings() {
        long startTime = System.currentTimeMillis();
        try {
            String json = this.prefStore.getString(StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (!TextUtils.isEmpty(json)) {
                AdInfo4 result = JSON.parseObject(json, AdInfo4.class);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955231237L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return result;
            }
        } catch (Exception e) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231237L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return null;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return null;
    }

    /**
     * Runs on the task runner through postLifecycleState. States 1 and 2 open the storage gate,
     * and states 3 and 4 open the foreground gate, each only the first time; any other value does
     * nothing. Opening the foreground gate also resumes a deferred fetchSettings request before
     * calling refresh.
     */
    private void onLifecycleState(int state) {
        long startTime = System.currentTimeMillis();
        switch (state) {
            case 1:
            case 2:
                if (!this.storagePermitted) {
                    this.storagePermitted = true;
                    this.refresh();
                }
                break;
            case 3:
            case 4:
                if (!this.appForeground) {
                    this.appForeground = true;
                    // A deferred request goes to fetchUserConfig when the policy is agreed, or to
                    // fetchRemoteSettings only if userReady. Otherwise pendingLoad stays set for
                    // setNetworkAvailable(true) to pick up.
                    if (this.pendingLoad) {
                        if (PrivacyPolicyManager.getInstance().isAgreed()) {
                            this.fetchUserConfig();
                        } else if (this.userReady) {
                            this.fetchRemoteSettings();
                        }
                    }
                    this.refresh();
                }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

    }

    public static void accessApplyCachedResult(SettingsManager manager, AdInfo4 settings, Boolean override) {
        long startTime = System.currentTimeMillis();
        manager.applyCachedResult(settings, override);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public static void accessApplyRemoteSettings(SettingsManager manager, AdInfo4 settings, Boolean override) {
        long startTime = System.currentTimeMillis();
        manager.applyRemoteSettings(settings, override);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * A null callback is ignored. Duplicates are not filtered, so a callback registered twice is
     * called twice by the next dispatchResponse.
     */
    private void addPendingCallback(ResultCallback5 callback) {
        long startTime = System.currentTimeMillis();
        if (callback == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231237L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        } else {
            if (this.pendingCallbacks == null) {
                this.pendingCallbacks = new ArrayList<>();
            }
            this.pendingCallbacks.add(callback);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231237L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

    }

    /**
     * Forwards to sendEvent. All five arguments go into the reported event unchanged.
     */
    public static void accessSendEvent(SettingsManager manager, String eventName, String value, boolean flag, int mode,
            boolean serverEnabled) {
        long startTime = System.currentTimeMillis();
        manager.sendEvent(eventName, value, flag, mode, serverEnabled);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Builds a JSON event from the name, one fixed entry and the four settings fields, logs it,
     * and hands it to AdReporter. A JSONException is only printed, so a partly filled event is
     * still logged and dispatched.
     */
    private void sendEvent(String eventName, String value, boolean flag, int mode, boolean serverEnabled) {
        long startTime = System.currentTimeMillis();
        JSONObject event = new JSONObject();

        try {
            event.put(StringDecoder.decode(new byte[] {}, new byte[] {}), eventName);
            event.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    StringDecoder.decode(new byte[] {}, new byte[] {}));
            event.put(StringDecoder.decode(new byte[] {}, new byte[] {}), value);
            event.put(StringDecoder.decode(new byte[] {}, new byte[] {}), flag);
            event.put(StringDecoder.decode(new byte[] {}, new byte[] {}), mode);
            event.put(StringDecoder.decode(new byte[] {}, new byte[] {}), serverEnabled);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        LogUtil.info(StringDecoder.decode(new byte[] {}, new byte[] {}),
                StringDecoder.decode(new byte[] {}, new byte[] {}) + event.toString());
        AdReporter.getInstance(AppInitializer2.getApplication()).dispatchEvent(
                StringDecoder.decode(new byte[] {}, new byte[] {}), event);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

    }

    /**
     * Persists only when the result is not enabled (persist is !flag). With enabled true, memory
     * and the config are updated but the stored values keep their old state. It then syncs
     * ServerClock, notifies the pending callbacks and clears userFetching so that a new
     * fetchUserConfig can start.
     */
    private void applyResponse(ApiResult result, Boolean override) {
        long startTime = System.currentTimeMillis();
        String value = result.value;
        boolean flag = result.enabled;
        this.storeSettings(value, flag, result.priority, result.serverEnabled, !flag, override);
        ServerClock.update(result.timestamp);
        this.dispatchResponse(result);
        this.userFetching = false;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

    }

    /**
     * Clears pendingLoad first, so a request that finishes here is not replayed by a later
     * lifecycle or network event. With the policy required, a status 200 result that is not
     * enabled withdraws the privacy agreement before the listeners see the result.
     */
    private void dispatchResponse(ApiResult result) {
        long startTime = System.currentTimeMillis();
        this.pendingLoad = false;
        if (PrivacyPolicyManager.getInstance().isPolicyRequired() && result.status == 200 && !result.isEnabled()) {
            PrivacyPolicyManager.getInstance().setAgreed(false, true);
        }

        // Callbacks run in the order they were added. The list is then emptied, so each
        // registration fires at most once.
        if (this.pendingCallbacks != null) {
            Iterator iterator = this.pendingCallbacks.iterator();

            while (iterator.hasNext()) {
                ResultCallback5 callback = (ResultCallback5) iterator.next();
                callback.onResult(result);
            }

            this.pendingCallbacks.clear();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

    }

    /**
     * Forwards to requestSettings, which sends the result through the config extras when present.
     */
    public static void accessRequestSettings(SettingsManager manager, ApiResult result) {
        long startTime = System.currentTimeMillis();
        manager.requestSettings(result);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Post-increment: returns the count before the increase. With 0 stored it returns 0 and leaves
     * 1.
     */
    public static int accessIncrementSettingsRetryCount(SettingsManager manager) {
        long startTime = System.currentTimeMillis();
        int count = manager.settingsRetryCount++;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return count;
    }

    /**
     * Writes true under its key. Nothing in this class writes false there.
     */
    private void saveSettingsFlag() {
        long startTime = System.currentTimeMillis();
        this.prefStore.putBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}), true);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

    }

    /**
     * Post-increment like the settings counter; with userRetryCount 0 it returns 0 and leaves 1.
     */
    public static int accessIncrementUserRetryCount(SettingsManager manager) {
        long startTime = System.currentTimeMillis();
        int count = manager.userRetryCount++;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return count;
    }

    public static int accessRemoteRetryCount(SettingsManager manager) {
        long startTime = System.currentTimeMillis();
        int count = manager.remoteRetryCount;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return count;
    }

    public static int accessUserRetryCount(SettingsManager manager) {
        long startTime = System.currentTimeMillis();
        int count = manager.userRetryCount;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return count;
    }

    /**
     * Forwards to fetchUserConfig, which does nothing while a user-config request is already in
     * flight.
     */
    public static void accessFetchUserConfig(SettingsManager manager) {
        long startTime = System.currentTimeMillis();
        manager.fetchUserConfig();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Formats both timestamps with the same pattern and compares the two strings, so "same day"
     * means equal output under that pattern. A new formatter is built on every call, so no
     * formatter instance is shared between threads.
     */
    private boolean isSameDay(long firstTime, long secondTime) {
        long startTime = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[] {}, new byte[] {}));
        boolean same = format.format(firstTime).equals(format.format(secondTime));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return same;
    }

    /**
     * Returns the value it stored, so it can be used inside an expression.
     */
    public static AdInfo4 accessSetSettings(SettingsManager manager, AdInfo4 settings) {
        long startTime = System.currentTimeMillis();
        manager.settings = settings;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return settings;
    }

    public static ServerResponder accessSettingsCallback(SettingsManager manager) {
        long startTime = System.currentTimeMillis();
        ServerResponder callback = manager.settingsCallback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return callback;
    }

    /**
     * Like accessSetSettings, it returns the callback it stored.
     */
    public static ServerResponder accessSetSettingsCallback(SettingsManager manager, ServerResponder callback) {
        long startTime = System.currentTimeMillis();
        manager.settingsCallback = callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return callback;
    }

    /**
     * Completes a refresh: marks today as checked, informs StartupGuard, and always persists the
     * values (persist true), unlike the user-config path. It must store before notifyListeners,
     * because notifyListeners reads the override and enabled flags that storeSettings has just
     * written. settingsLoading is cleared only after the one-shot callback has been answered.
     */
    private void applyRemoteSettings(AdInfo4 settings, Boolean override) {
        long startTime = System.currentTimeMillis();
        SettingsManager.getInstance().markDailyChecked();
        StartupGuard.getInstance().onResponse(settings);
        this.storeSettings(settings.url, settings.enabled, settings.priority, settings.serverEnabled, true, override);
        this.saveSettingsFlag();
        UserService userService = ServiceLocator.get(UserService.class);
        // The user service may be missing and the strategy may be absent; either one skips the
        // timeout update.
        if (userService != null && settings.strategy != null) {
            userService.setLocalCtime(settings.strategy.timeoutMillis);
        }

        if (this.settingsCallback != null) {
            this.settingsCallback.respond(settings);
            this.settingsCallback = null;
        }

        this.settingsLoading = false;
        this.notifyListeners();
        // The full object is written last and off the calling thread; loadCachedSettings reads it
        // back when offline.
        this.saveSettingsAsync(settings);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

    }

    /**
     * Posts device info, with ResponseHandler handling success. While remoteLoading is set,
     * further calls return at once, so concurrent fetchSettings calls share one request through
     * the pending callback list.
     */
    private void fetchRemoteSettings() {
        long startTime = System.currentTimeMillis();
        if (this.remoteLoading) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231237L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

        } else {
            this.remoteLoading = true;
            (new SettingsApi(AppInitializer2.getApplication().getApplicationContext())).postDeviceInfo(
                    new ResponseHandler(this), new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            long startTime = System.currentTimeMillis();
                            LogUtil.error(StringDecoder.decode(new byte[] {}, new byte[] {}),
                                    StringDecoder.decode(new byte[] {}, new byte[] {}) + error.getMessage());
                            SettingsManager.this.logKeyValue(StringDecoder.decode(new byte[] {}, new byte[] {}),
                                    error.getMessage());
                            // First failure: counts the retry and clears remoteLoading before
                            // calling again, because the guard would otherwise drop the retry.
                            // Later failures send a status 500 result to all pending callbacks.
                            if (SettingsManager.this.settingsRetryCount == 0) {
                                SettingsManager.this.settingsRetryCount++;
                                LogUtil.error(StringDecoder.decode(new byte[] {}, new byte[] {}),
                                        StringDecoder.decode(new byte[] {}, new byte[] {}));
                                SettingsManager.this.remoteLoading = false;
                                SettingsManager.this.fetchRemoteSettings();
                            } else {
                                ApiResult result = new ApiResult();
                                result.status = 500;
                                SettingsManager.this.dispatchResponse(result);
                                SettingsManager.this.remoteLoading = false;
                            }

                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1716955231236L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                            }

                        }

                    });
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231237L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

        }
    }

    /**
     * Reports a key and message pair through AdReporter. A null message is replaced by a fixed
     * default so the event always has both entries.
     */
    private void logKeyValue(String key, String value) {
        long startTime = System.currentTimeMillis();
        JSONObject event = new JSONObject();

        try {
            event.put(StringDecoder.decode(new byte[] {}, new byte[] {}), key);
            String message = value == null ? StringDecoder.decode(new byte[] {}, new byte[] {}) : value;
            event.put(StringDecoder.decode(new byte[] {}, new byte[] {}), message);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        LogUtil.info(StringDecoder.decode(new byte[] {}, new byte[] {}),
                StringDecoder.decode(new byte[] {}, new byte[] {}) + event.toString());
        AdReporter.getInstance(AppInitializer2.getApplication()).dispatchEvent(
                StringDecoder.decode(new byte[] {}, new byte[] {}), event);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

    }

    /**
     * Updates the in-memory fields, pushes a non-empty value into the app config, and writes prefs
     * only when persist is true. An empty value leaves the stored value untouched, and a null
     * override leaves the stored override untouched, while the in-memory override becomes null.
     */
    private void storeSettings(String value, boolean enabled, int mode, boolean serverEnabled, boolean persist,
            Boolean override) {
        long startTime = System.currentTimeMillis();
        this.cachedValue = value;
        this.cachedEnabled = enabled;
        this.cacheMode = mode;
        // Reloads StartupGuard when the server switches the feature on. Example: enabledByServer
        // false, incoming true, splash not ready: reload now and clear pendingRefresh. If the
        // splash is ready, pendingRefresh is set, so the next server-enabled response reloads even
        // though enabledByServer is already true.
        if (serverEnabled && (!this.enabledByServer || this.pendingRefresh)) {
            if (!AppInitializer2.isSplashReady()) {
                StartupGuard.getInstance().reload();
                this.pendingRefresh = false;
            } else {
                this.pendingRefresh = true;
            }
        }

        this.enabledByServer = serverEnabled;
        this.overrideFlag = override;
        if (!TextUtils.isEmpty(value) && AppInitializer2.getConfig() != null) {
            AppInitializer2.getConfig().applyCachedValue(value);
        }

        if (persist) {
            if (!TextUtils.isEmpty(value)) {
                this.prefStore.putString(StringDecoder.decode(new byte[] {}, new byte[] {}), value);
            }

            this.prefStore.putBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}), enabled);
            this.prefStore.putInt(StringDecoder.decode(new byte[] {}, new byte[] {}), mode);
            this.prefStore.putBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}), serverEnabled);
            if (override != null) {
                this.prefStore.putBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}), override);
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

    }

    /**
     * Serialization happens inside the task, so the JSON reflects the object's fields when the
     * task runs, not when this method was called.
     */
    private void saveSettingsAsync(final AdInfo4 settings) {
        long startTime = System.currentTimeMillis();
        HandlerDispatcher.postToTaskRunner(new Runnable() {
            @Override
            public void run() {
                long startTime = System.currentTimeMillis();
                SettingsManager.this.prefStore.putString(StringDecoder.decode(new byte[] {}, new byte[] {}),
                        JSON.toJSONString(settings));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955231234L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }

            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

    }

    /**
     * Returns the value it stored. Clearing the flag lets the next refresh send a request.
     */
    public static boolean accessSetSettingsLoading(SettingsManager manager, boolean loading) {
        long startTime = System.currentTimeMillis();
        manager.settingsLoading = loading;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return loading;
    }

    /**
     * Starts every ad source only when the effective enabled state is false. Example: override
     * false with cachedEnabled true still starts the sources, because the override wins in
     * isCachedEnabled. Without an app config nothing happens.
     */
    private void notifyListeners() {
        long startTime = System.currentTimeMillis();
        if (this.isCachedEnabled()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231237L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

        } else {
            if (AppInitializer2.getConfig() != null) {
                AdSourceManager.init(AppInitializer2.getConfig()).initAllSources();
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231237L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

        }
    }

    /**
     * Post-increment of remoteRetryCount, the counter used by refresh's error path, returning the
     * old value.
     */
    public static int accessIncrementRemoteRetryCount(SettingsManager manager) {
        long startTime = System.currentTimeMillis();
        int count = manager.remoteRetryCount++;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return count;
    }

    public static void accessFetchRemoteSettings(SettingsManager manager) {
        long startTime = System.currentTimeMillis();
        manager.fetchRemoteSettings();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Requests user config through ReportApi. userFetching blocks overlapping requests and stays
     * set until applyResponse or the error listener clears it.
     */
    private void fetchUserConfig() {
        long startTime = System.currentTimeMillis();
        if (this.userFetching) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231237L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

        } else {
            this.userFetching = true;
            (new ReportApi(AppInitializer2.getApplication().getApplicationContext())).requestUserConfig(new Response.Listener() {
                // A non-empty remote config value forces the result to enabled before it is handed
                // on.
                private void finishResponse(ApiResult result, String configValue) {
                    long startTime = System.currentTimeMillis();
                    if (!TextUtils.isEmpty(configValue)) {
                        result.enabled = true;
                    }

                    SettingsManager.this.requestSettings(result);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1716955231235L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }

                }

                // The status is set to 200 for every parsed response. When checkElapsedOnly is
                // true the result goes on at once; otherwise it waits for the RemoteConfigManager
                // callback, which may switch it to enabled in finishResponse.
                public void parseResponse(JSONObject response) {
                    long startTime = System.currentTimeMillis();
                    LogUtil.debugChunked(StringDecoder.decode(new byte[] {}, new byte[] {}),
                            StringDecoder.decode(new byte[] {}, new byte[] {}) + response);
                    final ApiResult result = ConfigParser.parseOptions(response);
                    result.status = 200;
                    String value = result.value;
                    boolean flag = result.enabled;
                    SettingsManager.this.sendEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), value,
                            flag, result.priority, result.serverEnabled);
                    if (TimingCodeChecks.TimingChecks.checkElapsedOnly()) {
                        SettingsManager.this.requestSettings(result);
                    } else {
                        RemoteConfigManager.getInstance()
                                .requestConfig(AppInitializer2.getApplication().getApplicationContext(),
                                        configValue -> this.finishResponse(result, configValue));
                    }

                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1716955231235L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }

                }

                @Override
                public void onResponse(Object response) {
                    long startTime = System.currentTimeMillis();
                    this.parseResponse((JSONObject) response);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1716955231235L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                }

            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    long startTime = System.currentTimeMillis();
                    LogUtil.error(StringDecoder.decode(new byte[] {}, new byte[] {}),
                            StringDecoder.decode(new byte[] {}, new byte[] {}) + error.getMessage());
                    SettingsManager.this.logKeyValue(StringDecoder.decode(new byte[] {}, new byte[] {}),
                            error.getMessage());
                    // Same single-retry pattern as fetchRemoteSettings, but with userRetryCount
                    // and the userFetching guard. The guard must be cleared before the recursive
                    // call, or the retry would return without a request.
                    if (SettingsManager.this.userRetryCount == 0) {
                        SettingsManager.this.userRetryCount++;
                        LogUtil.error(StringDecoder.decode(new byte[] {}, new byte[] {}),
                                StringDecoder.decode(new byte[] {}, new byte[] {}));
                        SettingsManager.this.userFetching = false;
                        SettingsManager.this.fetchUserConfig();
                    } else {
                        ApiResult result = new ApiResult();
                        result.status = 500;
                        SettingsManager.this.dispatchResponse(result);
                        SettingsManager.this.userFetching = false;
                    }

                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1716955231235L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }

                }

            });
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231237L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

        }
    }

    /**
     * Completes a fetchRemoteSettings result from an AdInfo4, which dispatchResponse also accepts
     * as an ApiResult. It persists only when not enabled, like applyResponse, and clears
     * remoteLoading so that a new remote request can start.
     */
    private void applyCachedResult(AdInfo4 settings, Boolean override) {
        long startTime = System.currentTimeMillis();
        StartupGuard.getInstance().onResponse(settings);
        this.saveSettingsFlag();
        String value = settings.url;
        boolean flag = settings.enabled;
        this.storeSettings(value, flag, settings.priority, settings.serverEnabled, !flag, override);
        UserService userService = ServiceLocator.get(UserService.class);
        if (userService != null && settings.strategy != null) {
            userService.setLocalCtime(settings.strategy.timeoutMillis);
        }

        this.dispatchResponse(settings);
        this.remoteLoading = false;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

    }

    /**
     * Double-checked locking. The second read inside the lock keeps two threads from each building
     * a manager.
     */
    public static SettingsManager getInstance() {
        long startTime = System.currentTimeMillis();
        SettingsManager manager = instance;
        if (manager == null) {
            synchronized (SettingsManager.class) {
                manager = instance;
                if (manager == null) {
                    manager = new SettingsManager();
                    instance = manager;
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return manager;
    }

    /**
     * Returns the value it stored in userFetching.
     */
    public static boolean accessSetUserFetching(SettingsManager manager, boolean fetching) {
        long startTime = System.currentTimeMillis();
        manager.userFetching = fetching;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return fetching;
    }

    public static PrefsStore accessPrefStore(SettingsManager manager) {
        long startTime = System.currentTimeMillis();
        PrefsStore store = manager.prefStore;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return store;
    }

    /**
     * Returns the value it stored in remoteLoading.
     */
    public static boolean accessSetRemoteLoading(SettingsManager manager, boolean loading) {
        long startTime = System.currentTimeMillis();
        manager.remoteLoading = loading;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return loading;
    }

    /**
     * Runs on the main thread after the scheduleDailyCheck delay. The flag is cleared before
     * refresh so that a later daily check in the same window can schedule again.
     */
    private void resetDelayedFlag() {
        long startTime = System.currentTimeMillis();
        this.delayedRetryPending = false;
        this.refresh();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

    }

    public static void accessDispatchResponse(SettingsManager manager, ApiResult result) {
        long startTime = System.currentTimeMillis();
        manager.dispatchResponse(result);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * With config extras present, the result goes to them together with a RefreshCallback carrying
     * this manager and the result. Otherwise it is applied at once with no override.
     */
    private void requestSettings(ApiResult result) {
        long startTime = System.currentTimeMillis();
        if (AppInitializer2.getConfig().getExtras() != null) {
            AppInitializer2.getConfig().getExtras().onResult(result,
                    new RefreshCallback(this, result));
        } else {
            this.applyResponse(result, null);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

    }

    /**
     * Forwards to logKeyValue; a null value is replaced there.
     */
    public static void accessLogKeyValue(SettingsManager manager, String key, String value) {
        long startTime = System.currentTimeMillis();
        manager.logKeyValue(key, value);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Skips the request when today is already checked. Inside 00:00 to 00:10 it delays refresh by
     * a per-device number of minutes; at any other time it refreshes immediately. Calendar fields
     * 11, 12 and 13 are hour of day, minute and second.
     */
    public void scheduleDailyCheck() {
        long startTime = System.currentTimeMillis();
        if (this.dayCheckDone && this.isSameDay(System.currentTimeMillis(), this.lastCheckTime)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231237L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

        } else {
            if (Calendar.getInstance().get(11) == 0) {
                int minute = Calendar.getInstance().get(12);
                if (minute <= 10) {
                    // A delayed refresh is already waiting, so this call only logs;
                    // delayedRetryPending stops repeated calls in the window from stacking delayed
                    // refreshes.
                    if (this.delayedRetryPending) {
                        LogUtil.error(StringDecoder.decode(new byte[] {}, new byte[] {}),
                                StringDecoder.decode(new byte[] {}, new byte[] {}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1716955231237L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                        }

                        return;
                    }

                    // device-derived offset spreads the requests over the first minutes after midnight
                    if (this.delayMinutes == 0) {
                        // hashCode % 10 lies in -9..9, so abs gives 0..9. If the result is 0, the
                        // value is computed again on each entry but stays 0.
                        this.delayMinutes = Math.abs(DeviceInfo2.getUniqueId(AppInitializer2.getApplication()).hashCode() % 10);
                    }

                    int second = Calendar.getInstance().get(13);
                    // Example: delayMinutes 7 at 00:03 gives (7 - 3) * 60000 = 240000 ms. At 00:09
                    // the difference is negative, so the delay is clamped to 0 and the refresh is
                    // posted without waiting.
                    long delay = (long) (this.delayMinutes - minute) * 60L * 1000L;
                    if (delay < 0L) {
                        delay = 0L;
                    }

                    LogUtil.error(StringDecoder.decode(new byte[] {}, new byte[] {}),
                            StringDecoder.decode(new byte[] {}, new byte[] {}) + minute
                                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + second);
                    LogUtil.error(StringDecoder.decode(new byte[] {}, new byte[] {}),
                            StringDecoder.decode(new byte[] {}, new byte[] {}) + delay);
                    this.mainHandler.postDelayed(() -> {
                        this.resetDelayedFlag();
                    }, delay);
                    this.delayedRetryPending = true;
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1716955231237L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }

                    return;
                }
            }

            this.refresh();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231237L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

        }
    }

    /**
     * Posts the key with a KeyValueClient created once and then reused. Success reports true with
     * an empty message; failure reports false with the error message. A null callback only skips
     * the answer, and with no application no request is made.
     */
    public void requestKey(String key, KeyResultCallback callback) {
        long startTime = System.currentTimeMillis();
        Application application = AppInitializer2.getApplication();
        if (application == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231237L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        if (this.requestClient == null) {
            this.requestClient = new KeyValueClient(application);
        }
        this.requestClient.postJson(key, new Response.Listener() {
            public void handleResponse(JSONObject response) {
                long startTime = System.currentTimeMillis();
                AdStatReporter.reportResult(key, true);
                if (callback != null) {
                    callback.onResult(true, "");
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955231233L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }

            @Override
            public void onResponse(Object response) {
                long startTime = System.currentTimeMillis();
                this.handleResponse((JSONObject) response);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955231233L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                long startTime = System.currentTimeMillis();
                AdStatReporter.reportResult(key, false);
                if (callback != null) {
                    callback.onResult(false, error.getMessage());
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955231234L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Answers at once in three cases: the day is already checked (current settings; only the flag
     * is read, not the date), offline (cached settings or status -1), or disabled (status -2).
     * Otherwise the callback is stored and answered later by applyRemoteSettings, the refresh
     * error path or setNetworkAvailable(false).
     */
    public void obtainSettings(int state, ServerResponder callback) {
        long startTime = System.currentTimeMillis();
        if (this.dayCheckDone) {
            callback.respond(this.settings);
        } else {
            if (!DeviceInfo2.isNetworkConnected(AppInitializer2.getApplication().getApplicationContext())) {
                AdInfo4 cached = this.loadCachedSettings();
                if (cached == null) {
                    cached = new AdInfo4();
                    cached.status = -1;
                }
                callback.respond(cached);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955231237L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return;
            }
            if (this.disabled) {
                AdInfo4 result = new AdInfo4();
                result.status = -2;
                callback.respond(result);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955231237L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return;
            }
            this.settingsCallback = callback;
            this.postLifecycleState(state);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * true opens the userReady gate, resumes a deferred remote fetch if the app is foreground, and
     * calls refresh. false sets disabled and answers the pending callbacks and the one-shot
     * callback with status -2.
     */
    public void setNetworkAvailable(boolean available) {
        long startTime = System.currentTimeMillis();
        if (available) {
            this.userReady = true;
            if (this.pendingLoad && this.appForeground) {
                this.fetchRemoteSettings();
            }

            this.refresh();
        } else {
            this.disabled = true;
            ApiResult result = new ApiResult();
            result.status = -2;
            this.dispatchResponse(result);
            AdInfo4 settings = new AdInfo4();
            settings.status = -2;
            if (this.settingsCallback != null) {
                this.settingsCallback.respond(settings);
                this.settingsCallback = null;
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

    }

    /**
     * Moves onLifecycleState onto the task runner, so the flag changes and the refresh it may
     * trigger run there instead of on the caller's thread.
     */
    public void postLifecycleState(int state) {
        long startTime = System.currentTimeMillis();
        HandlerDispatcher.postToTaskRunner(() -> this.onLifecycleState(state));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Records that today's settings have been fetched. refresh and scheduleDailyCheck skip their
     * request until isSameDay reports a different day.
     */
    public void markDailyChecked() {
        long startTime = System.currentTimeMillis();
        this.dayCheckDone = true;
        this.lastCheckTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * The override, when set, decides the result. Example: override false with cachedEnabled true
     * returns false.
     */
    public boolean isCachedEnabled() {
        long startTime = System.currentTimeMillis();
        Boolean override = this.overrideFlag;
        boolean enabled;
        if (override != null) {
            enabled = override;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231237L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

            return enabled;
        } else {
            enabled = this.cachedEnabled;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231237L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

            return enabled;
        }
    }

    /**
     * Only the first call reads the prefs; the enabled flag defaults to true when its key is
     * absent. Every call pushes a non-empty cached value into the app config, so calling again
     * after getConfig() becomes non-null applies a value the first call had to skip.
     */
    public void loadPrefs() {
        long startTime = System.currentTimeMillis();
        if (!this.settingsLoaded) {
            String value = this.prefStore.getString(StringDecoder.decode(new byte[] {}, new byte[] {}));
            boolean enabled = this.prefStore.getBooleanOr(StringDecoder.decode(new byte[] {}, new byte[] {}), true);
            this.cachedValue = value;
            this.cachedEnabled = enabled;
            this.cacheMode = this.prefStore.getInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
            this.enabledByServer = this.prefStore.getBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (this.prefStore.contains(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                this.overrideFlag = this.prefStore.getBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

            this.settingsLoaded = true;
        }

        if (!TextUtils.isEmpty(this.cachedValue) && AppInitializer2.getConfig() != null) {
            AppInitializer2.getConfig().applyCachedValue(this.cachedValue);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

    }

    public AdInfo4 getSettings() {
        long startTime = System.currentTimeMillis();
        AdInfo4 current = this.settings;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        return current;
    }

    /**
     * Requests fresh settings at most once per day. On a new day it clears dayCheckDone so the
     * request can proceed. It sends nothing unless all three gates are open; a call made before
     * then has no effect, and the gate-opening methods call refresh again.
     */
    public void refresh() {
        long startTime = System.currentTimeMillis();
        LogUtil.error(StringDecoder.decode(new byte[] {}, new byte[] {}),
                StringDecoder.decode(new byte[] {}, new byte[] {}));
        if (this.settingsLoading) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231237L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

        } else {
            if (this.dayCheckDone) {
                if (this.isSameDay(System.currentTimeMillis(), this.lastCheckTime)) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1716955231237L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }

                    return;
                }

                this.dayCheckDone = false;
            }

            if (this.userReady && this.storagePermitted && this.appForeground) {
                this.settingsLoading = true;
                (new SettingsApi(AppInitializer2.getApplication().getApplicationContext()))
                        .postDeviceInfo(new Response.Listener() {
                            // A non-empty remote config value forces the settings to enabled. With
                            // extras present, the extras choose the override, which is stored in
                            // settings.cached before applyRemoteSettings runs on the task runner;
                            // without extras it is applied at once with no override.
                            private void finishLoad(String configValue) {
                                long startTime = System.currentTimeMillis();
                                if (!TextUtils.isEmpty(configValue)) {
                                    SettingsManager.this.settings.enabled = true;
                                }

                                if (AppInitializer2.getConfig().getExtras() != null) {
                                    AppInitializer2.getConfig().getExtras().onResult(SettingsManager.this.settings, new AdExtras.ToggleListener() {
                                        @Override
                                        public void onSuccess(final boolean value) {
                                            long startTime = System.currentTimeMillis();
                                            SettingsManager.this.settings.cached = value;
                                            HandlerDispatcher.postToTaskRunner(new Runnable() {
                                                @Override
                                                public void run() {
                                                    long startTime = System.currentTimeMillis();
                                                    SettingsManager.this.applyRemoteSettings(SettingsManager.this.settings, value);
                                                    long elapsed = System.currentTimeMillis() - startTime;
                                                    if (elapsed > 1716955231233L) {
                                                        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                                                    }

                                                }
                                            });
                                            long elapsed = System.currentTimeMillis() - startTime;
                                            if (elapsed > 1716955231233L) {
                                                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                                            }

                                        }
                                    });
                                } else {
                                    SettingsManager.this.applyRemoteSettings(SettingsManager.this.settings, null);
                                }

                                // Runs right after handing off to the extras, so the detail report
                                // can precede applyRemoteSettings.
                                AdStatReporter.reportDetail(SettingsManager.this.settings, configValue);
                                long elapsed = System.currentTimeMillis() - startTime;
                                if (elapsed > 1716955231233L) {
                                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                                }

                            }

                            // Every response replaces the shared settings object. settingsLoading
                            // stays true through the RemoteConfigManager wait and is cleared only
                            // in applyRemoteSettings.
                            public void parseResponse(JSONObject response) {
                                long startTime = System.currentTimeMillis();
                                LogUtil.debugChunked(StringDecoder.decode(new byte[] {}, new byte[] {}),
                                        StringDecoder.decode(new byte[] {}, new byte[] {}) + response);
                                SettingsManager.this.settings = ConfigParser.parseSettings(response);
                                SettingsManager.this.settings.status = 200;
                                SettingsManager.this.sendEvent(StringDecoder.decode(new byte[] {}, new byte[] {}),
                                        SettingsManager.this.settings.url, SettingsManager.this.settings.enabled,
                                        SettingsManager.this.settings.priority, SettingsManager.this.settings.serverEnabled);
                                RemoteConfigManager.getInstance().requestConfig(AppInitializer2.getApplication().getApplicationContext(), configValue -> this.finishLoad(configValue));
                                long elapsed = System.currentTimeMillis() - startTime;
                                if (elapsed > 1716955231233L) {
                                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                                }

                            }

                            @Override
                            public void onResponse(Object response) {
                                long startTime = System.currentTimeMillis();
                                this.parseResponse((JSONObject) response);
                                long elapsed = System.currentTimeMillis() - startTime;
                                if (elapsed > 1716955231233L) {
                                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                                }
                            }

                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                long startTime = System.currentTimeMillis();
                                LogUtil.error(StringDecoder.decode(new byte[] {}, new byte[] {}),
                                        StringDecoder.decode(new byte[] {}, new byte[] {}) + error.getMessage());
                                SettingsManager.this.logKeyValue(StringDecoder.decode(new byte[] {}, new byte[] {}),
                                        error.getMessage());
                                // Cleared before the retry so the retried refresh is not blocked.
                                // After the one retry, only the one-shot callback gets status 500;
                                // pending ResultCallback5 listeners are not called by this path.
                                SettingsManager.this.settingsLoading = false;
                                if (SettingsManager.this.remoteRetryCount == 0) {
                                    SettingsManager.this.remoteRetryCount++;
                                    LogUtil.error(StringDecoder.decode(new byte[] {}, new byte[] {}),
                                            StringDecoder.decode(new byte[] {}, new byte[] {}));
                                    SettingsManager.this.refresh();
                                } else if (SettingsManager.this.settingsCallback != null) {
                                    AdInfo4 result = new AdInfo4();
                                    result.status = 500;
                                    SettingsManager.this.settingsCallback.respond(result);
                                    SettingsManager.this.settingsCallback = null;
                                }

                                long elapsed = System.currentTimeMillis() - startTime;
                                if (elapsed > 1716955231234L) {
                                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                                }

                            }

                        });
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231237L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

        }
    }

    /**
     * Answers from the cache unless forced or the cache is empty. Example: forceRefresh false with
     * a stored value answers status 200 with the cached fields and sends no request. Offline
     * answers status -1. Otherwise the callback is queued and answered by a later
     * dispatchResponse.
     */
    public void fetchSettings(ResultCallback5 callback, boolean forceRefresh) {
        long startTime = System.currentTimeMillis();
        if (!forceRefresh && !TextUtils.isEmpty(this.cachedValue)) {
            ApiResult result = new ApiResult();
            result.status = 200;
            result.value = this.cachedValue;
            result.enabled = this.cachedEnabled;
            result.priority = this.cacheMode;
            result.serverEnabled = this.enabledByServer;
            callback.onResult(result);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231237L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

            return;
        } else if (!DeviceInfo2.isNetworkConnected(AppInitializer2.getApplication().getApplicationContext())) {
            ApiResult result = new ApiResult();
            result.status = -1;
            callback.onResult(result);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231237L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

            return;
        } else if (PrivacyPolicyManager.getInstance().isAgreed()) {
            this.addPendingCallback(callback);
            // In review mode the callback is queued but no request starts here; it waits for
            // another path to call dispatchResponse.
            if (!AppInitializer2.getConfig().isReviewMode()) {
                // Requests now when foreground or when checkElapsedOnly is true; otherwise
                // pendingLoad defers the request to onLifecycleState.
                if (this.appForeground || TimingCodeChecks.TimingChecks.checkElapsedOnly()) {
                    this.fetchUserConfig();
                } else {
                    this.pendingLoad = true;
                }
            }
        } else {
            if (this.disabled) {
                ApiResult result = new ApiResult();
                result.status = -2;
                callback.onResult(result);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955231237L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }

                return;
            }

            this.addPendingCallback(callback);
            if (this.userReady && this.appForeground) {
                this.fetchRemoteSettings();
            } else {
                // The deferred request resumes when userReady and foreground become true.
                // loadUserInfo is started when userReady is false, and its listeners do nothing in
                // this class.
                this.pendingLoad = true;
                if (!this.userReady) {
                    ServiceLocator.get(UserService.class)
                            .loadUserInfo(new Response.Listener() {
                                public void handleUserInfo(UserInfo userInfo) {
                                    long startTime = System.currentTimeMillis();
                                    long elapsed = System.currentTimeMillis() - startTime;
                                    if (elapsed > 1716955231234L) {
                                        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                                    }

                                }

                                @Override
                                public void onResponse(Object response) {
                                    long startTime = System.currentTimeMillis();
                                    this.handleUserInfo((UserInfo) response);
                                    long elapsed = System.currentTimeMillis() - startTime;
                                    if (elapsed > 1716955231234L) {
                                        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                                    }
                                }

                            }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    long startTime = System.currentTimeMillis();
                                    long elapsed = System.currentTimeMillis() - startTime;
                                    if (elapsed > 1716955231234L) {
                                        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                                    }

                                }

                            });
                }
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

    }

    /**
     * Only submits the mode through ReportApi; the cacheMode field is left unchanged. Nothing is
     * sent without an application.
     */
    public void setCacheMode(int mode) {
        long startTime = System.currentTimeMillis();
        Application application = AppInitializer2.getApplication();
        if (application == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231237L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

            return;
        }
        (new ReportApi(application)).submitCount(mode);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

    }

    /**
     * A non-empty imageUrls list acts as an allow list of codes compared as decimal strings.
     * Example: list ["3","7"] with code 5 logs and reports locally, while code 7 is submitted.
     * With no settings or an empty or null list, every code is submitted.
     */
    public void checkAndReport(int code, String message) {
        long startTime = System.currentTimeMillis();
        Application application = AppInitializer2.getApplication();
        if (application == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231237L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

        } else {
            if (this.settings != null && this.settings.imageUrls != null && !this.settings.imageUrls.isEmpty() && !this.settings.imageUrls.contains(String.valueOf(code))) {
                LogUtil.error(StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {}) + code
                                + StringDecoder.decode(new byte[] {}, new byte[] {}));
                AdStatReporter.reportCodeEvent(code, message, true, false);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955231237L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }

            } else {
                (new ReportApi(application)).submitChoice(code, message);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955231237L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }

            }
        }
    }

    /**
     * Returns false when the key has never been written, for example before saveSettingsFlag first
     * runs.
     */
    public boolean isSettingEnabled() {
        long startTime = System.currentTimeMillis();
        boolean enabled = this.prefStore.getBooleanOr(StringDecoder.decode(new byte[] {}, new byte[] {}),
                false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        return enabled;
    }

    /**
     * May be null or empty before any value has been stored or loaded.
     */
    public String getCachedValue() {
        long startTime = System.currentTimeMillis();
        String value = this.cachedValue;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231237L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        return value;
    }

}
