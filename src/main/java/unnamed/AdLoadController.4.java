package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

public abstract class AdLoadController extends AbstractAdQueue implements Observer {

    public static final int DEFAULT_LEVEL = 1;

    public boolean autoShowEnabled;
    public boolean isReady;
    public AbstractAdQueue nextChain;
    public boolean biddingEnabled;
    private boolean finished;
    public AdLoaderChain adConfig;
    public boolean isClosed;

    private boolean done = false;

    private void onLoaderReady2(AdLoader loader) {
        long startTime2 = System.currentTimeMillis();
        isClosed = true;
        AppLogger.infoAndSave(logKey, logTag
                + StringDecoder2.decode(new byte[] {}, new byte[] {}),
                isPublished);
        handleLoaderResult(loader);
        long nanotime2 = System.currentTimeMillis() - startTime2;
        if (nanotime2 > 1712557303155L) {
            System.out.println(
                    nanotime2 + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    private void finishLoader(AdLoader loader) {
        long startTime2 = System.currentTimeMillis();
        loader.setFinished(true);
        long nanotime2 = System.currentTimeMillis() - startTime2;
        if (nanotime2 > 1712557303155L) {
            System.out.println(
                    nanotime2 + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    private void notifyAdFailed() {
        long startTime2 = System.currentTimeMillis();
        AdPositionLoader slot = adSlot;
        if (slot != null) {
            slot.appendLog(StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

        AppLogger.infoAndSave(logKey, logTag
                + StringDecoder2.decode(new byte[] {}, new byte[] {}), isPublished);
        AdListener3 callback = dispatcher;
        if (callback != null) {
            callback.onAdFailed(
                    StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

        long nanotime2 = System.currentTimeMillis() - startTime2;
        if (nanotime2 > 1712557303155L) {
            System.out.println(
                    nanotime2 + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    private void notifyAdLoaded() {
        long startTime2 = System.currentTimeMillis();
        AdLoader loader = getFirstLoader();
        AdPositionLoader slot = adSlot;
        String text;
        StringBuilder builder;
        if (slot != null && loader != null) {
            text = StringDecoder2.decode(new byte[] {}, new byte[] {});
            builder = new StringBuilder(text);
            builder.append(loader.getAdSource().getSourceType());
            slot.appendLog(builder.toString());
            text = StringDecoder2.decode(new byte[] {}, new byte[] {});
            builder = new StringBuilder(text);
            builder.append(loader.getAdType());
            slot.appendLog(builder.toString());
            text = StringDecoder2.decode(new byte[] {}, new byte[] {});
            builder = new StringBuilder(text);
            builder.append(loader.getPriority());
            slot.appendLog(builder.toString());
            text = StringDecoder2.decode(new byte[] {}, new byte[] {});
            builder = new StringBuilder(text);
            builder.append(slot.isReady());
            slot.appendLog(builder.toString());
            text = StringDecoder2.decode(new byte[] {}, new byte[] {});
            builder = new StringBuilder(text);
            builder.append(loader.getSourceName());
            slot.appendLog(builder.toString());
        }

        text = logKey;
        builder = new StringBuilder(logTag);
        String name = loader != null ? loader.getSourceName() : "";
        builder.append(StringDecoder2.decode(new byte[] {}, new byte[] {}));
        builder.append(name);
        builder.append(StringDecoder2.decode(new byte[] {}, new byte[] {}));

        AppLogger.infoAndSave(text, builder.toString(), isPublished);
        AdListener3 callback = dispatcher;
        if (callback != null) {
            callback.onAdLoaded();
        }

        long nanotime2 = System.currentTimeMillis() - startTime2;
        if (nanotime2 > 1712557303155L) {
            System.out.println(nanotime2 + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    private void updateLoadState() {
        long startTime2 = System.currentTimeMillis();
        AppLogger.debug(logKey,
                logTag + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        boolean hasAd = biddingEnabled || hasLoadResult();
        boolean hasNext = nextChain == null || isReady && adConfig == null;
        AbstractAdQueue adConfig2 = adConfig;
        hasNext = hasNext || adConfig2 != null && (adConfig2.hasUnloaded() || adConfig.enabled);
        String text = logKey;
        StringBuilder builder = new StringBuilder(logTag);
        builder.append(StringDecoder2.decode(new byte[] {}, new byte[] {}));
        builder.append(hasAd);
        builder.append(StringDecoder2.decode(new byte[] {}, new byte[] {}));
        builder.append(hasNext);
        AppLogger.debug(text, builder.toString());
        if (hasAd && hasNext) {
            getAdSlot().handleAdLoad(adUnitId);
            AppLogger.debug(logKey,
                    logTag + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

        long nanotime2 = System.currentTimeMillis() - startTime2;
        if (nanotime2 > 1712557303155L) {
            System.out.println(nanotime2 + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    private void handleLoaderResult(AdLoader loader) {
        long startTime2 = System.currentTimeMillis();
        if (loader != null) {
            validatorLog.append(StringDecoder2.decode(new byte[] {}, new byte[] {}));
            releaseLoader(loader);
        }

        autoShowEnabled = false;
        hasFilled = false;
        finished = true;
        if (bidEnabled) {
            scheduleLoad();
        } else {
            schedulePrepare();
        }

        long nanotime2 = System.currentTimeMillis() - startTime2;
        if (nanotime2 > 1712557303155L) {
            System.out.println(nanotime2 + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    private boolean isChainReady() {
        long startTime2 = System.currentTimeMillis();
        AdLoader current = firstLoader;
        // walk at most 25 loaders of the chain
        int i = 25;
        while (true) {
            if (current != null && i > 0) {
                if (current.loadCompleted) {
                    if (!current.loadSucceeded) {
                        --i;
                        current = current.getNextLoader();
                        continue;
                    }

                    long nanotime2 = System.currentTimeMillis() - startTime2;
                    if (nanotime2 > 1712557303155L) {
                        System.out.println(nanotime2 + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                    }

                    return false;
                }

                long nanotime2 = System.currentTimeMillis() - startTime2;
                if (nanotime2 > 1712557303155L) {
                    System.out.println(nanotime2 + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                }

                return false;
            }

            if (i == 0 && AppLogger.isEnabled()) {
                AppLogger.debugThrowable(logKey,
                        logTag + StringDecoder2.decode(new byte[] {}, new byte[] {}),
                        new Throwable());
            }

            long nanotime2 = System.currentTimeMillis() - startTime2;
            if (nanotime2 > 1712557303155L) {
                System.out.println(nanotime2 + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }

            return true;
        }
    }

    private void notifyLoaded(AdLoader loader) {
        long startTime2 = System.currentTimeMillis();
        AppLogger.infoAndSave(logKey,
                logTag + StringDecoder2.decode(new byte[] {}, new byte[] {}) + loader.getSourceName()
                + StringDecoder2.decode(new byte[] {}, new byte[] {}),
                isPublished);
        AdListener3 callback = dispatcher;
        if (callback != null) {
            callback.onAdLoaded();
        }

        long nanotime2 = System.currentTimeMillis() - startTime2;
        if (nanotime2 > 1712557303155L) {
            System.out.println(nanotime2 + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    private void handleEvent(TrackedEvent event) {
        long startTime2 = System.currentTimeMillis();
        setFloorPrice(event.value);
        long nanotime2 = System.currentTimeMillis() - startTime2;
        if (nanotime2 > 1712557303155L) {
            System.out.println(nanotime2 + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    private void notifyAdLoadedWithInfo() {
        long startTime2 = System.currentTimeMillis();
        AdLoader loader = getFirstLoader();
        AdPositionLoader slot = adSlot;
        String text;
        StringBuilder builder;
        if (slot != null && loader != null) {
            text = StringDecoder2.decode(new byte[] {}, new byte[] {});
            builder = new StringBuilder(text);
            builder.append(loader.getAdSource().getSourceType());
            slot.appendLog(builder.toString());
            text = StringDecoder2.decode(new byte[] {}, new byte[] {});
            builder = new StringBuilder(text);
            builder.append(loader.getAdType());
            slot.appendLog(builder.toString());
            text = StringDecoder2.decode(new byte[] {}, new byte[] {});
            builder = new StringBuilder(text);
            builder.append(loader.getPriority());
            slot.appendLog(builder.toString());
            text = StringDecoder2.decode(new byte[] {}, new byte[] {});
            builder = new StringBuilder(text);
            builder.append(slot.isReady());
            slot.appendLog(builder.toString());
            text = StringDecoder2.decode(new byte[] {}, new byte[] {});
            builder = new StringBuilder(text);
            builder.append(loader.getSourceName());
            slot.appendLog(builder.toString());
        }

        text = logKey;
        builder = new StringBuilder(logTag);
        String name = loader != null ? loader.getSourceName() : "";
        builder.append(StringDecoder2.decode(new byte[] {}, new byte[] {}));
        builder.append(name);
        builder.append(StringDecoder2.decode(new byte[] {}, new byte[] {}));

        AppLogger.infoAndSave(text, builder.toString(), isPublished);
        AdListener3 callback = dispatcher;
        if (callback != null) {
            callback.onAdLoaded();
        }

        long nanotime2 = System.currentTimeMillis() - startTime2;
        if (nanotime2 > 1712557303155L) {
            System.out.println(nanotime2 + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    private void showBestLoader() {
        long startTime2 = System.currentTimeMillis();
        if (done) {
            long nanotime2 = System.currentTimeMillis() - startTime2;
            if (nanotime2 > 1712557303155L) {
                System.out.println(nanotime2 + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }

        } else {
            AppLogger.info(logKey, logTag + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            if (firstLoader == null) {
                long nanotime2 = System.currentTimeMillis() - startTime2;
                if (nanotime2 > 1712557303155L) {
                    System.out.println(nanotime2 + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                }

            } else {
                AdLoader loader = getTopLoader();
                if (loader == null) {
                    long nanotime2 = System.currentTimeMillis() - startTime2;
                    if (nanotime2 > 1712557303155L) {
                        System.out.println(nanotime2 + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                    }

                } else {
                    for (AdLoader other = firstLoader; other != null; other = other.getNextLoader()) {
                        if (other != loader && other.isBidding()) {
                            if (other.hasCachedAd()) {
                                other.notifyLoss(loader);
                            } else if (other.loadCompleted && other.loadSucceeded) {
                                other.notifyLoss(loader);
                            }
                        }
                    }

                    clearLoaders(false);
                    insertLoader(loader);
                    AppLogger.info(logKey, logTag + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                    done = true;
                    long nanotime2 = System.currentTimeMillis() - startTime2;
                    if (nanotime2 > 1712557303155L) {
                        System.out.println(nanotime2 + StringDecoder2.decode(new byte[] {}, new byte[] {}));
                    }

                }
            }
        }
    }
}
