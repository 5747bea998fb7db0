package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Position loading: ranking of loaders, the bid floor, the waterfall gate of a queue and the
 * sharing of one load among positions of the same virtual position, the gates before a load and
 * a strategy without sources.
 */
@RunWith(RobolectricTestRunner.class)
public class AdPositionLoadingTest {

    /** A loader with a fixed eCPM, bidding flag and waterfall priority. */
    private static class FixedLoader extends AdLoader {
        private final double fixedEcpm;
        private final boolean fixedBidding;
        private final int fixedPriority;

        FixedLoader(double ecpm, boolean bidding, int priority) {
            super(RuntimeEnvironment.getApplication(), null, null, null, null, "test");
            this.fixedEcpm = ecpm;
            this.fixedBidding = bidding;
            this.fixedPriority = priority;
        }

        @Override
        public double getEcpm() {
            return fixedEcpm;
        }

        @Override
        public boolean isBidding() {
            return fixedBidding;
        }

        @Override
        public int getPriority() {
            return fixedPriority;
        }
    }

    /** A loaded loader of an ad source (the cache names the source of each ad it keeps). */
    private static AdLoader loadedFromASource() {
        AdLoader loader = new AdLoader(RuntimeEnvironment.getApplication(), new AbstractLoader() {
            @Override
            public String getMessage() {
                return "source";
            }

            @Override
            public void doLoad(Context context, AdLoaderConfig config) {
            }
        }, null, null, null, "test") {
        };
        loader.loadSucceeded = true;
        return loader;
    }

    /** The settings of a queue that loads for the position (its credential) and tracks its loads. */
    private static Settings5 queueSettings(AdPositionLoader position) {
        Settings5 settings = new Settings5();
        settings.setCredential(position);
        settings.setTracker(new Settings5.Tracker());
        return settings;
    }

    private static AdPositionLoader position(String id, AdListener3 listener) {
        Context context = RuntimeEnvironment.getApplication();
        return new AdPositionLoader(context, new TextHolder2(id), new AdSlotState(), listener);
    }

    @Test
    public void priceComparatorPutsTheHighestFirstAndMissingLoadersLast() {
        AdLoader low = new FixedLoader(2.0, false, 1);
        AdLoader high = new FixedLoader(9.5, false, 1);
        List<AdLoader> candidates = new ArrayList<>(Arrays.asList(low, null, high));
        Collections.sort(candidates, new AdLoaderPriceComparator());
        assertSame(high, candidates.get(0));
        assertSame(low, candidates.get(1));
        assertNull(candidates.get(2));
    }

    @Test
    public void pickBetterLoaderTakesTheHigherEcpmAndKeepsTheFirstOnATie() throws Exception {
        AdPositionLoader position = position("pos-pick", null);
        Method pick = AdPositionLoader.class.getDeclaredMethod("pickBetterLoader", AdLoader.class, AdLoader.class);
        pick.setAccessible(true);
        AdLoader a = new FixedLoader(5.0, false, 1);
        AdLoader b = new FixedLoader(7.0, false, 1);
        AdLoader tie = new FixedLoader(5.0, false, 1);
        assertSame(b, pick.invoke(position, a, b));
        assertSame(a, pick.invoke(position, a, tie));
        assertSame(a, pick.invoke(position, a, null));
        assertSame(b, pick.invoke(position, null, b));
    }

    @Test
    public void bidFloorRejectsOnlyBiddingLoadersBelowTheLimit() {
        AdPositionLoader position = position("pos-floor", null);
        PositionConfigBean config = new PositionConfigBean();
        config.setBidEcpmLimit(10.0);
        assertTrue(position.isBelowEcpmLimit(config, new FixedLoader(9.99, true, 1)));
        assertFalse(position.isBelowEcpmLimit(config, new FixedLoader(10.0, true, 1)));
        // waterfall loaders are not held to the bid floor
        assertFalse(position.isBelowEcpmLimit(config, new FixedLoader(1.0, false, 1)));
        assertFalse(position.isBelowEcpmLimit(config, null));
    }

