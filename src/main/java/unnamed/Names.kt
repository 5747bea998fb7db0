/*
 * Exposes one static string constant decoded once through StringDecoder2.
 */
package unnamed

class Names {
    companion object {
        @JvmField
        val tag = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    }
}
