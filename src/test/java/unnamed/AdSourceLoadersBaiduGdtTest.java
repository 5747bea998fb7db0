package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

/** The Baidu and GDT ad sources through their factories and the SDK stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdSourceLoadersBaiduGdtTest extends AdSourceLoaderTestBase {

    @Before
    public void setUp() {
        com.qq.e.StandIn.reset();
        com.baidu.mobads.sdk.api.StandIn.reset();
        // the ad sources' bid settings (GDT loaders read the bid type when made); nothing in the app starts it yet
        AdSourceConfigManager.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        com.qq.e.StandIn.reset();
        com.baidu.mobads.sdk.api.StandIn.reset();
    }

    private AdLoader baidu(int adType) {
        return new AdLoaderFactoryImpl().create(activity, new AdSdkInitializer3(), item(adType), listener, slot(), "t");
    }

    // The GDT factory answers only its own source name, a hidden string here and blank, and also checks that
    // name's hash (AdLoaderFactory2, a compiled string switch); so the GDT loaders are made directly.
    private SplashAdAdapter gdtSplash() {
        return new SplashAdAdapter(activity, new GdtSdkInitializer(), item(10), listener, slot(), "t");
    }

    private RewardVideoAdapter3 gdtReward() {
        return new RewardVideoAdapter3(activity, new GdtSdkInitializer(), item(3), listener, slot(), "t");
    }

    // the Baidu reward video (adType 11) loads, plays and its reward reaches the caller's listener
    @Test
    public void baiduRewardVideoGrantsTheReward() {
        AdLoader loader = baidu(11);
        assertTrue(loader instanceof BaiduRewardAd);
        loader.load();
        idle();
        assertTrue(events.contains("loaded"));
        loader.showAd(activity);
        idle();
        assertTrue(events.contains("reward"));
        assertTrue(events.contains("closed"));
    }

    // the chain hands a loader its position's strategy, then loads it; a Baidu loader made from one of the
    // strategy's bid configs bids, so it keeps the price its SDK answers with (in hundredths), not 0
    @Test
    public void baiduBidLoaderKeepsTheSdkPrice() {
        com.baidu.mobads.sdk.api.StandIn.ecpm = 1940;
        PositionConfigBean strategy = new PositionConfigBean();
        PositionConfigBean.PositionConfigItem bid = item(6);
        strategy.getBidConfigs().add(bid);
        AdLoader loader = new AdLoaderFactoryImpl().create(activity, new AdSdkInitializer3(), bid, listener, slot(), "t");
        loader.setPositionConfig(strategy);
        loader.load();
        idle();
        assertTrue(events.contains("loaded"));
        assertEquals(19.4, loader.getEcpm(), 1e-9);
    }

    // a Baidu feed ad (adType 4) loads; shown and its view attached, the SDK's exposure reaches the caller as the
    // ad shown, not as a second load
    @Test
    public void baiduFeedLoadsAndItsExposureIsTheAdShown() {
        AdLoader loader = baidu(4);
        loader.load();
        idle();
        assertEquals(Collections.singletonList("loaded"), events);
        loader.showAd(activity);
        loader.adInteraction.attachViews(container, Collections.singletonList(new android.view.View(activity)));
        idle();
        assertEquals(Arrays.asList("loaded", "shown"), events);
    }

    // the GDT splash (adType 10) loads and shows into the slot's container
    @Test
    public void gdtSplashShowsIntoTheContainer() {
        AdBidLoader loader = gdtSplash();
        loader.reportLoading();
        idle();
        assertTrue(events.contains("loaded"));
        loader.showAd(activity);
        idle();
        assertTrue(container.getChildCount() > 0);
    }

    // the GDT reward video (adType 3) hands the SDK's onReward to the caller
    @Test
    public void gdtRewardVideoGrantsTheReward() {
        AdBidLoader loader = gdtReward();
        loader.reportLoading();
        idle();
        loader.showAd(activity);
        idle();
        assertTrue(events.contains("reward"));
    }

    @Test
    public void aFailingSdkLoadReachesTheListener() {
        com.qq.e.StandIn.fail = true;
        AdBidLoader loader = gdtSplash();
        loader.reportLoading();
        idle();
        assertFalse(events.contains("loaded"));
        assertTrue(events.contains("failed"));
        // so does the reward video's, and its loader ends as failed
        events.clear();
        AdBidLoader reward = gdtReward();
        reward.reportLoading();
        idle();
        assertEquals(Collections.singletonList("failed"), events);
        assertTrue(reward.isLoadFailed());
        events.clear();
        new GdtInterstitialAd(activity, new GdtSdkInitializer(), item(2), listener, slot(), "t").reportLoading();
        idle();
        assertEquals(Collections.singletonList("failed"), events);
    }

    @Test
    public void factoriesSwitchOnTheAdTypeAndRejectOtherSources() {
        assertTrue(baidu(2) instanceof SplashAdLoader2);
        assertTrue(baidu(6) instanceof RewardVideoAdapter);
        assertTrue(baidu(10) instanceof BaiduInterstitialAdapter);
        assertNull(baidu(99));
        assertNull(new AdLoaderFactoryImpl().create(activity, otherSource(), item(2), listener, slot(), "t"));
        assertNull(new TimedAdLoaderFactory().create(activity, otherSource(), item(10), listener, slot(), "t"));
    }

    // SdkAdLoader.parsePrice: the SDK's price is in hundredths; empty -> -1, unreadable -> -2
    @Test
    public void baiduPriceIsParsedInHundredths() {
        SdkAdLoader loader = (SdkAdLoader) baidu(2);
        assertEquals(2.5, loader.parsePrice("250"), 1e-9);
        assertEquals(-1, loader.parsePrice(""), 1e-9);
        assertEquals(-2, loader.parsePrice("x"), 1e-9);
    }

    // the price sent on a win (own price less 1..5 hundredths, capped at the rival + min price) and on a loss
    // (winner + max price, in whole hundredths); min and max price default to 1
    @Test
    public void finalAndLossPrices() {
        AdBidLoader loader = gdtReward();
        AdLoader rival = gdtReward();
        rival.applyEcpm(3.0);
        loader.applyEcpm(5.0);
        loader.competitorLoader = rival;
        assertEquals(400, loader.computeFinalPrice());
        loader.applyEcpm(4.02);
        rival.applyEcpm(3.5);
        int price = loader.computeFinalPrice();
        assertTrue(String.valueOf(price), price >= 396 && price <= 401);
        assertEquals(334, loader.toCents(2.345));
    }
}
