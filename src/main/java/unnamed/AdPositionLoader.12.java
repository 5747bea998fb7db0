package unnamed;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdPositionLoader {
    @Deprecated
    public static final String LOG_TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final int BIT_FLAG_1 = 1;
    private static final int BIT_FLAG_2 = 2;
    private static final int BIT_FLAG_4 = 4;
    private static final int BIT_FLAG_8 = 8;
    private static final int BIT_FLAG_16 = 16;
    private static final int BIT_FLAG_32 = 32;
    private static final int BIT_FLAG_64 = 64;
    private static final int BIT_FLAG_128 = 128;
    private static final int BIT_FLAG_256 = 256;
    private static final int BIT_FLAG_512 = 512;
    private static final int BIT_FLAG_1024 = 1024;
    private static final int BIT_FLAG_2048 = 2048;

    private final String appId;
    private final String positionId2;
    private String adPositionTypeName;
    private int adPositionType;
    private String vAdPosId;
    
    private AdCache config;
    private List<AdEventListener2> listeners = new CopyOnWriteArrayList<>();
    private AdLoader currentLoader;
    private final AtomicBoolean loadingFlag = new AtomicBoolean();
    private AbstractAdQueue activeTask;
    public static long DEFAULT_TIMEOUT_MS = 5000L;
    private Context context;
    private long lastLoadTime;
    private long loadStartTime;
    private long requestStartUptime;
    private boolean destroyed;
    public String positionId;

    /**
     * Receives the position config and either reuses a cached or queued loader
     * or reports the request and starts a new load.
     */
    public static class FailureListener implements ConfigCallback {

        private final AdPositionLoader owner;
        private final String positionKey;

        @Override
        public void onConfigLoaded(PositionConfigBean bean) {
            long startMs = System.currentTimeMillis();
            AdPositionLoader adPositionLoader = owner;
            if (adPositionLoader != null && !adPositionLoader.isLoading()) {
                if (AdPositionLoader.getLoadCallback(owner) != null) {
                    AdPositionLoader.getLoadCallback(owner).onConfigLoaded(bean);
                }
                AdPositionLoader.setVAdPosId(owner, bean.getVAdPosId());
                AdPositionLoader.setState(owner, bean.getAdPositionType());
                AdPositionLoader.setPlacementId(owner, bean.getAdPositionTypeName());
                AdPositionLoader.getReporter(owner).recordConfig(bean, positionKey);
                if (owner.isClosed() || owner.usesSecondaryPool()) {
                    owner.positionId = String.valueOf(bean.getAdPositionType());
                } else {
                    owner.positionId = owner.getEffectivePositionId();
                }
                
                if (bean.isAutoStrategy() || bean.isBidStrategy()) {
                    AppLogger.info(EventReporter5.LOG_TAG_PLACEHOLDER, owner.getInstanceKey() + 
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    
                    AdConfigManager2.getInstance().disable();
                }
                if (owner.hasPendingLoad()) {
                    if (!TextUtils.isEmpty(AdPositionLoader.getSceneId(owner))) {
                        if (AdRequestQueue.getInstance().enqueue(AdPositionLoader.getSceneId(owner), owner)) {
                            AppLogger.verbose(
                                    AdPositionLoader.getName(owner),
                                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + AdPositionLoader.getPositionName(owner)
                                            + StringDecoder2.decode(new byte[]{}, new byte[]{}) + AdPositionLoader.getSceneId(owner)
                                            + StringDecoder2.decode(new byte[]{}, new byte[]{})
                            );
                            long cost = System.currentTimeMillis() - startMs;
                            if (cost > 1712557303228L) {
                                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            }
                            return;
                        }
                        AppLogger.verbose(
                                AdPositionLoader.getName(owner),
                                StringDecoder2.decode(new byte[]{}, new byte[]{}) + AdPositionLoader.getPositionName(owner)
                                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) + AdPositionLoader.getSceneId(owner)
                                        + StringDecoder2.decode(new byte[]{}, new byte[]{})
                        );
                    }
                    AdLoader adLoader = AdPositionLoader.selectLoaderFor(owner, bean, false);
                    if (adLoader != null) {
                        AdPositionLoader.handleLoaded(owner, bean, adLoader, this.positionKey);
                        long cost = System.currentTimeMillis() - startMs;
                        if (cost > 1712557303228L) {
                            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                }
                if (owner.isRetryPending() && AdPositionLoader.getAdLoader(owner) != null) {
                    AdPositionLoader.loadWithConfig(owner, bean, AdPositionLoader.getAdLoader(owner));
                    AppLogger.verbose(
                            AdPositionLoader.getName(owner),
                            AdPositionLoader.getPositionName(owner) + " " + AdPositionLoader.getSceneId(owner) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    long cost = System.currentTimeMillis() - startMs;
                    if (cost > 1712557303228L) {
                        System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                } else if (owner.isRefreshing()) {
                    AdLoader refreshedLoader = AdPositionLoader.selectLoaderFor(owner, bean, true);
                    if (refreshedLoader != null) {
                        AppLogger.debug(
                                AdPositionLoader.getName(owner),
                                AdPositionLoader.getPositionName(owner)
                                        + " " + AdPositionLoader.getSceneId(owner)
                                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        AdPositionLoader.getReporter(owner).markLoaded(bean);
                        if (AdPositionLoader.getFailureListener(owner) != null) {
                            AdPositionLoader.getFailureListener(owner).onAdLoaded();
                        }
                        long cost = System.currentTimeMillis() - startMs;
                        if (cost > 1712557303228L) {
                            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                }
                AdPositionLoader.getReporter(owner).markRequested(bean);
                int type = bean.getAdPositionType();
                int layerCount = AdConfigManager2.getInstance().getAdGroup(type).level;
                RequestState requestState = owner.getOrCreatePosition(positionKey);
                long startTime = requestState.getTimestamp();
                if (bean.isEmpty() && !TextUtils.isEmpty(bean.getStgId())) {
                    AdPositionConfig recordItem = AdPositionConfig.fromBean(bean);
                    recordItem.setMode(owner.hashCode());
                    EventReporter5.applyLimits(recordItem, bean);
                    recordItem.setPositionKey(positionKey);
                    recordItem.setPositionName(AdPositionLoader.getPositionName(owner));
                    recordItem.setOffsetMillis(SystemClock.uptimeMillis());
                    if (owner.isFailed()) {
                        recordItem.setFooter(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    } else if (owner.isClosed()) {
                        recordItem.setFooter(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    } else if (owner.usesSecondaryPool()) {
                        recordItem.setFooter(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    } else if (owner.isPreloadRequest()) {
                        recordItem.setFooter(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    } else if (owner.isRefreshRequest()) {
                        recordItem.setFooter(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    } else if (owner.isTestMode()) {
                        recordItem.setFooter(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    } else {
                        recordItem.setFooter(bean.isConfigFromCache()
                                ? StringDecoder2.decode(new byte[]{}, new byte[]{})
                                : StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    recordItem.setVisible(bean.isConfigFromCache());
                    if (owner.isClosed()) {
                        recordItem.setLoadStartTime(AdPositionLoader.getLoadStartTime(owner));
                    } else {
                        recordItem.setLoadStartTime(SystemClock.uptimeMillis());
                    }
                    recordItem.setShowLimit(0);
                    recordItem.setCreatedAt(layerCount);
                    recordItem.setStateBinary(owner.getStateBinary());
                    if (AdPositionLoader.getConfig(owner) != null) {
                        recordItem.setJson(AdPositionLoader.getConfig(owner).getJson());
                    }
                    EventReporter5.uploadRecord(recordItem);
                    AppLogger.verbose(AdPositionLoader.getName(owner), AdPositionLoader.getPositionName(owner) + " " + AdPositionLoader.getSceneId(owner) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    ThreadUtils2.postToMainThread(() -> {
                        this.owner.onFailedBean(bean);
                    });
                    long cost = System.currentTimeMillis() - startMs;
                    if (cost > 1712557303228L) {
                        System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                long createTimeInMillis = SystemClock.uptimeMillis();
                requestState.setDeadline(createTimeInMillis);
                AdPositionConfig recordReport = AdPositionConfig.fromBean(bean);
                recordReport.setPositionKey(positionKey);
                recordReport.setPositionName(AdPositionLoader.getPositionName(owner));
                recordReport.setPageIndex(bean.getFillAdTargetNum());
                recordReport.setOffsetMillis(createTimeInMillis);
                if (owner.isFailed()) {
                    recordReport.setFooter(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isClosed()) {
                    recordReport.setFooter(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else if (owner.usesSecondaryPool()) {
                    recordReport.setFooter(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isPreloadRequest()) {
                    recordReport.setFooter(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isRefreshRequest()) {
                    recordReport.setFooter(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isTestMode()) {
                    recordReport.setFooter(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else {
                    recordReport.setFooter(bean.isConfigFromCache()
                            ? StringDecoder2.decode(new byte[]{}, new byte[]{})
                            : StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                recordReport.setCreatedAt(layerCount);
                recordReport.setVisible(bean.isConfigFromCache());
                recordReport.setEnabled2(bean.isUsePresetCache());
                recordReport.setSecret(bean.getUseLocalStgReason());
                recordReport.setStateBinary(owner.getStateBinary());
                if (AdPositionLoader.getConfig(owner) != null) {
                    recordReport.setJson(AdPositionLoader.getConfig(owner).getJson());
                }
                recordReport.setWeight(owner.getBidPrice());
                EventReporter5.applyLimits(recordReport, bean);
                requestState.setHandler(recordReport);
                AdPositionConfig recordEvent = AdPositionConfig.fromBean(bean);
                EventReporter5.applyLimits(recordEvent, bean);
                recordEvent.setPositionKey(positionKey);
                recordEvent.setMode(owner.hashCode());
                recordEvent.setPositionName(AdPositionLoader.getPositionName(owner));
                recordEvent.setOffsetMillis(startTime);
                if (owner.isFailed()) {
                    recordEvent.setFooter(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isClosed()) {
                    recordEvent.setFooter(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else if (owner.usesSecondaryPool()) {
                    recordEvent.setFooter(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isPreloadRequest()) {
                    recordEvent.setFooter(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isRefreshRequest()) {
                    recordEvent.setFooter(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isTestMode()) {
                    recordEvent.setFooter(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else {
                    recordEvent.setFooter(bean.isConfigFromCache()
                            ? StringDecoder2.decode(new byte[]{}, new byte[]{})
                            : StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                recordEvent.setVisible(bean.isConfigFromCache());
                recordEvent.setSecret(bean.getUseLocalStgReason());
                if (owner.isClosed()) {
                    recordEvent.setLoadStartTime(AdPositionLoader.getLoadStartTime(owner));
                } else {
                    recordEvent.setLoadStartTime(SystemClock.uptimeMillis());
                }
                recordEvent.setShowLimit(0);
                recordEvent.setCreatedAt(layerCount);
                recordEvent.setStateBinary(owner.getStateBinary());
                if (AdPositionLoader.getConfig(owner) != null) {
                    recordEvent.setJson(AdPositionLoader.getConfig(owner).getJson());
                }
                EventReporter5.uploadRecord(recordEvent);
                owner.appendLog(StringDecoder2.decode(new byte[]{}, new byte[]{}) + AdPositionLoader.getSourceId(owner));
                owner.appendLog(StringDecoder2.decode(new byte[]{}, new byte[]{}) + AdPositionLoader.getPositionName(owner));
                owner.appendLog(StringDecoder2.decode(new byte[]{}, new byte[]{})
                        + bean.getCpAdPosId());
                owner.appendLog(StringDecoder2.decode(new byte[]{}, new byte[]{})
                        + bean.getVAdPosId());
                owner.appendLog(StringDecoder2.decode(new byte[]{}, new byte[]{})
                        + bean.getAdPosName());
                owner.appendLog(StringDecoder2.decode(new byte[]{}, new byte[]{})
                        + bean.getStgId());
                AppLogger.debug(
                        AdPositionLoader.getName(owner),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + AdPositionLoader.getSourceId(owner)
                                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + AdPositionLoader.getPositionName(owner)
                                + StringDecoder2.decode(new byte[]{}, new byte[]{})
                );
                AppLogger.debug(
                        AdPositionLoader.getName(owner),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + AdPositionLoader.getSourceId(owner)
                                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + AdPositionLoader.getPositionName(owner)
                                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + bean.getVAdPosId()
                );
                AdPositionLoader.preloadPosition(owner, positionKey, bean);
                if (AdPositionLoader.getTracker(owner) == null) {
                    AppLogger.error(
                            AdPositionLoader.getName(owner),
                            StringDecoder2.decode(new byte[]{}, new byte[]{}) + AdPositionLoader.getSourceId(owner)
                                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + AdPositionLoader.getPositionName(owner)
                                    + StringDecoder2.decode(new byte[]{}, new byte[]{})
                    );
                    ThreadUtils2.postToMainThread(() -> {
                        this.owner.handleFailure();
                    });
                    long cost = System.currentTimeMillis() - startMs;
                    if (cost > 1712557303228L) {
                        System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                AdPositionLoader.beginLoad(owner, positionKey);
                AppLogger.debug(AdPositionLoader.getName(owner), StringDecoder2.decode(new byte[]{}, new byte[]{}) + AdPositionLoader.getPositionName(owner));
                AdPositionLoader.setDestroyed(owner, false);
                AdPositionLoader.getTracker(owner).getPoolStatus();
                int chainSize = owner.getChainLength();
                AdPositionLoader.getMainHandler(owner).removeCallbacksAndMessages(null);
                Handler handler = AdPositionLoader.getMainHandler(owner);
                AdPositionLoader loader = owner;
                // Retry after the tracker's timeout scaled by the chain length
                handler.postDelayed(() -> {
                    long cost2 = System.currentTimeMillis();
                    AdPositionLoader.retryLoad(loader);
                    long cost3 = System.currentTimeMillis() - cost2;
                    if (cost3 > 1712557303228L) {
                        System.out.println(cost3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }, AdPositionLoader.getTracker(owner).getTimeoutLimit() * chainSize);
                long cost = System.currentTimeMillis() - startMs;
                if (cost > 1712557303228L) {
                    System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            long cost = System.currentTimeMillis() - startMs;
            if (cost > 1712557303228L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
