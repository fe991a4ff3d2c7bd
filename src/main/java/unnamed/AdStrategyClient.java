/*
 * Sends three kinds of ad strategy request to a backend and reports the results through Volley
 * listeners. Each request method picks an endpoint path from buildStrategyUrl or
 * buildFileStrategyUrl and turns it into a full URL through getGetUrl. getGetUrl hands getBaseUrl,
 * getApiPath and that path to DeviceInfoHelper.buildSignature. The method then builds and sends
 * either a JSON request or a protobuf call. getBaseUrl picks one of two base URLs from the channel
 * type of the AppConfig2 held by ServiceLocator. The methods return nothing, so success and
 * failure arrive only through the listener and error listener passed in.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import org.json.JSONObject;

public class AdStrategyClient extends BaseRequestHelper {

    public AdStrategyClient(Context application) {
        super(application);
    }

    /**
     * Returns one of two endpoint paths: the protobuf one when isProto is true, otherwise the
     * other. Only requestStrategy calls it, and always with true.
     */
    private String buildStrategyUrl(boolean isProto) {
        long currentTimeMillis = System.currentTimeMillis();
        if (isProto) {
            String url = NetUtils.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1716955230979L) {
                System.out.println(elapsed
                        + NetUtils.decode(new byte[]{}, new byte[]{}));
            }
            return url;
        }
        String url = NetUtils.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230979L) {
            System.out.println(elapsed
                    + NetUtils.decode(new byte[]{}, new byte[]{}));
        }
        return url;
    }

    /**
     * Picks the file strategy endpoint path: the protobuf variant when pro is true, used by
     * requestFileStrategy, and the other variant when false, used by requestConfig.
     */
    private String buildFileStrategyUrl(boolean pro) {
        long currentTimeMillis = System.currentTimeMillis();
        if (pro) {
            String url = NetUtils.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1716955230979L) {
                System.out.println(elapsed
                        + NetUtils.decode(new byte[]{}, new byte[]{}));
            }
            return url;
        }

        String url = NetUtils.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230979L) {
            System.out.println(elapsed
                    + NetUtils.decode(new byte[]{}, new byte[]{}));
        }
        return url;
    }

    /**
     * Looks up AppConfig2 on every call; a type of 0 selects the first base URL, and any other
     * value, positive or negative, selects the second.
     */
    @Override
    public String getBaseUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        // The lookup result is used without a null check, so an AppConfig2 must be registered with
        // ServiceLocator before any request is built.
        AppConfig2 channelType = ServiceLocator
                .getInstance(AppConfig2.class);
        if (channelType.getType() == 0) {
            String url = NetUtils.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1716955230979L) {
                System.out.println(elapsed
                        + NetUtils.decode(new byte[]{}, new byte[]{}));
            }
            return url;
        }
        String url = NetUtils.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230979L) {
            System.out.println(elapsed
                    + NetUtils.decode(new byte[]{}, new byte[]{}));
        }
        return url;
    }

    /**
     * Builds the final request URL by passing the base URL, the API path and the endpoint path to
     * DeviceInfoHelper.buildSignature. The base URL is resolved again on each call, so a change of
     * channel type takes effect on the next request.
     */
    @Override
    public String getGetUrl(String url) {
        long currentTimeMillis = System.currentTimeMillis();
        String signedUrl = DeviceInfoHelper.buildSignature(getBaseUrl(), getApiPath(), url);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230979L) {
            System.out.println(elapsed
                    + NetUtils.decode(new byte[]{}, new byte[]{}));
        }
        return signedUrl;
    }

    /**
     * Returns the fixed API path that getGetUrl passes to the signing step along with the base
     * URL.
     */
    @Override
    public String getApiPath() {
        long currentTimeMillis = System.currentTimeMillis();
        String path = NetUtils.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230979L) {
            System.out.println(elapsed
                    + NetUtils.decode(new byte[]{}, new byte[]{}));
        }
        return path;
    }

    /**
     * Sends a JSON request whose body is an empty JSONObject to the non-protobuf file strategy
     * path.
     */
    public void requestConfig(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        String url = getGetUrl(buildFileStrategyUrl(false));
        JSONObject jsonObject = new JSONObject();
        // Method code 1 equals Volley's Request.Method.POST, and caching is off. The
        // DefaultRetryPolicy sets a 30000 ms initial timeout, up to 3 retries and a backoff
        // multiplier of 1.0, under which Volley doubles the timeout on each retry (30, 60, 120,
        // 240 s). The error listener can therefore fire only after about 450 s in the worst case.
        JsonRequest3 action = JsonRequest3.newBuilder(AppInitializer2.getApplication()).setUrl(url).setParams(jsonObject).setResponseListener(listener).setShouldCache(false).setErrorListener(errorListener).setMethod(1).setOptions(new DefaultRetryPolicy(30 * 1000, 3, 1.0F)).build();
        action.send();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230979L) {
            System.out.println(elapsed
                    + NetUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posts an AdAutoStrategyRequest with no fields set to the protobuf strategy path, and the
     * listener is typed to receive an AdAutoStrategyResponse.
     */
    public void requestStrategy(Response.Listener<AdAutoStrategyProto.AdAutoStrategyResponse> listener, Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        String url = getGetUrl(buildStrategyUrl(true));
        AdAutoStrategyProto.AdAutoStrategyRequest.Builder hit_gift_request = AdAutoStrategyProto.AdAutoStrategyRequest.newBuilder();
        // The response type's default instance is handed to ProtoCall.create, which ties the call
        // to that message type.
        ProtoCall.ProtoCallBuilder<AdAutoStrategyProto.AdAutoStrategyResponse> adAutoStrategyResponseBuilder =
                ProtoCall.create(AppInitializer2.getApplication(),
                        AdAutoStrategyProto.AdAutoStrategyResponse.getDefaultInstance());
        adAutoStrategyResponseBuilder.setBodyMessage(hit_gift_request.build())
                .setUrl(url)
                .setMethod(1)
                .setResponseListener(listener)
                .setErrorListener(errorListener);
        ProtoCall<AdAutoStrategyProto.AdAutoStrategyResponse> adAutoStrategyResponse = adAutoStrategyResponseBuilder.build();
        adAutoStrategyResponse.send();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230979L) {
            System.out.println(elapsed
                    + NetUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Follows the same flow as requestStrategy but uses the file strategy request and response
     * messages and the protobuf file strategy path. Unlike requestConfig, it sets no retry policy
     * and no cache flag, so ProtoCall's own defaults apply.
     */
    public void requestFileStrategy(Response.Listener<AdAutoStrategyFileProto.AdAutoStrategyFileResponse> listener, Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        String url = getGetUrl(buildFileStrategyUrl(true));
        AdAutoStrategyFileProto.AdAutoStrategyFileRequest.Builder hit_gift_request = AdAutoStrategyFileProto.AdAutoStrategyFileRequest.newBuilder();
        ProtoCall.ProtoCallBuilder<AdAutoStrategyFileProto.AdAutoStrategyFileResponse> adAutoStrategyResponseBuilder =
                ProtoCall.create(AppInitializer2.getApplication(),
                        AdAutoStrategyFileProto.AdAutoStrategyFileResponse.getDefaultInstance());
        adAutoStrategyResponseBuilder.setBodyMessage(hit_gift_request.build())
                .setUrl(url)
                .setMethod(1)
                .setResponseListener(listener)
                .setErrorListener(errorListener);
        ProtoCall<AdAutoStrategyFileProto.AdAutoStrategyFileResponse> adAutoStrategyResponse = adAutoStrategyResponseBuilder.build();
        adAutoStrategyResponse.send();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230979L) {
            System.out.println(elapsed
                    + NetUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
}
