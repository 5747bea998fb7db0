/*
 * Implements this module's main business service, which the router finds by its path, and answers
 * most host queries with fixed defaults. To build the main screen it picks a web URL from the page
 * config, lets a debug override replace it, and asks the router for a fragment that it hands back
 * through the callback. The resume, channel-check and config-parse paths read and write shared
 * helpers: the visit tracker, preferences and the user-group manager. The initialized flag is set
 * by markInitialized and cleared on release.
 */
package com.syvetor.answer.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.syvetor.answer.debug.AnswerDebug
import com.syvetor.answer.permission.AnswerCheckPermissionActivity
import com.syvetor.answer.util.UserGroupTestManager
import com.syvetor.basis.base.fragment.LayoutBaseFragment
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.main.IMainBusinessService
import com.syvetor.basis.componentprovider.main.SensorMainBusinessService
import com.talratra.guang.debugtools.model.DebugModel

import org.json.JSONObject

import unnamed.Listener2
import unnamed.ChannelManager
import unnamed.VisitTracker
import unnamed.DisplayItem
import unnamed.TabConfig
import unnamed.StatusBarHelper
import unnamed.PageUrlConfig
import unnamed.AppHelper
import unnamed.StringDecoder2
import unnamed.PermissionCallback
import unnamed.StrategyItemDataConfig
import unnamed.DebugConfig
import unnamed.Constants5
import unnamed.FlagHolder2
import unnamed.AppPrefs

@Route(path = "/main_business/service/main")
class AnswerMainBusinessService : SensorMainBusinessService(), ComponentManager.ModuleCall {
    /**
     * Set by markInitialized and reset to false by release.
     */
    private var initialized = false

    override fun init(context: Context?) {
//        我这边没业务需要处理
    }

    override fun checkPermission(callback: PermissionCallback?) {
        // If permission is still needed, onRequest fires first and onGranted fires only once the
        // request completes. Otherwise onGranted fires at once.
        if (AnswerCheckPermissionActivity.needRequestPermission(AppHelper.getApplication())) {
            callback?.onRequest()
            AnswerCheckPermissionActivity.requestPermission { callback?.onGranted() }
        } else {
            callback?.onGranted()
        }
    }

    override fun onRemoteConfig(json: JSONObject?) {
    }

    override fun isVipUser(): Boolean? {
        return null
    }

    override fun isMainServiceEnabled(): Boolean {
        return true
    }

    override fun isLockScreenEnabled(): Boolean {

        return false
    }

    override fun isTabHidden(): Boolean {
        return false
    }

    override fun markInitialized() {
        initialized = true
    }


    override fun onUserAgreed() {

    }

    override fun getTabConfig(): TabConfig? {
        return null
    }

    override fun showAgreementDialog(
        activity: Activity?,
        onAccept: Runnable?,
        onReject: Runnable?
    ) {

    }

    override fun onMainCreate(activity: Activity?, savedInstanceState: Bundle?) {
    }

    override fun needLogin(): Boolean {
        return false
    }

    override fun onPageResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun onMainPause(activity: Activity?) {
    }

    override fun onMainResume(activity: Activity?) {
        // Stats are loaded before this resume is recorded. On a resume that finds no stats or a
        // zero count, the flag is left as it is. Once totalCount is above zero, every resume
        // clears it.
        val visitStats = VisitTracker.loadStats()
        if (visitStats != null && visitStats.totalCount > 0) {
            FlagHolder2.setFlag(false)
        }
        VisitTracker.recordVisit()
    }

    override fun onMainActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun onAppExit() {

    }

    override fun onNewIntent(activity: Activity?, newIntent: Intent?) {
    }

    override fun isNewUser(): Boolean? {
        return null
    }

    override fun createMainFragment(
        activity: Activity?,
        scenario: PageUrlConfig?,
        callback: IMainBusinessService.FragmentCallback?
    ) {
        // The feature flag chooses between the scenario's answerUrl and its normalUrl. A null
        // scenario or a null URL falls back to targetUrl's initial value.
        val canUseFeature = AppPrefs.getInstance().canUseFeature()
        var targetUrl = ""
        if (canUseFeature) {
            val baseUrl = scenario?.answerUrl ?: targetUrl
            targetUrl = baseUrl
            // Only in debug builds, a non-empty test server URL from AnswerDebug replaces the
            // scenario URL. An empty one keeps it.
            if (DebugConfig.isDebug()) {
                val testServerUrl = AnswerDebug.getAnswerWebUrl()
                if (testServerUrl.isNotEmpty()) {
                    targetUrl = testServerUrl
                }
            }
            // The route path and extra keys are decoded at call time. The callback gets the
            // fragment only when navigation returns a LayoutBaseFragment, so a null or any other
            // result produces no callback.
            val fragment = ARouter.getInstance()
                .build(StringDecoder2.decode(byteArrayOf(),byteArrayOf()))
                .withString(StringDecoder2.decode(byteArrayOf(),byteArrayOf()), targetUrl)
                .withBoolean(StringDecoder2.decode(byteArrayOf(),byteArrayOf()), true)
                .navigation()
            if (fragment is LayoutBaseFragment) {
                callback?.onFragmentCreated(fragment)
            }
        } else {
            // No debug override applies on this branch. The route is built the same way as above,
            // but with normalUrl.
            targetUrl = scenario?.normalUrl ?: targetUrl
            val fragment = ARouter.getInstance()
                .build(StringDecoder2.decode(byteArrayOf(),byteArrayOf()))
                .withString(StringDecoder2.decode(byteArrayOf(),byteArrayOf()),  targetUrl)
                .withBoolean(StringDecoder2.decode(byteArrayOf(),byteArrayOf()), true)
                .navigation()
            if (fragment is LayoutBaseFragment) {
                callback?.onFragmentCreated(fragment)
            }
        }

    }

