/*
 * Groups string values and two integer mode constants under nested classes. Each string field is
 * computed by StringDecoder.decode from a pair of byte arrays and exposed as a static Java field
 * through @JvmField. The outer label is set when StringTable initializes, while the thirty-one
 * StringKeys values are set together, in declaration order, when StringKeys initializes, so
 * reading any one of them runs every decode call in that companion. Modes holds compile-time
 * constants that need no initialization at all.
 */
package unnamed

class StringTable {
    companion object {
        /**
         * Initialized with StringTable itself, independently of the values in StringKeys.
         */
        @JvmField
        val label: String = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
    }

    /**
     * A nested, not inner, class: its values can load without any StringTable instance and without
     * decoding the outer label.
     */
    class StringKeys {
        companion object {
            /**
             * If this or any later decode call throws, StringKeys fails to initialize and none of
             * its fields can be read afterward.
             */
            @JvmField
            val text1: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val text2: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val text3: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val text4: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val text5: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val text6: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val text7: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val text8: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val text9: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val text10: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val text11: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val text12: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val text13: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val text14: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val text15: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val text16: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val text17: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val text18: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val text19: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val text20: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val text21: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val text22: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val text23: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val text24: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val text25: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val text26: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val text27: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val text28: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val text29: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            val text30: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            /**
             * Decoded last, after the other thirty fields in this companion.
             */
            @JvmField
            val text31: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    /**
     * Plain integer codes with no link to the strings above.
     */
    class Modes {
        companion object {
            /**
             * const values are copied into callers at compile time, so changing one requires
             * recompiling every caller.
             */
            const val MODE_TWO = 2
            /**
             * Declaration order does not matter here; each constant keeps its literal value
             * wherever it is placed.
             */
            const val MODE_ONE = 1
        }
    }
}
