/*
 * Tests under Robolectric that the Kuaishou adapter (AdSdkInitializer2) and the CSJ adapter
 * (CsjSourceAdapter) start their SDKs from an AdLoaderConfig and count as active only when an id
 * is configured. The loadAd paths pass their result to a callback, which is captured in a
 * one-element array, and doLoad paths are checked through isActive. An empty config leaves each
 * adapter inactive.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.kwad.sdk.api.KsAdSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** The CSJ and Kuaishou source adapters start their SDKs when the ad core initializes the sources (AbstractLoader.loadAd). */
@RunWith(RobolectricTestRunner.class)
public class AdSourceCsjKsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void kuaishouAdapterStartsItsSdkAndCountsAsActive() {
        AdLoaderConfig config = new AdLoaderConfig();
        config.setSplashTarget("90001");
        AdSdkInitializer2 ks = new AdSdkInitializer2();
        boolean[] reported = new boolean[1];
        ks.loadAd(app, config, (ok, msg) -> reported[0] = ok);
        assertTrue(reported[0]);
        // A non-null load manager shows that the Kuaishou SDK was started.
        assertNotNull(KsAdSDK.getLoadManager());
        assertTrue(ks.isActive());
    }

    @Test
    public void kuaishouAdapterTakesTheFirstListedAppIdAndStaysInactiveWithout() {
        AdSdkInitializer2 none = new AdSdkInitializer2();
        none.doLoad(app, new AdLoaderConfig());
        assertFalse(none.isActive());

        AdLoaderConfig listed = new AdLoaderConfig();
        // Only the decoded-key id list is set, so becoming active shows the adapter reads its id
        // from that list.
        listed.setIdList(StringDecoder2.decode(new byte[]{}, new byte[]{}), Collections.singletonList("90002"));
        AdSdkInitializer2 ks = new AdSdkInitializer2();
        ks.doLoad(app, listed);
        assertTrue(ks.isActive());
    }

    @Test
    public void csjAdapterStartsItsSdkAndReportsTheResult() {
        AdLoaderConfig config = new AdLoaderConfig();
        config.setThirdKey("5000001");
        CsjSourceAdapter csj = new CsjSourceAdapter();
        boolean[] reported = new boolean[1];
        csj.loadAd(app, config, (ok, msg) -> reported[0] = ok);
        assertTrue(reported[0]);
        // The SDK's own init flag confirms the start, beyond the callback's report.
        assertTrue(TTAdSdk.isInitSuccess());
        assertTrue(csj.isActive());

        CsjSourceAdapter none = new CsjSourceAdapter();
        // It starts as true, so assertFalse proves the callback ran and reported failure for a
        // config with no key.
        boolean[] failed = {true};
        none.loadAd(app, new AdLoaderConfig(), (ok, msg) -> failed[0] = ok);
        assertFalse(failed[0]);
        assertFalse(none.isActive());
    }
}
