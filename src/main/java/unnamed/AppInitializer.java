/*
 * Hook for running setup code against the Application when it is created.
 */
package unnamed;

import android.app.Application;

public interface AppInitializer {
    void onApplicationCreate(Application application);
}
