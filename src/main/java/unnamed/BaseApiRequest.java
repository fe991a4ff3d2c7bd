/*
 * Each request is enqueued on OkHttp and every outcome is posted back to the main thread.
 * Transport failures, non-2xx replies and parse errors all go to onError as a message string; only
 * a parsed body reaches onSuccess. The target type comes from the runtime class's generic
 * superclass.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 账号接口的请求基类：把 JSON 参数 POST 到应用的服务器地址加接口路径，返回体按子类给出的类型解析，
 * 结果在主线程回调
 */
public abstract class BaseApiRequest<T> {

    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    /**
     * One client is shared by every subclass and instance.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void post(Context context, String path, String json, final ResultCallback2<T> callback) {
        Request request = new Request.Builder()
                .url(AppInitializer2.getServerUrl() + path)
                .post(RequestBody.create(json, JSON_TYPE))
                .build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(callback, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Closes the body whether parsing succeeds or throws.
                try (ResponseBody body = response.body()) {
                    String text = body == null ? "" : body.string();
                    if (!response.isSuccessful()) {
                        // A 404 with body "missing", for example, is delivered as "404 missing".
                        deliverError(callback, response.code() + " " + text);
                        return;
                    }
                    // Parsing runs on the OkHttp thread; only the result crosses to the main
                    // thread.
                    final T data = parse(text);
                    mainHandler.post(() -> {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    });
                } catch (Exception e) {
                    deliverError(callback, String.valueOf(e.getMessage()));
                }
            }
        });
    }

    public void request(Context context, String path, String json, ResultCallback2<T> callback) {
        post(context, path, json, callback);
    }

    @SuppressWarnings("unchecked")
    private T parse(String text) {
        // For class A extends BaseApiRequest<User>, arg is User and the body parses into a User.
        // For class B extends A, the superclass A is not parameterized, so B falls back to
        // JSON.parse.
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (arg != Object.class) {
                return (T) JSON.parseObject(text, arg);
            }
        }
        return (T) JSON.parse(text);
    }

    private void deliverError(final ResultCallback2<T> callback, final String message) {
        mainHandler.post(() -> {
            // A null callback just drops the result.
            if (callback != null) {
                callback.onError(message);
            }
        });
    }
}
