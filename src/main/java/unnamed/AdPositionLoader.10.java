package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A single ad position's loader.
 */
public class AdPositionLoader {

    private PositionSelector positionSelector;
    private AbstractAdQueue activeTask;
    private AdLoader currentLoader;
    private CompositeAdListener listener;
    private PositionTracker positionTracker;
    public String positionId;
    private boolean hasPendingRequest;
    private StringBuilder logBuilder;
    private long lastLoadTime2;
    private int adPositionType;
    private String vAdPosId;
    private int priority = 0;
    private boolean adReady = false;
    private Context context;
    private final String positionId2;
    private AdSlotState configHolder;
    private String logTag;
    private final AdPositionController adCacheManager;

    public boolean hasPendingLoad() {
        long _t = System.currentTimeMillis();

        boolean _r = hasFlag(32);
        long _c = System.currentTimeMillis() - _t;
        if (_c > 1712557303229L) {
            System.out.println(_c + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return _r;
    }

    public void updateFlagForKey(String configKey, boolean show) {
        long _t = System.currentTimeMillis();

        getRequestState(configKey).getHandler().setActive(show);
        long _c = System.currentTimeMillis() - _t;
        if (_c > 1712557303230L) {
            System.out.println(_c + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void updateCountForKey(String configKey, int count) {
        long _t = System.currentTimeMillis();

        getRequestState(configKey).setPriority(count);
        long _c = System.currentTimeMillis() - _t;
        if (_c > 1712557303230L) {
            System.out.println(_c + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdLoader getAvailableLoader() {
        long _t = System.currentTimeMillis();

        AdLoader ref = activeTask != null ? activeTask.getFirstLoader() : null;
        if (ref != null) {
            AppLogger.info(StringDecoder2.decode(new byte[]{},
                new byte[]{}),
                StringDecoder2.decode(new byte[]{},
                new byte[]{}) + ref.getSource()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + ref.getAdId()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + ref.getNetworkId()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + ref.getNetworkAdId()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + ref.getEcpm()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + ref.isBidding()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + ref.isExpired()
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + activeTask.getAdUnitId());
        }

        if (adReady && (ref == null || ref.isUsed())) {
            ref = selectBestLoader();
        }
        long _c = System.currentTimeMillis() - _t;
        if (_c > 1712557303230L) {
            System.out.println(_c + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ref;
    }

    public int getStateCode() {
        long _t = System.currentTimeMillis();

        int _r = adPositionType;
        long _c = System.currentTimeMillis() - _t;
        if (_c > 1712557303229L) {
            System.out.println(_c + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return _r;
    }

    public void refreshCache() {
        long _t = System.currentTimeMillis();

        beginUpdate();
        setFlag(32);
        notifyUpdate();
        long _c = System.currentTimeMillis() - _t;
        if (_c > 1712557303229L) {
            System.out.println(_c + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getRequestId() {
        long _t = System.currentTimeMillis();

        String _r = positionId;
        long _c = System.currentTimeMillis() - _t;
        if (_c > 1712557303229L) {
            System.out.println(_c + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return _r;
    }

    public void handleAdClosed() {
        long _t = System.currentTimeMillis();

        if (listener != null) listener.onAdClosed();
        AdLoader loader = getAvailableLoader();
        if (loader != null && loader.isUsed()) {
            releaseLoader(loader);
        }
        long _c = System.currentTimeMillis() - _t;
        if (_c > 1712557303230L) {
            System.out.println(_c + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void markLoaderStale() {
        long _t = System.currentTimeMillis();

        setFlag(16);
        long _c = System.currentTimeMillis() - _t;
        if (_c > 1712557303229L) {
            System.out.println(_c + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void forceRefresh() {
        long _t = System.currentTimeMillis();

        beginUpdate();
        setFlag(256);
        setFlag(32);
        notifyUpdate();
        long _c = System.currentTimeMillis() - _t;
        if (_c > 1712557303230L) {
            System.out.println(_c + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isAllLoadersSettled() {
        long _t = System.currentTimeMillis();

        AbstractAdQueue queue = activeTask;
        while (queue != null) {
            if (!queue.isAllFinished()) {
                long _c = System.currentTimeMillis() - _t;
                if (_c > 1712557303230L) {
                    System.out.println(_c + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }

            queue = queue.getParent();
        }
        long _c = System.currentTimeMillis() - _t;
        if (_c > 1712557303230L) {
            System.out.println(_c + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public void setLoader(AdLoader loader) {
        long _t = System.currentTimeMillis();

        beginUpdate();
        setFlag(8);
        this.currentLoader = loader;
        notifyUpdate();
        long _c = System.currentTimeMillis() - _t;
        if (_c > 1712557303229L) {
            System.out.println(_c + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getEffectivePositionId() {
        long _t = System.currentTimeMillis();

        if (TextUtils.isEmpty(vAdPosId)) {
            long _c = System.currentTimeMillis() - _t;
            if (_c > 1712557303229L) {
                System.out.println(_c + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return positionId2;
        }
        long _c = System.currentTimeMillis() - _t;
        if (_c > 1712557303229L) {
            System.out.println(_c + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return vAdPosId;
    }

    /**
     * Show a debug toast and handle failure
     */
    @Deprecated
    public void showDebugToast() {
        long _t = System.currentTimeMillis();

        if (AppSdk.isDebug()) {
            Toast.makeText(context, StringDecoder2.decode(new byte[]{},
                new byte[]{}), Toast.LENGTH_SHORT).show();
        }
        adCacheManager.handleFailure(configHolder != null ? configHolder.getTitle() : null);
        long _c = System.currentTimeMillis() - _t;
        if (_c > 1712557303230L) {
            System.out.println(_c + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setPendingKey(String key) {
        long _t = System.currentTimeMillis();

        this.logTag = key;
        long _c = System.currentTimeMillis() - _t;
        if (_c > 1712557303229L) {
            System.out.println(_c + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void loadAdInBackground(Activity activity, int styleType, AdSlotState state) {
        long _t = System.currentTimeMillis();

        if (state != null) this.configHolder = state;
        ThreadUtils2.postToMainThread(() -> showAd(activity, styleType));
        long _c = System.currentTimeMillis() - _t;
        if (_c > 1712557303230L) {
            System.out.println(_c + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getLogText() {
        long _t = System.currentTimeMillis();

        if (logBuilder == null) logBuilder = new StringBuilder();
        String _r = logBuilder.toString();
        long _c = System.currentTimeMillis() - _t;
        if (_c > 1712557303229L) {
            System.out.println(_c + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return _r;
    }

    /**
     * Collects candidate loaders from the cache sources and returns the first one after sorting.
     */
    public AdLoader selectCachedLoader(boolean includeConfig, boolean isScheduledRetry) {
        long _t = System.currentTimeMillis();

        String key = getEffectivePositionId();
        String pid = getLoadCount2();
        String retryKey = getPriorityText();
        String ts = getLoadCount();
        List<AdLoader> candidates = new ArrayList<>();
        if (includeConfig)
            candidates.add(AdCacheManager2.getDefaultWriter().getCachedLoader(pid, isScheduledRetry));
        candidates.add(AdCacheManager2.getDefaultFactory().getCachedLoader(retryKey, getPositionId(), getLastRequestKey(), isScheduledRetry));
        candidates.add(AdCacheManager2.getDefaultHandler().getCachedLoader(key, isScheduledRetry));

        PositionConfigBean config = PositionConfigCache.getPositionConfig(positionId2);
        boolean allowLocalStore = BottomAdPoolManager.getInstance().isAdAllowed(positionId2, config);
        if (allowLocalStore) {
            candidates.add(AdCacheManager2.getDefaultStore().getCachedLoader(ts));
        }
        Collections.sort(candidates, new AdLoaderPriceComparator());

        AdLoader _r = candidates.get(0);
        long _c = System.currentTimeMillis() - _t;
        if (_c > 1712557303230L) {
            System.out.println(_c + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return _r;
    }

    /**
     * Check whether a bidding loader's ECPM is below the configured bid ECPM limit.
     * Uses the provided config or falls back to the cached position config.
     *
     * @param config Pre-fetched config (may be null, falls back to cache)
     * @return true if the loader is bidding and its ECPM is below the limit
     */
    public boolean isBelowEcpmLimit(PositionConfigBean config, AdLoader loader) {
        long _t = System.currentTimeMillis();

        if (loader == null || !loader.isBidding()) {
            long _c = System.currentTimeMillis() - _t;
            if (_c > 1712557303230L) {
                System.out.println(_c + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (config == null) {
            config = PositionConfigCache.getPositionConfig(positionId2);
        }
        double limit = config != null ? config.getBidEcpmLimit() : -1.0;
        AppLogger.info(StringDecoder2.decode(new byte[]{},
            new byte[]{}),
            StringDecoder2.decode(new byte[]{},
            new byte[]{}) + positionId2
            + StringDecoder2.decode(new byte[]{},
            new byte[]{}) + loader.getAdId()
            + StringDecoder2.decode(new byte[]{},
            new byte[]{}) + loader.getEcpm()
            + StringDecoder2.decode(new byte[]{},
            new byte[]{}) + limit);
        boolean _r = loader.getEcpm() < limit;
        long _c = System.currentTimeMillis() - _t;
        if (_c > 1712557303230L) {
            System.out.println(_c + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return _r;
    }

    /**
     * Map the first matching type check to its code (2 to 7), or -1 if none matches.
     */
    public int getTypeCode() {
        long _t = System.currentTimeMillis();

        if (isTypeTwo()) {
            long _c = System.currentTimeMillis() - _t;
            if (_c > 1712557303230L) {
                System.out.println(_c + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return 2;
        }
        if (isTypeThree()) {
            long _c = System.currentTimeMillis() - _t;
            if (_c > 1712557303230L) {
                System.out.println(_c + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return 3;
        }
        if (isTypeFour()) {
            long _c = System.currentTimeMillis() - _t;
            if (_c > 1712557303230L) {
                System.out.println(_c + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return 4;
        }
        if (isTypeFive()) {
            long _c = System.currentTimeMillis() - _t;
            if (_c > 1712557303230L) {
                System.out.println(_c + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return 5;
        }
        if (isTypeSix()) {
            long _c = System.currentTimeMillis() - _t;
            if (_c > 1712557303230L) {
                System.out.println(_c + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return 6;
        }
        if (isTypeSeven()) {
            long _c = System.currentTimeMillis() - _t;
            if (_c > 1712557303230L) {
                System.out.println(_c + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return 7;
        }
        long _c = System.currentTimeMillis() - _t;
        if (_c > 1712557303230L) {
            System.out.println(_c + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return -1;
    }

    public void incrementCounter(String configKey) {
        long _t = System.currentTimeMillis();

        RequestState ref = getRequestState(configKey);
        ref.setAttempts(ref.getAttempts() + 1);
        long _c = System.currentTimeMillis() - _t;
        if (_c > 1712557303230L) {
            System.out.println(_c + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

}
