/*
 * Keeps at most one AdCacheMonitor running, depending on the ad config that arrives over the
 * default EventBus. After registerEventBus, each ConfigGate event reaches onGlobalConfig2Event on
 * the main thread. When the request-frequency config has the high-price unshown-recycle status
 * enabled, a monitor is created, initialised and started. Any other status stops, releases and
 * drops the running monitor. unregisterEventBus ends event delivery.
 */
package unnamed;

import com.talratra.guang.adcore.ad.cacheNoty.AdCacheMonitor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdCacheSubscriber {
    /**
     * Null until an enabling config arrives; only onGlobalConfig2Event, which runs on the main
     * thread, reads or writes it.
     */
    private AdCacheMonitor adCacheMonitor;

    public AdCacheSubscriber() {
    }

    /**
     * 取消订阅
     */
    public void unregisterEventBus() {
        long startTime = System.currentTimeMillis();
        EventBus.getDefault().unregister(this);
        // 结束检测方法执行时长
        long executionTime = System.currentTimeMillis() - startTime;
        // Elapsed milliseconds of the unregister call are printed, with a decoded suffix, only
        // when they exceed the fixed threshold.
        if (executionTime > 1712557303249L) {
            System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 订阅事件
     */
    public void registerEventBus() {
        long startTime = System.currentTimeMillis();
        EventBus.getDefault().register(this);
        // 结束检测方法执行时长
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1712557303249L) {
            System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGlobalConfig2Event(ConfigGate adConfig2Event) {
        long startTime = System.currentTimeMillis();
        AdConfig4 globalAdConfig = adConfig2Event.getConfigHolder();

        // A missing holder or a missing frequency config leaves the monitor exactly as it was,
        // since neither branch runs.
        if (globalAdConfig != null && globalAdConfig.adReqFreqConfig != null) {
            if (globalAdConfig.adReqFreqConfig.highPriceUnshowRecycleStatus == AdConfig4.STATUS_ENABLED) {
                // The null check stops repeated enabling events from building a second monitor;
                // init is called before start, the mirror of stop before release below.
                if (adCacheMonitor == null) {
                    adCacheMonitor = new AdCacheMonitor();
                    adCacheMonitor.init();
                    adCacheMonitor.start();
                }
            } else {
                if (adCacheMonitor != null) {
                    adCacheMonitor.stop();
                    adCacheMonitor.release();
                    // Clearing the field lets a later enabling event build a fresh monitor.
                    adCacheMonitor = null;
                }
                AppLogger.debug(
                        StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        // 结束检测方法执行时长
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1712557303249L) {
            System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
