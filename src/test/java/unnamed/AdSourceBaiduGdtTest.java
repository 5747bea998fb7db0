/*
 * Tests under Robolectric that the GDT adapter (GdtSdkInitializer) and the Baidu adapter
 * (AdSdkInitializer3) start their SDKs from an AdLoaderConfig and count as active only when they
 * find an id. loadAd hands its result to a callback, while doLoad is called directly and the
 * outcome is read from isActive. The Baidu tests also cover a process whose name cannot be found,
 * and location use after attachActivity before and after the app holds the permission.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.qq.e.comm.managers.GDTAdSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowContextImpl;

import java.util.Collections;

/** The Baidu and GDT source adapters start their SDKs when the ad core initializes the sources (AbstractLoader.loadAd). */
@RunWith(RobolectricTestRunner.class)
public class AdSourceBaiduGdtTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void gdtAdapterStartsItsSdkWithTheConfiguredAppId() {
        AdLoaderConfig config = new AdLoaderConfig();
        config.setAppId("1200000001");
        GdtSdkInitializer gdt = new GdtSdkInitializer();
        // A one-element array lets the lambda store the callback's result, because a local
        // captured by a lambda must be effectively final.
        boolean[] reported = new boolean[1];
        gdt.loadAd(app, config, (ok, msg) -> reported[0] = ok);
        assertTrue(reported[0]);
        assertTrue(GDTAdSdk.isInitialized());
        assertTrue(gdt.isActive());
    }

    @Test
    public void gdtAdapterTakesTheFirstListedAppIdAndStaysInactiveWithout() {
        GdtSdkInitializer none = new GdtSdkInitializer();
        // It starts as true, so the later assertFalse shows that the callback ran and reported
        // failure rather than leaving the default.
        boolean[] reported = {true};
        none.loadAd(app, new AdLoaderConfig(), (ok, msg) -> reported[0] = ok);
        assertFalse(reported[0]);
        assertFalse(none.isActive());

        AdLoaderConfig listed = new AdLoaderConfig();
        // Only the id list is set, under a decoded key, so an active adapter shows that it took
        // its id from the list.
        listed.setAppIds(StringDecoder.decode(new byte[]{}, new byte[]{}), Collections.singletonList("1200000002"));
        GdtSdkInitializer gdt = new GdtSdkInitializer();
        gdt.doLoad(app, listed);
        assertTrue(gdt.isActive());
    }

    @Test
    public void baiduAdapterStartsItsSdkInTheMainProcessOnly() {
        AdLoaderConfig config = new AdLoaderConfig();
        config.setAppKeyResolved("a1b2c3");
        AdSdkInitializer3 baidu = new AdSdkInitializer3();
        baidu.doLoad(app, config);
        assertTrue(BDAdConfig.isInitialized());
        assertTrue(baidu.isActive());

        // With an empty config there is no key, so doLoad leaves the adapter inactive.
        AdSdkInitializer3 noSid = new AdSdkInitializer3();
        noSid.doLoad(app, new AdLoaderConfig());
        assertFalse(noSid.isActive());

        // a process whose name can't be told (no name, none listed): no start, and no crash
        ShadowApplication.setProcessName(null);
        // The activity manager gets an empty process list and is registered on the base context
        // under a decoded service name, so neither the process name nor the process list can give
        // a name.
        ActivityManager activities = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(activities).setProcesses(Collections.emptyList());
        ((ShadowContextImpl) Shadow.extract(app.getBaseContext())).setSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}), activities);
        // A fresh adapter gets the same config that made the first one active, so staying inactive
        // comes from the process check alone.
        AdSdkInitializer3 unnamedProcess = new AdSdkInitializer3();
        unnamedProcess.doLoad(app, config);
        assertFalse(unnamedProcess.isActive());
    }

    @Test
    public void baiduMayUseLocationOnlyWhenTheAppHoldsThePermission() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new AdSdkInitializer3().attachActivity(activity);
        // Before any permission is granted, attaching an activity leaves location use off.
        assertFalse(MobadsPermissionSettings.isPermissionLocation());

        // After the decoded permission is granted, a new adapter attached to the same activity
        // turns location use on.
        shadowOf(app).grantPermissions(StringDecoder.decode(new byte[]{}, new byte[]{}));
        new AdSdkInitializer3().attachActivity(activity);
        assertTrue(MobadsPermissionSettings.isPermissionLocation());
    }
}
