/*
 * Runs app start-up of analytics, crash reporting and ad services through one shared instance.
 * startSdk initializes MmkvManager, pre-initializes Umeng, sends an ad config request and
 * registers activity-lifecycle callbacks. initialize stores the callback and hands config loading
 * to TaskScheduler. It then sets up the ad and report services and registers Sensors super
 * properties. It calls startSession immediately only when AppPrefs.isFlagOff() is true; otherwise
 * startSession waits for enableDataCollection, which the static initialized flag lets run only
 * once.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;
import android.widget.OverScroller;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.MetaDataUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.MainActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.umcrash.UMCrash;
import com.umeng.umcrash.UMCrashCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkBootstrap {

    /**
     * Taken from InstanceHolder, so both getInstance methods return the same object. Building that
     * object reads AppHelper.getApplication(), so AppHelper must already hold the Application when
     * this class first loads.
     */
    private static final SdkBootstrap instance = InstanceHolder.getInstance();

    /**
     * Static and shared by the whole process. It is set by initialize's flag-off path or by
     * enableDataCollection, and it keeps enableDataCollection from starting a second session.
     */
    private static boolean initialized = false;

    /**
     * Captured once when the singleton is constructed, and used by every later call.
     */
    private final Application application = AppHelper.getApplication();

    /**
     * Null until initialize stores it. registerMainActivity and trackLaunch write to it, so they
     * must run after initialize.
     */
    private InitCallback listener;

    private void preInitUmeng() {
        UMConfigure.setLogEnabled(DebugConfig.isDebug());
        // The Umeng app key comes from the app's manifest meta-data, read under a decoded key
        // name.
        String appKey = MetaDataUtils.getMetaDataInApp(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        String channel = String.valueOf(ChannelManager.getChannel(this.application));
        // 友盟预初始化
        UMConfigure.preInit(this.application, appKey, channel);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

    }

    public static class InstanceHolder {

        private static final SdkBootstrap instance = new SdkBootstrap();

        private InstanceHolder() {
        }

        public static SdkBootstrap getInstance() {
            return InstanceHolder.instance;
        }
    }


    public static SdkBootstrap getInstance() {
        return instance;
    }


    private void registerMainActivity() {
        if (DebugConfig.isDebug()) {


            // Only debug builds push a stored OAID to the ad service, and only when it is
            // non-empty. This happens before setup.
            String oaid = DeviceInfoBuilder.fetchStoredOaid();
            if (!TextUtils.isEmpty(oaid)) {
                ComponentManager.Companion.getInstance().getAdService().setOaid(oaid);
            }
        }

        // Called here with true; trackLaunch later calls setup with false.
        ComponentManager.Companion.getInstance().getAdService().setup(this.application, true);

        BoolSettings settings = new BoolSettings();
        settings.enableDefaults();

        // launchActivity must be set before init so the ad service receives it together with the
        // callback.
        this.listener.launchActivity = MainActivity.class;
        ComponentManager.Companion.getInstance().getAdService().init(this.application, this.listener);

        ComponentManager.Companion.getInstance().getReportService().register(this.application);
    }


    private void startSession() {
        trackLaunch();
        initUmengCrash();
        // Activation needs both a non-empty app id from the config service and a non-stale date in
        // AppPrefs. openApp below runs either way.
        if (!TextUtils.isEmpty(ComponentManager.Companion.getInstance().getConfigService().getAppId()) && !AppPrefs.getInstance().isDateStale()) {
            ComponentManager.Companion.getInstance().getStatService().activate();
        }

        ComponentManager.Companion.getInstance().getStatService().openApp();
        ComponentManager.Companion.getInstance().getSplashService().preload();

        // 标识神策用户
        String deviceId = DeviceInfoBuilder.getDeviceIdentifier(AppHelper.getApplication());
        // The user identity is the prefix, a decoded string and the device id.
        // enableDataCollection builds the same identity.
        SensorsDataAPI.sharedInstance().identify(Constants5.userIdPrefix +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + deviceId);

        // ── 设备ID末位 & 哈希 末位 跟踪 ──
        try {
            JSONObject idProps = new JSONObject();
            if (!TextUtils.isEmpty(deviceId)) {
                // The isEmpty guard matters because charAt(length - 1) throws on an empty id. For
                // example, an id ending in 'F' is recorded as 'f', and that lowered character goes
                // to charToSlot while hashSlot receives the whole id.
                char lastChar = deviceId.charAt(deviceId.length() - 1);
                char lower = Character.toLowerCase(lastChar);
                int compositeIdx = RuleChecker.charToSlot(lower);
                int hashIdx      = RuleChecker.hashSlot(deviceId);
                idProps.put(StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}), lower);
                idProps.put(StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}), compositeIdx);
                idProps.put(StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}), hashIdx);
            }
            // The manufacturer is added even when the device id is empty, so the profile is sent
            // with at least this property unless an exception is thrown first.
            idProps.put(StringDecoder2.decode(
                    new byte[]{},
                    new byte[]{}),
                    Build.MANUFACTURER);
            AnalyticsTracker.sendProfile(idProps, true);
        } catch (Exception e) {
            // ignore
        }
        ComponentManager.Companion.getInstance().getLaunchService().init(this.application);

        OverScroller scroller = new OverScroller(AppHelper.getApplication());


    }

    private void initAdSdk() {
        // Builds a synchronous config with zero retries for the ad request below.
        Config defaultConfig = Config.builder()
                .setAsync(false)
                .setRetry(0)
                .setLevel(7)
                .setKey(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .build();
        AdRequestManager.request(new RequestListener2(defaultConfig) {
            @Override
            public boolean shouldRetry(int code, @Nullable String message) {

                // Retries are requested only in debug builds, whatever the code and message.
                return DebugConfig.isDebug();
            }
        });
    }

    private void triggerRefresh() {
        ComponentManager.Companion.getInstance().getRefreshService().checkRefresh();
    }

    private void initUmengCrash() {
        final String channelName = String.valueOf(ChannelManager.getChannel(AppHelper.getApplication()));
        final String versionCode = Integer.toString(AppUtils2.getVersionCode(AppHelper.getApplication(), AppHelper.getApplication().getPackageName()));
        final String versionName = AppUtils2.getVersionName(AppHelper.getApplication(), AppHelper.getApplication().getPackageName());
        // Debug builds use the parsed setting from AppPrefs, and other builds use
        // Constants5.defaultVersionCode. The same value goes to UMCrash, the crash callback and
        // AdLogWriter.
        final String subVersion = Integer.toString(DebugConfig.isDebug() ? AppPrefs.getInstance().getParsedIntSetting() : Constants5.defaultVersionCode);
        //友盟初始化
        String appKey = MetaDataUtils.getMetaDataInApp(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // This is the full Umeng init that follows preInitUmeng's preInit, using the same
        // meta-data key.
        UMConfigure.init(AppHelper.getApplication(), appKey, channelName, UMConfigure.DEVICE_TYPE_PHONE, Constants5.umengPushSecret);
        //设置应用版本名称和版本号
        UMCrash.setAppVersion(versionName, subVersion, versionCode);
        UMCrash.registerUMCrashCallback(new UMCrashCallback() {
            @Override
            public String onCallback() {
                // Each crash report carries the sub-version appended to a decoded string.
                return StringDecoder2.decode(new byte[]{}, new byte[]{}) + subVersion;
            }
        });
        AdLogWriter.getInstance().startLogging(channelName, versionName, subVersion);


    }

    private void trackLaunch() {
        String channel = ComponentManager.Companion.getInstance().getConfigService().getChannel();
        // Falls back to ChannelManager when the config service returns a null or empty channel.
        if (TextUtils.isEmpty(channel)) {
            channel = ChannelManager.getChannel(AppHelper.getApplication());
        }

        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), channel);
            SensorsDataAPI.sharedInstance().track(StringDecoder2.decode(new byte[]{}, new byte[]{}), properties);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This path calls setup(false) and then start, while registerMainActivity calls
        // setup(true) and then init.
        ComponentManager.Companion.getInstance().getAdService().setup(this.application, false);
        this.listener.launchActivity = MainActivity.class;
        ComponentManager.Companion.getInstance().getAdService().start(this.application, this.listener);


        ComponentManager.Companion.getInstance().getOfflineService().upload(AppHelper.getApplication());
        // Reported events are flushed after the offline upload has been handed off.
        flushEvents();
    }

    public void initialize(InitCallback initializeListener) {
        this.listener = initializeListener;
        // openApp also runs in startSession, so the flag-off path calls it twice.
        ComponentManager.Companion.getInstance().getStatService().openApp();

        DisplayHelper.initIfNeeded(application);

        AnalyticsTracker.initSensors(application);


        // The nested config load and PreferenceStore.clearDefaults are handed to TaskScheduler,
        // and nothing below waits on them.
        TaskScheduler.submit(() -> {
            TaskScheduler.submitNested(() -> {
                ComponentManager.Companion.getInstance().getConfigService().loadConfig();
            });
            PreferenceStore.clearDefaults();
        });

        registerMainActivity();

        // 配置神策SDK通用属性
        try {
            JSONObject superProperty = new JSONObject();
            superProperty.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getAdService().getSDKVersionCode());
            superProperty.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getAdService().getSDKVersionName());
            SensorsDataAPI.sharedInstance().registerSuperProperties(superProperty);
        } catch (JSONException ignored) {
        }

        final boolean isFlagOff = AppPrefs.getInstance().isFlagOff();
        if (isFlagOff) {
            // Setting the flag first makes a later enableDataCollection call return early instead
            // of starting a second session.
            initialized = true;
            startSession();
        }

        // Runs on both paths, whether or not the session has started.
        triggerRefresh();
    }

    public void enableDataCollection() {
        // Returns at once if a session already started, whether from here or from initialize.
        if (initialized) {
            return;
        }

        initialized = true;

        AppPrefs.getInstance().markFlagTrue();

        startSession();
        // Data collection is enabled after startSession, and then the same user identity is set
        // again.
        SensorsDataAPI.sharedInstance().enableDataCollect();
        // 标识神策用户
        SensorsDataAPI.sharedInstance().identify(Constants5.userIdPrefix +
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + DeviceInfoBuilder.getDeviceIdentifier(AppHelper.getApplication()));
    }

    public void flushEvents() {
        ComponentManager.Companion.getInstance().getReportService().flush();
    }

    public void startSdk() {
        MmkvManager.getInstance().init();
        preInitUmeng();
        initAdSdk();
        // 注册Activity生命周期监听
        ActivityLifecycleWatcher.getInstance().registerCallbacks(application);
    }

    /**
     * Private constructor, so only InstanceHolder creates the instance.
     */
    private SdkBootstrap() {
    }


}
