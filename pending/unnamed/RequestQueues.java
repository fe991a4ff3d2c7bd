package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;

import java.io.File;

import okhttp3.OkHttpClient;

public class RequestQueues {

    private static RequestQueue queue;

    private static RequestQueue appQueue;
    private static RequestQueue contextQueue;

    private RequestQueues() {
    }

    public static RequestQueue createQueue(Context ctx, int threadPoolSize) {
        File cacheDir = new File(ctx.getCacheDir(), StringDecoder.decode(new byte[]{}, new byte[]{}));

        OkHttpClient httpClient = new OkHttpClient.Builder().build();

        OkHttpStack stack = new OkHttpStack(httpClient);
        StackNetwork network = new StackNetwork(stack);

        RequestQueue requestQueue = new RequestQueue(new DiskCache(cacheDir), network, threadPoolSize, new ExecutorResponseDelivery(AsyncTask.SERIAL_EXECUTOR));
        requestQueue.l1lliiI1ll();
        return requestQueue;
    }

    public static synchronized RequestQueue getContextQueue(Context ctx) {
        int corePoolSize = Runtime.getRuntime().availableProcessors();
        if (contextQueue == null) {
            contextQueue = createQueue(ctx, Math.max(6, corePoolSize - 1));
        }
        return contextQueue;
    }

    public static synchronized RequestQueue getAppQueue() {
        int corePoolSize = Runtime.getRuntime().availableProcessors();
        if (appQueue == null) {
            appQueue = createQueue(AppUtils3.getApplication(), Math.min(4, corePoolSize - 1));
        }
        return appQueue;
    }

}
