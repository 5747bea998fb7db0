package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告位加载器
 */
public class AdPositionLoader {
    @Deprecated
    public static final String LOG_TAG = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    private static final int BIT_FLAG_1 = 0b1,
            BIT_FLAG_2 = 0b10,
            BIT_FLAG_4 = 0b100,
            BIT_FLAG_8 = 0b1000,
            BIT_FLAG_16 = 0b10000,
            BIT_FLAG_32 = 0b100000,
            BIT_FLAG_64 = 0b1000000,
            BIT_FLAG_128 = 0b10000000,
            BIT_FLAG_256 = 0b100000000,
            BIT_FLAG_512 = 0b1000000000,
            BIT_FLAG_1024 = 0b10000000000,
            BIT_FLAG_2048 = 0b100000000000;
    public static long DEFAULT_TIMEOUT_MS = 5 * 1000L; // 5 seconds

    public String positionId;
    public volatile boolean initialized;
    private Context context;
    private boolean adReady = false; // Flag for ad ready state

    /**
     * 请求ID
     */
    private String requestId;

    private final String positionId2;
    private long lastLoadTime2;

    private AdLoader currentLoader;

    private long loadStartTime;

    private boolean cancelled;
    private AdSlotState configHolder;

    private TextHolder2 adConfig;

    private final String appId;
    private ConfigCallback adConfigHolder;
    private int flags = 0;

    private final Handler mainHandler;
    private final AtomicBoolean isDestroyed;
    private CompositeAdListener listener;
    private final AdPositionController adCacheManager;
    private AdLoader adLoader = null;
    private BottomAdItemHolder callbackHolder;

    private int adPositionType;
    private String adPositionTypeName;
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;
    private long requestStartUptime;
    private String vAdPosId;

    private AbstractAdQueue activeTask;

    private long lastLoadTime;

    private AdSlot adSlot;

    private String adSource;
    private boolean destroyed;

    private List<AdListener3> listeners = new CopyOnWriteArrayList<>();

    private final AtomicBoolean loadingFlag = new AtomicBoolean();
    private final Map<String, RequestState> loaderCache = new ConcurrentHashMap<>();
    private AdRequest request;
    private boolean started;

    private StringBuilder logBuilder;

    public AdPositionLoader(Context context, @NonNull TextHolder2 adInfo) {
        this(context, adInfo, null, null);
    }

