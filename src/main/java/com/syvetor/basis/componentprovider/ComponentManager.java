package com.syvetor.basis.componentprovider;

import android.app.Application;
import android.content.Context;

import com.syvetor.basis.componentprovider.syh.bean.MdidInfoBean;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Service locator of the app's modules. A module registers its implementation of a service interface
 * ({@link #register}); callers fetch it through the getters ({@code ComponentManager.Companion.getInstance()
 * .getXxx()}). A getter returns null while no module has registered that service.
 */
public class ComponentManager {
    private static final ComponentManager INSTANCE = new ComponentManager();
    public static final Companion Companion = new Companion();
    public static final ComponentManager instance = INSTANCE;

    private final Map<Class<?>, Object> services = new HashMap<>();

    public static final class Companion {
        private Companion() {
        }

        public ComponentManager getInstance() {
            return INSTANCE;
        }
    }

    public synchronized <T> void register(Class<T> type, T service) {
        services.put(type, service);
    }

    private synchronized <T> T get(Class<T> type) {
        return type.cast(services.get(type));
    }

    public AdService getAdService() {
        return get(AdService.class);
    }

    public StatService getStatService() {
        return get(StatService.class);
    }

    public ConfigService getConfigService() {
        return get(ConfigService.class);
    }

    public com.syvetor.basis.componentprovider.push.IPushService getPushService() {
        return get(com.syvetor.basis.componentprovider.push.IPushService.class);
    }

    public UserService getUserService() {
        return get(UserService.class);
    }

    public ReportService getReportService() {
        return get(ReportService.class);
    }

    public SplashService getSplashService() {
        return get(SplashService.class);
    }

    public LaunchService getLaunchService() {
        return get(LaunchService.class);
    }

    public RefreshService getRefreshService() {
        return get(RefreshService.class);
    }

    public OfflineService getOfflineService() {
        return get(OfflineService.class);
    }

    public EventTracker getEventTracker() {
        return get(EventTracker.class);
    }

    public AppInfoProvider getAppInfoProvider() {
        return get(AppInfoProvider.class);
    }

    public DeviceIdProvider getDeviceIdProvider() {
        return get(DeviceIdProvider.class);
    }

    public AppConfig getAppConfig() {
        return get(AppConfig.class);
    }

    public AppProvider getAppProvider() {
        return get(AppProvider.class);
    }

    public Provider getProvider() {
        return get(Provider.class);
    }

    public Settings getSettings() {
        return get(Settings.class);
    }

    public AdConfig getAdConfig() {
        return get(AdConfig.class);
    }

    public AdProvider getAdProvider() {
        return get(AdProvider.class);
    }

    public AccountProvider getAccountProvider() {
        return get(AccountProvider.class);
    }

    public RewardCallback getRewardCallback() {
        return get(RewardCallback.class);
    }

    public StateProvider getStateProvider() {
        return get(StateProvider.class);
    }

    public InfoProvider getInfoProvider() {
        return get(InfoProvider.class);
    }

    public CacheService getCacheService() {
        return get(CacheService.class);
    }

    public ModuleCall getModuleCall() {
        return get(ModuleCall.class);
    }

    public ComponentProvider getComponentProvider() {
        return get(ComponentProvider.class);
    }

    public UserProvider getUserProvider() {
        return get(UserProvider.class);
    }

    /** The signed-in user (UsageTimeTracker reads its creation time). */
    public interface UserProvider {
        unnamed.UserInfo2 getUserInfo();
    }

    /** The ad SDK module. */
    public interface AdService {
        void setup(Application application, boolean preInit);

        void setOaid(String oaid);

        int getSDKVersionCode();

        String getSDKVersionName();

        /** Builds the ad config from the start-up settings and registers the ad sources. */
        void init(Application application, unnamed.InitCallback callback);

        /** Starts the ad services that wait for the user's consent. */
        void start(Application application, unnamed.InitCallback callback);

        unnamed.AdItem createAd(unnamed.AdRequest request);
    }

    /** App statistics: activation and app-open reports. */
    public interface StatService {
        void activate();

        void openApp();
    }

    /** Remote app configuration. */
    public interface ConfigService {
        String getAppId();

        String getChannel();

        void loadConfig();
    }

    public interface UserService {
        String getUserId();
    }

    /** Crash and event report channel. */
    public interface ReportService {
        void register(Application application);

        void flush();
    }

    public interface SplashService {
        void preload();
    }

    public interface LaunchService {
        void init(Application application);
    }

    public interface RefreshService {
        void checkRefresh();
    }

    public interface OfflineService {
        void upload(Application application);
    }

    public interface EventTracker {
        void track(String event, JSONObject properties);
    }

    /** Facts about the app and its user for the device header. */
    public interface AppInfoProvider {
        String getChannel();

        String getUniqueId();

        String getUserId();
    }

    /** Advertising identifiers of the device. */
    public interface DeviceIdProvider {
        MdidInfoBean getMdidInfo();

        String encryptDeviceId(String deviceId);
    }

    public interface AppConfig {
        /** A forced value of the channel flag, or null. */
        Boolean getFlagOverride();
    }

    public interface AppProvider {
        String getCustomChannel();

        /** A forced value of the feature switch, or null. */
        Boolean getEnabledOverride();
    }

    /** The splash module. */
    public interface Provider {
        boolean isReady();

        Class<?> getSplashClass();
    }

    public interface Settings {
        boolean isReportEnabled();
    }

    public interface AdConfig {
        int getRetryCode();
    }

    /** Creates the ads that web pages ask for by code id (AdViewManager, FeedAdLoader). */
    public interface AdProvider {
        unnamed.AdItem createAd(unnamed.AdRequest request);

        unnamed.AdItem createAd(unnamed.AdRequest request, unnamed.AdListener4 listener);

        unnamed.AdItem createExpressAd(android.app.Activity activity, JSONObject params, unnamed.AdListener4 listener);

        void showAdInActivity(android.app.Activity activity, JSONObject params, unnamed.AdItem adItem);

        /** Creates the ad for the request and reports its events to the listener (TimedAdLoader). */
        unnamed.AdItem loadAd(unnamed.AdRequest request, unnamed.AdEventListener listener);

        /** Whether the ad source is on (TimedAdLoader checks the loaded ad's source). */
        boolean isSourceEnabled(String sourceId);
    }

    public interface AccountProvider {
        String getAccountId();

        String getChannel();
    }

    public interface RewardCallback {
        void onResult(boolean success, boolean retry);

        void onTimeout();
    }

    /** A value of the host app that the device report carries (ApiClient3.postDeviceInfo). */
    public interface InfoProvider {
        String getValue();
    }

    public interface StateProvider {
        void onRewardStateChanged();

        void refresh();
    }

    public interface CacheService {
        void clearCache();
    }

    public interface ModuleCall {
        void launch(Context context, Runnable onDone);
    }

    /** The business module's own group of the debug menu. */
    public interface ComponentProvider {
        com.talratra.guang.debugtools.model.DebugModel getDebugModel();
    }
}
