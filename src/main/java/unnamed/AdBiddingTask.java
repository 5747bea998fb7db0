/*
 * Runs one server-side bidding round for an ad slot. It gathers the best eCPM each bidding or
 * cached loader has reached, sends those prices and the slot's identity as a position request to
 * AdConfigManager, and waits for either the config callback or a 5-second timeout posted on the
 * slot's message handler. canRun gates the round, the Runnable from getTimeoutTask leads to
 * requestLoad, and loadNext sends the request at most once. An accepted config is handed to the
 * next chain; empty configs and timeouts go through onFailure and finishLoad, which may reschedule
 * the slot's own loading. All state is shared with the AdLoadController through its public fields.
 */
package unnamed;

import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 竞价任务
 */
public class AdBiddingTask implements AdLoadAction2, ConfigCallback {
    private final String logTag;
    /**
     * Flipped by the first loadNext call only, so the bid request goes out once per task even when
     * both clearPending and requestLoad reach loadNext.
     */
    private final AtomicBoolean started;
    /**
     * Delay in milliseconds before timeoutTask runs; loadNext posts it before the request is sent.
     */
    public static final int timeoutMillis = 5000;
    /**
     * Set only when onAdConfigReceived accepts a config. finishLoad reads it to choose between
     * handing over to the next chain and falling back. Being volatile makes a write from a
     * callback thread visible to other threads.
     */
    private volatile boolean hasResult;
    /**
     * Set at the end of onTimeout, after its onFailure call has already run. From then on, a late
     * config callback is dropped.
     */
    private volatile boolean timedOut;
    /**
     * One fixed Runnable instance, so removeCallbacks cancels exactly the task that postDelayed
     * scheduled.
     */
    private final Runnable timeoutTask;
    /**
     * Uptime taken just before the request is dispatched. It is the base for the success duration
     * and is also recorded in the failure report.
     */
    private long startTimeMillis;
    private String logPrefix;

    public AdBiddingTask(AdLoadController slotContext) {
        this.slotContext = slotContext;
        logTag = slotContext.logTag;
        request = slotContext.adSlot;
        started = new AtomicBoolean(false);
        timedOut = false;
        timeoutTask = () -> onTimeout();
    }

    private final AdLoadController slotContext;
    private final AdPositionLoader request;


