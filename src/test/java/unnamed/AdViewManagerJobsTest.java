package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * AD18, the view side: a web page loads and shows an ad by code id through AdViewManager; each ad event
 * comes back to the page as a status code in a JSON text. The ad core's provider is stood in for by a
 * provider whose ads report what the network would.
 */
@RunWith(RobolectricTestRunner.class)
public class AdViewManagerJobsTest {

    static class PageAd extends AdItem {
        final AdListener4 listener;
        final List<String> calls = new ArrayList<>();

        PageAd(AdRequest request, AdListener4 listener) {
            super(request);
            this.listener = listener;
        }

        @Override public void load() { calls.add("load"); listener.onAdLoaded(); }
        @Override public void show(Activity activity) { calls.add("show"); listener.onAdShowed(); listener.onAdClicked(); listener.onAdClosed(); }
        @Override public void present(Activity activity) { calls.add("present"); }
        @Override public void display() { calls.add("display"); }
        @Override public void close() { calls.add("close"); }
    }

    private final List<PageAd> created = new ArrayList<>();

    @After
    public void tearDown() {
        AdViewManager.setShowing(false);
        ComponentManager.Companion.getInstance().register(ComponentManager.AdProvider.class, null);
    }

    private void provideAds(final boolean express) {
        ComponentManager.Companion.getInstance().register(ComponentManager.AdProvider.class, new ComponentManager.AdProvider() {
            @Override public AdItem createAd(AdRequest request, AdListener4 listener) {
                if (express) throw new AssertionError("an express ad was asked for");
                PageAd ad = new PageAd(request, listener);
                created.add(ad);
                return ad;
            }
            @Override public AdItem createExpressAd(Activity activity, JSONObject params, AdListener4 listener) {
                if (!express) throw new AssertionError("no express ad asked for");
                PageAd ad = new PageAd(null, listener);
                created.add(ad);
                return ad;
            }
            @Override public void showAdInActivity(Activity activity, JSONObject params, AdItem adItem) {
                throw new AssertionError("shown in the page's own activity");
            }
            @Override public AdItem loadAd(AdRequest request, AdEventListener listener) {
                throw new AssertionError("the page's ads are created, not loaded");
            }
            @Override public boolean isSourceEnabled(String sourceId) {
                throw new AssertionError("no source check for the page's ads");
            }
        });
    }

    private static AdLoadListener2 page(final List<Integer> statuses) {
        return new AdLoadListener2() {
            @Override public void onAdEvent(String json) {
                try {
                    JSONObject event = new JSONObject(json);
                    statuses.add(event.getInt(event.keys().next()));
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }
        };
    }

    @Test
    public void pageLoadsAndShowsAnAdByCodeIdAndHearsEachEvent() throws Exception {
        provideAds(false);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdViewManager manager = new AdViewManager(activity);
        final List<Integer> statuses = new ArrayList<>();
        AdLoadListener2 page = page(statuses);
        // the page's JSON names the ad by its code id (its key is one of the app's hidden texts)
        JSONObject request = new JSONObject().put(StringDecoder2.decode(new byte[]{}, new byte[]{}), "code-7");

        AdItem item = manager.loadAd(request, page);
        assertEquals(1, created.size());
        assertSame(item, created.get(0));
        assertEquals("[load]", created.get(0).calls.toString());
        assertEquals("[1]", statuses.toString());

        // a second load of the same code id reuses the cached ad
        assertSame(item, manager.loadAd(request, page));
        assertEquals(1, created.size());

        manager.showCachedAd(request);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(created.get(0).calls.contains("show"));
        // loaded, loaded again, shown, clicked, closed
        assertEquals("[1, 1, 4, 3, 6]", statuses.toString());
        assertTrue(AdViewManager.getLastShowTime() > 0);

        assertTrue(manager.closeAd(request));
        assertEquals("close", created.get(0).calls.get(created.get(0).calls.size() - 1));
    }

    @Test
    public void sizedExpressAdIsLoadedToo() throws Exception {
        provideAds(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> statuses = new ArrayList<>();
        // control type 1 with a width and height (fractions of the screen): an express ad; the page's keys
        // are hidden texts, so one value stands for code id, control type and size here
        JSONObject request = new JSONObject().put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1);

        AdItem item = new AdViewManager(activity).loadAd(request, page(statuses));
        assertSame(created.get(0), item);
        assertEquals("[load]", created.get(0).calls.toString());
        assertEquals("[1]", statuses.toString());
    }
}
