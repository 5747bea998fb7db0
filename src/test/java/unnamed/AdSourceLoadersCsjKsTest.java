package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Collections;

/** The CSJ and Kuaishou ad sources through their factories and the SDK stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdSourceLoadersCsjKsTest extends AdSourceLoaderTestBase {

    @Before
    public void setUp() {
        com.bytedance.sdk.openadsdk.StandIn.reset();
        com.kwad.sdk.api.StandIn.reset();
    }

    @After
    public void tearDown() {
        com.bytedance.sdk.openadsdk.StandIn.reset();
        com.kwad.sdk.api.StandIn.reset();
    }

    private AdLoader csj(PositionConfigBean.PositionConfigItem item, AdSlotState slot) {
        return new DefaultAdLoaderFactory().create(activity, new CsjSourceAdapter(), item, listener, slot, "t");
    }

    private AdLoader csj(int adType) {
        return csj(item(adType), slot());
    }

    // the CSJ reward video (adType 2) grants its reward to the caller once
    @Test
    public void csjRewardVideoGrantsTheRewardOnce() {
        AdBidLoader loader = (AdBidLoader) csj(2);
        assertTrue(loader instanceof RewardVideoAdapter2);
        loader.reportLoading();
        idle();
        assertTrue(events.contains("loaded"));
        loader.showAd(activity);
        idle();
        assertEquals(1, events.stream().filter("reward"::equals).count());
        // a load the SDK answers with an error fails to the caller
        events.clear();
        com.bytedance.sdk.openadsdk.StandIn.fail = true;
        AdBidLoader failing = (AdBidLoader) csj(2);
        failing.reportLoading();
        idle();
        assertEquals(Collections.singletonList("failed"), events);
    }

    // the CSJ splash (adType 7) shows into the container; with the icon option the splash then moves into
    // its small click-eye window, which stays in the container after the splash closes
    @Test
    public void csjSplashShowsAndLeavesTheClickEyeWindow() {
        PositionConfigBean.PositionConfigItem item = item(7);
        item.setUseIcon(true);
        AdSlotState slot = slot();
        AdBidLoader loader = (AdBidLoader) csj(item, slot);
        assertTrue(loader instanceof CsjSplashAdProvider);
        loader.reportLoading();
        idle();
        assertTrue(events.contains("loaded"));
        loader.showAd(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(events.contains("closed"));
        // the splash view now sits in the small click-eye window, a frame in the container smaller than it
        View window = container.getChildAt(container.getChildCount() - 1);
        assertTrue(window instanceof ViewGroup);
        assertEquals(1, ((ViewGroup) window).getChildCount());
        assertTrue(window.getWidth() > 0 && window.getWidth() < container.getWidth());
    }

    // the CSJ interstitial (adType 15) whose loaded ad fails to render, or whose load brings no ad, fails the load
    // to the caller; so does the CSJ banner (adType 20) whose load brings no ad
    @Test
    public void csjInterstitialOrBannerThatFailsToRenderOrBringsNoAdFailsTheLoad() {
        AdExpressLoader loader = new AdExpressLoader(activity, new CsjSourceAdapter(), item(15), listener, slot(), "t") {
            @Override
            public TTAdNative createAdNative2() {
                TTNativeExpressAd ad = (TTNativeExpressAd) Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class<?>[]{TTNativeExpressAd.class}, (proxy, method, args) -> {
                            if (method.getName().equals("render")) {
                                interactionListener.onRenderFail(null, "render", 1);
                            }
                            return null;
                        });
                return (TTAdNative) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{TTAdNative.class},
                        (proxy, method, args) -> {
                            ((TTAdNative.NativeExpressAdListener) args[1]).onNativeExpressAdLoad(Collections.singletonList(ad));
                            return null;
                        });
            }
        };
        loader.reportLoading();
        idle();
        assertEquals(Collections.singletonList("failed"), events);
        TTAdNative noAdSdk = (TTAdNative) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{TTAdNative.class}, (proxy, method, args) -> {
                    ((TTAdNative.NativeExpressAdListener) args[1]).onNativeExpressAdLoad(Collections.emptyList());
                    return null;
                });
        AdBidLoader[] noAds = {new AdExpressLoader(activity, new CsjSourceAdapter(), item(15), listener, slot(), "t") {
            @Override
            public TTAdNative createAdNative2() {
                return noAdSdk;
            }
        }, new ToutiaoBannerExpressAd(activity, new CsjSourceAdapter(), item(20), listener, slot(), "t") {
            @Override
            public TTAdNative createAdNative2() {
                return noAdSdk;
            }
        }};
        for (AdBidLoader noAd : noAds) {
            events.clear();
            noAd.reportLoading();
            idle();
            assertEquals(noAd.getClass().getSuperclass().getSimpleName(), Collections.singletonList("failed"), events);
        }
    }

    @Test
    public void factoriesSwitchOnTheAdTypeAndRejectOtherSources() {
        assertTrue(csj(1) instanceof PangleAdLoader);
        assertTrue(csj(8) instanceof DrawFeedAdLoader);
        assertTrue(csj(23) instanceof AdType23Loader);
        assertTrue(csj(27) instanceof FullScreenVideoAdapter);
        assertNull(csj(99));
        assertNull(new DefaultAdLoaderFactory().create(activity, otherSource(), item(2), listener, slot(), "t"));
        assertNull(new AdLoaderProvider().create(activity, otherSource(), item(3), listener, slot(), "1"));
    }

    // the CSJ bid token is asked for this loader's own slot and ad type
    @Test
    public void csjBidTokenNamesTheLoadersSlot() {
        RewardVideoAdapter2 loader = (RewardVideoAdapter2) csj(2);
        assertEquals("csj-token:9002:7", loader.getBidRequestToken());
    }

    // the Kuaishou reward video: the KS factory answers only its own source name, a hidden string here and blank,
    // and also checks that name's hash (AdLoaderFactory6, a compiled string switch); so the KS reward loader is made
    // directly. The KS adapter starts its SDK once the app's config names a KS app id.
    @Test
    public void ksRewardVideoGrantsTheReward() {
        AdLoaderConfig config = AppSdk.getCurrentConfig();
        config.setSplashTarget("ks-app");
        new AdSdkInitializer2().doLoad(activity.getApplication(), config);
        RewardAdLoader loader = new RewardAdLoader(activity, new AdSdkInitializer2(), item(3), listener, slot(), "1");
        loader.reportLoading();
        idle();
        assertTrue(events.contains("loaded"));
        loader.showAd(activity);
        idle();
        assertTrue(events.contains("reward"));
    }
}
