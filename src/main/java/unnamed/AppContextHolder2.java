/*
 * Keeps the Application in a static field so any code can fetch the application context.
 * initialize must run first, or getAppContext throws IllegalStateException. Each method times its
 * own body and prints only when the elapsed milliseconds exceed a fixed threshold.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public class AppContextHolder2 {
    private static Application application;
    private static ApplicationInitializer.Listener listener;

    public static void initialize(Application app) {
        long startTime = System.currentTimeMillis();
        application = app;
        if (listener != null) {
            // The listener is notified after application is set, so a listener that calls
            // getAppContext here already succeeds.
            listener.onInit(app);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231520L) {
            System.out.println(elapsed
                    + GaGa.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 全局 getContext 的方式
     */
    public static Context getAppContext() {
        long startTime = System.currentTimeMillis();
        // The field is read once into a local so the null check and the later call see the same
        // value.
        Application app = application;
        if (app == null) {
            IllegalStateException exception = new IllegalStateException(GaGa.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231520L) {
                System.out.println(elapsed
                        + GaGa.decode(new byte[]{}, new byte[]{}));
            }
            throw exception;
        }
        Context context = app.getApplicationContext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231520L) {
            System.out.println(elapsed
                    + GaGa.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }
}
