/*
 * Lazily creates one shared instance that holds three group configuration strings and reports
 * whether the current device's slot value appears among the delimited entries of each one. Callers
 * assign userGroup, testGroup or extraGroup first; a null or empty string always gives false.
 */
package com.syvetor.answer.util

import android.text.TextUtils
import unnamed.RuleChecker
import unnamed.StringDecoder2

class UserGroupTestManager private constructor() {

    companion object {
        val instance: UserGroupTestManager by lazy {
            UserGroupTestManager()
        }
    }

    var userGroup: String? = null
    var testGroup: String? = null
    var extraGroup: String? = null


    fun isUserGroup(): Boolean {
        return isMatchingChannel(userGroup)
    }

    fun isExtraGroupMatch(): Boolean {
        return isMatchingChannel(extraGroup)
    }

    fun isTestGroupMatch(): Boolean {
        return isMatchingChannel(testGroup)
    }

    /**
     * 判断配置串拆分后的各项中是否包含当前设备的分组值
     */
    fun isMatchingChannel(configStr: String?): Boolean {
        if (configStr == null || TextUtils.isEmpty(configStr)) {
            return false
        }
        // The slot is compared as text, so each split entry must equal its string form exactly.
        val deviceSlot = RuleChecker.getDeviceSlot().toString()
        return try {
            // Trailing empty pieces are dropped before matching, and any entry equal to the slot
            // makes the result true.
            configStr.split(StringDecoder2.decode(byteArrayOf(), byteArrayOf()).toRegex())
                .dropLastWhile { it.isEmpty() }
                .any { it == deviceSlot }
        } catch (e: Exception) {
            // If building the regex or splitting throws, the check reports no match instead of
            // failing.
            false
        }
    }

}
