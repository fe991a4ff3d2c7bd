package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * The application the start-up registered with {@link AppInitializer2}, for code without a context at hand.
 */
public final class AppContext {

    private AppContext() {
    }

    public static Application getApplication() {
        // All three return the same registered application; null until AppInitializer2.init has
        // run.
        return AppInitializer2.getApplication();
    }

    public static Context get() {
        return AppInitializer2.getApplication();
    }

    public static Context getContext() {
        return AppInitializer2.getApplication();
    }
}
