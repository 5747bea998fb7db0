package com.syvetor.main;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.answer.debug.AnswerDebug;
import com.syvetor.answer.router.AnswerMainBusinessService;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.push.IPushService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import unnamed.ActivityLifecycleWatcher;
import unnamed.AdCacheSubscriber;
import unnamed.AdConfigManager2;
import unnamed.AdConfigManager3;
import unnamed.AdLoaderConfig;
import unnamed.AdPreloader;
import unnamed.AdSdkService;
import unnamed.AnalyticsTracker;
import unnamed.AppConfig;
import unnamed.AnalyticsManager;
import unnamed.ApiWhiteList;
import unnamed.AppFactsService;
import unnamed.AppSdk;
import unnamed.ApplicationHolder;
import unnamed.BoolSettings;
import unnamed.CacheManager;
import unnamed.ClassPairRegistry;
import unnamed.ClassRegistry;
import unnamed.ClassRegistryTimer;
import unnamed.ConstantSource;
import unnamed.DeviceIdService;
import unnamed.DeviceReportState;
import unnamed.ImageLoaderHolder;
import unnamed.NotificationHelper;
import unnamed.ReportConstants;
import unnamed.LegacyAdStyle;
import unnamed.PrivacyPolicyManager;
import unnamed.ReportInitializer;
import unnamed.StartupModule;
import unnamed.StatsReporter;
import unnamed.SubscriberIndex;
import unnamed.UserService;
import unnamed.UserSessionManager;

/** The app's Application: fills the app holders and starts the app's own services. */
public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppSdk.setAppContext(this);
        AppSdk.setCurrentConfig(new AdLoaderConfig());
        ConstantSource.getInstance().setConfig(new ConstantSource.Config(this));
        ApplicationHolder.setApplication(this);
        ImageLoaderHolder.init(this);
        ARouter.init(this);
        ClassPairRegistry.registerAllClassPairs();
        ClassRegistryTimer.registerAllClassPairs();
        ClassRegistry.initAll(this);
        ComponentManager services = ComponentManager.Companion.getInstance();
        // the services of the SDK start (SdkBootstrap); the crash reporting starts here, with its crash handler
        services.register(ComponentManager.ReportService.class, new ReportInitializer());
        services.getReportService().register(this);
        services.register(ComponentManager.StatService.class, StatsReporter.INSTANCE);
        services.register(ComponentManager.ConfigService.class, ClassRegistry.getInstance(ApiWhiteList.class));
        services.register(ComponentManager.SplashService.class, AdPreloader.getInstance());
        services.register(ComponentManager.LaunchService.class, (StartupModule) ClassRegistry.getInstance(LegacyAdStyle.class));
        services.register(ComponentManager.RefreshService.class, AdConfigManager2.getInstance());
        services.register(ComponentManager.OfflineService.class, AnalyticsManager.getInstance(this));
        PrivacyPolicyManager.getInstance().setPrivacyAgreed(!PrivacyPolicyManager.getInstance().isRevoked(), false);
        services.register(ComponentManager.AppInfoProvider.class, new AppFactsService(this));
        services.register(ComponentManager.DeviceIdProvider.class, new DeviceIdService(this));
        // the account, user, push, cache, device-report and web-bridge module services (before the account config is made)
        services.register(IPushService.class, NotificationHelper.getInstance(this));
        services.register(ComponentManager.AccountProvider.class, AdConfigManager3.getInstance());
        services.register(ComponentManager.UserService.class, (UserSessionManager) ClassRegistry.getInstance(UserService.class));
        services.register(ComponentManager.CacheService.class, new CacheManager());
        DeviceReportState deviceReport = new DeviceReportState();
        services.register(ComponentManager.InfoProvider.class, deviceReport);
        services.register(ComponentManager.StateProvider.class, deviceReport);
        services.register(ComponentManager.ModuleCall.class, new AnswerMainBusinessService());
        // the signed-in account as the account config keeps it (the web bridge's user info, the usage-time upload)
        services.register(ComponentManager.UserProvider.class, AdConfigManager3.getInstance()::getConfig);
        // the answer module's group of the debug menu (what its business service's getDebugModel gives)
        services.register(ComponentManager.ComponentProvider.class, AnswerDebug::createDebugModel);
        // the build config's forced values (none), the splash module (MainActivity) and the Sensors tracker (EventReporter3's host events)
        AppConfig appConfig = new AppConfig();
        services.register(ComponentManager.AppConfig.class, appConfig);
        services.register(ComponentManager.AppProvider.class, appConfig);
        services.register(ComponentManager.Provider.class, new MainActivity.SplashModule());
        services.register(ComponentManager.EventTracker.class, AnalyticsTracker::trackEvent);
        try {
            EventBus.builder().addIndex(new SubscriberIndex()).installDefaultEventBus();
        } catch (EventBusException alreadyInstalled) {
            // the process already has its default bus (a host that creates the Application again)
        }
        // the activity lifecycle monitor: current activity, foreground/background events
        ActivityLifecycleWatcher.getInstance().registerCallbacks(this);
        // the ad service, the global ad config fetched and kept fresh and its cache-recycling consumer
        AdSdkService adService = new AdSdkService();
        services.register(ComponentManager.AdService.class, adService);
        AdConfigManager2.getInstance().init();
        AdConfigManager2.getInstance().refreshConfig();
        new AdCacheSubscriber().registerEventBus();
        // ad provider (the ad service), the page's retry code (no ad ready to show) and the start settings
        services.register(ComponentManager.AdProvider.class, adService);
        services.register(ComponentManager.AdConfig.class, () -> ReportConstants.ERROR_CODE_701);
        BoolSettings settings = new BoolSettings();
        settings.enableDefaults();
        services.register(ComponentManager.Settings.class, settings);
    }
}
