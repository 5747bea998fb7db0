package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdPositionLoader {

    private static final int BIT_FLAG_1 = 1;
    private static final int BIT_FLAG_4 = 4;
    private static final int BIT_FLAG_8 = 8;
    private static final int BIT_FLAG_32 = 32;

    private static final int BATCH_SIZE = 256;
    private static final int RETRY_LIMIT = 2;

    @Deprecated
    public static final String LEGACY_NAME = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    /**
     * 上下文
     */
    private Context context;

    private final Handler mainHandler;

    private final String appId;
    private final String positionId2;
    private String logTag;

    private AdSlotState configHolder;

    private final AtomicBoolean isDestroyed;

    private AdLoadCallback callback;

    private CompositeAdListener listener;

    /**
     * 广告配置信息
     */
    private TextHolder2 adConfig;

    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;

    private long lastLoadTime2;

    private long loadStartTime;

    private List<AdListener3> listeners = new CopyOnWriteArrayList<>();

    private final AdPositionController adCacheManager;

    private AdLoader currentLoader;
    private String vAdPosId;

    public volatile boolean initialized;

    public Double getBidLimitEcpm() {
        long t0 = System.currentTimeMillis();
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item = highEcpmItem;
        if (item == null) {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1712557303229L) {
                System.out.println(t1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        Double bidLimitEcpm = item.bidLimitEcpm;
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1712557303229L) {
            System.out.println(t1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return bidLimitEcpm;
    }

    public void cacheLoader(String key, AdLoader loader) {
        long t0 = System.currentTimeMillis();
        getLoaderStore().put(key, loader);
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1712557303230L) {
            System.out.println(t1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public BaseAdListener getListener() {
        long t0 = System.currentTimeMillis();
        CompositeAdListener current = this.listener;
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1712557303229L) {
            System.out.println(t1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return current;
    }

    public boolean hasFlag16() {
        long t0 = System.currentTimeMillis();
        boolean result = hasFlag(16);
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1712557303229L) {
            System.out.println(t1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void loadAd(Activity activity, AdSlotState state) {
        long t0 = System.currentTimeMillis();
        loadAdAt(activity, -1, state);
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1712557303230L) {
            System.out.println(t1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getLogTag() {
        long t0 = System.currentTimeMillis();
        String tag = this.logTag;
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1712557303229L) {
            System.out.println(t1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public void resetState() {
        long t0 = System.currentTimeMillis();
        beginUpdate();
        updateFlag(256);
        updateFlag(2);
        endUpdate();
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1712557303230L) {
            System.out.println(t1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setHighEcpmConfig(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item, long loadStartTime, long lastLoadTime2) {
        long t0 = System.currentTimeMillis();
        beginUpdate();
        updateFlag(64);
        highEcpmItem = item;
        this.loadStartTime = loadStartTime;
        this.lastLoadTime2 = lastLoadTime2;
        endUpdate();
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1712557303230L) {
            System.out.println(t1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getPositionStatus(String key) {
        long t0 = System.currentTimeMillis();
        int status = getOrCreatePosition(key).getStatus();
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1712557303230L) {
            System.out.println(t1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return status;
    }

    public AdStrategy getStrategy() {
        long t0 = System.currentTimeMillis();
        AdStrategy strategy = adCacheManager.getStrategy();
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1712557303230L) {
            System.out.println(t1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return strategy;
    }

    /**
     * 广告加载器构造函数
     */
    public AdPositionLoader(Context context, @NonNull TextHolder2 config, AdSlotState configHolder) {
        this(context, config, configHolder, null);
    }

    /**
     * 广告加载器构造函数
     * 解析 AppId 和 PositionId 并初始化 AdCacheManager
     */
    public AdPositionLoader(Context context, @NonNull TextHolder2 config, AdSlotState configHolder, AdListener3 listener) {
        this.context = context;
        this.mainHandler = new Handler(Looper.getMainLooper());
        if (AdConfigManager2.getInstance().hasPosition(config.getValue())) {
            this.appId = config.getValue();
            this.positionId2 = AdConfigManager2.getInstance().getPositionId(appId);
        } else {
            this.appId = null;
            this.positionId2 = config.getValue();
        }
        this.configHolder = configHolder;
        startLoading(listener);
        this.adConfig = config;
        this.logTag = StringDecoder2.decode(new byte[]{},
                new byte[]{}) + positionId2;
        this.isDestroyed = new AtomicBoolean(false);
        this.adCacheManager = new AdPositionController(positionId2);
        this.initialized = false;
    }

    public static final class PositionController {
        private final AdPositionLoader owner;

        public PositionController(AdPositionLoader owner) {
            this.owner = owner;
        }

        public void release() {
            long t0 = System.currentTimeMillis();
            getReporter(owner).markAutoStrategy();
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1712557303228L) {
                System.out.println(t1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        public void onLoaded(ConfigResolver.ResolveResult result) {
            long t0 = System.currentTimeMillis();
            getReporter(owner).applyResolveResult(result);
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1712557303228L) {
                System.out.println(t1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        public boolean isReady() {
            long t0 = System.currentTimeMillis();
            boolean b = isLoading(owner);
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1712557303228L) {
                System.out.println(t1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return b;
        }

        public void updateBid(double bid, String crowdName, String positionId) {
            long t0 = System.currentTimeMillis();
            AdPositionConfig source = owner.getOrCreatePosition(positionId).getHandler();
            if (source != null) {
                source.setPriceLimit(bid);
                source.setRatio2(bid);
                source.setStgName(crowdName);
                source.setCrowdLabel(crowdName);
            }
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1712557303228L) {
                System.out.println(t1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        public void onClosed() {
            long t0 = System.currentTimeMillis();
            getReporter(owner).markFallbackStrategy();
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1712557303228L) {
                System.out.println(t1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static class FailureListener implements ConfigCallback {
        private final String positionKey;
        private final AdPositionLoader owner;

        public FailureListener(AdPositionLoader owner, String positionKey) {
            this.positionKey = positionKey;
            this.owner = owner;
        }

        private void onAdFailed(String msg) {
            long t0 = System.currentTimeMillis();
            owner.appendLog(msg);
            if (getFailureListener(owner) != null) {
                getFailureListener(owner).onAdFailed(msg);
            }
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1712557303228L) {
                System.out.println(t1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        private void onAdLoadFailed() {
            long t0 = System.currentTimeMillis();
            if (owner.isFailed()) {
                AppLogger.info(getName(owner),
                        StringDecoder2.decode(new byte[]{},
                                new byte[]{}));
                owner.handleAdLoad(positionKey);
            }
            if (getFailureListener(owner) != null) {
                getFailureListener(owner).onAdFailed(StringDecoder2.decode(new byte[]{}, new byte[]{}) + getSceneId(owner)
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}) + getPositionName(owner)
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1712557303228L) {
                System.out.println(t1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        private void onFailedBean(PositionConfigBean bean) {
            long t0 = System.currentTimeMillis();
            // 广告错误，通知错误信息
            owner.appendLog(bean.getAdPosName());
            if (getFailureListener(owner) != null) {
                getFailureListener(owner).onAdFailed(bean.getAdPosName() + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
            }
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1712557303228L) {
                System.out.println(t1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
