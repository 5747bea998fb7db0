package unnamed;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdPositionLoader {
    private static final int BIT_FLAG_1 = 01;
    private static final int BIT_FLAG_4 = 04;
    private static final int BIT_FLAG_8 = 010;
    private static final int BIT_FLAG_16 = 020;
    private static final int BIT_FLAG_32 = 040;
    private static final int BIT_FLAG_64 = 0100;
    private static final int BIT_FLAG_128 = 0200;
    private static final int BIT_FLAG_256 = 0400;
    private static final int BIT_FLAG_512 = 01000;
    private static final int BIT_FLAG_1024 = 02000;
    private static final int BIT_FLAG_2048 = 04000;
    @Deprecated
    public static final String LEGACY_VALUE = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    public static long timeoutMillis = 5000L;
    public volatile boolean initialized;
    private static final int BIT_FLAG_2 = 0x01 << 1;
    private final AdPositionController adCacheManager;
    private boolean adReady = false;
    public String positionId;
    private Context context;
    private AdSlotState configHolder;
    private String vAdPosId;
    private int adPositionType;
    private String adPositionTypeName;

    private long requestStartUptime;
    private long cacheTime;
    private LoadTracker loadTracker;
    private String requestId;
    private AdLoader currentLoader;
    private AdLoadListener compositeAdListener;
    private long loadedTime;
    private LoadSession loadSession;
    private final String appId;
    private final String positionId2;
    private String logTag;
    private final AtomicBoolean isDestroyed;

    private void notifyUpdate() {
        long mCallBeginTime = System.currentTimeMillis();
        if (!AppSdk.isInitialized()) {
            if (compositeAdListener != null) {
                compositeAdListener.onAdFailed(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            long mCallEndTime = System.currentTimeMillis();
            long mAllCost = mCallEndTime - mCallBeginTime;
            if (mAllCost > 1712557303230L) {
                System.out.println(mAllCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (isLoading()) {
            AppLogger.error(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long mCallEndTime = System.currentTimeMillis();
            long mAllCost = mCallEndTime - mCallBeginTime;
            if (mAllCost > 1712557303230L) {
                System.out.println(mAllCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        initialized = false;
        adReady = false;

        AdConfig4 sourceShowCountBean = PositionConfigCache.loadSourceShowCounts();
        List<String> mStrings = sourceShowCountBean != null ? sourceShowCountBean.closePositionList : null;
        // positions listed as closed fail right away
        if (mStrings != null && mStrings.size() > 0 && mStrings.contains(positionId2)) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            AppLogger.warn(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (compositeAdListener != null) {
                compositeAdListener.onAdFailed(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            long mCallEndTime = System.currentTimeMillis();
            long mAllCost = mCallEndTime - mCallBeginTime;
            if (mAllCost > 1712557303230L) {
                System.out.println(mAllCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        adCacheManager.reset();
        if (isClosed()) {
            AppLogger.debug(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId2);
            TaskExecutor2.getInstance().execute(() -> {
                loadAdAsync();
            });
            long mCallEndTime = System.currentTimeMillis();
            long mAllCost = mCallEndTime - mCallBeginTime;
            if (mAllCost > 1712557303230L) {
                System.out.println(mAllCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (usesSecondaryPool()) {
            AppLogger.debug(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId2);
            TaskExecutor2.getInstance().execute(() -> {
                loadAsync();
            });
            long mCallEndTime = System.currentTimeMillis();
            long mAllCost = mCallEndTime - mCallBeginTime;
            if (mAllCost > 1712557303230L) {
                System.out.println(mAllCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        requestStartUptime = SystemClock.uptimeMillis();
        PositionConfigBean adPosConfig = PositionConfigCache.getPositionConfig(positionId2);
        int bidStrategyCount = adPosConfig != null ? adPosConfig.getBidStrategyType() : 0;
        AppLogger.debug(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getPositionId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + Settings4.modeName(bidStrategyCount));
        String requestKey = EventReporter5.getDeviceId();
        requestId = requestKey;

        if (isLoaded()) {
            AdPositionConfig adPositionConfig = new AdPositionConfig();
            adPositionConfig.setAdPosTypeName(positionId2);
            adPositionConfig.setCrowdId(requestKey);
            EventReporter5.sendBasicEvent(adPositionConfig);

            if (adPosConfig != null) {
                vAdPosId = adPosConfig.getVAdPosId();
                adPositionType = adPosConfig.getAdPositionType();
                adPositionTypeName = adPosConfig.getAdPositionTypeName();

                adCacheManager.bindPositionConfig(adPosConfig, requestKey);
                positionId = getEffectivePositionId();
                if (!TextUtils.isEmpty(vAdPosId)) {
                    boolean appended = AdRequestQueue.getInstance().enqueue(vAdPosId, AdPositionLoader.this);
                    if (appended) {
                        AppLogger.verbose(logTag, positionId2 + " " + vAdPosId + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        long mCallEndTime = System.currentTimeMillis();
                        long mAllCost = mCallEndTime - mCallBeginTime;
                        if (mAllCost > 1712557303230L) {
                            System.out.println(mAllCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    } else {
                        AppLogger.verbose(logTag, positionId2 + " " + vAdPosId + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            if (!isDestroyed.compareAndSet(false, true)) {
                AppLogger.error(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long mCallEndTime = System.currentTimeMillis();
                long mAllCost = mCallEndTime - mCallBeginTime;
                if (mAllCost > 1712557303230L) {
                    System.out.println(mAllCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            if (!isAllLoadersSettled()) {
                AdLoader availableLoader = getAvailableLoader();
                if (availableLoader != null && !availableLoader.hasShown() && !isBelowEcpmLimit(adPosConfig, availableLoader) && !AdCacheEntry.checkUsable(availableLoader)) {
                    AppLogger.error(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    if (compositeAdListener != null) {
                        compositeAdListener.onAdLoaded();
                    }
                    long mCallEndTime = System.currentTimeMillis();
                    long mAllCost = mCallEndTime - mCallBeginTime;
                    if (mAllCost > 1712557303230L) {
                        System.out.println(mAllCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }
            String positionTitle = getStats() != null ? getStats().getTitle() : null;
            adCacheManager.applyStrategyId(positionTitle);

            if (adPosConfig != null) {
                vAdPosId = adPosConfig.getVAdPosId();
                adPositionType = adPosConfig.getAdPositionType();
                adPositionTypeName = adPosConfig.getAdPositionTypeName();

                AdLoader adLoader = resolveAdLoader(adPosConfig, false);
                if (adLoader != null && !isBelowEcpmLimit(adPosConfig, adLoader)) {
                    dispatchLoadWithKey(adPosConfig, adLoader, requestKey);
                    if (!Settings4.isLevelOne(bidStrategyCount)) {
                        Settings4 request = Settings4.newBuilder()
                                .withTitle(appId)
                                .withKey(positionId2)
                                .withLabel(requestKey)
                                .withScore(getBidPrice())
                                .withLevel(getLoaderStatus())
                                .withCount(bidStrategyCount)
                                .build();
                        AdConfigManager.getInstance(context).requestPosition(request);

                    }
                    long mCallEndTime = System.currentTimeMillis();
                    long mAllCost = mCallEndTime - mCallBeginTime;
                    if (mAllCost > 1712557303230L) {
                        System.out.println(mAllCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }
        }


        if (isRetryPending() && adPosConfig != null) {
            vAdPosId = adPosConfig.getVAdPosId();
            adPositionType = adPosConfig.getAdPositionType();
            adPositionTypeName = adPosConfig.getAdPositionTypeName();
            positionId = getEffectivePositionId();
            if (currentLoader != null) {
                dispatchLoadedLoader(adPosConfig, currentLoader);
                AppLogger.verbose(logTag, positionId2 + " " + vAdPosId + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            long mCallEndTime = System.currentTimeMillis();
            long mAllCost = mCallEndTime - mCallBeginTime;
            if (mAllCost > 1712557303230L) {
                System.out.println(mAllCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (isLowPriority() && adPosConfig != null) {
            vAdPosId = adPosConfig.getVAdPosId();
            AdLoader stockLoader = resolveAdLoader(adPosConfig, true);
            if (stockLoader != null && !isBelowEcpmLimit(adPosConfig, stockLoader)) {
                AppLogger.debug(logTag, positionId2 + " " + vAdPosId + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                adCacheManager.setupFromConfig(adPosConfig);
                if (compositeAdListener != null) {
                    compositeAdListener.onAdLoaded();
                }
                long mCallEndTime = System.currentTimeMillis();
                long mAllCost = mCallEndTime - mCallBeginTime;
                if (mAllCost > 1712557303230L) {
                    System.out.println(mAllCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        AppLogger.verbose(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        getOrCreatePosition(requestKey).setTimestamp(SystemClock.uptimeMillis());
        Settings4 nextRequest = Settings4.newBuilder()
                .withTitle(appId)
                .withKey(positionId2)
                .withLabel(requestKey)
                .withScore(getBidPrice())
                .withLevel(getLoaderStatus())
                .withCount(bidStrategyCount)
                .withProvider(new FailureListener(this, requestKey))
                .withEnabled(configHolder != null ? configHolder.getRendered() : false)
                .build();
        AdConfigManager.getInstance(context).requestPosition(nextRequest);
        long mCallEndTime = System.currentTimeMillis();
        long mAllCost = mCallEndTime - mCallBeginTime;
        if (mAllCost > 1712557303230L) {
            System.out.println(mAllCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

}
