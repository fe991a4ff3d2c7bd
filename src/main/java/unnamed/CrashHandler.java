/*
 * Installs a process-wide uncaught-exception handler that restarts the application through
 * ProcessPhoenix. It then passes the exception to the handler that was the default when this
 * object was constructed, and uninstall puts that earlier handler back.
 */
package unnamed;

import com.syvetor.basis.utils.ProcessPhoenix;

public class CrashHandler {

    private Thread.UncaughtExceptionHandler defaultHandler;
    private Thread.UncaughtExceptionHandler crashHandler;

    public CrashHandler() {
        // The previous handler is captured here, before install replaces it.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        this.crashHandler = (thread, throwable) -> handleCrash(thread, throwable);
    }

    private void handleCrash(Thread thread, Throwable throwable) {
        ProcessPhoenix.restart(AppUtils3.getApplication());

        defaultHandler.uncaughtException(thread, throwable);
    }

    public void install() {
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
    }

    public void uninstall() {
        if (defaultHandler != null) {
            Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
        }
    }
}
