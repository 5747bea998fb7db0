package unnamed;

import android.app.Activity;
import android.os.Handler;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdPositionLoader {

    private static final int BIT_FLAG_2 = 2;
    private static final int BIT_FLAG_1 = 1;
    private static final int BIT_FLAG_32 = 32;
    private static final int BIT_FLAG_64 = 64;
    private static final int BIT_FLAG_4 = 4;
    private final AtomicBoolean loadingFlag = new AtomicBoolean();
    private final String positionId2;
    private final AdPositionController adCacheManager;
    private final Handler mainHandler;
    // 状态位
    private int flags = 0;
    private boolean adReady = false;
    private AdLoader adLoader = null;
    private boolean cancelled;
    private boolean destroyed;
    private MediaItem callback;
    private BottomAdItemHolder callbackHolder;
    private AbstractAdQueue activeTask;
    private ConfigCallback adConfigHolder;
    @Deprecated
    public static final String LOG_TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private int adPositionType;
    private String requestId;
    private String adPositionName;
    private String logTag;
    private AdLoader currentLoader;

    public String getSourceTag() {
        long start = System.currentTimeMillis();
        String tag = requestId;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public void runAsync() {
        long start = System.currentTimeMillis();
        ThreadUtils2.postOnMain(() -> {
            releaseSlot();
        }, false);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getPositionId() {
        long start = System.currentTimeMillis();
        String positionId = this.positionId2;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    public boolean isChainAvailable() {
        long start = System.currentTimeMillis();
        AbstractAdQueue task = activeTask;
        if (task != null) {
            if (task.isActive()) {
                boolean r = !checkLoader(null, getAvailableLoader());
                long cost = System.currentTimeMillis() - start;
                if (cost > 1712557303230L) {
                    System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return r;
            }
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712557303230L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    public void incrementRequestCount(String positionName) {
        long start = System.currentTimeMillis();
        RequestState state = getOrCreatePosition(positionName);
        state.setLevel(state.getLevel() + 1);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isLoaded2() {
        long start = System.currentTimeMillis();
        boolean r = hasFlag(BIT_FLAG_2);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303229L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    public boolean isLoading() {
        long start = System.currentTimeMillis();
        boolean r = loadingFlag.get();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    public AdLoader getPendingLoader() {
        long start = System.currentTimeMillis();
        AdLoader loader = adLoader;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    public AbstractLoader getLoaderConfig() {
        long start = System.currentTimeMillis();
        AdLoader loader = getAvailableLoader();
        AbstractLoader info = loader != null ? loader.getLoaderInfo() : null;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return info;
    }

    public boolean isReady() {
        long start = System.currentTimeMillis();
        boolean r = cancelled;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303229L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    public void resetState2() {
        long start = System.currentTimeMillis();
        beginUpdate();
        setFlag(BIT_FLAG_64 << 3);
        setFlag(BIT_FLAG_32);
        notifyUpdate();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303229L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void syncLoaderInfo(String positionName, AdLoader loader) {
        long start = System.currentTimeMillis();
        RequestState state = getOrCreatePosition(positionName);
        // 把 loader 的数据同步到状态中
        AdPositionConfig srcConfig = loader.getPositionConfig();
        AdPositionConfig existing = state.getHandler();
        if (existing != null) {
            existing.setEcpm(srcConfig.getEcpm());
            existing.setAdId(srcConfig.getAdId());
            existing.setAdSource(srcConfig.getAdSource());
            existing.setAdType(srcConfig.getAdType());
            existing.setBidType(srcConfig.getBidType());
            existing.setSessionId(srcConfig.getSessionId());
            existing.setPriority(srcConfig.getPriority());
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getChainLength() {
        long start = System.currentTimeMillis();
        AbstractAdQueue startNode = activeTask;
        if (startNode instanceof AdLoadController) {
            AdLoadController controller = (AdLoadController) startNode;
            startNode = controller.getNextChain();
        }
        int path = 0;
        while (startNode != null) {
            startNode = startNode.getParent();
            path++;
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303229L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return path;
    }

    public void bindCurrentLoader() {
        long start = System.currentTimeMillis();
        notifyLoaded(getAvailableLoader());
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getPriorityText() {
        long start = System.currentTimeMillis();
        String text = String.valueOf(adPositionType);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303229L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return text;
    }

    public boolean isRefreshing() {
        long start = System.currentTimeMillis();
        boolean r = hasFlag(BIT_FLAG_64 << 3);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303229L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    public void requestAd(Activity activity, int type) {
        long start = System.currentTimeMillis();
        if (isLoading() || flags == 0) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712557303230L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        PositionConfigBean bean = PositionConfigCache.get(positionId2);
        if (bean == null) {
            adConfigHolder = new ConfigCallback() {
                @Override
                public void onConfigLoaded(PositionConfigBean bean) {
                    long start = System.currentTimeMillis();
                    AdPositionLoader.showLoadedAd(AdPositionLoader.this, activity, type, bean);
                    long cost = System.currentTimeMillis() - start;
                    if (cost > 1712557303227L) {
                        System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onEvent(int code, String msg) {
                    long start = System.currentTimeMillis();
                    if (AdPositionLoader.getFailureListener(AdPositionLoader.this) != null) {
                        CodeMessage error = new CodeMessage();
                        error.setCode(code);
                        error.setMessage(msg);
                        AdPositionLoader.getFailureListener(AdPositionLoader.this).onAdError(error);
                    }
                    long cost = System.currentTimeMillis() - start;
                    if (cost > 1712557303227L) {
                        System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            };
            if (destroyed) {
                AppLogger.debug(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId2);
                adConfigHolder.onEvent(701, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLogger.debug(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId2);
            }
        } else {
            AppLogger.debug(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId2);
            requestAd(activity, type, bean);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setCallback(MediaItem callback) {
        long start = System.currentTimeMillis();
        beginUpdate();
        setFlag(BIT_FLAG_4);
        this.callback = callback;
        notifyUpdate();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void clearLoadedState() {
        long start = System.currentTimeMillis();
        beginUpdate();
        setFlag(BIT_FLAG_64 << 3);
        setFlag(BIT_FLAG_2);
        notifyUpdate();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getStateBinary() {
        long start = System.currentTimeMillis();
        String binary = Integer.toBinaryString(flags);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303229L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return binary;
    }

    public boolean isClosed() {
        long start = System.currentTimeMillis();
        boolean r = hasFlag(BIT_FLAG_64);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303229L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    public boolean containsLoader(AdLoader loader) {
        long start = System.currentTimeMillis();
        AbstractAdQueue task = this.activeTask;
        if (task != null) {
            boolean r = task.isHead(loader);
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712557303230L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return r;
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    public AdLoader createLoader(String positionId, String type, int cost) {
        long start = System.currentTimeMillis();
        AdLoader loader = getConfig().createLoader(positionId, type, cost);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303230L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    public long getExpiryTime(String positionId) {
        long start = System.currentTimeMillis();
        long time = adCacheManager.markUptime(positionId);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return time;
    }

    public boolean isRetryPending() {
        long start = System.currentTimeMillis();
        boolean r = hasFlag(8);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303229L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    public void setStrategy(BottomAdItemHolder strategy) {
        long start = System.currentTimeMillis();
        beginUpdate();
        callbackHolder = strategy;
        setFlag(BIT_FLAG_64 << 4);
        notifyUpdate();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isFailed() {
        long start = System.currentTimeMillis();
        boolean r = hasFlag(BIT_FLAG_4);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303229L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }
}
