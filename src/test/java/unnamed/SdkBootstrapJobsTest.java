package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.syvetor.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * The pre-consent start, the main init with the consent-gated session, and the ad layer's init (the ad service
 * builds the ad config and the ad-source registry), through SdkBootstrap with the services that the Application
 * registers.
 * The start does not run SdkBootstrap (README): the test host gives it the two facts it reads under hidden names.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkBootstrapJobsTest {

    @Before
    public void hostFacts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // what the host device and build give the app: its manifest meta-data bundle, and the window service under
        // the name the code asks for (the name is hidden in this tree)
        PackageInfo packageInfo = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        packageInfo.applicationInfo.metaData = new Bundle();
        Shadows.shadowOf(app.getPackageManager()).installPackage(packageInfo);
        ShadowContextImpl context = Shadow.extract(app.getBaseContext());
        context.setSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}), app.getSystemService(Context.WINDOW_SERVICE));
    }

    /**
     * One run of the app's start, in the order the Application runs it (the start objects are process singletons
     * holding the Application, so the steps share one test).
     */
    @Test
    public void appStartRunsTheSdkStartThenTheMainInitThenOnConsentTheSessionUpToTheActivationCheck() {
        // before consent the SDK start registers the activity lifecycle watcher
        SdkBootstrap.getInstance().startSdk();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(activity, ActivityLifecycleMonitor.getCurrentActivity());

        // the main init sets the ad service up with MainActivity as the launch activity
        InitCallback callback = new InitCallback();
        SdkBootstrap.getInstance().initialize(callback);
        assertEquals(MainActivity.class, callback.launchActivity);
        // the display scale: a design width of 480 px fills the (portrait) screen's width
        assertEquals(DisplayHelper.getScreenWidth(), DisplayHelper.scaleWidthPx(480));
        // the ad config built from the start-up settings is the app's config, and the source registry exists
        AdLoaderConfig config = AppSdk.getCurrentConfig();
        assertSame(AdSdkInitializer.getInstance().getAdConfig(callback), config);
        assertEquals(MainActivity.class, config.initLibraries());
        assertNotNull(AdSourceManager.getInstance().getLoaders());
        // the consent starts the session: its services run (offline upload, report flush, Umeng crash) up to the
        // activation check, where the activation date and the kept consent share one hidden (empty) preference name
        // and key (AppPrefs.isDateStale reads the consent's boolean as the date)
        try {
            SdkBootstrap.getInstance().enableDataCollection();
            fail("the session passed the activation check");
        } catch (ClassCastException stop) {
            assertEquals("isDateStale", stop.getStackTrace()[2].getMethodName());
            assertEquals("startSession", stop.getStackTrace()[3].getMethodName());
        }
    }
}
