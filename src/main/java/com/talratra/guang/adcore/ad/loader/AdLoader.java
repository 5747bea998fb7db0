/*
 * Keeps one ad unit's load, bid and show flags and sends every load outcome down one guarded path.
 * load() runs prepareLoad(), which clears the failure flags and stamps the start, then loadAd()
 * and requestAd(), which does nothing in this class. The listener passed in is wrapped by track(),
 * so the wrapper's onAdLoaded and onAdFailed set this loader's flags, forward the event and then
 * tell the queue. The many failure entry points end in failLoad, which tells the listener once per
 * load. showAd() calls show(), which runs a fixed series of per-step methods that are empty here.
 */
package com.talratra.guang.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import unnamed.*;

/**
 * Base of every per-format ad loader: one ad unit of one source for one position. It keeps the load and show
 * state, the price (eCPM), its place in a loader queue (prev/next) and the listener; the per-format subclass does
 * the SDK load ({@link #loadAd()}) and show ({@link #show(Activity)}).
 */
public abstract class AdLoader {
    /**
     * Both hold the same Context; copyFor replaces both when it is given a non-null one, while
     * appContext and application keep what the constructor derived.
     */
    protected Context context;
    protected Context mContext;
    /**
     * Null unless the application context really is an Application; only the constructor sets it
     * in this class.
     */
    protected android.app.Application application;
    protected AbstractLoader source;
    protected PositionConfigBean.PositionConfigItem positionConfigItem;
    /**
     * Holds the wrapper from track(), not the listener passed in, so events sent through it update
     * this loader's flags; callback and adListener point at the same wrapper.
     */
    public AdListener3 listener;
    public AdSlotState slotState;
    public String tag;
    public String positionId;
    public int sessionId;
    public String sessionTag;
    /**
     * Null until a price is applied; readers go through getEcpm, which turns null into 0, and
     * applyEcpm, setEcpm and updateEcpm ignore null, so a known price is never cleared by them.
     */
    public Double ecpm;
    public int priority;
    public int weight;
    protected int index;
    /**
     * Read back by getState, getLoadState and getStatus; bidState and adStatus are kept apart from
     * it.
     */
    protected int state;
    /** 5 while this loader bids (its price comes from the SDK: SdkAdLoader.isLoaded); apart from the bid result in state. */
    protected int adStatus;
    /**
     * 0 means not cached: isExpired returns false for 0, so an uncached loader never expires.
     */
    protected long cacheTime;
    /**
     * Wall-clock millis from markLoadStart, while isExpired measures cacheTime against
     * elapsedRealtime, so the two are on different clocks and cannot be subtracted from each
     * other.
     */
    protected long loadTime;
    protected long timeout;
    /**
     * Links inside a loader queue; setNext and setPrev set only this side, so whoever links two
     * loaders has to set both directions.
     */
    protected AdLoader next;
    protected AdLoader prev;
    /**
     * The queue that the wrapped listener tells about each load end; when it is null, load
     * outcomes reach only the given listener.
     */
    protected AbstractAdQueue queue;
    protected AdPositionLoader positionLoader;
    protected String loaderKey;
    /**
     * Last known failure text: failLoad with a null reason keeps it, and the many no-argument
     * failure methods pass it on to the listener.
     */
    protected String failReason;
    /**
     * used (markUsed, setUsed) and consumed (markConsumed) are separate flags: isAvailable checks
     * both, while isReady checks only consumed.
     */
    public boolean used;
    /**
     * Written in this class only by setBidding, which also moves adStatus; isBidding, isBidValid,
     * isBiddingLoader, isBidLoader, isBidAd and isBiddingEnabled all return it.
     */
    public boolean bidding;
    public boolean checkShowCount;
    public AdLoader relatedLoader;
    public AdLoader fallbackLoader;
    /**
     * Set through setController; attachController does nothing and leaves it as it is.
     */
    protected AdLoadController controller;
    protected AdLoaderChain chain;
    /**
     * Stored by setBidState, separate from state and from adStatus.
     */
    protected int bidState;
    protected String key;
    protected int useCount;
    protected int cachePosition;
    public BaseAdLoader3 adDataHolder;
    public String adId;
    public BaseAdLoader3 adInteraction;
    public AdListener3 adListener;
    public boolean adLoaded;
    public AdLoader adLoader;
    public String adName;
    public BaseAdLoader3<?> adPresenter;
    public Object adRenderer;
    public String adReporter;
    public AdSlotState adSlotState;
    public String adTag;
    public int adType;
    public BaseAdLoader3 adWrapper;
    public int adloadSeq;
    public Context appContext;
    public String appId;
    public AdLoader backupLoader;
    public boolean bidFinished;
    public Double bidPrice;
    public boolean bidSucceeded;
    public String bidToken;
    public String biddingAd;
    public Double biddingEcpm;
    public int biddingFlag;
    public double biddingPrice;
    public String budget;
    public AdListener3 callback;
    public boolean canAppend;
    public boolean canLoad;
    public String codeId;
    public boolean consumed;
    public boolean ecpmBelowLimit;
    public String errorPrefix;
    public String extra;
    public boolean fallback;
    public boolean fallbackReady;
    /**
     * Written by setFinished but not what isFinished returns; isFinished and isLoadFinished both
     * read loadFinished.
     */
    public boolean finished;
    public boolean isLinked;
    public String label;
    /**
     * loadSucceeded, loadSuccess, loaded and loadCompleted are all set together by the wrapped
     * listener's onAdLoaded; the getters in this class read loadSucceeded only.
     */
    public boolean loadCompleted;
    public boolean loadFailed;
    /**
     * Set on both success and failure, so it means the load ended, not that it worked; prepareLoad
     * does not clear it.
     */
    public boolean loadFinished;
    public int loadIndex;
    public boolean loadSucceeded;
    public boolean loadSuccess;
    public AdPositionConfig loadTracker;
    public boolean loadTriggered;
    public boolean loaded;
    public boolean loadedFromCache;
    public String loaderName;
    public boolean loading;
    public String logTag;
    /** What this loader learned about the ad it bid for; sent with the bid result (AdBidLoader). */
    public AdReporter2 AdReporter2 = new AdReporter2();
    public String lossNoticeUrls;
    public String message;
    public int muteMode;
    public boolean notified;
    public String placement;
    public String placementId;
    public String posId;
    public String position;
    public AdPositionConfig positionConfig;
    public boolean priceAvailable;
    public String primeRit;
    public int rank;
    public boolean ready;
    public boolean readyForInsert;
    public boolean released;
    public AdPositionConfig report;
    public AdPositionConfig reporter;
    public String sceneId;
    public String sceneName;
    /**
     * Set as soon as showAd starts, and by afterShow, finishShow and notifyShown; once it is true,
     * isReady is false.
     */
    public boolean shown;
    public AdSlotState slot;
    public String slotId;
    public String slotTag;
    public int soundMode;
    public String sourceId;
    public AdPositionConfig stats;
    public String tagPrefix;
    public String title;
    public String uiObjectInfo;
    public int videoMode;
    // this load's failure is marked (failNotified) and has been handed on to the given listener (failForwarded)
    private boolean failNotified;
    /**
     * failForwarded is set only by the wrapper's onAdFailed, after which any further onAdFailed in
     * the same load is dropped; failNotified is set by failLoad or by that wrapper and blocks a
     * second failLoad. prepareLoad clears both.
     */
    private boolean failForwarded;

