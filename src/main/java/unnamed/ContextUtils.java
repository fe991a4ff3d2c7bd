/*
 * Supplies a bounded thread pool, a serial executor that feeds it one task at a time, and Volley
 * request queues. Each queue is built on an HttpStack over a new OkHttpClient, with a
 * DiskBasedCache under the context's cache directory. getDefaultQueue and getSharedQueue each
 * build one queue on first call and return it afterwards. newQueue builds a fresh queue on every
 * call, and its responses are delivered through serialExecutor. Every method times itself and
 * prints the elapsed milliseconds only above a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.android.volley.ExecutorDelivery;
import com.android.volley.Network;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

import static java.lang.Math.max;
import static java.lang.Math.min;
import static java.lang.System.currentTimeMillis;
import static java.lang.System.out;

public class ContextUtils {
    private static final int cpuCount = Runtime.getRuntime().availableProcessors();
    /**
     * With 4 processors the core size is 5 and the maximum is 9; with 1 processor they are 2 and
     * 3.
     */
    private static final int corePoolSize = cpuCount + 1;
    private static final int maxPoolSize = cpuCount * 2 + 1;
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger threadNumber = new AtomicInteger(1);
        @Override
        public Thread newThread(Runnable run) {
            long input = currentTimeMillis();
            // Thread names end in a counter starting at 1; the AtomicInteger keeps the numbers
            // distinct when threads are created concurrently.
            Thread result = new Thread(run, StringDecoder.decode(new byte[]{}, new byte[]{}) + threadNumber.getAndIncrement());
            long output = currentTimeMillis() - input;
            // the elapsed time is only printed above this threshold
            if (output > 1716955231538L) { out.println(output + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return result;
        }
    };
    /**
     * The pool only adds threads beyond corePoolSize once these 128 slots are full. With
     * maxPoolSize threads busy and the queue full, execute throws RejectedExecutionException from
     * the default handler.
     */
    private static final BlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<Runnable>(128);
    public final static Executor serialExecutor = new SerialExecutor();
    private static final Executor threadPool = new ThreadPoolExecutor(corePoolSize, maxPoolSize, 1L, TimeUnit.SECONDS, taskQueue, threadFactory);
    private static int sharedQueueThreads = 3;
    // Runs the submitted tasks one after another on the thread pool, in submission order.
    public static class SerialExecutor implements Executor {
        /**
         * Wrapped tasks wait here in FIFO order; active is the one handed to the pool and turns
         * null once the deque is empty.
         */
        public final ArrayDeque<Runnable> tasks = new ArrayDeque<Runnable>();
        public Runnable active;
        private SerialExecutor() { }
        /**
         * When the deque is empty this leaves active null, so the next execute restarts the chain.
         */
        public synchronized void scheduleNext() {
            long input = currentTimeMillis();
            if ((active = tasks.poll()) != null) { getExecutor().execute(active); }
            long output = currentTimeMillis() - input;
            if (output > 1716955231538L) { out.println(output + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        }
        @Override
        public synchronized void execute(final Runnable task) {
            long input = currentTimeMillis();
            // The wrapper calls scheduleNext in finally, even if the task throws, so the next task
            // starts only after this one ends and tasks run in submission order.
            tasks.offer(new Runnable() {
                @Override
                public void run() {
                    long input = currentTimeMillis();
                    try { task.run();
                    } finally {
                        scheduleNext();
                        long output = currentTimeMillis() - input;
                        if (output > 1716955231538L) { out.println(output + StringDecoder.decode(new byte[]{}, new byte[]{})); }
                    }
                }
            });
            // Only the first task after an idle spell starts here. Both methods lock this
            // instance, so a finishing task and a newly arriving one can't both miss the start.
            if (active == null) { scheduleNext(); }
            long output = currentTimeMillis() - input;
            if (output > 1716955231538L) { out.println(output + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        }
    }
    private static RequestQueue defaultQueue;
    private static RequestQueue sharedQueue;
    public static Executor getExecutor() {
        long input = currentTimeMillis();
        Executor result = threadPool;
        long output = currentTimeMillis() - input;
        if (output > 1716955231539L) { out.println(output + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return result;
    }
    private static RequestQueue createQueue(Context context) {
        long input = currentTimeMillis();
        Network network = new BasicNetwork(new HttpStack(new OkHttpClient()));
        File cacheDir = new File(context.getCacheDir(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Clamped to 4..6: 1 processor gives maxPoolSize 3, which is raised to 4; 2 processors
        // give 5; 3 or more give at least 7, which is cut to 6.
        int networkThreadPool = min(6, max(maxPoolSize, 4));
        // This constructor keeps Volley's default delivery, which posts responses to the main
        // thread.
        RequestQueue result = new RequestQueue(new DiskBasedCache(cacheDir), network, networkThreadPool);
        result.start();
        long output = currentTimeMillis() - input;
        if (output > 1716955231539L) { out.println(output + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return result;
    }
    private ContextUtils() { }
    private static final int ONE = 1;
    /**
     * Posts work that toggles a marker file in the given directory: it deletes the file when
     * present and otherwise creates it, and an IOException is only printed. The method returns
     * before the file work runs.
     */
    private static void createMarkerFile(final File file) {
        long input = currentTimeMillis();
        HandlerDispatcher.postToTaskRunner(()->{
            long input2 = currentTimeMillis();
            File markerFile = new File(file, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (markerFile.exists()) { markerFile.delete(); }
            else { try { markerFile.createNewFile(); } catch (IOException e) { e.printStackTrace(); } }
            long output2 = currentTimeMillis() - input2;
            if (output2 > 1716955231539L) { out.println(output2 + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        });
        long output = currentTimeMillis() - input;
        if (output > 1716955231539L) { out.println(output + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }
    /**
     * Builds the queue once under the class lock, which getDefaultQueue shares; later calls ignore
     * their context and return the same queue.
     */
    public synchronized static RequestQueue getSharedQueue(Context context) {
        long input = currentTimeMillis();
        if (sharedQueue == null) { sharedQueue = newQueue(context, sharedQueueThreads); }
        RequestQueue result = sharedQueue;
        long output = currentTimeMillis() - input;
        if (output > 1716955231539L) { out.println(output + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return result;
    }
    public synchronized static RequestQueue getDefaultQueue(Context context) {
        long input = currentTimeMillis();
        if (defaultQueue == null) { defaultQueue = createQueue(context); }
        RequestQueue result = defaultQueue;
        long output = currentTimeMillis() - input;
        if (output > 1716955231539L) { out.println(output + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return result;
    }
    public static RequestQueue newQueue(Context context, int threadCount) {
        long input = currentTimeMillis();
        File file = new File(context.getCacheDir(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        HttpStack stack = new HttpStack(new OkHttpClient());
        Network network = new BasicNetwork((HttpStack) stack);
        // serialExecutor is static, so callbacks from every queue made here run one at a time on
        // pool threads rather than on the main thread.
        RequestQueue result = new RequestQueue(new DiskBasedCache(file), network, threadCount, new ExecutorDelivery(serialExecutor));
        result.start();
        long output = currentTimeMillis() - input;
        if (output > 1716955231539L) { out.println(output + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return result;
    }
}
