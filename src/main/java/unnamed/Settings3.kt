/*
 * Builds four key strings once, when the object initializes, so a later change in
 * DebugConfig.isEnabled() does not alter them. Java reads them through getters.
 */
package unnamed

object Settings3 {
    val tokenKey: String =
        DeviceInfoBuilder.getChannelPrefix(DebugConfig.isEnabled()) +
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
    /**
     * Unlike the other three keys, nameKey has no channel prefix.
     */
    val nameKey: String =
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
    val hostKey: String =
        DeviceInfoBuilder.getChannelPrefix(DebugConfig.isEnabled()) +
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
    val urlKey: String =
        DeviceInfoBuilder.getChannelPrefix(DebugConfig.isEnabled()) +
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
}
