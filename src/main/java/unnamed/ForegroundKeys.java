/*
 * Holds the "is_foreground" key string as a shared constant for callers.
 */
package unnamed;

public class ForegroundKeys {

    public static final String FOREGROUND_KEY = "is_foreground";

}
