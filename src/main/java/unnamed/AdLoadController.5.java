package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

// Loads a chain of ad loaders and delivers the loaded callback.
public abstract class AdLoadController extends AbstractAdQueue implements Observer {
    public static final int DEFAULT_LEVEL = 1;
    public boolean autoShowEnabled;
    public boolean isReady;
    public boolean biddingEnabled;
    public AdLoaderChain adConfig;
    public AdLoader currentLoader;
    public boolean allowFallback;

    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();

    private double bestScore = -1.0;

    private void loadAll() {
        long st = System.currentTimeMillis();
        AdLoader first = getFirstLoader();
        if (first != null) {
            if (first.isBidding() || first.isCachedBid()) {
                bindLoaders(first, currentLoader);
            }
            first.cleanUp();
        }

        String firstInfo = first != null
                ? StringCipher.decode(new byte[]{}, new byte[]{}) + first.getSourceType()
                + StringCipher.decode(new byte[]{}, new byte[]{}) + first.getAdId()
                + StringCipher.decode(new byte[]{}, new byte[]{}) + first.getEcpm()
                + StringCipher.decode(new byte[]{}, new byte[]{}) : "";
        AppLogger.infoAndSave(logKey,
                logTag + StringCipher.decode(new byte[]{}, new byte[]{}) + firstInfo, updated);
        AppLogger.infoAndSave(logKey,
                logTag + StringCipher.decode(new byte[]{}, new byte[]{}), updated);

        startLoad();

        tryFillLoader(first);

        first = getFirstLoader();

        String filledInfo = first != null
                ? StringCipher.decode(new byte[]{}, new byte[]{}) + first.getSourceType()
                + StringCipher.decode(new byte[]{}, new byte[]{}) + first.getAdId()
                + StringCipher.decode(new byte[]{}, new byte[]{}) + first.getEcpm()
                + StringCipher.decode(new byte[]{}, new byte[]{}) : "";
        AppLogger.infoAndSave(logKey,
                logTag + StringCipher.decode(new byte[]{}, new byte[]{}) + filledInfo, updated);

        ThreadUtils2.postToMainThread(new Runnable() {
            @Override
            public void run() {
                notifyAdLoadedWithInfo();
            }
        });

        autoShowEnabled = true;
        if (adSlot != null) {
            adSlot.submitRequest(sdkName);
        }

        first = getFirstLoader();
        String adId = first != null ? first.getAdId() : "";
        AppLogger.infoAndSave(logKey,
                logTag + StringCipher.decode(new byte[]{}, new byte[]{}) + adId
                + StringCipher.decode(new byte[]{}, new byte[]{}), updated);

        long now = System.currentTimeMillis();
        long elapsedTime = now - st;
        if (elapsedTime > 1712557303155L) {
            System.out.println(elapsedTime + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void setLoaderChain(AdLoaderChain adConfig) {
        long st = System.currentTimeMillis();
        this.adConfig = adConfig;
        isReady = true;
        if (adConfig == null) {
            allowFallback = true;
        } else {
            allowFallback = (currentLoader = adConfig.getFirstLoader()) == null;
        }
        if (!isLoadRequested() && !biddingEnabled) {
            AppLogger.infoAndSave(logKey,
                    logTag + StringCipher.decode(new byte[]{}, new byte[]{}), updated);
        } else if (isPreload) {
            loadInPreloadMode();
        } else {
            loadInNormalMode();
        }
        long now = System.currentTimeMillis();
        long elapsedTime = now - st;
        if (elapsedTime > 1712557303155L) {
            System.out.println(elapsedTime + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Returns the ready loader with the highest bid price, or null if none has a price.
    private AdLoader findHighestPricedLoader() {
        long st = System.currentTimeMillis();
        AdLoader loader = headLoader;
        AdLoader best = null;
        if (loader == null) {
            long now = System.currentTimeMillis();
            long elapsedTime = now - st;
            if (elapsedTime > 1712557303155L) {
                System.out.println(elapsedTime
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        for (; loader != null; loader = loader.getNextLoader()) {
            if (isLoaderReady2(loader)) {
                if (best != null || loader.bidPrice == null) {
                    Double price = loader.bidPrice;
                    if (price == null || !(price > best.bidPrice)) {
                        continue;
                    }
                }
                best = loader;
            }
        }
        long now = System.currentTimeMillis();
        long elapsedTime = now - st;
        if (elapsedTime > 1712557303155L) {
            System.out.println(elapsedTime + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return best;
    }

    private void setFloorPrice(double price) {
        long st = System.currentTimeMillis();
        this.bestScore = price;

        if (autoShowEnabled) {
            AppLogger.debug(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{})
                    + price + StringCipher.decode(new byte[]{}, new byte[]{}));
            long now = System.currentTimeMillis();
            long elapsedTime = now - st;
            if (elapsedTime > 1712557303155L) {
                System.out.println(elapsedTime + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (biddingEnabled) {
            AppLogger.debug(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{})
                    + price + StringCipher.decode(new byte[]{}, new byte[]{}));
            long now = System.currentTimeMillis();
            long elapsedTime = now - st;
            if (elapsedTime > 1712557303155L) {
                System.out.println(elapsedTime + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (!isChainReady2()) {
            AppLogger.debug(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{})
                    + price + StringCipher.decode(new byte[]{}, new byte[]{}));
            long now = System.currentTimeMillis();
            long elapsedTime = now - st;
            if (elapsedTime > 1712557303155L) {
                System.out.println(elapsedTime + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdLoader loader = findBestLoader();
        if (loader != null) {
            if (loader.getEcpm() >= price && price >= 0.0) {
                AppLogger.debug(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{})
                        + price + StringCipher.decode(new byte[]{}, new byte[]{}) + loader.getEcpm()
                        + StringCipher.decode(new byte[]{}, new byte[]{}));

                insertLoader(loader);
                loadAll();

            } else {
                AppLogger.debug(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{})
                        + price + StringCipher.decode(new byte[]{}, new byte[]{}) + loader.getEcpm()
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLogger.debug(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{})
                    + price + StringCipher.decode(new byte[]{}, new byte[]{}));
        }

        long now = System.currentTimeMillis();
        long elapsedTime = now - st;
        if (elapsedTime > 1712557303155L) {
            System.out.println(elapsedTime + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Map getLoaderStatus(AdLoadController loader) {
        long st = System.currentTimeMillis();
        Map<AdLoader, Boolean> localMap = loader.loaderStates;
        long now = System.currentTimeMillis();
        long elapsedTime = now - st;
        if (elapsedTime > 1712557303155L) {
            System.out.println(elapsedTime + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return localMap;
    }

    private void appendSourceInfo(AdLoaderChain source) {
        long st = System.currentTimeMillis();
        StringBuffer buffer = source != null ? source.getDebugInfo() : null;
        if (buffer != null) {
            debugLog.append(StringCipher.decode(new byte[]{}, new byte[]{}));
            debugLog.append(buffer);
            debugLog.append(StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        long now = System.currentTimeMillis();
        long elapsedTime = now - st;
        if (elapsedTime > 1712557303155L) {
            System.out.println(elapsedTime + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void notifyAdLoaded2() {
        long st = System.currentTimeMillis();

        if (adSlot != null) {
            AdLoader first = getFirstLoader();
            if (first != null) {
                adSlot.appendLog(StringCipher.decode(new byte[]{}, new byte[]{}) + first.getAdSource().getSourceName());
                adSlot.appendLog(StringCipher.decode(new byte[]{}, new byte[]{}) + first.getAdStyle());
                adSlot.appendLog(StringCipher.decode(new byte[]{}, new byte[]{}) + first.getLoadState());
                adSlot.appendLog(StringCipher.decode(new byte[]{}, new byte[]{}) + adSlot.isReady());
                adSlot.appendLog(StringCipher.decode(new byte[]{}, new byte[]{}) + first.getAdId());
            }
        }

        if (dispatcher != null) {
            AdLoader first = getFirstLoader();
            String adId = first != null ? first.getAdId() : "";
            AppLogger.infoAndSave(logKey,
                    logTag + StringCipher.decode(new byte[]{}, new byte[]{}) + adId
                    + StringCipher.decode(new byte[]{}, new byte[]{}), updated);
            dispatcher.onAdLoaded();
        }

        long now = System.currentTimeMillis();
        long elapsedTime = now - st;
        if (elapsedTime > 1712557303155L) {
            System.out.println(elapsedTime + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }
}