    override fun getDebugModel(): DebugModel? {

        return AnswerDebug.createDebugModel()
    }

    override fun showItem(prop: DisplayItem?) {}
    override fun needCheckUpdate(): Boolean {
        return false
    }

    override fun isTargetChannel(): Boolean {
        // Returns true only when the stored flag is set, the constant starts with a decoded
        // prefix, and the app channel equals one of two decoded names. The channel is fetched
        // again for each comparison. Every other case ends in false.
        if (AppPrefs.getInstance().getStoredFlag()
            && Constants5.stringConstant42.startsWith(StringDecoder2.decode(byteArrayOf(),byteArrayOf()))){
            if (StringDecoder2.decode(byteArrayOf(),byteArrayOf()) == ChannelManager.getChannel(AppHelper.getApplication())){
                return true
            }
            if (StringDecoder2.decode(byteArrayOf(),byteArrayOf()) == ChannelManager.getChannel(AppHelper.getApplication())){
                return true
            }
        }
        return false
    }

    override fun getStrategyConfig(): StrategyItemDataConfig? {
        return null
    }

    override fun onAppForeground() {
    }

    override fun getStateListener(): Listener2<Boolean>? {
        return null
    }

    override fun isAuditMode(): Boolean {
        return false;
    }

    override fun parseConfig(config: JSONObject?) {
        if (config != null) {
            // A null config or a missing group object leaves UserGroupTestManager unchanged.
            // Inside the object, any absent key sets its group to an empty string and overwrites
            // the earlier value.
            val groupConfig = config.optJSONObject(StringDecoder2.decode(byteArrayOf(),byteArrayOf()))
            if (groupConfig != null) {
                UserGroupTestManager.instance
                    .userGroup = (groupConfig.optString(StringDecoder2.decode(byteArrayOf(),byteArrayOf()), ""))
                UserGroupTestManager.instance
                    .testGroup = (groupConfig.optString(StringDecoder2.decode(byteArrayOf(),byteArrayOf()), ""))
                UserGroupTestManager.instance
                    .extraGroup = (groupConfig.optString(StringDecoder2.decode(byteArrayOf(),byteArrayOf()), ""))
            }
        }
    }

    override fun handleScheme(jsonData: String?): Boolean {
        return false;
    }

    override fun onVisibilityChanged(visible: Boolean) {
    }

    override fun needShowGuide(): Boolean {
        return false
    }

    override fun getMainTitle(): String {
        return ""
    }

    override fun setImmersiveStatusBar(activity: Activity) {
        //        默认沉浸式状态栏
        StatusBarHelper.setTransparentStatusBar(activity)
        // The bar is made transparent first and then hidden entirely.
        BarUtils.setStatusBarVisibility(activity, false)
    }

    override fun createTabFragment(scenario: PageUrlConfig?): LayoutBaseFragment? {
        return null
    }

    override fun showTransparentStatusBar(activity: Activity) {
        //        默认透明状态栏
        BarUtils.setStatusBarVisibility(activity, true)
        BarUtils.transparentStatusBar(activity)
    }

    override fun runAfterCheck(activity: Activity, runnable: Runnable) {
        // No check is made, so the runnable runs at once on the calling thread.
        runnable.run()
    }

    /** The web bridge's module call (ComponentManager.ModuleCall): done once this module's check lets it run. */
    override fun launch(context: Context, onDone: Runnable) {
        // The context must be an Activity. Any other Context makes this cast throw
        // ClassCastException before onDone can run.
        runAfterCheck(context as Activity, onDone)
    }

    override fun onMainDestroy(activity: Activity?) {
    }

    override fun onUserInfo(json: JSONObject?) {
    }

    override fun release() {
        // The parent's release runs first. Then the flag returns to false, so markInitialized must
        // be called again to set it.
        super.release()
        initialized = false
    }

}
