/*
 * Groups compile-time constants: a logger tag, debug and build-type settings, and -1 as
 * INVALID_ID.
 */
package unnamed;

public final class LoggerConfig {

    public static final String EMPTY_KEY = "";
    public static final String EMPTY_NAME = "";
    public static final String LOGGER_TAG = "com.orhanobut.logger";
    public static final boolean DEBUG_ENABLED = false;
    public static final String BUILD_TYPE = "release";

    public static final int INVALID_ID = -1;
}
