/*
 * Exposes two string constants, computed once by StringDecoder2, as Java static fields.
 */
package unnamed

class LegacyStringConstants {
    companion object {
        @JvmField
        val labelA: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val labelB: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    }
}
