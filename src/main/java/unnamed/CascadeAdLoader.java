/*
 * Picks which queued ad loader a placement should show, walking a cascade of candidates and
 * replacing any head that has failed, expired or been flagged by AdCacheEntry.checkUsable.
 * bindLoaders moves loaders into this controller and stashes uncached ones under sdkName.
 * isReadyToShow and show both start from getFirstLoader; when the head is unusable they swap in a
 * replacement and call themselves again on the new head. After that, show may upgrade the head
 * through queryLoader or queryLoaders, then either reports a load failure or shows a copy of the
 * chosen loader. State such as loaderList, traceBuffer, hasFilled and dispatcher comes from
 * AdLoadController and is shared by all three methods.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class CascadeAdLoader extends AdLoadController {

    public CascadeAdLoader(Settings5 adCallback2) {
        super(adCallback2);
        // The tag is built after the superclass constructor has run so that it can read
        // placementId and slotType; every log message below begins with it.
        logTag = StringDecoder2.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adCallback2.getKey() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + slotType + StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void bindLoaders(AdLoader mixAd, AdLoader currentAd) {
        long startTime = System.currentTimeMillis();
        if (null != currentAd) {
            // currentAd is first detached from whichever controller owns it, passing false to
            // removeLoader, the same flag used below when a loader is only repositioned.
            if (null != currentAd.getOwner()) {
                traceBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                currentAd.getOwner().removeLoader(currentAd, false);
            }

            // Only an uncached loader is stashed under sdkName; a cached one is left as it is.
            if (!currentAd.isCached()) {
                saveLoader(sdkName, currentAd);
            }
        }


        // removeLoader runs before insertLoader, so a mixAd already held here is taken out before
        // it is inserted again rather than being inserted on top of itself.
        if (!mixAd.isCached()) {
            traceBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            removeLoader(mixAd, false);
            saveLoader(sdkName, mixAd);
            insertLoader(mixAd);
        }
        long endTime = System.currentTimeMillis();
        // The elapsed time is printed only when it exceeds this fixed threshold; the same check
        // closes every exit path in this class.
        if (endTime - startTime > 1712557303172L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isReadyToShow() {
        long startTime = System.currentTimeMillis();
        AdLoader loader = getFirstLoader();

        if (loader == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712557303172L) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } else if (loader.isLoadFailed() || (loader.isCached() || loader.isReady() || loader.isBidding()) && (loader.isExpired() || AdCacheEntry.checkUsable(loader))) {
            // peekLoader receives the head's bidding flag, and the candidate it returns is
            // inserted explicitly once the old head is released.
            AdLoader next = peekLoader(loader.isBidding());

            if (next != null) {
                AppLogger.infoAndSave(logKey, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + next.getDescription(), updated);
                traceBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                releaseLoader(loader);
                insertLoader(next);
                // The recursion re-checks the new head and stops once a head passes the test, the
                // queue is empty or peekLoader returns null.
                boolean result = isReadyToShow();
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1712557303172L) {
                    System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            } else {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1712557303172L) {
                    System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        } else {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712557303172L) {
                System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            // A healthy head counts as ready only if it is cached, ready or bidding; any other
            // state yields false.
            return loader.isCached() || loader.isReady() || loader.isBidding();
        }
    }

    @Override
    public void show(Activity activity, int position) {
        AdLoader firstLoader;

        long startTime = System.currentTimeMillis();
        AdLoader adLoader;


        AppLogger.infoAndSave(logKey, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), updated);

        adLoader = getFirstLoader();
        if (adLoader == null) {
            // When the queue is empty, the first of AdLoaderChooser's picks for this placement is
            // adopted and marked as filled. An empty array leaves adLoader null, which leads to
            // the 509/500 error path at the end.
            AdLoader[] chooseBestLoaders = AdLoaderChooser.chooseBestLoaders(placementId, adSlot, null, true, false);
            if (chooseBestLoaders.length > 0) {
                adLoader = chooseBestLoaders[0];
            }
            if (adLoader != null) {
                hasFilled = true;
                insertLoader(adLoader);
            } else {
                AppLogger.info(logKey, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        // firstLoader is read straight from loaderList after the insert above, so it can be the
        // very same object as adLoader.
        if (loaderList.size() > 0) {
            firstLoader = loaderList.get(0);
        } else {
            firstLoader = null;
        }
        if (adLoader != null) {
            adLoader.setController(this);

            AppLogger.infoAndSave(logKey, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), updated);
            boolean isLoading = adLoader.isExpired();
            boolean isCacheUsable = AdCacheEntry.checkUsable(adLoader);
            // An expired loader, or one for which checkUsable returns true, is never shown. This
            // branch either swaps in another loader or fails with 503, and it returns in both
            // cases.
            if (isLoading || isCacheUsable) {
                String cacheType;

                if (isLoading) {
                    cacheType = StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else {
                    cacheType = StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
                AppLogger.infoAndSave(logKey, logTag + cacheType + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getDescription(), updated);
                if (firstLoader != null) {
                    AppLogger.infoAndSave(logKey, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + firstLoader.getDescription(), updated);
                } else {
                    releaseLoader(adLoader);
                    // With no queued alternative, the released loader's bidding flag is passed to
                    // pollLoader; getting back the same loader counts as no replacement.
                    firstLoader = pollLoader(adLoader.isBidding(), true);
                    if (firstLoader == adLoader) {
                        firstLoader = null;
                    }
                    if (firstLoader != null) {
                        AppLogger.infoAndSave(logKey, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + firstLoader.getDescription(), updated);
                    }
                }
                // The replacement becomes the head and show runs again on it, repeating until a
                // usable loader is found or none is left.
                if (firstLoader != null) {
                    traceBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    removeLoader(adLoader, false);
                    insertLoader(firstLoader);
                    show(activity, position);
                } else {
                    AppLogger.infoAndSave(logKey, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), updated);
                    // The failure reason passed to markShowFailed and the 503 event both carry
                    // cacheType, so they show which of the two checks rejected the loader.
                    adLoader.markShowFailed(StringDecoder2.decode(new byte[]{}, new byte[]{}) + cacheType);
                    dispatchEvent(new CodeMessage(ReportConstants.ERROR_CODE_503, cacheType));
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1712557303172L) {
                    System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }


            AppLogger.debug(logKey, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getDescription());

            // hasValidCache is measured on the current head before any swap. selectedLoader keeps
            // that head for loadAdsWithBackups even after adLoader is reassigned.
            boolean hasValidCache = AdLoadCache.hasCachedAd(adLoader);
            AdLoader selectedLoader = adLoader;

            // With enabled false, a single better loader is sought; otherwise queryLoaders
            // supplies both a primary and a backup.
            if (!this.enabled) {
                int compareResult = compareLoaders(selectedLoader, firstLoader);
                // A negative compareLoaders result makes firstLoader the candidate; removing and
                // re-inserting it moves it within the queue.
                if (compareResult < 0) {
                    traceBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));

                    removeLoader(firstLoader, false);
                    insertLoader(firstLoader);
                    adLoader = firstLoader;
                }
                AdLoader betterLoader = queryLoader(adLoader, hasValidCache);
                if (betterLoader != null) {
                    traceBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // The displaced loader is removed with its own cached flag. An uncached one is
                    // then saved under sdkName and a new request is submitted for that name.
                    removeLoader(adLoader, adLoader.isCached());
                    insertLoader(betterLoader);
                    if (!adLoader.isCached()) {
                        saveLoader(sdkName, adLoader);
                        getAdSlot().submitRequest(sdkName);
                    }

                    AdLoader selected = adLoader;
                    AppLogger.debug(logKey, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + betterLoader.getEcpm() + StringDecoder2.decode(new byte[]{}, new byte[]{}) +selected.getEcpm()+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    adLoader = betterLoader;
                } else {
                    // With no better loader, a loader for which isCacheValid holds is abandoned:
                    // hasFilled is cleared and its record is uploaded. It is then either re-saved
                    // and re-requested or, if cached, recycled, and the listener gets -500.
                    if (AdLoadCache.isCacheValid(adLoader)) {
                        String errorMessage = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        AppLogger.warn(logKey, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        hasFilled = false;
                        EventReporter5.uploadRecord(adLoader.getRecordKey(), 1);
                        if (!adLoader.isCached()) {
                            saveLoader(sdkName, adLoader);
                            getAdSlot().submitRequest(sdkName);
                        } else {
                            AppLogger.debug(logKey, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            adLoader.recycle();
                        }
                        // The listener is read once into a local, so the null check and the call
                        // see the same reference.
                        AdEventListener listener = dispatcher;
                        if (listener != null) {
                            listener.onError(new CodeMessage(ReportConstants.ERROR_CODE_NEG_500, errorMessage));
                        }
                        long endTime = System.currentTimeMillis();
                        if (endTime - startTime > 1712557303172L) {
                            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    AppLogger.debug(logKey, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                AdLoader[] queriedLoaders = queryLoaders(adLoader, hasValidCache);
                // Indices 0 and 1 are both read, so queryLoaders must return at least two slots; a
                // null primary selects the else branch.
                AdLoader primaryLoader = queriedLoaders[0];
                AdLoader backupLoader = queriedLoaders[1];

                if (primaryLoader != null) {
                    // A cached head is recycled before it is removed. Unlike the single-loader
                    // path, the record is uploaded here even though a primary replaces the head.
                    if (adLoader.isCached()) {
                        adLoader.recycle();
                    }
                    traceBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    removeLoader(adLoader, adLoader.isCached());
                    insertLoader(primaryLoader);
                    if (!adLoader.isCached()) {
                        saveLoader(sdkName, adLoader);
                        getAdSlot().submitRequest(sdkName);
                    }
                    if (AdLoadCache.isCacheValid(adLoader)) {
                        EventReporter5.uploadRecord(adLoader.getRecordKey(), 1);
                    }

                    AdLoader selected = adLoader;
                    AppLogger.debug(logKey, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + primaryLoader.getEcpm() + StringDecoder2.decode(new byte[]{}, new byte[]{}) +selected.getEcpm()+ StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    adLoader = primaryLoader;
                } else {
                    if (AdLoadCache.isCacheValid(adLoader)) {
                        String errorMessage = StringDecoder2.decode(new byte[]{}, new byte[]{});
                        AppLogger.warn(logKey, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        hasFilled = false;
                        EventReporter5.uploadRecord(adLoader.getRecordKey(), 1);
                        if (!adLoader.isCached()) {
                            saveLoader(sdkName, adLoader);
                            getAdSlot().submitRequest(sdkName);
                        } else {
                            AppLogger.debug(logKey, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                            adLoader.recycle();
                        }
                        AdEventListener listener = dispatcher;
                        if (listener != null) {
                            listener.onError(new CodeMessage(ReportConstants.ERROR_CODE_NEG_500, errorMessage));
                        }
                        long endTime = System.currentTimeMillis();
                        if (endTime - startTime > 1712557303172L) {
                            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    AppLogger.debug(logKey, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                boolean gg = true;
                // When adSlot is null the limit check stays true, which skips the backup load and
                // leads to reportLoadFailure below.
                if (adSlot != null) {
                    gg = adSlot.isBelowEcpmLimit(null, adLoader);
                }
                if (!gg) {
                    // Only above the limit does loadAdsWithBackups run, with the final loader, the
                    // original head and the backup from queryLoaders.
                    AdLoadUtils.loadAdsWithBackups(adLoader, selectedLoader, backupLoader);
                }
            }
            // Both paths meet here. A loader still below the eCPM limit, or any loader when adSlot
            // is null, is reported as a load failure instead of being shown.
            boolean gg = true;
            if (adSlot != null) {
                gg = adSlot.isBelowEcpmLimit(null, adLoader);
            }
            if (gg) {
                reportLoadFailure(adLoader);
            } else {
                // The chosen loader is not shown itself. A copy bound to this controller's
                // context, slot, slotState, adUnitId and dispatcher is made, attached to this
                // controller and shown.
                AdLoader promotedLoader = adLoader.copyFor(context, getAdSlot(), slotState, adUnitId, dispatcher);
                promotedLoader.setController(this);
                promotedLoader.showAd(activity, position);
            }

        } else {
            AppLogger.infoAndSave(logKey, logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}), updated);
            hasFilled = false;
            int errorCode;
            String errorMessage;
            // The error code depends on whether the slot has already loaded this unit: 509 if it
            // has, otherwise 500.
            if (getAdSlot().isPositionLoaded(adUnitId)) {
                errorCode = 509;
                errorMessage = StringDecoder2.decode(new byte[]{}, new byte[]{});
            } else {
                errorCode = 500;
                errorMessage = StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
            dispatchEvent(new CodeMessage(errorCode, errorMessage));
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303172L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
