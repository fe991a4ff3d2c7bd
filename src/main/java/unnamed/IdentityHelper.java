/*
 * Posts notifications through NotificationManagerCompat for the application, and offers a
 * main-thread check and main-thread posting through a Handler bound to the main looper.
 */
package unnamed;

import android.app.Notification;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationManagerCompat;

/**
 * 通知的发出：在主线程上交给系统的通知管理器
 */
public class IdentityHelper {

    private static final IdentityHelper INSTANCE = new IdentityHelper();

    /**
     * Bound to the main looper, so every posted runnable runs on the UI thread; runnables posted
     * from the UI thread are queued, not run inline.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static IdentityHelper getInstance() {
        return INSTANCE;
    }

    public boolean isMainThread() {
        // Compares loopers, so a background thread without a looper gets null and reads as not the
        // main thread.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Notifies directly on the caller's thread; switching to the main thread first is left to the
     * caller.
     */
    public void postNow(int notificationId, Notification notification) {
        NotificationManagerCompat.from(AppUtils3.getApplication()).notify(notificationId, notification);
    }

    public void runOnMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
