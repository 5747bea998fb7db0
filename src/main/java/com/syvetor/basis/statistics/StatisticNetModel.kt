/*
 * Lazily creates one instance from the app context with double-checked locking. Each upload sends
 * a JSON object holding a "count" key through StatClient.sendEvent and hands the caller's
 * listeners on.
 */
package com.syvetor.basis.statistics

import android.content.Context
import org.json.JSONObject
import unnamed.AppSdk
import unnamed.Callbacks
import unnamed.StatClient

/** Uploads the event counter of StatisticReporter to the stat server. */
class StatisticNetModel private constructor(context: Context) {
    private val client = StatClient(context)

    fun uploadCount(count: Int, onSuccess: Callbacks.SuccessListener<JSONObject>, onError: Callbacks.ErrorListener) {
        client.sendEvent(JSONObject().put("count", count), onSuccess, onError)
    }

    companion object {
        /**
         * Volatile, so a thread that skips the lock sees a fully built instance.
         */
        @Volatile
        private var instance: StatisticNetModel? = null

        fun getInstance(): StatisticNetModel =
            instance ?: synchronized(this) {
                // The second check inside the lock keeps two concurrent first calls from building
                // two clients.
                instance ?: StatisticNetModel(AppSdk.getAppContext()).also { instance = it }
            }
    }
}
