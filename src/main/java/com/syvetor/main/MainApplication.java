package com.syvetor.main;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.answer.debug.AnswerDebug;
import com.syvetor.basis.componentprovider.ComponentManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import unnamed.ActivityLifecycleWatcher;
import unnamed.AdCacheSubscriber;
import unnamed.AdConfigManager2;
import unnamed.AdConfigManager3;
import unnamed.AdLoaderConfig;
import unnamed.AdPreloader;
import unnamed.AdSdkService;
import unnamed.AnalyticsManager;
import unnamed.ApiWhiteList;
import unnamed.AppFactsService;
import unnamed.AppSdk;
import unnamed.ApplicationHolder;
import unnamed.ClassPairRegistry;
import unnamed.ClassRegistry;
import unnamed.ClassRegistryTimer;
import unnamed.ConstantSource;
import unnamed.DeviceIdService;
import unnamed.ImageLoaderHolder;
import unnamed.LegacyAdStyle;
import unnamed.PrivacyPolicyManager;
import unnamed.ReportInitializer;
import unnamed.StartupModule;
import unnamed.StatsReporter;
import unnamed.SubscriberIndex;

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
        // the services of the SDK start (SdkBootstrap); the crash reporting starts here, with its crash handler
        ComponentManager.Companion.getInstance().register(ComponentManager.ReportService.class, new ReportInitializer());
        ComponentManager.Companion.getInstance().getReportService().register(this);
        ComponentManager.Companion.getInstance().register(ComponentManager.StatService.class, StatsReporter.INSTANCE);
        ComponentManager.Companion.getInstance().register(ComponentManager.ConfigService.class, ClassRegistry.getInstance(ApiWhiteList.class));
        ComponentManager.Companion.getInstance().register(ComponentManager.SplashService.class, AdPreloader.getInstance());
        ComponentManager.Companion.getInstance().register(ComponentManager.LaunchService.class, (StartupModule) ClassRegistry.getInstance(LegacyAdStyle.class));
        ComponentManager.Companion.getInstance().register(ComponentManager.RefreshService.class, AdConfigManager2.getInstance());
        ComponentManager.Companion.getInstance().register(ComponentManager.OfflineService.class, AnalyticsManager.getInstance(this));
        PrivacyPolicyManager.getInstance().setPrivacyAgreed(!PrivacyPolicyManager.getInstance().isRevoked(), false);
        ComponentManager.Companion.getInstance().register(ComponentManager.AppInfoProvider.class, new AppFactsService(this));
        ComponentManager.Companion.getInstance().register(ComponentManager.DeviceIdProvider.class, new DeviceIdService(this));
        // the signed-in account as the account config keeps it (the web bridge's user info, the usage-time upload)
        ComponentManager.Companion.getInstance().register(ComponentManager.UserProvider.class, AdConfigManager3.getInstance()::getConfig);
        // the answer module's group of the debug menu (what its business service's getDebugModel gives)
        ComponentManager.Companion.getInstance().register(ComponentManager.ComponentProvider.class, AnswerDebug::createDebugModel);
        try {
            EventBus.builder().addIndex(new SubscriberIndex()).installDefaultEventBus();
        } catch (EventBusException alreadyInstalled) {
            // the process already has its default bus (a host that creates the Application again)
        }
        // the activity lifecycle monitor: current activity, foreground/background events (S4)
        ActivityLifecycleWatcher.getInstance().registerCallbacks(this);
        // the ad service, the global ad config fetched and kept fresh (AD3) and its cache-recycling consumer
        ComponentManager.Companion.getInstance().register(ComponentManager.AdService.class, new AdSdkService());
        AdConfigManager2.getInstance().init();
        AdConfigManager2.getInstance().refreshConfig();
        new AdCacheSubscriber().registerEventBus();
    }
}
