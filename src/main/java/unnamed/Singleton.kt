/*
 * Holds one static string, decoded by StringDecoder when the object first initializes.
 */
package unnamed

object Singleton {
    @JvmField
    val label: String = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )
}