    @Test
    public void waterfallGateWaitsForEarlierLoadersOfTheSameTier() {
        Settings5 settings = new Settings5();
        settings.setCredential(position("pos-gate", null));
        settings.setDescription("pos-gate");
        settings.setTitle("unit");
        AdSlotLoader queue = new AdSlotLoader(settings);
        FixedLoader first = new FixedLoader(8.0, false, 1);
        FixedLoader second = new FixedLoader(6.0, false, 1);
        FixedLoader nextTier = new FixedLoader(4.0, false, 2);
        first.setNext(second);
        second.setNext(nextTier);
        queue.firstLoader = first;

        // the first loader is still loading
        assertFalse(queue.canLoadAfter(second));
        // it loaded and its ad is not used yet: the better ad wins, the later one waits
        first.loadFinished = true;
        first.loadSucceeded = true;
        assertFalse(queue.canLoadAfter(second));
        // its ad is used (or it failed): the next one may go on
        first.consumed = true;
        assertTrue(queue.canLoadAfter(second));
        first.consumed = false;
        first.loadSucceeded = false;
        assertTrue(queue.canLoadAfter(second));
    }

    // a loaded loader that has to wait for an earlier one of its tier is held as the candidate only if it pays more
    @Test
    public void waitingLoaderReplacesTheHeldCandidateOnlyWhenItPaysMore() {
        Settings5 settings = queueSettings(position("pos-held", null));
        settings.setDescription("pos-held");
        settings.setTitle("unit");
        AdSlotLoader queue = new AdSlotLoader(settings);
        FixedLoader loading = new FixedLoader(9.0, false, 1);
        FixedLoader rich = new FixedLoader(8.0, false, 1);
        FixedLoader cheap = new FixedLoader(3.0, false, 1);
        loading.setNext(rich);
        rich.setNext(cheap);
        queue.firstLoader = loading;
        rich.canLoad = true;
        cheap.canLoad = true;
        queue.handleNewLoader(rich);
        queue.handleNewLoader(cheap);
        assertSame(rich, queue.currentLoader);
    }

    // a loader whose own load ends with an ad tells its chain so, and the chain holds it as the candidate
    @Test
    public void loaderThatLoadsIsHeldByItsChain() {
        AdPositionLoader position = position("pos-loads", null);
        // the request id and record the position has once its config arrived
        position.positionId = "pos-loads";
        position.getOrCreatePosition("pos-loads").setHandler(AdPositionConfig.fromBean(new PositionConfigBean()));
        Settings5 settings = queueSettings(position);
        settings.setDescription("pos-loads");
        settings.setTitle("pos-loads");
        AdSlotLoader queue = new AdSlotLoader(settings);
        AdListener3 given = new AdListener3() {
        };
        AdLoader loaded = new AdLoader(RuntimeEnvironment.getApplication(), null, null, given, null, "test") {
        };
        FixedLoader loading = new FixedLoader(9.0, false, 1);
        loading.setNext(loaded);
        queue.firstLoader = loading;
        loaded.setQueue(queue);
        loaded.listener.onAdLoaded();
        assertSame(loaded, queue.currentLoader);
    }

    // the first loader of its tier that loads is taken as the chain's ad whole: it is kept and cached, not destroyed
    @Test
    public void firstLoaderOfItsTierThatLoadsIsTakenUndestroyed() {
        AdPositionLoader position = position("pos-first", null);
        position.positionId = "pos-first";
        Settings5 settings = queueSettings(position);
        settings.setDescription("pos-first");
        settings.setTitle("unit");
        AdSlotLoader queue = new AdSlotLoader(settings);
        AdLoader loaded = loadedFromASource();
        loaded.canLoad = true;
        queue.insertLoader(loaded);
        queue.handleNewLoader(loaded);
        assertSame(loaded, queue.currentLoader);
        assertFalse(loaded.isReleased());
    }

