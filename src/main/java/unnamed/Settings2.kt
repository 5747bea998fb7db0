/*
 * Single object holding one string constant, decoded once via StringDecoder2.
 */
package unnamed

object Settings2 {
    @JvmField
    val tag = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
}
