/*
 * Posts JSON through a single shared instance. sendPost merges the caller's JSON string over
 * device info from DeviceInfoHelper2, wraps the result with wrapJsonPayload and the SDK-ready
 * flag, and hands it to HttpJsonClient.postJson, returning its Call.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.RequestQueue;

import java.util.Iterator;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 统一json数据提交
 */
public class PostRequestSender {
    private static final PostRequestSender INSTANCE = new PostRequestSender();

    public static PostRequestSender getInstance() {
        return INSTANCE;
    }

    /**
     * Set when INSTANCE is built during class initialization, so AppUtils3.getApplication() is
     * read at that moment.
     */
    public RequestQueue requestQueue = RequestQueues.getContextQueue(AppUtils3.getApplication());

    public Call sendPost(String url, String jsonObject, Response.Listener<JSONObject> listener,
                         Response.ErrorListener errorListener) throws Exception {
        // 参数是字符串，转为JSONObject
        JSONObject jo = DeviceInfoHelper2.getDeviceInfo(AppUtils3.getApplication());
        try {
            JSONObject inputJo = new JSONObject(jsonObject);
            Iterator<String> keysItor = inputJo.keys();
            while (keysItor.hasNext()) {
                String key = keysItor.next();
                Object value = inputJo.get(key);
                // Input keys overwrite device-info keys of the same name: device info {a:0,b:1}
                // plus input {a:5} gives {a:5,b:1}.
                jo.put(key, value);
            }
        } catch (Exception e2) {
            // 参数不是合法json时忽略
        }
        // 注意：返回的Call可以直接cancel取消网络请求，前提是没有执行完毕。
        return HttpJsonClient.postJson(url, DeviceInfoHelper2.wrapJsonPayload(jo,
                FeatureFlags.getSdkReady()),
                listener, errorListener);
    }
}
