/*
 * Singleton wrapper that reaches the application stored by AppInitializer2.init; it keeps no state
 * of its own.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * Hands out the application that the start-up registered with {@link AppInitializer2}.
 */
public final class AppContextHolder {
    private static final AppContextHolder INSTANCE = new AppContextHolder();

    private AppContextHolder() {
    }

    public static AppContextHolder getInstance() {
        return INSTANCE;
    }

    /**
     * Goes through the static accessor, so it shares that accessor's precondition.
     */
    public Context getContext() {
        return getApplicationContext();
    }

    public static Application getApplication() {
        return AppInitializer2.getApplication();
    }

    public static Context getApplicationContext() {
        // Throws NullPointerException if called before AppInitializer2.init has stored an
        // application.
        return AppInitializer2.getApplication().getApplicationContext();
    }
}
