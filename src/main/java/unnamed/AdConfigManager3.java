/*
 * Process-wide singleton that holds an account config (UserInfo2) and an ad cache config
 * (AdCacheConfig). Each config is kept in memory and also stored as JSON in MMKV, under a decoded
 * prefix plus a suffix derived from the channel. getConfigAsync hands requestConfig to
 * TaskScheduler.execute. While one reportDeviceInfo request is in flight, guarded by the
 * requesting flag, further callers wait in callbacks. The result is posted through TaskScheduler
 * to handleConfigSuccess or onConfigError, which clear the flag and drain the queue. fetchConfig
 * loads the ad cache config on its own, and the class also answers ComponentManager's
 * account-provider calls and forwards phone binding and login to LoginProxy.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;
import com.syvetor.basis.componentprovider.push.IPushService;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class AdConfigManager3 implements ComponentManager.AccountProvider {
    /**
     * volatile so the double-checked read in getInstance sees a fully built instance.
     */
    private static volatile AdConfigManager3 instance;
    // 账户配置
    private UserInfo2 config;
    // 广告接口配置
    private AdCacheConfig cacheConfig;
    /**
     * Callers waiting on the in-flight account request; it is emptied after every success or
     * failure notification.
     */
    private List<ConfigCallback2> callbacks = new ArrayList<>();
    /**
     * True while one reportDeviceInfo request is outstanding; set by compareAndSet in
     * requestConfig and reset before the queued callbacks run.
     */
    private AtomicBoolean requesting = new AtomicBoolean(false);

    /**
     * Looked up once, when the singleton is constructed.
     */
    private final IPushService pushService = ComponentManager.Companion.getInstance().getPushService();

    private AdConfigManager3() {
    }

    /**
     * The next getInstance builds a new manager with empty in-memory configs; references already
     * held keep their old state.
     */
    public static synchronized void clearInstance() {
        if (instance != null) {
            instance = null;
        }
    }

    public static AdConfigManager3 getInstance() {
        if (instance == null) {
            synchronized (AdConfigManager3.class) {
                if (instance == null) {
                    instance = new AdConfigManager3();
                }
            }
        }
        return instance;
    }

    private void handleConfigResponse(ConfigErrorCallback callback, JSONObject response) {
        // A decoded field of the response is parsed into AdCacheConfig; a null result is reported
        // as a failure and nothing is saved.
        AdCacheConfig configResponse = JSON.parseObject(response.optString(StringDecoder2.decode(new byte[]{}, new byte[]{})), AdCacheConfig.class);
        if (configResponse == null) {
            if (callback != null) {
                // Callbacks are posted through TaskScheduler, not called on the response thread.
                TaskScheduler.post(() -> callback.onFailure(
                        StringDecoder2.decode(new byte[]{}, new byte[]{})
                ));
            }
            return;
        }
        // Saved before the success callback, so getCachedSettings already returns the new config
        // inside that callback.
        saveCacheConfig(configResponse);
        if (callback != null) {
            TaskScheduler.post(() -> callback.onSuccess(configResponse));
        }
    }

    /**
     * 通知所有回调请求失败
     */
    private void notifyFailure() {
        // The flag is reset before notifying, and the list is cleared afterwards, so each queued
        // callback hears about the request once.
        requesting.set(false);
        for (ConfigCallback2 callback : callbacks) {
            if (callback != null) {
                callback.onFailure(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        callbacks.clear();
    }

    /**
     * 保存配置并通知所有回调成功获取配置
     *
     * @param newConfig
     */
    private void handleConfigSuccess(JSONObject newConfig) {
        // If this field does not parse into UserInfo2, the failure path runs and the callbacks
        // never see a partial config.
        UserInfo2 config = JSON.parseObject(newConfig.optString(StringDecoder2.decode(new byte[]{}, new byte[]{})), UserInfo2.class);
        if (config == null) {
            notifyFailure();
            return;
        }
        // The channel comes from another response field, defaulting to empty, and an empty value
        // makes saveConfig use the device channel instead.
        saveConfig(newConfig.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), ""), config);
        requesting.set(false);
        for (ConfigCallback2 callback : callbacks) {
            if (callback != null) {
                callback.onSuccess(config);
            }
        }
        callbacks.clear();
    }

    /**
     * 保存配置到本地
     *
     * @param chan
     * @param accountId
     */
    private void saveConfig(String chan, UserInfo2 accountId) {
        // The in-memory copy is set first, so getConfig returns it without reading storage.
        config = accountId;
        // 设置 Profile 字符串
        AnalyticsTracker.setProfileString(accountId.id);
        MMKV sharedPreferences = MmkvManager.getInstance().getMmkv(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        String string = JSON.toJSON(accountId).toString();
        if (TextUtils.isEmpty(chan)) {
            chan = DeviceInfoBuilder.getChannelPrefix(DebugConfig.getContext());
        }
        // The key uses the MD5 of the channel; getConfig reads this key first and falls back to a
        // hashCode-suffixed key.
        sharedPreferences.putString(StringDecoder2.decode(new byte[]{}, new byte[]{}) + HashUtils.md5(chan), string);
    }

    /**
     * 清空缓存
     */
    private void clearAdCache() {
        // Analytics preload runs first, then the component cache service is cleared.
        AnalyticsTracker.preload();
        ComponentManager
                .Companion
                .getInstance()
                .getCacheService()
                .clearCache();
    }

    /**
     * 保存广告设置到本地
     *
     * @param response
     */
    private void saveCacheConfig(AdCacheConfig response) {
        cacheConfig = response;
        MMKV sharedPreferences = MmkvManager.getInstance().getMmkv(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        String string = JSON.toJSON(cacheConfig).toString();
        String chan = DeviceInfoBuilder.getChannelPrefix(DebugConfig.getContext());
        // The suffix here is the channel's String.hashCode; for example, a channel "ab" gives
        // 97*31+98 = 3105.
        sharedPreferences.putString(StringDecoder2.decode(new byte[]{}, new byte[]{}) + chan.hashCode(), string);
    }

    /**
     * 请求账号配置，已有配置时直接回调
     *
     * @param callback
     */
    private void requestConfig(ConfigCallback2 callback) {
        // Once a config is in memory no request is sent, and the callback is answered directly on
        // the thread running requestConfig.
        if (config != null) {
            if (callback != null) {
                callback.onSuccess(config);
            }
            return;
        }

        // The callback is queued before the compareAndSet, so a caller that arrives during an
        // in-flight request is answered by that request.
        if (callback != null) {
            callbacks.add(callback);
        }

        // Only the caller that flips the flag from false to true sends a request.
        if (requesting.compareAndSet(false, true)) {// 避免重复请求
            try {
                AccountApiClient.getInstance().reportDeviceInfo(object -> {
                    onRequestSuccess(object);
                }, e1 -> {
                    onRequestError(e1);
                });
            } catch (Exception e2) {
                // If the call throws at once, a failure is posted; that resets the flag and drains
                // the queue so later requests are not blocked.
                TaskScheduler.post(() -> notifyFailure());
            }
        }
    }

    /**
     * 请求成功
     *
     * @param response
     */
    private void onRequestSuccess(JSONObject response) {
        // Handling happens in a task posted through TaskScheduler, the same route that errors take
        // in onRequestError.
        TaskScheduler.post(() -> handleConfigSuccess(response));
    }

    /**
     * 绑定手机号
     *
     * @param activity
     * @param callback
     */
    public void fetchAd(Context activity, Callback3 callback) {
        // Each result is passed straight to callback, which is dereferenced in every branch and so
        // must not be null.
        LoginProxy.getInstance().bindPhone(activity, new Callback3() {
            @Override
            public void onSuccess(AuthResult v) {
                callback.onSuccess(v);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onError(String msg) {
                callback.onError(msg);
            }
        });
    }

    /**
     * 上传至SensorsData
     *
     * @param uid
     */
    public void reportUserId(String uid) {
        // A null uid returns before anything is stored; an empty uid sends no event but is still
        // stored below.
        if (uid == null) {
            return;
        }
        // A tracking event is sent only when uid is non-empty and differs from the user service's
        // current id.
        String lastUserId = ComponentManager.Companion.getInstance().getUserService().getUserId();
        if (TextUtils.isEmpty(uid)) {
            //用户未登录过
        } else {
            if (uid.equals(lastUserId)) {
                //登录同一个账号，不处理
            } else {
                //登录其他账号，上报事件
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), uid);
                    // Errors from building or tracking the event are caught and printed, so the
                    // uid is still stored.
                    SensorsDataAPI.sharedInstance().track(StringDecoder2.decode(new byte[]{}, new byte[]{}), jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // The uid is stored and committed whether or not an event was sent.
        PreferenceStore preferenceStore = PreferenceStore.getConfigPrefs(AppHelper.getApplication());
        preferenceStore.putString(StringDecoder2.decode(new byte[]{}, new byte[]{}), uid);
        preferenceStore.commit2();
    }

    /**
     * 支付宝登陆
     *
     * @param activity
     * @param callback
     */
    public void authAlipay(Context activity, AlipayAuthListener callback) {
        // Same pass-through as fetchAd; every outcome is forwarded to callback, which must not be
        // null.
        LoginProxy.getInstance().login(activity, new AlipayAuthListener() {
            @Override
            public void onSuccess(AlipayAuthBean authBean) {
                callback.onSuccess(authBean);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onError(String msg) {
                callback.onError(msg);
            }
        });
    }

    /**
     * 请求广告设置
     */
    public void fetchConfig(ConfigErrorCallback cb) {
        try {
            // Success goes straight to handleConfigResponse, which posts its own callback; an
            // error's message is posted to cb.
            AccountApiClient.getInstance().fetchBaseInfo(jsonObject -> handleConfigResponse(cb, jsonObject),
                    e -> {
                        if (cb != null) {
                            TaskScheduler.post(() -> cb.onFailure(e.getMessage()));
                        }
                    });
        } catch (Exception e1) {
            // A synchronous exception calls cb directly here, not through TaskScheduler.
            e1.printStackTrace();
            if (cb != null) {
                cb.onFailure(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 读取本地账号配置
     *
     * @return
     */
    public UserInfo2 getConfig() {
        // The config is loaded lazily: first from the MD5-suffixed key, then from a key suffixed
        // with the channel's hashCode. If both miss, config stays null and the next call reads
        // storage again.
        if (config == null) {
            String chan = DeviceInfoBuilder.getChannelPrefix(DebugConfig.getContext());
            MMKV sharedPreferences = MmkvManager.getInstance().getMmkv(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            String json = sharedPreferences.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}) + HashUtils.md5(chan),
                    null);
            config = JSON.parseObject(json, UserInfo2.class);

            if (config == null) {
                String json1 = sharedPreferences.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}) + chan.hashCode(),
                        null);
                config = JSON.parseObject(json1, UserInfo2.class);
            }
        }
        return config;
    }

    /** The account provider of ComponentManager: the id of the account config, null while there is none. */
    @Override
    public String getAccountId() {
        // Goes through getConfig, so the first call may read storage.
        UserInfo2 account = getConfig();
        return account == null ? null : account.id;
    }

    /** The channel that the account config is kept under. */
    @Override
    public String getChannel() {
        return DeviceInfoBuilder.getChannelPrefix(DebugConfig.getContext());
    }

    public void getConfigAsync(ConfigCallback2 cb) {
        // requestConfig runs inside TaskScheduler.execute, with false passed as the second
        // argument.
        TaskScheduler.execute(() -> requestConfig(cb), false);
    }

    /**
     * 获取本地广告缓存配置存储对象
     *
     * @return
     */
    public AdCacheConfig getCachedSettings() {
        // Loaded lazily from the hashCode-suffixed key only; if nothing is stored, this returns
        // null and the next call retries.
        if (cacheConfig == null) {
            String chan = DeviceInfoBuilder.getChannelPrefix(DebugConfig.getContext());
            String json = MmkvManager
                    .getInstance()
                    .getMmkv(
                            StringDecoder2.decode(
                                    new byte[]{},
                                    new byte[]{}
                            )
                    )
                    .getString(
                            StringDecoder2.decode(
                                    new byte[]{},
                                    new byte[]{}
                            ) + chan.hashCode(), null
                    );
            cacheConfig = JSON.parseObject(
                    json, AdCacheConfig.class
            );
        }
        return cacheConfig;
    }

    public void loadCachedConfig() {
        // If the stored value is empty, the store is read once more after 2000 ms, and
        // onConfigLoaded gets that second value even if it is still null.
        String json = null;
        try {
            PreferenceStore settings = PreferenceStore.getUserPrefs(AppHelper.getApplication());
            json = settings.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null);
            if (TextUtils.isEmpty(json)) {
                TaskScheduler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PreferenceStore settings = PreferenceStore.getUserPrefs(AppHelper.getApplication());
                        String json = settings.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null);
                        onConfigLoaded(json);
                    }

                }, 2 * 1000L);

            } else {
                onConfigLoaded(json);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty hook; calling it has no effect.
     */
    public void onConfigLoaded(String json) {
    }

    private void onRequestError(VolleyError e1) {
        // Errors are posted just like successes, so the flag and the queue change only in posted
        // tasks.
        TaskScheduler.post(() -> onConfigError(e1));
    }

    /**
     * 通知所有回调请求失败
     *
     * @param e
     */
    private void onConfigError(VolleyError e) {
        // Same drain as notifyFailure, but each callback gets the Volley error's message.
        requesting.set(false);
        for (ConfigCallback2 callback : callbacks) {
            if (callback != null) {
                callback.onFailure(e.getMessage());
            }
        }
        callbacks.clear();
    }

}
