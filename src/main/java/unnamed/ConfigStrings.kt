/*
 * Provides two static string fields, each decoded once by StringDecoder from a pair of byte
 * arrays.
 */
package unnamed

class ConfigStrings {
    companion object {
        @JvmField
        val label: String = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        @JvmField
        val tag: String = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
    }
}
