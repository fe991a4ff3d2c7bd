/*
 * Base for ad request handlers: each instance owns one AdRequester built around itself, and sends
 * JSON bodies, event logs and flushes through it. handleJson gets a builder from createRequest,
 * tags it with the subclass's placement id, attaches the body and two logging listeners, then
 * builds the request and sends it signed. JSON given to the cache listener set in createRequest
 * goes to the AdRequester's handleResponse, which it reaches through the static getRequester
 * accessor. Subclasses supply getPlacementId.
 */
package unnamed;

import com.android.volley.Response;
import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public abstract class BaseAdRequester extends BaseRequestHelper implements AdEventSink, AdRequestHandler {
    public BaseAdRequester(Context context) {
        super(context);
    }

    /**
     * Created with this instance passed in. Field initializers run after super(context) returns,
     * so this field is still null while the superclass constructor runs.
     */
    private final AdRequester requester = new AdRequester(this);

    /**
     * Final, so subclasses cannot replace the cache-listener wiring. Each call returns a new
     * builder bound to the inherited context, which callers keep configuring before build().
     */
    public final JsonApiRequest.JsonApiRequestBuilder createRequest() {
        long startTime = System.currentTimeMillis();
        JsonApiRequest.JsonApiRequestBuilder request = new JsonApiRequest.JsonApiRequestBuilder(context).setCacheListener(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject data) {
                long startTime = System.currentTimeMillis();
                // Cached JSON goes to this instance's AdRequester through the static accessor,
                // using the outer instance.
                AdRequester requester = getRequester(BaseAdRequester.this);
                requester.handleResponse(data);
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1716955230948L){
                    System.out.println(duration+ StringFog.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955230949L){
            System.out.println(duration+ StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
        return request;
    }

    /**
     * Results come back only through the listeners attached below. The network listener writes a
     * debug log and does not pass its data to the AdRequester, unlike the cache listener from
     * createRequest.
     */
    @Override
    public void handleJson(JSONObject body) {
        long startTime = System.currentTimeMillis();
        createRequest()
                .setTag(getPlacementId())
                .setJsonBody(body)
                .setTimeoutMs(1)
                .setNetworkListener(new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject data) {
                        long startTime = System.currentTimeMillis();
                        LogUtil.debugChunked(StringFog.decrypt(new byte[]{}, new byte[]{}), StringFog.decrypt(new byte[]{}, new byte[]{}));
                        long endTime = System.currentTimeMillis();
                        long duration = endTime - startTime;
                        if (duration > 1716955230948L){
                            System.out.println(duration+ StringFog.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }
                })
                .setHelperListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        long startTime = System.currentTimeMillis();
                        LogUtil.debugChunked(StringFog.decrypt(new byte[]{}, new byte[]{}), StringFog.decrypt(new byte[]{}, new byte[]{}) + error.getMessage());
                        long endTime = System.currentTimeMillis();
                        long duration = endTime - startTime;
                        if (duration > 1716955230948L){
                            System.out.println(duration+ StringFog.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }
                })
                .build()
                .sendSigned();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955230949L){
            System.out.println(duration+ StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public abstract String getPlacementId();

    /**
     * Final: events pass straight to the shared AdRequester, with no filtering or buffering in
     * this class.
     */
    @Override
    public final void log(String event, JSONObject body) {
        long startTime = System.currentTimeMillis();
        requester.logEvent(event, body);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955230949L){
            System.out.println(duration+ StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Not final, unlike log, so a subclass may override it. The default passes the flush to the
     * AdRequester.
     */
    @Override
    public void flush() {
        long startTime = System.currentTimeMillis();
        requester.flush();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955230949L){
            System.out.println(duration+ StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Final, so every subclass shares one API path. StringFog produces it on each call and it is
     * not cached.
     */
    @Override
    public final String getApiPath() {
        long startTime = System.currentTimeMillis();
        String path =  StringFog.decrypt(new byte[]{}, new byte[]{});
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955230948L){
            System.out.println(duration+ StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
        return path;
    }

    /**
     * Static accessor that takes the instance as an argument. The cache listener in createRequest
     * calls it with BaseAdRequester.this.
     */
    public static AdRequester getRequester(BaseAdRequester baseAdRequester) {
        long startTime = System.currentTimeMillis();
        AdRequester requester = baseAdRequester.requester;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955230949L){
            System.out.println(duration+ StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
        return requester;
    }
}
