package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import localserver.LocalApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The ad core end to end: the app's ad facade (AdController with context, position id and listener) through
 * the ad service (AdSdkService -> AdWrapper -> AdController2) to the position (AdPositionLoader), whose strategy comes
 * from the local stand-in of the app's servers, into the strategy chain (AdChainBuilder), and back to the caller.
 * The source registry is empty here (source names and platform keys are hidden strings, blank in this tree), so the
 * chain finds no source for the strategy's platforms and the caller hears the failure before its own time-out.
 */
@RunWith(RobolectricTestRunner.class)
public class AdCoreFlowTest {

    private LocalApiServer server;
    private final List<String> heard = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void startServerAndAdService() throws Exception {
        server = new LocalApiServer();
        System.setProperty("app.server.url", server.start(0));
        Application app = RuntimeEnvironment.getApplication();
        // what the host device and build give the app: the manifest meta-data bundle and the window service under
        // the name the code asks for (hidden, blank here)
        PackageInfo packageInfo = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        packageInfo.applicationInfo.metaData = new Bundle();
        Shadows.shadowOf(app.getPackageManager()).installPackage(packageInfo);
        ShadowContextImpl context = Shadow.extract(app.getBaseContext());
        context.setSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}), app.getSystemService(Context.WINDOW_SERVICE));
        // the ad layer's init as the main init runs it through the ad service the start registered: the ad config,
        // the source configs and the source registry
        SdkBootstrap.getInstance().initialize(new InitCallback());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("app.server.url");
    }

    private void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int tries = 0; !done.getAsBoolean() && tries < 600; tries++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertTrue("requests " + server.getReceived().size() + ", heard " + heard, done.getAsBoolean());
    }

    @Test
    public void facadeLoadFetchesTheStrategyRunsTheChainAndTellsTheCaller() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdController controller = new AdController(activity, "pos-flow", new AdListener4() {
            @Override
            public void onAdLoaded() {
                heard.add("loaded");
            }

            @Override
            public void onAdError(String errMsg) {
                heard.add("error");
            }

            @Override
            public void onAdRewarded() {
                heard.add("reward");
            }
        });
        // a time-out far away: only the chain's own answer can reach the caller
        controller.loadWithTimeout(600_000);
        waitFor(() -> !heard.isEmpty());

        // the position asked the config server for its own strategy and got it ...
        assertTrue(server.getReceived().stream().anyMatch(r -> "D".equals(r.shape)
                && new String(Base64.getDecoder().decode(r.payload), StandardCharsets.UTF_8).contains("pos-flow")));
        assertEquals("local-stg", PositionConfigCache.getPositionConfig("pos-flow").getStgId());
        // ... whose platforms have no registered source, so the chain could make no loader and the load failed
        assertNull(AdSourceManager.getInstance().getLoader("CSJ"));
        assertEquals(Collections.singletonList("error"), heard);
    }

    // once the position has had its strategy, a second load still goes to the position and its chain
    @Test
    public void aSecondLoadOfAPositionWithAStrategyRunsTheChainAgain() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdController controller = new AdController(activity, "pos-again", new AdListener4() {
            @Override
            public void onAdError(String errMsg) {
                heard.add("error");
            }
        });
        controller.loadWithTimeout(600_000);
        waitFor(() -> heard.size() == 1);
        long asked = strategyRequests("pos-again");
        assertEquals(1, asked);

        controller.loadWithTimeout(600_000);
        waitFor(() -> heard.size() == 2);
        assertEquals(asked + 1, strategyRequests("pos-again"));
    }

    private static AdChainBuilder.AdRequestParams request(PositionConfigBean config) {
        Context context = RuntimeEnvironment.getApplication();
        AdChainBuilder.AdRequestParams params = new AdChainBuilder.AdRequestParams();
        params.context = context;
        params.positionName = "stored";
        params.positionConfig = config;
        params.strategyConfig = new AdPositionLoader(context, new TextHolder2("stored"));
        params.listener = new TextHolder2("stored");
        return params;
    }

    // a position config read from JSON may lack a list: with no bid list its waterfall chain is still built; a
    // bidding-only one read back from the store (no waterfall list, bids not used as a bid strategy) builds none
    @Test
    public void positionWithoutABidOrWaterfallListStillLoads() {
        PositionConfigBean config = new PositionConfigBean();
        config.setBidConfigs(null);
        config.setAutoStrategyType(1);
        config.setAdConfig(new ArrayList<>(Collections.singletonList(new PositionConfigBean.PositionConfigItem())));
        assertTrue(AdChainBuilder.loadAds(request(config)) instanceof AdChainLoader);

        PositionConfigBean stored = new PositionConfigBean();
        stored.setBidConfigs(new ArrayList<>(Collections.singletonList(new PositionConfigBean.PositionConfigItem())));
        stored.setConfigFromCache(true);
        assertNull(AdChainBuilder.loadAds(request(stored)));
    }

    private long strategyRequests(String position) {
        return server.getReceived().stream().filter(r -> "D".equals(r.shape)
                && new String(Base64.getDecoder().decode(r.payload), StandardCharsets.UTF_8).contains(position)).count();
    }
}
