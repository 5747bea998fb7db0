/*
 * Uploads an event count only when it exceeds the highest count the server has acknowledged, which
 * is persisted in the default MMKV store under COUNT_KEY. reportCount compares against
 * loadCachedValue, which reads storage lazily; a successful upload calls storeCachedValue, so the
 * stored count moves only on server success. Request errors and thrown exceptions leave the stored
 * value unchanged, so the same count is attempted again on the next call.
 */
package unnamed

import com.android.volley.VolleyError
import com.syvetor.basis.statistics.StatisticNetModel
import com.tencent.mmkv.MMKV
import org.json.JSONObject

object StatisticReporter {

    @JvmField
    val TAG = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val COUNT_KEY = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    const val RESULT_FAILURE = -1
    const val RESULT_NETWORK_ERROR = -2
    const val RESULT_PARSE_ERROR = -3
    const val RESULT_SERVER_ERROR = -4

    // -5 marks a value not yet loaded from storage.
    private var cachedValue = -5

    private fun onRequestError(id: Int, error: VolleyError) {
        val errorMessage = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + id
    }

    private fun loadCachedValue(): Int {
        // -5 is also the default for a missing key, so until a success is stored every call reads
        // MMKV again.
        if (cachedValue == -5) {
            val kvStore = MMKV.defaultMMKV()
            cachedValue = kvStore?.getInt(COUNT_KEY, -5) ?: -5
        }
        return cachedValue
    }

    private fun onRequestSuccess(eventCount: Int, jsonObject: JSONObject) {
        val successMessage = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + eventCount
        storeCachedValue(eventCount)
    }

    private fun storeCachedValue(value: Int) {
        cachedValue = value
        val kvStore = MMKV.defaultMMKV()
        kvStore?.putInt(COUNT_KEY, cachedValue)

        val storeMessage = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + cachedValue
    }

    fun reportCount(eventCount: Int) {
        val countMessage = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + eventCount +
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + loadCachedValue()

        // With no stored value the threshold is -5, so any count above -5, for example 0, is
        // uploaded.
        if (eventCount <= loadCachedValue()) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        } else {
            try {
                StatisticNetModel.Companion.getInstance().uploadCount(
                    eventCount,
                    { response -> onRequestSuccess(eventCount, response) },
                    { error -> onRequestError(eventCount, error) }
                )
            } catch (e: Exception) {
                e.stackTrace
                val exceptionMessage = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + e
            }
        }
    }
}
