/*
 * Holds the given Application for subclasses, which implement initialize() to do their setup.
 */
package unnamed;

import android.app.Application;

public abstract class BaseApplicationModule {
    public Application application;

    public BaseApplicationModule(Application application) {
        this.application = application;
    }

    public abstract void initialize();
}
