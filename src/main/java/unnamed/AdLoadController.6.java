package unnamed;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

/**
 * 广告加载控制器 - 负责管理广告加载流程
 */
public abstract class AdLoadController extends AbstractAdQueue implements Observer {
    public static final int DEFAULT_LEVEL = 1;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AdLoaderChain adConfig;

    private boolean finished, hasPendingDisplay;

    public boolean isReady;

    public boolean autoShowEnabled, biddingEnabled;

    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();

    private AdLoadAction2 loadTimer;

    public void onLoaderReady(AdLoader loader) {
        long callTime = System.currentTimeMillis();
        if (isDestroyed()) {
            long duration = System.currentTimeMillis() - callTime;
            if (duration > 1712557303155L) {

                System.out.println(duration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Boolean isUpdated = loaderStates.get(loader);

        if (loader.loadSucceeded) {
            boolean isInFilledChain = false;

            if (loader.isBidding() && Boolean.TRUE.equals(isUpdated)) {
                isInFilledChain = true;

                loaderStates.remove(loader);
            } else if ((loader.isRealtimeBidding() || loader.isServerBidding()) && biddingEnabled) {
                isInFilledChain = true;
            }

            if (isInFilledChain) {
                AppLogger.warn(this.logKey, this.logKey + StringCipher.decrypt(new byte[]{}, new byte[]{})
                        + loader.getPositionId());

                this.debugLog.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));

                releaseLoader(loader);
                saveLoader(this.sdkName, loader);

                if (autoShowEnabled && this.adSlot != null) {
                    this.adSlot.submitRequest(this.sdkName);
                }

                long duration = System.currentTimeMillis() - callTime;
                if (duration > 1712557303155L) {

                    System.out.println(duration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        if (biddingEnabled) {

            if (loader.isBidding() && loader.hasBidResponse() && !loaderStates.containsKey(loader)) {
                long currentTime = SystemClock.uptimeMillis();
                loader.getStatistics().setBidRequestTime(currentTime);

                if (loader.isBidding()) {
                    loader.getStatistics().setBidResponseTime(currentTime);
                }

                AppLogger.infoAndSave(this.logKey, this.logTag
                        + StringCipher.decrypt(new byte[]{}, new byte[]{}), this.updated);

                EventReporter5.logEvent(loader.getStatistics(), 500,
                        StringCipher.decrypt(new byte[]{}, new byte[]{}));
            } else {
                AppLogger.infoAndSave(this.logKey, this.logTag
                        + StringCipher.decrypt(new byte[]{}, new byte[]{}), this.updated);
            }

            refreshIfEmpty();

            long duration = System.currentTimeMillis() - callTime;
            if (duration > 1712557303155L) {

                System.out.println(duration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 出价低于竞价底价时，将该加载器标记为失败
        if (this.adSlot.isClosed() && loader.isRealtimeBidding()) {
            Double minEcpmThreshold = this.adSlot.getBidLimitEcpm();

            if (loader.getEcpm() < minEcpmThreshold) {
                loader.ecpmBelowLimit = true;
                loader.loadSucceeded = false;
                loader.loadFailed = true;
            }
        }

        if (hasUnloaded()) {
            mainHandler.removeCallbacksAndMessages(null);
            loadTimer.clearPending();
        }

        if (!loaderStates.containsKey(loader) && loader instanceof AdBidLoader && loader.isRealtimeBidding()
                && loader.isBidding() && !loader.loadSucceeded && !loader.loadFailed) {

            loaderStates.put(loader, false);
            delayLoaderMessage(loader);

            AppLogger.debug(this.logKey, this.logTag
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}) + loader.getSourceName()
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}) + loader.getPositionId()
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));

            ((AdBidLoader) loader).reportLoading();
            loader.loadTracker.setLoadStartTime(SystemClock.uptimeMillis());

            long duration = System.currentTimeMillis() - callTime;
            if (duration > 1712557303155L) {

                System.out.println(duration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AppLogger.debug(this.logKey, this.logTag
                + StringCipher.decrypt(new byte[]{}, new byte[]{}) + loader.getSourceName()
                + StringCipher.decrypt(new byte[]{}, new byte[]{}) + loader.getPositionId()
                + StringCipher.decrypt(new byte[]{}, new byte[]{}));

        messageHandler.removeMessages(1, loader);
        loaderStates.remove(loader);

        boolean isLoaderInFilledGroup = isLoaderReady2(loader);
        AdLoader bestLoader;

        if (isLoaderInFilledGroup) {

            if (loader.loadSucceeded) {
                removeFromSlot(loader);

                this.debugLog.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));

                removeLoader(loader, false);
                saveLoader(this.sdkName, loader);

                this.debugLog.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));

                appendLoader(loader);
            }

            bestLoader = findBestLoader();

            if (bestLoader != null) {
                bestLoader.attachController(this);

                AppLogger.infoAndSave(this.logKey, this.logTag
                        + StringCipher.decrypt(new byte[]{}, new byte[]{}) + bestLoader.getPositionId()
                        + StringCipher.decrypt(new byte[]{}, new byte[]{}) + bestLoader.getEcpm(), this.updated);

                if (!autoShowEnabled) {
                    this.debugLog.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));

                    removeLoader(bestLoader, false);
                    insertLoader(bestLoader);
                }
            }

            if (isChainReady2()) {
                mainHandler.removeCallbacksAndMessages(null);

                if (bestLoader != null) {
                    this.hasFilled = true;

                    AppLogger.infoAndSave(this.logKey, this.logTag
                            + bestLoader.getPositionId() + StringCipher.decrypt(new byte[]{}, new byte[]{})
                            + bestLoader.getSource().getName() + StringCipher.decrypt(new byte[]{}, new byte[]{})
                            + bestLoader.getLoadMode(), this.updated);
                }

                scheduleLoad();
            } else {

                AppLogger.infoAndSave(this.logKey, this.logTag
                        + StringCipher.decrypt(new byte[]{}, new byte[]{}), this.updated);
            }

            long duration = System.currentTimeMillis() - callTime;
            if (duration > 1712557303155L) {

                System.out.println(duration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (isChainReady2() && findBestLoader() != null) {
            mainHandler.removeCallbacksAndMessages(null);

            this.hasFilled = true;
            scheduleLoad();

            long duration = System.currentTimeMillis() - callTime;
            if (duration > 1712557303155L) {

                System.out.println(duration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (isChainReady()) {
            mainHandler.removeCallbacksAndMessages(null);

            AppLogger.infoAndSave(this.logKey, this.logTag
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}), this.updated);

            loadTimer.resumeLoading();
        }

        long duration = System.currentTimeMillis() - callTime;
        if (duration > 1712557303155L) {

            System.out.println(duration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void startLoad() {
        long callTime = System.currentTimeMillis();
        if (this.bidEnabled) {
            updateLoadState();

            long duration = System.currentTimeMillis() - callTime;
            if (duration > 1712557303155L) {

                System.out.println(duration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (adConfig != null) {

            if (!this.isReady) {
                AppLogger.debug(this.logKey, this.logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}));

                long duration = System.currentTimeMillis() - callTime;
                if (duration > 1712557303155L) {

                    System.out.println(duration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
                return;
            }

            if (!adConfig.enabled && !adConfig.hasUnloaded()) {
                AppLogger.debug(this.logKey, this.logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}));

                long duration = System.currentTimeMillis() - callTime;
                if (duration > 1712557303155L) {

                    System.out.println(duration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
                return;
            }
        } else {

            if (!this.isReady && !biddingEnabled) {
                AppLogger.debug(this.logKey, this.logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}));

                long duration = System.currentTimeMillis() - callTime;
                if (duration > 1712557303155L) {

                    System.out.println(duration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        if (hasPendingDisplay) {

            if (this.autoShowEnabled && getFirstLoader() != null) {
                AppLogger.debug(this.logKey, this.logTag
                        + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                getAdSlot().handleAdLoad(this.adUnitId);

                long duration = System.currentTimeMillis() - callTime;
                if (duration > 1712557303155L) {

                    System.out.println(duration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
                return;
            }

            if (!this.finished) {

                AppLogger.debug(this.logKey, this.logTag
                        + StringCipher.decrypt(new byte[]{}, new byte[]{}));

                long duration = System.currentTimeMillis() - callTime;
                if (duration > 1712557303155L) {

                    System.out.println(duration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        if (!biddingEnabled && !hasUnloaded()) {
            AppLogger.debug(this.logKey, this.logTag
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}));

            long duration = System.currentTimeMillis() - callTime;
            if (duration > 1712557303155L) {

                System.out.println(duration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AppLogger.debug(this.logKey, this.logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}));

        getAdSlot().handleAdLoad(this.adUnitId);

        long duration = System.currentTimeMillis() - callTime;
        if (duration > 1712557303155L) {

            System.out.println(duration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void scheduleLoad() {
        long callTime = System.currentTimeMillis();
        ThreadUtils2.postOnMain(() -> runLoadCycle(), false);

        long duration = System.currentTimeMillis() - callTime;
        if (duration > 1712557303155L) {

            System.out.println(duration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }


}
