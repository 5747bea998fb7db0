/*
 * Shows an ad for one slot by picking a loaded AdLoader and giving it the activity and view id. If
 * that fails it falls back to another loader, then a parent queue, then an error callback. show
 * passes this object to the static runShowFlow, which reads and changes state inherited from
 * AdLoaderChain: the cached loader, loaderList, adSlot, dispatcher, hasFilled and traceBuffer. It
 * swaps the current loader with releaseLoader followed by insertLoader. isReadyToShow runs the
 * same usability checks without showing, replacing an unusable current loader with the next peeked
 * one and checking again.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

public class AdDisplayManager extends AdLoaderChain {

   /**
    * placementId and slotType are read after super(config), so the parent constructor must set
    * them before logTag is built from them and the config key.
    */
   public AdDisplayManager(Settings5 config) {
      super(config);
      this.logTag = StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.placementId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + config.getKey() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.slotType + StringDecoder2.decode(new byte[]{}, new byte[]{});
   }

   // Picks the loader with the highest priority, then the highest price, then the latest timestamp.
   private static AdLoader selectBestLoader(List<AdLoader> loaders) {
      // The elapsed time of the loop is printed only when it exceeds the fixed threshold; the same
      // timing pattern closes every method below.
      long start = System.currentTimeMillis();
      AdLoader best = null;

      // Example: with priorities 2 and 3, the loader with priority 3 wins whatever its price. At
      // equal priority 2, prices 5 and 7 give the one priced 7. When priority and price are both
      // equal, the later timestamp replaces best, and an equal timestamp keeps the earlier loader
      // in list order. An empty list returns null.
      for(AdLoader loader : loaders) {
         boolean prioritize = false;
         if (best == null) {
            prioritize = true;
         } else if (best.getPriority() == loader.getPriority()) {
            if (best.getPrice() == loader.getPrice()) {
               if (best.getTimestamp() < loader.getTimestamp()) {
                  prioritize = true;
               }
            } else if (best.getPrice() < loader.getPrice()) {
               prioritize = true;
            }
         } else if (best.getPriority() < loader.getPriority()) {
            prioritize = true;
         }

         if (prioritize) {
            best = loader;
         }
      }

      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1712557303176L) {
         System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }

      return best;
   }

   /**
    * Static, with the chain passed as self, so show and any other AdLoaderChain can run the same
    * flow against their own state.
    */
   public static void runShowFlow(AdLoaderChain self, Activity activity, int viewId) {
      long beginTime = System.currentTimeMillis();
      AppLogger.info(self.logKey, self.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      // listPick is computed here, before any swap, and is used only later if the current loader
      // turns out not to be showable.
      AdLoader firstLoader = self.getCachedLoader(true);
      AdLoader listPick = selectBestLoader(self.loaderList);
      // A new request goes to the ad slot only when the chain already holds queued loaders.
      if (self.loaderList.size() > 0) {
         self.getAdSlot().submitRequest(self.sdkName);
      }

      if (firstLoader == null) {
         // With nothing cached, the first candidate from chooseBestLoaders becomes the current
         // loader, and hasFilled records that a fill was found.
         AdLoader[] candidates = AdLoaderChooser.chooseBestLoaders(self.placementId, self.adSlot, null, true, false);
         if (candidates.length > 0) {
            firstLoader = candidates[0];
         }

         if (firstLoader != null) {
            self.hasFilled = true;
            self.insertLoader(firstLoader);
         } else {
            AppLogger.info(self.logKey, self.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}));
         }
      }

      if (firstLoader != null) {
         // Attaching routes the loader's callbacks back to this chain before any checks or swaps.
         firstLoader.attach(self);
         AppLogger.info(self.logKey, self.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}));
         boolean used = firstLoader.isUsed();
         boolean usable = AdCacheEntry.checkUsable(firstLoader);
         // The show path runs only when isUsed and checkUsable both return false; any other
         // combination goes to the replacement branch further down.
         if (!used && !usable) {
            AppLogger.debug(self.logKey, self.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + firstLoader.getSdkName());
            boolean hadCache = AdLoadCache.hasCachedAd(firstLoader);
            AdLoader nextLoader;
            // When enabled is false, one replacement is asked for. When it is true, queryLoaders
            // returns a pair and its second entry is passed on as a backup load.
            if (!self.enabled) {
               nextLoader = self.queryLoader(firstLoader, hadCache);
               // On a replacement, the old loader is released and the new one inserted. The old
               // one is saved and a fresh request submitted only if it is not retained.
               if (nextLoader != null) {
                  self.traceBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                  self.releaseLoader(firstLoader);
                  self.insertLoader(nextLoader);
                  if (!firstLoader.isRetained()) {
                     self.saveLoader(self.sdkName, firstLoader);
                     self.getAdSlot().submitRequest(self.sdkName);
                  }

                  AppLogger.debug(self.logKey, self.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + nextLoader.getPriority() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + firstLoader.getPriority() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
               } else if (AdLoadCache.isCacheValid(firstLoader)) {
                  StringDecoder2.decode(new byte[]{}, new byte[]{});
                  AppLogger.warn(self.logKey, self.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                  EventReporter5.uploadRecord(firstLoader.getReportBean(), 1);
                  if (!firstLoader.isRetained()) {
                     self.traceBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                     self.releaseLoader(firstLoader);
                     self.saveLoader(self.sdkName, firstLoader);
                     self.getAdSlot().submitRequest(self.sdkName);
                  } else {
                     AppLogger.debug(self.logKey, self.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                     firstLoader.release();
                  }

                  self.hasFilled = false;
                  AdEventListener listener11 = self.dispatcher;
                  if (listener11 != null) {
                     listener11.onError(new CodeMessage(ReportConstants.ERROR_CODE_NEG_500, StringDecoder2.decode(new byte[]{}, new byte[]{})));
                  }

                  long elapsed11 = System.currentTimeMillis() - beginTime;
                  if (elapsed11 > 1712557303176L) {
                     System.out.println(elapsed11 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                  }

                  return;
               } else {
                  // No replacement and no valid cache, so the current loader itself is shown.
                  AppLogger.debug(self.logKey, self.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                  nextLoader = firstLoader;
               }
            } else {
               // queryLoaders must return an array of at least two elements: index 0 is the
               // replacement and index 1 is the early loader, and either may be null.
               AdLoader[] loaders = self.queryLoaders(firstLoader, hadCache);
               nextLoader = loaders[0];
               AdLoader earlyLoader = loaders[1];
               if (nextLoader != null) {
                  // Unlike the single-loader branch, a retained old loader is released here before
                  // the swap.
                  if (firstLoader.isRetained()) {
                     firstLoader.release();
                  }

                  self.traceBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                  self.releaseLoader(firstLoader);
                  self.insertLoader(nextLoader);
                  if (!firstLoader.isRetained()) {
                     self.saveLoader(self.sdkName, firstLoader);
                     self.getAdSlot().submitRequest(self.sdkName);
                  }

                  if (AdLoadCache.isCacheValid(firstLoader)) {
                     // A record is uploaded for the replaced loader only when its cache was still
                     // valid.
                     EventReporter5.uploadRecord(firstLoader.getReportBean(), 1);
                  }

                  AppLogger.debug(self.logKey, self.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + nextLoader.getPriority() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + firstLoader.getPriority() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
               } else if (AdLoadCache.isCacheValid(firstLoader)) {
                  StringDecoder2.decode(new byte[]{}, new byte[]{});
                  AppLogger.warn(self.logKey, self.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                  EventReporter5.uploadRecord(firstLoader.getReportBean(), 1);
                  if (!firstLoader.isRetained()) {
                     self.traceBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                     self.releaseLoader(firstLoader);
                     self.saveLoader(self.sdkName, firstLoader);
                     self.getAdSlot().submitRequest(self.sdkName);
                  } else {
                     AppLogger.debug(self.logKey, self.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                     firstLoader.release();
                  }

                  self.hasFilled = false;
                  AdEventListener listener10 = self.dispatcher;
                  if (listener10 != null) {
                     listener10.onError(new CodeMessage(ReportConstants.ERROR_CODE_NEG_500, StringDecoder2.decode(new byte[]{}, new byte[]{})));
                  }

                  long elapsed10 = System.currentTimeMillis() - beginTime;
                  if (elapsed10 > 1712557303176L) {
                     System.out.println(elapsed10 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                  }

                  return;
               } else {
                  AppLogger.debug(self.logKey, self.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                  nextLoader = firstLoader;
               }

               // Backup loading starts only when the slot exists and the loader's eCPM is not
               // below the slot limit.
               if (self.getAdSlot() != null && !self.getAdSlot().isBelowEcpmLimit(null, nextLoader)) {
                  AdLoadUtils.loadAdsWithBackups(nextLoader, firstLoader, earlyLoader);
               }
            }

            if (self.getAdSlot() != null && !self.getAdSlot().isBelowEcpmLimit(null, nextLoader)) {
               // The ad is shown from a copy built with the chain's context, slot, state, unit id
               // and dispatcher. The copy is attached first so its events reach this chain.
               AdLoader showLoader = nextLoader.copyFor(self.context, self.getAdSlot(), self.slotState, self.adUnitId, self.dispatcher);
               showLoader.attach(self);
               showLoader.showAd(activity, viewId);
            } else {
               // Reached also when getAdSlot returns null; the loader is then reported as failed
               // instead of shown.
               self.reportLoadFailure(nextLoader);
            }
         } else {
            String noAdReason;
            // The reason string depends only on whether the loader was already used, and it is
            // reused for both the log and the error.
            if (used) {
               noAdReason = StringDecoder2.decode(new byte[]{}, new byte[]{});
            } else {
               noAdReason = StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            AppLogger.info(self.logKey, self.logTag + noAdReason + StringDecoder2.decode(new byte[]{}, new byte[]{}) + firstLoader.getSdkName());
            // A loader from loaderList takes priority and is removed so it cannot be picked twice.
            // Otherwise the current loader is released and the next one polled.
            if (listPick != null) {
               self.loaderList.remove(listPick);
               AppLogger.infoAndSave(self.logKey, self.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + listPick.getSdkName(), self.updated);
            } else {
               self.releaseLoader(firstLoader);
               listPick = self.pollLoader(firstLoader.isHighPriority(), true);
               // A poll that returns the same loader is discarded, so that show is not re-entered
               // with the loader that just failed.
               if (listPick == firstLoader) {
                  listPick = null;
               }

               if (listPick != null) {
                  AppLogger.infoAndSave(self.logKey, self.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + listPick.getSdkName(), self.updated);
               }
            }

            // show runs this flow again with the new current loader. Each pass removes or releases
            // the failed loader, which is what lets the recursion end.
            if (listPick != null) {
               AppLogger.info(self.logKey, self.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + listPick.getSdkName());
               self.traceBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
               self.removeLoader(firstLoader, false);
               self.insertLoader(listPick);
               self.show(activity, viewId);
            } else {
               AppLogger.info(self.logKey, self.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}));
               // With no alternative, the fail reason is stored on the loader and the listener
               // receives 503 carrying the same reason.
               firstLoader.setFailReason(StringDecoder2.decode(new byte[]{}, new byte[]{}) + noAdReason);
               AdEventListener listener9 = self.dispatcher;
               if (listener9 != null) {
                  listener9.onError(new CodeMessage(ReportConstants.ERROR_CODE_503, noAdReason));
               }
            }

            long elapsed9 = System.currentTimeMillis() - beginTime;
            if (elapsed9 > 1712557303176L) {
               System.out.println(elapsed9 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return;
         }
      } else if (self.parentQueue != null) {
         AppLogger.info(self.logKey, self.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}));
         self.parentQueue.show(activity, viewId);
      } else {
         AppLogger.info(self.logKey, self.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}));
         self.hasFilled = false;
         // The error code tells apart a unit whose position is already loaded (509) from any other
         // case (500).
         boolean hasUnitConfig = self.getAdSlot().isPositionLoaded(self.adUnitId);
         String errorMsg = hasUnitConfig ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : StringDecoder2.decode(new byte[]{}, new byte[]{});
         int errorCode = hasUnitConfig ? 509 : 500;
         AdEventListener listener8 = self.dispatcher;
         if (listener8 != null) {
            listener8.onError(new CodeMessage(errorCode, errorMsg));
         }
      }

      long elapsed = System.currentTimeMillis() - beginTime;
      if (elapsed > 1712557303176L) {
         System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }

   }

   @Override
   public boolean isReadyToShow() {
      long start = System.currentTimeMillis();
      AdLoader loader = this.getCachedLoader(true);
      if (loader != null) {
         // A loader that is neither retained, finished nor high priority is treated as still in
         // progress and counts as ready at once (the else branch returns true).
         if (loader.isRetained() || loader.isFinished() || loader.isHighPriority()) {
            // Ready only when the loader has not failed, has not been used and checkUsable returns
            // false, which matches the test in runShowFlow.
            if (!loader.isLoadFailed() && !loader.isUsed() && !AdCacheEntry.checkUsable(loader)) {
               long elapsed = System.currentTimeMillis() - start;
               if (elapsed > 1712557303176L) {
                  System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
               }

               return true;
            } else {
               // An unusable loader is swapped for the next peeked one and the check recurses.
               // This stops when a loader passes or peekLoader returns null.
               AdLoader nextLoader = this.peekLoader(loader.isHighPriority());
               if (nextLoader != null) {
                  AppLogger.infoAndSave(this.logKey, this.logTag + StringDecoder2.decode(new byte[]{}, new byte[]{}) + nextLoader.getSdkName(), this.updated);
                  this.traceBuffer.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                  this.releaseLoader(loader);
                  this.insertLoader(nextLoader);
                  boolean result = this.isReadyToShow();
                  long elapsed = System.currentTimeMillis() - start;
                  if (elapsed > 1712557303176L) {
                     System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                  }

                  return result;
               } else {
                  long elapsed = System.currentTimeMillis() - start;
                  if (elapsed > 1712557303176L) {
                     System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                  }

                  return false;
               }
            }
         } else {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303176L) {
               System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return true;
         }
      } else if (this.parentQueue != null) {
         // Delegates to the parent queue only when no loader is cached here.
         boolean result = this.parentQueue.isReadyToShow();
         long elapsed = System.currentTimeMillis() - start;
         if (elapsed > 1712557303176L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
         }

         return result;
      } else {
         long elapsed = System.currentTimeMillis() - start;
         if (elapsed > 1712557303176L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
         }

         return false;
      }
   }

   @Override
   public void show(Activity activity, int viewId) {
      // All of the work is in runShowFlow; this method only times it.
      long start = System.currentTimeMillis();
      runShowFlow(this, activity, viewId);
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1712557303176L) {
         System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }

   }
}
