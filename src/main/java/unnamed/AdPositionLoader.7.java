package unnamed;

import android.app.Activity;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 广告位加载管理
 */
public class AdPositionLoader {
    private static final int BIT_FLAG_128 = 128;
    private static final int BIT_FLAG_1024 = 1024;
    private static final int BIT_FLAG_32 = 32;
    @Deprecated
    public static final String LOG_TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final int BIT_FLAG_2048 = 2048;
    private static final int BIT_FLAG_1 = 1;
    private static final int BIT_FLAG_4 = 4;
    private static final int BIT_FLAG_8 = 8;
    private static final int BIT_FLAG_64 = 64;
    public volatile boolean initialized;
    private final String positionId2;
    private boolean destroyed;
    private MediaItem callback;
    private TextHolder2 adConfig;
    private final AdPositionController adCacheManager;
    private AdLoader currentLoader;
    private CompositeAdListener listener;
    private AdSlotState configHolder;
    private List<AdListener3> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, RequestState> loaderCache = new ConcurrentHashMap<>();
    private String logTag;
    private long lastLoadTime;
    private String requestId;
    private AdLoader adLoader = null;
    private AbstractAdQueue activeTask;
    public String positionId;

    public RequestState getOrCreatePosition(String key) {
        long k = System.currentTimeMillis(); // TRACE
        RequestState result;
        if (loaderCache.containsKey(key)) {
            result = loaderCache.get(key);
        } else {
            result = new RequestState();
            /*是否可以加载*/
            boolean canLoad = AdConfigManager2.getInstance().shouldLoadAd(positionId2);
            result.setFlagged(canLoad);
            loaderCache.put(key, result);
        }
        long elapsed = System.currentTimeMillis() - k; // TRACE
        if (elapsed > 1712557303229L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }


    /**
     * 提交请求
     */
    public void submitRequest(String key) {
        long k = System.currentTimeMillis(); // TRACE
        AdCache config = getConfig();
        if (isClosed()) {
            AdCacheManager2.getDefaultWriter().submitRequest(key, config);
        } else if (usesSecondaryPool()) {
            AdCacheManager2.getDefaultStore().submitRequest(key, config);
        } else {
            AdCacheManager2.getDefaultHandler().submitRequest(key, config);
        }
        long elapsed = System.currentTimeMillis() - k; // TRACE
        if (elapsed > 1712557303230L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void addListener(AdListener3 listener) {
        long k = System.currentTimeMillis(); // TRACE
        listeners.add(listener);
        long elapsed = System.currentTimeMillis() - k; // TRACE
        if (elapsed > 1712557303229L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 获取广告信息
     */
    public AdConfig getAdInfo() {
        long k = System.currentTimeMillis(); // TRACE
        AdLoader loader = getAvailableLoader();
        if (loader != null) {
            AdConfig result = loader.getAdConfig();
            long elapsed = System.currentTimeMillis() - k; // TRACE
            if (elapsed > 1712557303230L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return result;
        }
        long elapsed = System.currentTimeMillis() - k; // TRACE
        if (elapsed > 1712557303230L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    /**
     * 获取广告出价
     */
    public Double getBidPrice() {
        long k = System.currentTimeMillis(); // TRACE
        if (callback == null) {
            long elapsed = System.currentTimeMillis() - k; // TRACE
            if (elapsed > 1712557303229L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return null;
        }

        Double result = this.callback.getAmount();
        long elapsed = System.currentTimeMillis() - k; // TRACE
        if (elapsed > 1712557303229L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }


    public boolean hasPendingLoad() {
        long k = System.currentTimeMillis(); // TRACE
        boolean result = hasFlag(256);
        long elapsed = System.currentTimeMillis() - k; // TRACE
        if (elapsed > 1712557303229L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public boolean isLoaderReady() {
        long k = System.currentTimeMillis(); // TRACE
        boolean result = getAvailableLoader() != null && getAvailableLoader().isReady();
        long elapsed = System.currentTimeMillis() - k; // TRACE
        if (elapsed > 1712557303230L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public boolean isPositionAvailable(String key) {
        long k = System.currentTimeMillis(); // TRACE
        boolean result = getOrCreatePosition(key).isFlagged();
        long elapsed = System.currentTimeMillis() - k; // TRACE
        if (elapsed > 1712557303229L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public void reset() {
        long k = System.currentTimeMillis(); // TRACE
        beginUpdate();
        setFlag(BIT_FLAG_2048);
        setFlag(2);
        notifyUpdate();
        long elapsed = System.currentTimeMillis() - k; // TRACE
        if (elapsed > 1712557303230L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void softReset() {
        long k = System.currentTimeMillis(); // TRACE
        beginUpdate();
        setFlag(2);
        notifyUpdate();
        long elapsed = System.currentTimeMillis() - k; // TRACE
        if (elapsed > 1712557303230L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public boolean isPositionLoaded(String key) {
        long k = System.currentTimeMillis(); // TRACE
        boolean result = getOrCreatePosition(key).isActive();
        long elapsed = System.currentTimeMillis() - k; // TRACE
        if (elapsed > 1712557303230L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public boolean usesSecondaryPool() {
        long k = System.currentTimeMillis(); // TRACE
        boolean result = hasFlag(BIT_FLAG_1024);
        long elapsed = System.currentTimeMillis() - k; // TRACE
        if (elapsed > 1712557303229L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public void release() {
        long k = System.currentTimeMillis(); // TRACE
        AppLogger.debug(logTag, this + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        beginUpdate();
        setFlag(BIT_FLAG_1);
        notifyUpdate();
        long elapsed = System.currentTimeMillis() - k; // TRACE
        if (elapsed > 1712557303229L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void loadAd(Activity context, int adWidth) {
        long k = System.currentTimeMillis(); // TRACE
        loadAdInBackground(context, adWidth, null);
        long elapsed = System.currentTimeMillis() - k; // TRACE
        if (elapsed > 1712557303230L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 设置广告配置
     */
    public void configureAd(String key, ConfigResolver.ResolveResult result) {
        long k = System.currentTimeMillis(); // TRACE
        if (result == null) {
            long elapsed = System.currentTimeMillis() - k; // TRACE
            if (elapsed > 1712557303230L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }

        RequestState state = getOrCreatePosition(key);
        AdPositionConfig config = state.getHandler();
        if (config != null) {
            config.setCrowdLabel(result.tag);
            config.setStgName(result.label);
            config.setRatio2(result.scale);
            config.setPriceLimit(result.density);
            config.setHeader(result.key);
            config.setLevel3(2);

            if (config.getCursor() > 0) {
                config.setLevel3(config.getCursor());
            } else {
                config.setLevel3(2);
            }

            Catalog.Summary rule = result.rule;
            if (rule != null) {
                config.setCounter(rule.getCounter());
                config.combineText(rule.getMaxCount(), rule.getMinCount());
            }
        }
        long elapsed = System.currentTimeMillis() - k; // TRACE
        if (elapsed > 1712557303230L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public AbstractAdQueue getPool() {
        long k = System.currentTimeMillis(); // TRACE
        AbstractAdQueue result = activeTask;
        long elapsed = System.currentTimeMillis() - k; // TRACE
        if (elapsed > 1712557303230L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public boolean isLowPriority() {
        long k = System.currentTimeMillis(); // TRACE
        boolean result = hasFlag(BIT_FLAG_128);
        long elapsed = System.currentTimeMillis() - k; // TRACE
        if (elapsed > 1712557303229L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * 开始加载广告
     * 设置监听
     */
    public void startLoading(AdListener3 listener) {
        long k = System.currentTimeMillis(); // TRACE
        this.listener = new CompositeAdListener(listener, this.listeners) {
            @Override
            public void onAdLoaded() {
                long start = System.currentTimeMillis(); // TRACE
                AdLoader loader = AdPositionLoader.this.getAvailableLoader();
                AppLogger.debug(AdPositionLoader.getName(AdPositionLoader.this), AdPositionLoader.this + StringDecoder2.decode(new byte[]{}, new byte[]{}) + (loader != null ? loader.getEcpm() : -1));

                if (AdPositionLoader.this.isBelowEcpmLimit(null, loader)) {
                    onAdFailed(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - start; // TRACE
                    if (elapsed > 1712557303227L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    return;
                }

                if (AdPositionLoader.this.isLoaded()) {
                    AdLogHelper.logAdLoad(AdPositionLoader.getPositionName(AdPositionLoader.this), AdPositionLoader.this.getAvailableLoader());
                }
                AdPositionLoader.finishLoading(AdPositionLoader.this);
                super.onAdLoaded();

                if (AdPositionLoader.this.isLoading() && loader != null && !loader.isFromCache()
                        && !loader.isShown() && loader.getCacheType() != 0) {
                    if (AdPositionLoader.this.isClosed()) {
                        AdCacheManager2.getDefaultWriter().cacheLoader(AdPositionLoader.this.positionId, loader);
                    } else {
                        AdCacheManager2.getDefaultHandler().saveLoader(AdPositionLoader.this.positionId, loader);
                    }
                }
                long elapsed = System.currentTimeMillis() - start; // TRACE
                if (elapsed > 1712557303227L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            private void loadDefaults() {
                long start = System.currentTimeMillis(); // TRACE
                AdPositionLoader.getReporter(AdPositionLoader.this).loadWithDefaults(AdPositionLoader.this, AdPositionLoader.this.getAvailableLoader());
                long elapsed = System.currentTimeMillis() - start; // TRACE
                if (elapsed > 1712557303227L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdShow() {
                long start = System.currentTimeMillis(); // TRACE
                AdLogHelper.logText(AdPositionLoader.getPositionName(AdPositionLoader.this));
                ThreadUtils2.postToMainThread(this::loadDefaults);
                super.onAdShow();
                long elapsed = System.currentTimeMillis() - start; // TRACE
                if (elapsed > 1712557303227L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdError(CodeMessage codeMessage) {
                long start = System.currentTimeMillis(); // TRACE
                AdLogHelper.logAdResult(AdPositionLoader.getPositionName(AdPositionLoader.this), codeMessage);
                AdPositionLoader.dispatchEvent(AdPositionLoader.this, codeMessage);
                super.onAdError(codeMessage);
                long elapsed = System.currentTimeMillis() - start; // TRACE
                if (elapsed > 1712557303227L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdClosed() {
                long start = System.currentTimeMillis(); // TRACE
                AdPositionLoader.setStarted(AdPositionLoader.this, true);
                super.onAdClosed();
                long elapsed = System.currentTimeMillis() - start; // TRACE
                if (elapsed > 1712557303227L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdFailed(String msg) {
                long start = System.currentTimeMillis(); // TRACE
                AppLogger.debug(AdPositionLoader.getName(AdPositionLoader.this), AdPositionLoader.this + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (AdPositionLoader.this.isLoaded()) {
                    AdLogHelper.logPositionConfig(AdPositionLoader.getPositionName(AdPositionLoader.this), msg);
                }
                AdPositionLoader.finishLoading(AdPositionLoader.this);

                if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(msg)) {
                    AdPositionLoader.this.initialized = true;
                }
                super.onAdFailed(msg);
                long elapsed = System.currentTimeMillis() - start; // TRACE
                if (elapsed > 1712557303227L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        };
        long elapsed = System.currentTimeMillis() - k; // TRACE
        if (elapsed > 1712557303229L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 预加载广告
     */
    public void preloadAd(Activity context) {
        long k = System.currentTimeMillis(); // TRACE
        loadAdInBackground(context, -1, null);
        long elapsed = System.currentTimeMillis() - k; // TRACE
        if (elapsed > 1712557303230L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void resetForRetry() {
        long k = System.currentTimeMillis(); // TRACE
        beginUpdate();
        setFlag(2);
        setFlag(BIT_FLAG_128);
        notifyUpdate();
        long elapsed = System.currentTimeMillis() - k; // TRACE
        if (elapsed > 1712557303230L) System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }


}
