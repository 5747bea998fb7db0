/*
 * Groups decoded string constants and two integer flags into nested holders. Each nested class is
 * static, so its companion initializes on its own first use, not along with StringConstants.
 */
package unnamed

class StringConstants {
    companion object {
        /**
         * defaultKey is decoded in StringConstants' static initializer and reaches Java as
         * StringConstants.defaultKey.
         */
        @JvmField
        val defaultKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Flags keeps no runtime state: const vals are inlined at compile time, so reading them never
     * loads Flags. Callers must be rebuilt after a value changes.
     */
    class Flags {
        companion object {
            const val valueOne = 1
            const val valueTwo = 2
        }
    }

    /**
     * Reading any one of the 31 Messages fields decodes all of them at once, since every text
     * field is set in the same companion initializer.
     */
    class Messages {
        companion object {
            /**
             * If StringDecoder.decode throws here, Messages fails to initialize and every later
             * access throws NoClassDefFoundError.
             */
            @JvmField val text00: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField val text01: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField val text02: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField val text03: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField val text04: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField val text05: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField val text06: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField val text07: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField val text08: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField val text09: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField val text10: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField val text11: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField val text12: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField val text13: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField val text14: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField val text15: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField val text16: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField val text17: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField val text18: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField val text19: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField val text20: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField val text21: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField val text22: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField val text23: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField val text24: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField val text25: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField val text26: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField val text27: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField val text28: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField val text29: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            @JvmField val text30: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }
}
