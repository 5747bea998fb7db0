/*
 * Holds one companion string constant; without @JvmField, Java reaches it through a getter.
 */
package unnamed

class Tags {
    companion object {
        val tag = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    }
}
