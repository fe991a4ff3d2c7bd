/*
 * Holds 28 string constants, each built once during class initialization by passing a data array
 * and a key array to StringDecoder.decode, plus a static decode that forwards to the same method.
 * Because each value comes from a method call, none is a compile-time constant: every decode runs
 * when the class is first initialized, and an exception thrown there surfaces as an
 * ExceptionInInitializerError on first use of the class.
 */
package unnamed;

public class EncodedStrings {

    /**
     * Fields initialize in declaration order from 01 to 28, so an initializer reading a constant
     * declared below it would see null.
     */
    public static final String ENCODED_TEXT_01 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String ENCODED_TEXT_02 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String ENCODED_TEXT_03 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String ENCODED_TEXT_04 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String ENCODED_TEXT_05 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String ENCODED_TEXT_06 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String ENCODED_TEXT_07 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String ENCODED_TEXT_08 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String ENCODED_TEXT_09 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String ENCODED_TEXT_10 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String ENCODED_TEXT_11 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String ENCODED_TEXT_12 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String ENCODED_TEXT_13 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String ENCODED_TEXT_14 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String ENCODED_TEXT_15 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String ENCODED_TEXT_16 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String ENCODED_TEXT_17 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String ENCODED_TEXT_18 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String ENCODED_TEXT_19 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String ENCODED_TEXT_20 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String ENCODED_TEXT_21 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String ENCODED_TEXT_22 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String ENCODED_TEXT_23 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String ENCODED_TEXT_24 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String ENCODED_TEXT_25 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String ENCODED_TEXT_26 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String ENCODED_TEXT_27 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public static final String ENCODED_TEXT_28 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    /**
     * No caching: each call runs StringDecoder.decode again on the caller's arrays and returns its
     * result unchanged.
     */
    public static String decode(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }
}
