package unnamed;

import android.os.SystemClock;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdPositionLoader {
    private static final int BIT_FLAG_8 = 8;
    public String mediaId;
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmConfigItem;
    private final String positionTag;
    private AdLoader adLoader = null;
    private final AdPositionController adCacheManager;
    private int adPositionType;
    private MediaItem callback;
    private AbstractAdQueue activeTask;
    private boolean cancelled;
    private String vAdPosId;

    public synchronized void handleAdLoad(String positionId) {
        long startTime = System.currentTimeMillis();
        RequestState request = getOrCreatePosition(positionId);
        boolean alreadyActive = request.isActive();
        int attempts = request.getAttempts();
        int priority = request.getPriority();
        int level = request.getLevel();
        String label = request.getLabel();
        AdPositionConfig config = request.getHandler();
        int pageIndex = config.getLevel();
        boolean locked = config.isLocked();
        String secret = config.getToken2();
        config.setUrl3(adCacheManager.getPositionToken());
        boolean loaded;

        if (!alreadyActive) {
            AdLoader bestLoader = getAvailableLoader();
            long duration = config.getDuration();
            long requestUptime = SystemClock.uptimeMillis();
            AdLoader cachedLoader = adLoader;
            // The kept loader wins when it belongs to this position and bids higher
            if (cachedLoader != null && cachedLoader.getRequestPositionId().equals(positionId)
                    && (bestLoader == null || bestLoader.getEcpm() < adLoader.getEcpm())) {
                bestLoader = adLoader;
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionTag,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getAdSourceId());
            }

            if (bestLoader != null) {
                AdPositionConfig resultConfig;

                if (bestLoader.isCached() && !bestLoader.getRequestPositionId().equals(positionId)) {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionTag,
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    if (isFailed()) {
                        config.setRegion(config.getBrowser());
                        config.setToken2(config.getTitle3());
                        config.setMinPriceFloor(config.getRatio2());
                        config.setTitle4(config.getCode());
                        config.setEcpmLimit(SystemClock.elapsedRealtime() - callback.getTimestamp());
                    }
                    resultConfig = config;
                } else {
                    resultConfig = bestLoader.getPositionConfig();
                    resultConfig.setNote(bestLoader.getAdSourceId());
                    if (isFailed()) {
                        resultConfig.setRegion(bestLoader.getAdSourceId());
                        resultConfig.setToken2(bestLoader.getSource().getName());
                        resultConfig.setMinPriceFloor(bestLoader.getEcpm());
                        resultConfig.setTitle4(bestLoader.getPositionConfig().getCode());
                        resultConfig.setEcpmLimit(bestLoader.getLoadTime() - callback.getTimestamp());
                    }
                }
                AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionTag,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + resultConfig.getBrowser()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultConfig.getAdType()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + resultConfig.getRatio2());

                AdPoolStatistics poolStatus = getPoolStatus();
                reportLoadState(resultConfig, poolStatus);
                if (isFailed()) {
                    resultConfig.setFooter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    resultConfig.setStgId(callback.getLabel());
                    resultConfig.setAuthor2(callback.getTitle());
                    resultConfig.setThreshold(callback.getAmount());
                    resultConfig.setPredictLabel(callback.getUrl());
                } else if (isClosed()) {
                    resultConfig.setFooter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (usesSecondaryPool()) {
                    resultConfig.setFooter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (hasPendingLoad()) {
                    resultConfig.setFooter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isRefreshing()) {
                    resultConfig.setFooter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isTestMode()) {
                    resultConfig.setFooter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (bestLoader.getOwner() != null) {
                    resultConfig.setMode(bestLoader.getOwner().hashCode());
                }

                resultConfig.setOverride(config.getModuleEnabled());
                resultConfig.setRetryCount(attempts);
                resultConfig.setLevel2(priority);
                resultConfig.setVersion(level);
                resultConfig.setUrl2(label);
                resultConfig.setPageIndex(pageIndex);
                resultConfig.setVisible(locked);
                resultConfig.setSecret(secret);

                long requestStart = request.getDeadline();
                long elapsed = requestUptime - requestStart;
                if (elapsed <= 0L) {
                    elapsed = SystemClock.uptimeMillis() - requestStart;
                }
                adCacheManager.setTimeout(elapsed);
                AppLogger.debug(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                AppLogger.debug(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + resultConfig.getBrowser()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + elapsed);
                AppLogger.debug(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));

                EventReporter5.reportDetailedEvent(resultConfig, requestStart, requestUptime, elapsed);
                request.setActive(true);
                if (request.isEnabled()) {
                    request.setEnabled(false);
                    adCacheManager.submitChain(activeTask);
                }

                AdPositionConfig loaderConfig = bestLoader.getPositionConfig();
                BidRecordCache.getInstance().putBid(true, loaderConfig.getPositionKey(), bestLoader.getSourceTag(),
                        loaderConfig.getAdType(), bestLoader.getAdSourceId(), bestLoader.getBidInfo(),
                        loaderConfig.getSourceKey(), loaderConfig.getTitle3(), false, System.currentTimeMillis());
            } else {
                AdPoolStatistics poolStatus = getPoolStatus();
                reportLoadState(config, poolStatus);
                if (isFailed()) {
                    config.setFooter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isClosed()) {
                    config.setFooter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (usesSecondaryPool()) {
                    config.setFooter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (hasPendingLoad()) {
                    config.setFooter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isRefreshing()) {
                    config.setFooter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isTestMode()) {
                    config.setFooter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                config.setMode(this.hashCode());

                config.setRetryCount(attempts);
                config.setLevel2(priority);
                config.setVersion(level);
                config.setUrl2(label);
                config.setLoadStartTime(SystemClock.uptimeMillis());

                EventReporter5.reportDetailedEvent(config, duration, requestUptime, config.getRemainingTime());
                AppLogger.debug(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                AppLogger.debug(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + positionTag
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + config.getRemainingTime());
                AppLogger.debug(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));

                adCacheManager.setTimeout(config.getRemainingTime());

                request.setActive(true);
                if (request.isEnabled()) {
                    request.setEnabled(false);
                    adCacheManager.submitChain(activeTask);
                }
            }
            loaded = true;
        } else {
            AppLogger.debug(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + positionTag,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            loaded = false;
        }

        submitRequest(mediaId);
        if (loaded) {
            startLoading(null);
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getLoadCount2() {
        long startTime = System.currentTimeMillis();
        String value = String.valueOf(adPositionType);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712557303229L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public String getLastRequestKey() {
        long startTime = System.currentTimeMillis();
        String vId = vAdPosId;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1712557303229L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return vId;
    }

}
