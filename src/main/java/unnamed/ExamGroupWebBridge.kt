/*
 * Pushes an exam item to a WebView page: fastjson serializes the item into a JSON object, and that
 * JSON text is placed between a prefix and a closing parenthesis and loaded with loadUrl. The same
 * URL is then passed to the Sensors analytics helper. loadExamGroup records the last playUrl it
 * sent and when it changed. loadExamGroupDetailed reads that shared singleton state to report the
 * elapsed milliseconds. Both methods return early on a null WebView or item.
 */
package unnamed

import android.webkit.WebView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.JsonUtils
import com.syvetor.answer.bean.ExamGroupDto
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.json.JSONException

object ExamGroupWebBridge {

    /**
     * Last non-empty playUrl passed to loadExamGroup. Each new one is compared with it to set the
     * same-group flag.
     */
    private var lastGroupName = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    /**
     * Epoch milliseconds of the last playUrl change. It stays 0 until loadExamGroup first sees a
     * different name, and while it is 0 loadExamGroupDetailed adds no elapsed time.
     */
    private var lastChangeTime = 0L

    private fun logJson(message: String, jsonObject: JSONObject) {
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        val jsonStr = JsonUtils.formatJson(jsonObject.toJSONString())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + message + jsonStr
    }

    fun loadExamGroup(
        webView: WebView?,
        examGroup: ExamGroupDto.ExamItem?,
        isTopic: Boolean,
    ) {
        if (webView == null || examGroup == null) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            return
        }

        // A null playUrl is treated as an empty name, so it still takes part in the comparison
        // below.
        val groupName = examGroup.playUrl ?: ""
        val isSameGroup = groupName == lastGroupName
        // Only a changed name restarts the timer. Repeating the same playUrl keeps the original
        // change time.
        if (!isSameGroup) {
            lastChangeTime = System.currentTimeMillis()
        }

        try {
            val examGroupJson = JSON.toJSON(examGroup)
            val jsonObject = JSONObject().apply {
                put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), examGroupJson)
                put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), isTopic)
                put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), isSameGroup)
            }
            val url = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + "$jsonObject" + ")"
            webView.loadUrl(url)
            SensorsDataAutoTrackHelper.loadUrl2(webView, url)
            logJson(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Empty names are not stored, so after a null playUrl the next call still compares against
        // the last real name.
        if (groupName.isNotEmpty()) {
            lastGroupName = groupName
        }
    }

    /**
     * Sends the exam group and its display flags to the page through loadUrl.
     */
    fun loadExamGroupDetailed(
        webView: WebView?,
        examGroup: ExamGroupDto.ExamItem?,
        score: Int,
        themeStatus: Int,
        isShowScore: Boolean,
        isShowGoToPushDetails: Boolean,
        isShowGoToOpenTree: Boolean,
        isShowExtra: Boolean = false,
    ) {
        if (webView == null || examGroup == null) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            return
        }
        try {
            val examGroupJson = JSON.toJSON(examGroup)
            val jsonObject = JSONObject().apply {
                put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), examGroupJson)
                put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), score)
                put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), themeStatus)
                put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), isShowScore)
                put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), isShowGoToPushDetails)
                put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), isShowGoToOpenTree)
                put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), isShowExtra)
            }
            // Elapsed time is added only after loadExamGroup has recorded a change. For example, a
            // change at 1000 and this call at 4000 add 3000.
            if (lastChangeTime > 0) {
                val timeDiff = System.currentTimeMillis() - lastChangeTime
                jsonObject.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), timeDiff)
            }
            val url = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + "$jsonObject" + ")"
            webView.loadUrl(url)
            SensorsDataAutoTrackHelper.loadUrl2(webView, url)
            logJson(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

}
