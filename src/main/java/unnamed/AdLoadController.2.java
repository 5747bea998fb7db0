package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

public abstract class AdLoadController extends AbstractAdQueue implements Observer {

    private boolean hasPendingDisplay;
    private AdLoader pendingLoader;
    public boolean allowFallback;
    private boolean finished;
    private AdLoader delayedLoader;
    public static final int DEFAULT_LEVEL = 1;
    public boolean biddingEnabled;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean autoShowEnabled;
    public boolean isReady;
    public boolean isClosed;
    public AdLoader currentLoader;
    public AbstractAdQueue nextChain;

    private void loadAds() {
        long startTime = System.currentTimeMillis();
        if (autoShowEnabled) {
            if (this.currentLoader != null) {
                AdLoader firstLoader = this.getFirstLoader();
                if (firstLoader != null && firstLoader == this.currentLoader) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557303155L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                if (this.currentLoader.getOwnerQueue() != null) {
                    this.currentLoader.getOwnerQueue().saveLoader(this.sdkName, this.currentLoader);
                    if (this.currentLoader.getAdSettings() != null) {
                        this.currentLoader.getAdSettings().onAdSourceFilled(this.sdkName);
                    }
                }
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303155L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!biddingEnabled && !isClosed && !this.hasUnloaded()) {
            AppLogger.infoAndSave(logKey, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), saveLog);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303155L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.info(logKey, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}));

