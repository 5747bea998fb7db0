/*
 * Coordinates one ad placement's chain of loaders on the main thread. It takes in loader results,
 * waits a bounded time for real-time bids, and compares prices against a floor price and against a
 * next chain. The winning loader goes to the head of the queue, is started, and the listener is
 * told whether an ad loaded or failed. Events arrive through the Observer update method, which
 * sets the loader chain, records a floor price or schedules a pass. Passes run either through
 * scheduleLoad into runLoadCycle or through schedulePrepare into loadAds, and the flags isReady,
 * autoShowEnabled, isClosed and finished decide which branch each pass takes. setStatusListener
 * must run before onLoaderReady, getSlotContext or finishLoad, because all three use loadTimer.
 */
package unnamed;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;
import android.os.SystemClock;
import android.annotation.SuppressLint;
import java.util.Observable;

/**
 * Abstract queue that also observes events through update. Subclasses supply only bindLoaders,
 * which loadAds, loadAll and onLoaderUpdate call with the head loader and currentLoader whenever
 * that head is already loaded, loading or bidding.
 */
public abstract class AdLoadController extends AbstractAdQueue implements Observer {

    private static final int DEFAULT_RETRY_COUNT = 25;
    public static final int NONE = -1;
    public static final int DEFAULT_LEVEL = 1;

    /**
     * Set to true by setLoaderChain and fillAndNotify. While it is false, getTopLoader and
     * findLoader return null, and loadAds and runLoadCycle only let a loader through when it beats
     * the next chain or the floor price.
     */
    public boolean isReady;
    /**
     * Set to true by markFinished and onLoaderReady2 once a bid wait of deadline milliseconds has
     * run out. After that, loadAds runs even with nothing unloaded, and onLoaderUpdate only parks
     * the tracked pendingLoader in loaderList instead of acting on it.
     */
    public boolean isClosed;
    /**
     * Computed in setLoaderChain: true when no config arrived or the config has no first loader.
     * When it is false, currentLoader was non-null at that moment, which the level and price
     * comparisons on currentLoader depend on.
     */
    public boolean allowFallback;
    /**
     * Set to true once a pass has put a winner in front and notified the listener, and cleared
     * only by handleLoaderResult. While it is true, runLoadCycle, loadAds and setFloorPrice return
     * early, and onLoaderUpdate and onLoaderReady only log or resubmit.
     */
    public boolean autoShowEnabled;
    public boolean biddingEnabled;
    /**
     * Head loader of the config chain from setLoaderChain. Each pass in which currentLoader keeps
     * its place takes it out of its owner queue and inserts it into this one.
     */
    public AdLoader currentLoader;
    /**
     * Next chain, read by loadAds through getExtra for price comparison and cancelled together
     * with this controller.
     */
    public AbstractAdQueue nextChain;
    /**
     * Carries the delayed markFinished, onLoaderReady2 and timeout tasks. Several paths call
     * removeCallbacksAndMessages(null) on it, which drops every pending task at once.
     */
    public final Handler mainHandler;
    /**
     * Main-looper handler for the delayed what=1 message that marks a waiting bid loader as past
     * its wait.
     */
    public final Handler messageHandler;
    /**
     * Bid-wait state per loader. It holds false while onLoaderReady waits on a real-time bid and
     * TRUE once the delayed message has fired; a missing key means no wait was started.
     */
    private final Map<AdLoader, Boolean> loaderStates;
    /**
     * Floor price from setFloorPrice. It starts at -1, so the check in runLoadCycle fails until a
     * floor event has arrived, because it needs bestScore >= 0.
     */
    private double bestScore;
    public AdLoaderChain adConfig;
    /**
     * One-shot guard for showBestLoader. Once it is true, later calls only log nothing and return.
     */
    private boolean done = false;
    /**
     * Bid loader that loadAds started with a deadline. markFinished releases it, and
     * onLoaderUpdate treats a result from this exact loader specially.
     */
    private AdLoader pendingLoader;
    /**
     * Fallback bid loader that loadAds scheduled onLoaderReady2 for. onLoaderUpdate saves it and
     * clears this field when it finishes.
     */
    private AdLoader delayedLoader;
    public boolean isBlocked;
    /**
     * Status listener set by setStatusListener. It is dereferenced without a null check in
     * onLoaderReady, finishLoad and getSlotContext.
     */
    private AdLoadAction2 loadTimer;
    /**
     * Set when the loader just put in front is loaded but its bid is still open. loadAds then
     * starts the top loader and waits on it, and startLoad holds back until the flow is finished
     * or auto show is on.
     */
    private boolean hasPendingDisplay;
    /**
     * Set by handleLoaderResult after a bid wait ends. From then on loadAds skips findBestA, so no
     * further candidate is picked from this chain.
     */
    private boolean finished;

