/*
 * Carries out the load-action callbacks for one AdLoadController by setting its public flags and
 * asking it to schedule either a load or a prepare step. getTimeoutTask hands out a Runnable that
 * later runs doLoad, which turns bidding on, records whether a loader is available and then
 * schedules. canRun and resumeLoading both end in loadNext, which clears hasFilled and then
 * chooses scheduleLoad or schedulePrepare by the controller's enabled flag. Each method times
 * itself and prints the elapsed milliseconds only when they pass a fixed threshold.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoadTask implements AdLoadAction2 {

    /**
     * Set once in the constructor; every method reads and writes this controller's fields
     * directly, so all state lives there and not in the task.
     */
    private final AdLoadController controller;

    public AdLoadTask(AdLoadController controller) {
        this.controller = controller;
    }

    /**
     * Runs only through the Runnable from getTimeoutTask, and biddingEnabled is set before the log
     * line and the branch below.
     */
    private void doLoad() {
        long startMethod = System.currentTimeMillis();
        controller.biddingEnabled = true;

        // 记录开始加载日志
        AppLogger.infoAndSave(controller.logKey,
                controller.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        controller.priority, controller.updated);

                // When enabled, hasFilled records whether findBestLoader returned a loader and a
                // load is scheduled either way; otherwise hasFilled comes from hasLoader and only
                // a prepare step is scheduled.
                if (controller.enabled) {
                    AdLoader loader = controller.findBestLoader();
                    controller.hasFilled = loader != null;
                    controller.scheduleLoad();
                } else {
                    controller.hasFilled = controller.hasLoader();
                    controller.schedulePrepare();
                }
        // Elapsed time is printed only above the fixed threshold, so ordinary runs print nothing.
        long endMethod = System.currentTimeMillis();
        long timeUseAfter = endMethod - startMethod;
        if (timeUseAfter > 1712557303183L) {
            System.out.println(timeUseAfter + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void clearPending() {
        long startMethod = System.currentTimeMillis();
        // The isBlocked guard means this method schedules a load at most once until the flag is
        // cleared elsewhere; it is also skipped whenever isChainReady2 reports true.
        if (!controller.isBlocked && !controller.isChainReady2()) {
            controller.isBlocked = true;
            AppLogger.debug(controller.logKey,
                    controller.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            controller.scheduleLoad();
        }
        long endMethod = System.currentTimeMillis();
        long timeUseAfter = endMethod - startMethod;
        if (timeUseAfter > 1712557303183L) {
            System.out.println(timeUseAfter + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void finishLoad() {
        // Only the timing steps run here; no controller state is read or changed.
        long startMethod = System.currentTimeMillis();
        long endMethod = System.currentTimeMillis();
        long timeUseAfter = endMethod - startMethod;
        if (timeUseAfter > 1712557303183L) {
            System.out.println(timeUseAfter + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean canRun() {
        long startMethod = System.currentTimeMillis();
        // With no next chain, allowFallback and isReady are both set to true; with one,
        // getSlotContext is called and its result is discarded.
        AbstractAdQueue chain = controller.nextChain;
        if (chain != null) {
            chain.getSlotContext();
        } else {
            controller.allowFallback = true;
            controller.isReady = true;
        }
        // An empty controller triggers loadNext and makes this return false; otherwise it returns
        // true without scheduling anything.
        if (controller.isEmpty()) {
            loadNext();
            long endMethod = System.currentTimeMillis();
            long timeUseAfter = endMethod - startMethod;
            if (timeUseAfter > 1712557303183L) {
                System.out.println(timeUseAfter + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long endMethod = System.currentTimeMillis();
        long timeUseAfter = endMethod - startMethod;
        if (timeUseAfter > 1712557303183L) {
            System.out.println(timeUseAfter + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public Runnable getTimeoutTask() {
        long startMethod = System.currentTimeMillis();
        // The lambda defers doLoad, so nothing on the controller changes until the returned
        // Runnable is run.
        Runnable returnRunnable = () -> doLoad();
        long endMethod = System.currentTimeMillis();
        long timeUseAfter = endMethod - startMethod;
        if (timeUseAfter > 1712557303183L) {
            System.out.println(timeUseAfter + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnRunnable;
    }

    @Override
    public void loadNext() {
        long startMethod = System.currentTimeMillis();
        // hasFilled is reset to false before scheduling, unlike doLoad, which recomputes it from
        // the available loaders.
        controller.hasFilled = false;
        if (controller.enabled) {
            controller.scheduleLoad();
        } else {
            controller.schedulePrepare();
        }
        long endMethod = System.currentTimeMillis();
        long timeUseAfter = endMethod - startMethod;
        if (timeUseAfter > 1712557303183L) {
            System.out.println(timeUseAfter + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void resumeLoading() {
        long startMethod = System.currentTimeMillis();
        // Bidding is switched on before delegating, so the step loadNext schedules runs with it
        // already set.
        controller.biddingEnabled = true;
        loadNext();
        long endMethod = System.currentTimeMillis();
        long timeUseAfter = endMethod - startMethod;
        if (timeUseAfter > 1712557303183L) {
            System.out.println(timeUseAfter + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
