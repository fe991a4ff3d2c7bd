/*
 * Holds fixed constants: a boolean flag, a numeric error code, and four string keys, each produced
 * once at class initialization by StringDecoder.decode.
 */
package unnamed;

public final class ObfuscatedConstants2 {
    public static final boolean DEBUG_FLAG = false;

    public static final int ERROR_CODE = 30010;

    public static final String KEY_ONE = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_TWO = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_THREE = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_FOUR = StringDecoder.decode(new byte[]{}, new byte[]{});
}
