package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.syvetor.basis.componentprovider.ComponentManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The web page's ads by code id and the two raced positions through the ad provider that the start registers (the
 * ad service, AdSdkService): the ads are the ad core's own (AdWrapper over the position), and a position's strategy
 * comes from the app's config server, whose host is a hidden name (empty here), so each load ends in a failure that
 * the caller is told of.
 */
@RunWith(RobolectricTestRunner.class)
public class AdViewManagerJobsTest {

    private final List<String> heard = Collections.synchronizedList(new ArrayList<>());

    private void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int tries = 0; !done.getAsBoolean() && tries < 100; tries++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertTrue("heard " + heard, done.getAsBoolean());
    }

    @Test
    public void pageLoadsAnAdByCodeIdAndHearsItsFailureAsStatusCode() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdViewManager manager = new AdViewManager(activity);
        // the page's JSON names the ad by its code id (its key is one of the app's hidden texts)
        JSONObject request = new JSONObject().put(StringDecoder2.decode(new byte[]{}, new byte[]{}), "code-7");

        AdItem item = manager.loadAd(request, new AdLoadListener2() {
            @Override
            public void onAdEvent(String json) {
                heard.add(json);
            }
        });
        assertTrue(item instanceof AdWrapper);
        assertEquals("code-7", item.getRequest().getPositionId());
        waitFor(() -> !heard.isEmpty());
        // status 2: the load failed
        assertEquals(2, new JSONObject(heard.get(0)).getInt(StringDecoder2.decode(new byte[]{}, new byte[]{})));
    }

    @Test
    public void anAdErrorWithoutItsInfoStillReachesTheCaller() {
        AdRequest request = new AdRequest();
        request.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
        request.setListener(new AdListener4() {
            @Override
            public void onAdError(AdCodeInfo codeInfo) {
                heard.add("error");
            }
        });
        new AdWrapper.AdListener(request, new AdWrapper(request)).onAdError(null);
        assertEquals(Collections.singletonList("error"), heard);
    }

    // the raced positions' second-ad timeout, saved in an earlier run, is read back after a restart
    @Test
    public void theSavedSecondAdTimeoutIsReadAfterARestart() {
        ConfigCache.getInstance().setCachedValue(5);
        assertEquals(5, new ConfigCache(null).getCachedValue());
        ConfigCache.getInstance().setCachedValue(-1);
    }

    @Test
    public void twoRacedPositionsThatBothFailEndInOnBothAdsFailed() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TimedAdLoader loader = new TimedAdLoader();
        loader.setCallback(new TimedAdLoader.AdCallback() {
            @Override public void onAdLoaded() { heard.add("loaded"); }
            @Override public void onTimeout() { heard.add("timeout"); }
            @Override public void onBothAdsFailed() { heard.add("both failed"); }
            @Override public void onAdCompleted(boolean b) { heard.add("completed"); }
            @Override public void onAdOpened() { heard.add("opened"); }
            @Override public void onAdClosed() { heard.add("closed"); }
        });
        loader.load(activity, "pos-first", "pos-backup", new FrameLayout(activity));
        loader.scheduleTimeouts();
        waitFor(() -> !heard.isEmpty());
        // each position failed (its strategy could not be fetched): neither loaded nor timed out first
        assertEquals("both failed", heard.get(0));
        // with no ad loaded there is none to show
        loader.showAd(activity);
        assertNull(loader.getCurrentAd());
    }

    // the first position loads and is reported; the backup's failure after that reports no second load
    @Test
    public void backupFailingAfterTheFirstLoadedReportsTheLoadOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComponentManager services = ComponentManager.Companion.getInstance();
        ComponentManager.AdProvider started = services.getAdProvider();
        List<AdEventListener> positions = new ArrayList<>();
        services.register(ComponentManager.AdProvider.class, new AdSdkService() {
            @Override
            public AdItem loadAd(AdRequest request, AdEventListener listener) {
                positions.add(listener);
                return new AdWrapper(request);
            }
        });
        try {
            TimedAdLoader loader = new TimedAdLoader();
            loader.setCallback(new TimedAdLoader.AdCallback() {
                @Override public void onAdLoaded() { heard.add("loaded"); }
                @Override public void onTimeout() { heard.add("timeout"); }
                @Override public void onBothAdsFailed() { heard.add("both failed"); }
                @Override public void onAdCompleted(boolean b) { }
                @Override public void onAdOpened() { }
                @Override public void onAdClosed() { }
            });
            loader.load(activity, "pos-first", "pos-backup", new FrameLayout(activity));
            positions.get(0).onAdLoaded();
            positions.get(1).onAdFailed("no fill");
            assertEquals(Collections.singletonList("loaded"), heard);
        } finally {
            services.register(ComponentManager.AdProvider.class, started);
        }
    }
}