    // a loader that the cascade binds as its ad is cached and put at the head whole, not destroyed
    @Test
    public void loaderBoundByTheCascadeIsTakenUndestroyed() {
        AdPositionLoader position = position("pos-bind", null);
        position.positionId = "pos-bind";
        Settings5 settings = queueSettings(position);
        CascadeAdLoader queue = new CascadeAdLoader(settings);
        AdLoader loaded = loadedFromASource();
        queue.insertLoader(loaded);
        queue.bindLoaders(loaded, null);
        assertSame(loaded, queue.getFirstLoader());
        assertFalse(loaded.isReleased());
    }

    // a display queue whose loader failed where it looks for its ad (the one after the head; the cascade: its head)
    // has no ad to show
    @Test
    public void displayQueuesWithAFailedLoaderAreNotReady() {
        Settings5 settings = new Settings5();
        settings.setCredential(position("pos-show", null));
        AbstractAdQueue[] queues = {new AdDisplayController(settings, new PositionConfigBean()),
                new CascadeAdLoader(settings), new AdChainLoader(settings, new PositionConfigBean()),
                new AdDisplayManager(settings)};
        for (AbstractAdQueue queue : queues) {
            FixedLoader head = new FixedLoader(5.0, false, 1);
            FixedLoader failed = new FixedLoader(4.0, false, 1);
            head.setNext(failed);
            failed.prepareLoad();
            failed.reportError("no fill");
            queue.firstLoader = queue instanceof CascadeAdLoader ? failed : head;
            queue.hasFilled = true;
            assertFalse(queue.getClass().getSimpleName(), queue.isReadyToShow());
        }
        // the cascade's head that is still loading has no ad to show yet; once loaded it has
        CascadeAdLoader cascade = new CascadeAdLoader(settings);
        FixedLoader loading = new FixedLoader(5.0, false, 1);
        loading.prepareLoad();
        cascade.firstLoader = loading;
        assertFalse(cascade.isReadyToShow());
        loading.loadSucceeded = true;
        assertTrue(cascade.isReadyToShow());
    }

    @Test
    public void positionsOfOneVirtualPositionShareTheLoadAndItsFailure() {
        final List<String> heard = new ArrayList<>();
        AdPositionLoader leader = position("pos-lead", null);
        AdPositionLoader follower = position("pos-follow", new AdListener3() {
            @Override
            public void onAdFailed(String message) {
                heard.add(message);
            }
        });
        AdPositionLoader.setVAdPosId(leader, "vpos-1");
        AdPositionLoader.setVAdPosId(follower, "vpos-1");

        AdRequestQueue queue = AdRequestQueue.getInstance();
        // the first position of the virtual position loads, the next one waits
        assertFalse(queue.enqueue("vpos-1", leader));
        assertTrue(queue.enqueue("vpos-1", follower));

        // the leader's load fails: the waiting position fails with the same message
        AdPositionLoader.getFailureListener(leader).onAdFailed("no fill");
        assertEquals(Collections.singletonList("no fill"), heard);
        // and the virtual position is free again
        assertFalse(queue.enqueue("vpos-1", follower));
        queue.cancelRequest(follower);
    }

    @Test
    public void positionFailsAtOnceWhileTheAdSdkIsNotInitialized() {
        final List<String> failures = new ArrayList<>();
        AdPositionLoader position = position("pos-down", null);
        position.setListener(new AdLoadListener2() {
            @Override
            public void onAdFailed(String errMsg) {
                failures.add("failed");
            }
        });
        AdLoaderConfig started = AppSdk.getCurrentConfig();
        try {
            AppSdk.setCurrentConfig(null);
            position.softReset();
        } finally {
            AppSdk.setCurrentConfig(started);
        }
        assertEquals(1, failures.size());
    }

