/*
 * Holds two static string constants, each produced once by StringDecoder2.decode.
 */
package unnamed

class Defaults {
    companion object {
        @JvmField
        val tag = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val key = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    }
}