    /**
     * With a null context, appContext and application are null; with a null config item, the unit
     * id and all its aliases are null.
     */
    public AdLoader(Context context, AbstractLoader source, PositionConfigBean.PositionConfigItem positionConfigItem,
                    AdListener3 listener, AdSlotState slotState, String tag) {
        this.context = context;
        this.mContext = context;
        this.appContext = context == null ? null : context.getApplicationContext();
        this.application = appContext instanceof android.app.Application ? (android.app.Application) appContext : null;
        this.source = source;
        this.positionConfigItem = positionConfigItem;
        // Wrapped first so that callback and adListener below alias the wrapper, not the raw
        // listener.
        this.listener = track(listener);
        this.callback = this.listener;
        this.adListener = this.listener;
        this.slotState = slotState;
        this.adSlotState = slotState;
        this.slot = slotState;
        this.tag = tag;
        this.logTag = tag;
        // A fresh record per loader; report, reporter, positionConfig and loadTracker below point
        // to it, and nine getters, such as getStatistics and getTracker, return it.
        this.stats = new AdPositionConfig();
        // the same stats record under the names the per-source loaders use
        this.report = stats;
        this.reporter = stats;
        this.positionConfig = stats;
        this.loadTracker = stats;
        // the SDK's unit id of this loader (code id, placement, scene)
        this.positionId = positionConfigItem == null ? null : positionConfigItem.getAdId();
        // codeId, placementId, posId and sceneId repeat positionId; getCodeId and getAdCode read
        // codeId and getUnitId reads positionId, and none of them follows a later setPositionId.
        this.codeId = positionId;
        this.placementId = positionId;
        this.posId = positionId;
        this.sceneId = positionId;
    }

    /**
     * getNestedLoader and dispatchResult return this same position loader.
     */
    public AdPositionLoader getPositionLoader() {
        return positionLoader;
    }

    /**
     * A null price reads as 0.0, so an unpriced loader reports 0.0 through getPrice, getBasePrice,
     * getWinPrice and getScore as well.
     */
    public double getEcpm() {
        return ecpm == null ? 0 : ecpm;
    }

    public String getLoaderKey() {
        return loaderKey;
    }

    /**
     * Null when there is no source; this uses the source's label, while getAdSourceId and
     * getPlatform use its getMessage value.
     */
    public String getSourceName() {
        return source == null ? null : source.getLabel();
    }

    public String getCodeId() {
        return codeId;
    }

    /**
     * The int weight widened to double; for example, 3 becomes 3.0.
     */
    public double getWeight() {
        return weight;
    }

    public int getPriority() {
        return priority;
    }

    public AdLoader getNext() {
        return next;
    }

    public void setNext(AdLoader next) {
        this.next = next;
    }

    public void setPrev(AdLoader prev) {
        this.prev = prev;
    }

