package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Rules of the load chains: the chain's time-out, loader comparison in a chain, a scheduled loader's load, a reload
 * asked for during a load, the pool's retry delay and the start of the pool after the splash preload.
 */
@RunWith(RobolectricTestRunner.class)
public class AdChainLoadJobsTest {

    private static CascadeAdLoader controller(String positionId) {
        Context context = RuntimeEnvironment.getApplication();
        AdPositionLoader position = new AdPositionLoader(context, new TextHolder2(positionId));
        // the position's record of this request, as the arrival of its config leaves it
        position.getOrCreatePosition(positionId).setHandler(AdPositionConfig.fromBean(new PositionConfigBean()));
        Settings5 settings = new Settings5();
        settings.setCredential(position);
        settings.setDescription(positionId);
        settings.setTitle(positionId);
        settings.setContext(context);
        settings.setTracker(new Settings5.Tracker());
        CascadeAdLoader controller = new CascadeAdLoader(settings);
        controller.setStatusListener(new AdLoadTask(controller));
        return controller;
    }

    private static AdLoader loader(Double ecpm, int weight, boolean loaded) {
        AdLoader loader = new SourceAdLoader(RuntimeEnvironment.getApplication(), null,
                new PositionConfigBean.PositionConfigItem(), null, null, "t");
        loader.ecpm = ecpm;
        loader.weight = weight;
        loader.loadSucceeded = loaded;
        return loader;
    }


    // among a chain's loaders only loaded ones count; the higher eCPM wins, a tie goes to the higher weight
    @Test
    public void pickBestTakesTheLoadedLoaderWithTheHighestEcpmThenWeight() {
        CascadeAdLoader chain = controller("pick-best");
        AdLoader unloadedRich = loader(90.0, 0, false);
        AdLoader cheap = loader(10.0, 5, true);
        AdLoader light = loader(30.0, 1, true);
        AdLoader heavy = loader(30.0, 2, true);
        assertSame(heavy, chain.pickBest(Arrays.asList(unloadedRich, cheap, light, heavy)));
        assertSame(cheap, chain.pickBest(Arrays.asList(unloadedRich, cheap)));
        assertNull(chain.pickBest(Collections.singletonList(unloadedRich)));
    }

    // a realtime bid that arrives while the position's high-eCPM pool is on, which sets no bid floor, is held to none
    @Test
    public void realtimeBidIsHeldToNoFloorWhenThePoolSetsNone() {
        CascadeAdLoader controller = controller("no-floor");
        controller.getAdSlot().setHighEcpmConfig(new HighEcpmPositionConfigBean.HighEcpmPositionConfigItem(), 0, 0);
        AdLoader bid = new SourceAdLoader(RuntimeEnvironment.getApplication(), null,
                new PositionConfigBean.PositionConfigItem(), null, null, "t") {
            @Override
            public boolean isRealtimeBidding() {
                return true;
            }
        };
        bid.ecpm = 5.0;
        controller.onLoaderReady(bid);
        assertFalse(bid.ecpmBelowLimit);
    }

    // on a closed slot (the high-eCPM pool on) a fallback priced at or over the slot's bid limit is kept on the chain
    @Test
    public void closedSlotKeepsAFallbackPricedOverItsBidLimit() {
        CascadeAdLoader controller = controller("bid-limit");
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem pool = new HighEcpmPositionConfigBean.HighEcpmPositionConfigItem();
        pool.bidLimitEcpm = 10.0;
        controller.getAdSlot().setHighEcpmConfig(pool, 0, 0);
        AdLoader fallback = new SourceAdLoader(RuntimeEnvironment.getApplication(), AdSourceLoaderTestBase.otherSource(),
                new PositionConfigBean.PositionConfigItem(), null, null, "t");
        fallback.ecpm = 20.0;
        fallback.biddingEcpm = 20.0;
        fallback.canAppend = true;
        fallback.readyForInsert = true;
        controller.addLoader(fallback);
        controller.isReady = true;
        controller.allowFallback = true;
        controller.biddingEnabled = true;
        controller.schedulePrepare();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(fallback, controller.getFirstLoader());
    }

