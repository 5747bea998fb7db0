/*
 * Builds the load pipeline for one ad position from its PositionConfigBean. Each config item
 * becomes an AdLoader through a platform source lookup and two factories, is screened by a debug
 * platform check, an eCPM comparison, three filter levels and a daily show cap, and is then
 * attached either to a single master loader or to a chain of priority queues. loadAds drives this
 * in two passes: bid configs first go into a lazily created BiddingAdLoader or CascadeAdLoader,
 * then waterfall configs go through loadSingleAd into AbstractAdQueue nodes grouped by consecutive
 * equal priority. The request's bidding flag picks which master loader and which queue classes are
 * used, while autoStrategy or the bid strategy collapse the waterfall into one empty queue.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;

/**
 * Holds only static entry points and nested helper types with no fields, so each loadAds call
 * builds its pipeline from scratch and calls share no state through this class.
 */
public class AdChainBuilder {

    /**
     * Outcome of loadSingleAd: loader is set only on the success path, message carries the reason
     * on every early return, and skipped is true only when the debug platform filter rejected the
     * item.
     */
    public static final class LoadResult {
        public String message;
        /**
         * Lets loadAds tell a debug-filter rejection apart from other drops; it ORs this into its
         * friction flag, which decides whether a toast is shown.
         */
        public boolean skipped;
        public AdLoader loader;
    }

    /**
     * Input bundle read by loadAds, which forwards the same instance to loadSingleAd for every
     * waterfall item, so all loaders built in one call share its context, listener, timeout and
     * strategy config.
     */
    public static final class AdRequestParams {
        public Context context;
        public String scene;
        /**
         * Handed to every created AdLoader through setListener and also stored in the Settings5
         * tracker shared by the master loaders and queues.
         */
        public TextHolder2 listener;
        /**
         * Passed to createAdLoader as its first argument, so it becomes each loader's position id
         * and its statistics' position id; it is also the Settings5 title.
         */
        public String positionName;
        /**
         * Selects BiddingAdLoader or CascadeAdLoader as master loader and the bidding variant of
         * each queue class; when true, loaders whose supportsBidding is false are dropped.
         */
        public boolean bidding;
        public PositionConfigBean positionConfig;
        /**
         * Applied to each loader through setTimeout and stored as the tracker stamp.
         */
        public long timeout;
        /**
         * Source of the position id, the composite listener, the slot stats and the eCPM filter
         * settings read by both load methods.
         */
        public AdPositionLoader strategyConfig;
    }

