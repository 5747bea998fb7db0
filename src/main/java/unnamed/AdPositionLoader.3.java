package unnamed;

import android.app.Activity;
import android.content.Context;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdPositionLoader {
    private static final int BIT_FLAG_16 = 16;
    private static final int BIT_FLAG_8 = 8;
    private static final int BIT_FLAG_128 = 128;
    @Deprecated
    public static final String LOG_TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private final String positionId2;
    private final AdPositionController adCacheManager;
    private final AtomicBoolean isDestroyed;

    /**
     * 当前生效的标记
     *
     */
    private int flags = 0;

    private AdSlotState configHolder;

    private CompositeAdListener listener;

    /**
     * 上下文
     */
    private Context context;

    private String requestId;

    private long lastLoadTime;

    private String vAdPosId;
    private int adPositionType;

    private String logTag;

    private AdLoader currentLoader;

    private AbstractAdQueue activeTask;
    private boolean destroyed;

    private void registerSelf() {
        long st = System.currentTimeMillis();
        isDestroyed.compareAndSet(true, false);
        if (!destroyed) {
            AdRequestQueue.getInstance().cancelRequest(this);
        }
        long ed = System.currentTimeMillis();
        long cost = ed - st;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void loadAsync() {
        long st = System.currentTimeMillis();
        ThreadUtils2.postToMainThread(() -> {
            fetchAd();
        });
        long ed = System.currentTimeMillis();
        long cost = ed - st;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static int setState(AdPositionLoader loader, int state) {
        long st = System.currentTimeMillis();
        loader.adPositionType = state;
        long ed = System.currentTimeMillis();
        long cost = ed - st;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return state;
    }

    private void clearFlags(int removeFlags) {
        long st = System.currentTimeMillis();
        int current = flags;
        flags = (current & ~(removeFlags));
        long ed = System.currentTimeMillis();
        long cost = ed - st;
        if (cost > 1712557303229L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getName(AdPositionLoader loader) {
        long st = System.currentTimeMillis();
        String result = loader.logTag;
        long ed = System.currentTimeMillis();
        long cost = ed - st;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private void notifyLoaded(AdLoader loader) {
        long st = System.currentTimeMillis();
        adCacheManager.processResponse(this);
        if (isDestroyed.get()) {
            submitTask(new CodeMessage(500, StringDecoder2.decode(new byte[]{}, new byte[]{})));
        }
        long ed = System.currentTimeMillis();
        long cost = ed - st;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdLoader getAdLoader(AdPositionLoader loader) {
        long st = System.currentTimeMillis();
        AdLoader result = loader.currentLoader;
        long ed = System.currentTimeMillis();
        long cost = ed - st;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private void showAd(Activity activity, int positionId) {
        long st = System.currentTimeMillis();
        if (!isLoading()) {
            AbstractAdQueue task = this.activeTask;
            if (task != null) {
                adCacheManager.recordRequest(this, positionId2, task.getAdUnitId());
                EventReporter5.reportEvent(positionId2, activeTask.getAdUnitId());
                activeTask.show(activity, positionId);
            }
        }
        long ed = System.currentTimeMillis();
        long cost = ed - st;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void loadWithConfig(AdPositionLoader loader, PositionConfigBean config, AdLoader adLoader) {
        long st = System.currentTimeMillis();
        loader.dispatchLoadedLoader(config, adLoader);
        long ed = System.currentTimeMillis();
        long cost = ed - st;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void dispatchEvent(AdPositionLoader loader, CodeMessage message) {
        long st = System.currentTimeMillis();
        loader.submitTask(message);
        long ed = System.currentTimeMillis();
        long cost = ed - st;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdSlotState getConfig(AdPositionLoader loader) {
        long st = System.currentTimeMillis();
        AdSlotState result = loader.configHolder;
        long ed = System.currentTimeMillis();
        long cost = ed - st;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getLabel(AdPositionLoader loader) {
        long st = System.currentTimeMillis();
        String result = loader.vAdPosId;
        long ed = System.currentTimeMillis();
        long cost = ed - st;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 根据队列链中加载器数量选择标签
     */
    private void reportStatus(String positionId) {
        long st = System.currentTimeMillis();
        AbstractAdQueue task = this.activeTask;
        boolean isMainQueue = task instanceof AdLoadController;

        boolean multiLoader1 = false;
        boolean multiLoader2 = false;
        while (task != null) {
            if (task.getLoaderCount() < 2) {
                multiLoader1 = true;
            } else {
                multiLoader2 = true;
            }
            if (multiLoader1 && multiLoader2) {
                break;
            }
            task = task.getParent();
        }

        String label;
        if (multiLoader2) {
            if (isMainQueue) {
                label = StringDecoder2.decode(new byte[]{}, new byte[]{});
            } else {
                label = StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
        } else {
            if (isMainQueue) {
                label = StringDecoder2.decode(new byte[]{}, new byte[]{});
            } else {
                label = StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
        }

        RequestState state = getOrCreatePosition(positionId);
        state.setLabel(label);
        long ed = System.currentTimeMillis();
        long cost = ed - st;
        if (cost > 1712557303229L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void reportExposure(PositionConfigBean config, int errorCode) {
        long st = System.currentTimeMillis();
        AdPositionConfig positionConfig = new AdPositionConfig();
        if (configHolder != null) {
            positionConfig.setTitle(configHolder.getTitle());
            positionConfig.setPositionId(positionId2);
            positionConfig.setTag2(configHolder.getTitle());
            positionConfig.setJson(configHolder.getExtras());
        }
        PositionConfigBean tempConfig = config == null ? PositionConfigCache.getPositionConfig(positionId2) : config;
        if (tempConfig != null) {
            positionConfig.setCpAdPosId(tempConfig.getCpAdPosId());
            positionConfig.setVAdPosId(tempConfig.getVAdPosId());
            positionConfig.setVadPosName(tempConfig.getVadPosName());
            positionConfig.setAdPosName(tempConfig.getAdPosName());
            positionConfig.setAdPositionType(tempConfig.getAdPositionType());
            positionConfig.setAdPositionTypeName(tempConfig.getAdPositionTypeName());
            positionConfig.setTitle2(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            positionConfig.setUrl(String.valueOf(errorCode));
            positionConfig.setFooter(StringDecoder2.decode(new byte[]{}, new byte[]{}));

            positionConfig.setTag3(tempConfig.getStgId());
            positionConfig.setCode(tempConfig.getStgName());
            positionConfig.setSource(tempConfig.getCrowdId());
            positionConfig.setProxy(tempConfig.getModuleId());
            positionConfig.setModuleName(tempConfig.getModuleName());
            positionConfig.setLimit(tempConfig.getEcpmLimit());
            positionConfig.setRequestId(requestId);
        }
        EventReporter5.reportProductInfo(positionConfig, getSlotContext(), 701, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long ed = System.currentTimeMillis();
        long cost = ed - st;
        if (cost > 1712557303230L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

}
