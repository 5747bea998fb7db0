/*
 * Holds on/off switches read through ComponentManager.Settings. Every flag starts false,
 * enableDefaults turns a fixed subset on, and isReportEnabled simply mirrors
 * isInnerSensorsDataEnabled.
 */
package unnamed

import com.syvetor.basis.componentprovider.ComponentManager

data class BoolSettings(
    var isUserTagEnabled: Boolean = false,
    var isAdStatUploadEnabled: Boolean = false,
    var isAdStatistLogEnabled: Boolean = false,
    var isRecordAdShowCountEnabled: Boolean = false,
    var isAdLoadEnabled: Boolean = false,
    var isHighEcpmEnabled: Boolean = false,
    var isNetRequestEnabled: Boolean = false,
    var isInnerSensorsDataEnabled: Boolean = false,
    var isWindControlEnabled: Boolean = false,
    var isBehaviorEnabled: Boolean = false,
    var isAdSourceEnabled: Boolean = false,
    var isPushEnabled: Boolean = false,
    var isAdLoaderInterceptEnabled: Boolean = false
) : ComponentManager.Settings {
    /** The ad stack's report of the current ad goes to the inner Sensors data (SensorsTracker). */
    override fun isReportEnabled() = isInnerSensorsDataEnabled

    /**
     * Only sets user tags, ad loading, isHighEcpmEnabled and network requests to true. It never
     * clears a flag, so other flags keep whatever values they already had.
     */
    fun enableDefaults() {
        isUserTagEnabled = true
        isAdLoadEnabled = true
        isHighEcpmEnabled = true
        isNetRequestEnabled = true
    }
}
