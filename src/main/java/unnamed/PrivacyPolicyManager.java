/*
 * A process-wide singleton holds the privacy-consent state and decides, at launch, whether to show
 * the privacy dialog or let navigation continue. It keeps a persisted revoked flag, a device
 * identifier and a remote config URL in SpPrefsHelper storage. handlePrivacy is the entry point:
 * it checks SessionGuard, the stored flag, the current AdLoaderConfig and the account token,
 * sometimes through an asynchronous AccountManager request, then calls showPolicyDialog or
 * callback.onContinue. The dialog's first action persists the flag through setRevoked and reports
 * status 1, while showRevokeDialog can lead to logoutAndExit, which clears stored state, finishes
 * every activity and ends the process. The constructor reads AppSdk.getAppContext(), so the first
 * getInstance call needs that context to be available.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.talratra.guang.pack.activity.LogoutTipActivity;
import com.talratra.guang.pack.dialog.PrivacyPolicyDialog;
import com.talratra.guang.pack.dialog.PrivacyPolicyVChangeDialog;
import com.talratra.guang.pack.dialog.RevokePrivacyPolicyDialog;

import org.json.JSONObject;

public class PrivacyPolicyManager {
    /**
     * Declared volatile so that the double-checked locking in getInstance never hands another
     * thread a reference before construction has finished.
     */
    private static volatile PrivacyPolicyManager instance;
    /**
     * Kept in memory only and false at the start of each process; setPrivacyAgreed reads the old
     * value to detect a change from agreed to not agreed.
     */
    private boolean privacyAgreed = false;
    /**
     * Holds only the last value; getDeviceId reloads it from storage on every call rather than
     * trusting this field.
     */
    private String deviceId;
    private SpPrefsHelper storage;
    private String remoteConfigUrl;
    /**
     * Loaded from storage in the constructor, defaulting to false, and set to true only by
     * setRevoked; while true, handlePrivacy continues without a dialog and shouldShowPolicy
     * returns false.
     */
    private boolean privacyRevoked;
    /**
     * Field initializers run before the constructor body, so the account manager is available to
     * every method of the singleton.
     */
    private AccountManager userManager = AccountManager.getInstance();

    private PrivacyPolicyManager() {
        Application application = AppSdk.getAppContext();
        // The preference file name and every key used below come from StringDecoder2, so readers
        // and writers must use the same decoded key to see each other's values.
        storage = new SpPrefsHelper(application, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        privacyRevoked = storage.getBooleanWithDefault(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        remoteConfigUrl = storage.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));

    }

    /**
     * The outer null check skips locking once the instance exists; the inner check stops two
     * threads that both passed the outer check from each building an instance.
     */
    public static PrivacyPolicyManager getInstance() {
        long timeStampBegin = System.currentTimeMillis();
        if (instance == null) {
            synchronized (PrivacyPolicyManager.class) {
                if (instance == null) {
                    instance = new PrivacyPolicyManager();
                }
            }
        }
        long timeStampEnd = System.currentTimeMillis() ;
        // The elapsed time is printed only when it exceeds the fixed threshold; this block never
        // changes the returned value, and the same pattern repeats through the class.
        if (timeStampEnd - timeStampBegin > 1712557303276L) {
            System.out.println(timeStampEnd - timeStampBegin +StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * With no config, the result is true. With a config, the result is false when the token equals
     * any keyword; otherwise it is true only when priority is 0. For example, priority 0 and token
     * "a" with keywords ["b"] gives true, and keywords ["a"] gives false.
     */
    public boolean isPolicyRequired() {
        long timeStampBegin = System.currentTimeMillis();
        AdLoaderConfig currentConfig = AppSdk.getCurrentConfig();
        if (currentConfig != null) {
            // The keyword scan is skipped when the keyword list is null or the token is empty, so
            // an empty token can never match a keyword.
            if (currentConfig.getKeywords() != null && !TextUtils.isEmpty(userManager.getToken())) {
                for (String keyword : currentConfig.getKeywords()) {
                    if (userManager.getToken().equals(keyword)) {
                        long timeStampEnd = System.currentTimeMillis() ;
                        if (timeStampEnd - timeStampBegin > 1712557303276L) {
                            System.out.println(timeStampEnd - timeStampBegin +StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                }
            }
            // The priority decides the result only after the keyword scan found no match; any
            // non-zero priority gives false.
            boolean isEnabled = currentConfig.getPriority() == 0;
            long timeStampEnd = System.currentTimeMillis() ;
            if (timeStampEnd - timeStampBegin > 1712557303276L) {
                System.out.println(timeStampEnd - timeStampBegin +StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return isEnabled;
        }
        long timeStampEnd2 = System.currentTimeMillis() ;
        if (timeStampEnd2 - timeStampBegin > 1712557303276L) {
            System.out.println(timeStampEnd2 - timeStampBegin +StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * 设置隐私同意状态，由同意变为不同意时通知事件模块
     *
     * @param userAgreed       用户是否同意隐私条款
     * @param isFirstInit      为 true 且账户未保存标记时发起账户请求
     */
    public void setPrivacyAgreed(boolean userAgreed, boolean isFirstInit) {
        long timeStampBegin = System.currentTimeMillis();
        // The previous value is captured before the overwrite so the agreed-to-not-agreed
        // transition can be detected. A call from true to false runs the block below; false to
        // false, or any change to true, only stores the value.
        boolean prevAgreed = privacyAgreed;
        privacyAgreed = userAgreed;

        if (prevAgreed && !userAgreed) {
            // Both event trackers receive the new value, which is always false inside this branch.
            EventTracker2.getInstance().initialize(userAgreed);
            EventTracker.getInstance(AppSdk.getAppContext()).flushEvents(userAgreed);
            // The account request is sent only on a first init when no saved flag exists; its
            // result is ignored here, and true is passed as the second argument.
            if (isFirstInit && !AccountManager.getInstance().hasSavedFlag()) {
                AccountManager.getInstance().requestResult(new ResponseCallback() {
                    @Override
                    public void onResult(AdInfo2 result) {
                        long timeStampBegin = System.currentTimeMillis();
                        long timeStampEnd = System.currentTimeMillis() ;
                        if (timeStampEnd - timeStampBegin > 1712557303276L) {
                            System.out.println(timeStampEnd - timeStampBegin +StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }, true);
            }
        }
        long timeStampEnd2 = System.currentTimeMillis() ;
        if (timeStampEnd2 - timeStampBegin > 1712557303276L) {
            System.out.println(timeStampEnd2 - timeStampBegin +StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isPrivacyAgreed() {
        long timeStampBegin = System.currentTimeMillis();
        boolean agreed = privacyAgreed;
        long timeStampEnd = System.currentTimeMillis() ;
        if (timeStampEnd - timeStampBegin > 1712557303276L) {
            System.out.println(timeStampEnd - timeStampBegin +StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return agreed;
    }

    /**
     * 获取本地保存的标识，不存在时生成并保存
     *
     * @return 标识
     */
    public String getDeviceId() {
        long timeStampBegin = System.currentTimeMillis();
        // Storage is read on every call, and a missing or empty value is replaced by a new id from
        // IdGenerator.createRequestId. That id is saved at once, so later calls and later
        // processes return the same value.
        deviceId = storage.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = IdGenerator.createRequestId();
            storage.saveString(StringDecoder2.decode(new byte[]{}, new byte[]{}), deviceId);
        }

        String result = deviceId;
        long timeStampEnd = System.currentTimeMillis() ;
        if (timeStampEnd - timeStampBegin > 1712557303276L) {
            System.out.println(timeStampEnd - timeStampBegin +StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    public int getPolicyVersion() {
        long timeStampBegin = System.currentTimeMillis();
        // No source is read, so the result is always 0.
        int version = 0;

        long timeStampEnd = System.currentTimeMillis() ;
        if (timeStampEnd - timeStampBegin > 1712557303276L) {
            System.out.println(timeStampEnd - timeStampBegin +StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return version;
    }

    /**
     * 处理隐私政策逻辑
     *
     * @param activity 当前Activity
     * @param callback 导航回调
     */
    public void handlePrivacy(Activity activity, NavigationCallback callback) {
        long timeStampBegin = System.currentTimeMillis();
        SessionGuard sessionGuard = SessionGuard.getInstance();

        // The checks run in a fixed order, and the first one that applies returns. A blocked
        // session hands the activity and callback to SessionGuard, and neither the dialog nor
        // onContinue is called here.
        if (sessionGuard.isBlocked()) {
            sessionGuard.bindActivity(activity, callback);
            long timeStampEnd = System.currentTimeMillis() ;
            if (timeStampEnd - timeStampBegin > 1712557303276L) {
                System.out.println(timeStampEnd - timeStampBegin +StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Once the flag is stored, navigation continues at once and the policy is not shown again.
        if (privacyRevoked) {
            callback.onContinue();
            long timeStampEnd = System.currentTimeMillis() ;
            if (timeStampEnd - timeStampBegin > 1712557303276L) {
                System.out.println(timeStampEnd - timeStampBegin +StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // When countdown is enabled, the dialog path is taken before any token check, and
        // TokenManager records 2000 ms.
        if (AppSdk.getCurrentConfig().isCountdownEnabled()) {
            showPolicyDialog(activity, callback);
            TokenManager.recordTimestamp(2_000L);
            long timeStampEnd = System.currentTimeMillis() ;
            if (timeStampEnd - timeStampBegin > 1712557303276L) {
                System.out.println(timeStampEnd - timeStampBegin +StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // When a token is present, the decision is made without a request. The dialog is skipped
        // only when the policy is required and the user is not logged in; in that case the flag is
        // stored and navigation continues.
        if (!TextUtils.isEmpty(userManager.getToken())) {
            if (isPolicyRequired()) {
                if (!userManager.isLoggedIn()) {
                    setRevoked();
                    callback.onContinue();
                    long timeStampEnd = System.currentTimeMillis() ;
                    if (timeStampEnd - timeStampBegin > 1712557303276L) {
                        System.out.println(timeStampEnd - timeStampBegin +StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                showPolicyDialog(activity, callback);
            } else {
                showPolicyDialog(activity, callback);
            }
        } else {
            // Without a token, the decision moves into the account request callback, and false is
            // passed as its second argument. If the policy is required and the result is enabled,
            // the dialog is shown; if it is required but not enabled, the flag is stored and
            // navigation continues; if it is not required, the dialog is shown.
            userManager.requestResult(new ResponseCallback() {
                @Override
                public void onResult(AdInfo2 result) {
                    long timeStamp3Begin = System.currentTimeMillis();
                    if (isPolicyRequired()) {
                        if (result.isEnabled()) {
                            PrivacyPolicyManager.checkAndShowPolicy(PrivacyPolicyManager.this, activity, callback);
                        } else {
                            PrivacyPolicyManager.revokePrivacy(PrivacyPolicyManager.this);
                            callback.onContinue();
                        }
                    } else {
                        PrivacyPolicyManager.checkAndShowPolicy(PrivacyPolicyManager.this, activity, callback);
                    }
                    long timeStamp3End = System.currentTimeMillis() ;
                    if (timeStamp3End - timeStamp3Begin > 1712557303275L) {
                        System.out.println(timeStamp3End - timeStamp3Begin +StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }, false);
        }
        long timeStampEnd2 = System.currentTimeMillis() ;
        if (timeStampEnd2 - timeStampBegin > 1712557303276L) {
            System.out.println(timeStampEnd2 - timeStampBegin +StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查隐私政策是否已被撤销
     *
     * @return 是否已撤销
     */
    public boolean isRevoked() {
        long timeStampBegin = System.currentTimeMillis();
        boolean result = this.privacyRevoked;
        long timeStampEnd = System.currentTimeMillis() ;
        if (timeStampEnd - timeStampBegin > 1712557303276L) {
            System.out.println(timeStampEnd - timeStampBegin +StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 发起网络请求获取远程配置
     *
     * @param activity 当前Activity
     */
    public void fetchConfig(Activity activity) {
        long timeStampBegin = System.currentTimeMillis();
        // Check item 1 is marked before the request is sent, whatever the request's outcome.
        StandardCheckManager.markItemChecked(1);
        // The URL is the value loaded in the constructor or the one saved by the last applyConfig.
        // A response goes to applyConfig, and an error only runs the timing block.
        ApiClient2.obtain().fetchJson(
                this.remoteConfigUrl,
                response -> applyConfig(activity, response),
                error -> {
                    long timeStampBegin1 = System.currentTimeMillis();
                    long timeStampEnd1 = System.currentTimeMillis() ;
                    if (timeStampEnd1 - timeStampBegin1 > 1712557303276L) {
                        System.out.println(timeStampEnd1 - timeStampBegin1 +StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
        );
        long timeStampEnd2 = System.currentTimeMillis() ;
        if (timeStampEnd2 - timeStampBegin > 1712557303276L) {
            System.out.println(timeStampEnd2 - timeStampBegin +StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 判断是否需要展示隐私政策
     *
     * @param info 账户请求结果
     * @return 是否需要展示
     */
    public boolean shouldShowPolicy(AdInfo2 info) {
        long timeStampBegin = System.currentTimeMillis();
        // The same decision as the no-token path of handlePrivacy: a stored flag gives false, a
        // required policy defers to info.isEnabled(), and otherwise the result is true. For
        // example, flag unset, policy required and info not enabled gives false.
        if (privacyRevoked) {
            long timeStampEnd = System.currentTimeMillis() ;
            if (timeStampEnd - timeStampBegin > 1712557303276L) {
                System.out.println(timeStampEnd - timeStampBegin +StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (isPolicyRequired()) {
            boolean enabled = info.isEnabled();
            long timeStampEnd = System.currentTimeMillis() ;
            if (timeStampEnd - timeStampBegin > 1712557303276L) {
                System.out.println(timeStampEnd - timeStampBegin +StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return enabled;
        }
        long timeStampEnd2 = System.currentTimeMillis() ;
        if (timeStampEnd2 - timeStampBegin > 1712557303276L) {
            System.out.println(timeStampEnd2 - timeStampBegin +StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * 显示隐私撤销确认对话框
     *
     * @param activity 当前Activity
     */
    public void showRevokeDialog(Activity activity) {
        long timeStampBegin = System.currentTimeMillis();
        // The first action passed to the dialog does nothing but time itself; the second runs the
        // revoke and logout sequence.
        RevokePrivacyPolicyDialog.show(activity,
                () -> {
                    long timeStampBegin1 = System.currentTimeMillis();
                    long timeStampEnd1 = System.currentTimeMillis() ;
                    if (timeStampEnd1 - timeStampBegin1 > 1712557303276L) {
                        System.out.println(timeStampEnd1 - timeStampBegin1 +StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                },
                new Runnable() {
                    @Override
                    public void run() {
                        long timeStampBegin2 = System.currentTimeMillis();
                        AdLoaderConfig config = AppSdk.getCurrentConfig();
                        // The loader is told only when both the config and its loader exist;
                        // logout runs either way.
                        if (config != null && config.getLoader() != null) {
                            config.getLoader().onPrivacyRevoked();
                        }
                        PrivacyPolicyManager.performLogout(PrivacyPolicyManager.this, activity);
                        long timeStampEnd2 = System.currentTimeMillis() ;
                        if (timeStampEnd2 - timeStampBegin2 > 1712557303276L) {
                            System.out.println(timeStampEnd2 - timeStampBegin2 +StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
        long timeStampEnd3 = System.currentTimeMillis() ;
        if (timeStampEnd3 - timeStampBegin > 1712557303276L) {
            System.out.println(timeStampEnd3 - timeStampBegin +StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }

    private void applyConfig(Activity activity, JSONObject resp) {
        long timeStampBegin = System.currentTimeMillis();
        // Missing fields fall back to the JSONObject defaults: false for the boolean and an empty
        // string for both text values.
        boolean versionAffected = resp.optBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        String newConfigUrl = resp.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        String changelog = resp.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // The URL is replaced even when the response lacks it, so an empty string is stored and
        // used by the next fetchConfig.
        this.remoteConfigUrl = newConfigUrl;
        if (versionAffected) {
            // The change dialog, with the changelog text, appears only when the response sets the
            // flag to true.
            PrivacyPolicyVChangeDialog.show(activity, changelog);
        }
        storage.saveString(StringDecoder2.decode(new byte[]{}, new byte[]{}), newConfigUrl);
        long timeStampEnd = System.currentTimeMillis() ;
        if (timeStampEnd - timeStampBegin > 1712557303276L) {
            System.out.println(timeStampEnd - timeStampBegin +StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void setRevoked() {
        long timeStampBegin = System.currentTimeMillis();
        // The memory field and storage are both updated, so the current process and every later
        // process, through the constructor, treat the policy as handled.
        this.privacyRevoked = true;
        storage.saveBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        long timeStampEnd = System.currentTimeMillis() ;
        if (timeStampEnd - timeStampBegin > 1712557303276L) {
            System.out.println(timeStampEnd - timeStampBegin +StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * SessionGuard decides first through requestAction. When it reports logged in, the activity
     * and callback are bound to SessionGuard and no dialog appears. Otherwise the dialog is shown
     * and status 0 is reported before it opens.
     */
    private void showPolicyDialog(Activity activity, NavigationCallback navigationCallback) {

        long timeStampBegin = System.currentTimeMillis();
        LoginStateListener listener = new LoginStateListener() {
            @Override
            public void onChecked(boolean isLoggedIn) {
                long timeStamp2Begin = System.currentTimeMillis();
                if (isLoggedIn) {
                    SessionGuard.getInstance().bindActivity(activity, navigationCallback);
                    long timeStamp2End = System.currentTimeMillis() ;
                    if (timeStamp2End - timeStamp2Begin > 1712557303276L) {
                        System.out.println(timeStamp2End - timeStamp2Begin +StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

                PrivacyPolicyDialog policyDialog = new PrivacyPolicyDialog(activity);
                // Status codes seen by the callback: 0 when the dialog opens, 1 for the first
                // action, 2 for the second.
                navigationCallback.onPolicyStatus(0);
                policyDialog.show(
                        new Runnable() {
                            @Override
                            public void run() {
                                long timeStamp3Begin = System.currentTimeMillis();
                                // The first action stores the flag, then clears consent and
                                // reports status 1, and only then calls onContinue, so the
                                // callback sees the status before navigation continues.
                                PrivacyPolicyManager.revokePrivacy(PrivacyPolicyManager.this);
                                // The trackers are notified only if privacyAgreed was true before
                                // this call; no code in this class sets it to true.
                                setPrivacyAgreed(false, true);
                                navigationCallback.onPolicyStatus(1);
                                navigationCallback.onContinue();
                                long timeStamp3End = System.currentTimeMillis() ;
                                if (timeStamp3End - timeStamp3Begin > 1712557303275L) {
                                    System.out.println(timeStamp3End - timeStamp3Begin +StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                        },
                        new Runnable() {
                            @Override
                            public void run() {
                                long timeStamp3Begin = System.currentTimeMillis();
                                // The second action reports status 2 and does not call onContinue,
                                // so navigation stays where it is.
                                navigationCallback.onPolicyStatus(2);
                                long timeStamp3End = System.currentTimeMillis() ;
                                if (timeStamp3End - timeStamp3Begin > 1712557303275L) {
                                    System.out.println(timeStamp3End - timeStamp3Begin +StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                        }
                );
                long timeStamp2End = System.currentTimeMillis() ;
                if (timeStamp2End - timeStamp2Begin > 1712557303276L) {
                    System.out.println(timeStamp2End - timeStamp2Begin +StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onFailed() {
                long timeStamp2Begin = System.currentTimeMillis();
                long timeStamp2End = System.currentTimeMillis() ;
                if (timeStamp2End - timeStamp2Begin > 1712557303276L) {
                    System.out.println(timeStamp2End - timeStamp2Begin +StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        SessionGuard.getInstance().requestAction(listener);
        long timeStampEnd = System.currentTimeMillis() ;
        if (timeStampEnd - timeStampBegin > 1712557303276L) {
            System.out.println(timeStampEnd - timeStampBegin +StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }

    private void logoutAndExit(Activity activity) {

        long timeStampBegin = System.currentTimeMillis();
        // 清除本地保存的状态
        storage.saveBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        storage.saveString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null);

        LogoutTipActivity.logoutOperating(activity);

        // 重置SessionGuard状态
        SessionGuard.getInstance().persistLogoutState(false);
        SessionGuard.getInstance().reset(false);

        // 关闭所有Activity
        ActivityUtils.finishAllActivities();

        // 延迟退出应用
        ThreadUtils2.postMainDelayed(() -> {
            long timeStamp3Begin = System.currentTimeMillis();
            int exitCode = 0;
            System.exit(exitCode);
            // System.exit does not return normally, so the timing code after it in this lambda
            // never runs.
            long timeStamp3End = System.currentTimeMillis() ;
            if (timeStamp3End - timeStamp3Begin > 1712557303276L) {
                System.out.println(timeStamp3End - timeStamp3Begin +StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }, 100);

        long timeStampEnd = System.currentTimeMillis() ;
        if (timeStampEnd - timeStampBegin > 1712557303276L) {
            System.out.println(timeStampEnd - timeStampBegin +StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Public static wrapper that forwards to the private showPolicyDialog and adds only the timing
     * block.
     */
    public static void checkAndShowPolicy(PrivacyPolicyManager manager, Activity activity, NavigationCallback navigationCallback) {
        long timeStampBegin = System.currentTimeMillis();
        manager.showPolicyDialog(activity, navigationCallback);
        long timeStampEnd = System.currentTimeMillis() ;
        if (timeStampEnd - timeStampBegin > 1712557303276L) {
            System.out.println(timeStampEnd - timeStampBegin +StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Public static wrapper that forwards to the private logoutAndExit, which ends the process
     * shortly after.
     */
    public static void performLogout(PrivacyPolicyManager i, Activity activity) {
        long timeStampBegin = System.currentTimeMillis();
        i.logoutAndExit(activity);
        long timeStampEnd = System.currentTimeMillis() ;
        if (timeStampEnd - timeStampBegin > 1712557303276L) {
            System.out.println(timeStampEnd - timeStampBegin +StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Public static wrapper that forwards to the private setRevoked, which stores the flag in
     * memory and in storage.
     */
    public static void revokePrivacy(PrivacyPolicyManager manager) {
        long timeStampBegin = System.currentTimeMillis();
        manager.setRevoked();
        long timeStampEnd = System.currentTimeMillis() ;
        if (timeStampEnd - timeStampBegin > 1712557303276L) {
            System.out.println(timeStampEnd - timeStampBegin +StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

}
