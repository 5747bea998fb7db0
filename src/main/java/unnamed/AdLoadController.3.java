package unnamed;
import android.os.Message;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

/**
 * 广告加载控制器的抽象父类
 */
public abstract class AdLoadController extends AbstractAdQueue implements Observer {
    public static final int DEFAULT_LEVEL = 1;
    public boolean isReady;

    public AdLoader currentLoader;

    public boolean biddingEnabled;
    public boolean allowFallback;

    /**
     * 为 true 时只通知广告位，不再比较 loader
     */
    public boolean autoShowEnabled;

    /**
     * 上一次的最高价，小于 0 时不按价格直出
     */
    private double bestScore = -1D;

    private boolean hasPendingDisplay;

    private AdLoader pendingLoader;

    /**
     * 比较当前 loader 与最高价 loader，选出放入队列的 loader，然后继续加载
     */
    private void runLoadCycle() {

        long startClsTime = System.currentTimeMillis();

        if (autoShowEnabled) {
            AppLogger.info(logKey, logTag + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            if (getAdSlot() != null) {
                getAdSlot().dispatchResult(sdkName);
            }
            long clsCallTime = System.currentTimeMillis() - startClsTime;
            if (clsCallTime > 1712557303155L) {
                System.out.println(clsCallTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (!biddingEnabled && !hasUnloaded()) {
            AppLogger.infoAndSave(logKey, logTag + ilI1.iIiil1(new byte[]{}, new byte[]{}), updated);
            long clsCallTime = System.currentTimeMillis() - startClsTime;
            if (clsCallTime > 1712557303155L) {
                System.out.println(clsCallTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.info(logKey, logTag + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        AdLoader currentLocalLoader = getCurrentLoaderOrNull();
        AdLoader adLoader = findBestLoader();
        if (adLoader == null) {
            AppLogger.info(logKey, logTag + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        } else {
            AppLogger.info(logKey, logTag + ilI1.iIiil1(new byte[]{}, new byte[]{}) + adLoader.getLabel()
                    + ilI1.iIiil1(new byte[]{}, new byte[]{}) + adLoader.getPrice());
        }
        // 新 loader 的价格不低于上一次最高价
        boolean isPriceOver;
        // 需要重新放入当前 loader
        boolean isShouldUpdateLoader;
        if (!isReady) {
            AppLogger.debug(logKey, logTag + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            double curBestBidPrice = bestScore;
            double bidPrice;
            if (curBestBidPrice >= 0 && adLoader != null && (bidPrice = adLoader.getPrice()) >= curBestBidPrice) {
                AppLogger.info(logKey, logTag + ilI1.iIiil1(new byte[]{}, new byte[]{}) + bidPrice
                        + ilI1.iIiil1(new byte[]{}, new byte[]{}) + curBestBidPrice
                        + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                isPriceOver = true;
            } else {
                isPriceOver = false;
            }
            if (!isPriceOver) {
                AppLogger.debug(logKey, logTag + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                long clsCallTime = System.currentTimeMillis() - startClsTime;
                if (clsCallTime > 1712557303155L) {
                    System.out.println(clsCallTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                }
                return;
            }
            isShouldUpdateLoader = false;

        } else {
            boolean hasLocalLoader = currentLocalLoader != null;
            isShouldUpdateLoader = hasLocalLoader && !allowFallback
                    && currentLoader.getBasePrice() > currentLocalLoader.getPrice();
            if (isShouldUpdateLoader) {
                AppLogger.infoAndSave(logKey, logTag + ilI1.iIiil1(new byte[]{}, new byte[]{})
                        + currentLoader.getBasePrice() + ilI1.iIiil1(new byte[]{}, new byte[]{}) + currentLocalLoader.getPrice()
                        + ilI1.iIiil1(new byte[]{}, new byte[]{}), updated);
            } else if (!hasLocalLoader) {
                AppLogger.debug(logKey, logTag + ilI1.iIiil1(new byte[]{}, new byte[]{}));
            }
            isPriceOver = false;
        }
        if (isShouldUpdateLoader) {
            AppLogger.infoAndSave(logKey, logTag + ilI1.iIiil1(new byte[]{}, new byte[]{}) + currentLoader.getBasePrice()
                    + ilI1.iIiil1(new byte[]{}, new byte[]{}) + currentLocalLoader.getPrice()
                    + ilI1.iIiil1(new byte[]{}, new byte[]{}), updated);
            hasFilled = true;
            AbstractAdQueue queue = currentLoader.getOwnerQueue();
            if (queue != null) {
                debugLog.append(ilI1.iIiil1(new byte[]{}, new byte[]{}));
                queue.removeLoader(currentLoader, false);
            }
            insertLoader(currentLoader);
        } else {
            if (isPriceOver) {
                if (adLoader.isLoaded() && adLoader.isValid()) {
                    hasPendingDisplay = true;
                }
                insertLoader(adLoader);
            } else if (isChainReady() || biddingEnabled) {
                if (adLoader != null) {
                    AppLogger.infoAndSave(logKey, logTag + ilI1.iIiil1(new byte[]{}, new byte[]{}), updated);
                    if (isReady && allowFallback) {
                        AppLogger.infoAndSave(logKey, logTag + ilI1.iIiil1(new byte[]{}, new byte[]{}), updated);
                        if (adLoader.isLoaded() && adLoader.isValid()) {
                            hasPendingDisplay = true;
                        }
                        insertLoader(adLoader);
                    } else {
                        AppLogger.infoAndSave(logKey, logTag + ilI1.iIiil1(new byte[]{}, new byte[]{}) + adLoader.getPrice()
                                + ilI1.iIiil1(new byte[]{}, new byte[]{}) + currentLoader.getPrice(), updated);
                        if (adLoader.getPrice() >= currentLoader.getPrice()) {
                            AppLogger.infoAndSave(logKey, logTag + ilI1.iIiil1(new byte[]{}, new byte[]{}), updated);
                            if (adLoader.isLoaded()) {
                                if (adLoader.isValid()) {
                                    hasPendingDisplay = true;
                                }
                            }
                            insertLoader(adLoader);
                        } else {
                            AppLogger.infoAndSave(logKey, logTag + ilI1.iIiil1(new byte[]{}, new byte[]{}), updated);
                            hasFilled = true;
                            // 先从原队列中移除，再重新放入
                            if (currentLoader != null) {
                                AbstractAdQueue queue = currentLoader.getOwnerQueue();
                                if (queue != null) {
                                    debugLog.append(ilI1.iIiil1(new byte[]{}, new byte[]{}));
                                    queue.removeLoader(currentLoader, false);
                                }
                            }
                            insertLoader(currentLoader);
                        }
                    }
                } else {
                    AppLogger.infoAndSave(logKey, logTag + ilI1.iIiil1(new byte[]{}, new byte[]{}), updated);

                    if (allowFallback) {
                        handleNoAd();
                        long clsCallTime = System.currentTimeMillis() - startClsTime;
                        if (clsCallTime > 1712557303155L) {
                            System.out.println(clsCallTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    AppLogger.infoAndSave(logKey, logTag + ilI1.iIiil1(new byte[]{}, new byte[]{}) + placementId, updated);
                    hasFilled = true;
                    if (currentLoader != null) {
                        AbstractAdQueue queue = currentLoader.getOwnerQueue();
                        if (queue != null) {
                            debugLog.append(ilI1.iIiil1(new byte[]{}, new byte[]{}));
                            queue.removeLoader(currentLoader, false);
                        }
                    }
                    insertLoader(currentLoader);
                }
            } else {
                AppLogger.infoAndSave(logKey, logTag + ilI1.iIiil1(new byte[]{}, new byte[]{}), updated);
                long clsCallTime = System.currentTimeMillis() - startClsTime;
                if (clsCallTime > 1712557303155L) {
                    System.out.println(clsCallTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        if (hasPendingDisplay) {
            hasFilled = findBestLoader() != null;
            AdLoader topLoader = getTopLoader();
            if (topLoader instanceof AdBidLoader && (topLoader.isLoaded())) {
                if (topLoader.isValid()) {
                    pendingLoader = topLoader;
                }
            }
        }
        loadAd();

        long clsCallTime = System.currentTimeMillis() - startClsTime;

        if (clsCallTime > 1712557303155L) {
            System.out.println(clsCallTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 延迟 deadline 毫秒向 messageHandler 发送该 loader 的消息
     */
    private void delayLoaderMessage(final AdLoader loader) {
        final long startClsTime = System.currentTimeMillis();
        final Message message = Message.obtain(messageHandler, 1, loader);
        messageHandler.sendMessageDelayed(message, deadline);
        final long endClsTime = System.currentTimeMillis() - startClsTime;
        if (endClsTime > 1712557303155L) {
            System.out.println(endClsTime + ilI1.iIiil1(new byte[]{}, new byte[]{}));
        }
    }
}