    public void setQueue(AbstractAdQueue queue) {
        this.queue = queue;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void destroyAll() {
    }

    /**
     * Also the value that getLoadTime and getTimestamp return.
     */
    public void markLoadStart() {
        loadTime = System.currentTimeMillis();
    }

    public AdPositionConfig getStatistics() {
        return stats;
    }

    /**
     * The int id as text; an id that was never set gives "0", not null.
     */
    public String getSessionId() {
        return String.valueOf(sessionId);
    }

    /**
     * Comes from the source through getAdSourceId, not from the public adId field.
     */
    public String getAdId() {
        return getAdSourceId();
    }

    /**
     * getQueue, getOwner, getOwnerQueue and getAdQueue return the same queue; setQueue and
     * setAdQueue both set it.
     */
    public AbstractAdQueue getQueue() {
        return queue;
    }

    public AdLoader getPrev() {
        return prev;
    }

    /**
     * Marks the loader released first, then calls onDestroy, which is empty here; release only
     * sets the flag and calls nothing.
     */
    public void destroy() {
        released = true;
        onDestroy();
    }

    public AbstractLoader getAdSource() {
        return source;
    }

    public void applyPriceResult(ConfigResolver.ResolveResult resolveResult, Object measurement) {
    }

    /**
     * Forwards to applyPriceResult, which does nothing in this class.
     */
    public void setPriceLevel(ConfigResolver.ResolveResult resolveResult, Catalog.Measurement measurement) {
        applyPriceResult(resolveResult, measurement);
    }

    /**
     * Does not need a finished load, so a fresh loader that never loaded is available, while
     * isReady also needs loadSucceeded. Example: loaded, shown, not used or consumed, not expired
     * gives available true but ready false.
     */
    public boolean isAvailable() {
        return !used && !consumed && !isExpired();
    }

    public String getSourceId() {
        return getAdSourceId();
    }

    /**
     * Returns the app-side position set by setPositionId, not the SDK unit id in positionId.
     */
    public String getPositionId() {
        return position;
    }

    public int getAdType() {
        return adType;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public int getState() {
        return state;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public AbstractLoader getLoaderInfo() {
        return source;
    }

    public int getAttemptCount() {
        return 0;
    }

    public String getLabel() {
        return tag;
    }

    public AdPositionLoader getNestedLoader() {
        return positionLoader;
    }

    public AdConfig getAdConfig() {
        return null;
    }

    public double getRatio() {
        return 0;
    }

    public void prepare() {
    }

    public boolean isBidding() {
        return bidding;
    }

    public boolean isSecondary() {
        return false;
    }

    public boolean hasShown() {
        return shown;
    }

    public void release() {
        released = true;
    }

    public boolean isUsed() {
        return used;
    }

    public AdSourceType getSourceType() {
        return null;
    }

    public String getAdCode() {
        return codeId;
    }

    public boolean supportsQueue() {
        return false;
    }

    public int getLoadMode() {
        return 0;
    }

    public AdLoader obtainFromQueue(Activity activity, AdPositionLoader positionLoader, AdSlotState slotState, String requestId, CompositeAdListener listener) {
        return null;
    }

    public void setAdQueue(AbstractAdQueue queue) {
        this.queue = queue;
    }

    /**
     * Does nothing here; load() does not pass through this overload.
     */
    public void load(Activity activity, int mode, boolean p2) {
    }

    public String getInfo() {
        return null;
    }

    public boolean isReleased() {
        return released;
    }

    /**
     * Needs a successful load that has not been shown, consumed or expired; used is not checked
     * here, unlike in isAvailable.
     */
    public boolean isReady() {
        return loadSucceeded && !shown && !consumed && !isExpired();
    }

    public boolean isFromCache() {
        return loadedFromCache;
    }

    public boolean isShown() {
        return shown;
    }

    public int getCacheType() {
        return 0;
    }

    public AdPositionConfig getPositionConfig() {
        return stats;
    }

    public String getRequestPositionId() {
        return position;
    }

    /**
     * Null without a source; getAdId and getSourceId return this value too.
     */
    public String getAdSourceId() {
        return source == null ? null : source.getMessage();
    }

    public boolean isCached() {
        return loadedFromCache;
    }

    public AbstractLoader getSource() {
        return source;
    }

    public long getLoadTime() {
        return loadTime;
    }

    public AbstractAdQueue getOwner() {
        return queue;
    }

    public String getSourceTag() {
        return sessionTag;
    }

    public String getBidInfo() {
        return null;
    }

    public String getNetworkId() {
        return null;
    }

    public String getNetworkAdId() {
        return null;
    }

    /**
     * Example: an expireTime of 30 gives 1,800,000 ms, so an ad cached at elapsedRealtime
     * 5,000,000 expires at 6,800,000; at exactly that moment it already counts as expired because
     * of >=.
     */
    public boolean isExpired() {
        // cacheTime is when the cache took the ad (AdCacheEntry, elapsedRealtime)
        return cacheTime > 0 && android.os.SystemClock.elapsedRealtime() - cacheTime >= getCacheMinutes() * 60_000L;
    }

    public AdPositionConfig getSdkConfig() {
        return stats;
    }

    public int getResultCode() {
        return 0;
    }

    /**
     * A null value is ignored, so a price once set can be replaced but not cleared; setEcpm and
     * updateEcpm behave the same way.
     */
    public void applyEcpm(Double ecpm) {
        if (ecpm != null) {
            this.ecpm = ecpm;
        }
    }

    public void initBid() {
    }

    public void startLoading() {
    }

    /** A load starts (AdBidLoader.reportLoading): a new load, not failed or told yet. */
    public void prepareLoad() {
        loading = true;
        // Cleared so that a loader loaded again can report a failure for the new load;
        // loadSucceeded and loadFinished from an earlier load stay as they were.
        failNotified = false;
        failForwarded = false;
        loadFailed = false;
        // Stamps loadTime after the flags are reset.
        markLoadStart();
    }

    public boolean isBidValid() {
        return bidding;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSubState(int subState) {
    }

    public double getPrice() {
        return getEcpm();
    }

    /** An SDK error: it ends the load while one runs (after a load, e.g. a lost bid, it is only kept). */
    public void reportError(String reason) {
        // loading is true from prepareLoad until the wrapper's onAdLoaded or a failure clears it,
        // so an error outside that window only updates failReason and tells nobody.
        if (loading) {
            failLoad(reason);
        } else {
            failReason = reason;
        }
    }

    public boolean isBiddingLoader() {
        return bidding;
    }

    public boolean isCachedLoader() {
        return loadedFromCache;
    }

    /**
     * getNext, getNextLoader and nextLoader all return the same link; getPrev is the way back.
     */
    public AdLoader getNextLoader() {
        return next;
    }

    public boolean isLoadSucceeded() {
        return loadSucceeded;
    }

    public AdPositionConfig getSettings() {
        return stats;
    }

    public String getUnitId() {
        return positionId;
    }

    /**
     * isLoaded, isLoadSucceeded, isLoadReady, isFilled, isLoaded2 and isFillSuccess all read
     * loadSucceeded.
     */
    public boolean isLoaded() {
        return loadSucceeded;
    }

    public AdLoader nextLoader() {
        return next;
    }

    public boolean isShowing() {
        return shown;
    }

    public AbstractAdQueue getOwnerQueue() {
        return queue;
    }

    public String getAdSettings() {
        return null;
    }

    public int getLevel() {
        return 0;
    }

    public boolean isBidLoader() {
        return bidding;
    }

    public void setRelatedLoader(AdLoader relatedLoader) {
        this.relatedLoader = relatedLoader;
    }

    public void setBackupLoader(AdLoader backupLoader) {
        this.backupLoader = backupLoader;
    }

    /**
     * The flags are reset before loadAd runs, so an SDK that fails synchronously inside loadAd
     * sees loading true and fresh failure flags; the reverse order would let prepareLoad wipe out
     * that failure.
     */
    public void load() {
        loadTriggered = true;
        prepareLoad();
        loadAd();
    }

    public boolean isLoading() {
        return loading;
    }

    public double getBasePrice() {
        return getEcpm();
    }

    public boolean isValid() {
        return false;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public boolean hasCachedAd() {
        return false;
    }

    public void notifyLoss(AdLoader winner) {
    }

    public boolean isCachedBid() {
        return false;
    }

    public void cleanUp() {
    }

    public int getAdStyle() {
        return 0;
    }

    public int getLoadState() {
        return state;
    }

    public boolean isRealtimeBidding() {
        return false;
    }

    public boolean isServerBidding() {
        return false;
    }

    public boolean hasBidResponse() {
        return false;
    }

    public void attachController(AdLoadController controller) {
    }

    /**
     * topLoader, firstAvailableLoader, getRealLoader, getCacheLoader, getReadyLoader and
     * getAdLoader return this loader itself; none of them walks next or prev.
     */
    public AdLoader topLoader() {
        return this;
    }

    public void sCallOrigin(double p0) {
    }

    public void Structure() {
    }

    public void setBidState(int bidState) {
        this.bidState = bidState;
    }

    public AdLoader firstAvailableLoader() {
        return this;
    }

    public boolean isLoadFinished() {
        return loadFinished;
    }

    /**
     * Ignores shown and consumed, unlike isReady: a shown ad still counts as valid cache until it
     * expires.
     */
    public boolean isCacheValid() {
        return loadSucceeded && !isExpired();
    }

    public AdPositionConfig getConfig() {
        return stats;
    }

    /**
     * isFailed and isLoadFailed read loadFailed, which the wrapper's onAdLoaded clears and
     * prepareLoad resets.
     */
    public boolean isFailed() {
        return loadFailed;
    }

    public String getName() {
        return tag;
    }

    public String getPositionKey() {
        return null;
    }

    public boolean isTimedOut() {
        return false;
    }

    public AdPositionConfig getTracker() {
        return stats;
    }

    /** The bid state (0 idle, 4 bid won, 8 bid lost: AdBidLoader). */
    public int getStatus() {
        return state;
    }

    public void onSelected() {
    }

    public String getLoaderId() {
        return loaderKey;
    }

    public String getPlatformType() {
        return null;
    }

    public String getPlatformName() {
        return getSourceName();
    }

    public void prepareShow() {
    }

    public boolean isBlocked() {
        return false;
    }

    public void cleanup() {
    }

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public boolean isClientBidding() {
        return false;
    }

    /** How long a cached ad of this loader's type stays usable (the config's expireTime, AdChainBuilder sets adType). */
    public int getCacheMinutes() {
        // Looked up in the config manager on each call, so a new expireTime from the manager
        // applies to ads already cached as well.
        return AdConfigManager2.getInstance().getAdGroup(adType).expireTime;
    }

    public AdPositionLoader getSharedPositionLoader() {
        return null;
    }

    public boolean isWaterfall() {
        return false;
    }

    public String getPlatform() {
        return source == null ? null : source.getMessage();
    }

    public int getPositionType() {
        return 0;
    }

    public boolean isInvalid() {
        return false;
    }

    public AdSpace getAdSpace() {
        return null;
    }

    public int getPriorityLevel() {
        return 0;
    }

    public int getUseCount() {
        return useCount;
    }

    public String getTag() {
        return tag;
    }

    public boolean isTrimmable() {
        return false;
    }

    public AdSpace getBackupAdSpace() {
        return null;
    }

    public int getRefCount() {
        return useCount;
    }

    public boolean isLoadReady() {
        return loadSucceeded;
    }

    public String getAdTypeName() {
        return null;
    }

    public void markWarmPool() {
    }

    public void markPreloadPool() {
    }

    public void enableTrim() {
    }

    public AdLoader getRealLoader() {
        return this;
    }

    public String getSecondarySource() {
        return null;
    }

    public void markConsumed() {
        consumed = true;
    }

    public boolean isReusable() {
        return false;
    }

    /** The position's strategy (AdChainBuilder): a loader made from one of its bid configs bids. */
    public void setPositionConfig(PositionConfigBean strategy) {
        // Bids only if the strategy's bid list holds this loader's config item, matched through
        // contains (equals); a null strategy or a null list turns bidding off.
        setBidding(strategy != null && strategy.getBidConfigs() != null && strategy.getBidConfigs().contains(positionConfigItem));
    }

    public boolean supportsBidding() {
        return false;
    }

    public void setBidding(boolean bidding) {
        // adStatus follows: 5 while bidding, 0 otherwise; this is the only place in the class that
        // writes either field.
        this.bidding = bidding;
        this.adStatus = bidding ? 5 : 0;
    }

    public void setCheckShowCount(boolean checkShowCount) {
        this.checkShowCount = checkShowCount;
    }

    public boolean isBidAd() {
        return bidding;
    }

    public void setListener(TextHolder2 info) {
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    /**
     * Keeps only the position loader; the position id reaches this loader through setPositionId.
     */
    public void bindPositionLoader(AdPositionLoader positionLoader, String positionId) {
        this.positionLoader = positionLoader;
    }

    /**
     * Writes position, which getPositionId, getRequestPositionId, getAdPositionId and getPosition
     * read; positionId and its aliases keep the unit id from the constructor.
     */
    public void setPositionId(String positionId) {
        this.position = positionId;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public int getLoadPriority() {
        return 0;
    }

    public boolean isFilled() {
        return loadSucceeded;
    }

    public boolean isCacheable() {
        return false;
    }

    public String getSdkName() {
        return getSourceName();
    }

    public long getTimestamp() {
        return loadTime;
    }

    public void attach(AdLoaderChain chain) {
    }

    public boolean isRetained() {
        return false;
    }

    public AdPositionConfig getReportBean() {
        return stats;
    }

    /**
     * The style type changes nothing here; the call goes straight to showAd(Activity).
     */
    public void showAd(Activity activity, int styleType) {
        showAd(activity);
    }

    public boolean isHighPriority() {
        return false;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public boolean isFinished() {
        return loadFinished;
    }

    public AbstractLoader getSourceLoader() {
        return source;
    }

    public String getCacheKey() {
        return loaderKey;
    }

    public AdPositionConfig getSlot() {
        return stats;
    }

    public boolean isTimeLimited() {
        return false;
    }

    public void onLoadTimeout() {
    }

    public boolean isCancelled() {
        return false;
    }

    public String getUniqueId() {
        return null;
    }

    public boolean isConsumed() {
        return consumed;
    }

    public boolean isLoadFailed() {
        return loadFailed;
    }

    public AdPositionConfig getPriorityConfig() {
        return stats;
    }

    public String getAdPositionId() {
        return position;
    }

    public void setFallbackLoader(AdLoader fallbackLoader) {
        this.fallbackLoader = fallbackLoader;
    }

    public AdPositionLoader dispatchResult() {
        return positionLoader;
    }

    public boolean isLoaded2() {
        return loadSucceeded;
    }

    public void prepareForCache() {
    }

    public TextHolder2 getTextHolder() {
        return null;
    }

    public AdLoader getCacheLoader() {
        return this;
    }

    public boolean isInCache() {
        return false;
    }

    public String getPriceText() {
        return null;
    }

    public void markUsed() {
        used = true;
    }

    public double getPriorityPrice() {
        return 0;
    }

    public String getDebugName() {
        return null;
    }

    public String getDebugDetail() {
        return null;
    }

    public String toDebugString() {
        return null;
    }

    public void markCached() {
    }

    public int getTagId() {
        return 0;
    }

    public int getIndex() {
        return index;
    }

    public int getAdPosType() {
        return 0;
    }

    public boolean isBidOnly() {
        return false;
    }

    public String getBidId() {
        return null;
    }

    /**
     * Can clear used as well as set it; markUsed only sets it.
     */
    public void setUsed(boolean used) {
        this.used = used;
    }

    public int getLoaderType() {
        return 0;
    }

    public void beginSharing() {
    }

    public void incrementShareCount() {
    }

    public int getSourceAdType() {
        return 0;
    }

    /**
     * The reason is the code and the message joined by a colon; for example, code 3 with "timeout"
     * gives "3:timeout". recordFailure(int, String) builds it the same way.
     */
    public void onLoadError(int code, String message) {
        failLoad(code + ":" + message);
    }

    /**
     * Like the other no-argument failure methods, this passes on the stored failReason, so if none
     * was recorded the listener gets null; once failLoad has run for this load, the call does
     * nothing.
     */
    public void loadNext() {
        failLoad(failReason);
    }

    public String getPosition() {
        return position;
    }

    public String getPriceStatus() {
        return null;
    }

    public void setErrorMessage(String message) {
        this.failReason = message;
    }

    public void notifyFailed() {
        failLoad(failReason);
    }

    public void setEcpm(Double ecpm) {
        if (ecpm != null) {
            this.ecpm = ecpm;
        }
    }

    public String getLoadChain() {
        return null;
    }

    public void attachActivity(Activity activity) {
    }

    /**
     * Only stores the reason, as setFailReason, setErrorMessage and recordFailReason do; nothing
     * is reported until a failure method runs.
     */
    public void recordError(String reason) {
        this.failReason = reason;
    }

    public void handleLoadFailed() {
        failLoad(failReason);
    }

    /**
     * afterShow, finishShow and notifyShown only set shown; none of them reaches the listener.
     */
    public void afterShow() {
        shown = true;
    }

    public void reportFailure(String reason) {
        failLoad(reason);
    }

    public void handleFailure() {
        failLoad(failReason);
    }

    public void finishShow() {
        shown = true;
    }

    public Object getAdInfo() throws Throwable {
        return null;
    }

    public void loadNextAd() {
        failLoad(failReason);
    }

    public void updateEcpm(Double ecpm) {
        if (ecpm != null) {
            this.ecpm = ecpm;
        }
    }

    public void recordFailReason(String reason) {
        this.failReason = reason;
    }

    public void displayAd() {
    }

    public void notifyFailure() {
        failLoad(failReason);
    }

    public void recordFailure(int code, String message) {
        failLoad(code + ":" + message);
    }

    public AbstractLoader getLoader() {
        return source;
    }

    public String statusCodeForBidFail() {
        return null;
    }

    public java.util.HashMap mapBidInfo(AdLoader winner) {
        return null;
    }

    public String getAdParams() {
        return null;
    }

    public String getUserId() {
        return null;
    }

    public String extJsonInfo(boolean p0) {
        return null;
    }

    public String getParameters() {
        return null;
    }

    public boolean isFillSuccess() {
        return loadSucceeded;
    }

    public boolean isCacheSuccess() {
        return false;
    }

    public String getDescription() {
        return null;
    }

    /**
     * The object passed must also be an AdLoadController, or the cast throws ClassCastException at
     * run time; null is stored as null.
     */
    public void setController(CascadeAdLoader controller) {
        this.controller = (AdLoadController) (Object) controller;
    }

    public void markShowFailed(String reason) {
    }

    public String getRecordKey() {
        return loaderKey;
    }

    public void recycle() {
    }

    public void reportLoadFailure(String reason) {
        failLoad(reason);
    }

    public void finishLoad() {
        failLoad(failReason);
    }

    public boolean isBiddingMode() {
        return false;
    }

    public Object getExtraInfo() throws Throwable {
        return null;
    }

    public void setAdClassName(String className) {
    }

    public void recordFirstExtra(String extra) {
    }

    public void recordSecondExtra(String extra) {
    }

    public void recordThirdExtra(String extra) {
    }

    public void recordFourthExtra(String extra) {
    }

    public void recordFifthExtra(String extra) {
    }

    public Object getMediaExtra() throws Throwable {
        return null;
    }

    public void recordExtra(String extra) {
    }

    public void recordReportExtra(String reportExtra) {
    }

    public void prepareLoadFailure() {
        failLoad(failReason);
    }

    /**
     * Failure methods that take a reason pass it on; a null reason still falls back to the stored
     * failReason through markFailed.
     */
    public void onLoadFailed(String reason) {
        failLoad(reason);
    }

    /**
     * Computed from the current context, which copyFor may have replaced, whereas the appContext
     * field keeps the one from construction.
     */
    public Context getAppContext() {
        return context == null ? null : context.getApplicationContext();
    }

    public AdListener3 getRequestListener() {
        return listener;
    }

    public void setMessage(String message) {
    }

    public String getCustomData() {
        return null;
    }

    public boolean isBiddingEnabled() {
        return bidding;
    }

    public int getScenario() {
        return 0;
    }

    public AbstractLoader getSourceInfo() {
        return source;
    }

    public String createSessionTag() {
        return null;
    }

    public String getLoaderName() {
        return tag;
    }

    public void createRequestBuilder() {
    }

    public void notifyShown() {
        shown = true;
    }

    public String buildExtraInfo(boolean p0) {
        return null;
    }

    public void newRequestParametersBuilder() {
    }

    public String getStatusInfo() {
        return null;
    }

    public AbstractAdQueue getAdQueue() {
        return queue;
    }

    public boolean isShowLimited() {
        return false;
    }

    public boolean isPreload() {
        return false;
    }

    public void markUnavailable() {
    }

    public AdLoader getReadyLoader() {
        return this;
    }

    public void onLoadFailure() {
        failLoad(failReason);
    }

    public void onLoadError(String reason) {
        failLoad(reason);
    }

    public String buildMediaExtra() {
        return null;
    }

    public void showWithActivity(Activity activity) {
    }

    public void createAdNative() {
    }

    public double getWinPrice() {
        return getEcpm();
    }

    public String getExtraData() {
        return null;
    }

    public void onNotReady() {
        failLoad(failReason);
    }

    public void reportNotReady(String reason) {
        failLoad(reason);
    }

    public void markLoadFailed() {
        failLoad(failReason);
    }

    public void handleLoadError(String reason) {
        failLoad(reason);
    }

    public void handleLoadError() {
        failLoad(failReason);
    }

    public void handleLoadFailure() {
        failLoad(failReason);
    }

    /**
     * Goes down the failure path with the stored reason, so it reports a failure once per load
     * just as onLoadFailed does; closeAd does the same.
     */
    public void resetAd() {
        onLoadFailed();
    }

    public AbstractLoader getParams() {
        return source;
    }

    public void clearLoadState() {
    }

    public void onLoadFailed() {
        failLoad(failReason);
    }

    public AdSlotState getSlotState() {
        return slotState;
    }

    public void resetState() {
    }

    public void showAd() {
    }

    public void notifyFailure(String reason) {
        failLoad(reason);
    }

    public void showInActivity(Activity activity) {
    }

    public void showInternal() {
    }

    public void logEvent(String message) {
    }

    public void startLoad() {
    }

    /**
     * A play error also goes through failLoad, so after this load has already failed it is ignored
     * and its text does not replace failReason.
     */
    public void onPlayError(String reason) {
        failLoad(reason);
    }

    public void closeAd() {
        onLoadFailed();
    }

    public void recordFailure(String reason) {
        failLoad(reason);
    }

    public String getPosId() {
        return null;
    }

    public AdLoader getAdLoader() {
        return this;
    }

    public void finish() {
    }

    public void reportLoadError(String reason) {
        failLoad(reason);
    }

    public String getRequestParams() {
        return null;
    }

    public void applyResponseJson() {
    }

    public void attachDrawView(Activity activity) {
    }

    public void bidFailNotify(AdLoader winner) {
    }

    public void biddingFail(AdLoader winner) {
    }

    public void bindActivity(Activity activity) {
    }

    public void bindAdInfo() {
    }

    public boolean canLoad() {
        return false;
    }

    public boolean canShowAd() {
        return false;
    }

    public AdConfig3 createAdView(AdConfig3 adView) {
        return null;
    }

    public void destroyAd() {
    }

    public Object getAdJson() throws Throwable {
        return null;
    }

    public Object getAdObject() throws Throwable {
        return null;
    }

    public AdSourceType getAdSourceType() {
        return null;
    }

    public Object getBiddingInfo() throws Throwable {
        return null;
    }

    public Object getExtraInfo2() throws Throwable {
        return null;
    }

    public Object getJsonData() throws Throwable {
        return null;
    }

    public Object getMediaExtraInfo() throws Throwable {
        return null;
    }

    public Object getRawAdData() throws Throwable {
        return null;
    }

    public Object getRawData() throws Throwable {
        return null;
    }

    public Object getReportData() throws Throwable {
        return null;
    }

    public Object getReportJson() throws Throwable {
        return null;
    }

    public AdSourceType getResourceType() {
        return null;
    }

    public Object getResponseData() throws Throwable {
        return null;
    }

    public Object getResponseObject() throws Throwable {
        return null;
    }

    public AbstractLoader getSourceConfig() {
        return source;
    }

    public void handleBiddingLoss(AdLoader winner) {
    }

    public boolean hasActivity() {
        return false;
    }

    public boolean isAdReady() {
        return false;
    }

    public boolean isBiddingSupported() {
        return false;
    }

    public boolean isReadyToShow() {
        return false;
    }

    public boolean isSupported2() {
        return false;
    }

    public boolean isSupported3() {
        return false;
    }

    public boolean isSupported() {
        return false;
    }

    /**
     * Calls requestAd, which is empty here; load() reaches the SDK only through this pair of
     * methods.
     */
    public void loadAd() {
        requestAd();
    }

    public void notifyBidFailed(AdLoader winner) {
    }

    public void onActivityResumed(Activity activity) {
    }

    public void onBidLost(AdLoader winner) {
    }

    public void onBidWon(AdLoader competitor) {
    }

    public void onBiddingFailed(AdLoader winner) {
    }

    public void onDestroy() {
    }

    public void onResume() {
    }

    public void onShow(Activity activity) {
    }

    public void renderFeedView(Activity activity) {
    }

    public void reportAdExtras() {
    }

    public void reportAdInfo() {
    }

    public void reportBiddingFailure(AdLoader winner) {
    }

    public void reportBiddingFail(AdLoader winner) {
    }

    public void reportEvent(String eventName) {
    }

    public void requestAd() {
    }

    public void requestBiddingPrice() {
    }

    public void requestBid() {
    }

    public void requestFeedAd() {
    }

    public void requestTrackUrls() {
    }

    public Object resolveAdInfo() throws Throwable {
        return null;
    }

    public void resume() {
    }

    public void resume(Activity activity) {
    }

    /**
     * shown is set before show runs, so isReady is already false while the ad is being shown and
     * stays false if showing goes wrong.
     */
    public void showAd(Activity activity) {
        shown = true;
        show(activity);
    }

    /**
     * The steps run in this fixed order and all of them are empty in this class, so a subclass
     * that fills several gets the activity attached and bound before anything is rendered or
     * shown.
     */
    public void show(Activity activity) {
        attachActivity(activity);
        bindActivity(activity);
        onShow(activity);
        renderFeedView(activity);
        attachDrawView(activity);
        resume(activity);
        showInActivity(activity);
        showWithActivity(activity);
    }

    public void startBidding() {
    }

    public boolean supportsCache() {
        return false;
    }

    public boolean supportsPreload() {
        return false;
    }

    public TextHolder wrapCallback(TextHolder callback) {
        return null;
    }

    public AdConfig3 wrapListener(AdConfig3 listener) {
        return null;
    }

    public void onCached() {
    }

    public double getScore() {
        return getEcpm();
    }

    public void setCachePosition(int cachePosition) {
        this.cachePosition = cachePosition;
    }

    /** This loaded ad, handed to the position that shows it: its position loader, slot, unit and listener. */
    public AdLoader copyFor(Context context, AdPositionLoader positionLoader, AdSlotState slotState, String adUnitId,
                            AdEventListener listener) {
        // Returns this same object, changed, not a copy. A null context keeps the current one;
        // appContext and application are left as they were.
        if (context != null) {
            this.context = context;
            this.mContext = context;
        }
        // positionLoader and the slot fields are replaced even with null; slotId takes the new
        // unit id while positionId keeps the constructor's.
        this.positionLoader = positionLoader;
        this.slotState = slotState;
        this.adSlotState = slotState;
        this.slot = slotState;
        this.slotId = adUnitId;
        // A new listener is wrapped as in the constructor, so its load events still mark this
        // loader and its queue; a null listener keeps the old one. The failure flags are not reset
        // here.
        if (listener != null) {
            this.listener = track(listener);
            this.callback = this.listener;
            this.adListener = this.listener;
        }
        return this;
    }

    /** Ends a failed load: marks it, keeps the reason and tells the listener, once per load. */
    protected void failLoad(String reason) {
        // Worked path: failLoad("x") sets failNotified, marks the failure and calls the wrapper's
        // onAdFailed("x"), which sets failForwarded, skips marking again, forwards "x" and tells
        // the queue. A second failLoad in the same load returns here, and so does one made after
        // the SDK already called the wrapper's onAdFailed.
        if (failNotified) {
            return;
        }
        failNotified = true;
        markFailed(reason);
        // Sends failReason rather than reason, so failLoad(null) after setFailReason("y") reports
        // "y".
        if (listener != null) {
            listener.onAdFailed(failReason);
        }
    }

    private void markFailed(String reason) {
        // A null reason keeps the earlier one. loadSucceeded is not cleared, so a loader that
        // succeeded in an earlier load can be both loaded and failed.
        if (reason != null) {
            failReason = reason;
        }
        loading = false;
        loadFailed = true;
        loadFinished = true;
    }

    /**
     * Wraps the listener the loader was given: a load's end marks this loader (loaded or failed) and tells its
     * queue (AbstractAdQueue.onLoaded), then every event is handed on to the given listener as it came.
     */
    private AdListener3 track(AdListener3 given) {
        // A null listener stays null, and a listener that is already a LoaderListener is not
        // wrapped twice; the check matches a wrapper made by any loader, so a listener wrapped by
        // another loader keeps marking that loader.
        return given == null || given instanceof LoaderListener ? given : new LoaderListener(given);
    }

    /**
     * Always an AdEventListener, even when the given listener is only an AdListener3; the extended
     * events then fall back as the methods below show.
     */
    private final class LoaderListener implements AdEventListener {
        private final AdListener3 given;

        LoaderListener(AdListener3 given) {
            this.given = given;
        }

        /**
         * Null when the given listener lacks the extended interface; the extended methods below
         * then use the interface's default instead.
         */
        private AdEventListener events() {
            return given instanceof AdEventListener ? (AdEventListener) given : null;
        }

        @Override
        public void onAdLoaded() {
            // Flags are set before forwarding, so the given listener already sees isLoaded true;
            // loadFailed is cleared, and because this call is not guarded, a success after a
            // failure flips the loader back to loaded.
            loadSucceeded = true;
            loadSuccess = true;
            loadCompleted = true;
            loadFinished = true;
            loaded = true;
            canLoad = true;
            loading = false;
            loadFailed = false;
            given.onAdLoaded();
            // The queue hears of the load after the given listener has finished its own handling.
            if (queue != null) {
                queue.onLoaded(AdLoader.this);
            }
        }

        @Override
        public void onAdFailed(String message) {
            // Guarded per load: a second onAdFailed before prepareLoad runs again is dropped
            // entirely, message included.
            if (failForwarded) {
                return;
            }
            failForwarded = true;
            // True here only when the SDK called the wrapper directly; after failLoad the failure
            // is already marked and the first reason is kept.
            if (!failNotified) {
                failNotified = true;
                markFailed(message);
            }
            given.onAdFailed(message);
            // Failure reaches the queue through the same onLoaded call as success; loadFailed and
            // loadSucceeded show which of the two it was.
            if (queue != null) {
                queue.onLoaded(AdLoader.this);
            }
        }

        @Override
        public void onAdRequest() {
            // From here on, events with no load meaning are forwarded unchanged and do not touch
            // this loader's flags.
            given.onAdRequest();
        }

        @Override
        public void onAdPrepare() {
            given.onAdPrepare();
        }

        @Override
        public void onAdErrorDefault() {
            given.onAdErrorDefault();
        }

        @Override
        public void onAdShow() {
            given.onAdShow();
        }

        @Override
        public void onAdShowFailed() {
            given.onAdShowFailed();
        }

        @Override
        public void onAdStart() {
            given.onAdStart();
        }

        @Override
        public void onAdClicked() {
            given.onAdClicked();
        }

        @Override
        public void onAdClosed() {
            given.onAdClosed();
        }

        @Override
        public void onAdDismissed() {
            given.onAdDismissed();
        }

        @Override
        public void onAdComplete() {
            given.onAdComplete();
        }

        @Override
        public void onSkippedVideo() {
            given.onSkippedVideo();
        }

        @Override
        public void onAdReward() {
            given.onAdReward();
        }

        @Override
        public void onAdEvent() {
            given.onAdEvent();
        }

        @Override
        public void onAdError() {
            given.onAdError();
        }

        @Override
        public void onAdShown() {
            given.onAdShown();
        }

        @Override
        public void onAdShowed() {
            given.onAdShowed();
        }

        @Override
        public void onShow() {
            given.onShow();
        }

        @Override
        public void onAdExposed() {
            given.onAdExposed();
        }

        @Override
        public void onAdExposure() {
            given.onAdExposure();
        }

        @Override
        public void onExposed() {
            given.onExposed();
        }

        @Override
        public void onPlayStart() {
            given.onPlayStart();
        }

        @Override
        public void onAdClose() {
            given.onAdClose();
        }

        @Override
        public void onDismiss() {
            given.onDismiss();
        }

        @Override
        public void onRewardVideoClosed() {
            given.onRewardVideoClosed();
        }

        @Override
        public void beforeAdClosed() {
            given.beforeAdClosed();
        }

        @Override
        public void onAdClosing() {
            given.onAdClosing();
        }

        @Override
        public void onBeforeClose() {
            given.onBeforeClose();
        }

        @Override
        public void onCloseNotify() {
            given.onCloseNotify();
        }

        @Override
        public void onVideoComplete() {
            given.onVideoComplete();
        }

        @Override
        public void onVideoFinish() {
            given.onVideoFinish();
        }

        @Override
        public void onVideoFinished() {
            given.onVideoFinished();
        }

        @Override
        public void onPlayCompletion() {
            given.onPlayCompletion();
        }

        @Override
        public void onPlayEnd() {
            given.onPlayEnd();
        }

        @Override
        public void onRewardFinish() {
            given.onRewardFinish();
        }

        @Override
        public void onReward() {
            given.onReward();
        }

        @Override
        public void onRewardGranted() {
            given.onRewardGranted();
        }

        @Override
        public void onAdPresent() {
            given.onAdPresent();
        }

        @Override
        public void notifyShow() {
            given.notifyShow();
        }

        @Override
        public void onExposure() {
            given.onExposure();
        }

        @Override
        public void notifyClose() {
            given.notifyClose();
        }

        @Override
        public void close() {
            given.close();
        }

        @Override
        public void onCallbackClose() {
            given.onCallbackClose();
        }

        @Override
        public void notifyComplete() {
            given.notifyComplete();
        }

        @Override
        public void notifyVideoComplete() {
            given.notifyVideoComplete();
        }

        @Override
        public void onVideoEnd() {
            given.onVideoEnd();
        }

        @Override
        public void onAdTick() {
            given.onAdTick();
        }

        @Override
        public void onAdError(CodeMessage error) {
            // Extended events go to the given listener only if it implements AdEventListener.
            AdEventListener events = events();
            if (events != null) {
                events.onAdError(error);
            } else {
                // Unlike the others, this fallback calls the given listener's no-argument
                // onAdError rather than the interface default, so a plain AdListener3 still hears
                // of the error.
                given.onAdError();
            }
        }

        @Override
        public void onAdErrorReport(CodeMessage error) {
            AdEventListener events = events();
            if (events != null) {
                events.onAdErrorReport(error);
            } else {
                // Without an AdEventListener, the interface's default body runs on this wrapper.
                AdEventListener.super.onAdErrorReport(error);
            }
        }

        @Override
        public void onAdMetaUpdate(AdEvent event) {
            AdEventListener events = events();
            if (events != null) {
                events.onAdMetaUpdate(event);
            } else {
                AdEventListener.super.onAdMetaUpdate(event);
            }
        }

        @Override
        public void onAdRendered(Object view) {
            AdEventListener events = events();
            if (events != null) {
                events.onAdRendered(view);
            } else {
                AdEventListener.super.onAdRendered(view);
            }
        }

        @Override
        public void onAdVisibilityChanged() {
            AdEventListener events = events();
            if (events != null) {
                events.onAdVisibilityChanged();
            } else {
                AdEventListener.super.onAdVisibilityChanged();
            }
        }

        @Override
        public void onFocusChanged() {
            AdEventListener events = events();
            if (events != null) {
                events.onFocusChanged();
            } else {
                AdEventListener.super.onFocusChanged();
            }
        }

        @Override
        public void onError(CodeMessage error) {
            AdEventListener events = events();
            if (events != null) {
                events.onError(error);
            } else {
                AdEventListener.super.onError(error);
            }
        }

        @Override
        public void onAdLoadError(CodeMessage error) {
            AdEventListener events = events();
            if (events != null) {
                events.onAdLoadError(error);
            } else {
                AdEventListener.super.onAdLoadError(error);
            }
        }

        @Override
        public void onLoadError(CodeMessage error) {
            AdEventListener events = events();
            if (events != null) {
                events.onLoadError(error);
            } else {
                AdEventListener.super.onLoadError(error);
            }
        }

        @Override
        public void onAdShowFailed(CodeMessage error) {
            AdEventListener events = events();
            if (events != null) {
                events.onAdShowFailed(error);
            } else {
                AdEventListener.super.onAdShowFailed(error);
            }
        }

        @Override
        public void onShowError(CodeMessage error) {
            AdEventListener events = events();
            if (events != null) {
                events.onShowError(error);
            } else {
                AdEventListener.super.onShowError(error);
            }
        }

        @Override
        public void onRewardError(CodeMessage error) {
            AdEventListener events = events();
            if (events != null) {
                events.onRewardError(error);
            } else {
                AdEventListener.super.onRewardError(error);
            }
        }

        /**
         * onAdEvent(CodeMessage), onEvent and onAdEvent(AdEvent) are separate callbacks; each is
         * forwarded only to the same-named method.
         */
        @Override
        public void onAdEvent(CodeMessage error) {
            AdEventListener events = events();
            if (events != null) {
                events.onAdEvent(error);
            } else {
                AdEventListener.super.onAdEvent(error);
            }
        }

        @Override
        public void onEvent(AdEvent event) {
            AdEventListener events = events();
            if (events != null) {
                events.onEvent(event);
            } else {
                AdEventListener.super.onEvent(event);
            }
        }

        @Override
        public void onAdEvent(AdEvent event) {
            AdEventListener events = events();
            if (events != null) {
                events.onAdEvent(event);
            } else {
                AdEventListener.super.onAdEvent(event);
            }
        }

        /**
         * Unlike onAdComplete above, which every AdListener3 receives, this one reaches only an
         * AdEventListener.
         */
        @Override
        public void onAdCompleted() {
            AdEventListener events = events();
            if (events != null) {
                events.onAdCompleted();
            } else {
                AdEventListener.super.onAdCompleted();
            }
        }

        @Override
        public void onAdImpression() {
            AdEventListener events = events();
            if (events != null) {
                events.onAdImpression();
            } else {
                AdEventListener.super.onAdImpression();
            }
        }

        @Override
        public void onAdOpened() {
            AdEventListener events = events();
            if (events != null) {
                events.onAdOpened();
            } else {
                AdEventListener.super.onAdOpened();
            }
        }

        /**
         * The source info reaches only an AdEventListener; a plain AdListener3 gets no onAdClosed
         * call from this overload.
         */
        @Override
        public void onAdClosed(AdSourceInfo source) {
            AdEventListener events = events();
            if (events != null) {
                events.onAdClosed(source);
            } else {
                AdEventListener.super.onAdClosed(source);
            }
        }
    }
}
