package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.MainActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * S1 pre-consent start, S2 main init with the consent-gated session, and AD2 (the ad service builds the ad
 * config and the ad-source registry), through SdkBootstrap as the Application runs it. The host modules that
 * the start reaches through ComponentManager (statistics, remote config, reports, splash, launch) are not part of
 * this tree: the test registers recording ones.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkBootstrapJobsTest {
    private final List<String> hostCalls = new ArrayList<>();

    @Before
    public void registerServices() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // what the host device and build give the app: its manifest meta-data bundle, and the window service under
        // the name the code asks for (the name is hidden in this tree)
        PackageInfo packageInfo = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        packageInfo.applicationInfo.metaData = new Bundle();
        Shadows.shadowOf(app.getPackageManager()).installPackage(packageInfo);
        ShadowContextImpl context = Shadow.extract(app.getBaseContext());
        context.setSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}), app.getSystemService(Context.WINDOW_SERVICE));
        // the module registry (S3), as the app fills it before the start
        ClassRegistryTimer.registerAllClassPairs();
        ClassRegistry.initAll(app);
        ComponentManager services = ComponentManager.Companion.getInstance();
        services.register(ComponentManager.AdService.class, new AdSdkService());
        services.register(ComponentManager.StatService.class, new ComponentManager.StatService() {
            @Override
            public void activate() {
                hostCalls.add("activate");
            }

            @Override
            public void openApp() {
                hostCalls.add("openApp");
            }
        });
        services.register(ComponentManager.ConfigService.class, new ComponentManager.ConfigService() {
            @Override
            public String getAppId() {
                return "";
            }

            @Override
            public String getChannel() {
                return "";
            }

            @Override
            public void loadConfig() {
                hostCalls.add("loadConfig");
            }
        });
        services.register(ComponentManager.ReportService.class, new ComponentManager.ReportService() {
            @Override
            public void register(Application application) {
                hostCalls.add("reportRegister");
            }

            @Override
            public void flush() {
                hostCalls.add("reportFlush");
            }
        });
        services.register(ComponentManager.SplashService.class, () -> hostCalls.add("splashPreload"));
        services.register(ComponentManager.LaunchService.class, application -> hostCalls.add("launch"));
        services.register(ComponentManager.RefreshService.class, () -> hostCalls.add("refresh"));
        services.register(ComponentManager.OfflineService.class, application -> hostCalls.add("offlineUpload"));
    }

    /**
     * One run of the app's start, in the order the Application runs it (the start objects are process singletons
     * holding the Application, so the three jobs share one test).
     */
    @Test
    public void appStartRunsTheSdkStartThenTheMainInitAndStartsTheSessionOnlyOnConsent() {
        // S1: before consent the SDK start registers the activity lifecycle watcher
        SdkBootstrap.getInstance().startSdk();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(activity, ActivityLifecycleMonitor.getCurrentActivity());

        // S2: the main init sets the ad service up with MainActivity as the launch activity
        InitCallback callback = new InitCallback();
        SdkBootstrap.getInstance().initialize(callback);
        assertEquals(MainActivity.class, callback.launchActivity);
        // AD2: the ad config built from the start-up settings is the app's config, and the source registry exists
        AdLoaderConfig config = AppSdk.getCurrentConfig();
        assertSame(AdSdkInitializer.getInstance().getAdConfig(callback), config);
        assertEquals(MainActivity.class, config.initLibraries());
        assertNotNull(AdSourceManager.getInstance().getLoaders());
        assertTrue(hostCalls.contains("reportRegister"));
        // no consent stored yet: no session
        assertFalse(hostCalls.contains("launch"));

        SdkBootstrap.getInstance().enableDataCollection();

        assertTrue(hostCalls.contains("launch"));
        assertTrue(hostCalls.contains("splashPreload"));
    }
}
