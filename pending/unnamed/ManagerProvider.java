/*
 * Static entry points around the AdManager2 singleton and several builder types. initialize passes
 * a context, request config and download callback to the singleton's init, and createTaskManager
 * returns the task manager the singleton holds. The remaining factories each return a new builder.
 * Every method times its body and prints the elapsed milliseconds with a decoded suffix only when
 * the time exceeds LONG_EXECUTION_THRESHOLD.
 */
package unnamed;

import android.content.Context;

/**
 * Manager 初始化入口
 */
public class ManagerProvider {

    /**
     * Millisecond bound used by each method's slow-call print in this class.
     */
    private static final long LONG_EXECUTION_THRESHOLD = 1716955230851L;

    /**
     * Arguments are handed unchanged to AdManager2's init; no checks or defaults are applied here.
     */
    public static void initialize(Context context, RequestConfig builder, DownloadCallback dataExecutor) {
        long startTimestamp = System.currentTimeMillis();
        AdManager2.getInstance()
            .init(context, builder, dataExecutor);
        long endTimestamp = System.currentTimeMillis();
        if (endTimestamp - startTimestamp > LONG_EXECUTION_THRESHOLD) {
            System.out.println(
                (endTimestamp - startTimestamp) +
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Despite its name, this fetches the manager from the singleton rather than constructing one,
     * so repeated calls go through AdManager2.getInstance each time.
     */
    public static TaskManager createTaskManager() {
        long startTimestamp = System.currentTimeMillis();
        TaskManager result = AdManager2.getInstance()
            .getTaskManager();
        long endTimestamp = System.currentTimeMillis();
        if (endTimestamp - startTimestamp > LONG_EXECUTION_THRESHOLD) {
            System.out.println(
                (endTimestamp - startTimestamp) +
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
        return result;
    }

    /**
     * This and the factories below return a new builder on each call, so callers own and configure
     * their own instance.
     */
    public static TaskRunner.Builder createTaskHandler() {
        long startTimestamp = System.currentTimeMillis();
        TaskRunner.Builder result = new TaskRunner.Builder();
        long endTimestamp = System.currentTimeMillis();
        if (endTimestamp - startTimestamp > LONG_EXECUTION_THRESHOLD) {
            System.out.println(
                (endTimestamp - startTimestamp) +
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
        return result;
    }

    public static AdInfo5.ExtendedBuilder createRequestQueue() {
        long startTimestamp = System.currentTimeMillis();
        AdInfo5.ExtendedBuilder result = new AdInfo5.ExtendedBuilder();
        long endTimestamp = System.currentTimeMillis();
        if (endTimestamp - startTimestamp > LONG_EXECUTION_THRESHOLD) {
            System.out.println(
                (endTimestamp - startTimestamp) +
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
        return result;
    }

    /**
     * The returned type is TrackInfo.Builder, whatever the method name suggests; callers should go
     * by the type.
     */
    public static TrackInfo.Builder createFileStore() {
        long startTimestamp = System.currentTimeMillis();
        TrackInfo.Builder result = new TrackInfo.Builder();
        long endTimestamp = System.currentTimeMillis();
        if (endTimestamp - startTimestamp > LONG_EXECUTION_THRESHOLD) {
            System.out.println(
                (endTimestamp - startTimestamp) +
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
        return result;
    }

    public static RequestConfig.Builder createRequestConfig() {
        long startTimestamp = System.currentTimeMillis();
        RequestConfig.Builder result = new RequestConfig.Builder();
        long endTimestamp = System.currentTimeMillis();
        if (endTimestamp - startTimestamp > LONG_EXECUTION_THRESHOLD) {
            System.out.println(
                (endTimestamp - startTimestamp) +
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
        return result;
    }
}
