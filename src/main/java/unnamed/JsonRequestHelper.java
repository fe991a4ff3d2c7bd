/*
 * Sends a JSON request through a BaseRequestHelper and turns the reply into a BaseModel subclass
 * delivered through an OptionalGeneric. The request body is built by the caller's callback, and
 * the request goes out signed. A successful response is parsed with Gson and marked as a success.
 * A YGServerError becomes a fresh model carrying the error code. Every other outcome yields an
 * empty OptionalGeneric.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.GsonBuilder;
import com.talratra.guang.base.net.BaseModel;
import com.talratra.guang.base.net.YGServerError;

import org.json.JSONObject;

public class JsonRequestHelper {

    /**
     * Always returns a JSONObject. With no callback it is empty. If the callback throws, the
     * exception is printed and whatever the callback had filled in so far is still sent.
     */
    private static JSONObject createJsonBody(@Nullable Consumer<JSONObject> jsonCallback) {
        long startTime = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        if (jsonCallback == null) {
            long __duration = System.currentTimeMillis() - startTime;
            if (__duration > 1716955231539L) System.out.println(__duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return json;
        }
        try {
            jsonCallback.accept(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __duration = System.currentTimeMillis() - startTime;
        if (__duration > 1716955231539L) System.out.println(__duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return json;
    }

    /**
     * methodCode is passed unchanged to setMethod, and relativePath is turned into the full URL by
     * getEncodedUrl. modelCallback receives exactly one call per response or error, except when
     * the response cast in onResponse fails.
     */
    public static <T extends BaseModel> void requestAndParse(
            BaseRequestHelper baseRequestHelper,
            Object obj,
            int methodCode,
            String relativePath,
            Class<T> clz,
            @Nullable Consumer<JSONObject> jsonCallback,
            @NonNull Consumer<OptionalGeneric<T>> modelCallback) {
        long startTime = System.currentTimeMillis();
        baseRequestHelper.createRequestFactory()
                .setUrl(baseRequestHelper.getEncodedUrl(relativePath))
                .setParams(createJsonBody(jsonCallback))
                .setSuccessListener(new Response.Listener() {
                    // Re-serialises the response and lets Gson map it onto clz. success is then
                    // forced to true, overwriting any value the body carried.
                    public void handleResponse(JSONObject response) {
                        long startTime = System.currentTimeMillis();
                        try {
                            T model = (T) (new GsonBuilder().create().fromJson(response.toString(), clz));
                            model.setSuccess(true);
                            modelCallback.accept(OptionalGeneric.of(clz.cast(model)));
                        } catch (Exception e) {
                            // Any parse or callback failure, such as a body Gson cannot map onto
                            // clz, is reported as an empty result rather than rethrown.
                            e.printStackTrace();
                            modelCallback.accept(OptionalGeneric.empty());
                        }
                        long __duration = System.currentTimeMillis() - startTime;
                        if (__duration > 1716955231539L) System.out.println(__duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onResponse(Object response) {
                        long startTime = System.currentTimeMillis();
                        // The cast sits outside handleResponse's try, so a response that is not a
                        // JSONObject throws here instead of reaching modelCallback.
                        handleResponse((JSONObject) response);
                        long __duration = System.currentTimeMillis() - startTime;
                        if (__duration > 1716955231539L) System.out.println(__duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        long startTime = System.currentTimeMillis();
                        // Only a server error produces a model. It needs clz to have an accessible
                        // no-argument constructor, because newInstance uses it.
                        if (error instanceof YGServerError) {
                            try {
                                YGServerError ygServerError = (YGServerError) error;
                                T model = clz.newInstance();
                                model.setCode(ygServerError.getErrorCode());
                                model.setSuccess(false);
                                modelCallback.accept(OptionalGeneric.of(clz.cast(model)));
                                // Returning here skips the empty-result callback below, and the
                                // timing print with it.
                                return;
                            } catch (InstantiationException e) {
                                e.printStackTrace();
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            }
                        }
                        // Reached for any non-server error, and for a server error whose model
                        // could not be instantiated.
                        modelCallback.accept(OptionalGeneric.empty());
                        long __duration = System.currentTimeMillis() - startTime;
                        if (__duration > 1716955231539L) System.out.println(__duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setMethod(methodCode)
                .build().sendSigned();
        long __duration = System.currentTimeMillis() - startTime;
        if (__duration > 1716955231539L) System.out.println(__duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static <T> void logElapsed(Object obj, String relativePath, Class<T> clz, Consumer<JSONObject> jsonCallback, Consumer<OptionalGeneric<T>> modelCallback) {
        long startTime = System.currentTimeMillis();
        long __duration = System.currentTimeMillis() - startTime;
        if (__duration > 1716955231539L) System.out.println(__duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
