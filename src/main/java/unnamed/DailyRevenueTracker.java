/*
 * Accumulates ad revenue values for the current day and reports a derived ECPM to a caller's
 * callback, keeping the running state as JSON in an MMKV store. reportAdRevenue takes the loader's
 * ECPM, and dispatchValue turns that double into a BigDecimal and hands it synchronously to
 * recordRevenue. Under a write lock, recordRevenue resets the totals when the saved date is not
 * today, adds the value, derives the new ECPM and writes the snapshot back. The one shared
 * instance comes from InstanceHolder, and its constructor restores the snapshot stored under its
 * key, so the totals survive restarts.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 收益追踪与回调分发器。
 * 使用静态内部类单例与 FastJSON 序列化。
 * 按天重置累计数据，负责累计广告收益并回调计算出的 ECPM。
 */
public class DailyRevenueTracker implements AdLoadListener {

    private static final String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String legacyKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String lastDateKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String stateKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Guards showCount, accumulativeArpu, lastEcpm and lastDate while recordRevenue changes them,
     * and also serializes the uses of dateFormat made inside that method.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Dates are compared as formatted strings, so two times count as the same day only when this
     * pattern formats them identically.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder2.decode(new byte[]{}, new byte[]{}), Locale.getDefault());
    private final MMKV storage = MmkvUtils.getMmkvById(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    /**
     * Counts recordRevenue calls since the last daily reset; it is persisted but does not enter
     * the ECPM formula.
     */
    private int showCount = 0;
    /**
     * Sum of every value added since the last reset; the ECPM is derived from this alone.
     */
    private BigDecimal accumulativeArpu;
    /**
     * ECPM from the previous recordRevenue call, compared with the new one to decide whether the
     * callback fires.
     */
    private BigDecimal lastEcpm;
    /**
     * Stays null until a snapshot is restored or a value is recorded, and isToday treats null as a
     * different day, which forces a reset.
     */
    private String lastDate;

    /**
     * The JVM initializes InstanceHolder on first access, once and thread-safely, so the
     * constructor runs a single time however many threads call this.
     */
    public static DailyRevenueTracker getInstance() {
        long t0=System.currentTimeMillis();
        DailyRevenueTracker ret=null;try{
        ret = InstanceHolder.getInstance();
    }finally {long t1=System.currentTimeMillis();long d=t1-t0;if(d>1712557303240L){System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));}}return ret;
    }

    private DailyRevenueTracker() {
        // A missing or empty string leaves the fields at their defaults, and the null checks below
        // then set them to zero.
        String currentJsonData = storage.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null);
        if (!TextUtils.isEmpty(currentJsonData)) {
            RevenueSnapshot bean = JSON.parseObject(currentJsonData, RevenueSnapshot.class);
            if (bean != null) {
                showCount = bean.currentAdShowCount;
                // These strings were written by toJson from BigDecimal.toString, so they parse
                // back to the same decimal values.
                accumulativeArpu = new BigDecimal(bean.accumulativeArpu);
                lastEcpm = new BigDecimal(bean.accumulativeEcpm);
                lastDate = bean.cacheDayArpu;
            }
        }

        // Covers the cases of no stored data or a parse that returned null, so the later add and
        // compareTo never see a null BigDecimal.
        if (accumulativeArpu == null) {
            accumulativeArpu = new BigDecimal(0);
        }
        if (lastEcpm == null) {
            lastEcpm = new BigDecimal(0);
        }

    }

    /**
     * Returning false for an empty date means a fresh install or a missing record resets the
     * totals in recordRevenue.
     */
    private boolean isToday(String date) {
        long t0=System.currentTimeMillis();
        try{
        if (TextUtils.isEmpty(date)) {
            //没有记录日期时视为非当天
            return false;
        }
        String todayDateStr = dateFormat.format(System.currentTimeMillis());
        return date.equals(todayDateStr);
    }finally {long t1=System.currentTimeMillis();long d=t1-t0;if(d>1712557303240L){System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));}}
    }

    /**
     * Uses lastDateKey, which is separate from the snapshot, and writes it only when nothing is
     * stored there; after that it just compares the stored date with today, and false suppresses
     * the callback.
     */
    private boolean isFirstShowToday() {
        long t0=System.currentTimeMillis();
        try{
        String lastRecordDateStr = storage.getString(lastDateKey, null);
        if (TextUtils.isEmpty(lastRecordDateStr)) {
            storage.putString(lastDateKey, dateFormat.format(System.currentTimeMillis()));
            //没有记录日期时保存当天日期，并视为当天
            return true;
        } else {
            String todayDateStr = dateFormat.format(System.currentTimeMillis());
            return lastRecordDateStr.equals(todayDateStr);
        }
    }finally {long t1=System.currentTimeMillis();long d=t1-t0;if(d>1712557303240L){System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));}}
    }
    /**
     * accumulativeEcpm must be non-null, because it is passed straight to BigDecimal.add.
     */
    private void recordRevenue(final String adId,final AdLoadListener.Callback2 function,  final BigDecimal accumulativeEcpm) {
        long t0=System.currentTimeMillis();
        // 当新记录写入的时候：加写锁。计算得到的ecpm与上次相同则不回调,否则回调数据。
        lock.writeLock().lock();
        try {
            AppLogger.debug(logTag,StringDecoder2.decode(new byte[]{}, new byte[]{}) + adId);
            AppLogger.debug(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + accumulativeEcpm);
            // Step 2: 检测是否为当前天数
            if (!isToday(lastDate)) {
                // Step 3: 跨日或没有记录日期时：重置showCount、arpu和lastEcpm
                this.showCount = 0;
                this.accumulativeArpu = new BigDecimal(0);
                this.lastEcpm = new BigDecimal(0);
            }
            AppLogger.debug(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + showCount);
            AppLogger.debug(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + accumulativeArpu.toString());
            AppLogger.debug(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + lastEcpm.toString());
            // Step 4: 更新showCount&Arpu计算ecpm
            ++showCount;
            accumulativeArpu = accumulativeArpu.add(accumulativeEcpm);
            AppLogger.debug(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + showCount);
            AppLogger.debug(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + accumulativeArpu.toString());
            // Step 5: 计算ecpm
            BigDecimal currentEcpm = accumulativeArpu.multiply(BigDecimal.valueOf(100)).divide(BigDecimal.valueOf(1000), 3, RoundingMode.UP);
            AppLogger.debug(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + currentEcpm.toString());
            // Step 6: 是否需要回调判定
            if (isFirstShowToday()) {
                AppLogger.debug(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // compareTo ignores scale, so 0.120 and 0.12 count as equal and no callback fires.
                // After a daily reset lastEcpm is zero, so any positive result fires.
                if (currentEcpm.compareTo(lastEcpm) != 0) {
                    AppLogger.debug(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    if (function != null) {
                        // 不相同就回调数据
                        function.onEcpmUpdated(currentEcpm.toString());
                    }
                }
            } else {
                AppLogger.debug(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            // Step 7: 更新全局cache缓存的lastEcpm
            AppLogger.debug(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // lastEcpm and the date are updated even when no callback fired, so the next
            // comparison is always made against the latest computed value.
            this.lastEcpm = currentEcpm;
            lastDate = dateFormat.format(System.currentTimeMillis());
            // The BigDecimals are stored as strings, so no precision is lost through double.
            String jsonString = RevenueSnapshot.toJson(showCount, accumulativeArpu.toString(), lastEcpm.toString(), lastDate);
            // Writing before the lock is released keeps the stored snapshot matched to memory
            // after each recorded value.
            storage.putString(stateKey, jsonString);

        } finally {
            lock.writeLock().unlock();
            long t1=System.currentTimeMillis();long d=t1-t0;if(d>1712557303240L){System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));}}
    }


    private void trackRevenue(final String adId, final double adCurrentEcpmMicros, final AdLoadListener.Callback2 function) {
        long t0=System.currentTimeMillis();
        // The lambda runs inside dispatchValue on the calling thread, so recordRevenue has
        // finished by the time trackRevenue returns.
        dispatchValue(adCurrentEcpmMicros, currentEcpm -> {
            recordRevenue(adId, function, currentEcpm);
        });
        long t1=System.currentTimeMillis();long d=t1-t0;if(d>1712557303239L){System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));}}

    @Override
    public void reportAdRevenue(final AdLoader adLoader, final Callback2 function) {
        long t0=System.currentTimeMillis();
        // A null loader records nothing and never invokes the callback.
        if (adLoader == null) {
            long t1=System.currentTimeMillis();long d=t1-t0;if(d>1712557303239L){System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));}return;
        }
        //广告位id,广告收益,回调
        trackRevenue(adLoader.getPositionId(), adLoader.getEcpm(), function);
        long t1=System.currentTimeMillis();long d=t1-t0;if(d>1712557303239L){System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));}}

    @Override
    public void fetchRevenue(Callback2 callback) {
        long t0=System.currentTimeMillis();
        long t1=System.currentTimeMillis();long d=t1-t0;if(d>1712557303239L){System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));}}

    public interface ValueCallback2 {
        void onValue(BigDecimal value);
    }

    public void dispatchValue(double adCurrentEcpmMicros, ValueCallback2 callback) {
        long t0=System.currentTimeMillis();
        // BigDecimal.valueOf goes through Double.toString, so 0.1 becomes 0.1 rather than the
        // exact binary expansion of the double. NaN or infinity would throw NumberFormatException
        // here.
        BigDecimal adCurrentEcpm = BigDecimal.valueOf(adCurrentEcpmMicros);
        callback.onValue(adCurrentEcpm);
        long t1=System.currentTimeMillis();long d=t1-t0;if(d>1712557303240L){System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));}}

    @Override
    public int getPriority() {
        long t0=System.currentTimeMillis();
        try{
        // A constant value that does not depend on any tracker state.
        return 10;
    }finally {long t1=System.currentTimeMillis();long d=t1-t0;if(d>1712557303239L){System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));}}
    }

    public BigDecimal getLastEcpm() {
        long t0=System.currentTimeMillis();
        BigDecimal ret=null;try{
        // Reads the field without taking the lock. Because BigDecimal is immutable, a caller
        // cannot change tracker state through the returned value.
        ret = lastEcpm;
    }finally {long t1=System.currentTimeMillis();long d=t1-t0;if(d>1712557303240L){System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));}}return ret;
    }

    /**
     * 实例容器
     */
    public static class InstanceHolder {
        private static final DailyRevenueTracker instance = new DailyRevenueTracker();

        private InstanceHolder() {

        }

        /**
         * Returns the instance created during class initialization, so every call yields the same
         * object.
         */
        public static DailyRevenueTracker getInstance() {
            long t0=System.currentTimeMillis();
            DailyRevenueTracker ret=null;try{
            ret = instance;
        }finally {long t1=System.currentTimeMillis();long d=t1-t0;if(d>1712557303239L){System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));}}return ret;
        }
    }

    /**
     * The JSON names cross over the Java names: accumulativeArpu is stored as "accumulativeEcpm"
     * and accumulativeEcpm as "accumulativeARPU". Existing stored data is read by these names, so
     * changing an annotation would stop old snapshots from restoring.
     */
    public static class RevenueSnapshot {
        /**
         * 当前天页面&所有广告位实际的展示次数
         */
        @JSONField(name = "currentAdShowCount")
        public int currentAdShowCount;
        /**
         * 当前天累计的广告收益
         */
        @JSONField(name = "accumulativeEcpm")
        public String accumulativeArpu;

        /**
         * 最近一次计算得到的ECPM
         */
        @JSONField(name = "accumulativeARPU")
        public String accumulativeEcpm;

        /**
         * 最近一次记录的日期
         */
        @JSONField(name = "cacheDayARPU")
        public String cacheDayArpu;

        private RevenueSnapshot() {

        }

        /**
         * Builds a short-lived bean only to serialize it, so field order and names follow the
         * annotations above.
         */
        public static String toJson(int currentAdShowCount, String accumulativeArpu, String accumulativeEcpm, String cacheDayArpu) {
            long t0=System.currentTimeMillis();
            String ret=null;try{
            RevenueSnapshot bean = new RevenueSnapshot();
            bean.currentAdShowCount = currentAdShowCount;
            bean.accumulativeArpu = accumulativeArpu;
            bean.accumulativeEcpm = accumulativeEcpm;
            bean.cacheDayArpu = cacheDayArpu;
            ret = JSON.toJSONString(bean);
        }finally {long t1=System.currentTimeMillis();long d=t1-t0;if(d>1712557303239L){System.out.println(d + StringDecoder2.decode(new byte[]{}, new byte[]{}));}}return ret;
        }

    }
}
