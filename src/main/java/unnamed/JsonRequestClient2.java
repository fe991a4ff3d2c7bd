/*
 * Lazily created singleton that forwards JSON payloads to one ReportClient built from the
 * application object: postJson goes to reportData, putJson to reportEvent, and sendRequest to
 * reportError together with an app code. postJson and putJson replace null listeners with ones
 * that do nothing, so the client always receives non-null callbacks. sendRequest passes its own
 * listeners, so its responses and errors are dropped. Every method and callback records a start
 * time and prints the elapsed milliseconds with a decoded suffix only when that time exceeds a
 * fixed threshold.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public class JsonRequestClient2 {
    /**
     * volatile ensures a thread that sees a non-null instance also sees it fully constructed,
     * which the unlocked first check relies on.
     */
    private static volatile JsonRequestClient2 instance;
    /**
     * Built when the singleton is first constructed, so it reads the application object at that
     * moment and keeps the same client for every later call.
     */
    private ReportClient client = new ReportClient(AppInitializer2.getApplication());

    private JsonRequestClient2() {
    }

    public static JsonRequestClient2 getInstance() {
        long startTime = System.currentTimeMillis();
        {
            // The unlocked check skips synchronization once the instance exists.
            if (instance == null) {
                synchronized (JsonRequestClient2.class) {
                    try {
                        // Checked again under the lock so two threads that both saw null do not
                        // each construct one.
                        if (instance == null) {
                            instance = new JsonRequestClient2();
                        }
                    } catch (Throwable e) {
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1716955231312L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        // Rethrows the same throwable, so a construction failure reaches the
                        // caller, instance stays null, and a later call can try again.
                        throw e;
                    }
                }
            }
            // Reads the field once into a local so the value returned is the one just checked.
            JsonRequestClient2 result = instance;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231312L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    public void postJson(JSONObject data, Response.Listener<JSONObject> successCallback, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        {
            // A null success callback is replaced by one that only runs the timing check and
            // discards the response.
            if (successCallback == null) {
                successCallback = new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        long startTime = System.currentTimeMillis();
                        {
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1716955231312L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }
                };
            }
            // A null error listener is likewise replaced, so errors are silently dropped rather
            // than passed on as null.
            if (errorListener == null) {
                errorListener = new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        long startTime = System.currentTimeMillis();
                        {
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1716955231312L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }
                };
            }
            // Sends the payload through the report client's data path with the chosen callbacks.
            client.reportData(data, successCallback, errorListener);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231312L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Callers cannot supply listeners here; both callbacks below only run the timing check.
     */
    public void sendRequest(String appCode, JSONObject data) {
        long startTime = System.currentTimeMillis();
        {
            // The app code and payload go to the error-reporting path of the report client.
            client.reportError(appCode, data,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        long startTime = System.currentTimeMillis();
                        {
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1716955231311L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        long startTime = System.currentTimeMillis();
                        {
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1716955231312L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }
                });
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231312L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Same null-listener handling as postJson, but the payload goes to the event path instead of
     * the data path.
     */
    public void putJson(JSONObject data, Response.Listener<JSONObject> successCallback, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        {
            if (successCallback == null) {
                successCallback = new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        long startTime = System.currentTimeMillis();
                        {
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1716955231312L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }
                };
            }
            if (errorListener == null) {
                errorListener = new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        long startTime = System.currentTimeMillis();
                        {
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1716955231312L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }
                };
            }
            // Sends the payload through the report client's event path with the chosen callbacks.
            client.reportEvent(data, successCallback, errorListener);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231312L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
