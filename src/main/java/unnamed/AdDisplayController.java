/*
 * Decides whether one ad slot can show an ad. It inspects the slot's cached loader and swaps in
 * replacements, recursing until one passes the check or none is left. When nothing is cached it
 * falls back to the parent queue, and it hands the actual display to AdDisplayManager. Each method
 * wraps its body in the same timing block.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 单一广告位置的展示调度：
 * （1）判断当前缓存的 AdLoader 是否可展示，不可用时切换到下一个 AdLoader 并重新判断；
 * （2）没有缓存的 AdLoader 时交由上级判断；
 * （3）展示流程由 AdDisplayManager 执行。
 */
public class AdDisplayController extends AdSlot2 {

    /**
     * The log tag joins decoded fragments with this slot's placement id, the parent's key and the
     * slot type. It reads those fields only after super(...) has returned.
     */
    public AdDisplayController(Settings5 parent, PositionConfigBean configBean) {
        super(parent, configBean);
        logTag = StringDecoder.byte2str(new byte[]{}, new byte[]{}) + this.placementId
                + StringDecoder.byte2str(new byte[]{}, new byte[]{}) + parent.getKey()
                + StringDecoder.byte2str(new byte[]{}, new byte[]{}) + this.slotType
                + StringDecoder.byte2str(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean hasCachedAd2() {
        // The finally block measures elapsed wall-clock milliseconds and prints them only when
        // they exceed the fixed threshold. It runs after the return value is chosen and does not
        // alter it.
        final long methodStartTime = System.currentTimeMillis();
        try {
            // This slot type always reports no cached ad, whatever its loaders hold.
            return false;
        } finally {
            final long methodEndTime = System.currentTimeMillis();
            final long methodDuration = methodEndTime - methodStartTime;
            if (methodDuration > 1712557303172L) {
                System.out.println(
                        methodDuration
                                + StringDecoder.byte2str(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public boolean isReadyToShow() {

        final long methodStartTime = System.currentTimeMillis();
        try {
            AdLoader tempAdLoader = getCachedLoader(true);
            if (tempAdLoader != null) {
                // A swap is attempted when the loader failed. It is also attempted when the loader
                // is loaded, expired or loading and is either already shown or passes
                // AdCacheEntry.checkUsable. Any other cached loader counts as ready.
                if (tempAdLoader.isLoadFailed() || (tempAdLoader.isLoaded() || tempAdLoader.isExpired() || tempAdLoader.isLoading())
                        && (tempAdLoader.isShown() || AdCacheEntry.checkUsable(tempAdLoader))) {
                    // The current loader's loading flag is passed to peekLoader. A null result
                    // ends the search, and the method falls through to return false.
                    AdLoader newLoader = peekLoader(tempAdLoader.isLoading());
                    if (newLoader != null) {

                        AppLogger.infoAndSave(logKey,
                                logTag + StringDecoder.byte2str(new byte[]{}, new byte[]{}) + newLoader
                                        .getSdkName(),
                                updated);

                        traceBuffer.append(StringDecoder.byte2str(new byte[]{}, new byte[]{}));
                        // The old loader is released before the new one is inserted. The recursive
                        // call then repeats the whole check on whatever getCachedLoader returns,
                        // so a chain of replacements that fail the check is walked one per call.
                        releaseLoader(tempAdLoader);

                        insertLoader(newLoader);
                        return isReadyToShow();
                    }
                } else {
                    return true;
                }
            } else if (this.parentQueue != null) {
                // With no cached loader, readiness is delegated to the parent queue. Without a
                // parent, the answer is false.
                return this.parentQueue.isReadyToShow();
            }
        } finally {
            final long methodEndTime = System.currentTimeMillis();
            final long methodDuration = methodEndTime - methodStartTime;
            if (methodDuration > 1712557303172L) {
                System.out.println(
                        methodDuration
                                + StringDecoder.byte2str(new byte[]{}, new byte[]{}));
            }
        }
        return false;
    }

    @Override
    public void show(Activity activity, int sequenceIndex) {
        final long methodStartTime = System.currentTimeMillis();
        try {
            // No readiness check is made here. The controller itself, the activity and the index
            // are passed unchanged to AdDisplayManager.runShowFlow.
            AdDisplayManager.runShowFlow(this, activity, sequenceIndex);
        } finally {
            final long methodEndTime = System.currentTimeMillis();
            final long methodDuration = methodEndTime - methodStartTime;
            if (methodDuration > 1712557303172L) {
                System.out.println(
                        methodDuration
                                + StringDecoder.byte2str(new byte[]{}, new byte[]{}));
            }
        }
    }
}
