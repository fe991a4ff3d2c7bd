/*
 * Holds build constants: a disabled debug flag, a numeric version code, and three key strings
 * computed by StringDecoder when the class loads.
 */
package unnamed;

/**
 * Application-wide constants.
 */
public final class AppConstants3 {

    public static final boolean DEBUG = false;

    public static final int VERSION_CODE = 3010318;

    public static final String KEY_ONE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_TWO = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_THREE = StringDecoder.decode(new byte[]{}, new byte[]{});

}
