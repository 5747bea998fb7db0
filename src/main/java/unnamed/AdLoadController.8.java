package unnamed;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AdLoadController extends AbstractAdQueue implements Observer  {

    public static final int DEFAULT_LEVEL = 1;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();

    public boolean loadCompleted;
    public boolean isReady;
    public boolean autoShowEnabled;
    private AdLoadAction2 loadTimer;
    public boolean isClosed;
    public AdLoader currentLoader;
    private AdLoader pendingLoader;
    private AdLoader delayedLoader;

    public void onLoaderUpdate(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (isEmpty()) {
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1712557303155L) {
                System.out.println(endTime + Xor5.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdLoader tracked = pendingLoader;
        if (tracked != null && loader == tracked) {
            if (isClosed) {
                AppLogger.infoAndSave(logKey, logTag + Xor5.decode(new byte[]{}, new byte[]{}), updated);
                if (loader.isFailed() && loader.isLoaded() && loader.finished) {
                    loaderList.add(loader);
                }
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1712557303155L) {
                    System.out.println(endTime + Xor5.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (loader.isFailed() && loader.isLoaded()) {
                mainHandler.removeCallbacksAndMessages(null);
                if (loader.finished) {
                    removeFromSlot(loader);
                    bindLoaders(loader, currentLoader);
                    AdLoader firstLoader = getFirstLoader();
                    String loaderInfo = "";
                    if (firstLoader != null) {
                        loaderInfo = Xor5.decode(new byte[]{}, new byte[]{}) + firstLoader.getSourceName() + Xor5.decode(new byte[]{}, new byte[]{}) + firstLoader.getName() + Xor5.decode(new byte[]{}, new byte[]{}) + firstLoader.getPositionKey() + Xor5.decode(new byte[]{}, new byte[]{});
                    }
                    AppLogger.infoAndSave(logKey, logTag + Xor5.decode(new byte[]{}, new byte[]{}) + loaderInfo, updated);
                    AppLogger.infoAndSave(logKey, logTag + Xor5.decode(new byte[]{}, new byte[]{}), updated);
                    tryFillLoader(firstLoader);
                    firstLoader = getFirstLoader();
                    loaderInfo = "";
                    if (firstLoader != null) {
                        loaderInfo = Xor5.decode(new byte[]{}, new byte[]{}) + firstLoader.getSourceName() + Xor5.decode(new byte[]{}, new byte[]{}) + firstLoader.getName() + Xor5.decode(new byte[]{}, new byte[]{}) + firstLoader.getPositionKey() + Xor5.decode(new byte[]{}, new byte[]{});
                    }
                    AppLogger.infoAndSave(logKey, logTag + Xor5.decode(new byte[]{}, new byte[]{}) + loaderInfo, updated);
                    ThreadUtils2.postToMainThread(() -> {
                        notifyAdLoaded2();
                    });
                    loadCompleted = true;
                    AdSlot slot = this.adSlot;
                    if (slot != null) {
                        slot.submitRequest(sdkName);
                    }
                    long endTime1 = System.currentTimeMillis() - startTime;
                    if (endTime1 > 1712557303155L) {
                        System.out.println(endTime1 + Xor5.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                } else {
                    AppLogger.info(logKey, logTag + Xor5.decode(new byte[]{}, new byte[]{})
                            + pendingLoader.getName());
                    AppLogger.infoAndSave(logKey, logTag + Xor5.decode(new byte[]{}, new byte[]{}) + pendingLoader.getName(), updated);
                    handleLoaderResult(pendingLoader);
                }
            }
        }
        tracked = delayedLoader;
        if (tracked != null && loader == tracked) {
            if (loader.finished) {
                mainHandler.removeCallbacksAndMessages(null);
                saveLoader(sdkName, loader);
                delayedLoader = null;
                AppLogger.infoAndSave(logKey, logTag + Xor5.decode(new byte[]{}, new byte[]{}), updated);
            } else {
                AppLogger.infoAndSave(logKey, logTag + Xor5.decode(new byte[]{}, new byte[]{}), updated);
            }
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1712557303155L) {
                System.out.println(endTime + Xor5.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (autoShowEnabled) {
            if (loader.isLoaded() && loader.isTimedOut() && !loader.notified) {
                long currentTime = SystemClock.uptimeMillis();
                loader.getTracker().setStartTime(currentTime);
                if (loader.isLoaded()) {
                    loader.getTracker().setEndTime(currentTime);
                }
                AppLogger.infoAndSave(logKey, logTag + Xor5.decode(new byte[]{}, new byte[]{}), updated);
                EventReporter5.logEvent(loader.getTracker(), 500, Xor5.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLogger.infoAndSave(logKey, logTag + Xor5.decode(new byte[]{}, new byte[]{}), updated);
            }
            if (isReady) {
                refreshIfEmpty();
            }
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1712557303155L) {
                System.out.println(endTime + Xor5.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (isLoaderReady2(loader)) {
            if (loader.finished) {
                removeFromSlot(loader);
            }
            AdLoader firstLoader = getCurrentLoaderOrNull();
            if (firstLoader != null) {
                AppLogger.infoAndSave(logKey, logTag + Xor5.decode(new byte[]{}, new byte[]{}), updated);
                debugLog.append(Xor5.decode(new byte[]{}, new byte[]{}));
                removeLoader(firstLoader, false);
                insertLoader(firstLoader);
            }
            if (!hasUnloaded()) {
                AppLogger.infoAndSave(logKey, logTag + Xor5.decode(new byte[]{}, new byte[]{}), updated);
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1712557303155L) {
                    System.out.println(endTime + Xor5.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            mainHandler.removeCallbacksAndMessages(null);
            if (firstLoader != null) {
                hasFilled = true;
                AppLogger.infoAndSave(logKey, logTag + firstLoader.getName()
                        + Xor5.decode(new byte[]{}, new byte[]{}) + firstLoader.getConfig().getPriority(), updated);
            }
            schedulePrepare();
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1712557303155L) {
                System.out.println(endTime + Xor5.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!hasUnloaded() || !hasLoader()) {
            if (canLoadNext()) {
                mainHandler.removeCallbacksAndMessages(null);
                AppLogger.infoAndSave(logKey, logTag + Xor5.decode(new byte[]{}, new byte[]{}), updated);
                clearLoaders(true);
                reloadAll();
            }
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1712557303155L) {
                System.out.println(endTime + Xor5.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        mainHandler.removeCallbacksAndMessages(null);
        hasFilled = true;
        schedulePrepare();
        long endTime1 = System.currentTimeMillis() - startTime;
        if (endTime1 > 1712557303155L) {
            System.out.println(endTime1 + Xor5.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void schedulePrepare() {
        long startTime = System.currentTimeMillis();
        ThreadUtils2.postOnMain(() -> loadAds(), false);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303155L) {
            System.out.println(endTime + Xor5.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void getSlotContext() {
        long startTime = System.currentTimeMillis();
        loaderList.clear();
        if (!loadTimer.canRun()) {
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1712557303155L) {
                System.out.println(endTime + Xor5.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdLoader adLoader = firstLoader;
        AppLogger.info(logKey, logTag + Xor5.decode(new byte[]{}, new byte[]{})
                + (bidEnabled ? Xor5.decode(new byte[]{}, new byte[]{}) : Xor5.decode(new byte[]{}, new byte[]{}))
        );
        // Walk the loader chain and start each one
        while (adLoader != null) {
            String loaderType = adLoader.isLoading() ? Xor5.decode(new byte[]{}, new byte[]{}) :
                    adLoader.isLoaded() ? Xor5.decode(new byte[]{}, new byte[]{}) :
                            adLoader.isFailed() ? Xor5.decode(new byte[]{}, new byte[]{}) :
                                    Xor5.decode(new byte[]{}, new byte[]{});
            AppLogger.infoAndSave(logKey, logTag + Xor5.decode(new byte[]{}, new byte[]{}) + adLoader.getStatus()
                    + Xor5.decode(new byte[]{}, new byte[]{}) + adLoader.getName() + Xor5.decode(new byte[]{}, new byte[]{}) + adLoader.getConfig().getPriority()
                    + Xor5.decode(new byte[]{}, new byte[]{}) + loaderType + Xor5.decode(new byte[]{}, new byte[]{}), updated);
            adLoader.onSelected();
            getAdSlot().incrementRequestCount(adUnitId);
            adLoader = adLoader.getNext();
        }

        mainHandler.postDelayed(loadTimer.getTimeoutTask(), deadline);
        AdSlot.PositionController positionController = new AdSlot.PositionController(adSlot);
        positionController.release();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303155L) {
            System.out.println(endTime + Xor5.decode(new byte[]{}, new byte[]{}));
        }
    }
}
