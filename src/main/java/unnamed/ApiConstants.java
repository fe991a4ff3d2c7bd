/*
 * Holds fixed app-wide values: three configuration strings produced by EncodedStrings.decode at
 * class load, a debug switch set off, and a build number.
 */
package unnamed;

public final class ApiConstants {
    public static final String PRIMARY_CONFIG = EncodedStrings.decode(new byte[]{}, new byte[]{});
    public static final String SECONDARY_CONFIG = EncodedStrings.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_CONFIG = EncodedStrings.decode(new byte[]{}, new byte[]{});
    public static final boolean DEBUG = false;
    public static final int BUILD_NUMBER = 30150;
}
