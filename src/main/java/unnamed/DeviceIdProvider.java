/*
 * A process-wide singleton that supplies the device OAID to AppInitializer2 and SettingsManager
 * and sends one analytics event about the first lookup. The constructor loads the cached id and
 * two flags from a PrefsStore. start() then takes one of four paths: use the cached id and refresh
 * it once in the background, give up because of an earlier stored failure, do nothing while a
 * lookup is running, or begin a new lookup. A lookup asks OpenIdLoader or MiitHelper for the id.
 * In reporting mode the result goes through sendReport and onOaidReady. In refresh mode only the
 * stored value is updated.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talratra.guang.base.utils.MiitHelper;

import org.json.JSONException;
import org.json.JSONObject;

// Resolves the device OAID, caches it in the preferences and reports the first outcome once.
public class DeviceIdProvider {
    /**
     * Start time of the current reporting lookup on the elapsedRealtime clock, or -1 when none is
     * running. start() sets it and sendReport() clears it. It is static, so every instance shares
     * it.
     */
    public static long startRealtime = -1;
    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile DeviceIdProvider instance;
    private PrefsStore prefs;
    /**
     * The cached id. When it is empty, start() has to run a new lookup.
     */
    private String oaid;
    /**
     * Stored in the preferences. Once it is true, sendReport still logs but sends no analytics
     * event, even after a restart.
     */
    private boolean reported;
    /**
     * Set when a lookup fails with code 500 while the network is connected. It is stored, so later
     * starts skip the lookup and post lifecycle state 4 at once.
     */
    private boolean failedPermanently;
    /**
     * Kept in memory only, so fetchOnce runs at most one background refresh per instance.
     */
    private boolean started = false;

    public DeviceIdProvider(Context context) {
        prefs = new PrefsStore(
                context,
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );

        oaid = prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        reported = prefs.getBooleanOr(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        failedPermanently = prefs.getBooleanOr(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * A static accessor that the anonymous callbacks use to set the id. It returns its argument
     * unchanged.
     */
    public static String setOaid(DeviceIdProvider deviceIdProvider, String str) {
        long start = System.currentTimeMillis();
        deviceIdProvider.oaid = str;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231217L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Always returns false, so in fetchOaid the choice of provider depends only on the config.
     */
    private boolean isIgnored() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231217L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Passes the id on in a fixed order: storeParam first, then the optional runnable, then the
     * stored copy, then lifecycle state 3. The runnable therefore runs after AppInitializer2
     * already holds the id. A null runnable is skipped.
     */
    private void onOaidReady(String str, Runnable runnable) {
        long start = System.currentTimeMillis();
        AppInitializer2.storeParam(str);
        if (runnable != null) {
            runnable.run();
        }
        prefs.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
        SettingsManager.getInstance().postLifecycleState(3);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231217L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A static bridge so the anonymous callbacks can reach the private sendReport.
     */
    public static void reportResult(DeviceIdProvider deviceIdProvider, Context context, int i, String str) {
        long start = System.currentTimeMillis();
        deviceIdProvider.sendReport(context, i, str);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231217L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * refreshOnly=true quietly replaces the cached and stored id. It sends no report, skips the
     * runnable, and posts nothing on error. refreshOnly=false reports every outcome and, on
     * success, hands the id to onOaidReady.
     */
    private void fetchOaid(Context context, boolean refreshOnly, Runnable runnable) {
        long start = System.currentTimeMillis();
        AdConfig2 config = AppInitializer2.getConfig();
        // OpenIdLoader is used only when a config exists and its fallback text is not empty.
        // Otherwise the code falls through to the manufacturer check and MiitHelper.
        if (!isIgnored() && config != null && !TextUtils.isEmpty(config.getFallbackText())) {
            OpenIdLoader.OpenIdCallback callback = new OpenIdLoader.OpenIdCallback() {
                @Override
                public void onSuccess(@NonNull String str) {
                    long callbackStart = System.currentTimeMillis();
                    // A refresh writes the same three places as onOaidReady but does not run the
                    // runnable or post lifecycle state 3.
                    if (refreshOnly) {
                        AppInitializer2.storeParam(str);
                        DeviceIdProvider.setOaid(DeviceIdProvider.this, str);
                        DeviceIdProvider.getPrefs(DeviceIdProvider.this).putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
                    } else {
                        DeviceIdProvider.reportResult(DeviceIdProvider.this, context, 200, str);
                        DeviceIdProvider.notifyOaidReady(DeviceIdProvider.this, str, runnable);
                    }
                    long elapsed = System.currentTimeMillis() - callbackStart;
                    if (elapsed > 1716955231216L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onError(int i) {
                    long callbackStart = System.currentTimeMillis();
                    // A failed refresh is ignored, and the earlier cached id stays in place.
                    if (!refreshOnly) {
                        DeviceIdProvider.reportResult(DeviceIdProvider.this, context, i, "");
                        SettingsManager.getInstance().postLifecycleState(4);
                    }
                    long elapsed = System.currentTimeMillis() - callbackStart;
                    if (elapsed > 1716955231216L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            };
            new OpenIdLoader(callback).initialize(context, config.getFallbackText());
        } else {
            // A null manufacturer is replaced by StringDecoder's result, so the comparisons below
            // never see null.
            String str = Build.MANUFACTURER;
            String manufacturer = str == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : str.trim();
            // These manufacturers are reported with code 1008611 without querying MiitHelper
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer) || StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)) {
                // In refresh mode these manufacturers return quietly, with no report and no state
                // change.
                if (!refreshOnly) {
                    sendReport(context, 1008611, "");
                    SettingsManager.getInstance().postLifecycleState(4);
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1716955231217L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            MiitHelper.OaidListener listener = new MiitHelper.OaidListener() {
                @Override
                public void onOaidResult(@NonNull String str) {
                    long callbackStart = System.currentTimeMillis();
                    // Same split as the OpenIdLoader callback: a refresh only updates the id,
                    // while a reporting lookup sends the report and then notifies.
                    if (refreshOnly) {
                        AppInitializer2.storeParam(str);
                        DeviceIdProvider.setOaid(DeviceIdProvider.this, str);
                        DeviceIdProvider.getPrefs(DeviceIdProvider.this).putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
                    } else {
                        DeviceIdProvider.reportResult(DeviceIdProvider.this, context, 200, str);
                        DeviceIdProvider.notifyOaidReady(DeviceIdProvider.this, str, runnable);
                    }
                    long elapsed = System.currentTimeMillis() - callbackStart;
                    if (elapsed > 1716955231216L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onOaidError(int i) {
                    long callbackStart = System.currentTimeMillis();
                    // Like the OpenIdLoader error path, this reports the MiitHelper error code and
                    // posts state 4 only for a reporting lookup.
                    if (!refreshOnly) {
                        DeviceIdProvider.reportResult(DeviceIdProvider.this, context, i, "");
                        SettingsManager.getInstance().postLifecycleState(4);
                    }
                    long elapsed = System.currentTimeMillis() - callbackStart;
                    if (elapsed > 1716955231216L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            };
            new MiitHelper(listener).requestOaid(context);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231217L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void notifyOaidReady(DeviceIdProvider deviceIdProvider, String str, Runnable runnable) {
        long start = System.currentTimeMillis();
        deviceIdProvider.onOaidReady(str, runnable);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231217L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static PrefsStore getPrefs(DeviceIdProvider deviceIdProvider) {
        long start = System.currentTimeMillis();
        PrefsStore prefsStore = deviceIdProvider.prefs;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231217L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return prefsStore;
    }

    /**
     * Logs the outcome with the time since startRealtime. For example, a start at 10000 ms and a
     * result at 10350 ms logs 350. It sends the analytics event only if none was sent before.
     */
    private void sendReport(Context context, int i, String str) {
        long start = System.currentTimeMillis();
        long elapsedRealtime = SystemClock.elapsedRealtime() - startRealtime;
        LogUtil.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + elapsedRealtime + StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
        // Cleared before the reported check, so a later start() may begin a new lookup even when
        // no event is sent.
        startRealtime = -1;
        if (this.reported) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231217L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), elapsedRealtime);
            // The success flag is true only for code 200. Every other code counts as a failure.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), i == 200);
            // Failure codes 500, 1008615, 1008611, 1008612 and 1008613 each map to their own
            // reason string. Any other code gets one shared default reason.
            if (i != 200) {
                String reason;
                if (i == 500) {
                    reason = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (i == 1008615) {
                    reason = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (i == 1008611) {
                    reason = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (i == 1008612) {
                    reason = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (i != 1008613) {
                    reason = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    reason = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), reason);
            } else {
                // On success the event carries the id itself instead of a reason.
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
            }
        } catch (JSONException e) {
            // A JSON error is only printed. The event is still sent with whatever fields were
            // already added.
            e.printStackTrace();
        }
        AnalyticsTracker2.getInstance().trackEventWithData(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        // Stored together with the in-memory flag, so the event is sent at most once across
        // restarts.
        this.prefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        this.reported = true;
        // Code 500 counts as permanent only while the network is up. Offline, the next start()
        // tries again but sends no further event.
        if (i == 500 && DeviceInfo2.isNetworkConnected(context)) {
            this.failedPermanently = true;
            this.prefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231217L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts one background refresh per instance. start() calls it after using a cached id or
     * taking the stored-failure path.
     */
    private void fetchOnce(Context context) {
        long start = System.currentTimeMillis();
        if (this.started) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231217L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        this.started = true;
        fetchOaid(context, true, null);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231217L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists, and the field is
     * read again inside it. After that, the context passed in is used only by the first call.
     */
    public static DeviceIdProvider getInstance(Context context) {
        long start = System.currentTimeMillis();
        DeviceIdProvider deviceIdProvider = instance;
        if (deviceIdProvider == null) {
            synchronized (DeviceIdProvider.class) {
                try {
                    deviceIdProvider = instance;
                    if (deviceIdProvider == null) {
                        deviceIdProvider = new DeviceIdProvider(context);
                        instance = deviceIdProvider;
                    }
                } catch (Throwable th) {
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1716955231217L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw th;
                }
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231217L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return deviceIdProvider;
    }

    /**
     * Ends in at most one lookup in reporting mode at a time. The runnable runs only when an id is
     * already cached or a reporting lookup succeeds.
     */
    public void start(Context context, Runnable runnable) {
        long start = System.currentTimeMillis();
        // A cached id is used at once and is then refreshed quietly in the background.
        if (!TextUtils.isEmpty(this.oaid)) {
            LogUtil.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.oaid);
            onOaidReady(this.oaid, runnable);
            fetchOnce(context);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231217L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else if (this.failedPermanently) {
            LogUtil.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            SettingsManager.getInstance().postLifecycleState(4);
            fetchOnce(context);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231217L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else if (startRealtime != -1) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231217L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            // Records the start time that sendReport uses to measure how long the lookup took.
            startRealtime = SystemClock.elapsedRealtime();
            fetchOaid(context, false, runnable);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231217L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
