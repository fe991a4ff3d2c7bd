/*
 * Sends device and event reports as JSON POST requests and mirrors them into AnalyticsTracker2
 * events. reportDeviceInfo gathers install time, user agent, optional location, several device
 * flags and a config key, asks RemoteConfigManager for allowed keys, then waits for a
 * BlackBoxManager token whose callback hands everything to sendReport. sendReport adds the token
 * and keys and sends, then updateSyncTime persists the install time in a PrefsStore and logs an
 * analytics event only when it changed. reportEvent is a simpler post of one event type with no
 * response listeners. Each method times itself and prints the elapsed milliseconds if they pass a
 * fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Response;

import java.net.URLEncoder;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter4 extends BaseRequestHelper {
    /**
     * Opened on the application object rather than the constructor's Context; holds the last
     * recorded timestamp under a fixed key.
     */
    private PrefsStore tracker;
    /**
     * In-memory copy of the persisted timestamp, loaded once in the constructor and kept in step
     * by updateSyncTime, so an unchanged value causes no write.
     */
    private long lastSyncTime;

    public EventReporter4(Context context) {
        super(context);
        tracker = new PrefsStore(
                AppInitializer2.getApplication(),
                StringDecoder.decode(new byte[] {}, new byte[] {})
        );
        lastSyncTime = tracker.getLong(
                StringDecoder.decode(new byte[] {}, new byte[] {})
        );
    }

    /**
     * Only a change is recorded: with 1000 cached, a call with 1000 does nothing, while a call
     * with 2000 stores 2000, updates the field and emits one analytics event carrying the app
     * identifier and the formatted time.
     */
    private void updateSyncTime(long timestamp) {
        long __t = System.currentTimeMillis();
        if (timestamp != lastSyncTime) {
            lastSyncTime = timestamp;
            tracker.putLong(
                    StringDecoder.decode(new byte[] {}, new byte[] {}),
                    timestamp
            );

            // The new value is already stored before this object is built, so a JSONException here
            // is only printed and the value still counts as recorded.
            JSONObject dataObj = new JSONObject();
            try {
                dataObj.put(
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        AppInitializer2.getAppIdentifier()
                );

                dataObj.put(
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        DateUtils.formatMillis(lastSyncTime, null)
                );

                AnalyticsTracker2
                        .getInstance()
                        .trackEventWithData(
                                StringDecoder.decode(new byte[] {}, new byte[] {}),
                                dataObj
                        );
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        long __e = System.currentTimeMillis();
        // Elapsed wall-clock time is compared with a fixed millisecond threshold; the same guard
        // ends every method in this class.
        if (__e - __t > 1716955231242L) {
            System.out.println(
                    (__e - __t) + StringDecoder.decode(new byte[] {}, new byte[] {})
            );
        }
    }

    /**
     * Runs from the token callback in reportDeviceInfo, whenever the token arrives, using the body
     * and key set built there.
     */
    private void sendReport(
            JSONObject bodyJson,
            Set keysSet,
            String endpoint,
            Response.Listener listener,
            Response.ErrorListener errorListener,
            long timestamp,
            String tokenValue
    ) {
        long __t = System.currentTimeMillis();
        try {
            // A null or empty token is left out instead of being sent as an empty field.
            if (!TextUtils.isEmpty(tokenValue)) {
                bodyJson.put(
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        tokenValue
                );
            }

            // Keys go in at explicit indices 0, 1, 2 and so on in the set's iteration order, which
            // for a HashSet is unspecified; two keys give a two-element array.
            JSONArray keysArray = new JSONArray();
            Iterator it = keysSet.iterator();
            int idx = 0;
            while (it.hasNext()) {
                String key = (String) it.next();
                keysArray.put(idx++, key);
            }
            bodyJson.put(
                    StringDecoder.decode(new byte[] {}, new byte[] {}),
                    keysArray
            );
        } catch (Exception e) {
            // A failure while adding token or keys is only printed; the request still goes out
            // with whatever fields were added.
            e.printStackTrace();
        }

        // The full body is logged in chunks only in debug mode.
        if (AppInitializer2.isDebugMode()) {
            LogUtil.debugChunked(
                    StringDecoder.decode(new byte[] {}, new byte[] {}),
                    StringDecoder.decode(new byte[] {}, new byte[] {}) +
                            bodyJson.toString()
            );
        }

        // Method code 1 is the value of Volley's Request.Method.POST; the caller's listener and
        // error listener receive the outcome.
        JsonRequest3 request = (JsonRequest3) JsonRequest3
                .newBuilder(context)
                .setUrl(endpoint)
                .setParams(bodyJson)
                .setResponseListener(listener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build();

        request.send();
        // The timestamp is recorded right after send returns, regardless of what the listeners
        // later report.
        updateSyncTime(timestamp);

        long __e = System.currentTimeMillis();
        if (__e - __t > 1716955231242L) {
            System.out.println(
                    (__e - __t) + StringDecoder.decode(new byte[] {}, new byte[] {})
            );
        }
    }

    public void reportDeviceInfo(
            Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener
    ) {
        long __t = System.currentTimeMillis();

        String endpoint = getEncodedUrl(
                StringDecoder.decode(new byte[] {}, new byte[] {})
        );

        try {
            JSONObject bodyJson = new JSONObject();

            // The first install time is both a body field and the value later handed to
            // updateSyncTime.
            long timestamp = DeviceInfo2.getFirstInstallTime(context);
            bodyJson.put(
                    StringDecoder.decode(new byte[] {}, new byte[] {}),
                    timestamp
            );

            String ua = DeviceInfo2.getUserAgent();
            String version = DeviceInfo2.getPropertyValue();

            // User agent and version are added only when non-empty and are encoded with the
            // one-argument URLEncoder.encode, which uses the platform default charset.
            if (!TextUtils.isEmpty(ua)) {
                bodyJson.put(
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        URLEncoder.encode(ua)
                );
            }

            if (!TextUtils.isEmpty(version)) {
                bodyJson.put(
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        URLEncoder.encode(version)
                );
            }

            // Location is sent only when config enables it and DeviceInfo2 returns an array; its
            // first two elements go under two separate keys.
            if (AppInitializer2.getConfig().isLocationEnabled()) {
                double[] geo = DeviceInfo2.getLocation(context);

                if (geo != null) {
                    bodyJson.put(
                            StringDecoder.decode(new byte[] {}, new byte[] {}),
                            geo[0]
                    );
                    bodyJson.put(
                            StringDecoder.decode(new byte[] {}, new byte[] {}),
                            geo[1]
                    );
                }
            }

            bodyJson.put(
                    StringDecoder.decode(new byte[] {}, new byte[] {}),
                    DeviceInfo2.isSecureSettingEnabled(context)
            );

            bodyJson.put(
                    StringDecoder.decode(new byte[] {}, new byte[] {}),
                    DeviceInfo2.isSecureSettingEnabledAlt(context)
            );

            bodyJson.put(
                    StringDecoder.decode(new byte[] {}, new byte[] {}),
                    NetworkUtils2.hasKnownNetworkInterface()
            );

            bodyJson.put(
                    StringDecoder.decode(new byte[] {}, new byte[] {}),
                    DeviceInfo2.isSimCardReady()
            );

            String currentKey = RemoteConfigManager
                    .getInstance()
                    .getCurrentKey();

            // The current key is wrapped in a one-element array; with no key the field is absent.
            if (!TextUtils.isEmpty(currentKey)) {
                JSONArray keyArr = new JSONArray();
                keyArr.put(currentKey);

                bodyJson.put(
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        keyArr
                );
            }

            bodyJson.put(
                    StringDecoder.decode(new byte[] {}, new byte[] {}),
                    1
            );

            // The set is shared with the requestConfig callback, which adds allowed keys to it;
            // sendReport reads it when the token callback runs, so it carries whatever keys were
            // added by then.
            Set keysSet = new HashSet();
            RemoteConfigManager
                    .getInstance()
                    .requestConfig(
                            context,
                            param -> {
                                long __ti = System.currentTimeMillis();
                                keysSet.addAll(
                                        RemoteConfigManager
                                                .getInstance()
                                                .getAllowedKeys()
                                );
                                long __ei = System.currentTimeMillis();
                                if (__ei - __ti > 1716955231242L) {
                                    System.out.println(
                                            (__ei - __ti) + StringDecoder.decode(new byte[] {}, new byte[] {})
                                    );
                                }
                            }
                    );

            // Nothing is sent here; the request is built and sent only if and when BlackBoxManager
            // calls back with a token.
            BlackBoxManager.requestToken(
                    s -> sendReport(
                            bodyJson,
                            keysSet,
                            endpoint,
                            listener,
                            errorListener,
                            timestamp,
                            s
                    )
            );
        } catch (Exception e) {
            // An exception while building the body is printed and no request starts, so neither
            // listener is called.
            e.printStackTrace();
        }

        long __e = System.currentTimeMillis();
        if (__e - __t > 1716955231242L) {
            System.out.println(
                    (__e - __t) + StringDecoder.decode(new byte[] {}, new byte[] {})
            );
        }
    }

    /**
     * Posts a constant true flag and the event type without listeners, so the caller never sees
     * the response.
     */
    public void reportEvent(String eventType) {
        long __t = System.currentTimeMillis();

        String endpoint = getEncodedUrl(
                StringDecoder.decode(new byte[] {}, new byte[] {})
        );

        try {
            JSONObject bodyJson = new JSONObject();

            bodyJson.put(
                    StringDecoder.decode(new byte[] {}, new byte[] {}),
                    true
            );

            bodyJson.put(
                    StringDecoder.decode(new byte[] {}, new byte[] {}),
                    eventType
            );

            // Unlike sendReport's body dump, this log is written whether or not debug mode is on.
            LogUtil.debugChunked(
                    StringDecoder.decode(new byte[] {}, new byte[] {}),
                    StringDecoder.decode(new byte[] {}, new byte[] {}) +
                            eventType
            );

            JsonRequest3 request = (JsonRequest3) JsonRequest3
                    .newBuilder(context)
                    .setUrl(endpoint)
                    .setParams(bodyJson)
                    .setMethod(1)
                    .build();

            // The analytics step follows the send inside its own try, so a JSONException there
            // cannot stop the request.
            request.send();

            JSONObject dataObj = new JSONObject();
            try {
                dataObj.put(
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        AppInitializer2.getAppIdentifier()
                );

                dataObj.put(
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        eventType
                );

                AnalyticsTracker2
                        .getInstance()
                        .trackEventWithData(
                                StringDecoder.decode(new byte[] {}, new byte[] {}),
                                dataObj
                        );
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        long __e = System.currentTimeMillis();
        if (__e - __t > 1716955231242L) {
            System.out.println(
                    (__e - __t) + StringDecoder.decode(new byte[] {}, new byte[] {})
            );
        }
    }

    @Override
    public String getEncodedUrl(String sub) {
        long __t = System.currentTimeMillis();

        String result = DeviceInfoHelper.buildSignature(
                DeviceInfoHelper.getProviderName(),
                getApiPath(),
                sub
        );

        long __e = System.currentTimeMillis();
        if (__e - __t > 1716955231242L) {
            System.out.println(
                    (__e - __t) + StringDecoder.decode(new byte[] {}, new byte[] {})
            );
        }
        return result;
    }

    @Override
    public String getApiPath() {
        long __t = System.currentTimeMillis();

        String result = StringDecoder.decode(new byte[] {}, new byte[] {});

        long __e = System.currentTimeMillis();
        if (__e - __t > 1716955231242L) {
            System.out.println(
                    (__e - __t) + StringDecoder.decode(new byte[] {}, new byte[] {})
            );
        }
        return result;
    }
}
