package unnamed;

import java.io.File;

/**
 * Fields of an interface are implicitly public, static and final, so the `static` written on the
 * string fields adds nothing. A class implementing this interface sees STR_1, STR_2 and SEPARATOR
 * unqualified, but it does not see the members of the nested interfaces.
 */
public interface ObfuscatedConstants {
    /**
     * The initializer is a method call rather than a literal, so STR_1 is not a compile-time
     * constant. The decode calls run once, in textual order, when this interface is first
     * initialized. If one of them throws, initialization fails with ExceptionInInitializerError,
     * and later accesses fail with NoClassDefFoundError.
     */
    static String STR_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    static String STR_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * File.separator depends on the host, for example "/" on Unix-like systems and "\" on Windows,
     * so a path joined with it on one platform may not parse on the other.
     */
    static String SEPARATOR = File.separator;

    /**
     * Each nested interface is its own type and is initialized separately. Reading
     * PathStrings.STR_1 runs only the two decode calls in PathStrings, not those of the outer
     * interface or of sibling groups. Inside this scope the nested STR_1 and STR_2 shadow the
     * outer ones, so qualify the name to choose one.
     */
    interface PathStrings {
        static String STR_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static String STR_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    interface NameStrings {
        static String STR_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static String STR_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * In every int group a field named VALUE_n holds n, except IntCodesK.VALUE_M1, which holds -1,
     * and IntCodesAH.VALUE_5_2, which holds 5. These are compile-time constants, so the compiler
     * copies each number into every class that reads it, and such a class keeps the old number
     * until it is recompiled.
     */
    interface IntCodesA { int VALUE_1 = 1; int VALUE_2 = 2; }
    interface IntCodesB { int VALUE_1 = 1; int VALUE_3 = 3; int VALUE_2 = 2; }
    interface IntCodeC { int VALUE_1 = 1; }
    interface IntCodesD { int VALUE_1 = 1; int VALUE_3 = 3; int VALUE_2 = 2; }
    /**
     * The same number appears in many groups, so an int alone does not reveal its group. For
     * example, 6 is IntCodesE.VALUE_6 and also IntCodesG.VALUE_6, so the reader must already know
     * which group a value belongs to.
     */
    interface IntCodesE { int VALUE_1 = 1; int VALUE_6 = 6; int VALUE_9 = 9; int VALUE_3 = 3; int VALUE_4 = 4; int VALUE_2 = 2; int VALUE_5 = 5; }
    interface IntCodesF { int VALUE_1 = 1; int VALUE_12 = 12; int VALUE_3 = 3; int VALUE_4 = 4; int VALUE_2 = 2; int VALUE_8 = 8; }
    interface IntCodesG { int VALUE_1 = 1; int VALUE_6 = 6; int VALUE_12 = 12; int VALUE_3 = 3; int VALUE_4 = 4; int VALUE_2 = 2; int VALUE_5 = 5; }
    interface IntCodesH { int VALUE_1 = 1; int VALUE_10 = 10; int VALUE_8 = 8; int VALUE_3 = 3; int VALUE_4 = 4; int VALUE_2 = 2; int VALUE_9 = 9; }
    interface IntCodesI { int VALUE_1 = 1; int VALUE_4 = 4; int VALUE_2 = 2; }
    interface IntCodesJ { int VALUE_1 = 1; int VALUE_12 = 12; int VALUE_4 = 4; int VALUE_8 = 8; int VALUE_2 = 2; int VALUE_9 = 9; }
    interface IntCodesK {
        int VALUE_1 = 1; int VALUE_6 = 6; int VALUE_3 = 3; int VALUE_5 = 5; int VALUE_2 = 2; @Deprecated int VALUE_M1 = -1; int VALUE_4 = 4;
    }
    interface IntCodesL { int VALUE_1 = 1; int VALUE_9 = 9; int VALUE_12 = 12; int VALUE_4 = 4; int VALUE_5 = 5; int VALUE_2 = 2; int VALUE_8 = 8; }
    interface IntCodesM { int VALUE_1 = 1; int VALUE_8 = 8; int VALUE_6 = 6; }
    interface IntCodesN { int VALUE_1 = 1; int VALUE_4 = 4; int VALUE_2 = 2; }
    interface IntCodesO { int VALUE_1 = 1; int VALUE_6 = 6; int VALUE_7 = 7; int VALUE_3 = 3; int VALUE_4 = 4; int VALUE_2 = 2; int VALUE_5 = 5; }
    /**
     * Like the outer strings, these four are decoded together the first time any StringKeysB field
     * is read, and a failure in any one of them makes the whole group unusable.
     */
    interface StringKeysB {
        static String STR_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static String STR_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static String STR_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static String STR_4 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    interface StringKeysC {
        static String STR_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static String STR_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static String STR_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    interface IntCodesP { int VALUE_1 = 1; int VALUE_3 = 3; int VALUE_4 = 4; int VALUE_2 = 2; }
    /**
     * IntFlags is the only group that holds 0, so a zero-initialized int field matches no code in
     * any other group.
     */
    interface IntFlags { int VALUE_0 = 0; int VALUE_1 = 1; }
    interface IntCodesQ { int VALUE_1 = 1; int VALUE_8 = 8; int VALUE_4 = 4; int VALUE_5 = 5; int VALUE_3 = 3; int VALUE_6 = 6; }
    interface IntCodeR { int VALUE_1 = 1; }
    interface IntCodeS { int VALUE_1 = 1; }
    interface IntCodesT { int VALUE_1 = 1; int VALUE_3 = 3; int VALUE_4 = 4; int VALUE_2 = 2; }
    interface IntCodesU { int VALUE_1 = 1; int VALUE_6 = 6; int VALUE_7 = 7; int VALUE_3 = 3; int VALUE_4 = 4; int VALUE_2 = 2; int VALUE_5 = 5; }
    interface IntCodesV { int VALUE_1 = 1; int VALUE_3 = 3; int VALUE_4 = 4; int VALUE_2 = 2; }
    interface IntCodesW { int VALUE_1 = 1; int VALUE_6 = 6; int VALUE_3 = 3; int VALUE_4 = 4; int VALUE_2 = 2; int VALUE_5 = 5; }
    interface IntCodesX { int VALUE_1 = 1; int VALUE_3 = 3; int VALUE_4 = 4; int VALUE_2 = 2; }
    interface IntCodesY {
        int VALUE_1 = 1; int VALUE_6 = 6; int VALUE_9 = 9; int VALUE_7 = 7; int VALUE_3 = 3; int VALUE_10 = 10; int VALUE_4 = 4; int VALUE_2 = 2; int VALUE_11 = 11; int VALUE_5 = 5;
    }
    interface IntCodesZ { int VALUE_1 = 1; int VALUE_3 = 3; int VALUE_2 = 2; }
    interface IntCodesAA { int VALUE_1 = 1; int VALUE_7 = 7; int VALUE_6 = 6; int VALUE_3 = 3; int VALUE_4 = 4; int VALUE_2 = 2; int VALUE_5 = 5; }
    interface IntCodesAB { int VALUE_1 = 1; int VALUE_6 = 6; int VALUE_3 = 3; int VALUE_4 = 4; int VALUE_2 = 2; int VALUE_5 = 5; }
    interface IntCodesAC { int VALUE_1 = 1; int VALUE_6 = 6; int VALUE_3 = 3; int VALUE_4 = 4; int VALUE_2 = 2; int VALUE_5 = 5; }
    interface IntCodesAD { int VALUE_1 = 1; int VALUE_6 = 6; int VALUE_3 = 3; int VALUE_4 = 4; int VALUE_2 = 2; int VALUE_5 = 5; }
    interface IntCodesAE { int VALUE_1 = 1; int VALUE_3 = 3; int VALUE_2 = 2; }
    interface IntCodesAF { int VALUE_1 = 1; int VALUE_2 = 2; }
    interface IntCodesAG { int VALUE_1 = 1; int VALUE_3 = 3; int VALUE_4 = 4; int VALUE_2 = 2; int VALUE_5 = 5; }
    interface IntCodesAH {
        /**
         * VALUE_5 and VALUE_5_2 both hold 5, so they cannot both be case labels in one switch, and
         * mapping 5 back to a name cannot tell them apart. VALUE_7, VALUE_3 and VALUE_5_2 are
         * deprecated.
         */
        int VALUE_1 = 1; int VALUE_5 = 5; @Deprecated int VALUE_7 = 7; int VALUE_6 = 6; @Deprecated int VALUE_3 = 3;
        int VALUE_8 = 8; int VALUE_4 = 4; int VALUE_2 = 2; int VALUE_10 = 10; int VALUE_11 = 11;
        int VALUE_9 = 9; @Deprecated int VALUE_5_2 = 5;
    }
    /**
     * The codes cover 2 through 15 with none missing and no 1. VALUE_7 and VALUE_9 are deprecated.
     */
    interface IntCodesAI { int VALUE_2 = 2; int VALUE_6 = 6; int VALUE_8 = 8; @Deprecated int VALUE_7 = 7; int VALUE_14 = 14; @Deprecated int VALUE_9 = 9; int VALUE_10 = 10; int VALUE_4 = 4; int VALUE_3 = 3; int VALUE_12 = 12; int VALUE_13 = 13; int VALUE_11 = 11; int VALUE_5 = 5; int VALUE_15 = 15; }
    interface IntCodesAJ {
        /**
         * The codes are sparse within 1 to 27, with 3, 9 and 24 among those absent. A table
         * indexed by code would therefore need 28 slots, several of them unused.
         */
        int VALUE_1 = 1; int VALUE_7 = 7; int VALUE_8 = 8; int VALUE_22 = 22; int VALUE_20 = 20;
        int VALUE_4 = 4; int VALUE_12 = 12; int VALUE_26 = 26; int VALUE_5 = 5; int VALUE_2 = 2;
        int VALUE_27 = 27; int VALUE_23 = 23; int VALUE_25 = 25; int VALUE_16 = 16; int VALUE_17 = 17;
        int VALUE_15 = 15; int VALUE_6 = 6; int VALUE_21 = 21;
    }
    /**
     * The lowest code here is 3 and the highest is 23, so neither 1 nor 2 belongs to this group.
     */
    interface IntCodesAK { int VALUE_3 = 3; int VALUE_22 = 22; int VALUE_10 = 10; int VALUE_9 = 9; int VALUE_6 = 6; int VALUE_11 = 11; int VALUE_7 = 7; int VALUE_5 = 5; int VALUE_13 = 13; int VALUE_23 = 23; int VALUE_12 = 12; int VALUE_8 = 8; }
    /**
     * Reading any one of these 26 fields triggers all 26 decode calls in order, so a failing call
     * blocks every field in the group.
     */
    interface StringKeysD {
        static String STR_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static String STR_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * STR_3 is deprecated, so reading it produces a compiler warning, but it is still decoded
         * along with its neighbours.
         */
        @Deprecated static String STR_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static String STR_4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static String STR_5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static String STR_6 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static String STR_7 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static String STR_8 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static String STR_9 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static String STR_10 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static String STR_11 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static String STR_12 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static String STR_13 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static String STR_14 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static String STR_15 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static String STR_16 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static String STR_17 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static String STR_18 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static String STR_19 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static String STR_20 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static String STR_21 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static String STR_22 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static String STR_23 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static String STR_24 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static String STR_25 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static String STR_26 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    /**
     * StringKeysE and StringKeysF each have their own initialization, so reading one does not
     * decode the other.
     */
    interface StringKeysE {
        static String STR_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static String STR_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    interface StringKeysF { static String STR_1 = StringDecoder.decode(new byte[]{}, new byte[]{}); static String STR_2 = StringDecoder.decode(new byte[]{}, new byte[]{}); }
    /**
     * All 18 decode calls run together when StringKeysG is first used, in the order written here.
     */
    interface StringKeysG {
        static String STR_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static String STR_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static String STR_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static String STR_4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static String STR_5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static String STR_6 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static String STR_7 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static String STR_8 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static String STR_9 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static String STR_10 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static String STR_11 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static String STR_12 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static String STR_13 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static String STR_14 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static String STR_15 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static String STR_16 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static String STR_17 = StringDecoder.decode(new byte[]{}, new byte[]{});
        static String STR_18 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