    // a started chain waits for its loaders until the ad type's time-out (5 s unless configured), then its
    // time-out task forces the result
    @Test
    public void chainTimeoutForcesTheResultOnlyAfterTheDeadline() {
        CascadeAdLoader controller = controller("chain-test-position");
        controller.addLoader(loader(1.0, 0, false));
        assertEquals(5000, controller.getDeadline());
        controller.getSlotContext();
        shadowOf(Looper.getMainLooper()).idleFor(4999, TimeUnit.MILLISECONDS);
        assertFalse(controller.biddingEnabled);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.MILLISECONDS);
        assertTrue(controller.biddingEnabled);
    }

    // an empty chain does not start a timer; it hands on at once
    @Test
    public void emptyChainDoesNotWaitForItsDeadline() {
        CascadeAdLoader controller = controller("empty-chain");
        AdLoadTask task = new AdLoadTask(controller);
        assertFalse(task.canRun());
        assertTrue(controller.isReady);
    }

    // the record a position's config leaves (no bid price set yet) can be kept in a hash set
    @Test
    public void recordOfAFreshConfigCanBeHashed() {
        AdPositionConfig record = AdPositionConfig.fromBean(new PositionConfigBean());
        assertTrue(new HashSet<>(Collections.singleton(record)).contains(record));
    }

    // the high-eCPM pool refills after a delay that grows per failed round from min to max seconds
    @Test
    public void poolRetryDelayGrowsPerRoundAndIsCappedAtTheMaximum() {
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem config = new HighEcpmPositionConfigBean.HighEcpmPositionConfigItem();
        config.minDuration = 2;
        config.maxDuration = 10;
        config.stepCount = 5;
        assertEquals(2000, PositionLoader.computeRetryDelay(1, config));
        assertEquals(6000, PositionLoader.computeRetryDelay(3, config));
        assertEquals(10000, PositionLoader.computeRetryDelay(9, config));
    }

    // a loader scheduled on a chain is loaded once: its source's answer reaches the loader's listener
    @Test
    public void scheduledLoaderIsLoadedOnce() {
        List<String> failures = new ArrayList<>();
        AdLoader loader = new SourceAdLoader(RuntimeEnvironment.getApplication(), null,
                new PositionConfigBean.PositionConfigItem(), new AdListener3() {
                    @Override
                    public void onAdFailed(String message) {
                        failures.add(message);
                    }
                }, null, "t");
        CascadeAdLoader chain = controller("scheduled-load");
        chain.scheduleLoad(loader);
        chain.scheduleLoad(loader);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, failures.size());
    }

    // a reload asked for while the queue loads (refresh passes no key) is kept for when the load ends
    @Test
    public void reloadAskedDuringALoadIsKept() {
        CountDownLatch loadEnds = new CountDownLatch(1);
        AdLoadQueue queue = new AdLoadQueue(null);
        queue.slots = new ArrayList<AdLoadItem>() {
            @Override
            public Iterator<AdLoadItem> iterator() {
                try {
                    loadEnds.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException ignored) {
                }
                return super.iterator();
            }
        };
        queue.startLoad("first", 0);
        queue.refresh();
        boolean kept = queue.retryPending.get();
        loadEnds.countDown();
        assertTrue(kept);
    }

    // a splash preload whose positions all have a cached ad starts the pool at once, as no load will call back
    @Test
    public void preloadOfCachedPositionsStartsThePool() {
        AdLoader cached = new AdLoader(RuntimeEnvironment.getApplication(), null, null, null, null, "t") {
            @Override public int getCacheMinutes() { return 30; }
            @Override public int getStatus() { return 1; }
        };
        cached.loadSucceeded = true;
        AdCacheManager2.getDefaultHandler().putLoader("preload-cached", cached);
        PreLoadBean.AdConfigBean position = new PreLoadBean.AdConfigBean();
        position.adPosId = "preload-cached";
        PreLoadBean preLoad = new PreLoadBean();
        preLoad.adLoadQueueSize = 1;
        preLoad.positionList = new ArrayList<>(Collections.singletonList(position));
        AdPreloader preloader = new AdPreloader();
        AdPreloader.dispatchPreLoad(preloader, preLoad, true);
        assertTrue(preloader.isLoading());
    }
}
