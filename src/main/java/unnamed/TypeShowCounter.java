/*
 * Counts how often each type string is shown, keeping a per-period count and an all-time count for
 * each type. All counts live in one ShowStats object. It is loaded lazily from an MMKV store as
 * JSON and written back on a single background thread after every recorded show. Every read and
 * write goes through getTodayStats first. That call starts a new period when
 * SyncClock.isSameHourBucket reports that now and creationTime fall in different buckets. Callers
 * reach the single instance through Holder.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TypeShowCounter {
    private static final String keySalt =  StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String storageName = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String storageKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Null until the first getTodayStats call; after that, this one object is mutated in place and
     * handed to saveStats.
     */
    private ShowStats cachedStats;
    /**
     * A single worker runs saves in submission order, so the most recently queued write lands
     * last.
     */
    private final ExecutorService saveExecutor = Executors.newSingleThreadExecutor();

    private TypeShowCounter() {
    }

    private ShowStats loadStats() {
        ShowStats st = null;
        // A missing value or any exception during read or parse leaves st null, which falls
        // through to a fresh ShowStats starting now.
        try {
            st = JSON.parseObject(MmkvManager.getInstance().getStore(storageName).decodeString(storageKey), ShowStats.class);
        } catch (Exception ignored) {
        }
        if (st == null) {
            st = new ShowStats();
            st.creationTime = System.currentTimeMillis();
            st.todayTypeShowCountMap = new ConcurrentHashMap<>();
            st.totalTypeShowCountMap = new ConcurrentHashMap<>();
        }
        // Stored JSON may lack either map, so each is created on its own, letting callers skip
        // null checks.
        if (st.todayTypeShowCountMap == null) {
            st.todayTypeShowCountMap = new ConcurrentHashMap<>();
        }
        if (st.totalTypeShowCountMap == null) {
            st.totalTypeShowCountMap = new ConcurrentHashMap<>();
        }
        return st;
    }

    private ShowStats getTodayStats() {
        if (cachedStats == null) {
            cachedStats = loadStats();
        }
        
        long creationTimestamp = cachedStats.creationTime;
        boolean isSameHour = SyncClock.isSameHourBucket(System.currentTimeMillis(), creationTimestamp);
        
        // A new period clears only todayTypeShowCountMap; totalTypeShowCountMap carries over. The
        // reset is persisted only when the next recordTypeShow saves.
        if (!isSameHour) {
            cachedStats.creationTime = System.currentTimeMillis();
            cachedStats.todayTypeShowCountMap = new ConcurrentHashMap<>();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        
        return cachedStats;
    }

    private void saveStats(ShowStats stats) {
        // The live stats object is serialized later on the executor thread, so a save reflects the
        // maps as they are when it runs, not when it was queued. Write failures are swallowed.
        saveExecutor.execute(() -> {
            try {
                MmkvManager.getInstance().getStore(storageName).encode(storageKey, JSON.toJSONString(stats));
            } catch (Exception ignored) {
            }
        });
    }

    public static TypeShowCounter getInstance() {
        return Holder.getInstance();
    }

    /**
     * The JVM initializes Holder, and so creates the instance, once on first access to Holder.
     */
    public static class Holder {
        private static final TypeShowCounter instance =  new TypeShowCounter();

        private Holder() {
        }

        public static TypeShowCounter getInstance() {
            return instance;
        }
    }

    public void recordTypeShow(String type) {
        ShowStats stats = getTodayStats();
        
        ConcurrentHashMap<String, Integer> todayMap = stats.todayTypeShowCountMap;
        int todayCount = 1;
        
        // An absent or null entry starts at 1; an existing count of 4 becomes 5. The total map
        // below follows the same rule.
        if (!todayMap.isEmpty() && todayMap.containsKey(type)) {
            Integer existingCount = todayMap.get(type);
            if (existingCount != null) {
                todayCount = existingCount + 1;
            }
        }
        todayMap.put(type, todayCount);
        
        ConcurrentHashMap<String, Integer> totalMap = stats.totalTypeShowCountMap;
        int totalCount = 1;
        
        if (!totalMap.isEmpty() && totalMap.containsKey(type)) {
            Integer existingCount = totalMap.get(type);
            if (existingCount != null) {
                totalCount = existingCount + 1;
            }
        }
        totalMap.put(type, totalCount);
        
        String todayLogMsg = StringDecoder2.decode(new byte[]{}, new byte[]{}) + type
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + todayCount;
        
        String totalLogMsg =  StringDecoder2.decode(new byte[]{}, new byte[]{}) + type
                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + totalCount;
        
        // Every recorded show queues a full rewrite of both maps.
        saveStats(stats);
    }

    /**
     * Returns 0 for a type not recorded in the current period. The call itself may start a new
     * period first.
     */
    public int getTodayTypeShowCount(String type) {
        ShowStats stats = getTodayStats();
        ConcurrentHashMap<String, Integer> map = stats.todayTypeShowCountMap;
        int result = 0;
        if (!map.isEmpty() && map.containsKey(type)) {
            Integer count = map.get(type);
            if (count != null) {
                result = count;
            }
        }
        return result;
    }

    /**
     * Also passes through getTodayStats, so it may clear the period map, but the totals it reads
     * are untouched by that.
     */
    public int getTotalTypeShowCount(String type) {
        ShowStats stats = getTodayStats();
        ConcurrentHashMap<String, Integer> map = stats.totalTypeShowCountMap;
        int result = 0;
        if (!map.isEmpty() && map.containsKey(type)) {
            Integer count = map.get(type);
            if (count != null) {
                result = count;
            }
        }
        return result;
    }

    public static class ShowStats {
        @JSONField(
                name = "totalTypeShowCountMap"
        )
        public ConcurrentHashMap<String, Integer> totalTypeShowCountMap;
        @JSONField(
                name = "todayTypeShowCountMap"
        )
        public ConcurrentHashMap<String, Integer> todayTypeShowCountMap;
        /**
         * Start of the current counting period, in epoch milliseconds.
         */
        @JSONField(
                name = "creationTime"
        )
        public long creationTime;

        public ShowStats() {
        }
    }
}
