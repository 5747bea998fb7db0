/*
 * Measures the time between successive logEvent calls, keeping the last call time and a running
 * call count as process-wide state.
 */
package unnamed

object EventLogger {

    @JvmField
    val TAG = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    private var lastCallTime: Long = 0
    private var callCount = 1

    // The messages are built but not emitted anywhere.
    fun logEvent(event: String) {
        val currentTime = System.currentTimeMillis()
        // A zero lastCallTime marks the first call; later calls increment callCount before it is
        // used, so the second call reports 2.
        if (lastCallTime == 0L) {
            lastCallTime = currentTime

            val message = event + StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        } else {
            callCount += 1
            val timeDifference = currentTime - lastCallTime

            val message = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) +
                    "$callCount,$event" + StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + timeDifference
        }

        lastCallTime = currentTime
    }
}
