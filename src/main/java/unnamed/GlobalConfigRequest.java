/*
 * Builds and sends the global config request in two encodings. requestConfig posts a protobuf Req
 * holding the operation count and the supported group packages, then converts the Resp into
 * AdConfig4 before calling the caller's listener. requestConfigJson posts the same two values as
 * JSON and passes back the raw JSONObject. Both get their URL from getGetUrl, which signs the
 * decoded API path with the session token. Each method also measures its own elapsed time and
 * prints it when it exceeds a fixed constant.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import org.json.JSONException;
import org.json.JSONObject;

public class GlobalConfigRequest extends BaseRequestHelper {

    private static final String configPath = StringDecoder.decode(new byte[]{}, new byte[]{});

    public GlobalConfigRequest(Context context) {
        super(context);
    }

    @Override
    public String getApiPath() {
        long startTime1 = System.currentTimeMillis();
        String apiPath = StringDecoder.decode(new byte[]{}, new byte[]{});
        long endTime1 = System.currentTimeMillis();
        long diff1 = endTime1 - startTime1;
        if (diff1 > 1716955230981L) {
            String output = diff1 + StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(output);
        }
        return apiPath;
    }

    @Override
    public String getGetUrl(String extraPath) {
        long startTime2 = System.currentTimeMillis();
        // The value returned from the session token, the API path and the extra path is used
        // directly as the full request URL.
        String url = DeviceInfoHelper.buildSignature(DeviceInfoHelper.getSessionToken(), getApiPath(), extraPath);
        long endTime2 = System.currentTimeMillis();
        long diff2 = endTime2 - startTime2;
        if (diff2 > 1716955230981L) {
            String consoleMsg = diff2 + StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(consoleMsg);
        }
        return url;
    }

    public void requestConfig(Response.Listener<AdConfig4> listener, Response.ErrorListener errorListener) {
        long startTime3 = System.currentTimeMillis();
        String url = getGetUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        GlobalConfigBeanPb.Req.Builder builder = GlobalConfigBeanPb.Req.newBuilder();
        // The long sequence is narrowed to int, so values above Integer.MAX_VALUE wrap around.
        builder.setOperationCount((int) SyncStateStore.getInstance().getSequence());
        builder.setSupportGroupPackages(AppInitializer2.getConfig().getSupportGroupPackages());
        ProtoCall request = (ProtoCall) ProtoCall
                .create(AppInitializer2.getApplication(), GlobalConfigBeanPb.Resp.getDefaultInstance())
                .setBodyMessage(builder.build())
                .setUrl(url)
                .setMethod(1)
                .setResponseListener(response -> {
                    // With a null listener the response is dropped and the conversion is skipped.
                    // The elapsed time here covers only the conversion and the listener call.
                    long pbStartTime = System.currentTimeMillis();
                    if (listener != null) {
                        AdConfig4 globalConfig = AdConfigConverter.convertGlobalConfig(response);
                        listener.onResponse(globalConfig);
                    }
                    long pbEndTime = System.currentTimeMillis();
                    long pbDiff = pbEndTime - pbStartTime;
                    if (pbDiff > 1716955230981L) {
                        String msg = pbDiff + StringDecoder.decode(new byte[]{}, new byte[]{});
                        System.out.println(msg);
                    }
                })
                .setErrorListener(errorListener)
                .setOptions(new DefaultRetryPolicy(10000, 1, 1.0f))
                .build();
        request.send();
        // Elapsed time is read after send returns.
        long endTime3 = System.currentTimeMillis();
        long diff3 = endTime3 - startTime3;
        if (diff3 > 1716955230981L) {
            String msg = diff3 + StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(msg);
        }
    }

    public void requestConfigJson(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long startTime4 = System.currentTimeMillis();
        String url = getGetUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // If put throws, the JSONException is ignored and the object is sent with whatever keys
        // were already added.
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    AppInitializer2.getConfig().getSupportGroupPackages());
            // Unlike the protobuf request, the sequence is sent here as a full long.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SyncStateStore.getInstance().getSequence());
        } catch (JSONException ignored) {
        }
        JsonRequest3 request = (JsonRequest3) JsonRequest3
                .newBuilder(AppInitializer2.getApplication())
                .setUrl(url)
                .setParams(json)
                .setResponseListener(listener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .setOptions(new DefaultRetryPolicy(10000, 1, 1.0f))
                .build();
        request.send();
        long endTime4 = System.currentTimeMillis();
        long diff4 = endTime4 - startTime4;
        if (diff4 > 1716955230981L) {
            String msg = diff4 + StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(msg);
        }
    }
}
