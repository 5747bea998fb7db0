/*
 * Keeps the SDK's ad settings in one shared instance: product-to-position mappings, price bounds,
 * a sampling rate, a whitelist and expiry settings for each ad type. Settings arrive along two
 * paths. requestConfig fetches an AdConfig4 and hands it to applyConfig, which copies its fields
 * into this object and posts a ConfigGate event; fetchProductPositions fetches a product mapping
 * that, once non-empty, is used in place of the local mapping loaded from the saved cache or a
 * bundled asset. Strategy catalogs load on their own through loadAdsIfIdle, where isLoading lets
 * only one load be in flight and lastCheckTime decides when the twelve-hour re-check fires. init
 * should run first: it loads the cached mappings and either schedules the remote fetch or leaves
 * it pending for scheduleInit.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ResourceUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.greenrobot.eventbus.EventBus;

public class AdConfigManager2 implements ComponentManager.RefreshService {

    /**
     * Twelve hours (43,200,000 ms), compared against elapsedRealtime differences in
     * refreshIfExpired and shouldLoadAd.
     */
    private static final long halfDayMs = 43200000L;
    private static final long retryIntervalMs = 300000L;
    /**
     * Static, so it is shared by the whole process. It holds the positions that have already
     * triggered a strategy load in recordAdRequest, and nothing in this class removes entries, so
     * each position triggers that load at most once per process.
     */
    private static final Set<String> reportedIds = new HashSet<>();
    /**
     * Positions that always pass shouldLoadAd without sampling. applyConfig fills it from
     * uploadMissPosition, or sets an empty list when the config is null.
     */
    public List<String> whiteList;
    /**
     * Copied unchecked from bidCacheLimit; getMaxRetry replaces any value below 1 with 3.
     */
    public int maxRetry;
    /**
     * Percentage of calls that pass shouldLoadAd's random draw (0..99). The default of 100 lets
     * every call pass until a config lowers it.
     */
    public int sampleRate;
    /**
     * Stays null until loadBidType finds a source config; getBidType falls back to 1 while it is
     * null.
     */
    private Integer bidType;
    /**
     * 广告类型到过期配置的映射
     */
    private final Map<Integer, AdConfig4.AdExpireConfig> adGroups;
    /**
     * 使用产品ID映射位置ID的配置
     */
    private final Map<String, String> remoteProductPosMap;
    /**
     * Fallback mapping, filled from the saved map or the bundled asset. It is consulted only while
     * the remote map is empty, and it is cleared as soon as a non-empty remote result arrives.
     */
    private final Map<String, String> localProductPosMap;
    /**
     * Guards both product maps: getPositionId and hasPosition take the read lock, and the remote
     * fetch and asset parsing take the write lock while they fill a map.
     */
    private final ReadWriteLock cacheLock;
    /**
     * Parsed from wiPrice and faPrice in applyConfig; the getters substitute 1 while the value is
     * still null.
     */
    private BigDecimal minPrice;
    private BigDecimal maxPrice;
    /**
     * elapsedRealtime of the last applied config. The initial -1 stops shouldLoadAd from ever
     * calling requestConfig. After a failed fetch it is 0, so the check compares against boot time
     * and refetches on each call once the device has been up more than twelve hours.
     */
    private long lastFetchTime;
    /**
     * Read by isAllowedPosition; applyConfig sets it from unusedSharePoolPositionList only when a
     * frequency config is present.
     */
    private List<String> allowedPositions;
    /**
     * Mirrors clientBid from the last applied frequency config; false until one arrives.
     */
    private boolean enabled;
    /**
     * Set only by disable() and never reset here, so afterwards shouldSkipLoad always returns
     * true.
     */
    private boolean disabled;
    /**
     * Three states drive refreshIfExpired. -1 (initial) never triggers a load. 0 (after a load
     * error) triggers one on the next check. A positive elapsedRealtime triggers one once twelve
     * hours have passed since it.
     */
    private long lastCheckTime;
    /**
     * Set by init when the remote mapping fetch must wait; scheduleInit consumes it.
     */
    private boolean pendingInit;
    /**
     * Copied from projectId on each non-null config.
     */
    private String configId;
    /**
     * True from the moment loadAdsIfIdle starts a strategy load until onLoadFinished or
     * handleLoadError clears it.
     */
    private final AtomicBoolean isLoading;
    /**
     * Raised at the start of refreshConfig and lowered on both of its paths.
     */
    private final AtomicBoolean isRefreshing;

    /**
     * Private; the single instance is built by SingletonHolder. Timestamps start at -1 so neither
     * expiry check fires before real data exists, and sampleRate 100 passes every position until a
     * config arrives.
     */
    private AdConfigManager2() {
        this.cacheLock = new ReentrantReadWriteLock();
        this.remoteProductPosMap = new HashMap<>();
        this.localProductPosMap = new HashMap<>();
        this.adGroups = new HashMap<>();
        this.lastFetchTime = -1L;
        this.lastCheckTime = -1L;
        this.sampleRate = 100;
        this.maxRetry = 3;
        this.pendingInit = false;
        this.isLoading = new AtomicBoolean(false);
        this.isRefreshing = new AtomicBoolean(false);
    }

    /**
     * 处理加载错误的方法
     * 在广告加载失败时被调用
     *
     * @param error 包含错误信息的VolleyError对象
     */
    private void handleLoadError(VolleyError error) {
        long startTime = System.currentTimeMillis(), durationMillis;
        AppLogger.warn(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + error.getMessage());
        // Clearing the flag lets the next loadAdsIfIdle start a new load. Setting lastCheckTime to
        // 0 makes refreshIfExpired retry on the next shouldLoadAd call instead of waiting twelve
        // hours.
        this.isLoading.set(false);
        this.lastCheckTime = 0L;

        durationMillis = System.currentTimeMillis() - startTime;
        if (durationMillis > 1712557303203L) {
            System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Looks up one source config under a fixed key and copies its bidType. When no config is
     * found, bidType keeps its old value, so getBidType tries again on its next call while bidType
     * is null.
     */
    private void loadBidType() {
        long startTime = System.currentTimeMillis(), durationMillis;
        AdSourceIDConfig config = AdSourceConfigManager.getInstance()
                .getConfig(StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
        if (config != null) {
            this.bidType = config.bidType;
        }
        durationMillis = System.currentTimeMillis() - startTime;
        if (durationMillis > 1712557303203L) {
            System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * 设置最后一次获取时间并返回设置的值。
     * 该方法将传入的时间值设置为最后一次获取的时间，并返回该时间值。
     *
     * @param time 要设置的时间值。这个值通常表示自某个固定事件以来的时间。
     * @return 设置的时间值。
     */
    public static long setLastFetchTime(AdConfigManager2 adConfig, long time) {
        long startTime = System.currentTimeMillis(), durationMillis;
        // Static setter so the anonymous callbacks in requestConfig can stamp the field: a real
        // elapsedRealtime after success, 0 after an error.
        adConfig.lastFetchTime = time;
        durationMillis = System.currentTimeMillis() - startTime;
        if (durationMillis > 1712557303203L) {
            System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return time;
    }

    /**
     * Static bridge that lets requestConfig's anonymous callback reach the private applyConfig.
     */
    public static void applyConfigTo(AdConfigManager2 manager, AdConfig4 config) {
        long startTime = System.currentTimeMillis(), durationMillis;
        manager.applyConfig(config);
        durationMillis = System.currentTimeMillis() - startTime;
        if (durationMillis > 1712557303203L) {
            System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Reads shareStatus from the saved config on each call rather than from fields set by
     * applyConfig. Returns false when either the config or its frequency section is missing.
     */
    public static boolean isSwitchOn() {
        long startTime = System.currentTimeMillis(), durationMillis;
        AdConfig4 config = PositionConfigCache.loadSourceShowCounts();
        if (config != null) {
            AdConfig4.AdReqFreqConfig freqConfig = config.adReqFreqConfig;
            if (freqConfig != null) {
                boolean shareStatus = freqConfig.shareStatus;
                durationMillis = System.currentTimeMillis() - startTime;
                if (durationMillis > 1712557303203L) {
                    System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
                return shareStatus;
            }
        }
        durationMillis = System.currentTimeMillis() - startTime;
        if (durationMillis > 1712557303203L) {
            System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return false;
    }

    /**
     * Delegates to SingletonHolder, whose static field the JVM initializes once, on the holder's
     * first use.
     */
    public static AdConfigManager2 getInstance() {
        long startTime = System.currentTimeMillis(), durationMillis;
        AdConfigManager2 manager = SingletonHolder.getInstance();
        durationMillis = System.currentTimeMillis() - startTime;
        if (durationMillis > 1712557303203L) {
            System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return manager;
    }

    /**
     * Starts an asynchronous fetch of the product mappings. Only the request time is recorded
     * here; the callbacks finish the RequestRecord and report it, and only a non-empty result
     * changes the maps.
     */
    private void fetchProductPositions() {
        long startTime = System.currentTimeMillis(), durationMillis;
        RequestRecord adConfig = new RequestRecord();
        adConfig.setRequestTime(SystemClock.uptimeMillis());
        AdConfigManager.getInstance(AppSdk.getAppContext()).fetchAdProdMappings(new ResultCallback() {
                    @Override
                    public void onSuccess(Object p) {
                        long innerStartTime = System.currentTimeMillis(), innerDurationMillis;
                        onResult((List) p);
                        innerDurationMillis = System.currentTimeMillis() - innerStartTime;
                        if (innerDurationMillis > 1712557303203L) {
                            System.out.println(innerDurationMillis + StringDecoder2.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    @Override
                    public void onError(String p) {
                        long innerStartTime = System.currentTimeMillis(), innerDurationMillis;
                        // The error path reports a show limit of -1, the non-empty success path 0,
                        // so the two outcomes can be told apart in the saved record.
                        adConfig.setShowLimit(-1);
                        adConfig.setLoadStartTime(SystemClock.uptimeMillis());
                        EventReporter5.infoAndSave(adConfig);
                        innerDurationMillis = System.currentTimeMillis() - innerStartTime;
                        if (innerDurationMillis > 1712557303203L) {
                            System.out.println(innerDurationMillis + StringDecoder2.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    public void onResult(List<AdProdID2PosAdIDBean> list) {
                        long innerStartTime = System.currentTimeMillis(), innerDurationMillis;
                        // An empty result returns before anything is reported, and both maps stay
                        // as they were.
                        if (list.isEmpty()) {
                            innerDurationMillis = System.currentTimeMillis() - innerStartTime;
                            if (innerDurationMillis > 1712557303203L) {
                                System.out.println(innerDurationMillis + StringDecoder2.decode(new byte[]{},
                                        new byte[]{}));
                            }
                            return;
                        }
                        adConfig.setLoadStartTime(SystemClock.uptimeMillis());
                        adConfig.setShowLimit(0);
                        EventReporter5.infoAndSave(adConfig);
                        try {
                            AdConfigManager2.getCacheLock(AdConfigManager2.this).writeLock().lock();
                            // put overwrites duplicate productIDs, so the last entry in the list
                            // wins. Entries from earlier fetches that are missing from this list
                            // stay in the map.
                            for (int i = 0; i < list.size(); ++i) {
                                AdProdID2PosAdIDBean bean = list.get(i);
                                AdConfigManager2.getRemoteProductPosMap(AdConfigManager2.this).put(bean.productID, bean.positionId);
                            }
                            // Once the remote map has content, the local map is cleared and the
                            // remote map is saved. The next init's loadCachedProductPositions then
                            // reads that saved map back into the local map.
                            if (!AdConfigManager2.getRemoteProductPosMap(AdConfigManager2.this).isEmpty()) {
                                AdConfigManager2.getLocalProductPosMap(AdConfigManager2.this).clear();
                                PositionConfigCache.saveStringMap(AdConfigManager2.getRemoteProductPosMap(AdConfigManager2.this));
                            }
                        } finally {
                            AdConfigManager2.getCacheLock(AdConfigManager2.this).writeLock().unlock();
                            innerDurationMillis = System.currentTimeMillis() - innerStartTime;
                            if (innerDurationMillis > 1712557303203L) {
                                System.out.println(innerDurationMillis + StringDecoder2.decode(new byte[]{},
                                        new byte[]{}));
                            }
                        }
                    }
                });
        durationMillis = System.currentTimeMillis() - startTime;
        if (durationMillis > 1712557303203L) {
            System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Returns shareEcpm from the saved config, or null when the config or its frequency section is
     * missing, so callers must handle null.
     */
    public static Double getBidRatio() {
        long startTime = System.currentTimeMillis(), durationMillis;
        AdConfig4 config = PositionConfigCache.loadSourceShowCounts();
        if (config != null) {
            AdConfig4.AdReqFreqConfig freqConfig = config.adReqFreqConfig;
            if (freqConfig != null) {
                Double shareEcpm = freqConfig.shareEcpm;
                durationMillis = System.currentTimeMillis() - startTime;
                if (durationMillis > 1712557303203L) {
                    System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
                return shareEcpm;
            }
        }
        durationMillis = System.currentTimeMillis() - startTime;
        if (durationMillis > 1712557303203L) {
            System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return null;
    }

    /**
     * Static wrapper used by scheduleInit's Runnable to start the mapping fetch.
     */
    public static void refreshProductPositions(AdConfigManager2 manager) {
        long startTime = System.currentTimeMillis(), durationMillis;
        manager.fetchProductPositions();
        durationMillis = System.currentTimeMillis() - startTime;
        if (durationMillis > 1712557303203L) {
            System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Returns the live map, not a copy; callers should hold cacheLock while reading or writing it.
     */
    public static Map getRemoteProductPosMap(AdConfigManager2 manager) {
        long startTime = System.currentTimeMillis(), durationMillis;
        Map<String, String> remoteProductPosMap = manager.remoteProductPosMap;
        durationMillis = System.currentTimeMillis() - startTime;
        if (durationMillis > 1712557303203L) {
            System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return remoteProductPosMap;
    }

    /**
     * Returns the live local map; the remote-fetch callback clears it under the write lock.
     */
    public static Map getLocalProductPosMap(AdConfigManager2 manager) {
        long startTime = System.currentTimeMillis(), durationMillis;
        Map<String, String> localProductPosMap = manager.localProductPosMap;
        durationMillis = System.currentTimeMillis() - startTime;
        if (durationMillis > 1712557303203L) {
            System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return localProductPosMap;
    }

    /**
     * Prefers the map saved by a successful remote fetch. Only when nothing is saved, or the saved
     * map is empty, does it post a task that parses the bundled asset instead.
     */
    private void loadCachedProductPositions() {
        long startTime = System.currentTimeMillis(), durationMillis;
        Map<String, String> positions = PositionConfigCache.loadStringMap();
        if (positions == null || positions.isEmpty()) {
            TaskExecutor2.post(() -> loadAssetProductPositions());
        } else {
            this.localProductPosMap.putAll(positions);
        }
        durationMillis = System.currentTimeMillis() - startTime;
        if (durationMillis > 1712557303203L) {
            System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Fires when lastCheckTime is 0, or is positive and older than twelve hours. For example, a
     * check stamped at 1,000,000 and a current time of 44,300,001 give a difference of 43,300,001,
     * which exceeds 43,200,000, so a load starts. A value of -1 never fires.
     */
    private void refreshIfExpired() {
        long startTime = System.currentTimeMillis(), durationMillis;
        if (this.lastCheckTime == 0L || this.lastCheckTime > 0L && SystemClock.elapsedRealtime() - this.lastCheckTime > halfDayMs) {
            AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
            this.loadAdsIfIdle();
        }
        durationMillis = System.currentTimeMillis() - startTime;
        if (durationMillis > 1712557303203L) {
            System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Reads a JSON array of product-to-position beans from a fixed asset. A missing asset or a
     * parse failure leaves the local map unchanged; duplicate productIDs resolve to the last one.
     */
    private void loadAssetProductPositions() {
        long startTime = System.currentTimeMillis(), durationMillis;
        String json = ResourceUtils.readAssets2String(StringDecoder2.decode(new byte[]{},
                new byte[]{}));
        if (json != null) {
            List<AdProdID2PosAdIDBean> beans = null;
            try {
                beans = JSON.parseArray(json, AdProdID2PosAdIDBean.class);
            } catch (Exception p) {
                p.printStackTrace();
            }
            if (beans != null) {
                try {
                    this.cacheLock.writeLock().lock();
                    for (int i = 0; i < beans.size(); ++i) {
                        AdProdID2PosAdIDBean bean = beans.get(i);
                        this.localProductPosMap.put(bean.productID, bean.positionId);
                    }
                } finally {
                    this.cacheLock.writeLock().unlock();
                }
            }
        }
        durationMillis = System.currentTimeMillis() - startTime;
        if (durationMillis > 1712557303203L) {
            System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Clears the loading flag, saves the catalog, then stamps lastCheckTime so refreshIfExpired
     * waits a full twelve hours before the next load.
     */
    private void onLoadFinished(Catalog catalog) {
        long startTime = System.currentTimeMillis(), durationMillis;
        if (AppLogger.isEnabled()) {
            AppLogger.debug(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{},
                            new byte[]{}) + AutoStrategyParser.serialize(catalog));
        }
        this.isLoading.set(false);
        PositionConfigCache.saveGlobalConfig(catalog);
        this.lastCheckTime = SystemClock.elapsedRealtime();
        durationMillis = System.currentTimeMillis() - startTime;
        if (durationMillis > 1712557303203L) {
            System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Copies a fetched or cached config into the fields and side caches. Subscribers are notified
     * through EventBus whether or not the config is null.
     */
    private void applyConfig(AdConfig4 config) {
        long startTime = System.currentTimeMillis(), durationMillis;
        if (config != null) {
            this.whiteList = config.uploadMissPosition;
            // A missing uploadRate means full sampling (100), not zero.
            this.sampleRate = config.uploadRate != null ? config.uploadRate : 100;
            AdConfig4.AdReqFreqConfig freqConfig = config.adReqFreqConfig;
            // Without a frequency section, allowedPositions and enabled keep their previous
            // values.
            if (freqConfig != null) {
                this.allowedPositions = freqConfig.unusedSharePoolPositionList;
                this.enabled = freqConfig.clientBid;
            }
            // BigDecimal(String) throws on null or non-numeric text, and the exception is
            // swallowed. If wiPrice parses but faPrice does not, only minPrice changes; if wiPrice
            // fails, neither does.
            try {
                this.minPrice = new BigDecimal(config.wiPrice);
                this.maxPrice = new BigDecimal(config.faPrice);
            } catch (Exception p) {
            }
            String sourceConfig = config.appSourceConfig;
            this.configId = config.projectId;
            // Only a non-empty source config is saved. The cached source configs are then cleared
            // and reloaded, and bidType is refreshed from them. A failure in the reload leaves
            // bidType as it was.
            if (!TextUtils.isEmpty(sourceConfig)) {
                PositionConfigCache.saveAdSourceConfigs(sourceConfig);
                AdSourceConfigManager.clear();
                try {
                    AdSourceManager.getInstance().loadAllConfigs();
                    this.loadBidType();
                } catch (Exception e) {
                }
            }
            // A null or empty list leaves adGroups untouched; otherwise entries are merged by
            // adType.
            if (config.positionAdTypeConfigs != null && !config.positionAdTypeConfigs.isEmpty()) {
                for (AdConfig4.AdExpireConfig expireConfig : config.positionAdTypeConfigs) {
                    this.adGroups.put(expireConfig.adType, expireConfig);
                }
            }
            AdLoadCache.updateConfig(config);
            // The limit is stored as given; getMaxRetry turns values below 1 into 3.
            this.maxRetry = config.bidCacheLimit;
        } else {
            this.whiteList = new ArrayList<>();
            this.sampleRate = 100;
        }
        // Posted for null configs too, so listeners must accept a ConfigGate carrying null.
        EventBus.getDefault().post(new ConfigGate(config));
        durationMillis = System.currentTimeMillis() - startTime;
        if (durationMillis > 1712557303203L) {
            System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Static accessor so the anonymous fetch callback can take the write lock on this instance.
     */
    public static ReadWriteLock getCacheLock(AdConfigManager2 adConfig) {
        long startTime = System.currentTimeMillis(), durationMillis;
        ReadWriteLock cacheLock = adConfig.cacheLock;
        durationMillis = System.currentTimeMillis() - startTime;
        if (durationMillis > 1712557303203L) {
            System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return cacheLock;
    }

    /**
     * Example: a bidCacheLimit of 0 or -2 yields 3, and a limit of 5 yields 5.
     */
    public int getMaxRetry() {
        long startTime = System.currentTimeMillis(), durationMillis;
        int maxRetry = this.maxRetry;
        if (maxRetry < 1) {
            durationMillis = System.currentTimeMillis() - startTime;
            if (durationMillis > 1712557303203L) {
                System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
            return 3;
        }
        durationMillis = System.currentTimeMillis() - startTime;
        if (durationMillis > 1712557303203L) {
            System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return maxRetry;
    }

    /**
     * A type with no stored entry gets the default from createDefault, and that default is not
     * stored in adGroups.
     */
    public AdConfig4.AdExpireConfig getAdGroup(int adType) {
        long startTime = System.currentTimeMillis(), durationMillis;
        if (this.adGroups.containsKey(adType)) {
            AdConfig4.AdExpireConfig expireConfig = this.adGroups.get(adType);
            durationMillis = System.currentTimeMillis() - startTime;
            if (durationMillis > 1712557303203L) {
                System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
            return expireConfig;
        }
        AdConfig4.AdExpireConfig expireConfig = AdConfig4.AdExpireConfig.createDefault();
        durationMillis = System.currentTimeMillis() - startTime;
        if (durationMillis > 1712557303203L) {
            System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return expireConfig;
    }

    /**
     * Loads bidType lazily on first use and returns 1 while no source config supplies one.
     */
    public int getBidType() {
        long startTime = System.currentTimeMillis(), durationMillis;
        if (this.bidType == null) {
            this.loadBidType();
        }
        if (this.bidType == null) {
            durationMillis = System.currentTimeMillis() - startTime;
            if (durationMillis > 1712557303203L) {
                System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
            return 1;
        }
        int bidType = this.bidType;
        durationMillis = System.currentTimeMillis() - startTime;
        if (durationMillis > 1712557303203L) {
            System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return bidType;
    }

    /**
     * Read from the saved config on each call; null when no config is saved.
     */
    public AdConfig4.RiskEcpmConfig getAdSetting() {
        long startTime = System.currentTimeMillis(), durationMillis;
        AdConfig4 config = PositionConfigCache.loadSourceShowCounts();
        AdConfig4.RiskEcpmConfig riskEcpmConfig = (config != null) ? config.riskShowEcpm : null;
        durationMillis = System.currentTimeMillis() - startTime;
        if (durationMillis > 1712557303203L) {
            System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return riskEcpmConfig;
    }

    /**
     * A prior disable() wins over everything. Otherwise the result is bidCacheStatus from the
     * saved config, and false when that config or its frequency section is missing.
     */
    public boolean shouldSkipLoad() {
        long startTime = System.currentTimeMillis(), durationMillis;
        if (this.disabled) {
            AppLogger.info(EventReporter5.logTag,
                    StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
            durationMillis = System.currentTimeMillis() - startTime;
            if (durationMillis > 1712557303203L) {
                System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
            return true;
        }
        AdConfig4 config = PositionConfigCache.loadSourceShowCounts();
        if (config != null) {
            AdConfig4.AdReqFreqConfig freqConfig = config.adReqFreqConfig;
            if (freqConfig != null) {
                boolean bidCacheStatus = freqConfig.bidCacheStatus;
                durationMillis = System.currentTimeMillis() - startTime;
                if (durationMillis > 1712557303203L) {
                    System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
                return bidCacheStatus;
            }
        }
        durationMillis = System.currentTimeMillis() - startTime;
        if (durationMillis > 1712557303203L) {
            System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return false;
    }

    /**
     * Picks the remote map when it has any entry, else the local map, and returns the mapped ID
     * only when it is non-empty. For example, with p1 mapped to pos9 the result is pos9, while an
     * unmapped or empty-valued p1 returns p1 itself. The return inside try still passes through
     * finally, so the read lock is released on every path.
     */
    public String getPositionId(String p) {
        long startTime = System.currentTimeMillis(), durationMillis;
        try {
            this.cacheLock.readLock().lock();
            // The remote mapping takes precedence once it has been loaded
            Map<String, String> map = this.localProductPosMap;
            if (this.remoteProductPosMap != null && !this.remoteProductPosMap.isEmpty()) {
                map = this.remoteProductPosMap;
            }
            if (map != null && map.containsKey(p)) {
                String positionId = map.get(p);
                if (!TextUtils.isEmpty(positionId)) {
                    return positionId;
                }
            }
        } finally {
            this.cacheLock.readLock().unlock();
            durationMillis = System.currentTimeMillis() - startTime;
            if (durationMillis > 1712557303203L) {
                System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
        }
        return p;
    }

    /**
     * Lazily fixes a minimum of 1 when no wiPrice has parsed yet. Once set, that value stays until
     * applyConfig parses a new one.
     */
    public BigDecimal getMinPrice() {
        long startTime = System.currentTimeMillis(), durationMillis;
        if (this.minPrice == null) {
            this.minPrice = BigDecimal.valueOf(1L);
        }
        BigDecimal minPrice = this.minPrice;
        durationMillis = System.currentTimeMillis() - startTime;
        if (durationMillis > 1712557303203L) {
            System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return minPrice;
    }

    /**
     * Empty input returns false. When the list is missing or empty, every position is denied
     * rather than allowed; otherwise the result is plain list membership.
     */
    public boolean isAllowedPosition(String p) {
        long startTime = System.currentTimeMillis(), durationMillis;
        if (TextUtils.isEmpty(p)) {
            durationMillis = System.currentTimeMillis() - startTime;
            if (durationMillis > 1712557303203L) {
                System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
            return false;
        }
        if (this.allowedPositions != null && this.allowedPositions.size() > 0) {
            boolean isAllowed = this.allowedPositions.contains(p);
            AppLogger.debug(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{},
                            new byte[]{}) + p + StringDecoder2.decode(new byte[]{}, new byte[]{}) + isAllowed);
            durationMillis = System.currentTimeMillis() - startTime;
            if (durationMillis > 1712557303203L) {
                System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
            return isAllowed;
        }
        durationMillis = System.currentTimeMillis() - startTime;
        if (durationMillis > 1712557303203L) {
            System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return false;
    }

    /**
     * Synchronized so two threads cannot both pass the reportedIds check for the same position. A
     * fixed ID, an already-reported position, a load in flight and an offline network each return
     * early. Only the online path records the position, so a call that is offline or blocked by a
     * running load can still trigger a load later.
     */
    public synchronized void recordAdRequest(String positionId) {
        long startTime = System.currentTimeMillis(), durationMillis;
        if (StringDecoder2.decode(new byte[]{},
                new byte[]{}).equals(positionId)) {
            durationMillis = System.currentTimeMillis() - startTime;
            if (durationMillis > 1712557303203L) {
                System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        if (reportedIds.contains(positionId)) {
            durationMillis = System.currentTimeMillis() - startTime;
            if (durationMillis > 1712557303203L) {
                System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        if (this.isLoading.get()) {
            durationMillis = System.currentTimeMillis() - startTime;
            if (durationMillis > 1712557303203L) {
                System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        if (DeviceInfo.isNetworkConnected(AppSdk.getAppContext())) {
            AppLogger.warn(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{},
                            new byte[]{}) + positionId + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
            reportedIds.add(positionId);
            this.loadAdsIfIdle();
            durationMillis = System.currentTimeMillis() - startTime;
            if (durationMillis > 1712557303203L) {
                System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
        } else {
            AppLogger.debug(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{},
                            new byte[]{}) + positionId + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
            durationMillis = System.currentTimeMillis() - startTime;
            if (durationMillis > 1712557303203L) {
                System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    /**
     * Uses the same map choice as getPositionId but only checks for the key, so a product mapped
     * to an empty value counts here even though getPositionId returns the input unchanged for it.
     */
    public boolean hasPosition(String productId) {
        long startTime = System.currentTimeMillis(), durationMillis;
        try {
            this.cacheLock.readLock().lock();
            Map<String, String> map = this.localProductPosMap;
            if (this.remoteProductPosMap != null && !this.remoteProductPosMap.isEmpty()) {
                map = this.remoteProductPosMap;
            }
            if (map == null) {
                return false;
            }
            return map.containsKey(productId);
        } finally {
            this.cacheLock.readLock().unlock();
            durationMillis = System.currentTimeMillis() - startTime;
            if (durationMillis > 1712557303203L) {
                System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    /**
     * Runs the fetch that init deferred. The flag is cleared before posting, so repeated calls
     * post the fetch at most once per pending request.
     */
    public void scheduleInit() {
        long startTime = System.currentTimeMillis(), durationMillis;
        if (this.pendingInit) {
            this.pendingInit = false;
            ThreadUtils2.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    long runStartTime = System.currentTimeMillis(), runDurationMillis;
                    AdConfigManager2.refreshProductPositions(AdConfigManager2.this);
                    runDurationMillis = System.currentTimeMillis() - runStartTime;
                    if (runDurationMillis > 1712557303202L) {
                        System.out.println(runDurationMillis + StringDecoder2.decode(new byte[]{},
                                new byte[]{}));
                    }
                }
            });
        }
        durationMillis = System.currentTimeMillis() - startTime;
        if (durationMillis > 1712557303203L) {
            System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Reflects clientBid from the last applied frequency config; false until one has been applied.
     */
    public boolean isEnabled() {
        long startTime = System.currentTimeMillis(), durationMillis;
        boolean enabled = this.enabled;
        durationMillis = System.currentTimeMillis() - startTime;
        if (durationMillis > 1712557303203L) {
            System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return enabled;
    }

    /**
     * One-way switch: nothing in this class sets disabled back to false.
     */
    public void disable() {
        long startTime = System.currentTimeMillis(), durationMillis;
        this.disabled = true;
        durationMillis = System.currentTimeMillis() - startTime;
        if (durationMillis > 1712557303203L) {
            System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Returns ksMediaId from the saved config, or an empty string when no config is saved.
     */
    public String getConfigToken() {
        long startTime = System.currentTimeMillis(), durationMillis;
        AdConfig4 config = PositionConfigCache.loadSourceShowCounts();
        String token = (config != null) ? config.ksMediaId : "";
        durationMillis = System.currentTimeMillis() - startTime;
        if (durationMillis > 1712557303203L) {
            System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return token;
    }

    /**
     * Reloads the source configs and the cached mappings first, so lookups work before any network
     * reply. When getEndpoint is true, the remote mapping fetch is deferred to scheduleInit if
     * privacy is not yet accepted or getDuration2 is true; otherwise it runs on the main thread
     * after 3,000 ms. When getEndpoint is false, no remote fetch is scheduled.
     */
    public void init() {
        long startTime = System.currentTimeMillis(), durationMillis;
        AdSourceConfigManager.reload();
        this.loadCachedProductPositions();
        if (AppSdk.getCurrentConfig().getEndpoint()) {
            if (!AppSdk.isPrivacyAccepted() || AppSdk.getCurrentConfig().getDuration2()) {
                this.pendingInit = true;
            } else {
                AdConfigManager2 syncThis = this;
                ThreadUtils2.postMainDelayed(() -> syncThis.fetchProductPositions(), 3000L);
            }
        }
        durationMillis = System.currentTimeMillis() - startTime;
        if (durationMillis > 1712557303203L) {
            System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Returns the ip field of the saved config, or an empty string when none is saved.
     */
    public String getConfigKey() {
        long startTime = System.currentTimeMillis(), durationMillis;
        AdConfig4 config = PositionConfigCache.loadSourceShowCounts();
        String key = (config != null) ? config.ip : "";
        durationMillis = System.currentTimeMillis() - startTime;
        if (durationMillis > 1712557303203L) {
            System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return key;
    }

    /**
     * Reuses the saved config when it was saved less than 30 minutes ago and the app is not a
     * debug build; otherwise it requests a new one. Example: a save 10 minutes old is applied with
     * no request, while one 40 minutes old leads to requestConfig.
     */
    public void refreshConfig() {
        long startTime = System.currentTimeMillis(), durationMillis;
        this.isRefreshing.set(true);
        AdConfig4 config = PositionConfigCache.loadSourceShowCounts();
        if (config != null && !AppSdk.isDebug()) {
            long lastSaveTime = PositionConfigCache.loadLastSavedTime();
            // 1000 * 60 * 30 = 1,800,000 ms. A saved time of 0 or less always falls through to the
            // network request.
            if (lastSaveTime > 0L && System.currentTimeMillis() - lastSaveTime < 1000L * 60 * 30) {
                this.isRefreshing.set(false);
                this.applyConfig(config);
                // Stamping the fetch time here makes shouldLoadAd wait twelve hours before it
                // requests a new config.
                this.lastFetchTime = SystemClock.elapsedRealtime();
                AppLogger.debug(null,
                        StringDecoder2.decode(new byte[]{},
                                new byte[]{}));
                durationMillis = System.currentTimeMillis() - startTime;
                if (durationMillis > 1712557303203L) {
                    System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
                return;
            }
        }
        this.isRefreshing.set(false);
        this.requestConfig();
        durationMillis = System.currentTimeMillis() - startTime;
        if (durationMillis > 1712557303203L) {
            System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Holds the projectId of the last non-null config applied; null before that.
     */
    public String getConfigId() {
        long startTime = System.currentTimeMillis(), durationMillis;
        String configId = this.configId;
        durationMillis = System.currentTimeMillis() - startTime;
        if (durationMillis > 1712557303203L) {
            System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return configId;
    }

    /**
     * Returns mergeStatus from the saved config, and false when the config or its frequency
     * section is missing.
     */
    public boolean isTimerEnabled() {
        long startTime = System.currentTimeMillis(), durationMillis;
        AdConfig4 config = PositionConfigCache.loadSourceShowCounts();
        if (config != null) {
            AdConfig4.AdReqFreqConfig freqConfig = config.adReqFreqConfig;
            if (freqConfig != null) {
                boolean mergeStatus = freqConfig.mergeStatus;
                durationMillis = System.currentTimeMillis() - startTime;
                if (durationMillis > 1712557303203L) {
                    System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
                return mergeStatus;
            }
        }
        durationMillis = System.currentTimeMillis() - startTime;
        if (durationMillis > 1712557303203L) {
            System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return false;
    }

    /**
     * Has no effect besides the timing bookkeeping.
     */
    public void onAppStart() {
        long startTime = System.currentTimeMillis(), durationMillis;
        durationMillis = System.currentTimeMillis() - startTime;
        if (durationMillis > 1712557303203L) {
            System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Asynchronous: callers return before either callback runs, so decisions made right after the
     * call still see the old values.
     */
    public void requestConfig() {
        long startTime = System.currentTimeMillis(), durationMillis;
        NetworkManager.getInstance(AppSdk.getAppContext()).requestRaw(new ResultCallback() {
                    @Override
                    public void onSuccess(Object p) {
                        long innerStartTime = System.currentTimeMillis(), innerDurationMillis;
                        onResult((AdConfig4) p);
                        innerDurationMillis = System.currentTimeMillis() - innerStartTime;
                        if (innerDurationMillis > 1712557303202L) {
                            System.out.println(innerDurationMillis + StringDecoder2.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    @Override
                    public void onError(String p) {
                        long innerStartTime = System.currentTimeMillis(), innerDurationMillis;
                        // Falls back to the saved config, which may be null, in which case
                        // applyConfig resets only the whitelist and the sampling rate. A fetch
                        // time of 0 lets shouldLoadAd try again.
                        AdConfigManager2.applyConfigTo(AdConfigManager2.this, PositionConfigCache.loadSourceShowCounts());
                        AdConfigManager2.setLastFetchTime(AdConfigManager2.this, 0L);
                        innerDurationMillis = System.currentTimeMillis() - innerStartTime;
                        if (innerDurationMillis > 1712557303202L) {
                            System.out.println(innerDurationMillis + StringDecoder2.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    public void onResult(AdConfig4 config) {
                        long innerStartTime = System.currentTimeMillis(), innerDurationMillis;
                        // The config is applied before it is saved and the fetch time is stamped.
                        // The getters that read the saved config, such as isSwitchOn, see the new
                        // values only after the save.
                        AdConfigManager2.applyConfigTo(AdConfigManager2.this, config);
                        PositionConfigCache.saveSourceShowCounts(config);
                        AdConfigManager2.setLastFetchTime(AdConfigManager2.this, SystemClock.elapsedRealtime());
                        AdConfig4.AdReqFreqConfig freqConfig = config.adReqFreqConfig;
                        if (freqConfig != null) {
                            // Passes the frequency settings on to the timed-ad preloader; without
                            // a frequency section no preload is started.
                            TimedAdApi.preloadAds(freqConfig.freqTime, freqConfig.freqAdIdCeil, freqConfig.fillSkipRate, freqConfig.fillAudience);
                        }
                        innerDurationMillis = System.currentTimeMillis() - innerStartTime;
                        if (innerDurationMillis > 1712557303202L) {
                            System.out.println(innerDurationMillis + StringDecoder2.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }
                });
        durationMillis = System.currentTimeMillis() - startTime;
        if (durationMillis > 1712557303203L) {
            System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * compareAndSet lets only the first caller start a load. onLoadFinished and handleLoadError
     * are the only places that clear the flag, so later calls do nothing until one of them runs.
     */
    public void loadAdsIfIdle() {
        long startTime = System.currentTimeMillis(), durationMillis;
        if (this.isLoading.compareAndSet(false, true)) {
            AppLogger.debug(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
            AdStrategyManager.getInstance().loadFileStrategy(this::onLoadFinished, this::handleLoadError);
        }
        durationMillis = System.currentTimeMillis() - startTime;
        if (durationMillis > 1712557303203L) {
            System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /** The app's refresh check (ComponentManager): the strategy catalog is loaded again when it is due. */
    @Override
    public void checkRefresh() {
        // Entry point from the component manager's refresh cycle; it decides whether a strategy
        // load is due.
        scheduleDailyRefresh();
    }

    /**
     * Without a valid saved config, or in a debug build, a load starts at once. Otherwise loading
     * is skipped from 00:00 to 00:10 on devices matching the manufacturer check, and skipped when
     * the stored fetch time is under two hours old. Each skip stamps lastCheckTime, which
     * postpones refreshIfExpired by twelve hours.
     */
    public void scheduleDailyRefresh() {
        long startTime = System.currentTimeMillis(), durationMillis;
        if (!PositionConfigCache.hasValidConfig() || AppSdk.isDebug()) {
            loadAdsIfIdle();
            durationMillis = System.currentTimeMillis() - startTime;
            if (durationMillis > 1712557303203L) {
                System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
        } else {
            Calendar calendar = Calendar.getInstance();
            // Field 11 is Calendar.HOUR_OF_DAY and 12 is Calendar.MINUTE, so for example 00:05
            // falls inside the skip window.
            int currentHour = calendar.get(11);
            int currentMinute = calendar.get(12);
            if (DeviceInfo.isManufacturerMatchesAlt() && currentHour == 0 && currentMinute >= 0 && currentMinute <= 10) {
                AppLogger.debug(null,
                        StringDecoder2.decode(new byte[]{},
                                new byte[]{}));
                this.lastCheckTime = SystemClock.elapsedRealtime();
                durationMillis = System.currentTimeMillis() - startTime;
                if (durationMillis > 1712557303203L) {
                    System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
                }
                return;
            }
            // The stored value is compared with currentTimeMillis, so it is a wall-clock time in
            // milliseconds. A value of 0 or less fails the age check and leads to a load.
            long lastFetchTime = MmkvUtils.getMmkvById(StringDecoder2.decode(new byte[]{},
                            new byte[]{}))
                    .decodeLong(StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
            // 1000 * 60 * 60 * 2 = 7,200,000 ms. A fetch stored 90 minutes ago is skipped, while
            // one stored three hours ago leads to loadAdsIfIdle.
            if (lastFetchTime > 0L && System.currentTimeMillis() - lastFetchTime < 1000L * 60 * 60 * 2) {
                AppLogger.debug(null,
                        StringDecoder2.decode(new byte[]{},
                                new byte[]{}));
                this.lastCheckTime = SystemClock.elapsedRealtime();
            } else {
                loadAdsIfIdle();
            }
            durationMillis = System.currentTimeMillis() - startTime;
            if (durationMillis > 1712557303203L) {
                System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    /**
     * Runs both expiry checks before deciding, though their loads are asynchronous and do not
     * affect this call. Whitelisted positions always pass; every other position passes with a
     * probability of sampleRate percent.
     */
    public boolean shouldLoadAd(String positionId) {
        long startTime = System.currentTimeMillis(), durationMillis;
        // Requires lastFetchTime of 0 or more, so before the first apply (-1) no config request
        // starts from here.
        if (lastFetchTime >= 0L && SystemClock.elapsedRealtime() - lastFetchTime > halfDayMs) {
            requestConfig();
        }
        refreshIfExpired();
        if (whiteList != null && whiteList.contains(positionId)) {
            AppLogger.debug(EventReporter5.logTag,
                    positionId + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
            durationMillis = System.currentTimeMillis() - startTime;
            if (durationMillis > 1712557303203L) {
                System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
            return true;
        }
        // nextInt(100) gives 0..99, so with sampleRate 30 the draws 0..29 pass, about 30% of
        // calls. A rate of 100 always passes, and 0 or less never does.
        int randNum = new Random().nextInt(100);
        System.out.println(randNum);
        AppLogger.debug(EventReporter5.logTag,
                positionId + StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + sampleRate);
        if (randNum < sampleRate) {
            AppLogger.debug(EventReporter5.logTag,
                    positionId + StringDecoder2.decode(new byte[]{},
                            new byte[]{}));
            durationMillis = System.currentTimeMillis() - startTime;
            if (durationMillis > 1712557303203L) {
                System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
            return true;
        }
        AppLogger.debug(EventReporter5.logTag,
                positionId + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
        durationMillis = System.currentTimeMillis() - startTime;
        if (durationMillis > 1712557303203L) {
            System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return false;
    }

    /**
     * Lazily fixes a maximum of 1 when no faPrice has parsed yet. Once set, that value stays until
     * applyConfig parses a new one.
     */
    public BigDecimal getMaxPrice() {
        long startTime = System.currentTimeMillis(), durationMillis;
        if (this.maxPrice == null) {
            this.maxPrice = BigDecimal.valueOf(1L);
        }
        BigDecimal maxPrice = this.maxPrice;
        durationMillis = System.currentTimeMillis() - startTime;
        if (durationMillis > 1712557303203L) {
            System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }
        return maxPrice;
    }

    /**
     * Holder for the single instance. The JVM runs the static field's initializer once, when
     * getInstance first touches this class.
     */
    public static class SingletonHolder {
        private static final AdConfigManager2 instance = new AdConfigManager2();

        private SingletonHolder() {
        }

        public static AdConfigManager2 getInstance() {
            long startTime = System.currentTimeMillis(), durationMillis;

            durationMillis = System.currentTimeMillis() - startTime;
            if (durationMillis > 1712557303203L) {
                System.out.println(durationMillis + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
            return instance;
        }
    }
}
