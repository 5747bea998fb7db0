/*
 * Keeps a running count of shown ads and their summed revenue, persists both in MMKV as JSON, and
 * passes a derived value to a callback when it changes. reportAdRevenue forwards an AdLoader's id
 * and eCPM to loadAndRecord, which drops the event when UserService reports a session time more
 * than 24 hours old; otherwise it hands the price to DailyRevenueTracker.dispatchValue. That
 * callback runs recordRevenue, which updates the shared counters under a write lock, reports and
 * saves a snapshot. The constructor restores the counters from the stored snapshot, so totals
 * survive restarts.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class RevenueRecorder implements AdLoadListener {

    private static final String logFileName = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    private static final String cacheKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Only the write lock is taken, in recordRevenue, so updates of the three counters and the
     * snapshot write happen one at a time.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    private final MMKV storage = MmkvUtils.getMmkvById(StringDecoder2.decode(new byte[]{}, new byte[]{}));

    /**
     * 当前展示广告次数
     */
    private int adShowCount = 0;

    /**
     * 累积 Revenue
     */
    private BigDecimal totalRevenue;

    /**
     * ARPU
     */
    private BigDecimal lastEcpm;

    /**
     * Restores state only if a non-empty stored string parses into a snapshot. The stored
     * accumulativeEcpm becomes totalRevenue and accumulativeARPU becomes lastEcpm. Both strings
     * must be present and numeric, or the BigDecimal constructor throws and construction fails.
     * Missing state falls back to zero below.
     */
    public RevenueRecorder() {
        String data = storage.decodeString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null);
        if (!TextUtils.isEmpty(data)) {
            RevenueSnapshot snapshot = JSON.parseObject(data, RevenueSnapshot.class);
            if (snapshot != null) {
                adShowCount = snapshot.currentAdShowCount;
                totalRevenue = new BigDecimal(snapshot.accumulativeEcpm);
                lastEcpm = new BigDecimal(snapshot.accumulativeArpu);
            }
        }

        if (totalRevenue == null) {
            totalRevenue = new BigDecimal(0);
        }
        if (lastEcpm == null) {
            lastEcpm = new BigDecimal(0);
        }
    }

    /**
     * Receives the amount passed on by DailyRevenueTracker, not the raw eCPM. The count, total,
     * lastEcpm and the persisted snapshot change together inside the lock. The consumer is also
     * called while the lock is held, so a slow consumer delays other recordings.
     */
    private void recordRevenue(final String adId, final UserService userService, final Callback2 consumer, BigDecimal adPrice) {
        long startTime = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            AppLogger.debug(logFileName, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adId);
            AppLogger.debug(logFileName, StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + adPrice);
            AppLogger.debug(logFileName, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adShowCount);
            AppLogger.debug(logFileName, StringDecoder2.decode(new byte[]{}, new byte[]{})
                    + totalRevenue.toString());
            AppLogger.debug(logFileName, StringDecoder2.decode(new byte[]{}, new byte[]{}) + lastEcpm.toString());

            // 1、写广告次数 +1
            adShowCount++;

            // 2、写 Revenue +=
            totalRevenue = totalRevenue.add(adPrice);

            AppLogger.debug(logFileName, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adShowCount);
            AppLogger.debug(logFileName, StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + totalRevenue.toString());

            // 3、写 sdkEcpm（ARPU） = 累积 Revenue * 100 / 1000
            BigDecimal sdkEcpm = totalRevenue.multiply(BigDecimal.valueOf(100)).divide(BigDecimal.valueOf(1000), 3, RoundingMode.UP);

            AppLogger.debug(logFileName, StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + sdkEcpm.toString());

            // CPM 上报
            if (userService != null) {

                // 距上次展示超过 24 小时不上报
                long lastShowTime = userService.getSessionTime();
                // The 24-hour check is repeated here because time may pass between loadAndRecord
                // and this callback. 24*60*60*1000 is 86400000, which fits in an int.
                if (System.currentTimeMillis() - lastShowTime <= 24 * 60 * 60 * 1000) {

                    // 与上次上报值不同时才上报
                    if (sdkEcpm.compareTo(lastEcpm) != 0) {
                        AppLogger.debug(logFileName, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        // 上报
                        if (consumer != null) {
                            consumer.onResult(sdkEcpm.toString());
                        }
                    }
                } else {
                    AppLogger.debug(logFileName, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            AppLogger.debug(logFileName, StringDecoder2.decode(new byte[]{}, new byte[]{}));

            // lastEcpm is updated even when nothing was reported, because the user service was
            // null or the session was stale. The next change check therefore compares against the
            // latest computed value rather than the last reported one.
            lastEcpm = sdkEcpm;

            String dataElement = RevenueSnapshot.serialize(adShowCount, totalRevenue.toString(), lastEcpm.toString());
            storage.encode(cacheKey, dataElement);
        } finally {
            lock.writeLock().unlock();

            long useTime = System.currentTimeMillis() - startTime;

            if (useTime > 1712557303241L) {
                System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * If ClassRegistry returns no UserService, the 24-hour gate is skipped, and recordRevenue
     * still accumulates but reports nothing. When the gate rejects an event, nothing is counted or
     * saved.
     */
    private void loadAndRecord(String adId, double adPrice, Callback2 consumer) {
        long startTime = System.currentTimeMillis();

        UserService userService = ClassRegistry.getInstance(UserService.class);
        if (userService != null) {

            // 距上次展示超过 24 小时不上报
            long lastShowTime = userService.getSessionTime();

            if (System.currentTimeMillis() - lastShowTime > 24 * 60 * 60 * 1000) {
                AppLogger.debug(logFileName, StringDecoder2.decode(new byte[]{},
                        new byte[]{}));

                long useTime = System.currentTimeMillis() - startTime;

                if (useTime > 1712557303241L) {
                    System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }

                return;
            }
        }

        // dispatchValue decides whether and when recordRevenue runs, and with what amount. The
        // lambda captures the possibly null userService.
        DailyRevenueTracker
                .getInstance()
                .dispatchValue(adPrice, revenue -> recordRevenue(adId, userService, consumer, revenue));

        long useTime = System.currentTimeMillis() - startTime;

        if (useTime > 1712557303241L) {
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The JSONField names fix the stored keys, so the Java fields can be renamed without breaking
     * saved data, but changing a name string orphans old snapshots.
     */
    public static class RevenueSnapshot {
        @JSONField(name = "currentAdShowCount")
        public int currentAdShowCount;
        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm;
        @JSONField(name = "accumulativeARPU")
        public String accumulativeArpu;

        private RevenueSnapshot() {}

        /**
         * Fills a fresh snapshot with the three values and returns fastjson's JSON text for it.
         */
        public static String serialize(int currentAdShowCount, String accumulativeEcpm, String accumulativeArpu) {
            long startTime = System.currentTimeMillis();
            RevenueSnapshot revenueItems = new RevenueSnapshot();
            revenueItems.currentAdShowCount = currentAdShowCount;
            revenueItems.accumulativeEcpm = accumulativeEcpm;
            revenueItems.accumulativeArpu = accumulativeArpu;

            String toJSONString = JSON.toJSONString(revenueItems);
            long useTime = System.currentTimeMillis() - startTime;

            if (useTime > 1712557303241L) {
                System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return toJSONString;
        }

    }

    @Override
    public void reportAdRevenue(AdLoader adLoader, Callback2 consumer) {
        long startTime = System.currentTimeMillis();

        loadAndRecord(adLoader.getAdId(), adLoader.getEcpm(), consumer);

        long useTime = System.currentTimeMillis() - startTime;

        if (useTime > 1712557303241L) {
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does nothing but time itself, and the given callback is never invoked.
     */
    @Override
    public void reportStatus(Callback2 value) {
        long startTime = System.currentTimeMillis();

        long useTime = System.currentTimeMillis() - startTime;

        if (useTime > 1712557303241L) {
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getType() {
        long startTime = System.currentTimeMillis();

        long useTime = System.currentTimeMillis() - startTime;

        if (useTime > 1712557303241L) {
            System.out.println(useTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return 10029;
    }

}
