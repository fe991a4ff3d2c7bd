/*
 * Builds Volley request queues that send HTTP through OkHttp and keeps two lazily created shared
 * queues. createQueue does the wiring and starts the queue. getContextQueue and getAppQueue each
 * create their queue on the first call under the class lock and return the same one afterwards;
 * they differ only in the Context they use and their dispatcher thread count.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.ExecutorDelivery;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

import okhttp3.OkHttpClient;

public class RequestQueues {

    private static RequestQueue queue;

    private static RequestQueue appQueue;
    private static RequestQueue contextQueue;

    private RequestQueues() {
    }

    public static RequestQueue createQueue(Context ctx, int threadPoolSize) {
        // Responses are cached on disk in a subdirectory of the app's cache directory.
        File cacheDir = new File(ctx.getCacheDir(), StringDecoder.decode(new byte[]{}, new byte[]{}));

        OkHttpClient httpClient = new OkHttpClient.Builder().build();

        HttpStack stack = new HttpStack(httpClient);
        BasicNetwork network = new BasicNetwork(stack);

        // threadPoolSize sets the number of network dispatcher threads. Delivery through
        // AsyncTask.SERIAL_EXECUTOR runs response callbacks one at a time, in order, on a
        // background thread rather than the main thread.
        RequestQueue requestQueue = new RequestQueue(new DiskBasedCache(cacheDir), network, threadPoolSize, new ExecutorDelivery(AsyncTask.SERIAL_EXECUTOR));
        requestQueue.start();
        return requestQueue;
    }

    /**
     * At least 6 dispatchers: with 8 cores, max(6, 7) gives 7; with 4 cores it gives 6. The
     * Context is used only on the first call, and later arguments are ignored.
     */
    public static synchronized RequestQueue getContextQueue(Context ctx) {
        int corePoolSize = Runtime.getRuntime().availableProcessors();
        if (contextQueue == null) {
            contextQueue = createQueue(ctx, Math.max(6, corePoolSize - 1));
        }
        return contextQueue;
    }

    /**
     * At most 4 dispatchers: with 8 cores, min(4, 7) gives 4; with 2 cores it gives 1. Uses the
     * application Context from AppUtils3.
     */
    public static synchronized RequestQueue getAppQueue() {
        int corePoolSize = Runtime.getRuntime().availableProcessors();
        if (appQueue == null) {
            appQueue = createQueue(AppUtils3.getApplication(), Math.min(4, corePoolSize - 1));
        }
        return appQueue;
    }

}
