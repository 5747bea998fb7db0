package unnamed

class Constants3 {
    companion object {
        @JvmField
        val DEFAULT_A: String = Obfuscated.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val DEFAULT_B: String = Obfuscated.decode(byteArrayOf(), byteArrayOf())
    }
}