    /**
     * The floor starts at -1 so that runLoadCycle cannot accept a price before a floor event. Both
     * handlers use the main looper, so the delayed tasks and messages run on the same thread as
     * the rest of the bookkeeping.
     */
    public AdLoadController(Settings5 settings) {
        super(settings);
        mainHandler = new Handler(Looper.getMainLooper());
        loaderStates = new HashMap<>();
        bestScore = -1;
        isBlocked = false;
        // Only messages with what == 1 do anything. delayLoaderMessage sends them with the loader
        // as obj, and onLoaderReady and cancel remove them again.
        messageHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message message) {
                long startTime = System.currentTimeMillis();
                if (message.what == 1) {
                    // Record the loader carried by the message as loaded
                    AdLoader loader = (AdLoader) message.obj;
                    // Turns the false entry that onLoaderReady stored into TRUE. When this loader
                    // later reports success, onLoaderReady moves it out of the chain and saves it
                    // instead of ranking it.
                    getLoaderStatus(AdLoadController.this).put(loader, Boolean.TRUE);
                    AppLogger.infoAndSave(logKey, logTag
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getSettings().getDescription()
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getUnitId()
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}), updated);
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303154L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
    }

    /**
     * Scans from firstLoader and skips candidate. It returns the first loader that is loaded and
     * available, has a non-null ecpm, and either comes before any best found so far or beats that
     * best. If no such loader exists, it returns the fallback-ready loader with the highest ecpm,
     * or null. For example, fallback-ready loaders at 2.0 and 3.5 followed by a loaded, available
     * loader at 4.0 return the 4.0 loader.
     */
    private AdLoader findBestLoader(AdLoader candidate) {
        long startTime = System.currentTimeMillis();
        AdLoader best = null;
        AdLoader loader = firstLoader;
        // An empty chain returns null straight away, without entering the loop.
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303155L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        while (true) {
            // End of chain: the loop variable takes the best fallback loader so that the single
            // return below yields it.
            if (loader == null) {
                loader = best;
                break;
            }
            if (loader != candidate) {
                if (loader.isLoaded() && loader.isAvailable()) {
                    // With no best yet, any loaded, available loader that has a price wins at
                    // once. A loader with a null ecpm falls through to the fallback check.
                    if (best == null && loader.ecpm != null) {
                        break;
                    }
                    Double loaderEcpm = loader.ecpm;
                    // Leaving the loop with the loop variable still pointing here returns this
                    // loader.
                    if (loaderEcpm != null && loaderEcpm > best.ecpm) {
                        break;
                    }
                }
                // Only fallback loaders whose fallback is ready compete for best. Ties keep the
                // earlier loader, because the comparison is strict.
                if (loader.fallback && loader.fallbackReady) {
                    if (best == null && loader.ecpm != null) {
                        best = loader;
                    } else {
                        Double loaderEcpm = loader.ecpm;
                        if (loaderEcpm != null && loaderEcpm > best.ecpm) {
                            best = loader;
                        }
                    }
                }
            }
            loader = loader.nextLoader();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303155L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * Returns true only when every loader in the chain is a fallback loader whose fallback is not
     * ready and which is not at once loaded, available and showing. An empty chain gives true.
     * onLoaderUpdate uses this to decide whether to clear the chain and call fillAndNotify.
     */
    private boolean canLoadNext() {
        long startTime = System.currentTimeMillis();
        for (AdLoader loader = firstLoader; loader != null; loader = loader.nextLoader()) {
            // A loader that is loaded, available and showing stops the walk with false.
            if (loader.isLoaded() && loader.isAvailable() && loader.isShowing()) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303155L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (loader.fallback) {
                if (loader.fallbackReady) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557303155L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
            } else {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303155L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303155L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Runs deadline milliseconds after loadAds started waiting on pendingLoader. isClosed is set
     * before the release, so a result that arrives afterwards is parked by onLoaderUpdate and not
     * acted on.
     */
    private void markFinished() {
        long startTime = System.currentTimeMillis();
        isClosed = true;
        AppLogger.infoAndSave(logKey, logTag
                + StringDecoder2.decode(new byte[]{}, new byte[]{}), updated);
        // Releases pendingLoader, resets the flags and schedules the next pass.
        handleLoaderResult(pendingLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303155L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs on the path from schedulePrepare. It picks the best appendable loader with findBestA
     * and compares it with the next chain when not ready, or with the floor and with
     * currentLoader's level when ready. It then inserts the winner or currentLoader, keeps only
     * the top loader through showBestLoader, and either waits on an open bid or starts the head
     * loader and notifies. The early returns leave the queue untouched.
     */
    private void loadAds() {
        long startTime = System.currentTimeMillis();
        // After a winner has been shown, a later pass only hands currentLoader back to its owner
        // queue through saveLoader, unless currentLoader is already this queue's head.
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
                    if (this.currentLoader.getPositionLoader() != null) {
                        this.currentLoader.getPositionLoader().submitRequest(this.sdkName);
                    }
                }
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303155L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Nothing is left to load, no bid is running and no deadline has passed, so there is
        // nothing to compare yet.
        if (!biddingEnabled && !isClosed && !this.hasUnloaded()) {
            AppLogger.infoAndSave(logKey, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), updated);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303155L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.info(logKey, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // finished means a bid wait already ended, so no new candidate is taken from this chain.
        AdLoader fallbackLoader = finished ? null : this.findBestA();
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
            AppLogger.infoAndSave(logKey, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), updated);
            // Compares the fallback price with the next chain. upperLoader is the next chain's
            // best and chainLoader its selected loader. The fallback wins if it is at least as
            // high as the best. If the best is higher but its bid is still open, the fallback wins
            // when it matches the selected loader or when there is no selected loader. Example:
            // fallback 5.0, best 8.0 still bidding, selected 4.0 gives a win, and the 4.0 loader
            // becomes chainLoader for the backup choice below.
            if (fallbackLoader != null) {
                AbstractAdQueue chain = this.nextChain;
                if (chain != null) {
                    ChainResult fbResult = chain.getExtra();
                    AdLoader upperLoader = fbResult.bestLoader;
                    chainLoader = fbResult.selectedLoader;
                    double ecpmFb = fallbackLoader.getEcpm();
                    if (upperLoader != null) {
                        double ecpmUpper = upperLoader.getEcpm();
                        AppLogger.info(logKey, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + upperLoader.getPositionId()
                                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + ecpmUpper);
                        if (!(ecpmFb >= ecpmUpper)) {
                            // A finished bid from the next chain that beats the fallback ends the
                            // comparison with a loss.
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
                        // From here on chainLoader holds the next-chain loader that the fallback
                        // beat, or null. It becomes the fallback's backup in the useFallback
                        // branch.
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
            // A loss before the chain is ready ends the pass and leaves the queue as it was.
            if (!fallbackWins) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303155L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        } else {
            // Once ready, the next chain is not consulted.
            fallbackWins = false;
            chainLoader = null;
        }
        if (fallbackLoader != null) {
            AppLogger.infoAndSave(logKey, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), updated);
            // useFallback and baseAdnEnabled are opposites of adSlot.isClosed(). A closed slot
            // enforces the bid limit below, and an open slot takes the fallback path directly.
            boolean useFallback = !this.adSlot.isClosed();
            boolean baseAdnEnabled = this.adSlot.isClosed();
            Double threshold = this.adSlot.getBidLimitEcpm();
            if (baseAdnEnabled) {
                //保底加载链价格低于阈值
                if (threshold != null && fallbackLoader.getEcpm() < threshold) {
                    AppLogger.infoAndSave(logKey, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + fallbackLoader.backupLoader
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.adSlot.getBidLimitEcpm()
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}), updated);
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
                    // Emptied before currentLoader goes in, so currentLoader ends up as the only
                    // loader.
                    clearLoaders(false);
                    this.hasFilled = true;
                    this.hasPendingDisplay = false;
                    AdLoader current = this.currentLoader;
                    if (current != null) {
                        AbstractAdQueue ownerQueue = current.getOwnerQueue();
                        if (ownerQueue != null) {
                            this.traceBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            ownerQueue.removeLoader(this.currentLoader, false);
                        }
                        this.insertLoader(this.currentLoader);
                    }
                } else {
                    AppLogger.infoAndSave(logKey, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.adSlot.getBidLimitEcpm(), updated);
                    // A fallback at or above the limit, or a slot with no limit, continues with
                    // the normal placement.
                    useFallback = true;
                }
            }
            if (useFallback) {
                // Reaching this point with fallbackWins false implies isReady is true, because
                // not-ready losses returned above. The test therefore selects the ready case
                // without fallback allowed, in which currentLoader is non-null.
                if (!fallbackWins && (!isReady || !allowFallback)) {
                    AppLogger.infoAndSave(logKey, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + fallbackLoader.getLevel()
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.currentLoader.getLevel(), updated);
                    // When the fallback's level is at least currentLoader's, the fallback goes in
                    // front. Its backup is the best other loader when that loader's level is above
                    // currentLoader's, and currentLoader otherwise. Example: levels fallback 3,
                    // current 2, best other 1 give currentLoader as the backup.
                    if (fallbackLoader.getLevel() >= this.currentLoader.getLevel()) {
                        AppLogger.infoAndSave(logKey, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), updated);
                        AdLoader bestLoader = this.findBestLoader(fallbackLoader);
                        AdLoader current = this.currentLoader;
                        fallbackLoader.setBackupLoader(bestLoader == null || !(bestLoader.getLevel() > this.currentLoader.getLevel()) ? current
                                : bestLoader);
                        // A loaded bid loader in front means the pass must wait for its bid, which
                        // is handled after showBestLoader.
                        if (fallbackLoader.isLoaded() && fallbackLoader.isBidLoader()) {
                            this.hasPendingDisplay = true;
                        }
                        this.insertLoader(fallbackLoader);
                    } else {
                        AppLogger.infoAndSave(logKey, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), updated);
                        // A lower-level fallback loses to currentLoader. It is still marked filled
                        // so that listeners can see a result.
                        this.hasFilled = true;
                        // Within this branch, a closed slot implies the fallback met the limit. It
                        // is then taken out of the chain with no backup and either waited on or
                        // saved.
                        if (this.adSlot.isClosed() && this.adSlot.getBidLimitEcpm() != null
                                && fallbackLoader.getEcpm() >= this.adSlot.getBidLimitEcpm()) {
                            AppLogger.infoAndSave(logKey, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.adSlot.getBidLimitEcpm(),
                                    updated);
                            this.traceBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            this.removeLoader(fallbackLoader, false);
                            fallbackLoader.setBackupLoader(null);
                            if (fallbackLoader.isBidLoader()) {
                                // The open bid is tracked as delayedLoader. onLoaderReady2 fires
                                // after deadline unless onLoaderUpdate sees the loader finish
                                // first and clears the callbacks.
                                if (!fallbackLoader.bidFinished) {
                                    this.autoShowEnabled = true;
                                    this.delayedLoader = fallbackLoader;
                                    this.mainHandler.postDelayed(() -> this.onLoaderReady2(fallbackLoader), deadline);
                                    ((AdBidLoader) fallbackLoader).reportLoading();
                                }
                            } else if (fallbackLoader.bidFinished) {
                                AppLogger.infoAndSave(logKey, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), updated);
                                this.saveLoader(this.sdkName, fallbackLoader);
                                this.removeFromSlot(fallbackLoader);
                            }
                        }
                        AdLoader current = this.currentLoader;
                        if (current != null) {
                            AbstractAdQueue ownerQueue = current.getOwnerQueue();
                            if (ownerQueue != null) {
                                this.traceBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                ownerQueue.removeLoader(this.currentLoader, false);
                            }
                        }
                        // currentLoader takes the slot after being removed from its owner queue,
                        // so it is never in both queues.
                        this.insertLoader(this.currentLoader);
                    }
                } else {
                    if (fallbackWins) {
                        AppLogger.infoAndSave(logKey, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), updated);
                    }
                    if (isReady && allowFallback) {
                        AppLogger.infoAndSave(logKey, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), updated);
                    }
                    // The backup is the next-chain loader only when its bid has finished
                    // successfully and its level is above the best other loader's, or there is no
                    // best other loader. Otherwise it is that best loader, which may be null.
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
            AppLogger.infoAndSave(logKey, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), updated);
            // With no candidate and fallback allowed, the filled result is reported straight away
            // and the pass ends.
            if (allowFallback) {
                fillAndNotify();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303155L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // No candidate and no fallback allowed: currentLoader is moved in and the placement is
            // marked filled.
            AppLogger.infoAndSave(logKey, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.getLoaderCount(), updated);
            this.hasFilled = true;
            AdLoader current = this.currentLoader;
            if (current != null) {
                AbstractAdQueue ownerQueue = current.getOwnerQueue();
                if (ownerQueue != null) {
                    this.traceBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    ownerQueue.removeLoader(this.currentLoader, false);
                }
            }
            this.insertLoader(this.currentLoader);
        }
        // Keeps only the top loader and sends loss notices to the other bidders. This runs once
        // per controller because of the done flag.
        this.showBestLoader();
        if (hasPendingDisplay) {
            AppLogger.infoAndSave(logKey, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), updated);
            // The top loader is started here. If it is a bid loader whose bid is still open, the
            // pass stops and markFinished runs after deadline unless onLoaderUpdate handles the
            // result first.
            AdLoader topLoader = this.getTopLoader();
            if (topLoader == null) {
                if (!hasFilled) {
                    AppLogger.warn(logKey, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                topLoader.load();
            }
            // The instanceof check also excludes a null top loader.
            if (topLoader instanceof AdBidLoader && topLoader.isLoaded() && topLoader.isBidLoader() && !topLoader.bidFinished) {
                AppLogger.infoAndSave(logKey, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), updated);
                // Saved so that markFinished and onLoaderUpdate can recognise this loader's
                // result.
                this.pendingLoader = topLoader;
                this.autoShowEnabled = true;
                mainHandler.postDelayed(this::markFinished, deadline);
                ((AdBidLoader) pendingLoader).reportLoading();
                pendingLoader.stats.setBidStartTime(SystemClock.uptimeMillis());
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303155L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        // Normal finish: the head loader is bound to currentLoader when it already has or is
        // fetching an ad, then loaded and filled. The listener is notified on the main thread, and
        // autoShowEnabled is set so that later passes only resubmit.
        AdLoader unionLoader = this.getFirstLoader();
        if (unionLoader != null) {
            if (unionLoader.isLoaded() || unionLoader.isLoading()) {
                this.bindLoaders(unionLoader, this.currentLoader);
            }
            unionLoader.load();
        }
        // startLoad runs before tryFillLoader, so the slot may be asked to load again before the
        // head is filled.
        this.startLoad();
        String curLoader1 = "";
        if (unionLoader != null) {
            curLoader1 = StringDecoder2.decode(new byte[]{}, new byte[]{}) + unionLoader.getSourceName()
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + unionLoader.getPositionId()
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + unionLoader.getLevel()
                    + StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        AppLogger.infoAndSave(logKey, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + curLoader1, updated);
        AppLogger.infoAndSave(logKey, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), updated);
        this.tryFillLoader(unionLoader);
        // Read again because tryFillLoader may change the head.
        unionLoader = this.getFirstLoader();
        curLoader1 = "";
        if (unionLoader != null) {
            curLoader1 = StringDecoder2.decode(new byte[]{}, new byte[]{}) + unionLoader.getSourceName()
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + unionLoader.getPositionId()
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + unionLoader.getLevel()
                    + StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        AppLogger.infoAndSave(logKey, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + curLoader1, updated);
        ThreadUtils2.postToMainThread(this::notifyAdLoaded);
        autoShowEnabled = true;
        if (this.adSlot != null) {
            this.adSlot.submitRequest(sdkName);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303155L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 比较当前 loader 与最高价 loader，选出放入队列的 loader，然后继续加载
     */
    private void runLoadCycle() {

        long startClsTime = System.currentTimeMillis();

        // Once auto show is on, a pass only resubmits the slot request and leaves the queue alone.
        if (autoShowEnabled) {
            AppLogger.info(logKey, logTag + StringDecoder4.decode(new byte[]{}, new byte[]{}));
            if (getAdSlot() != null) {
                getAdSlot().submitRequest(sdkName);
            }
            long clsCallTime = System.currentTimeMillis() - startClsTime;
            if (clsCallTime > 1712557303155L) {
                System.out.println(clsCallTime + StringDecoder4.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Unlike loadAds, a passed deadline does not keep this path going.
        if (!biddingEnabled && !hasUnloaded()) {
            AppLogger.infoAndSave(logKey, logTag + StringDecoder4.decode(new byte[]{}, new byte[]{}), updated);
            long clsCallTime = System.currentTimeMillis() - startClsTime;
            if (clsCallTime > 1712557303155L) {
                System.out.println(clsCallTime + StringDecoder4.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.info(logKey, logTag + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        // currentLocalLoader is the best appendable loader by bidding eCPM, and adLoader the best
        // ready loader by bid price. The two can differ.
        AdLoader currentLocalLoader = findBestA();
        AdLoader adLoader = findBestLoader();
        if (adLoader == null) {
            AppLogger.info(logKey, logTag + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        } else {
            AppLogger.info(logKey, logTag + StringDecoder4.decode(new byte[]{}, new byte[]{}) + adLoader.getLabel()
                    + StringDecoder4.decode(new byte[]{}, new byte[]{}) + adLoader.getPrice());
        }
        // 新 loader 的价格不低于上一次最高价
        boolean isPriceOver;
        // 需要重新放入当前 loader
        boolean isShouldUpdateLoader;
        // Before the chain is ready, only a price at or above the floor is accepted. Example:
        // floor 3.0 and price 3.0 is accepted, price 2.9 returns. While bestScore is still -1,
        // nothing passes.
        if (!isReady) {
            AppLogger.debug(logKey, logTag + StringDecoder4.decode(new byte[]{}, new byte[]{}));
            double curBestBidPrice = bestScore;
            double bidPrice;
            if (curBestBidPrice >= 0 && adLoader != null && (bidPrice = adLoader.getPrice()) >= curBestBidPrice) {
                AppLogger.info(logKey, logTag + StringDecoder4.decode(new byte[]{}, new byte[]{}) + bidPrice
                        + StringDecoder4.decode(new byte[]{}, new byte[]{}) + curBestBidPrice
                        + StringDecoder4.decode(new byte[]{}, new byte[]{}));
                isPriceOver = true;
            } else {
                isPriceOver = false;
            }
            if (!isPriceOver) {
                AppLogger.debug(logKey, logTag + StringDecoder4.decode(new byte[]{}, new byte[]{}));
                long clsCallTime = System.currentTimeMillis() - startClsTime;
                if (clsCallTime > 1712557303155L) {
                    System.out.println(clsCallTime + StringDecoder4.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            isShouldUpdateLoader = false;

        } else {
            // Once ready, currentLoader is put back when its base price beats the best appendable
            // loader and fallback is not allowed. Example: base 6.0 against 5.5 puts currentLoader
            // back.
            boolean hasLocalLoader = currentLocalLoader != null;
            isShouldUpdateLoader = hasLocalLoader && !allowFallback
                    && currentLoader.getBasePrice() > currentLocalLoader.getPrice();
            if (isShouldUpdateLoader) {
                AppLogger.infoAndSave(logKey, logTag + StringDecoder4.decode(new byte[]{}, new byte[]{})
                        + currentLoader.getBasePrice() + StringDecoder4.decode(new byte[]{}, new byte[]{}) + currentLocalLoader.getPrice()
                        + StringDecoder4.decode(new byte[]{}, new byte[]{}), updated);
            } else if (!hasLocalLoader) {
                AppLogger.debug(logKey, logTag + StringDecoder4.decode(new byte[]{}, new byte[]{}));
            }
            isPriceOver = false;
        }
        if (isShouldUpdateLoader) {
            AppLogger.infoAndSave(logKey, logTag + StringDecoder4.decode(new byte[]{}, new byte[]{}) + currentLoader.getBasePrice()
                    + StringDecoder4.decode(new byte[]{}, new byte[]{}) + currentLocalLoader.getPrice()
                    + StringDecoder4.decode(new byte[]{}, new byte[]{}), updated);
            hasFilled = true;
            AbstractAdQueue queue = currentLoader.getOwnerQueue();
            if (queue != null) {
                traceBuffer.append(StringDecoder4.decode(new byte[]{}, new byte[]{}));
                queue.removeLoader(currentLoader, false);
            }
            insertLoader(currentLoader);
        } else {
            if (isPriceOver) {
                // A loaded, valid winner makes the pass record a pending display for the
                // top-loader check below.
                if (adLoader.isLoaded() && adLoader.isValid()) {
                    hasPendingDisplay = true;
                }
                insertLoader(adLoader);
            } else if (isChainReady() || biddingEnabled) {
                if (adLoader != null) {
                    AppLogger.infoAndSave(logKey, logTag + StringDecoder4.decode(new byte[]{}, new byte[]{}), updated);
                    // When ready with fallback allowed, the best loader goes in without
                    // comparison, because there may be no currentLoader to compare against.
                    if (isReady && allowFallback) {
                        AppLogger.infoAndSave(logKey, logTag + StringDecoder4.decode(new byte[]{}, new byte[]{}), updated);
                        if (adLoader.isLoaded() && adLoader.isValid()) {
                            hasPendingDisplay = true;
                        }
                        insertLoader(adLoader);
                    } else {
                        AppLogger.infoAndSave(logKey, logTag + StringDecoder4.decode(new byte[]{}, new byte[]{}) + adLoader.getPrice()
                                + StringDecoder4.decode(new byte[]{}, new byte[]{}) + currentLoader.getPrice(), updated);
                        // Equal prices favour adLoader. Example: 4.0 against 4.0 inserts adLoader.
                        if (adLoader.getPrice() >= currentLoader.getPrice()) {
                            AppLogger.infoAndSave(logKey, logTag + StringDecoder4.decode(new byte[]{}, new byte[]{}), updated);
                            if (adLoader.isLoaded()) {
                                if (adLoader.isValid()) {
                                    hasPendingDisplay = true;
                                }
                            }
                            insertLoader(adLoader);
                        } else {
                            AppLogger.infoAndSave(logKey, logTag + StringDecoder4.decode(new byte[]{}, new byte[]{}), updated);
                            hasFilled = true;
                            // 先从原队列中移除，再重新放入
                            if (currentLoader != null) {
                                AbstractAdQueue queue = currentLoader.getOwnerQueue();
                                if (queue != null) {
                                    traceBuffer.append(StringDecoder4.decode(new byte[]{}, new byte[]{}));
                                    queue.removeLoader(currentLoader, false);
                                }
                            }
                            insertLoader(currentLoader);
                        }
                    }
                } else {
                    AppLogger.infoAndSave(logKey, logTag + StringDecoder4.decode(new byte[]{}, new byte[]{}), updated);

                    // No priced loader and fallback allowed: report whatever the queue can fill
                    // and stop.
                    if (allowFallback) {
                        fillAndNotify();
                        long clsCallTime = System.currentTimeMillis() - startClsTime;
                        if (clsCallTime > 1712557303155L) {
                            System.out.println(clsCallTime + StringDecoder4.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    // Only reachable when ready without fallback, so currentLoader is non-null
                    // here.
                    AppLogger.infoAndSave(logKey, logTag + StringDecoder4.decode(new byte[]{}, new byte[]{}) + placementId, updated);
                    hasFilled = true;
                    if (currentLoader != null) {
                        AbstractAdQueue queue = currentLoader.getOwnerQueue();
                        if (queue != null) {
                            traceBuffer.append(StringDecoder4.decode(new byte[]{}, new byte[]{}));
                            queue.removeLoader(currentLoader, false);
                        }
                    }
                    insertLoader(currentLoader);
                }
            } else {
                AppLogger.infoAndSave(logKey, logTag + StringDecoder4.decode(new byte[]{}, new byte[]{}), updated);
                long clsCallTime = System.currentTimeMillis() - startClsTime;
                if (clsCallTime > 1712557303155L) {
                    System.out.println(clsCallTime + StringDecoder4.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        // Marks filled only when a priced ready loader exists, and records the top bid loader as
        // pendingLoader when it is loaded and valid.
        if (hasPendingDisplay) {
            hasFilled = findBestLoader() != null;
            AdLoader topLoader = getTopLoader();
            if (topLoader instanceof AdBidLoader && (topLoader.isLoaded())) {
                if (topLoader.isValid()) {
                    pendingLoader = topLoader;
                }
            }
        }
        // Starts the head loader and notifies the listener. This is the only exit of the method
        // that changes the queue and reports.
        loadAll();

        long clsCallTime = System.currentTimeMillis() - startClsTime;

        if (clsCallTime > 1712557303155L) {
            System.out.println(clsCallTime + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 延迟 deadline 毫秒向 messageHandler 发送该 loader 的消息
     */
    private void delayLoaderMessage(final AdLoader loader) {
        final long startClsTime = System.currentTimeMillis();
        // what = 1 with the loader as obj is the key that onLoaderReady later uses in
        // removeMessages(1, loader) to cancel the wait.
        final Message message = Message.obtain(messageHandler, 1, loader);
        messageHandler.sendMessageDelayed(message, deadline);
        final long endClsTime = System.currentTimeMillis() - startClsTime;
        if (endClsTime > 1712557303155L) {
            System.out.println(endClsTime + StringDecoder4.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Deadline task for delayedLoader, scheduled by loadAds. It has the same effect as
     * markFinished, but releases the given loader instead of pendingLoader.
     */
    private void onLoaderReady2(AdLoader loader) {
        long startTime2 = System.currentTimeMillis();
        isClosed = true;
        AppLogger.infoAndSave(logKey, logTag
                + StringDecoder2.decode(new byte[] {}, new byte[] {}),
                updated);
        handleLoaderResult(loader);
        long nanotime2 = System.currentTimeMillis() - startTime2;
        if (nanotime2 > 1712557303155L) {
            System.out.println(
                    nanotime2 + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Called before routing in dispatchLoad and after routing in loadWith. onLoaderUpdate tests
     * the loader's finished state, so this order changes which branch it takes.
     */
    private void finishLoader(AdLoader loader) {
        long startTime2 = System.currentTimeMillis();
        loader.setFinished(true);
        long nanotime2 = System.currentTimeMillis() - startTime2;
        if (nanotime2 > 1712557303155L) {
            System.out.println(
                    nanotime2 + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Posted to the main thread by fillAndNotify when tryFillLoader left no head loader. It writes
     * to the slot log when a slot exists and reports failure when a dispatcher is set.
     */
    private void notifyAdFailed() {
        long startTime2 = System.currentTimeMillis();
        AdPositionLoader slot = adSlot;
        if (slot != null) {
            slot.appendLog(StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }

        AppLogger.infoAndSave(logKey, logTag
                + StringDecoder2.decode(new byte[] {}, new byte[] {}), updated);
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

    /**
     * Posted by loadAds after filling. It writes five slot log entries for the head loader (source
     * message, ad type, priority, slot readiness, source name) and then reports a load, even when
     * the head is null.
     */
    private void notifyAdLoaded() {
        long startTime2 = System.currentTimeMillis();
        AdLoader loader = getFirstLoader();
        AdPositionLoader slot = adSlot;
        String text;
        StringBuilder builder;
        if (slot != null && loader != null) {
            text = StringDecoder2.decode(new byte[] {}, new byte[] {});
            builder = new StringBuilder(text);
            builder.append(loader.getAdSource().getMessage());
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
        // A null head loader logs an empty name rather than failing.
        String name = loader != null ? loader.getSourceName() : "";
        builder.append(StringDecoder2.decode(new byte[] {}, new byte[] {}));
        builder.append(name);
        builder.append(StringDecoder2.decode(new byte[] {}, new byte[] {}));

        AppLogger.infoAndSave(text, builder.toString(), updated);
        AdListener3 callback = dispatcher;
        if (callback != null) {
            callback.onAdLoaded();
        }

        long nanotime2 = System.currentTimeMillis() - startTime2;
        if (nanotime2 > 1712557303155L) {
            System.out.println(nanotime2 + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Called by startLoad when enabled. It asks the slot to load this unit only when something is
     * left to load or bidding is on, and the next level is ready: either no next chain, or ready
     * with no config, or a config that is enabled or has unloaded loaders.
     */
    private void updateLoadState() {
        long startTime2 = System.currentTimeMillis();
        AppLogger.debug(logKey,
                logTag + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        boolean hasAd = biddingEnabled || hasUnloaded();
        // Example: nextChain set, isReady true, adConfig null gives true for hasNext.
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

    /**
     * Ends a bid wait. It releases the loader, clears autoShowEnabled and hasFilled, and sets
     * finished so that the next loadAds skips findBestA. It then schedules runLoadCycle when
     * enabled, or loadAds otherwise.
     */
    private void handleLoaderResult(AdLoader loader) {
        long startTime2 = System.currentTimeMillis();
        if (loader != null) {
            traceBuffer.append(StringDecoder2.decode(new byte[] {}, new byte[] {}));
            releaseLoader(loader);
        }

        autoShowEnabled = false;
        hasFilled = false;
        finished = true;
        if (enabled) {
            scheduleLoad();
        } else {
            schedulePrepare();
        }

        long nanotime2 = System.currentTimeMillis() - startTime2;
        if (nanotime2 > 1712557303155L) {
            System.out.println(nanotime2 + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Returns true only when every visited loader has completed and failed. An empty chain also
     * gives true. Any loader still loading, or one that succeeded, gives false.
     */
    private boolean isChainReady() {
        long startTime2 = System.currentTimeMillis();
        AdLoader current = firstLoader;
        // walk at most 25 loaders of the chain
        int i = 25;
        while (true) {
            if (current != null && i > 0) {
                // Loaders that completed without success are skipped.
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

    /**
     * Posted by fillAndNotify with the head loader captured at that time, so a later change to the
     * head does not alter which loader is logged.
     */
    private void notifyLoaded(AdLoader loader) {
        long startTime2 = System.currentTimeMillis();
        AppLogger.infoAndSave(logKey,
                logTag + StringDecoder2.decode(new byte[] {}, new byte[] {}) + loader.getSourceName()
                + StringDecoder2.decode(new byte[] {}, new byte[] {}),
                updated);
        AdListener3 callback = dispatcher;
        if (callback != null) {
            callback.onAdLoaded();
        }

        long nanotime2 = System.currentTimeMillis() - startTime2;
        if (nanotime2 > 1712557303155L) {
            System.out.println(nanotime2 + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Floor events from update arrive here on the main thread.
     */
    private void handleEvent(TrackedEvent event) {
        long startTime2 = System.currentTimeMillis();
        setFloorPrice(event.value);
        long nanotime2 = System.currentTimeMillis() - startTime2;
        if (nanotime2 > 1712557303155L) {
            System.out.println(nanotime2 + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Same steps as notifyAdLoaded. loadAll posts this one, while loadAds posts the other.
     */
    private void notifyAdLoadedWithInfo() {
        long startTime2 = System.currentTimeMillis();
        AdLoader loader = getFirstLoader();
        AdPositionLoader slot = adSlot;
        String text;
        StringBuilder builder;
        if (slot != null && loader != null) {
            text = StringDecoder2.decode(new byte[] {}, new byte[] {});
            builder = new StringBuilder(text);
            builder.append(loader.getAdSource().getMessage());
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

        AppLogger.infoAndSave(text, builder.toString(), updated);
        AdListener3 callback = dispatcher;
        if (callback != null) {
            callback.onAdLoaded();
        }

        long nanotime2 = System.currentTimeMillis() - startTime2;
        if (nanotime2 > 1712557303155L) {
            System.out.println(nanotime2 + StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Keeps only the top loader. Each other loader that is bidding and either holds a cached ad or
     * completed successfully gets a loss notice naming the winner. The queue is then cleared and
     * the winner is reinserted alone.
     */
    private void showBestLoader() {
        long startTime2 = System.currentTimeMillis();
        if (done) {
            long nanotime2 = System.currentTimeMillis() - startTime2;
            if (nanotime2 > 1712557303155L) {
                System.out.println(nanotime2 + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            }

        } else {
            AppLogger.info(logKey, logTag + StringDecoder2.decode(new byte[] {}, new byte[] {}));
            // With an empty queue or no top loader, done stays false, so a later pass can try
            // again.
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

                    // Cleared without the flag true, unlike onLoaderUpdate's clearLoaders(true).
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

    /**
     * Final step of runLoadCycle and setFloorPrice. It binds the head loader to currentLoader when
     * the head is bidding or has a cached bid, cleans it up, fills the queue, posts the loaded
     * notice and turns on auto show.
     */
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

        // startLoad comes before the fill, as in loadAds.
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

        // From here on runLoadCycle, loadAds and setFloorPrice return early until
        // handleLoaderResult clears this flag.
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

    /**
     * Stores the chain that an update event delivers and marks the controller ready. currentLoader
     * takes the chain's first loader, and fallback is allowed only when there is none. A null
     * config keeps the old currentLoader and allows fallback. A pass is scheduled only if
     * something remains to load or bidding is on.
     */
    private void setLoaderChain(AdLoaderChain adConfig) {
        long st = System.currentTimeMillis();
        this.adConfig = adConfig;
        isReady = true;
        if (adConfig == null) {
            allowFallback = true;
        } else {
            // The assignment and the test share one expression, so currentLoader is replaced even
            // when the new value is null.
            allowFallback = (currentLoader = adConfig.getFirstLoader()) == null;
        }
        if (!hasUnloaded() && !biddingEnabled) {
            AppLogger.infoAndSave(logKey,
                    logTag + StringCipher.decode(new byte[]{}, new byte[]{}), updated);
        } else if (enabled) {
            scheduleLoad();
        } else {
            schedulePrepare();
        }
        long now = System.currentTimeMillis();
        long elapsedTime = now - st;
        if (elapsedTime > 1712557303155L) {
            System.out.println(elapsedTime + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Returns the ready loader with the highest bid price, or null if none has a price.
    public AdLoader findBestLoader() {
        long st = System.currentTimeMillis();
        AdLoader loader = firstLoader;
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
        // Walks the whole chain with no step limit, unlike findBestA.
        for (; loader != null; loader = loader.getNextLoader()) {
            if (isLoaderReady2(loader)) {
                // When no best exists yet and the loader has no price, it is skipped. The first
                // priced ready loader becomes best, and a later one must be strictly higher, so
                // ties keep the earlier loader.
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

    /**
     * Records the floor before any check, so runLoadCycle sees it even when this call does nothing
     * else. A ready chain then inserts the best priced loader and runs loadAll when that loader's
     * eCPM reaches the floor. Example: floor 2.5 and eCPM 3.0 inserts it. A negative floor never
     * does.
     */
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

        // The chain must first pass isChainReady2.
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

    /**
     * Static accessor that the handler in the constructor uses to reach loaderStates. The returned
     * raw Map is the live map, not a copy.
     */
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

    /**
     * Copies the event's log buffer into traceBuffer between two markers. A null source or buffer
     * adds nothing.
     */
    private void appendSourceInfo(AdLoaderChain source) {
        long st = System.currentTimeMillis();
        StringBuffer buffer = source != null ? source.getLogBuffer() : null;
        if (buffer != null) {
            traceBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{}));
            traceBuffer.append(buffer);
            traceBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        long now = System.currentTimeMillis();
        long elapsedTime = now - st;
        if (elapsedTime > 1712557303155L) {
            System.out.println(elapsedTime + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posted by onLoaderUpdate after a pending bid loader finished. The slot log gets label,
     * style, load state, readiness and ad id, and the dispatcher is notified only when one is set.
     */
    private void notifyAdLoaded2() {
        long st = System.currentTimeMillis();

        if (adSlot != null) {
            AdLoader first = getFirstLoader();
            if (first != null) {
                adSlot.appendLog(StringCipher.decode(new byte[]{}, new byte[]{}) + first.getAdSource().getLabel());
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

    /**
     * Result handler used when the status listener is a load or bidding task. A successful bid
     * arriving after its wait is moved out and saved. In bidding mode only timestamps are recorded
     * and an empty queue is refreshed. A real-time bid below the slot limit is marked failed. An
     * unfinished real-time bid starts a wait of deadline milliseconds. Any other result either
     * ranks ready loaders and schedules runLoadCycle, or resumes loadTimer when every loader has
     * failed.
     */
    public void onLoaderReady(AdLoader loader) {
        long callTime = System.currentTimeMillis();
        // After cancel, results are dropped.
        if (canceled) {
            long duration = System.currentTimeMillis() - callTime;
            if (duration > 1712557303155L) {

                System.out.println(duration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Boolean isUpdated = loaderStates.get(loader);

        if (loader.loadSucceeded) {
            boolean isInFilledChain = false;

            // TRUE means the delayed message fired before this success arrived. The entry is
            // removed so that the same loader is not treated this way twice.
            if (loader.isBidding() && Boolean.TRUE.equals(isUpdated)) {
                isInFilledChain = true;

                loaderStates.remove(loader);
            } else if ((loader.isRealtimeBidding() || loader.isServerBidding()) && biddingEnabled) {
                isInFilledChain = true;
            }

            if (isInFilledChain) {
                AppLogger.warn(this.logKey, this.logKey + StringCipher.decrypt(new byte[]{}, new byte[]{})
                        + loader.getPositionId());

                this.traceBuffer.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));

                removeLoader(loader, false);
                saveLoader(this.sdkName, loader);

                // The request is resubmitted only while auto show is on.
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

            // Timestamps are written only for a bid loader with a response that is not being
            // waited on. Request and response times get the same uptime value.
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

            if (minEcpmThreshold != null && loader.getEcpm() < minEcpmThreshold) {
                loader.ecpmBelowLimit = true;
                loader.loadSucceeded = false;
                loader.loadFailed = true;
            }
        }

        // As long as loaders remain unloaded, every pending delayed task and the timer's pending
        // work are dropped, so no deadline fires in the middle of the chain.
        if (hasUnloaded()) {
            mainHandler.removeCallbacksAndMessages(null);
            loadTimer.clearPending();
        }

        // The first report of a real-time bid that has neither succeeded nor failed starts the
        // wait. The map entry prevents a second wait for the same loader.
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

        // Any other result cancels this loader's wait message and forgets its state.
        messageHandler.removeMessages(1, loader);
        loaderStates.remove(loader);

        boolean isLoaderInFilledGroup = isLoaderReady2(loader);
        AdLoader bestLoader;

        // A ready loader that succeeded is moved out of the slot, saved and appended. Then the
        // best priced loader is attached to this controller and, unless auto show is on, moved to
        // the front.
        if (isLoaderInFilledGroup) {

            if (loader.loadSucceeded) {
                removeFromSlot(loader);

                this.traceBuffer.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));

                removeLoader(loader, false);
                saveLoader(this.sdkName, loader);

                this.traceBuffer.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));

                appendLoader(loader);
            }

            bestLoader = findBestLoader();

            if (bestLoader != null) {
                bestLoader.attachController(this);

                AppLogger.infoAndSave(this.logKey, this.logTag
                        + StringCipher.decrypt(new byte[]{}, new byte[]{}) + bestLoader.getPositionId()
                        + StringCipher.decrypt(new byte[]{}, new byte[]{}) + bestLoader.getEcpm(), this.updated);

                if (!autoShowEnabled) {
                    this.traceBuffer.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));

                    removeLoader(bestLoader, false);
                    insertLoader(bestLoader);
                }
            }

            // Only a chain that passes isChainReady2 schedules runLoadCycle. Otherwise the pass
            // waits for more results.
            if (isChainReady2()) {
                mainHandler.removeCallbacksAndMessages(null);

                if (bestLoader != null) {
                    this.hasFilled = true;

                    AppLogger.infoAndSave(this.logKey, this.logTag
                            + bestLoader.getPositionId() + StringCipher.decrypt(new byte[]{}, new byte[]{})
                            + bestLoader.getSource().getMessage() + StringCipher.decrypt(new byte[]{}, new byte[]{})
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

        // Not ready itself, but the chain is complete and some loader is priced, so runLoadCycle
        // is scheduled.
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

        // Every loader has failed, so control goes back to the timer.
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

    /**
     * Asks the slot to load this ad unit only when a pass may still place a loader. Enabled
     * controllers defer to updateLoadState. Otherwise it returns while the config is not ready or
     * has nothing left, while a pending display has not finished, or when nothing remains to load
     * and bidding is off.
     */
    @Override
    public void startLoad() {
        long callTime = System.currentTimeMillis();
        if (this.enabled) {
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

            // With auto show on and a head present, the slot is asked to load at once, skipping
            // the checks below.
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

    /**
     * Runs runLoadCycle later rather than inside the caller, so the result handler that called it
     * finishes first.
     */
    public void scheduleLoad() {
        long callTime = System.currentTimeMillis();
        ThreadUtils2.postOnMain(() -> runLoadCycle(), false);

        long duration = System.currentTimeMillis() - callTime;
        if (duration > 1712557303155L) {

            System.out.println(duration + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Read by isChainReady2 as the per-loader flag that lets a successful, non-appendable loader
     * count as ready.
     */
    private final Map<AdLoader, Boolean> interceptAdMap = new HashMap<>();
    private double theBestAdth = -1;

    /**
     * When set, dispatchLoad resets the loader's origin before loading and sets bid state 2
     * afterwards. loadWith and onLoaded then skip startLoad unless triggerLoadFailedCallback is
     * also set.
     */
    public boolean smartBiddingEnabled;
    public boolean triggerLoadFailedCallback;
    /**
     * Chooses onLoaderReady over onLoaderUpdate for every routed result. setStatusListener sets
     * it.
     */
    private boolean triggerLoad;

    /**
     * The next chain is consulted by loadAds when not ready and cancelled in cancel.
     */
    public void setNextChain(AbstractAdQueue theNextChain) {
        long currentTimeMillis = System.currentTimeMillis();
        nextChain = theNextChain;
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1712557303155L) {
            System.out.println(cost + XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fills the queue from nothing and posts a loaded or failed notice depending on whether a head
     * loader now exists. It then marks the controller ready and resubmits the slot request.
     * loadAds, runLoadCycle and onLoaderUpdate call it when fallback is allowed or the chain is
     * spent.
     */
    public void fillAndNotify() {
        long currentTimeMillis = System.currentTimeMillis();
        startLoad();
        tryFillLoader(null);

        AdLoader headLoader = getFirstLoader();
        if (headLoader != null) {
            hasFilled = true;
            AppLogger.infoAndSave(logKey, logTag + XorStringDecoder.decode(new byte[]{}, new byte[]{}), updated);
            ThreadUtils2.postToMainThread(() -> notifyLoaded(headLoader));
        } else {
            AppLogger.infoAndSave(logKey, logTag + XorStringDecoder.decode(new byte[]{}, new byte[]{}) + placementId, updated);
            AppLogger.infoAndSave(logKey, logTag + XorStringDecoder.decode(new byte[]{}, new byte[]{}), updated);
            ThreadUtils2.postToMainThread(this::notifyAdFailed);
        }

        // Set after the fill, so getTopLoader and findLoader return loaders from this point on.
        isReady = true;
        AdPositionLoader theMemberAdEntity = adSlot;
        if (theMemberAdEntity != null) {
            theMemberAdEntity.submitRequest(sdkName);
        }

        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1712557303155L) {
            System.out.println(cost + XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean hasLoader() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean hasLoader = findBestLoader() != null;
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1712557303155L) {
            System.out.println(cost + XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hasLoader;
    }

    @Override
    public void finishLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        loadTimer.finishLoad();
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1712557303155L) {
            System.out.println(cost + XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the ready, appendable, insert-ready loader with the highest non-null biddingEcpm
     * among the first 25 loaders, with ties going to the earlier one. Example: 2.0, null, 3.0
     * returns the 3.0 loader. Loaders without a price are never chosen.
     */
    public AdLoader findBestA() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader adLoader = firstLoader;
        AdLoader b1InElement = null;
        if (adLoader == null) {
            long cost = System.currentTimeMillis() - currentTimeMillis;
            if (cost > 1712557303155L) {
                System.out.println(cost + XorStringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        int i = 25;
        while (true) {
            if (adLoader == null || i <= 0) {
                break;
            }
            if (isLoaderReady2(adLoader) && adLoader.canAppend && adLoader.readyForInsert) {
                // keep the loader with the highest bidding eCPM
                if (b1InElement == null && adLoader.biddingEcpm != null || (adLoader.biddingEcpm != null && adLoader.biddingEcpm > b1InElement.biddingEcpm)) {
                    b1InElement = adLoader;
                }
            }
            i--;
            adLoader = adLoader.nextLoader();
        }

        if (i == 0 && AppLogger.isEnabled()) {
            AppLogger.debugThrowable(logKey, logTag + XorStringDecoder.decode(new byte[]{}, new byte[]{}), new Throwable());
        }

        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1712557303155L) {
            System.out.println(cost + XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b1InElement;
    }

    /**
     * Delegates to the head loader's topLoader, and only once ready. Before that it returns null
     * even if loaders exist.
     */
    public AdLoader getTopLoader() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader adLoader = null;
        if (isReady && firstLoader != null) {
            adLoader = firstLoader.topLoader();
        }
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1712557303155L) {
            System.out.println(cost + XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    public AbstractAdQueue getNextChain() {
        long currentTimeMillis = System.currentTimeMillis();
        AbstractAdQueue queue = nextChain;
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1712557303155L) {
            System.out.println(cost + XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return queue;
    }

    /**
     * The listener's type decides routing: load and bidding tasks get onLoaderReady, and any other
     * listener gets onLoaderUpdate.
     */
    public void setStatusListener(AdLoadAction2 adLoadAction2) {
        long currentTimeMillis = System.currentTimeMillis();
        loadTimer = adLoadAction2;
        triggerLoad = adLoadAction2 instanceof AdLoadTask2 || adLoadAction2 instanceof AdBiddingTask;
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1712557303155L) {
            System.out.println(cost + XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Entry for a loader that has finished loading. It runs Structure, marks the loader finished
     * and then routes it, so onLoaderUpdate sees it as finished.
     */
    public void dispatchLoad(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (smartBiddingEnabled) {
            adLoader.sCallOrigin(0.0);
        }

        adLoader.Structure();
        finishLoader(adLoader);
        if (triggerLoad) {
            onLoaderReady(adLoader);
        } else {
            onLoaderUpdate(adLoader);
        }

        if (smartBiddingEnabled) {
            adLoader.setBidState(2);
        }

        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1712557303155L) {
            System.out.println(cost + XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only ready controllers return a loader. An existing head gives its first available loader.
     * An empty queue with useCache takes a cached loader, appends it and returns the new head.
     */
    @Override
    public AdLoader findLoader(boolean useCache) {
        long currentTimeMillis = System.currentTimeMillis();
        if (isReady) {
            AdLoader head = firstLoader;
            if (head != null) {
                AdLoader adLoader = head.firstAvailableLoader();
                long cost = System.currentTimeMillis() - currentTimeMillis;
                if (cost > 1712557303155L) {
                    System.out.println(cost + XorStringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return adLoader;
            }
            if (!useCache) {
                long cost = System.currentTimeMillis() - currentTimeMillis;
                if (cost > 1712557303155L) {
                    System.out.println(cost + XorStringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            // no loader in the chain yet: take a cached one and put it in
            AdLoader cachedLoader = peekLoader(false);
            if (cachedLoader != null) {
                AppLogger.infoAndSave(logKey, logTag + XorStringDecoder.decode(new byte[]{}, new byte[]{}) + cachedLoader.getSourceName(), updated);
                appendLoader(cachedLoader);
                AdLoader adLoader = getFirstLoader();
                long cost = System.currentTimeMillis() - currentTimeMillis;
                if (cost > 1712557303155L) {
                    System.out.println(cost + XorStringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return adLoader;
            }
        }
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1712557303155L) {
            System.out.println(cost + XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    // false as soon as a loader in the chain is neither appendable nor loaded successfully and flagged in the map
    public boolean isChainReady2() {
        boolean loadedAndFlagged;
        long currentTimeMillis = System.currentTimeMillis();

        AdLoader curLoader = firstLoader;
        int i = 25;
        // The count of 25 bounds the walk. An empty chain returns true.
        while (curLoader != null && i > 0) {
            boolean flagged = Boolean.TRUE.equals(interceptAdMap.get(curLoader));
            if (!(curLoader.isLoadSucceeded() && flagged)) {
                loadedAndFlagged = false;
            } else {
                loadedAndFlagged = true;
            }
            if (!curLoader.canAppend && !loadedAndFlagged) {
                long cost = System.currentTimeMillis() - currentTimeMillis;
                if (cost > 1712557303155L) {
                    System.out.println(cost + XorStringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }

            i--;
            curLoader = curLoader.nextLoader();
        }

        if (i == 0 && AppLogger.isEnabled()) {
            AppLogger.debugThrowable(logKey, logTag + XorStringDecoder.decode(new byte[]{}, new byte[]{}), new Throwable());
        }

        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1712557303155L) {
            System.out.println(cost + XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    // ready when loaded, successful, valid and not consumed, or else when appendable and ready for insert
    public boolean isLoaderReady2(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adLoader.isLoadFinished() && adLoader.isLoadSucceeded() && adLoader.isCacheValid() && !adLoader.consumed) {
            long cost = System.currentTimeMillis() - currentTimeMillis;
            if (cost > 1712557303155L) {
                System.out.println(cost + XorStringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        boolean boolean1 = adLoader.readyForInsert && adLoader.canAppend;
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1712557303155L) {
            System.out.println(cost + XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return boolean1;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void loadWith(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AppLogger.infoAndSave(logKey, String.format(XorStringDecoder.decode(new byte[]{}, new byte[]{}), logTag, Integer.valueOf(adLoader.getPriority()), adLoader.biddingEcpm, adLoader.getSourceName(), adLoader.getConfig().getName()), updated);
        traceBuffer.append(XorStringDecoder.decode(new byte[]{}, new byte[]{})).append(adLoader.getSourceName()).append(XorStringDecoder.decode(new byte[]{}, new byte[]{})).append(adLoader.getPositionId()).append(XorStringDecoder.decode(new byte[]{}, new byte[]{}));

        if (triggerLoad) {
            onLoaderReady(adLoader);
        } else {
            onLoaderUpdate(adLoader);
        }

        if (!smartBiddingEnabled || triggerLoadFailedCallback) {
            startLoad();
        }

        finishLoader(adLoader);
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1712557303155L) {
            System.out.println(cost + XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void cancel() {
        long currentTimeMillis = System.currentTimeMillis();
        super.cancel();

        if (nextChain != null) {
            nextChain.cancel();
        }
        mainHandler.removeCallbacksAndMessages(null);
        messageHandler.removeCallbacksAndMessages(null);
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1712557303155L) {
            System.out.println(cost + XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onLoaded(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AppLogger.infoAndSave(logKey, logTag + XorStringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPriority() + XorStringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + XorStringDecoder.decode(new byte[]{}, new byte[]{}), updated);
        traceBuffer.append(XorStringDecoder.decode(new byte[]{}, new byte[]{})).append(adLoader.getSourceName()).append(XorStringDecoder.decode(new byte[]{}, new byte[]{})).append(adLoader.getPositionId()).append(XorStringDecoder.decode(new byte[]{}, new byte[]{}));

        if (triggerLoad) {
            onLoaderReady(adLoader);
        } else {
            onLoaderUpdate(adLoader);
        }

        if (!smartBiddingEnabled || triggerLoadFailedCallback) {
            startLoad();
        }
        long cost = System.currentTimeMillis() - currentTimeMillis;
        if (cost > 1712557303155L) {
            System.out.println(cost + XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Set by onLoaderUpdate once a pending bid loader has finished and been filled.
     */
    public boolean loadCompleted;

    /**
     * Result handler for listeners other than load and bidding tasks. Results from pendingLoader
     * and delayedLoader are handled first. Then auto-show mode only logs, a ready loader is moved
     * to the front and loadAds is scheduled, and a spent chain falls back to fillAndNotify.
     */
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
            // The deadline already fired, so a finished failed-but-loaded result is only added to
            // loaderList.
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
            // The pending bid settled before the deadline, so the deadline task is dropped. A
            // finished loader is bound, filled and reported here. An unfinished one is released
            // through handleLoaderResult and then falls through to the checks below.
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
                    AdPositionLoader slot = this.adSlot;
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
        // Every result from delayedLoader ends here. Only a finished one cancels onLoaderReady2,
        // saves the loader and clears the field.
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
            // A loaded, timed-out loader that has not been notified gets equal start and end times
            // and is reported with code 500.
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
        // A ready loader is dropped from the slot when finished, and the best appendable loader
        // moves to the front. loadAds is scheduled only while unloaded loaders remain, because
        // without them there is nothing left to wait for.
        if (isLoaderReady2(loader)) {
            if (loader.finished) {
                removeFromSlot(loader);
            }
            AdLoader firstLoader = findBestA();
            if (firstLoader != null) {
                AppLogger.infoAndSave(logKey, logTag + Xor5.decode(new byte[]{}, new byte[]{}), updated);
                traceBuffer.append(Xor5.decode(new byte[]{}, new byte[]{}));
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
        // Nothing left to load, or nothing priced: when canLoadNext allows it, the chain is
        // cleared and filled from scratch.
        if (!hasUnloaded() || !hasLoader()) {
            if (canLoadNext()) {
                mainHandler.removeCallbacksAndMessages(null);
                AppLogger.infoAndSave(logKey, logTag + Xor5.decode(new byte[]{}, new byte[]{}), updated);
                clearLoaders(true);
                fillAndNotify();
            }
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1712557303155L) {
                System.out.println(endTime + Xor5.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Loaders remain and one is priced, so the deadline is dropped and loadAds runs.
        mainHandler.removeCallbacksAndMessages(null);
        hasFilled = true;
        schedulePrepare();
        long endTime1 = System.currentTimeMillis() - startTime;
        if (endTime1 > 1712557303155L) {
            System.out.println(endTime1 + Xor5.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs loadAds later rather than inside the caller, in the same way that scheduleLoad does for
     * runLoadCycle.
     */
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
                + (enabled ? Xor5.decode(new byte[]{}, new byte[]{}) : Xor5.decode(new byte[]{}, new byte[]{}))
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

        // mainHandler holds this timeout task, so the many removeCallbacksAndMessages(null) calls
        // in the result handlers also cancel it.
        mainHandler.postDelayed(loadTimer.getTimeoutTask(), deadline);
        AdPositionLoader.PositionController positionController = new AdPositionLoader.PositionController(adSlot);
        positionController.release();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712557303155L) {
            System.out.println(endTime + Xor5.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void update(Observable o, Object arg) {

        long now = System.currentTimeMillis();

        if (!(arg instanceof TrackedEvent)) {
            long costTime = System.currentTimeMillis() - now;
            // Reports the handling time only when it passes the threshold
            if (costTime > 1712557303155L) {
                System.out.println(costTime
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        TrackedEvent event = (TrackedEvent) arg;
        String name = event.name;
        if (StringCipher.decode(new byte[]{},
                new byte[]{}).equals(name)) {
            AppLogger.debug(logKey,
                    logTag + StringCipher.decode(new byte[]{},
                    new byte[]{}));
            if (enabled) {
                this.scheduleLoad();
            } else {
                this.schedulePrepare();
            }
            this.startLoad();
        } else if (StringCipher.decode(new byte[]{},
                new byte[]{}).equals(name)) {
            // The trace is appended before the chain is installed, so the trace already holds the
            // source log when setLoaderChain schedules a pass.
            this.appendSourceInfo(event.payload);
            this.setLoaderChain(event.payload);
        } else if (StringCipher.decode(new byte[]{}, new byte[]{}).equals(name)) {
            AppLogger.debug(logKey,
                    logTag + StringCipher.decode(new byte[]{}, new byte[]{}) + event.value);
            ThreadUtils2.postToMainThread(() -> {
                AdLoadController.this.handleEvent(event);
            });
        } else if (StringCipher.decode(new byte[]{}, new byte[]{})
                .equals(name)) {
            AppLogger.debug(logKey,
                    logTag + StringCipher.decode(new byte[]{}, new byte[]{}));
            if (enabled) {
                this.scheduleLoad();
            } else {
                this.schedulePrepare();
            }
        }

        long costTime = System.currentTimeMillis() - now;
        if (costTime > 1712557303155L) {
            System.out.println(costTime + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Links the loader that is about to be shown with the config's currentLoader. It is called
     * only when the first loader already has, or is fetching, an ad.
     */
    public abstract void bindLoaders(AdLoader netLoader, AdLoader stickLoader);
}
