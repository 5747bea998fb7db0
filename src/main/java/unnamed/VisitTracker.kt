/*
 * Keeps visit statistics and a boolean flag in one MMKV instance selected by storeId. recordVisit
 * loads the stored UsageRecord from JSON via fastjson, updates the daily and total counts and the
 * last visit time, then writes it back. The flag is read and written separately from the
 * statistics.
 */
package unnamed

import android.text.TextUtils
import android.text.format.DateUtils
import com.alibaba.fastjson.JSON
import com.tencent.mmkv.MMKV

object VisitTracker {
    private val storeId = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    private val statsKey = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    private val flagKey = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    private fun saveStats(record: UsageRecord) {
        MMKV.mmkvWithID(storeId)?.encode(statsKey, JSON.toJSONString(record))
    }

    fun readFlag(): Boolean {
        return MMKV.mmkvWithID(storeId)?.decodeBool(flagKey, false) ?: false
    }

    fun loadStats(): UsageRecord? {
        // A missing store, empty text or a parse failure all yield null, which recordVisit treats
        // as a fresh record.
        val store = MMKV.mmkvWithID(storeId) ?: return null
        try {
            val text = store.decodeString(statsKey, "")
            if (!TextUtils.isEmpty(text)) {
                return JSON.parseObject(text, UsageRecord::class.java)
            }
        } catch (ignored: Exception) {
        }
        return null
    }

    fun recordVisit() {
        val stats = loadStats() ?: UsageRecord()
        val daily = stats.dailyCount
        val total = stats.totalCount
        // The daily count restarts at 1 whenever the previous visit was not today, for example on
        // the first visit after midnight.
        if (DateUtils.isToday(stats.lastVisitTime)) {
            stats.dailyCount = daily + 1
        } else {
            stats.dailyCount = 1
        }
        stats.totalCount = total + 1
        stats.lastVisitTime = System.currentTimeMillis()
        saveStats(stats)
    }

    fun writeFlag(value: Boolean) {
        MMKV.mmkvWithID(storeId)?.encode(flagKey, value)
    }
}
