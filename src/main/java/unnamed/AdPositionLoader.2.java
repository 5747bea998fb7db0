package unnamed;
import android.content.Context;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A single ad slot / position.
 *
 * <p>Handles one ad position: picks a loader among the candidate loaders
 * (cache, factory, high eCPM pool) and starts its load.
 */
public class AdPositionLoader {

    @Deprecated
    public static final String LOG_TAG = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    private Context context;
    private final String appId;
    public String positionId;
    private final String positionId2;
    private String adPositionTypeName;
    private final AtomicBoolean isDestroyed;
    private final AdPositionController adCacheManager;
    private String logTag;
    private long lastLoadTime2;

    public static long DEFAULT_TIMEOUT_MS = 5000L;

    private AbstractAdQueue activeTask;
    private boolean cancelled;
    private CompositeAdListener listener;
    private BottomAdItemHolder callbackHolder;
    private AdSlotState configHolder;

    private int adPositionType;
    private long loadStartTime;

    private static final int RETRY_LIMIT = 2;

    private TextHolder2 adConfig;

    private int flags = 0;

    private static final int BIT_FLAG_512 = 512;

    private AdLoader currentLoader;

    private static final int BIT_FLAG_1024 = 1024;

    private final Map<String, RequestState> loaderCache = new ConcurrentHashMap<>();

    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;

    private boolean adReady = false;

