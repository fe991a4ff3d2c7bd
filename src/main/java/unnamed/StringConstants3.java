/*
 * Holds a block of public string fields, each filled by a call to StringDecoder.decode when the
 * class is initialized. The JVM runs these initializers in textual order, top to bottom, the first
 * time a static field of the class is used. The nested interface initializes separately, on first
 * use of one of its own fields. Because every initializer is a method call rather than a literal,
 * none of these fields is a compile-time constant, so other classes read them at run time instead
 * of inlining copies.
 */
package unnamed;

/**
 * No constructor is declared, so Java supplies a public no-argument one; an instance carries no
 * state of its own, since every field is static.
 */
public class StringConstants3 {

    /**
     * Each call gets two freshly allocated arrays, so no array is shared between fields; if any
     * decode call throws, class initialization fails with ExceptionInInitializerError and later
     * uses of the class fail with NoClassDefFoundError.
     */
    public static final String TEXT_01 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_02 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_03 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_04 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_05 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_06 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_07 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_08 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_09 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_11 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_12 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_13 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_14 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_15 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_16 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_17 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_18 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_19 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_20 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_21 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_22 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_23 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_24 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_25 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_26 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_27 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_28 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_29 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_30 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_31 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_32 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_33 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_34 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_35 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_36 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_37 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_38 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_39 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_40 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_41 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_42 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_43 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_44 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_45 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_46 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_47 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_48 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_49 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_50 = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * This is the last final constant; the fields below drop final, so their values can change
     * after initialization.
     */
    public static final String TEXT_51 = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Starts with its decoded value, but any code may assign a new string at any time; readers
     * then see the latest assignment, and the decode call is not repeated.
     */
    public static String mutableText01 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String mutableText02 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String mutableText03 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String mutableText04 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String mutableText05 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String mutableText06 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String mutableText07 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String mutableText08 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String mutableText09 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String mutableText10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * This is the last field set during the outer class's static initialization, after every final
     * constant and every mutable field above it.
     */
    public static String mutableText11 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Fields of an interface are implicitly public, static and final, so these entries cannot be
     * reassigned even though they have no modifiers; reading one initializes only this interface,
     * not StringConstants3.
     */
    public interface LookupConstants3 {
        /**
         * Decoded once, when the interface initializes; as with the outer fields, a decode that
         * throws here makes the interface unusable for the rest of the run.
         */
        String ENTRY_01 = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * Initialized after ENTRY_01, following textual order within the interface.
         */
        String ENTRY_02 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
