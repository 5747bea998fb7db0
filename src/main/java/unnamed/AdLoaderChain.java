/*
 * Runs one level of a tree of ad loader queues: it collects incoming loaders, picks a winner, and
 * reports success or failure to a dispatcher or to observers. Loaders arrive through loadWith or
 * onLoaded, which both go through handleNewLoader. There, price, the shared config's hit count and
 * level, and the loadFinished flag decide whether a loader is only stored, kept as the best
 * candidate, or promoted to winner. scheduleLoad posts doLoadAds on the main looper after deadline
 * ms, and each winning path cancels that post. A child's finishLoad calls its parent's
 * getSlotContext, so control climbs toward the root, where finishLoad ends in requestLoad. While
 * observers are registered, most steps emit a TrackedEvent instead of acting directly.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Observer;

/**
 * Extends the queue with the winner-selection logic; the subclass supplies the rest of the
 * abstract queue contract.
 */
public abstract class AdLoaderChain
        extends AbstractAdQueue {
    /**
     * Created lazily by addObserver and null until then. Whenever hasObservers is true, startLoad,
     * requestLoad, onLoaderReady, finishLoad, loadWith and onLoaded notify it instead of
     * dispatching or loading directly.
     */
    public ObserverRegistry observers;
    /**
     * Filled by updateChainResult and getSlotContext. getChainResult may hand out an ancestor's
     * result instead of this one.
     */
    public final ChainResult chainResult = new ChainResult();
    /**
     * Bound to the main looper so that the delayed doLoadAds runs on the UI thread.
     * removeCallbacksAndMessages(null) on it cancels a pending doLoadAds once a loader wins or the
     * queue is cancelled.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set once a winner is promoted or the root queue finishes. While it is true, handleNewLoader
     * and checkLoaderState promote nothing further.
     */
    public boolean loadFinished;
    /**
     * Best candidate seen so far. A lower-priced arrival never replaces it, and checkLoaderState
     * may later promote it to winner.
     */
    public AdLoader currentLoader;
    /**
     * -1 means no eCPM recorded yet. getSlotContext stores the eCPM of the last loader in the
     * chain, and finishLoad reports it only when it is 0 or more.
     */
    public double lastEcpm = -1;

    public volatile boolean isReleased = false;
    /**
     * Set by addLoader after a loader has been appended and listed.
     */
    public boolean loaderAdded;
    /**
     * Set by requestLoad when the root finishes with a first loader already present.
     */
    public boolean loadedFromCache;

    public AdLoaderChain(Settings5 settings)
    {
        super(settings);
    }

    /**
     * Runs on the main thread, posted by requestLoad. It logs the loader id and, if a dispatcher
     * is set, tells it the ad loaded; with no dispatcher only the log line is written.
     */
    private void reportLoaded(AdLoader loader)
    {
        long StartTime = System.currentTimeMillis();
        AppLogger.infoAndSave(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderId() + StringDecoder.decode(new byte[]{}, new byte[]{}), updated);


        if (dispatcher != null)
        {
            dispatcher.onAdLoaded();
        }


        // Timing tail, repeated before each return in most methods below: it prints the elapsed
        // milliseconds only when they exceed the constant and changes no queue state.
        long elapsedInMillis = System.currentTimeMillis() - StartTime;
        long TREESHOLD_IN_MILLIS = 1712557303158L;

        if(elapsedInMillis  > TREESHOLD_IN_MILLIS){

            System.out.println(elapsedInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Body of the delayed load posted by scheduleLoad. It switches the queue to enabled, which
     * later makes handleNewLoader route loadable arrivals through addLoader, then tries to fill
     * the queue at once and start loading.
     */
    private void doLoadAds()
    {
        long StartTime = System.currentTimeMillis();
        // Resetting hasFilled here means only a loader found in this pass counts toward the
        // finishLoad check at the end.
        enabled = true;
        hasFilled = false;

        // Looks up a stored loader by sdkName at index 0. The slot's pending loader overrides it,
        // but only when that loader's platform type equals adUnitId.
        AdLoader loader = queryByKey(sdkName, 0);
        AdLoader cachedLoader = adSlot.getPendingLoader();

        if (cachedLoader != null && cachedLoader.getPlatformType().equals(adUnitId))
        {
            AppLogger.infoAndSave(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), updated);
            loader = cachedLoader;
        }

        // A found loader is inserted, marks the queue filled, is announced through onLoaderReady,
        // and then startLoad decides whether the slot loads more.
        if (loader != null)
        {
            AppLogger.infoAndSave(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderId(), updated);
            insertLoader(loader);
            hasFilled = true;
            onLoaderReady(loader);
            AppLogger.debug(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            startLoad();
        }
        else
        {
            AppLogger.infoAndSave(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), updated);
            // Only the root queue falls back to the pool. It walks from the slot's pool up through
            // getParent and takes pickBest of the first non-empty list that yields a loader.
            // Non-root queues skip this and rely on their parent.
            if (parentQueue == null) {
                for (AbstractAdQueue currentParent = getAdSlot().getPool(); currentParent != null; currentParent = currentParent.getParent()) {
                    if (currentParent.loaderList.size() > 0) {
                        AdLoader bestLoader = pickBest(currentParent.loaderList);

                        if (bestLoader != null) {
                            AppLogger.infoAndSave(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getLoaderId(), updated);
                            insertLoader(bestLoader);
                            hasFilled = true;
                            // After borrowing the pool's best loader, this queue's own pending
                            // list is emptied.
                            loaderList.clear();
                            onLoaderReady(bestLoader);
                            break;
                        }
                    }
                }
                // startLoad runs whether or not the pool walk found a loader, so the slot may
                // still be asked to load.
                AppLogger.debug(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                startLoad();
            }
        }

        // Finishes early when nothing was filled, or when the config's hits are below priority
        // even though a loader was filled. Example: priority 2 with 1 hit calls finishLoad despite
        // a filled queue.
        if (!hasFilled || config.getHits() < priority)
        {
            finishLoad();
        }

        long elapsedInMillis = System.currentTimeMillis() - StartTime;
        long TREESHOLD_IN_MILLIS = 1712557303158L;

        if(elapsedInMillis  > TREESHOLD_IN_MILLIS){

            System.out.println(elapsedInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Stores an arriving loader while the queue is enabled. It is removed and then saved under
     * sdkName, appended to the chain and added to loaderList. This remove-then-save order is the
     * same in every path of this file that stores a loader.
     */
    public void addLoader(AdLoader loader)
    {
        long StartTime = System.currentTimeMillis();

        if (loader != null)
        {
            AppLogger.infoAndSave(logKey,
                    logTag + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + loader.getPlatformName() +
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}) +
                            loader.getLoaderId() + StringDecoder.decode(new byte[]{},
                    new byte[]{}) +
                            loader.getLoaderId(), updated);

            traceBuffer.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));

            removeLoader(loader, false);
            saveLoader(sdkName, loader);
            traceBuffer.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            appendLoader(loader);
            loaderAdded = true;
            loaderList.add(loader);

            // The slot is asked for a new request only when a cached ad exists after the store.
            if (hasCachedAd())
            {
                adSlot.submitRequest(sdkName);
            }
        }
        else
        {
            AppLogger.infoAndSave(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), updated);
        }

        // Runs for null input too, so a null loader still gets the empty-queue check.
        refreshIfEmpty();

        long elapsedInMillis = System.currentTimeMillis() - StartTime;
        long TREESHOLD_IN_MILLIS = 1712557303158L;

        if(elapsedInMillis  > TREESHOLD_IN_MILLIS){

            System.out.println(elapsedInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public void trackElapsed() {
        long StartTime = System.currentTimeMillis();

        long elapsedInMillis = System.currentTimeMillis() - StartTime;
        long TREESHOLD_IN_MILLIS = 1712557303158L;

        if(elapsedInMillis  > TREESHOLD_IN_MILLIS){

            System.out.println(elapsedInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Decides whether to ask the slot to load adUnitId; handleAdLoad is the only action, and the
     * branches pick whether to call it. With observers present, it only emits an event.
     */
    @Override
    public void startLoad()
    {
        long StartTime = System.currentTimeMillis();

        if (hasObservers())
        {
            TrackedEvent event = new TrackedEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            observers.notifyObservers(event);

            long elapsedInMillis = System.currentTimeMillis() - StartTime;
            long TREESHOLD_IN_MILLIS = 1712557303158L;

            if(elapsedInMillis  > TREESHOLD_IN_MILLIS){

                System.out.println(elapsedInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Not all loaders have finished.
        if (!isAllFinished())
        {
            // Unloaded loaders remain and nothing is filled: only the root asks the slot. A child
            // returns without acting.
            if (hasUnloaded() && !hasFilled)
            {
                if (parentQueue == null) {
                    getAdSlot().handleAdLoad(adUnitId);
                }

                long elapsedInMillis = System.currentTimeMillis() - StartTime;
                long TREESHOLD_IN_MILLIS = 1712557303158L;

                if(elapsedInMillis  > TREESHOLD_IN_MILLIS){

                    System.out.println(elapsedInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // While enabled, a present first loader triggers a load at any level, and without one
            // only the root loads. An enabled child with no first loader falls through to the
            // unloaded check.
            if (enabled)
            {
                if (getFirstLoader() != null) {
                    getAdSlot().handleAdLoad(adUnitId);

                    long elapsedInMillis = System.currentTimeMillis() - StartTime;
                    long TREESHOLD_IN_MILLIS = 1712557303158L;

                    if(elapsedInMillis  > TREESHOLD_IN_MILLIS){

                        System.out.println(elapsedInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                } else if (parentQueue == null) {
                    getAdSlot().handleAdLoad(adUnitId);

                    long elapsedInMillis = System.currentTimeMillis() - StartTime;
                    long TREESHOLD_IN_MILLIS = 1712557303158L;

                    if(elapsedInMillis  > TREESHOLD_IN_MILLIS){

                        System.out.println(elapsedInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

            }

            if (hasUnloaded())
            {
                getAdSlot().handleAdLoad(adUnitId);

                long elapsedInMillis = System.currentTimeMillis() - StartTime;
                long TREESHOLD_IN_MILLIS = 1712557303158L;

                if(elapsedInMillis  > TREESHOLD_IN_MILLIS){

                    System.out.println(elapsedInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return;

            }

        }
        else if (parentQueue == null)
        {
            getAdSlot().handleAdLoad(adUnitId);
        }

        long elapsedInMillis = System.currentTimeMillis() - StartTime;
        long TREESHOLD_IN_MILLIS = 1712557303158L;

        if(elapsedInMillis  > TREESHOLD_IN_MILLIS){

            System.out.println(elapsedInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Arms the delayed doLoadAds after deadline ms. Any later removeCallbacksAndMessages(null) on
     * mainHandler, done on each winning path and in cancel, drops it before it runs.
     */
    public void scheduleLoad() {

        long StartTime = System.currentTimeMillis();

        mainHandler.postDelayed(this::doLoadAds, deadline);

        long elapsedInMillis = System.currentTimeMillis() - StartTime;
        long TREESHOLD_IN_MILLIS = 1712557303157L;

        if(elapsedInMillis  > TREESHOLD_IN_MILLIS){

            System.out.println(elapsedInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Walks up through parent AdLoaderChains. The topmost contiguous ancestor whose result has a
     * bestLoader wins. Example: if the root has one, every descendant gets the root's result; if
     * the root has none but the middle level does, the middle's result is returned.
     */
    public ChainResult getChainResult() {
        long StartTime = System.currentTimeMillis();
        if (parentQueue != null && parentQueue instanceof AdLoaderChain) {
            ChainResult parentResult = ((AdLoaderChain) parentQueue).getChainResult();
            if (parentResult.bestLoader != null) {

                long elapsedInMillis = System.currentTimeMillis() - StartTime;
                long TREESHOLD_IN_MILLIS = 1712557303158L;

                if(elapsedInMillis  > TREESHOLD_IN_MILLIS){

                    System.out.println(elapsedInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return parentResult;
            }
        }

        long elapsedInMillis = System.currentTimeMillis() - StartTime;
        long TREESHOLD_IN_MILLIS = 1712557303158L;

        if(elapsedInMillis  > TREESHOLD_IN_MILLIS){

            System.out.println(elapsedInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return chainResult;
    }


    /**
     * Central decision for each arriving loader, reached from loadWith and onLoaded. An empty
     * queue only stores usable loaders. Otherwise it refreshes chainResult, then either stores,
     * keeps or promotes the loader, depending on canLoad, enabled, the config level, loadFinished
     * and price.
     */
    public void handleNewLoader(AdLoader loader) {
        long StartTime = System.currentTimeMillis();
        // Empty queue: the loader is stored only if it can load and has not expired, and nothing
        // is promoted. An unusable loader is dropped here with just a log line.
        if (isEmpty()) {
            AppLogger.infoAndSave(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), updated);
            if (loader.canLoad && !loader.isExpired()) {
                removeLoader(loader, false);
                saveLoader(sdkName, loader);
                if (hasCachedAd()) {
                    adSlot.submitRequest(sdkName);
                }
            }

            long elapsedInMillis = System.currentTimeMillis() - StartTime;
            long TREESHOLD_IN_MILLIS = 1712557303157L;

            if(elapsedInMillis  > TREESHOLD_IN_MILLIS){

                System.out.println(elapsedInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }

        // chainResult is recomputed before the new loader is placed, so it reflects the chain as
        // it stood before this arrival.
        updateChainResult();
        traceBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        traceBuffer.append(loader.getLoaderId());
        traceBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        traceBuffer.append(loader.getPrice());
        traceBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Every loadable arrival is taken off the slot and counted as a hit in the shared config
        // before any branch chooses its fate.
        if (loader.canLoad) {
            removeFromSlot(loader);
            config.increment();
            // Once doLoadAds has enabled the queue, loadable arrivals are simply stored through
            // addLoader.
            if (enabled) {
                addLoader(loader);

                long elapsedInMillis = System.currentTimeMillis() - StartTime;
                long TREESHOLD_IN_MILLIS = 1712557303157L;

                if(elapsedInMillis  > TREESHOLD_IN_MILLIS){

                    System.out.println(elapsedInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;

            }

            // Another queue recorded a different level in the config, so this loader is stored and
            // becomes the candidate without onLoaderReady. The pending delayed load is cancelled.
            if (hasNewerVersion()) {
                AppLogger.info(logKey, logTag +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}) + priority +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}) + config.getHits());
                mainHandler.removeCallbacksAndMessages(null);
                hasFilled = true;
                removeLoader(loader, false);
                saveLoader(sdkName, loader);
                insertLoader(loader);
                currentLoader = loader;
                if (hasCachedAd()) {
                    adSlot.submitRequest(sdkName);
                }
            } else if (!loadFinished && canLoadAfter(loader)) {
                mainHandler.removeCallbacksAndMessages(null);
                hasFilled = true;
                traceBuffer.append(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                removeLoader(loader, false);
                saveLoader(sdkName, loader);
                insertLoader(loader);
                AppLogger.infoAndSave(logKey, logTag +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}) + loader.getPlatformName() +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}) +
                        loader.getLoaderId() + StringDecoder.decode(new byte[]{},
                        new byte[]{}) +
                        loader.getLoaderId(), updated);

                currentLoader = loader;
                onLoaderReady(loader);
                loadFinished = true;
                config.setLevel(slotType);
            } else {
                // Not promoted: the loader replaces the candidate only if none exists or its price
                // is strictly higher. Example: candidate price 1.5 and arrival 2.0 replace; at
                // equal prices the old candidate stays.
                if (currentLoader == null || isHigherPrice(currentLoader, loader)) {
                    currentLoader = loader;
                }
                AppLogger.infoAndSave(logKey, logTag +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}) + loader.getPlatformName() +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}) +
                        loader.getLoaderId() + StringDecoder.decode(new byte[]{},
                        new byte[]{}) +
                        loader.getLoaderId(), updated);

                traceBuffer.append(StringDecoder.decode(new byte[]{},
                        new byte[]{}));

                removeLoader(loader, false);
                saveLoader(sdkName, loader);
            }

            // After any loadable arrival, the hit count is compared with priority and the queue
            // may finish early.
            maybeRefresh(loader);

            long elapsedInMillis = System.currentTimeMillis() - StartTime;
            long TREESHOLD_IN_MILLIS = 1712557303157L;

            if(elapsedInMillis  > TREESHOLD_IN_MILLIS){

                System.out.println(elapsedInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        else
        {
            AppLogger.infoAndSave(logKey, logTag +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}) + loader.getPlatformName() +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}) +
                    loader.getLoaderId() + StringDecoder.decode(new byte[]{},
                    new byte[]{}) +
                    loader.getLoaderId(), updated);

            AppLogger.info(logKey, logTag +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{})
                    + priority + StringDecoder.decode(new byte[]{},
                    new byte[]{})
                    + loader.getLoaderId() + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + config.getHits());


            // Non-loadable arrival while enabled: it is only logged.
            if (enabled) {
                AppLogger.infoAndSave(logKey, logTag +
                        StringDecoder.decode(new byte[]{}, new byte[]{}), updated);

                long elapsedInMillis = System.currentTimeMillis() - StartTime;
                long TREESHOLD_IN_MILLIS = 1712557303157L;

                if(elapsedInMillis  > TREESHOLD_IN_MILLIS){

                    System.out.println(elapsedInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return;
            }

            // Non-loadable arrival before enabling: this may promote the stored candidate or
            // finish the queue.
            checkLoaderState(loader);

        }

        long elapsedInMillis = System.currentTimeMillis() - StartTime;
        long TREESHOLD_IN_MILLIS = 1712557303157L;

        if(elapsedInMillis  > TREESHOLD_IN_MILLIS){

            System.out.println(elapsedInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns the loader after firstLoader once the queue is filled. If the queue is filled but
     * has no first loader and the flag is true, it peeks a stored loader, inserts it and re-enters
     * itself with the same flag; hasFilled stays true there. An unfilled queue yields null.
     */
    public AdLoader getCachedLoader(boolean requestance) {
        long StartTime = System.currentTimeMillis();

        if (hasFilled && firstLoader != null) {
            AdLoader nextLoader = firstLoader.getNextLoader();

            long elapsedInMillis = System.currentTimeMillis() - StartTime;
            long TREESHOLD_IN_MILLIS = 1712557303157L;

            if(elapsedInMillis  > TREESHOLD_IN_MILLIS){

                System.out.println(elapsedInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return nextLoader;
        }


        if (hasFilled) {

            // Without the flag, a filled queue with no first loader does not pull from storage.
            if (!requestance) {
                long elapsedInMillis = System.currentTimeMillis() - StartTime;
                long TREESHOLD_IN_MILLIS = 1712557303157L;

                if(elapsedInMillis  > TREESHOLD_IN_MILLIS){

                    System.out.println(elapsedInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return null;
            }

            AdLoader loader = peekLoader(false);
            if (loader != null) {
                AppLogger.infoAndSave(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderId(), updated);
                hasFilled = true;
                insertLoader(loader);
                AdLoader cachedLoader = getCachedLoader(requestance);

                long elapsedInMillis = System.currentTimeMillis() - StartTime;
                long TREESHOLD_IN_MILLIS = 1712557303157L;

                if(elapsedInMillis  > TREESHOLD_IN_MILLIS){

                    System.out.println(elapsedInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return cachedLoader;
            }
        }

        long elapsedInMillis = System.currentTimeMillis() - StartTime;
        long TREESHOLD_IN_MILLIS = 1712557303157L;

        if(elapsedInMillis  > TREESHOLD_IN_MILLIS){

            System.out.println(elapsedInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Ends this queue's pass. A non-root queue clears its trace and hands control to its parent's
     * getSlotContext, which may finish the parent in turn. The root resolves the result through
     * requestLoad and marks itself finished.
     */
    @Override
    public void finishLoad() {

        long StartTime = System.currentTimeMillis();
        // Notify observers of the last eCPM
        if (hasObservers() && lastEcpm >= 0)
        {
            TrackedEvent cPMEvent = new TrackedEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            cPMEvent.value = lastEcpm;
            observers.notifyObservers(cPMEvent);
        }

        if (parentQueue != null)
        {
            AppLogger.infoAndSave(logKey, logTag +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}), updated);

            // The trace is emptied before the parent takes over, so the next pass starts with a
            // fresh record.
            traceBuffer.setLength(0);
            parentQueue.getSlotContext();
        } else
        {
            AppLogger.infoAndSave(logKey, logTag +
                    StringDecoder.decode(new byte[]{}, new byte[]{}), updated);

            requestLoad();
            loadFinished = true;
        }

        long elapsedInMillis = System.currentTimeMillis() - StartTime;
        long TREESHOLD_IN_MILLIS = 1712557303158L;

        if(elapsedInMillis  > TREESHOLD_IN_MILLIS){

            System.out.println(elapsedInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Root's final resolution. With observers, it only emits an event. Otherwise it tries one more
     * fill, then posts reportLoaded if a first loader exists or reportFailure if none does. Both
     * callbacks run on the main thread, and the slot gets a new request afterwards.
     */
    public void requestLoad() {
        long StartTime = System.currentTimeMillis();
        if (hasObservers()) {
            TrackedEvent event = new TrackedEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            observers.notifyObservers(event);
        } else {
            // A successful tryFillLoader(null) marks the queue filled even if getFirstLoader then
            // returns null.
            if (tryFillLoader(null)) {
                hasFilled = true;
            }
            AdLoader loader = getFirstLoader();
            if (loader != null) {
                loadedFromCache = true;
                hasFilled = true;
                AppLogger.infoAndSave(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), updated);
                MainThreadRunner.postToMainThread(() -> reportLoaded(loader));
            } else {
                AppLogger.infoAndSave(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), updated);
                MainThreadRunner.postToMainThread(this::reportFailure);
            }
            if (adSlot != null) {
                adSlot.submitRequest(sdkName);
            }
        }

        trackElapsed();

        long elapsedInMillis = System.currentTimeMillis() - StartTime;
        long TREESHOLD_IN_MILLIS = 1712557303158L;

        if(elapsedInMillis  > TREESHOLD_IN_MILLIS){

            System.out.println(elapsedInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Announces a winner. The loader argument is not read: both branches work from the queue's own
     * state. Without observers, it prepares the first loader to show, tries to fill, posts
     * reportSuccess to the main thread, then asks the slot for a new request.
     */
    public void onLoaderReady(AdLoader loader) {
        long StartTime = System.currentTimeMillis();
        if (hasObservers()) {
            // The priority and hit count are logged only when priority is above 1.
            if (priority > 1) {
                AppLogger.debug(logKey, logTag + StringDecoder.decode(new byte[]{},
                        new byte[]{}) +
                        priority + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        config.getHits());
            }

            TrackedEvent event = new TrackedEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Observers receive this queue as the payload, so they can read its loaders
            // themselves.
            event.payload = this;
            observers.notifyObservers(event);
        } else {
            // The parameter is replaced by the queue's own first loader, which may be null;
            // tryFillLoader then receives that value.
            loader = getFirstLoader();
            if (loader != null) {
                loader.prepareShow();
            }
            tryFillLoader(loader);

            AppLogger.infoAndSave(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), updated);
            MainThreadRunner.postToMainThread(this::reportSuccess);
            if (adSlot != null)
            {
                adSlot.submitRequest(sdkName);
            }
        }

        trackElapsed();

        long elapsedInMillis = System.currentTimeMillis() - StartTime;
        long TREESHOLD_IN_MILLIS = 1712557303158L;

        if(elapsedInMillis  > TREESHOLD_IN_MILLIS){

            System.out.println(elapsedInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs on the main thread after onLoaderReady. It appends the first loader's description,
     * slotType, price, slot readiness and id to the slot log, then tells the dispatcher the ad
     * loaded. With no first loader, an empty id is logged instead.
     */
    private void reportSuccess() {
        long StartTime = System.currentTimeMillis();
        if (adSlot != null) {
            AdLoader loader = getFirstLoader();
            if (loader != null) {
                adSlot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSettings().getDescription());
                adSlot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + slotType);
                adSlot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPrice());
                adSlot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + adSlot.isReady());
                adSlot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderId());
            }
        }

        AdLoader loader = getFirstLoader();
        String loaderId = (loader != null) ? loader.getLoaderId() : "";
        AppLogger.infoAndSave(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderId + StringDecoder.decode(new byte[]{}, new byte[]{}), updated);

        if (dispatcher != null)
        {
            dispatcher.onAdLoaded();
        }

        long elapsedInMillis = System.currentTimeMillis() - StartTime;
        long TREESHOLD_IN_MILLIS = 1712557303158L;

        if(elapsedInMillis  > TREESHOLD_IN_MILLIS){

            System.out.println(elapsedInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs on the main thread when requestLoad found no first loader. It appends a slot log line
     * and passes a failure message to the dispatcher if one is set.
     */
    private void reportFailure()
    {
        long StartTime = System.currentTimeMillis();
        if (adSlot != null)
        {
            adSlot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        AppLogger.infoAndSave(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), updated);

        if (dispatcher != null)
        {
            dispatcher.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long elapsedInMillis = System.currentTimeMillis() - StartTime;
        long TREESHOLD_IN_MILLIS = 1712557303158L;

        if(elapsedInMillis  > TREESHOLD_IN_MILLIS){

            System.out.println(elapsedInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * True when a level is recorded (above 0) and it differs from this queue's slotType. Example:
     * level 3 with slotType 2 is true; level 0 or level 2 with slotType 2 is false.
     */
    public boolean hasNewerVersion() {
        long StartTime = System.currentTimeMillis();
        boolean isNewer = config.getLevel() > 0 && config.getLevel() != slotType;

        long elapsedInMillis = System.currentTimeMillis() - StartTime;
        long TREESHOLD_IN_MILLIS = 1712557303157L;

        if(elapsedInMillis  > TREESHOLD_IN_MILLIS){

            System.out.println(elapsedInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isNewer;
    }

    /**
     * Reached when a non-loadable loader arrives before enabling. A stored candidate that can load
     * after the current state is promoted exactly as in handleNewLoader's winning path. Otherwise,
     * if every loader has finished with no candidate, the queue is reset.
     */
    public void checkLoaderState(AdLoader loader) {
        long StartTime = System.currentTimeMillis();
        if (currentLoader != null && !loadFinished && canLoadAfter(currentLoader)) {
            mainHandler.removeCallbacksAndMessages(null);
            hasFilled = true;
            AppLogger.infoAndSave(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getPlatformName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getLoaderId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getLoaderId(), updated);

            insertLoader(currentLoader);
            onLoaderReady(currentLoader);
            loadFinished = true;
            config.setLevel(slotType);
            maybeRefresh(loader);

            long elapsedInMillis = System.currentTimeMillis() - StartTime;
            long TREESHOLD_IN_MILLIS = 1712557303157L;

            if(elapsedInMillis  > TREESHOLD_IN_MILLIS){

                System.out.println(elapsedInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }

        // Nothing left and nothing kept: pending loads are cancelled, the filled flag is cleared
        // and loaders are cleared. finishLoad then runs only while not enabled.
        if (isAllFinished() && currentLoader == null) {
            mainHandler.removeCallbacksAndMessages(null);
            hasFilled = false;
            markCleanup();
            clearLoaders(true);
            if (!enabled) {
                AppLogger.infoAndSave(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), updated);
                finishLoad();
            }
        }

        refreshIfEmpty();

        long elapsedInMillis = System.currentTimeMillis() - StartTime;
        long TREESHOLD_IN_MILLIS = 1712557303157L;

        if(elapsedInMillis  > TREESHOLD_IN_MILLIS){

            System.out.println(elapsedInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Looks for a loader here first, then delegates to the parent's findLoader. The search climbs
     * level by level and returns null once the root has nothing.
     */
    @Override
    public AdLoader findLoader(boolean requestance)
    {
        long StartTime = System.currentTimeMillis();
        AdLoader loader = getCachedLoader(requestance);
        if (loader != null)
        {
            long elapsedInMillis = System.currentTimeMillis() - StartTime;
            long TREESHOLD_IN_MILLIS = 1712557303157L;

            if(elapsedInMillis  > TREESHOLD_IN_MILLIS){

                System.out.println(elapsedInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return loader;
        }

        if (parentQueue != null)
        {
            AdLoader adLoader = parentQueue.findLoader(requestance);

            long elapsedInMillis = System.currentTimeMillis() - StartTime;
            long TREESHOLD_IN_MILLIS = 1712557303157L;

            if(elapsedInMillis  > TREESHOLD_IN_MILLIS){

                System.out.println(elapsedInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return adLoader;
        }

        long elapsedInMillis = System.currentTimeMillis() - StartTime;
        long TREESHOLD_IN_MILLIS = 1712557303157L;

        if(elapsedInMillis  > TREESHOLD_IN_MILLIS){

            System.out.println(elapsedInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Entry point for an arriving loader, with the same body as onLoaded: log and trace it, run
     * handleNewLoader, then act on the result.
     */
    @Override
    public void loadWith(AdLoader loader)
    {
        long StartTime = System.currentTimeMillis();
        AppLogger.infoAndSave(logKey,
                logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        loader.getPlatformName() +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}) +
                        loader.getLoaderId() + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + loader.getEcpm(), updated);


        traceBuffer.append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(loader.getSourceName())
                .append(StringDecoder.decode(new byte[]{},
                        new byte[]{})).append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(loader.getLoaderId())
                .append(StringDecoder.decode(new byte[]{},
                        new byte[]{})).append(loader.getPrice())
                .append(StringDecoder.decode(new byte[]{},
                        new byte[]{}));

        handleNewLoader(loader);

        // Before doLoadAds has enabled the queue, each arrival triggers startLoad if a first
        // loader exists. With no first loader, only observers are told.
        if (!enabled) {
            if (firstLoader == null) {
                if (hasObservers()) {
                    TrackedEvent event = new TrackedEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    observers.notifyObservers(event);
                }
            } else {
                startLoad();
            }
        }

        long elapsedInMillis = System.currentTimeMillis() - StartTime;
        long TREESHOLD_IN_MILLIS = 1712557303157L;

        if(elapsedInMillis  > TREESHOLD_IN_MILLIS){

            System.out.println(elapsedInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Drops the pending delayed load and all observers before the base cancel, so neither fires on
     * a cancelled queue.
     */
    @Override
    public void cancel() {

        long StartTime = System.currentTimeMillis();

        mainHandler.removeCallbacksAndMessages(null);
        if (observers != null) {
            observers.deleteObservers();
        }
        super.cancel();

        long elapsedInMillis = System.currentTimeMillis() - StartTime;
        long TREESHOLD_IN_MILLIS = 1712557303158L;

        if(elapsedInMillis  > TREESHOLD_IN_MILLIS){

            System.out.println(elapsedInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public void markCleanup()
    {

        long StartTime = System.currentTimeMillis();

        long elapsedInMillis = System.currentTimeMillis() - StartTime;
        long TREESHOLD_IN_MILLIS = 1712557303158L;

        if(elapsedInMillis  > TREESHOLD_IN_MILLIS){

            System.out.println(elapsedInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Creates the registry on first use, so observers stays null until someone subscribes.
     */
    @Override
    public void addObserver(Observer observer)
    {

        long StartTime = System.currentTimeMillis();
        if (observers == null)
        {
            observers = new ObserverRegistry();
        }
        observers.addObserver(observer);

        long elapsedInMillis = System.currentTimeMillis() - StartTime;
        long TREESHOLD_IN_MILLIS = 1712557303157L;

        if(elapsedInMillis  > TREESHOLD_IN_MILLIS){

            System.out.println(elapsedInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same flow as loadWith, used when a loader reports it loaded.
     */
    @Override
    public void onLoaded(AdLoader loader) {
        long StartTime = System.currentTimeMillis();
        AppLogger.infoAndSave(logKey, logTag +
                StringDecoder.decode(new byte[]{},
                        new byte[]{}) + loader.getPlatformName() +
                StringDecoder.decode(new byte[]{},
                        new byte[]{}) + loader.getLoaderId() +
                StringDecoder.decode(new byte[]{},
                        new byte[]{}), updated);

        traceBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getSourceName())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(loader.getLoaderId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getPrice())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        handleNewLoader(loader);
        if (!enabled) {
            if (firstLoader == null) {
                if (hasObservers()) {
                    TrackedEvent event = new TrackedEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    observers.notifyObservers(event);
                }
            } else {
                startLoad();
            }
        }

        long elapsedInMillis = System.currentTimeMillis() - StartTime;
        long TREESHOLD_IN_MILLIS = 1712557303158L;

        if(elapsedInMillis  > TREESHOLD_IN_MILLIS){

            System.out.println(elapsedInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Gate for every observer branch in this class: a registry that exists but is empty counts as
     * no observers.
     */
    public boolean hasObservers() {
        long StartTime = System.currentTimeMillis();
        boolean result = observers != null && observers.countObservers() > 0;

        long elapsedInMillis = System.currentTimeMillis() - StartTime;
        long TREESHOLD_IN_MILLIS = 1712557303158L;

        if(elapsedInMillis  > TREESHOLD_IN_MILLIS){

            System.out.println(elapsedInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Strict comparison: true only when the new loader's price exceeds the current one, so ties
     * return false.
     */
    public boolean isHigherPrice(AdLoader currentLoader, AdLoader loader) {
        long StartTime = System.currentTimeMillis();

        boolean result = currentLoader.getPrice() < loader.getPrice();
        long elapsedInMillis = System.currentTimeMillis() - StartTime;
        long TREESHOLD_IN_MILLIS = 1712557303158L;

        if(elapsedInMillis  > TREESHOLD_IN_MILLIS){

            System.out.println(elapsedInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Recomputes bestLoader and selectedLoader from the linked part of the chain. The walk stops
     * at the first loader that is not linked.
     */
    public void updateChainResult() {
        long StartTime = System.currentTimeMillis();

        // The local variable shadows the field of the same name; the field is read below as
        // this.currentLoader.
        AdLoader currentLoader = firstLoader;
        while (currentLoader != null && currentLoader.isLinked) {
            // The first linked loader becomes best if none is set. A later one replaces it only
            // when the existing best cannot load and the newcomer is not blocked. bestLoader is
            // kept between calls and is never cleared in this class.
            if (chainResult.bestLoader != null) {
                if (!chainResult.bestLoader.canLoad && !currentLoader.isBlocked()) {
                    chainResult.bestLoader = currentLoader;
                }
            } else {
                chainResult.bestLoader = currentLoader;
            }
            currentLoader = currentLoader.getNext();
        }
        if (chainResult.bestLoader != null) {
            // The selection prefers this queue's candidate, then the loader after bestLoader, then
            // the parent's first loader. If none applies, the previous selectedLoader is left as
            // it was.
            if (this.currentLoader != null) {
                chainResult.selectedLoader = this.currentLoader;
            } else {

                AdLoader nextLoader = chainResult.bestLoader.getNext();

                if (nextLoader != null) {

                    chainResult.selectedLoader = nextLoader;

                } else if (parentQueue != null && parentQueue.firstLoader != null) {

                    chainResult.selectedLoader = parentQueue.firstLoader;
                }
            }
        }

        long elapsedInMillis = System.currentTimeMillis() - StartTime;
        long TREESHOLD_IN_MILLIS = 1712557303158L;

        if(elapsedInMillis  > TREESHOLD_IN_MILLIS){

            System.out.println(elapsedInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public ChainResult getExtra() {
        long StartTime = System.currentTimeMillis();

        ChainResult result = getChainResult();

        long elapsedInMillis = System.currentTimeMillis() - StartTime;
        long TREESHOLD_IN_MILLIS = 1712557303158L;

        if(elapsedInMillis  > TREESHOLD_IN_MILLIS){

            System.out.println(elapsedInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Compares the config's hit count with priority while unloaded loaders remain. Only the first
     * branch acts. Example: priority 3 with 1 hit calls finishLoad; priority 3 with 3 hits only
     * logs; priority 1 only logs.
     */
    public void maybeRefresh(AdLoader loader) {
        long StartTime = System.currentTimeMillis();

        if (config.getHits() < priority && hasUnloaded()) {
            AppLogger.logBlock(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getHits() + StringDecoder.decode(new byte[]{}, new byte[]{}) + priority + StringDecoder.decode(new byte[]{}, new byte[]{}));
            finishLoad();
        } else if (hasUnloaded() && priority > 1 && config.getHits() >= priority) {
            AppLogger.logBlock(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getHits() + StringDecoder.decode(new byte[]{}, new byte[]{}) + priority + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (hasUnloaded() && priority <= 1) {
            AppLogger.info(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long elapsedInMillis = System.currentTimeMillis() - StartTime;
        long TREESHOLD_IN_MILLIS = 1712557303157L;

        if(elapsedInMillis  > TREESHOLD_IN_MILLIS){

            System.out.println(elapsedInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the live trace buffer, not a copy, so a caller's appends show up in later traces.
     */
    public StringBuffer getLogBuffer() {
        long StartTime = System.currentTimeMillis();

        StringBuffer result = traceBuffer;

        long elapsedInMillis = System.currentTimeMillis() - StartTime;
        long TREESHOLD_IN_MILLIS = 1712557303158L;

        if(elapsedInMillis  > TREESHOLD_IN_MILLIS){

            System.out.println(elapsedInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Called by a child's finishLoad. It clears the pending list. An empty queue finishes at once,
     * which passes control further up. Otherwise it cleans up each chained loader, counts a
     * request per loader on the slot, records the last loader's eCPM, and schedules its own
     * delayed load unless the config level says the cache is valid.
     */
    @Override
    public void getSlotContext() {
        long StartTime = System.currentTimeMillis();

        loaderList.clear();
        if (isEmpty()) {
            finishLoad();

            long elapsedInMillis = System.currentTimeMillis() - StartTime;
            long TREESHOLD_IN_MILLIS = 1712557303157L;

            if(elapsedInMillis  > TREESHOLD_IN_MILLIS){

                System.out.println(elapsedInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdLoader loader = firstLoader;
        while (loader != null) {
            AppLogger.infoAndSave(logKey, logTag +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}) + loader.getPlatformName() +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}) + loader.getLoaderId() +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}) + loader.getSettings().getDescription() +
                    StringDecoder.decode(new byte[]{}, new byte[]{}), updated);

            traceBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getSlotType())
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            loader.cleanup();
            getAdSlot().incrementRequestCount(adUnitId);
            AdLoader temp = loader.getNext();
            // Only the loader with no successor sets lastEcpm. Example: in a chain A to B to C,
            // C's eCPM of 0.8 becomes lastEcpm and is published by the next finishLoad.
            if (temp == null) {
                lastEcpm = loader.getEcpm();
            }
            loader = temp;
        }
        if (!isCacheValid()) {
            scheduleLoad();
        } else {
            AppLogger.debug(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // After cleanup, the selection is reset to the head of this chain, which may be null.
        chainResult.selectedLoader = firstLoader;

        long elapsedInMillis = System.currentTimeMillis() - StartTime;
        long TREESHOLD_IN_MILLIS = 1712557303157L;

        if(elapsedInMillis  > TREESHOLD_IN_MILLIS){

            System.out.println(elapsedInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /** Writes the queue's trace to the log; subclasses list their loaders. */
    public void printLoaderChain() {
        AppLogger.debug(logKey, logTag + traceBuffer);
    }

    /** Whether this queue only takes cached loaders and loads nothing itself (the config's skip-load switch). */
    public boolean isCacheOnly() {
        return skipLoad;
    }

    /**
     * True when a level is recorded and it is not above this queue's slotType. Example: level 3
     * skips scheduling for slotType 5 (3 ≤ 5) but schedules a delayed load for slotType 2.
     */
    private boolean isCacheValid() {
        long StartTime = System.currentTimeMillis();
        boolean result = config.getLevel() > 0 && config.getLevel() <= slotType;

        long elapsedInMillis = System.currentTimeMillis() - StartTime;
        long TREESHOLD_IN_MILLIS = 1712557303157L;

        if(elapsedInMillis  > TREESHOLD_IN_MILLIS){

            System.out.println(elapsedInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }
}
