/*
 * Runs work on the main thread through one shared Handler, or on a shared cached thread pool for
 * background tasks. The run-on-UI paths run a task at once when already on the main thread and
 * post it otherwise; post, the delayed variants and forcePost always queue it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程调度：主线程 Handler 与后台线程池
 */
public final class MainScheduler {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    /**
     * A cached pool reuses idle threads and makes new ones as needed, with no cap.
     */
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    private MainScheduler() {
    }

    private static boolean isMainThread() {
        // A thread without a looper gets null here, so it counts as off the main thread.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * 投递到主线程
     */
    public static void post(Runnable runnable) {
        MAIN_HANDLER.post(runnable);
    }

    public static void runDelayed(Runnable runnable, long delayMillis) {
        MAIN_HANDLER.postDelayed(runnable, delayMillis);
    }

    public static void runOnUiThreadDelayed(Runnable runnable, long delayMillis) {
        MAIN_HANDLER.postDelayed(runnable, delayMillis);
    }

    /**
     * 在主线程执行，已在主线程时立即执行
     */
    public static void runOnUiThread(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            MAIN_HANDLER.post(runnable);
        }
    }

    public static void runOnMainThread(Runnable runnable) {
        runOnUiThread(runnable);
    }

    /**
     * 在主线程执行；forcePost 为 true 时总是投递
     */
    public static void runOnMain(Runnable runnable, boolean forcePost) {
        // forcePost defers the task to a later loop turn even on the main thread, so it runs after
        // the current work finishes.
        if (forcePost) {
            MAIN_HANDLER.post(runnable);
        } else {
            runOnUiThread(runnable);
        }
    }

    /**
     * 执行任务：mainThread 为 false 时在后台线程执行
     */
    public static void execute(Runnable runnable, boolean mainThread) {
        if (mainThread) {
            runOnUiThread(runnable);
        } else {
            BACKGROUND.execute(runnable);
        }
    }

    /**
     * 在后台线程执行网络读取等任务
     */
    public static void fetch(Runnable runnable) {
        BACKGROUND.execute(runnable);
    }
}