    private void dispatchLoadedLoader(PositionConfigBean configBean, AdLoader adLoader) {
        long loadStartMs = System.currentTimeMillis();

        Settings5 params = new Settings5();
        params.setCredential(this);
        params.setDescription(positionId2);
        params.setBody(listener);
        params.setContext(context);
        params.setProfile(configHolder);
        params.setKey(configBean.getStgId());
        params.setCount(configBean.getAdPositionType());
        int idx = adLoader.getState() == 0 ? 0 : 1;

        params.setPriority(idx);
        params.setTitle(adLoader.getKey());
        activeTask = SplashAdLoader3.create(params, adLoader);
        appendLog(StringDecoder2.decode(new byte[]{},
                new byte[]{})
                + adLoader.getLoaderInfo().getId());
        appendLog(StringDecoder2.decode(new byte[]{}, new byte[]{})
                + adLoader.getState());
        appendLog(StringDecoder2.decode(new byte[]{}, new byte[]{})
                + adLoader.getAttemptCount());
        appendLog(StringDecoder2.decode(new byte[]{},
                new byte[]{}));
        appendLog(StringDecoder2.decode(new byte[]{},
                new byte[]{})
                + adLoader.getLabel());
        adCacheManager.setupFromConfigOverride(configBean);
        activeTask.getSlotContext();

        long elapsed = System.currentTimeMillis() - loadStartMs;
        if (elapsed > 1712557303230L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void dispatchLoadWithKey(PositionConfigBean configBean, AdLoader adLoader, String logKey) {
        long loadStartMs = System.currentTimeMillis();

        Settings5 params = new Settings5();
        params.setCredential(this);
        params.setDescription(positionId2);
        params.setBody(listener);
        params.setContext(context);
        params.setProfile(configHolder);
        params.setKey(configBean.getStgId());
        params.setCount(configBean.getAdPositionType());
        params.setTitle(logKey);
        int idx = adLoader.getState() == 0 ? 0 : 1;

        params.setPriority(idx);
        AdPositionLoader deleget = adLoader.getNestedLoader();
        if (deleget != null) {
            deleget.cancelled = true;
            if (!deleget.isFailed() && !deleget.isClosed()) {
                if (configBean.isLocalCacheConfig()) {
                    adLoader.getAdConfig().setFooter(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                } else {
                    adLoader.getAdConfig().setFooter(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            } else if (deleget.isClosed()) {
                adLoader.getAdConfig().setProxy(configBean.getModuleId());
                adLoader.getAdConfig().setModuleName(configBean.getModuleName());
                adLoader.getAdConfig().setAdPosName(configBean.getAdPosName());
                adLoader.getAdConfig().setAdPositionType(configBean.getAdPositionType());
                adLoader.getAdConfig().setAdPositionTypeName(configBean.getAdPositionTypeName());
            }
        }
        activeTask = SplashAdLoader3.create(params, adLoader);
        cancelled = true;
        appendLog(StringDecoder2.decode(new byte[]{},
                new byte[]{})
                + adLoader.getLoaderInfo().getId());
        appendLog(StringDecoder2.decode(new byte[]{}, new byte[]{})
                + adLoader.getState());
        appendLog(StringDecoder2.decode(new byte[]{}, new byte[]{})
                + adLoader.getAttemptCount());
        appendLog(StringDecoder2.decode(new byte[]{},
                new byte[]{}));
        appendLog(StringDecoder2.decode(new byte[]{},
                new byte[]{})
                + adLoader.getLabel());
        adCacheManager.setupFromConfig(configBean);
        activeTask.getSlotContext();

        long elapsed = System.currentTimeMillis() - loadStartMs;
        if (elapsed > 1712557303230L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void preloadPosition(AdPositionLoader instance, String str, PositionConfigBean cfg) {
        long loadStartMs = System.currentTimeMillis();
        instance.requestAd(str, cfg);

        long elapsed = System.currentTimeMillis() - loadStartMs;
        if (elapsed > 1712557303230L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private AdLoader resolveAdLoader(PositionConfigBean configBean, boolean skipPrepare) {
        long queueIndex = System.currentTimeMillis();
        String positionId = getEffectivePositionId();
        String loadCount2 = getLoadCount2();
        String priorityText = getPriorityText();

        boolean skipCache = getStats() != null && getStats().isExpanded();
        AdLoader loaderCache;
        if (!skipCache && PositionLoader.getInstance().shouldLoadPosition(positionId2, configBean)) {
            AppLogger.info(logTag,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            loaderCache = AdCacheManager2.getDefaultWriter().fetch(loadCount2, false);
            if (loaderCache != null) {
                AppLogger.info(logTag,
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + loaderCache.getLabel());
                AppLogger.info(logTag,
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + loaderCache.getRatio());
            } else {
                AppLogger.info(logTag,
                        StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
                PositionLoader.getInstance().loadPool(loadCount2);
            }
        } else {
            if (skipCache) {
                AppLogger.info(logTag,
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLogger.info(logTag,
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            loaderCache = null;
        }

        AdLoader loaderNonCache = AdCacheManager2.getDefaultFactory().obtainLoader(priorityText, getPositionId(), getLastRequestKey(), false);
        boolean ckLoader = AdCacheManager2.getDefaultFactory().checkLoader(positionId, priorityText);
        if (loaderNonCache != null) {
            AppLogger.info(logTag,
                    StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + loaderNonCache.getLabel());
            AppLogger.info(logTag,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + loaderNonCache.getRatio());
        } else {
            AppLogger.info(logTag,
                    StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
        }

        AdLoader loaderHightECPM;
        if (configBean.isEnableCache()) {
            AppLogger.info(logTag,
                    StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            loaderHightECPM = AdCacheManager2.getDefaultHandler().peekLoader(positionId);
            if (loaderHightECPM != null) {
                AppLogger.info(logTag,
                        StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + loaderHightECPM.getLabel());
                AppLogger.info(logTag,
                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + loaderHightECPM.getRatio());
            } else {
                AppLogger.info(logTag,
                        StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
        } else {
            AppLogger.info(logTag,
                    StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            loaderHightECPM = null;
        }

        AdLoader finalLoader = pickBetterLoader(loaderHightECPM, pickBetterLoader(loaderCache, loaderNonCache));
        if (loaderCache == null && loaderHightECPM == null && !ckLoader) {
            AppLogger.debug(logTag,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            finalLoader = null;
        }
        if (finalLoader != null) {
            if (loaderCache != null && finalLoader != loaderCache) {
                loaderCache.getAdConfig().setFallbackRatio(loaderCache.getRatio());
                loaderCache.getAdConfig().setOpacity(finalLoader.getRatio());
            }
            AppLogger.info(logTag,
                    StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + finalLoader.getLabel());

            if (!skipPrepare) {
                finalLoader.prepare();
            }
            if (finalLoader.isBidding()) {
                this.positionId = loadCount2;
            }
            if (finalLoader.isSecondary()) {
                this.positionId = priorityText;
            }
            this.positionId = positionId;

            long elapsed = System.currentTimeMillis() - queueIndex;
            if (elapsed > 1712557303230L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return finalLoader;
        }

        long elapsed = System.currentTimeMillis() - queueIndex;
        if (elapsed > 1712557303230L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    private void setFlag(int bit) {
        long loadStartMs = System.currentTimeMillis();
        flags |= bit;

        long elapsed = System.currentTimeMillis() - loadStartMs;
        if (elapsed > 1712557303229L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
