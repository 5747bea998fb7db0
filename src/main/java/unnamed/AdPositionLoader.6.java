package unnamed;
import android.content.Context;
import android.os.SystemClock;

import com.blankj.utilcode.util.ToastUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdPositionLoader {

    private static final int BIT_FLAG_ERROR = 2;
    private static final int BIT_FLAG_RETURN = 4;

    @Deprecated
    public static final String LOG_TAG = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    private static final int BATCH_SIZE = 256;

    private final Map<String, RequestState> loaderCache = new ConcurrentHashMap<>();
    private final String appId;
    private final AdPositionController adCacheManager;
    private TextHolder2 adConfig;

    private String logTag;

    private Context context;
    private AbstractAdQueue activeTask;
    private int adPositionType;
    public String positionId;
    private long requestStartUptime;
    /**
     * 位标志状态字。
     */
    private int flags = 0;
    private BottomAdItemHolder callbackHolder;
    private String vAdPosId;
    private AdLoadObserver adLoadObserver;
    private CompositeAdListener listener;
    private AdLoader adLoader = null;
    private AdCache config;
    private AdSlotState configHolder;
    private long loadStartTime;
    private StringBuilder logBuilder;
    private boolean hasPendingRequest;
    private boolean cancelled;

    private void startLoading(PositionConfigBean bean) {
        long time2 = System.currentTimeMillis();
        if (this.adLoader != null && this.activeTask != null) {
            AdLoader adLoader = this.adLoader;
            // 设置广告队列
            adLoader.setQueue(this.activeTask);
            if (this.adLoader.getInfo() != null) {
                this.adLoader.setKey(this.adLoader.getInfo().getKey());
            } else {
                AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLogger.info(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.adLoader
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.activeTask);
        }

        long time3 = System.currentTimeMillis() - time2;
        if (time3 > 1712557303230L) {
            System.out.println(time3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 在主线程上分发事件。
     */
    private void submitTask(CodeMessage message) {
        long time2 = System.currentTimeMillis();
        ThreadUtils2.postToMainThread(() -> dispatchEvent(message));
        long time3 = System.currentTimeMillis() - time2;
        if (time3 > 1712557303229L) {
            System.out.println(time3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void requestAd(String positionName, PositionConfigBean positionConfig) {
        long time2 = System.currentTimeMillis();
        if (positionConfig.getAdConfig() != null || positionConfig.isBidStrategy()) {
            AbstractAdQueue activeTask = this.activeTask;
            boolean isBidding = false;
            if (activeTask != null) {
                if (AppSdk.isDebug()) {
                    AdLoader currentLoader = getAvailableLoader();
                    if (currentLoader != null && !currentLoader.isReleased() && !this.hasPendingRequest) {
                        AppLogger.error(this.logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        AppLogger.error(this.logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        ToastUtils.showShort(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
                this.hasPendingRequest = false;
                this.activeTask.cancel();
            }
            long uptimeMillis = SystemClock.uptimeMillis() - this.requestStartUptime;
            if (isLoaded2() || isFailed() || hasPendingLoad2() || isClosed() || usesSecondaryPool()) {
                isBidding = true;
            }
            AdChainBuilder.AdRequestParams params = new AdChainBuilder.AdRequestParams();
            params.positionName = positionName;
            params.scene = this.appId;
            params.bidding = isBidding;
            params.context = this.context;
            params.strategyConfig = this;
            params.positionConfig = positionConfig;
            params.listener = this.adConfig;
            params.timeout = uptimeMillis;
            this.activeTask = AdChainBuilder.loadAds(params);
            long time3 = System.currentTimeMillis() - time2;
            if (time3 > 1712557303229L) {
                System.out.println(time3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            long time3 = System.currentTimeMillis() - time2;
            if (time3 > 1712557303229L) {
                System.out.println(time3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 向主线程分发加载结果。
     */
    private void loadAdAsync() {
        long time2 = System.currentTimeMillis();
        ThreadUtils2.postToMainThread(() -> dispatchResult());
        long time3 = System.currentTimeMillis() - time2;
        if (time3 > 1712557303230L) {
            System.out.println(time3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Context getContext(AdPositionLoader position) {
        long time2 = System.currentTimeMillis();
        Context context = position.context;
        long time3 = System.currentTimeMillis() - time2;
        if (time3 > 1712557303230L) {
            System.out.println(time3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }


    public static String getSceneId(AdPositionLoader position) {
        long time2 = System.currentTimeMillis();
        String appId = position.appId;
        long time3 = System.currentTimeMillis() - time2;
        if (time3 > 1712557303230L) {
            System.out.println(time3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return appId;
    }


    public static void handleLoaded(AdPositionLoader position, PositionConfigBean bean, AdLoader loader, String str) {
        long time2 = System.currentTimeMillis();
        position.dispatchLoadWithKey(bean, loader, str);
        long time3 = System.currentTimeMillis() - time2;
        if (time3 > 1712557303230L) {
            System.out.println(time3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 用已保存的配置结果重新走一遍加载回调。
     */
    private void fetchAd() {
        long time2 = System.currentTimeMillis();
        AppLogger.debug(this.logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (this.callbackHolder != null && this.callbackHolder.getItem() != null) {
            String deviceId = EventReporter5.getDeviceId();
            getOrCreatePosition(deviceId).setTimestamp(SystemClock.uptimeMillis());
            if (this.callbackHolder.getItem().isSuccess()) {
                new FailureListener(this, deviceId).onConfigLoaded(this.callbackHolder.getItem());
            } else {
                new FailureListener(this, deviceId).onEvent(-1, this.callbackHolder.getItem().errorMsg);
            }
        } else if (this.listener != null) {
            this.listener.onAdFailed(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        long time3 = System.currentTimeMillis() - time2;
        if (time3 > 1712557303230L) {
            System.out.println(time3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 判断当前状态字是否包含给定标志位。
     *
     * @param flag 待检查的位标志。
     * @return 完全命中时返回 {@code true}。
     */
    private boolean hasFlag(int flag) {
        long time2 = System.currentTimeMillis();
        boolean z = (this.flags & flag) == flag;
        long time3 = System.currentTimeMillis() - time2;
        if (time3 > 1712557303229L) {
            System.out.println(time3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public boolean isCacheEnabled() {
        long time2 = System.currentTimeMillis();
        boolean hasFlag = hasFlag(4);
        long time3 = System.currentTimeMillis() - time2;
        if (time3 > 1712557303229L) {
            System.out.println(time3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return hasFlag;
    }

    public String getLoadCount() {
        long time2 = System.currentTimeMillis();
        String valueOf = String.valueOf(this.adPositionType);
        long time3 = System.currentTimeMillis() - time2;
        if (time3 > 1712557303229L) {
            System.out.println(time3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return valueOf;
    }

    public String getPositionTag(String positionName) {
        long time2 = System.currentTimeMillis();
        String label = getOrCreatePosition(positionName).getLabel();
        long time3 = System.currentTimeMillis() - time2;
        if (time3 > 1712557303230L) {
            System.out.println(time3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return label;
    }

    public AdSlotState getStats() {
        long time2 = System.currentTimeMillis();
        AdSlotState adSlotState = this.configHolder;
        long time3 = System.currentTimeMillis() - time2;
        if (time3 > 1712557303230L) {
            System.out.println(time3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adSlotState;
    }

    public boolean isTestMode() {
        long time2 = System.currentTimeMillis();
        boolean hasFlag = hasFlag(2048);
        long time3 = System.currentTimeMillis() - time2;
        if (time3 > 1712557303229L) {
            System.out.println(time3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return hasFlag;
    }

    /**
     * 向调试日志追加一行文本。
     *
     * @param str 日志内容
     * @return 当前已拼接的完整日志；debug 模式外返回固定提示文本
     */
    public String appendLog(String str) {
        long time2 = System.currentTimeMillis();
        if (AppSdk.isDebug()) {
            if (this.logBuilder == null) {
                this.logBuilder = new StringBuilder("");
            }
            this.logBuilder.append(str);
            this.logBuilder.append("\n");
            String sb = this.logBuilder.toString();
            long time3 = System.currentTimeMillis() - time2;
            if (time3 > 1712557303229L) {
                System.out.println(time3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return sb;
        }
        String str2 = StringDecoder2.decode(new byte[]{},
                new byte[]{});
        long time4 = System.currentTimeMillis() - time2;
        if (time4 > 1712557303229L) {
            System.out.println(time4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str2;
    }

    public boolean isLoaded() {
        long time2 = System.currentTimeMillis();
        boolean hasFlag = hasFlag(1);
        long time3 = System.currentTimeMillis() - time2;
        if (time3 > 1712557303229L) {
            System.out.println(time3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return hasFlag;
    }

    /**
     * 返回广告位对应的缓存对象，首次调用时按广告位类型创建。
     *
     * @return config
     */
    public AdCache getConfig() {
        long time2 = System.currentTimeMillis();
        AdCache adCache = this.config;
        if (adCache != null) {
            long time3 = System.currentTimeMillis() - time2;
            if (time3 > 1712557303230L) {
                System.out.println(time3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return adCache;
        }
        if (isClosed()) {
            this.config = AdCacheManager2.forTag(this.positionId);
        } else if (usesSecondaryPool()) {
            this.config = AdCacheManager2.forKey(this.positionId);
        } else {
            this.config = AdCacheManager2.forName(this.positionId);
        }
        // 返回当前缓存对象。
        AdCache adCache2 = this.config;
        long time4 = System.currentTimeMillis() - time2;
        if (time4 > 1712557303230L) {
            System.out.println(time4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCache2;
    }

}