    /**
     * Runs onFailure while timedOut is still false, so the timeout itself is reported and
     * finishLoad runs. Only afterwards is the flag set, so a config arriving later returns early.
     */
    private void onTimeout() {
        long currentTime = System.currentTimeMillis();
        onFailure(500, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        timedOut = true;
        long endTime = System.currentTimeMillis();
        long time = endTime - currentTime;
        if (time > 1712557303181L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Called when there is no next chain, when the slot is empty, and on finishLoad's fallback
     * branch.
     */
    private void markFinished() {
        long currentTime = System.currentTimeMillis();
        slotContext.allowFallback = true;
        slotContext.isReady = true;
        long endTime = System.currentTimeMillis();
        long time = endTime - currentTime;
        if (time > 1712557303181L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reached through the Runnable that getTimeoutTask returns. It enables bidding on the
     * controller before starting the round.
     */
    private void requestLoad() {
        long currentTime = System.currentTimeMillis();
        slotContext.biddingEnabled = true;
        AppLogger.info(logTag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        loadNext();
        long endTime = System.currentTimeMillis();
        long time = endTime - currentTime;
        if (time > 1712557303181L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Walks the loader chain from firstLoader and skips loaders that are neither bidding nor
     * cached. For each channel it keeps the highest eCPM, and a loader that has not loaded counts
     * as -1. Example: channel A has loaders at 3.0 and -1, and channel B has one failed loader;
     * the map becomes A=3.0, B=-1, and A wins with 3.0.
     */
    private Map<String, Double> collectBidPrices() {
        long currentTime = System.currentTimeMillis();
        Map<String, Double> priceMap = new HashMap<>();
        AdLoader loader = slotContext.firstLoader;
        String winnerChannel = StringDecoder2.decode(new byte[]{}, new byte[]{});
        double highestPrice = 0;
        while (loader != null) {
            if (!loader.isBiddingLoader() && !loader.isCachedLoader()) {
                loader = loader.getNextLoader();
                continue;
            }
            String channel = loader.getSource().getMessage();
            double ecpm;
            // A loader filled from cache counts with its eCPM even if its own load did not
            // succeed.
            if (loader.isLoadSucceeded() || loader.loadedFromCache) {
                ecpm = loader.getEcpm();
            } else {
                ecpm = -1;
            }
            if (!priceMap.containsKey(channel)) {
                priceMap.put(channel, ecpm);
            } else {
                Double oldValue = priceMap.get(channel);
                if (oldValue == null) {
                    oldValue = -1d;
                }
                if (ecpm > oldValue) {
                    priceMap.put(channel, ecpm);
                }
            }
            // The comparison is strict and starts from 0. If every price is 0 or below,
            // highestPrice stays 0 and winnerChannel keeps its initial value; on a tie, the
            // earlier loader stays the winner.
            if (ecpm > highestPrice) {
                winnerChannel = channel;
                highestPrice = ecpm;
            }
            loader = loader.getNextLoader();
        }
        // The winner is reported as a side effect while the prices are collected, before the
        // request is sent.
        reportWinner(highestPrice, winnerChannel, slotContext.placementId);
        long endTime = System.currentTimeMillis();
        long time = endTime - currentTime;
        if (time > 1712557303181L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return priceMap;
    }

    /**
     * Returns an empty string when the map is null or logging is off, which skips the JSON
     * encoding entirely.
     */
    private String serializePrices(Map<?, ?> priceMap) {
        long currentTime = System.currentTimeMillis();
        if (priceMap == null || !AppLogger.isEnabled()) {
            long endTime = System.currentTimeMillis();
            long time = endTime - currentTime;
            if (time > 1712557303181L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        String string = JSON.toJSONString(priceMap);
        long endTime = System.currentTimeMillis();
        long time = endTime - currentTime;
        if (time > 1712557303181L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Passes the top price, its channel and the placement id to a PositionController built around
     * this task's position loader.
     */
    private void reportWinner(double highestPrice, String winnerChannel, String positionName) {
        long currentTime = System.currentTimeMillis();
        AdPositionLoader.PositionController controller = new AdPositionLoader.PositionController(request);
        controller.updateBid(highestPrice, winnerChannel, positionName);
        long endTime = System.currentTimeMillis();
        long time = endTime - currentTime;
        if (time > 1712557303181L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private boolean isResultReceived() {
        long currentTime = System.currentTimeMillis();
        boolean result = hasResult;
        long endTime = System.currentTimeMillis();
        long time = endTime - currentTime;
        if (time > 1712557303181L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void onAdConfigReceived(final PositionConfigBean config) {
        long currentTime = System.currentTimeMillis();
        AppLogger.debug(logTag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        slotContext.messageHandler.removeCallbacks(timeoutTask);
        if (timedOut) {
            AppLogger.debug(logTag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long time = endTime - currentTime;
            if (time > 1712557303181L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (config == null || config.getAdConfig() == null || config.getAdConfig().size() == 0) {
            AppLogger.debug(logTag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            onFailure(ReportConstants.ERROR_CODE_NEG_500, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            if (!(slotContext.nextChain instanceof AdSlot2)) {
                AppLogger.debug(logTag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                onFailure(ReportConstants.ERROR_CODE_NEG_500, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLogger.debug(logTag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // Must be set before finishLoad, which otherwise takes the fallback branch.
                hasResult = true;
                // Example: sent at uptime 10000 and received at 11200, this gives a duration of
                // 1200 ms.
                long duration = SystemClock.uptimeMillis() - startTimeMillis;
                AdSlot2 strategy = (AdSlot2) slotContext.nextChain;
                strategy.setDuration(duration);
                strategy.setPositionConfig(config);
                finishLoad();
            }
        }
        long endTime = System.currentTimeMillis();
        long time = endTime - currentTime;
        if (time > 1712557303181L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void clearPending() {
        long currentTime = System.currentTimeMillis();
        if (!slotContext.isBlocked) {
            slotContext.isBlocked = true;
            AppLogger.debug(logTag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            loadNext();
        }
        long endTime = System.currentTimeMillis();
        long time = endTime - currentTime;
        if (time > 1712557303181L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadNext() {
        long currentTime = System.currentTimeMillis();
        // only the first call starts the bidding request
        if (!started.compareAndSet(false, true)) {
            long endTime = System.currentTimeMillis();
            long time = endTime - currentTime;
            if (time > 1712557303181L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Collecting prices also reports the winner, so that happens before the request is built
        // from the map.
        Map<String, Double> priceMap = collectBidPrices();
        new AdPositionLoader.PositionController(slotContext.adSlot).onClosed();
        // The timeout is armed before sending, so a callback delivered during sendBidRequest still
        // finds it and can remove it.
        slotContext.messageHandler.postDelayed(timeoutTask, timeoutMillis);
        sendBidRequest(priceMap, this);
        long endTime = System.currentTimeMillis();
        long time = endTime - currentTime;
        if (time > 1712557303181L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public void onFailure(int code, String reason) {
        long currentTime = System.currentTimeMillis();
        AppLogger.debug(logTag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + reason);
        slotContext.messageHandler.removeCallbacks(timeoutTask);
        if (!timedOut) {
            if (request != null && !request.isLoading()) {
                // Uptime, compared with startTimeMillis, which was taken from the same clock.
                long endTime = SystemClock.uptimeMillis();

                AdPositionConfig basicInfo = new AdPositionConfig();
                basicInfo.setMode(request.hashCode());
                basicInfo.setPositionName(slotContext.placementId);
                basicInfo.setPositionId(request.getPositionId());
                // The report carries both the send uptime and the failure uptime.
                basicInfo.setOffsetMillis(startTimeMillis);
                basicInfo.setLoadStartTime(endTime);
                basicInfo.setFooter(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                basicInfo.setShowLimit(code);
                basicInfo.setHint(reason);
                basicInfo.setComment(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                basicInfo.setModuleName(request.getStateBinary());
                basicInfo.setLevel3(4);

                EventReporter5.reportBasicInfo(basicInfo);
                finishLoad();
                long _endTime = System.currentTimeMillis();
                long time = _endTime - currentTime;
                if (time > 1712557303181L) {
                    System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        long endTime = System.currentTimeMillis();
        long time = endTime - currentTime;
        if (time > 1712557303181L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean canRun() {
        long currentTime = System.currentTimeMillis();
        this.logPrefix = slotContext.logTag;
        if (slotContext.nextChain == null) {
            markFinished();
        }
        AppLogger.debug(logTag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (slotContext.isEmpty()) {
            AppLogger.info(logTag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            markFinished();
            finishLoad();
            long endTime = System.currentTimeMillis();
            long time = endTime - currentTime;
            if (time > 1712557303181L) {
                System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long endTime = System.currentTimeMillis();
        long time = endTime - currentTime;
        if (time > 1712557303181L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public Runnable getTimeoutTask() {
        long currentTime = System.currentTimeMillis();
        Runnable serverRequestRunnable = () -> requestLoad();
        long endTime = System.currentTimeMillis();
        long time = endTime - currentTime;
        if (time > 1712557303181L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return serverRequestRunnable;
    }

    /**
     * The price map, the slot's SDK name, ad type, placement id, bid price and loader status go
     * into one Settings4 with count 1. The callback is passed as provider; loadNext passes this
     * task. The price JSON is built only in debug mode.
     */
    public void sendBidRequest(Map<String, Double> priceMap, ConfigCallback callback) {
        long currentTime = System.currentTimeMillis();
        if (AppSdk.isDebug()) {
            AppLogger.debug(logTag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + serializePrices(priceMap));
        }
        Settings4 bidRequestStrategy = Settings4.newBuilder().
                withLabel(slotContext.sdkName)
                .withTitle(slotContext.adType)
                .withKey(slotContext.placementId)
                .withScore(slotContext.adSlot.getBidPrice())
                .withLevel(slotContext.adSlot.getLoaderStatus())
                .withCount(1)
                .withValues(priceMap).withProvider(callback).build();
        // Taken after the settings are built, so the duration covers only the request and its
        // answer.
        startTimeMillis = SystemClock.uptimeMillis();
        AdConfigManager configManager = AdConfigManager.getInstance(slotContext.context);
        configManager.requestPosition(bidRequestStrategy);
        long endTime = System.currentTimeMillis();
        long time = endTime - currentTime;
        if (time > 1712557303181L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public void finishLoad() {
        long currentTime = System.currentTimeMillis();
        if (slotContext.nextChain != null && isResultReceived()) {
            AppLogger.debug(logTag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            slotContext.nextChain.getSlotContext();
        } else {
            if (!isResultReceived()) {
                AppLogger.info(logTag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLogger.info(logTag, logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            slotContext.hasFilled = false;
            markFinished();
            if (slotContext.enabled) {
                slotContext.scheduleLoad();
            } else {
                slotContext.schedulePrepare();
            }
        }
        long endTime = System.currentTimeMillis();
        long time = endTime - currentTime;
        if (time > 1712557303181L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void resumeLoading() {
        long currentTime = System.currentTimeMillis();
        AdLoader mFirstLoader = slotContext.findBestLoader();
        slotContext.hasFilled = (mFirstLoader != null);
        if (!slotContext.hasFilled) {
            slotContext.clearLoaders(true);
        }
        slotContext.scheduleLoad();
        long endTime = System.currentTimeMillis();
        long time = endTime - currentTime;
        if (time > 1712557303181L) {
            System.out.println(time + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
