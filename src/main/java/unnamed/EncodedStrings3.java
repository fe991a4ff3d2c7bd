/*
 * Holds groups of string constants, each produced at class-initialization time by passing a pair
 * of byte arrays to StringDecoder.decode. The outer interface and every nested interface are
 * separate classes, so each runs its own field initializers, in declaration order, the first time
 * one of its fields is read. Reading a field of one interface does not initialize any other. The
 * same simple names such as Text1 recur at each level, so callers reach the values by qualified
 * name.
 */
package unnamed;

/**
 * Fields here are implicitly public, static and final. Because their initializers call a method,
 * they are not compile-time constants: other classes load them at run time instead of inlining
 * them, and they cannot appear as switch case labels or annotation values.
 */
public interface EncodedStrings3
{
    /**
     * If decode throws while any of these initializers runs, initialization of this interface
     * fails with ExceptionInInitializerError. Every later access to its fields then raises
     * NoClassDefFoundError, while the nested interfaces stay unaffected until they are touched.
     */
    String Text1 = StringDecoder.decode(new byte[] {}, new byte[] {});
    String Text2 = StringDecoder.decode(new byte[] {}, new byte[] {});
    String Text3 = StringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * Reading EncodedStrings3.EncodedStringsGroupA.Text1 initializes only this interface; its
     * inner interface is initialized on its own first access.
     */
    interface EncodedStringsGroupA
    {
        String Text1 = StringDecoder.decode(new byte[] {}, new byte[] {});

        /**
         * A class that implements both this interface and an enclosing one that also declares
         * Text1 cannot use Text1 by simple name, because the reference is ambiguous and does not
         * compile.
         */
        interface EncodedStringsGroupAInner
        {
            String Text1 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text2 = StringDecoder.decode(new byte[] {}, new byte[] {});
        }
    }

    /**
     * Follows the same shape as the other groups: one field on the group itself and the rest on
     * its inner interface, each from a separate decode call.
     */
    interface EncodedStringsGroupB
    {
        String Text1 = StringDecoder.decode(new byte[] {}, new byte[] {});

        interface EncodedStringsGroupBInner
        {
            String Text1 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text2 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text3 = StringDecoder.decode(new byte[] {}, new byte[] {});
        }
    }

    /**
     * Within this interface's body, the simple name Text1 means this group's field and hides the
     * outer EncodedStrings3.Text1.
     */
    interface EncodedStringsGroupC
    {
        String Text1 = StringDecoder.decode(new byte[] {}, new byte[] {});

        interface EncodedStringsGroupCInner
        {
            String Text1 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text2 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text3 = StringDecoder.decode(new byte[] {}, new byte[] {});
        }
    }

    interface EncodedStringsGroupD
    {
        String Text1 = StringDecoder.decode(new byte[] {}, new byte[] {});

        /**
         * These eight initializers run one after another in text order on first access. An
         * exception in an early one leaves the later ones unset and the whole interface unusable.
         */
        interface EncodedStringsGroupDInner
        {
            String Text1 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text2 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text3 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text4 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text5 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text6 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text7 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text8 = StringDecoder.decode(new byte[] {}, new byte[] {});
        }
    }

    /**
     * Each call gets its own newly allocated arrays, so no array object is shared between
     * initializers, and the interface keeps no reference to them; only the returned String is
     * stored.
     */
    interface EncodedStringsGroupE
    {
        String Text1 = StringDecoder.decode(new byte[] {}, new byte[] {});

        interface EncodedStringsGroupEInner
        {
            String Text1 = StringDecoder.decode(new byte[] {}, new byte[] {});
        }
    }

    interface EncodedStringsGroupF
    {
        String Text1 = StringDecoder.decode(new byte[] {}, new byte[] {});

        /**
         * With fifty-four fields, this interface runs all of their decode calls at once when any
         * single field is first read, even if the caller needs only one.
         */
        interface EncodedStringsGroupFInner
        {
            String Text1 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text2 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text3 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text4 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text5 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text6 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text7 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text8 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text9 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text10 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text11 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text12 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text13 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text14 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text15 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text16 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text17 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text18 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text19 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text20 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text21 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text22 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text23 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text24 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text25 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text26 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text27 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text28 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text29 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text30 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text31 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text32 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text33 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text34 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text35 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text36 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text37 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text38 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text39 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text40 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text41 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text42 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text43 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text44 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text45 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text46 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text47 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text48 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text49 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text50 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text51 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text52 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text53 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text54 = StringDecoder.decode(new byte[] {}, new byte[] {});
        }
    }

    /**
     * Values that decode returns are stored as they are, with no null check here, so a null result
     * would reach callers unchanged.
     */
    interface EncodedStringsGroupG
    {
        String Text1 = StringDecoder.decode(new byte[] {}, new byte[] {});

        interface EncodedStringsGroupGInner
        {
            String Text1 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text2 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text3 = StringDecoder.decode(new byte[] {}, new byte[] {});
            String Text4 = StringDecoder.decode(new byte[] {}, new byte[] {});
        }
    }

    /**
     * Unlike the groups above, this one has no inner interface and keeps all three of its fields
     * at one level.
     */
    interface EncodedStringsGroupH
    {
        String Text1 = StringDecoder.decode(new byte[] {}, new byte[] {});
        String Text2 = StringDecoder.decode(new byte[] {}, new byte[] {});
        String Text3 = StringDecoder.decode(new byte[] {}, new byte[] {});
    }
}
