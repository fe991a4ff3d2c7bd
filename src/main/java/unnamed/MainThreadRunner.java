package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程任务：延迟执行、定时执行与取消
 */
public final class MainThreadRunner {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private MainThreadRunner() {
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        HANDLER.postDelayed(task, delayMillis);
    }

    public static void schedule(Runnable task, long delayMillis) {
        HANDLER.removeCallbacks(task);
        HANDLER.postDelayed(task, delayMillis);
    }

    public static void cancelScheduled(Runnable task) {
        HANDLER.removeCallbacks(task);
    }

    public static void removeCallbacks(Runnable task) {
        HANDLER.removeCallbacks(task);
    }
}