    /**
     * Builds and screens one waterfall loader. The checks run in a fixed order: debug filter, eCPM
     * against the pool top, loader creation, bidding support, three filter levels, daily show cap.
     * The first one that fails returns a result with no loader, so later checks and their
     * statistics events do not run for that item.
     */
    public static LoadResult loadSingleAd(AdRequestParams request, PositionConfigBean.PositionConfigItem item, AdConfig4.AdExpireConfig adTypeConfig, @Nullable AdConfigFilter filter) {
        long startTime = System.currentTimeMillis();
        LoadResult result = new LoadResult();
        String string = request.positionName;
        boolean bidding = request.bidding;
        Context context = request.context;
        PositionConfigBean positionConfig = request.positionConfig;
        AdPositionLoader strategyConfig = request.strategyConfig;
        String positionId = strategyConfig.getPositionId();
        CompositeAdListener listenerManager = strategyConfig.getListener();
        AdSlotState slotCallback = strategyConfig.getStats();
        TextHolder2 listener = request.listener;
        long timeout = request.timeout;

        // adType is stamped onto the loader inside createAdLoader, while consecutiveCount reaches
        // the statistics only after every check has passed.
        int type = adTypeConfig.adType;
        int consecutiveCount = adTypeConfig.consecutiveCount;

        // A null filter, which loadAds passes outside debug builds, skips this check; a true
        // answer marks the item skipped and no loader is created.
        if (null != filter && filter.isAdPlatformAllowed(item)) {
            result.skipped = true;
            result.message = StringDecoder2.decode(new byte[]{},
                    new byte[]{});
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1712557303175L) {
                System.out.println(endTime + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
            return result;
        }
        //这里判断一下广告单条排名是否大于等于池中的第一名，如果是直接跳过
        Double adEcpm = item.getThirdEcpm();
        // All three of the flag, the top eCPM and the item eCPM must be present, otherwise the
        // item goes on. A tie counts as not better: with top 12.0, an item at 12.0 or 10.5 returns
        // early while an item at 12.5 continues.
        if (strategyConfig.isEcpmFilterEnabled() && null != strategyConfig.getTopEcpm() && null != adEcpm) {
            if (strategyConfig.getTopEcpm() >= adEcpm) {
                // This early return leaves skipped false, so loadAds does not count it toward the
                // debug toast.
                result.message = StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + item.getAdId() + StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + adEcpm + StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + strategyConfig.getTopEcpm() + StringDecoder2.decode(new byte[]{}, new byte[]{});
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1712557303175L) {
                    System.out.println(endTime + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
                return result;
            }
        }

        // createAdLoader returns null both when no source is registered for the platform and when
        // the factories yield only the default reporter; each case has already logged its own
        // statistics event.
        AdLoader adLoader = createAdLoader(string, context, item, listenerManager, slotCallback, listener, timeout, positionId, strategyConfig, type);
        if (null == adLoader) {
            result.message = StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + item.getAdPlatform();
            AppLogger.error(null, result.message);
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1712557303175L) {
                System.out.println(endTime + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
            return result;
        }
        adLoader.setPositionConfig(positionConfig);
        // Only in bidding mode does a loader that cannot bid disqualify the item; it is switched
        // to non-bidding and event 508 is logged on its statistics before returning without a
        // loader.
        if (bidding) {
            if (false == adLoader.supportsBidding()) {
                adLoader.setBidding(false);
                EventReporter5.logEvent(adLoader.getStatistics(), 508,
                        StringDecoder2.decode(new byte[]{},
                                new byte[]{}));
                result.message = StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + item.getAdPlatform();
                AppLogger.error(null, result.message);
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1712557303175L) {
                    System.out.println(endTime + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
                return result;
            }
        }

        AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), item.getAdId());

        //这里对广告的配置信息进行筛选判断
        AdFilter filterProxy = new AdFilter();
        //1级过滤
        if (filterProxy.isBlockedAtLevelOne(item)) {
            // The number passed to uploadEvent is the stage that dropped the item: 1, 2 or 3 for
            // the filter levels here and 4 for the show cap further down.
            EventReporter5.uploadEvent(adLoader.getStatistics(), 1);
            AppLogger.info(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            AppLogger.info(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            result.message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1712557303175L) {
                System.out.println(endTime + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
            return result;
        }
        //2级过滤
        if (filterProxy.isBlockedAtLevelTwo(item)) {
            // Second stage, reached only when the first did not block; it reports level 2 and
            // returns with no loader.
            EventReporter5.uploadEvent(adLoader.getStatistics(), 2);
            AppLogger.info(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            AppLogger.info(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            result.message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1712557303175L) {
                System.out.println(endTime + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
            return result;
        }
        //3级过滤
        if (filterProxy.isBlockedAtLevelThree(item)) {
            // Third stage; a block here also returns before the show-count logic touches the
            // loader's check flag.
            EventReporter5.uploadEvent(adLoader.getStatistics(), 3);
            AppLogger.info(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            AppLogger.info(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            result.message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1712557303175L) {
                System.out.println(endTime + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
            return result;
        }

        //这里的逻辑主要用来判断单日广告加载达到设置的广告展示次数，就不在加载掉
        adLoader.setCheckShowCount(false);
        // The show-count flag starts false and is turned on only when a record key exists, a limit
        // is configured, the item eCPM is known and is at least the limit; every other path leaves
        // the loader without a show-count check.
        AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        String recordShowCountKey = item.getRecordShowCountKey();
        // Without a record key no shows can be counted, so the item passes uncapped.
        if (null == recordShowCountKey) {
            AppLogger.info(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        } else {
            AppLogger.info(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + recordShowCountKey);
            int ecpmLimit = positionConfig.getEcpmLimit();
            AppLogger.info(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + ecpmLimit);
            // Integer.MAX_VALUE as the eCPM limit disables the cap for this position.
            if (ecpmLimit == Integer.MAX_VALUE) {
                AppLogger.info(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            } else {
                AppLogger.info(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
                AppLogger.info(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + adEcpm);
                // An unknown item eCPM cannot be compared with the limit, so the cap is not
                // applied.
                if (null == adEcpm) {
                    AppLogger.info(StringDecoder2.decode(new byte[]{},
                            new byte[]{}), StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                } else {
                    // Only items paying at least the limit are capped. With limit 50, eCPM 60,
                    // maxShowCount 3 and a stored count of 3, the call returns with no loader; a
                    // count of 2 keeps the loader with the check enabled.
                    if (adEcpm >= ecpmLimit) {
                        AppLogger.info(StringDecoder2.decode(new byte[]{},
                                new byte[]{}), StringDecoder2.decode(new byte[]{},
                                new byte[]{}));
                        int maxShowCount = item.getMaxShowCount();
                        AppLogger.info(StringDecoder2.decode(new byte[]{},
                                new byte[]{}), StringDecoder2.decode(new byte[]{},
                                new byte[]{}) + maxShowCount);
                        // The count comes from the shared AdEventCounter singleton under the
                        // item's record key, so every loader using the same key sees the same
                        // daily total.
                        int count = AdEventCounter.getInstance().getCount(recordShowCountKey);
                        AppLogger.info(StringDecoder2.decode(new byte[]{},
                                new byte[]{}), StringDecoder2.decode(new byte[]{},
                                new byte[]{}) + count);
                        // Set before comparing the count, so a loader that passes the cap still
                        // carries the flag for later show checks.
                        adLoader.setCheckShowCount(true);
                        if (count >= maxShowCount) {
                            EventReporter5.uploadEvent(adLoader.getStatistics(), 4);
                            AppLogger.info(StringDecoder2.decode(new byte[]{},
                                    new byte[]{}), StringDecoder2.decode(new byte[]{},
                                    new byte[]{}));
                            AppLogger.info(StringDecoder2.decode(new byte[]{},
                                    new byte[]{}), StringDecoder2.decode(new byte[]{},
                                    new byte[]{}));
                            AppLogger.info(StringDecoder2.decode(new byte[]{},
                                    new byte[]{}), StringDecoder2.decode(new byte[]{},
                                    new byte[]{}));
                            AppLogger.info(StringDecoder2.decode(new byte[]{},
                                    new byte[]{}), StringDecoder2.decode(new byte[]{},
                                    new byte[]{}));
                            result.message = StringDecoder2.decode(new byte[]{},
                                    new byte[]{});
                            long endTime = System.currentTimeMillis() - startTime;
                            if (endTime > 1712557303175L) {
                                System.out.println(endTime + StringDecoder2.decode(new byte[]{},
                                        new byte[]{}));
                            }
                            return result;
                        }
                    } else {
                        AppLogger.info(StringDecoder2.decode(new byte[]{},
                                new byte[]{}), StringDecoder2.decode(new byte[]{},
                                new byte[]{}));
                        AppLogger.info(StringDecoder2.decode(new byte[]{},
                                new byte[]{}), StringDecoder2.decode(new byte[]{},
                                new byte[]{}));
                    }
                }
            }
        }

        AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{},
                new byte[]{}));
        AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Only a loader that passed every check receives the group's consecutive count on its
        // statistics.
        adLoader.getStatistics().setConsecutiveCount(consecutiveCount);

        // Setting loader is the success signal; callers test it for null rather than reading
        // message.
        result.loader = adLoader;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303175L) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * Three-stage screen created fresh for each item by both load methods; each stage writes log
     * entries and, on every path shown, returns false.
     */
    public static final class AdFilter {

        /**
         * Logs one entry and returns false for any item.
         */
        public boolean isBlockedAtLevelThree(PositionConfigBean.PositionConfigItem item) {
            long startTime = System.currentTimeMillis();
            AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1712557303174L) {
                System.out.println(endTime + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }

        /**
         * Compares the item's platform with one decoded name, so a null platform throws
         * NullPointerException here. The match only adds a log entry; both branches return false.
         */
        public boolean isBlockedAtLevelOne(PositionConfigBean.PositionConfigItem item) {
            long startTime = System.currentTimeMillis();
            AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            if (item.getAdPlatform().equals(StringDecoder2.decode(new byte[]{},
                    new byte[]{}))) {
                AppLogger.info(
                        StringDecoder2.decode(new byte[]{},
                                new byte[]{}),
                        StringDecoder2.decode(new byte[]{},
                                new byte[]{}));
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1712557303174L) {
                    System.out.println(endTime + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
                return false;
            }
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1712557303174L) {
                System.out.println(endTime + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }

        /**
         * The platform comparison only decides whether an extra log entry is written; the result
         * is false on both paths, and a null platform throws NullPointerException.
         */
        public boolean isBlockedAtLevelTwo(PositionConfigBean.PositionConfigItem item) {
            long startTime = System.currentTimeMillis();
            AppLogger.info(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            String adPlatform = item.getAdPlatform();
            int adPositionType = item.getAdPositionType();
            if (adPlatform.equals(StringDecoder2.decode(new byte[]{},
                    new byte[]{}))) {
                AppLogger.info(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1712557303174L) {
                    System.out.println(endTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1712557303174L) {
                System.out.println(endTime + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }

        /**
         * Private constructor, so filters are only created inside AdChainBuilder, one per screened
         * item.
         */
        private AdFilter() {
        }
    }

    /**
     * The bid pass must run before the waterfall pass because every queue built in the second loop
     * registers the master loader created in the first as observer. Returns the master loader when
     * one exists, else the first queue, else null.
     */
    public static AbstractAdQueue loadAds(AdRequestParams request) {
        long startTime = System.currentTimeMillis();
        String string = request.positionName;
        boolean bidding = request.bidding;
        Context context = request.context;
        PositionConfigBean positionConfig = request.positionConfig;
        AdPositionLoader strategyConfig = request.strategyConfig;
        String positionId = strategyConfig.getPositionId();
        String scene = request.scene;
        CompositeAdListener listenerManager = strategyConfig.getListener();
        AdSlotState slotCallback = strategyConfig.getStats();
        TextHolder2 listener = request.listener;
        long timeout = request.timeout;

        //通过position获取当前广告处于一种什么类型的状态
        int autoStrategyType = positionConfig.getAutoStrategyType();
        boolean autoStrategy = positionConfig.isAutoStrategy();
        // The bid strategy is used only with a non-empty bid config list from a freshly fetched
        // config; bidStrategy true with three bid configs loaded from cache still gives
        // useBidStrategy false.
        boolean bidStrategy = positionConfig.isBidStrategy();
        //这里会去判断此点位是否启用竞价策略
        boolean useBidStrategy = bidStrategy && null != positionConfig.getBidConfigs()
                && positionConfig.getBidConfigs().size() > 0
                && !positionConfig.isConfigFromCache();

        // Warns only when logging is on and a requested bid strategy was rejected; the message
        // depends on whether the cached config or the missing bid configs caused it.
        if (AppLogger.isEnabled() && bidStrategy && !useBidStrategy) {
            if (positionConfig.isConfigFromCache()) {
                AppLogger.warn(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + positionId + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLogger.warn(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + positionId + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
        }

        String autoStrategyId = positionConfig.getAutoStrategyId();
        // Collects waterfall loaders through bindLoader and hands them to the master loader at the
        // end, but only when autoStrategy is off.
        LoaderTagger tagBuilder = new LoaderTagger(positionId);

        int adPositionType = positionConfig.getAdPositionType();
        // The position type picks the group whose adType and consecutiveCount are shared by every
        // loader and queue built below.
        AdConfig4.AdExpireConfig adGroup = AdConfigManager2.getInstance().getAdGroup(adPositionType);
        int type = adGroup.adType;
        int consecutiveCount = adGroup.consecutiveCount;

        ArrayList<PositionConfigBean.PositionConfigItem> bidConfigs = positionConfig.getBidConfigs();
        // Null lists are replaced by empty ones so both loops can run without null checks.
        if (null == bidConfigs) {
            bidConfigs = new ArrayList<>();
        }
        ArrayList<PositionConfigBean.PositionConfigItem> adConfig = positionConfig.getAdConfig();
        if (null == adConfig) {
            adConfig = new ArrayList<>();
        }
        // With the bid strategy the waterfall is replaced by one blank item, so the second loop
        // runs once and opens a single queue without loading any ad from adConfig.
        if (useBidStrategy) {
            adConfig = new ArrayList<>();
            adConfig.add(new PositionConfigBean.PositionConfigItem());
        }

        // The platform checker exists only in debug builds; in release it stays null, so this
        // check rejects nothing and no item is marked skipped.
        AdConfigFilter positionFilter = null;
        //判断当前应用环境，如果不是线上环境就执行
        if (AppSdk.isDebug()) {
            //创建一个广告点位的检测器
            positionFilter = new AdPlatformChecker();
        }

        // One tracker carrying the listener and timeout is shared by every Settings5 built in this
        // call.
        Settings5.Tracker tracker = new Settings5.Tracker();
        tracker.setHandle(listener);
        tracker.setStamp(timeout);

        // Both master loaders are created lazily by the first qualifying bid item, so either may
        // stay null; within one call only the one matching the bidding flag can be created.
        BiddingAdLoader bidAdLoader = null;
        CascadeAdLoader onceAdLoader = null;
        //记录是否有广告位被检测器拦截
        boolean friction = false;
        //获得广告的广告渠道，然后创建出广告加载器
        for (PositionConfigBean.PositionConfigItem item : bidConfigs) {
            //通过检测器已创建完成，在这里判断当前这个广告点位是不是已被屏蔽
            if (null != positionFilter) {
                // A true answer drops the item and records friction for the debug toast.
                if (positionFilter.isAdPlatformAllowed(item)) {
                    friction = true;
                    continue;
                }
            }
            //将广告点位与渠道信息封装成一个对象，用于在底层创建广告加载器
            AdLoader adapter = createAdLoader(string, context, item, listenerManager, slotCallback, listener, timeout, positionId, strategyConfig, type);
            // Unlike the waterfall path, a bid item whose loader cannot be created is only logged
            // and skipped; no LoadResult is involved.
            if (null == adapter) {
                String adPlatform = item.getAdPlatform();
                AppLogger.error(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adPlatform);
                AppLogger.error(null, adPlatform + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                continue;
            }
            adapter.setPositionConfig(positionConfig);

            AppLogger.info(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            AppLogger.info(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    item.getAdId());

            //这里对广告的配置信息进行筛选判断
            AdFilter filterProxy = new AdFilter();

            //1级过滤
            if (filterProxy.isBlockedAtLevelOne(item)) {
                // Same three-level screen and event codes as loadSingleAd, but a block here drops
                // only this bid item and the loop moves on.
                EventReporter5.uploadEvent(adapter.getStatistics(), 1);
                AppLogger.info(StringDecoder2.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder2.decode(new byte[]{},
                                new byte[]{}));
                AppLogger.info(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
                continue;
            }
            //2级过滤
            if (filterProxy.isBlockedAtLevelTwo(item)) {
                EventReporter5.uploadEvent(adapter.getStatistics(), 2);
                AppLogger.info(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
                AppLogger.info(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
                continue;
            }
            //3级过滤
            if (filterProxy.isBlockedAtLevelThree(item)) {
                EventReporter5.uploadEvent(adapter.getStatistics(), 3);
                AppLogger.info(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
                AppLogger.info(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
                continue;
            }
            AppLogger.info(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            AppLogger.info(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), StringDecoder2.decode(new byte[]{},
                    new byte[]{}));

            //这里会根据策略不同为广告点位设置一系列的数据
            if (adapter.isBidAd()) {
                //准备与设置一些必要的广告数据，广告的属性等
                Settings5 settings = new Settings5();
                // Settings are rebuilt for each bid adapter, but only the instance built while the
                // master loader is still null reaches a constructor; later ones are dropped.
                // Adapters whose isBidAd is false reach no loader in this pass.
                settings.setCredential(strategyConfig);
                settings.setPriority(0);
                settings.setDescription(positionId);
                settings.setCode(scene);
                settings.setBody(listenerManager);
                settings.setContext(context);
                settings.setProfile(slotCallback);
                settings.setKey(positionConfig.getStgId());
                settings.setCount(adPositionType);
                settings.setTitle(string);
                settings.setIndex(positionConfig.getFillAdTargetNum());
                settings.setTracker(tracker);
                settings.setActive(autoStrategy);
                settings.setVersion(autoStrategyType);
                settings.setLabel(autoStrategyId);
                settings.setEnabled(bidStrategy);

                // Bidding support is checked only in bidding mode; the cascade branch accepts
                // adapters regardless of supportsBidding.
                if (bidding) {
                    if (false == adapter.supportsBidding()) {
                        adapter.setBidding(false);
                        EventReporter5.logEvent(adapter.getStatistics(),
                                508,
                                StringDecoder2.decode(new byte[]{},
                                        new byte[]{}));
                        AppLogger.error(null,
                                StringDecoder2.decode(new byte[]{}, new byte[]{}) + item.getAdPlatform());
                        continue;
                    }
                    //判断当前广告策略引擎是否被创建出来了，如果没有创建就进行创建后再进行添加
                    if (null == bidAdLoader) {
                        //创建一个新的广告引擎然后再执行初始化操作
                        bidAdLoader = new BiddingAdLoader(settings);
                        // The strategy object, chosen by the same flags as the queue classes,
                        // becomes the loader's status listener right after construction and before
                        // any adapter is added.
                        bidAdLoader.setConsecutiveCount(consecutiveCount);
                        //通过广告加载器来创建一个广告加载的执行策略对象
                        AdLoadAction2 task = createStrategy(bidAdLoader, autoStrategy, useBidStrategy);
                        //利用这个执行策略对象对广告加载器进行初始化
                        bidAdLoader.setStatusListener(task);
                    }
                    //将广告加载器添加到广告处理器里去
                    bidAdLoader.addLoader(adapter);
                    // Each adapter's statistics read the consecutive count back from the master
                    // loader right after it was set, so both hold the same value.
                    adapter.getStatistics().setConsecutiveCount(bidAdLoader.getConsecutiveCount());
                } else {
                    //判断当前广告策略引擎是否被创建出来了，如果没有创建就进行创建后再进行添加
                    if (null == onceAdLoader) {
                        //创建一个新的广告引擎然后再执行初始化操作
                        onceAdLoader = new CascadeAdLoader(settings);
                        // Cascade counterpart of the bidding setup: same lazy creation, same
                        // consecutive count and same strategy selection.
                        onceAdLoader.setConsecutiveCount(consecutiveCount);
                        //通过广告加载器来创建一个广告加载的执行策略对象
                        AdLoadAction2 task = createStrategy(onceAdLoader, autoStrategy, useBidStrategy);
                        //利用这个执行策略对象对广告加载器进行初始化
                        onceAdLoader.setStatusListener(task);
                    }
                    //将广告加载器添加到广告处理器里去
                    onceAdLoader.addLoader(adapter);
                    adapter.getStatistics().setConsecutiveCount(onceAdLoader.getConsecutiveCount());
                }
            }
        }
        // Priority of the queue opened last; it starts at -1 so that the first item with any other
        // priority opens the first queue.
        int priority = -1;
        //通过点位的配置来创建出一些列用于处理广告加载的处理器，根据不同的配置
        //将会创建出不同的广告处理器
        AbstractAdQueue fetcher = null;
        // fetcher is the first queue of the chain and is set only once; head is the most recent
        // queue, which the next new queue is linked to and which receives loaders.
        AbstractAdQueue head = null;
        //获得广告的所有渠道信息，然后通过广告建立链式加载器
        for (PositionConfigBean.PositionConfigItem item : adConfig) {
            // In auto or bid strategy mode no ad is loaded per item and the priority is forced to
            // 1, so only the first iteration opens a queue and that queue receives no loaders.
            boolean flag1 = autoStrategy || useBidStrategy;
            AdLoader loader;
            boolean isPriority = flag1;
            if (isPriority) {
                loader = null;
            } else {
                // Outside those modes each item is screened through loadSingleAd with the debug
                // filter; a rejected item opens no queue because the loop continues before the
                // priority check.
                LoadResult result = loadSingleAd(request, item, adGroup, positionFilter);
                friction |= result.skipped;
                loader = result.loader;
                if (null == loader) {
                    continue;
                }
                // Only loaders that passed every check are bound to the tagger.
                tagBuilder.bindLoader(loader);
            }
            //获得广告的广告位的曝光优先级信息后，然后通过广告建立链式加载器
            int fetcherPriority = item.getPriorityS();
            if (isPriority) {
                //设置默认的优先级属性
                fetcherPriority = 1;
            }
            // Only consecutive items with equal priority share a queue; priorities 1, 1, 2, 1 give
            // three queues holding two, one and one loaders, because only the last opened priority
            // is compared.
            if (priority != fetcherPriority) {
                //准备与设置一些必要的广告数据，广告的属性等
                Settings5 settings = new Settings5();
                settings.setCredential(strategyConfig);
                settings.setPriority(fetcherPriority);
                settings.setDescription(positionId);
                settings.setCode(scene);
                settings.setBody(listenerManager);
                settings.setContext(context);
                settings.setProfile(slotCallback);
                settings.setKey(positionConfig.getStgId());

                settings.setTitle(string);
                settings.setTracker(tracker);
                settings.setCount(adPositionType);
                settings.setIndex(positionConfig.getFillAdTargetNum());
                settings.setTracker(tracker);
                settings.setActive(autoStrategy);
                settings.setVersion(autoStrategyType);
                settings.setLabel(autoStrategyId);
                settings.setEnabled(bidStrategy);

                AbstractAdQueue nextFetcher;
                // autoStrategy takes precedence over the bid strategy, and each branch has a
                // bidding and a non-bidding class; only the two strategy branches pass the
                // position config to their queue.
                if (autoStrategy) {
                    //针对2种情况进行处理，如果是竞价就创建一个默认的广告加载器数据构造器
                    if (bidding) {
                        nextFetcher = new AdLoaderWrapper(settings, positionConfig);
                    } else {
                        //创建用于维持广告数据的广告管理器，广告管理器被用了装载广告的渠道信息
                        nextFetcher = new AdChainLoader(settings, positionConfig);
                    }
                } else if (useBidStrategy) {
                    //创建用于维持广告数据的广告管理器，广告管理器被用了装载广告的渠道信息
                    //针对2种情况进行处理，如果是竞价就创建一个默认的广告加载器数据构造器
                    if (bidding) {
                        nextFetcher = new PositionAdLoader(settings, positionConfig);
                    } else {
                        nextFetcher = new AdDisplayController(settings, positionConfig);
                    }
                } else {
                    //针对2种情况进行处理，如果是竞价就创建一个默认的广告加载器数据构造器
                    if (bidding) {
                        nextFetcher = new AdSlotLoader(settings);
                    } else {
                        //创建用于维持广告数据的广告管理器，广告管理器被用了装载广告的渠道信息
                        nextFetcher = new AdDisplayManager(settings);
                    }
                }
                // Each queue registers the master loader of the current mode as observer, if the
                // bid pass created one.
                AdLoadController masterLoader;
                if (bidding) {
                    masterLoader = bidAdLoader;
                } else {
                    masterLoader = onceAdLoader;
                }
                if (null != masterLoader) {
                    nextFetcher.addObserver(masterLoader);
                }
                nextFetcher.setConsecutiveCount(consecutiveCount);

                //判断当前这个队列是不是广告处理器建立完成的第一个队列，如果是创建就再次进行判断
                if (null == fetcher) {
                    fetcher = nextFetcher;
                } else {
                    // setParent on the previous queue links it to the new one, so the chain runs
                    // from fetcher through the priority groups in the order they appear in
                    // adConfig.
                    head.setParent(nextFetcher);
                }
                //这里的作用主要是对策略进行分批，如果优先级相同的在一组，在不同的就再创建一组
                priority = fetcherPriority;
                head = nextFetcher;
            }
            if (isPriority) {
                continue;
            }
            if (null == loader) {
                continue;
            }
            // The loader goes into the most recent queue, which is the one opened for this item's
            // priority group.
            head.addLoader(loader);
        }

        // At most one toast per build, shown after both passes if any item in either pass was
        // rejected by the debug checker.
        if (friction) {
            ToastUtils.showShort(StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }

        // Chosen again by the bidding flag, which matches the only kind of master loader the bid
        // pass could create; it is null if no bid item qualified.
        AdLoadController masterLoader;
        if (bidding) {
            masterLoader = bidAdLoader;
        } else {
            masterLoader = onceAdLoader;
        }
        //非自动策略时，将已绑定的加载器交给主加载器
        if (!autoStrategy) {
            // In autoStrategy mode the tagger is not applied; otherwise masterLoader is passed
            // even when it is null.
            tagBuilder.tagLoaderChain(masterLoader, positionId);
        }

        // With a master loader, the queue chain follows it and the master loader is returned;
        // without one, the first queue is returned, which is null when adConfig opened no queue.
        if (null != masterLoader) {
            if (null != fetcher) {
                masterLoader.setNextChain(fetcher);
            }
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1712557303175L) {
                System.out.println(endTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return masterLoader;
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303175L) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return fetcher;
    }

    /**
     * Tries the two factories in order and takes the first non-null loader; when both return null
     * it falls back to an AdEventReporter, so the result is not null. createAdLoader treats that
     * fallback as a failure.
     */
    public static AdLoader createLoader(Context context, AbstractLoader senderBuilder, PositionConfigBean.PositionConfigItem configItem, AdListener3 listenerManager, AdSlotState slotCallback, String impression) {
        long startTime = System.currentTimeMillis();
        //先尝试第一个工厂创建广告渠道实现
        AdLoader bottom = AdLoaderFactory4.createLoader(context, senderBuilder, configItem, listenerManager, slotCallback, impression);
        if (null != bottom) {
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1712557303175L) {
                System.out.println(endTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return bottom;
        }
        //再尝试第二个工厂创建广告渠道实现
        bottom = AdLoaderFactory5.createLoader(context, senderBuilder, configItem, listenerManager, slotCallback, impression);
        if (null != bottom) {
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1712557303175L) {
                System.out.println(endTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return bottom;
        }
        //上述所有渠道实现都创建不出来时，就构建一个默认的广告渠道
        bottom = new AdEventReporter(context, senderBuilder, configItem, listenerManager, slotCallback, impression);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303175L) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return bottom;
    }

    /**
     * autoStrategy takes precedence over useBidStrategy, and with both false the plain AdLoadTask
     * is used; the passed controller is wrapped and loadAds installs the result as its status
     * listener.
     */
    private static AdLoadAction2 createStrategy(AdLoadController onceAdLoader, boolean autoStrategy, boolean useBidStrategy) {
        long startTime = System.currentTimeMillis();
        AdLoadAction2 t;
        if (autoStrategy) {
            //自动策略的广告执行策略对象
            t = new AdLoadTask2(onceAdLoader);
        } else if (useBidStrategy) {
            //竞价策略的广告加载策略对象
            t = new AdBiddingTask(onceAdLoader);
        } else {
            //默认的广告加载策略对象
            t = new AdLoadTask(onceAdLoader);
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303175L) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return t;
    }

    /**
     * Callers here pass request.positionName as adPosiId, which becomes the loader's and
     * statistics' position id, and strategyConfig.getPositionId() as impression, which goes to the
     * source and factories. Returns null on either failure, so each caller null-checks the result.
     */
    private static AdLoader createAdLoader(String adPosiId, Context context, PositionConfigBean.PositionConfigItem configItem, AdListener3 listenerManager, AdSlotState slotCallback,
                                           TextHolder2 info, long stamp, String impression, AdPositionLoader fp, int type) {
        long startTime = System.currentTimeMillis();
        String adPlatform = configItem.getAdPlatform();
        //获得当前广告渠道对应的执行器对象
        AbstractLoader source = AdSourceManager.getInstance().getLoader(adPlatform);

        //当前的执行器不存在，就上报错误并返回null
        if (null == source) {
            AppLogger.error(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adPlatform);
            // A default reporter is built here only to obtain a statistics object for event 501;
            // it is not returned.
            DefaultAdSource sourceBuilder = new DefaultAdSource(adPlatform);
            AdLoader bottom = new AdEventReporter(context, sourceBuilder, configItem, listenerManager, slotCallback, impression);
            EventReporter5.logEvent(bottom.getStatistics(), 501,
                    StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1712557303175L) {
                System.out.println(endTime + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
            return null;
        }

        // Setting the statistics position id before the fallback check means event 502 below is
        // logged with that id attached.
        AdLoader bottom = createLoader(context, source, configItem, listenerManager, slotCallback, impression);
        bottom.setListener(info);
        bottom.setTimeout(stamp);
        bottom.bindPositionLoader(fp, adPosiId);
        bottom.setPositionId(adPosiId);
        bottom.setAdType(type);
        bottom.getStatistics().setPositionId(adPosiId);

        //只得到默认实现时，视为创建失败
        if (bottom instanceof AdEventReporter) {
            // Only the fallback reporter from createLoader counts as a failure here; a loader from
            // either factory is configured and returned.
            EventReporter5.logEvent(bottom.getStatistics(), 502,
                    StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1712557303175L) {
                System.out.println(endTime + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
            return null;
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303175L) {
            System.out.println(endTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return bottom;
    }
}
