/*
 * Exposes one decoded string, defaultTag, as a static field that is set when Defaults2 loads.
 */
package unnamed

class Defaults2 {
    companion object {
        @JvmField
        val defaultTag: String = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
    }
}
