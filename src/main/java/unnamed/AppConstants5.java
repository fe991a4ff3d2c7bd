/*
 * Holds compile-time build values: a debug flag fixed to false, an integer version code, and three
 * text values that StringDecoder produces when the class is initialized.
 */
package unnamed;

public final class AppConstants5 {
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 30002;
    public static final String TEXT_PRIMARY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_SECONDARY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_TERTIARY = StringDecoder.decode(new byte[]{},
            new byte[]{});
}
