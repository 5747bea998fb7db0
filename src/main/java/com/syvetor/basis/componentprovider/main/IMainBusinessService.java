/*
 * The contract the main screen uses to hand work to the business module, found as an ARouter
 * provider. It covers consent and permission checks, main-activity lifecycle hooks, configuration
 * and flags, and creation of the main and tab fragments. In this tree the launcher calls
 * checkPermission after the privacy consent and shows the main page only from its onGranted. It
 * also calls onMainResume on every resume. SensorMainBusinessService gives release() an empty body
 * for implementations.
 */
package com.syvetor.basis.componentprovider.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.talratra.guang.debugtools.model.DebugModel;

import org.json.JSONObject;

import unnamed.DisplayItem;
import unnamed.Listener2;
import unnamed.PageUrlConfig;
import unnamed.PermissionCallback;
import unnamed.StrategyItemDataConfig;
import unnamed.TabConfig;

/**
 * 主业务服务（ARouter 服务）：主页面向业务模块要权限检查、主页面 Fragment 及各项配置
 */
public interface IMainBusinessService extends IProvider {

    /**
     * createMainFragment hands its fragment through this callback rather than returning it, unlike
     * createTabFragment.
     */
    interface FragmentCallback {
        void onFragmentCreated(LayoutBaseFragment fragment);
    }

    /**
     * The launcher shows the main page only on onGranted; its cancel does nothing, so a denial
     * leaves the splash on screen.
     */
    void checkPermission(PermissionCallback callback);

    void onRemoteConfig(JSONObject json);

    /**
     * Boxed Boolean: an implementation may return null, so callers that unbox it need a null
     * check; the same holds for isNewUser.
     */
    Boolean isVipUser();

    boolean isMainServiceEnabled();

    boolean isLockScreenEnabled();

    boolean isTabHidden();

    void markInitialized();

    void onUserAgreed();

    TabConfig getTabConfig();

    void showAgreementDialog(Activity activity, Runnable onAccept, Runnable onReject);

    void onMainCreate(Activity activity, Bundle savedInstanceState);

    boolean needLogin();

    void onPageResult(int requestCode, int resultCode, Intent data);

    void onMainPause(Activity activity);

    /**
     * Called from the launcher's onResume, so it runs on the first show and on every return to the
     * screen.
     */
    void onMainResume(Activity activity);

    void onMainActivityResult(int requestCode, int resultCode, Intent data);

    void onAppExit();

    void onNewIntent(Activity activity, Intent newIntent);

    Boolean isNewUser();

    void createMainFragment(Activity activity, PageUrlConfig scenario, FragmentCallback callback);

    DebugModel getDebugModel();

    void showItem(DisplayItem prop);

    boolean needCheckUpdate();

    boolean isTargetChannel();

    StrategyItemDataConfig getStrategyConfig();

    void onAppForeground();

    Listener2<Boolean> getStateListener();

    boolean isAuditMode();

    void parseConfig(JSONObject config);

    boolean handleScheme(String jsonData);

    void onVisibilityChanged(boolean visible);

    boolean needShowGuide();

    String getMainTitle();

    void setImmersiveStatusBar(Activity activity);

    LayoutBaseFragment createTabFragment(PageUrlConfig scenario);

    void showTransparentStatusBar(Activity activity);

    void runAfterCheck(Activity activity, Runnable runnable);

    void onMainDestroy(Activity activity);

    void onUserInfo(JSONObject json);

    void release();
}
