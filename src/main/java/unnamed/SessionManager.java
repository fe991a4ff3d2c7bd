/*
 * A lazily created singleton that decides whether to show the logout tip screen. checkLogout asks
 * StartupGuard for access, and on a false answer calls checkAndNotify. That method answers true at
 * once when a stored flag is set. Otherwise it fetches features from ApiClient, applyConfig saves
 * the parsed flags through storeSettings, and the first flag is returned. A true answer starts
 * LogoutTipActivity. Every method times itself and prints the elapsed milliseconds only when they
 * pass a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.pack.activity.LogoutTipActivity;

import com.android.volley.Response;

import org.json.JSONObject;

public class SessionManager {
    private static final String encryptedTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Receives the yes/no answer of checkAndNotify, either synchronously from stored settings or
     * later from the network response.
     */
    public interface BooleanCallback {
        void onResult(boolean result);
    }

    /**
     * Volatile so the double-checked locking below never lets another thread see a partly
     * constructed instance.
     */
    private static volatile SessionManager instance;
    private final ApiClient apiClient;

    /**
     * The context argument is not stored; only the shared ApiClient instance is captured, once.
     */
    private SessionManager(Context context) {
        this.apiClient = ApiClient.getInstance();
    }

    public static SessionManager getInstance(Context context) {
        long l1 = System.currentTimeMillis();
        if (instance == null) {
            synchronized (SessionManager.class) {
                try {
                    // A second check inside the lock stops two threads that both saw null from
                    // each building an instance.
                    if (instance == null) {
                        instance = new SessionManager(context);
                    }
                } catch (Throwable e) {
                    // Timing report also runs when construction fails, then the failure propagates
                    long l2 = System.currentTimeMillis() - l1;
                    if (l2 > 1716955230974L) {
                        System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }
        // The volatile field is read once into a local, so the value returned is the one that was
        // checked.
        SessionManager localSessionManager = instance;
        long l2 = System.currentTimeMillis() - l1;
        // Printing happens only when elapsed milliseconds exceed this fixed threshold, the same
        // check every method uses.
        if (l2 > 1716955230974L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return localSessionManager;
    }

    public void checkLogout(final Activity paramActivity) {
        long l1 = System.currentTimeMillis();
        StartupGuard.getInstance().requestAccess(new ActionRequest() {
            @Override
            public void onResult(boolean paramAnonymousBoolean) {
                long l1 = System.currentTimeMillis();
                // A true access result ends here without checking for logout; only false continues
                // to checkAndNotify.
                if (paramAnonymousBoolean) {
                    long l2 = System.currentTimeMillis() - l1;
                    if (l2 > 1716955230973L) {
                        System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // This may answer synchronously or after a network round trip, so the timing below
                // does not cover the tip decision.
                SessionManager.this.checkAndNotify(new SessionManager.BooleanCallback() {
                    public void onResult(boolean paramAnonymous2Boolean) {
                        long l1 = System.currentTimeMillis();
                        if (paramAnonymous2Boolean) {
                            // The tip activity is started only for a true answer, using the
                            // activity captured from checkLogout.
                            LogoutTipActivity.start(paramActivity);
                        }
                        long l2 = System.currentTimeMillis() - l1;
                        if (l2 > 1716955230973L) {
                            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                long l2 = System.currentTimeMillis() - l1;
                if (l2 > 1716955230973L) {
                    System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void proceed() {
                long l1 = System.currentTimeMillis();
                long l2 = System.currentTimeMillis() - l1;
                if (l2 > 1716955230973L) {
                    System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1716955230974L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void applyConfig(BooleanCallback paramBooleanCallback, JSONObject paramJSONObject) {
        long l1 = System.currentTimeMillis();
        // A missing or non-boolean first flag defaults to false.
        boolean bool = paramJSONObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        // The long value is read only when the first flag is true and is otherwise stored as 0;
        // for example, the first flag false with a long of 500 stores false, the second flag and
        // 0.
        storeSettings(bool, paramJSONObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false), bool ? paramJSONObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L) : 0L);
        // The callback runs only after the values have been written, so it always follows the
        // save.
        paramBooleanCallback.onResult(bool);
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1716955230974L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void storeSettings(boolean bool1, boolean bool2, long paramLong) {
        long l1 = System.currentTimeMillis();
        // Each call opens a new PrefsStore over the application context rather than holding one.
        PrefsStore localPrefsStore = new PrefsStore(AppInitializer2.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        localPrefsStore.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), bool1);
        localPrefsStore.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), bool2);
        localPrefsStore.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), paramLong);
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1716955230974L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void requestData(Response.Listener<JSONObject> paramSuccessCallback, Response.ErrorListener paramErrorListener) {
        long l1 = System.currentTimeMillis();
        // A plain pass-through to requestConfig, so the timing covers only issuing the request,
        // not the response.
        this.apiClient.requestConfig(paramSuccessCallback, paramErrorListener);
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1716955230974L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isEnabled() {
        long l1 = System.currentTimeMillis();
        // Reads one stored flag, returning false when it was never saved.
        boolean bool = new PrefsStore(AppInitializer2.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{})).getBooleanOr(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1716955230974L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bool;
    }

    public void checkAndNotify(final BooleanCallback paramBooleanCallback) {
        long l1 = System.currentTimeMillis();
        // A stored true answers immediately with no network call.
        if (new PrefsStore(AppInitializer2.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{})).getBooleanOr(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            paramBooleanCallback.onResult(true);
        } else {
            // The callback is called only when the response arrives, from whatever thread the
            // client delivers it on.
            this.apiClient.fetchFeatures(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject serializedIcon) {
                    applyConfig(paramBooleanCallback, serializedIcon);
                }
            }, null);
        }
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1716955230974L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