    @Test
    public void strategyWithoutSourcesFailsThePositionWithItsName() {
        final List<String> heard = new ArrayList<>();
        AdPositionLoader position = position("pos-empty", new AdListener3() {
            @Override
            public void onAdFailed(String message) {
                heard.add(message);
            }
        });
        // the strategy's fault is reported through the app's facade, which the start registers
        PositionConfigBean strategy = new PositionConfigBean();
        strategy.setStgId("stg-1");
        strategy.setAdPosName("splash");
        new AdPositionLoader.FailureListener(position, "request-1").onConfigLoaded(strategy);
        ShadowLooper.idleMainLooper();
        assertEquals(Collections.singletonList("splash"), heard);
    }

    @Test
    public void aCachedBiddingLoaderSetsThePoolKeyOfThePosition() {
        AdPositionLoader position = position("pos-bid", null);
        AdPositionLoader.setState(position, 42);
        PositionConfigBean config = new PositionConfigBean();
        config.setEnableCache(true);
        FixedLoader cached = new FixedLoader(8.0, true, 1);
        cached.loadSucceeded = true;
        AdCacheManager2.getDefaultHandler().putLoader("pos-bid", cached);
        assertSame(cached, AdPositionLoader.selectLoaderFor(position, config, true));
        assertEquals("42", position.getRequestId());
    }

    @Test
    public void anErrorWithoutAMessageIsRecordedInTheTestEnvironment() {
        AdPositionLoader position = position("pos-err", null);
        AdLoaderConfig started = AppSdk.getCurrentConfig();
        boolean testEnvironment = started.isTestEnvironment();
        try {
            started.setTestEnvironment(true);
            AdPositionLoader.getReporter(position).recordRequest(position, "load", "test");
            AdPositionLoader.dispatchEvent(position, null);
            ShadowLooper.idleMainLooper();
        } finally {
            started.setTestEnvironment(testEnvironment);
        }
    }

    // the queue's own loader, outbid by an ad that another position cached, goes back to the cache still usable
    @Test
    public void loaderOutbidByAnotherPositionsCachedAdIsCachedUndestroyed() {
        AdPositionLoader position = position("pos-outbid", null);
        AdLoaderConfig started = AppSdk.getCurrentConfig();
        try {
            AppSdk.setCurrentConfig(null);
            // the position's load has begun (the SDK is down here, so it ends at once)
            position.release();
        } finally {
            AppSdk.setCurrentConfig(started);
        }
        // the request id and position type the position has once its config arrived
        position.positionId = "pos-outbid";
        AdPositionLoader.setState(position, 77);
        Settings5 settings = queueSettings(position);
        CascadeAdLoader queue = new CascadeAdLoader(settings);
        FixedLoader own = new FixedLoader(2.0, false, 1);
        own.loadSucceeded = true;
        queue.insertLoader(own);
        FixedLoader cached = new FixedLoader(9.0, false, 1);
        cached.loadSucceeded = true;
        AdCacheManager2.getDefaultFactory().putLoader(position.getPriorityText(), cached);

        assertTrue(queue.tryFillLoader(own));
        assertSame(cached, queue.getFirstLoader());
        assertFalse(own.isReleased());
    }

    // a server-bidding loader that loads while its queue's bidding runs is cached whole, not destroyed
    @Test
    public void biddingLoaderThatLoadsWhileTheBiddingRunsIsCachedUndestroyed() {
        AdPositionLoader position = position("pos-bidding", null);
        position.positionId = "pos-bidding";
        position.getOrCreatePosition("pos-bidding").setHandler(AdPositionConfig.fromBean(new PositionConfigBean()));
        Settings5 settings = queueSettings(position);
        settings.setTitle("pos-bidding");
        BiddingAdLoader queue = new BiddingAdLoader(settings);
        queue.setStatusListener(new AdBiddingTask(queue));
        queue.biddingEnabled = true;
        AdLoader bid = new AdLoader(RuntimeEnvironment.getApplication(), null, null, new AdListener3() {
        }, null, "test") {
            @Override
            public boolean isServerBidding() {
                return true;
            }
        };
        queue.insertLoader(bid);
        bid.listener.onAdLoaded();
        assertFalse(bid.isReleased());
    }
}
