/*
 * Exposes three string constants, each computed once through StringDecoder2.decode when the
 * companion initializes, as Java static fields through @JvmField.
 */
package unnamed

class StringConstants3 {
    companion object {
        @JvmField
        val labelA: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val labelB: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val labelC: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    }
}
