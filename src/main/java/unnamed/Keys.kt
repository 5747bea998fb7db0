/*
 * Five static string constants, each decoded once by StringDecoder2 when the object is first
 * accessed; @JvmField exposes them as plain Java fields.
 */
package unnamed

object Keys {

    @JvmField
    val KEY_FIRST = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_SECOND = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_THIRD = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_FOURTH = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_FIFTH = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
}
