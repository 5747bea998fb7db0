/*
 * Holds four label strings, each decoded once by StringDecoder when the object is first used.
 * @JvmField makes them plain static fields for Java callers.
 */
package unnamed

object ResourceStrings {
    @JvmField
    val labelA: String =
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
    @JvmField
    val labelB: String =
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
    @JvmField
    val labelC: String =
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
    @JvmField
    val labelD: String =
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
}
