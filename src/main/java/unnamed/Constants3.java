/*
 * Holds build-time constants: a disabled debug flag, a numeric version code, and three library
 * strings that StringDecoder.decode produces when the class initializes.
 */
package unnamed;

public final class Constants3 {

    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 5010316;
    public static final String LIBRARY_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String LIBRARY_PACKAGE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String LIBRARY_TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
}
