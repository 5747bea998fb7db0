/*
 * Implements ComponentManager.StatService by turning lifecycle moments and counters into JSON
 * events passed to EventTracker.trackEvent. Start, resume and pause events are guarded so each
 * goes out at most once, while the count and flag reports go out on every call. Every payload
 * comes from buildEvent, which puts in the given value, a type code from 1 to 6 and the app
 * environment.
 */
package unnamed

import com.syvetor.basis.componentprovider.ComponentManager
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONException
import org.json.JSONObject

object StatsReporter : ComponentManager.StatService {
    /**
     * compareAndSet(false, true) succeeds only for the first caller, so even concurrent calls send
     * a single event.
     */
    private val startSent = AtomicBoolean(false)
    private val resumeSent = AtomicBoolean(false)
    private val pauseSent = AtomicBoolean(false)
    private val stopSent = AtomicBoolean(false)

    /**
     * Type codes written into each payload by buildEvent to tell the six report kinds apart.
     */
    private const val T_START = 1
    private const val T_RESUME = 2
    private const val T_PAUSE = 3
    private const val T_SESSION_LEN = 4
    private const val T_REQ_COUNT = 5
    private const val T_FLAGS = 6

    /** The activation report: the install and device facts to the stat server (AdReporter). */
    override fun activate() {
        AdReporter(AppSdk.getAppContext()).collectAndUpload(null, null)
    }

    /** The app-open report: the start event, once a process. */
    override fun openApp() {
        reportStart()
    }

    fun reportStart() {
        if (startSent.compareAndSet(false, true)) {
            val ev = buildEvent(Obfuscated.decode(byteArrayOf(), byteArrayOf()), T_START)
            EventTracker.trackEvent(Obfuscated.decode(byteArrayOf(), byteArrayOf()), ev)
        }
    }

    fun reportResume(startTs: String) {
        if (resumeSent.compareAndSet(false, true)) {
            val ev = buildEvent(startTs, T_RESUME)
            EventTracker.trackEvent(Obfuscated.decode(byteArrayOf(), byteArrayOf()), ev)
        }
    }

    fun reportPause(endTs: String) {
        if (pauseSent.compareAndSet(false, true)) {
            val ev = buildEvent(endTs, T_PAUSE)
            EventTracker.trackEvent(Obfuscated.decode(byteArrayOf(), byteArrayOf()), ev)
        }
    }

    /**
     * Value is requestCount, a fixed separator, then one of two fixed strings chosen by success.
     */
    fun reportCountWithFlag(requestCount: Int, success: Boolean) {
        val length = "${requestCount}${Obfuscated.decode(byteArrayOf(), byteArrayOf())}${
            if (success) Obfuscated.decode(byteArrayOf(), byteArrayOf())
            else Obfuscated.decode(byteArrayOf(), byteArrayOf())
        }"
        val ev = buildEvent(length, T_SESSION_LEN)
        EventTracker.trackEvent(Obfuscated.decode(byteArrayOf(), byteArrayOf()), ev)
    }

    /**
     * Value is a fixed prefix followed by requestTotal, so a total of 7 ends in 7.
     */
    fun reportCount(requestTotal: Int) {
        val key = "${Obfuscated.decode(byteArrayOf(), byteArrayOf())}${requestTotal}"
        val ev = buildEvent(key, T_REQ_COUNT)
        EventTracker.trackEvent(Obfuscated.decode(byteArrayOf(), byteArrayOf()), ev)
    }

    fun reportFlags(sessionLen: Int, hasValidUser: Boolean, isActiveSub: Boolean, isTrial: Boolean) {
        val marker = Obfuscated.decode(byteArrayOf(), byteArrayOf())
        // Booleans print as true or false, so (true, false, true) gives true_false_true, placed
        // after sessionLen and the marker.
        val flags = "${hasValidUser}_${isActiveSub}_${isTrial}"
        val tag = "${sessionLen}${marker}${flags}"
        val params = buildEvent(tag, T_FLAGS)
        EventTracker.trackEvent(Obfuscated.decode(byteArrayOf(), byteArrayOf()), params)
    }

    /**
     * Builds the event payload from the given value, the event type and the app environment.
     */
    private fun buildEvent(value: String, type: Int): JSONObject {
        val payload = JSONObject()
        // A JSONException from any put is printed and swallowed, so callers still get the payload
        // with the fields set before the failure.
        try {
            payload.put(Obfuscated.decode(byteArrayOf(), byteArrayOf()), value)
            payload.put(Obfuscated.decode(byteArrayOf(), byteArrayOf()), type)
            payload.put(Obfuscated.decode(byteArrayOf(), byteArrayOf()), AppInfoProvider(AppSdk.getAppContext()).environment)
        } catch (ignore: JSONException) {
            ignore.printStackTrace()
        }
        return payload
    }
}