        AdLoader fallbackLoader = finished ? null : this.getCurrentLoaderOrNull();
        if (fallbackLoader == null) {
            AppLogger.info(logKey, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            AppLogger.info(logKey, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + fallbackLoader.getPositionId()
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + fallbackLoader.getLevel());
        }
        AdLoader chainLoader;
        boolean fallbackWins;
        if (!isReady) {
            //与上层加载链比较 ecpm
            AppLogger.infoAndSave(logKey, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), saveLog);
            if (fallbackLoader != null) {
                AbstractAdQueue chain = this.nextChain;
                if (chain != null) {
                    ChainResult fbResult = chain.getExtra();
                    AdLoader upperLoader = fbResult.primary;
                    chainLoader = fbResult.secondary;
                    double ecpmFb = fallbackLoader.getEcpm();
                    if (upperLoader != null) {
                        double ecpmUpper = upperLoader.getEcpm();
                        AppLogger.info(logKey, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + upperLoader.getPositionId()
                                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + ecpmUpper);
                        if (!(ecpmFb >= ecpmUpper)) {
                            if (!upperLoader.bidFinished) {
                                if (chainLoader == null) {
                                    AppLogger.info(logKey, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                    upperLoader = null;
                                    fallbackWins = true;
                                } else {
                                    double ecpmFa = chainLoader.getEcpm();
                                    AppLogger.info(logKey, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + chainLoader.getPositionId()
                                            + StringDecoder2.decode(new byte[]{}, new byte[]{}) + ecpmFa);
                                    if (ecpmFb >= ecpmFa) {
                                        AppLogger.info(logKey, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                        upperLoader = chainLoader;
                                        fallbackWins = true;
                                    } else {
                                        upperLoader = null;
                                        fallbackWins = false;
                                    }
                                }
                            } else {
                                upperLoader = null;
                                fallbackWins = false;
                            }
                        } else {
                            AppLogger.info(logKey, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            fallbackWins = true;
                        }
                        chainLoader = upperLoader;
                    } else if (chainLoader != null) {
                        double ecpmFa = chainLoader.getEcpm();
                        AppLogger.info(logKey, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + chainLoader.getPositionId()
                                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + ecpmFa);
                        if (ecpmFb >= ecpmFa) {
                            AppLogger.info(logKey, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            fallbackWins = true;
                        } else {
                            chainLoader = null;
                            fallbackWins = false;
                        }
                    } else {
                        chainLoader = null;
                        fallbackWins = false;
                    }
                } else {
                    chainLoader = null;
                    fallbackWins = false;
                }
            } else {
                chainLoader = null;
                fallbackWins = false;
            }
            if (!fallbackWins) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303155L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        } else {
            fallbackWins = false;
            chainLoader = null;
        }
        if (fallbackLoader != null) {
            AppLogger.infoAndSave(logKey, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), saveLog);
            boolean useFallback = !this.adSettings.isBaseAdnEnabled();
            boolean baseAdnEnabled = this.adSettings.isBaseAdnEnabled();
            Double threshold = this.adSettings.getBaseAdnThreshold();
            if (baseAdnEnabled) {
                //保底加载链价格低于阈值
                if (threshold != null && fallbackLoader.getLevel() < threshold) {
                    AppLogger.infoAndSave(logKey, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + fallbackLoader.backupLoader
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.adSettings.getBaseAdnThreshold()
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}), saveLog);
                    for (AdLoader loader = fallbackLoader; loader != null; loader = loader.getNext()) {
                        //设置关联广告
                        if (loader.isLoaded()) {
                            if (loader.isBidLoader()) {
                                loader.setRelatedLoader(fallbackLoader);
                            } else if (loader.bidSucceeded && loader.bidFinished) {
                                loader.setRelatedLoader(fallbackLoader);
                            }
                        }
                    }
                    clearLoaders(false);
                    this.hasFilled = true;
                    this.hasPendingDisplay = false;
                    AdLoader current = this.currentLoader;
                    if (current != null) {
                        AbstractAdQueue ownerQueue = current.getOwnerQueue();
                        if (ownerQueue != null) {
                            this.debugLog.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            ownerQueue.removeLoader(this.currentLoader, false);
                        }
                        this.insertLoader(this.currentLoader);
                    }
                } else {
                    AppLogger.infoAndSave(logKey, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.adSettings.getBaseAdnThreshold(), saveLog);
                    useFallback = true;
                }
            }
            if (useFallback) {
                if (!fallbackWins && (!isReady || !allowFallback)) {
                    AppLogger.infoAndSave(logKey, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + fallbackLoader.getLevel()
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.currentLoader.getLevel(), saveLog);
                    if (fallbackLoader.getLevel() >= this.currentLoader.getLevel()) {
                        AppLogger.infoAndSave(logKey, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), saveLog);
                        AdLoader bestLoader = this.findBestLoader(fallbackLoader);
                        AdLoader current = this.currentLoader;
                        fallbackLoader.setBackupLoader(bestLoader == null || !(bestLoader.getLevel() > this.currentLoader.getLevel()) ? current
                                : bestLoader);
                        if (fallbackLoader.isLoaded() && fallbackLoader.isBidLoader()) {
                            this.hasPendingDisplay = true;
                        }
                        this.insertLoader(fallbackLoader);
                    } else {
                        AppLogger.infoAndSave(logKey, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), saveLog);
                        this.hasFilled = true;
                        if (this.adSettings.isBaseAdnEnabled() && this.adSettings.getBaseAdnThreshold() != null
                                && fallbackLoader.getEcpm() >= this.adSettings.getBaseAdnThreshold()) {
                            AppLogger.infoAndSave(logKey, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.adSettings.getBaseAdnThreshold(),
                                    saveLog);
                            this.debugLog.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            this.removeLoader(fallbackLoader, false);
                            fallbackLoader.setBackupLoader(null);
                            if (fallbackLoader.isBidLoader()) {
                                if (!fallbackLoader.bidFinished) {
                                    this.autoShowEnabled = true;
                                    this.delayedLoader = fallbackLoader;
                                    this.mainHandler.postDelayed(() -> this.onLoaderReady2(fallbackLoader), showTimeout);
                                    ((AdBidLoader) fallbackLoader).reportLoading();
                                }
                            } else if (fallbackLoader.bidFinished) {
                                AppLogger.infoAndSave(logKey, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), saveLog);
                                this.saveLoader(this.sdkName, fallbackLoader);
                                this.removeFromSlot(fallbackLoader);
                            }
                        }
                        AdLoader current = this.currentLoader;
                        if (current != null) {
                            AbstractAdQueue ownerQueue = current.getOwnerQueue();
                            if (ownerQueue != null) {
                                this.debugLog.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                ownerQueue.removeLoader(this.currentLoader, false);
                            }
                        }
                        this.insertLoader(this.currentLoader);
                    }
                } else {
                    if (fallbackWins) {
                        AppLogger.infoAndSave(logKey, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), saveLog);
                    }
                    if (isReady && allowFallback) {
                        AppLogger.infoAndSave(logKey, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), saveLog);
                    }
                    AdLoader bestLoader = this.findBestLoader(fallbackLoader);
                    fallbackLoader.setBackupLoader(chainLoader == null || !chainLoader.bidSucceeded || !chainLoader.bidFinished
                            || bestLoader != null && !(chainLoader.getLevel() > bestLoader.getLevel()) ? bestLoader : chainLoader);
                    if (fallbackLoader.isLoaded() && fallbackLoader.isBidLoader()) {
                        this.hasPendingDisplay = true;
                    }
                    this.insertLoader(fallbackLoader);
                }
            }
        } else {
            AppLogger.infoAndSave(logKey, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), saveLog);
            if (allowFallback) {
                handleNoAd();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303155L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            AppLogger.infoAndSave(logKey, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.backCount, saveLog);
            this.hasFilled = true;
            AdLoader current = this.currentLoader;
            if (current != null) {
                AbstractAdQueue ownerQueue = current.getOwnerQueue();
                if (ownerQueue != null) {
                    this.debugLog.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    ownerQueue.removeLoader(this.currentLoader, false);
                }
            }
            this.insertLoader(this.currentLoader);
        }
        this.showBestLoader();
        if (hasPendingDisplay) {
            AppLogger.infoAndSave(logKey, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), saveLog);
            AdLoader topLoader = this.getTopLoader();
            if (topLoader == null) {
                if (!hasFilled) {
                    AppLogger.warn(logKey, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                topLoader.load();
            }
            if (topLoader instanceof AdBidLoader && topLoader.isLoaded() && topLoader.isBidLoader() && !topLoader.bidFinished) {
                AppLogger.infoAndSave(logKey, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), saveLog);
                this.pendingLoader = topLoader;
                this.autoShowEnabled = true;
                mainHandler.postDelayed(this::markFinished, showTimeout);
                ((AdBidLoader) pendingLoader).reportLoading();
                pendingLoader.stats.setBidStartTime(SystemClock.uptimeMillis());
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303155L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        AdLoader unionLoader = this.getFirstLoader();
        if (unionLoader != null) {
            if (unionLoader.isLoaded() || unionLoader.isLoading()) {
                this.bindLoaders(unionLoader, this.currentLoader);
            }
            unionLoader.load();
        }
        this.startLoad();
        String curLoader1 = "";
        if (unionLoader != null) {
            curLoader1 = StringDecoder2.decode(new byte[]{}, new byte[]{}) + unionLoader.getSourceName()
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + unionLoader.getPositionId()
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + unionLoader.getLevel()
                    + StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        AppLogger.infoAndSave(logKey, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + curLoader1, saveLog);
        AppLogger.infoAndSave(logKey, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), saveLog);
        this.tryFillLoader(unionLoader);
        unionLoader = this.getFirstLoader();
        curLoader1 = "";
        if (unionLoader != null) {
            curLoader1 = StringDecoder2.decode(new byte[]{}, new byte[]{}) + unionLoader.getSourceName()
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + unionLoader.getPositionId()
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + unionLoader.getLevel()
                    + StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        AppLogger.infoAndSave(logKey, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + curLoader1, saveLog);
        ThreadUtils2.postToMainThread(this::notifyAdLoaded);
        autoShowEnabled = true;
        if (this.adSettings != null) {
            this.adSettings.onAdSourceFilled(sdkName);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303155L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
