package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * AdPositionLoader — 单个广告位的加载器。
 */
public class AdPositionLoader {
    @Deprecated
    public static final String LOG_TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private static final int BIT_FLAG_64 = 0x40;

    public String positionId;
    private String vAdPosId;
    private int adPositionType;
    private String adPositionTypeName;
    private ConfigCallback adConfigHolder;
    private long loadStartTime;
    private long lastLoadTime;
    private boolean loadingStarted;
    private Context context;
    private AdSlotState configHolder;
    private CompositeAdListener listener;
    private final AdPositionController adCacheManager;
    private List<AdListener3> listeners = new CopyOnWriteArrayList<>();

    private final AtomicBoolean loadingFlag = new AtomicBoolean();

    private AdCache config;
    private boolean destroyed;
    private int flags = 0;
    /**
     * 广告是否已就绪
     */
    private boolean adReady = false;
    /**
     * 最佳的广告加载器
     */
    private AdLoader adLoader = null;
    /**
     * 请求队列
     */
    private AbstractAdQueue activeTask;
    private String requestId;
    /**
     * 广告位（当前广告位）
     */
    private final String positionId2;
    private String logTag;
    private final AtomicBoolean isDestroyed;
    private final Handler mainHandler;

    private void releaseLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303230L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        loader.release();
        loader.destroy();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303230L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 运行时副作用：清理 Context、监听器、广告缓存及 SDK 资源。
     */
    private void releaseSlot() {
        long startTime = System.currentTimeMillis();
        AppLogger.debug(logTag, this + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        loadingFlag.set(true);
        if (null != listener) {
            listener.setDelegate(null);
        }
        AdLoader loader = getAvailableLoader();
        if (loader != null) {
            if (!AdRequestQueue.getInstance().canRequest(this)) {
                AppLogger.debug(logTag,  this + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else if (loader.isUsed()) {
                AppLogger.debug(logTag, this + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader);
                releaseLoader(loader);
            }
        }
        context = null;
        configHolder = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303230L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Handler getMainHandler(AdPositionLoader positionLoader) {
        long startTime = System.currentTimeMillis();
        Handler mainHandler = positionLoader.mainHandler;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303230L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return mainHandler;
    }

    public static AdPositionController getReporter(AdPositionLoader positionLoader) {
        long startTime = System.currentTimeMillis();
        AdPositionController adCacheManager = positionLoader.adCacheManager;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303230L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCacheManager;
    }

    private void cancelTimeout() {
        long startTime = System.currentTimeMillis();
        mainHandler.removeCallbacksAndMessages(null);
        isDestroyed.compareAndSet(true, false);
        destroyed = true;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303230L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean setDestroyed(AdPositionLoader positionLoader, boolean z) {
        long startTime = System.currentTimeMillis();
        positionLoader.destroyed = z;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303230L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * 选取 eCPM 更高的 loader，null-safe 辅助。
     *
     * @param a 第一个候选，可为 null
     * @param b 第二个候选，可为 null
     * @return 选中的 loader；a 与 b 均 null 时返回 null
     */
    private AdLoader pickBetterLoader(AdLoader a, AdLoader b) {
        long startTime = System.currentTimeMillis();
        if (b == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303230L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return a;
        }
        if (a == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303230L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return b;
        }
        if (a.getEcpm() >= b.getEcpm()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303230L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return a;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303230L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }


    private void dispatchEvent(CodeMessage error) {
        long startTime = System.currentTimeMillis();
        adCacheManager.onAdResult(this, getAvailableLoader(), error);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303230L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }


    public static long getLoadStartTime(AdPositionLoader positionLoader) {
        long startTime = System.currentTimeMillis();
        long j = positionLoader.loadStartTime;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303230L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return j;
    }


    private void requestAd(Activity activity, int mode, PositionConfigBean sdk) {
        long startTime = System.currentTimeMillis();
        AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId2 + StringDecoder2.decode(new byte[]{}, new byte[]{}) + (activeTask != null) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + destroyed + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this);
        if (isLoading() || flags == 0 || sdk == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303230L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdLoader loader = getAvailableLoader();

        if (destroyed && loader != null) {
            adReady = true;
            adLoader = loader;

            loadAd(activity, mode);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303230L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        vAdPosId = sdk.getVAdPosId();

        adPositionType = sdk.getAdPositionType();

        adPositionTypeName = sdk.getAdPositionTypeName();

        AdLoader candidate = selectBestLoader();
        AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + candidate);
        if (candidate == null || candidate.isUsed() || isBelowEcpmLimit(sdk, candidate)) {
            reportExposure(sdk, mode);
            if (listener != null) {
                CodeMessage error = new CodeMessage();

                error.setCode(701);
                error.setMessage(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                listener.onAdError(error);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303230L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}) + candidate.getSourceType() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + candidate.getAdCode() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + candidate.getAdId() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + candidate.supportsQueue() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + candidate.getEcpm() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + candidate.getPriority() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + candidate.getLoadMode() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestId);
        // 如果支持请求队列的
        if (candidate.supportsQueue()) {
            candidate = candidate.obtainFromQueue(activity, this, configHolder, requestId, listener);
            if (candidate != null && activeTask != null) {
                candidate.setAdQueue(activeTask);
            }
        }

        if (candidate != null) {
            adCacheManager.recordRequest(this, positionId2, requestId);
            adReady = true;
            adLoader = candidate;
            String unitId = activeTask != null ? activeTask.getAdUnitId() : getSourceTag();
            EventReporter5.reportEvent(positionId2, unitId);
            candidate.load(activity, mode, true);
            RequestState position2 = getOrCreatePosition(unitId);

            if (position2 != null) {
                if (position2.isActive()) {
                    startLoading(sdk);
                }
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303230L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        reportExposure(sdk, mode);
        if (listener != null) {
            CodeMessage error = new CodeMessage();

            error.setCode(701);
            error.setMessage(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            listener.onAdError(error);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303230L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void retryLoad(AdPositionLoader positionLoader) {
        long startTime = System.currentTimeMillis();
        positionLoader.registerSelf();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303230L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String setVAdPosId(AdPositionLoader positionLoader, String str) {
        long startTime = System.currentTimeMillis();
        positionLoader.vAdPosId = str;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303230L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * 重置标志位
     */
    private void beginUpdate() {
        long startTime = System.currentTimeMillis();
        flags = 0;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303229L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