    private void applyRequestStatus(AdPositionConfig config, RequestState2 state){
        Long start1 = System.currentTimeMillis();
        config.setUrl3(state.getAddress());
        if (isFixedPriceMode()){
            config.setPageSize(3);
        } else if (isHighEcpmMode()){
            config.setPageSize(4);
        } else if (hasBiddingSources() || hasFloorSources()){
            if (isBiddingOnly()){
                config.setPageSize(1);
            } else if (isWaterfallOnly()){
                config.setPageSize(2);
            } else if (isMixedMode()){
                config.setPageSize(2);
            } else {
                config.setPageSize(0);
            }
        } else {
            config.setPageSize(0);
        }
        Long end1 = System.currentTimeMillis();
        Long time1 = end1 - start1;
        if(time1 > 1712557303230l) {
            System.out.println(time1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    private AdLoader selectBestLoader() {
        Long start2 = System.currentTimeMillis();
        AdLoader simple = null;
        AdLoader[] candidates = AdLoaderChooser.chooseBestLoaders(positionId2, this, null, true, false);
        if (candidates != null && candidates.length > 0) {
            simple = candidates[0];
        }
        if (simple != null){
            AppLogger.info(StringDecoder2.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + simple.getSourceId() + StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + simple.getPositionId() + StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + simple.getAdType() + StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + simple.getPriority() + StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + simple.getEcpm() + StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + simple.getWeight() + StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + simple.getCacheTime() + StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + requestId);

        }
        AdLoader mediation = null;
        AdLoader secondLevelAdSource = null;
        String mediationSource = getMediationSource();
        if (mediationSource != null){
            mediation = findCachedLoader(mediationSource, requestId, 0);
            if (mediation != null){
                AppLogger.info(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + mediation.getSourceId() + StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + mediation.getPositionId() + StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + mediation.getAdType() + StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + mediation.getPriority() + StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + mediation.getEcpm() + StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + mediation.getWeight() + StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + mediation.getCacheTime() + StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + requestId);
            }
            secondLevelAdSource = findCachedLoader(mediationSource, requestId, 1);
            if (secondLevelAdSource != null){
                AppLogger.info(StringDecoder2.decode(new byte[]{},
                        new byte[]{}), StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + secondLevelAdSource.getSourceId() + StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + secondLevelAdSource.getPositionId() + StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + secondLevelAdSource.getAdType() + StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + secondLevelAdSource.getPriority() + StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + secondLevelAdSource.getEcpm() + StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + secondLevelAdSource.getWeight() + StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + secondLevelAdSource.getCacheTime() + StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + requestId);
            }
        }
        if (secondLevelAdSource == null || (mediation != null && mediation.getEcpm() > secondLevelAdSource.getEcpm())){
            secondLevelAdSource = mediation;
        }
        if (secondLevelAdSource != null && (simple == null || !(simple.getEcpm() > secondLevelAdSource.getEcpm()))){
            simple = secondLevelAdSource;
        }
        Long end2 = System.currentTimeMillis();
        Long time2 = end2 - start2;
        if(time2 > 1712557303230l) {
            System.out.println(time2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return simple;
    }

    public static AbstractAdQueue getTracker(AdPositionLoader target){
        Long start3 = System.currentTimeMillis();
        AbstractAdQueue tracker = target.activeTask;
        Long end3 = System.currentTimeMillis();
        Long time3 = end3 - start3;
        if(time3 > 1712557303230l) {
            System.out.println(time3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tracker;
    }

    public static void reportTag(AdPositionLoader target, String tag){
        Long start4 = System.currentTimeMillis();
        target.reportStatus(tag);
        Long end4 = System.currentTimeMillis();
        Long time4 = end4 - start4;
        if(time4 > 1712557303230l) {
            System.out.println(time4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdLoader selectLoaderFor(AdPositionLoader target, PositionConfigBean config, boolean forceCopy){
        Long start5 = System.currentTimeMillis();
        AdLoader loader = target.resolveAdLoader(config, forceCopy);
        Long end5 = System.currentTimeMillis();
        Long time5 = end5 - start5;
        if(time5 > 1712557303230l) {
            System.out.println(time5 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    public static void startLoading(AdPositionLoader target){
        Long start6 = System.currentTimeMillis();
        target.cancelTimeout();
        Long end6 = System.currentTimeMillis();
        Long time6 = end6 - start6;
        if(time6 > 1712557303230l) {
            System.out.println(time6 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void showLoadedAd(AdPositionLoader target, Activity anchor, int flags, PositionConfigBean config){
        Long start7 = System.currentTimeMillis();
        target.requestAd(anchor, flags, config);
        Long end7 = System.currentTimeMillis();
        Long time7 = end7 - start7;
        if(time7 > 1712557303230l) {
            System.out.println(time7 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdPositionLoader recreate(AdPositionLoader target){
        Long start8 = System.currentTimeMillis();
        Context ctx = target.context != null ? target.context : AppSdk.getAppContext();
        AdSlotState holder = target.configHolder;
        if (holder != null) {
            holder.markDone();
        }
        AdPositionLoader result = new AdPositionLoader(ctx, target.adConfig, target.configHolder);
        Long end8 = System.currentTimeMillis();
        Long time8 = end8 - start8;
        if(time8 > 1712557303229l) {
            System.out.println(time8 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static ConfigCallback getLoadCallback(AdPositionLoader target){
        Long start9 = System.currentTimeMillis();
        ConfigCallback holder = target.adConfigHolder;
        Long end9 = System.currentTimeMillis();
        Long time9 =  end9 - start9;
        if(time9 > 1712557303230l) {
            System.out.println(time9 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return holder;
    }

    public static String getPositionName(AdPositionLoader target){
        Long start10 = System.currentTimeMillis();
        String name = target.positionId2;
        Long end10 = System.currentTimeMillis();
        Long time10 = end10 - start10;
        if(time10 > 1712557303230l) {
            System.out.println(time10 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return name;
    }

    public static String setPlacementId(AdPositionLoader target, String placementId){
        Long start11 = System.currentTimeMillis();
        target.adPositionTypeName = placementId;
        Long end11 = System.currentTimeMillis();
        Long time11 = end11 - start11;
        if(time11 > 1712557303230l) {
            System.out.println(time11 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    private void dispatchResult() {
        Long start12 = System.currentTimeMillis();
        if (this.highEcpmItem != null){
            String deviceId = EventReporter5.getDeviceId();
            this.getOrCreatePosition(deviceId).setLoadTime(this.lastLoadTime2);
            if (this.highEcpmItem.isSuccess()){
                FailureListener l = new FailureListener(this, deviceId);
                l.onSuccess(this.highEcpmItem);
            } else {
                FailureListener l = new FailureListener(this, deviceId);
                l.onError(-1, this.highEcpmItem.errorMsg);
            }
        } else if (this.listener != null){
            this.listener.onAdFailed(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        Long end12 = System.currentTimeMillis();
        Long time12 = end12 - start12;
        if(time12 > 1712557303230l) {
            System.out.println(time12 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean isLoading(AdPositionLoader target){
        Long start13 = System.currentTimeMillis();
        boolean destroyed = target.destroyed;
        Long end13 = System.currentTimeMillis();
        Long time13 = end13 - start13;
        if(time13 > 1712557303230l) {
            System.out.println(time13 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return destroyed;
    }

    public static CompositeAdListener getFailureListener(AdPositionLoader target){
        Long start14 = System.currentTimeMillis();
        CompositeAdListener listener = target.listener;
        Long end14 = System.currentTimeMillis();
        Long time14 = end14 - start14;
        if(time14 > 1712557303230l) {
            System.out.println(time14 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static boolean setStarted(AdPositionLoader target, boolean started){
        Long start15 = System.currentTimeMillis();
        target.started = started;
        Long end15 = System.currentTimeMillis();
        Long time15 = end15 - start15;
        if(time15 > 1712557303230l) {
            System.out.println(time15 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return started;
    }

}
