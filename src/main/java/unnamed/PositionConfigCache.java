/*
 * Persists ad-placement configuration and show-count records as fastjson strings in MMKV stores
 * opened through MmkvProvider, and keeps a process-wide map of placement configs and a set of
 * blocked placement ids. Load methods catch parse failures, report the raw text through
 * EventReporter5 and then return null or a freshly built default object, while most save methods
 * swallow exceptions silently. getPositionConfig and getStgId read the persisted placement entry
 * first, so whatever savePositionConfig wrote takes priority over the in-memory map. Every method
 * times itself and prints the elapsed milliseconds only when they exceed a fixed constant.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class PositionConfigCache {
    private static final String adPositionCountKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String adSourceConfigsKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String configKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String dailySourceKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String highEcpmKey = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    private static final String lastSavedTimeKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String positionStoreName = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String sourceCountsKey = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    private static final String storeName = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String stringMapKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String typeCountsKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * In-memory fallback filled only by cachePositionConfig and read only by getPositionConfig; it
     * is never persisted, so it is empty after every process restart.
     */
    private static final Map<String, PositionConfigBean> positionConfigCache = new HashMap<>();
    /**
     * Ids added by markBlocked live only for the process lifetime; nothing here removes an id or
     * writes the set to storage.
     */
    private static final Set<String> blockedPositionIds = new HashSet<>();

    /**
     * The JSONField names fix the keys in the stored JSON, so a Java field can be renamed freely,
     * but changing a name attribute stops older saved data from filling that field.
     */
    public static class DailySourceShowCount {
        @JSONField(name = "creationTime")
        public long creationTime;
        @JSONField(name = "todaySourcesShowCountMap")
        public ConcurrentHashMap<String, Integer> todaySourceShowCounts;
    }

    /**
     * Filled by loadAdPositionCounts, which replaces a null map with an empty one so callers can
     * update counts directly.
     */
    public static class PositionShowCounts {
        @JSONField(name = "adPositionCurrentShowCountMap")
        public ConcurrentHashMap<String, Integer> adPositionCurrentShowCounts;
        @JSONField(name = "creationTime")
        public long creationTime;
    }

    /**
     * All three maps are keyed by an Integer type code, and loadTypeShowCounts backfills each one
     * separately when it is missing from the stored JSON.
     */
    public static class TypeShowCounts {
        @JSONField(name = "creationTime")
        public long creationTime;
        @JSONField(name = "todayTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCounts;
        @JSONField(name = "todayTypeShowCountMapExcludeBingomobi")
        public ConcurrentHashMap<Integer, Integer> todayTypeCountsExcludingBingomobi;
        @JSONField(name = "totalTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> totalTypeShowCounts;
    }

    /**
     * The same key names both the MMKV store and the entry inside it, so this method and
     * saveStringMap must keep using one key for both roles.
     */
    public static Map<String, String> loadStringMap() {
        long startTime = System.currentTimeMillis();
        String json = null;
        Map<String, String> map = null;
        String key = stringMapKey;
        try {
            MMKV mmkv = MmkvProvider.openStore(key);
            json = mmkv.decodeString(key, null);
            map = JSON.parseObject(json, new TypeReference<HashMap<String, String>>() {
            });
        } catch (Exception e) {
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.rawContent = json;
            errorInfo.message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            EventReporter5.uploadBean(errorInfo);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        // Same timing pattern as every method in this class: elapsed milliseconds are printed only
        // when they exceed the fixed constant, and the result is never changed by it.
        if (elapsed > 1712557303199L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return map;
    }

    /**
     * Serialization or write errors are swallowed, so a failed save leaves the previous value in
     * place and the caller cannot tell.
     */
    public static void saveStringMap(Map<String, String> map) {
        long startTime = System.currentTimeMillis();
        try {
            String key = stringMapKey;
            MMKV mmkv = MmkvProvider.openStore(key);
            String jsonStr = JSON.toJSONString(map);
            mmkv.encode(key, jsonStr);
        } catch (Exception e) {
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303199L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stored in the shared store under highEcpmKey, and read back only by loadHighEcpmConfig.
     */
    public static void saveHighEcpmConfig(HighEcpmPositionConfigBean highEcpmPositionConfigBean) {
        long startTime = System.currentTimeMillis();
        try {
            MMKV mmkv = MmkvProvider.openStore(storeName);
            String jsonStr = JSON.toJSONString(highEcpmPositionConfigBean);
            mmkv.encode(highEcpmKey, jsonStr);
        } catch (Exception e) {
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303199L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null when parsing throws, after reporting the raw text; callers must handle a
     * missing config.
     */
    public static HighEcpmPositionConfigBean loadHighEcpmConfig() {
        long startTime = System.currentTimeMillis();
        HighEcpmPositionConfigBean config = null;
        String json = null;
        try {
            MMKV mmkv = MmkvProvider.openStore(storeName);
            json = mmkv.decodeString(highEcpmKey, null);
            config = JSON.parseObject(json, HighEcpmPositionConfigBean.class);
        } catch (Exception e) {
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.rawContent = json;
            errorInfo.message = StringDecoder2.decode(new byte[]{},
                    new byte[]{});
            EventReporter5.uploadBean(errorInfo);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303199L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    /**
     * The entry is written under the caller's key, but loadPositionConfig reads it back by
     * positionId, so callers must pass the placement id as the key for getPositionConfig to find
     * it.
     */
    public static void savePositionConfig(String key, PositionConfigBean positionConfigBean) {
        long startTime = System.currentTimeMillis();
        try {
            MMKV mmkv = MmkvProvider.openStore(positionStoreName);
            String config = JSON.toJSONString(positionConfigBean);
            // The full serialized config is logged before the write, so the log entry appears even
            // if the encode then fails.
            AppLogger.debug(StringDecoder2.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + config);
            mmkv.encode(key, config);
        } catch (Exception e) {
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303199L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Writes in the background; the callback runs afterwards even if the write failed.
    public static void savePositionConfigAsync(String key, PositionConfigBean positionConfigBean, Runnable callback) {
        // This timer covers only handing the task to TaskScheduler, not the write itself.
        long startTime = System.currentTimeMillis();
        TaskScheduler.runAsync(() -> {
            long taskStartTime = System.currentTimeMillis();
            try {
                MmkvProvider.openStore(positionStoreName).encode(key, JSON.toJSONString(positionConfigBean));
            } catch (Exception e) {
            } finally {
                // Running the callback in finally means it follows both a successful and a failed
                // write, and the task timer below also includes the callback's own run time.
                TaskScheduler.runCallback(callback);
                long taskElapsed = System.currentTimeMillis() - taskStartTime;
                if (taskElapsed > 1712557303199L) {
                    System.out.println(taskElapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303199L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads from the placement store keyed directly by the id; a missing entry is checked
     * explicitly so that absence is not reported as an error.
     */
    public static PositionConfigBean loadPositionConfig(String positionId) {
        long startTime = System.currentTimeMillis();
        PositionConfigBean config = null;
        String json = null;
        try {
            MMKV mmkv = MmkvProvider.openStore(positionStoreName);
            json = mmkv.decodeString(positionId, null);
            if (json != null) {
                config = JSON.parseObject(json, PositionConfigBean.class);
            }
        } catch (Exception e) {
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.key = positionId;
            errorInfo.rawContent = json;
            errorInfo.message = StringDecoder2.decode(new byte[]{},
                    new byte[]{});
            EventReporter5.uploadBean(errorInfo);
        }
        if (config != null) {
            // Only configs read back from storage get this flag; ones returned from the in-memory
            // map by getPositionConfig do not pass through here.
            config.setConfigFromCache(true);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303199L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    /**
     * Adding the same id twice has no extra effect because the set keeps one copy.
     */
    public static void markBlocked(String positionId) {
        long startTime = System.currentTimeMillis();
        blockedPositionIds.add(positionId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303199L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean isBlocked(String positionId) {
        long startTime = System.currentTimeMillis();
        boolean contains = blockedPositionIds.contains(positionId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303199L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return contains;
    }

    /**
     * A later call for the same id replaces the earlier entry; it is consulted only when storage
     * has no readable entry for that id.
     */
    public static void cachePositionConfig(String positionId, PositionConfigBean positionConfigBean) {
        long startTime = System.currentTimeMillis();
        positionConfigCache.put(positionId, positionConfigBean);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303199L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Lookup order is persisted store, then in-memory map. For example, an id cached here and also
     * saved to storage returns the stored copy, flagged as from cache; an id found in neither
     * place returns null.
     */
    public static PositionConfigBean getPositionConfig(String positionId) {
        long startTime = System.currentTimeMillis();
        PositionConfigBean storedConfig = loadPositionConfig(positionId);
        if (storedConfig != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303199L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return storedConfig;
        }
        PositionConfigBean cachedConfig = positionConfigCache.get(positionId);
        if (cachedConfig != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303199L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return cachedConfig;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303199L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Reaching here means the map lookup also missed, so this returns null.
        return cachedConfig;
    }

    /**
     * Returns null when no stored config exists or when getLimitStg is non-empty; only a config
     * whose limit value is null or "" yields its getStgId value. For example, limit "" returns the
     * strategy id, limit "x" returns null.
     */
    public static String getStgId(String positionId) {
        long startTime = System.currentTimeMillis();
        PositionConfigBean config = loadPositionConfig(positionId);
        if (config == null || !TextUtils.isEmpty(config.getLimitStg())) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303199L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        String stgId = config.getStgId();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303199L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return stgId;
    }

    /**
     * Thin wrapper: the record is passed straight to SyncBatchCache.saveItem, and this class keeps
     * no copy.
     */
    public static void saveConfig(Catalog.Record record) {
        long startTime = System.currentTimeMillis();
        SyncBatchCache.saveItem(record);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303199L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A null argument or an empty positionAdTypeConfigs list returns early, so the previously
     * stored value and its saved time stay unchanged.
     */
    public static void saveSourceShowCounts(AdConfig4 adConfig4) {
        long startTime = System.currentTimeMillis();
        if (adConfig4 == null || adConfig4.positionAdTypeConfigs == null || adConfig4.positionAdTypeConfigs.isEmpty()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303199L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        try {
            MMKV mmkv = MmkvProvider.openStore(storeName);
            String jsonStr = JSON.toJSONString(adConfig4);
            mmkv.encode(sourceCountsKey, jsonStr);
            // The timestamp is written only after the JSON encode succeeded, because an exception
            // in the first encode skips this line; loadLastSavedTime reads it back.
            mmkv.encode(lastSavedTimeKey, System.currentTimeMillis());
        } catch (Exception e) {
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303199L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null on a parse failure; unlike the daily and type count loaders, no default object
     * is built here.
     */
    public static AdConfig4 loadSourceShowCounts() {
        AdConfig4 adConfig4;
        long startTime = System.currentTimeMillis();
        String json = null;
        try {
            MMKV mmkv = MmkvProvider.openStore(storeName);
            json = mmkv.decodeString(sourceCountsKey, null);
            adConfig4 = JSON.parseObject(json, AdConfig4.class);
        } catch (Exception e) {
            adConfig4 = null;
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.rawContent = json;
            errorInfo.message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            EventReporter5.uploadBean(errorInfo);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303199L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adConfig4;
    }

    /**
     * The write is posted through ConcurrentUtils and the method returns before it happens; the
     * object is serialized only when the task runs, so later changes the caller makes to it may be
     * included.
     */
    public static void saveDailySourceShowCount(DailySourceShowCount dailySourceShowCount) {
        long startTime = System.currentTimeMillis();
        ConcurrentUtils.post(() -> {
            long taskStartTime = System.currentTimeMillis();
            try {
                MMKV mmkv = MmkvProvider.openStore(storeName);
                String jsonStr = JSON.toJSONString(dailySourceShowCount);
                mmkv.encode(dailySourceKey, jsonStr);
            } catch (Exception e) {
            }
            long taskElapsed = System.currentTimeMillis() - taskStartTime;
            if (taskElapsed > 1712557303199L) {
                System.out.println(taskElapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303199L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Never returns null: a missing, unparsable or empty entry becomes a fresh record stamped with
     * the current time.
     */
    public static DailySourceShowCount loadDailySourceCounts() {
        long startTime = System.currentTimeMillis();
        String json = null;
        DailySourceShowCount counts = null;
        try {
            MMKV mmkv = MmkvProvider.openStore(storeName);
            json = mmkv.decodeString(dailySourceKey);
            counts = JSON.parseObject(json, DailySourceShowCount.class);
        } catch (Exception e) {
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.rawContent = json;
            errorInfo.message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            EventReporter5.uploadBean(errorInfo);
        }
        if (counts == null) {
            counts = new DailySourceShowCount();
            counts.creationTime = System.currentTimeMillis();
            counts.todaySourceShowCounts = new ConcurrentHashMap<>();
        }
        // Stored JSON lacking the map still parses to a non-null object, so the map is backfilled
        // separately from the null-object case above.
        if (counts.todaySourceShowCounts == null) {
            counts.todaySourceShowCounts = new ConcurrentHashMap<>();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303199L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return counts;
    }

    /**
     * Asynchronous like saveDailySourceShowCount: the object is serialized later on the posted
     * task, and any write error is dropped.
     */
    public static void saveAdPositionCounts(PositionShowCounts positionShowCounts) {
        long startTime = System.currentTimeMillis();
        ConcurrentUtils.post(() -> {
            long taskStartTime = System.currentTimeMillis();
            try {
                MMKV mmkv = MmkvProvider.openStore(storeName);
                String jsonStr = JSON.toJSONString(positionShowCounts);
                mmkv.encode(adPositionCountKey, jsonStr);
            } catch (Exception e) {
            }
            long taskElapsed = System.currentTimeMillis() - taskStartTime;
            if (taskElapsed > 1712557303199L) {
                System.out.println(taskElapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303199L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @NonNull
    public static PositionShowCounts loadAdPositionCounts() {
        long startTime = System.currentTimeMillis();
        String json = null;
        PositionShowCounts positionShowCounts = null;
        try {
            MMKV mmkv = MmkvProvider.openStore(storeName);
            json = mmkv.decodeString(adPositionCountKey);
            // An empty or missing string skips parsing entirely, so absence does not generate an
            // error report and falls through to the default below.
            if (!TextUtils.isEmpty(json)) {
                positionShowCounts = JSON.parseObject(json, PositionShowCounts.class);
            }
        } catch (Exception e) {
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.rawContent = json;
            errorInfo.message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            EventReporter5.uploadBean(errorInfo);
        }
        // Guarantees the @NonNull contract: a new record stamped with the current time when
        // nothing usable was stored.
        if (positionShowCounts == null) {
            positionShowCounts = new PositionShowCounts();
            positionShowCounts.creationTime = System.currentTimeMillis();
            positionShowCounts.adPositionCurrentShowCounts = new ConcurrentHashMap<>();
        }
        if (positionShowCounts.adPositionCurrentShowCounts == null) {
            positionShowCounts.adPositionCurrentShowCounts = new ConcurrentHashMap<>();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303199L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return positionShowCounts;
    }

    /**
     * Posted asynchronously like the other count savers; a failed encode is ignored and the
     * earlier stored value remains.
     */
    public static void saveTypeShowCounts(TypeShowCounts typeShowCounts) {
        long startTime = System.currentTimeMillis();
        ConcurrentUtils.post(() -> {
            long taskStartTime = System.currentTimeMillis();
            try {
                MMKV mmkv = MmkvProvider.openStore(storeName);
                String jsonStr = JSON.toJSONString(typeShowCounts);
                mmkv.encode(typeCountsKey, jsonStr);
            } catch (Exception e) {
            }
            long taskElapsed = System.currentTimeMillis() - taskStartTime;
            if (taskElapsed > 1712557303199L) {
                System.out.println(taskElapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303199L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Unlike loadAdPositionCounts, this passes the raw string straight to the parser, relying on
     * the null check after the catch for an absent entry.
     */
    public static TypeShowCounts loadTypeShowCounts() {
        long startTime = System.currentTimeMillis();
        String json = null;
        TypeShowCounts typeShowCounts = null;
        try {
            json = MmkvProvider.openStore(storeName).decodeString(typeCountsKey);
            typeShowCounts = JSON.parseObject(json, TypeShowCounts.class);
        } catch (Exception e) {
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.rawContent = json;
            errorInfo.message = StringDecoder2.decode(new byte[]{},
                    new byte[]{});
            EventReporter5.uploadBean(errorInfo);
        }
        if (typeShowCounts == null) {
            typeShowCounts = new TypeShowCounts();
            typeShowCounts.creationTime = System.currentTimeMillis();
            typeShowCounts.todayTypeShowCounts = new ConcurrentHashMap<>();
            typeShowCounts.todayTypeCountsExcludingBingomobi = new ConcurrentHashMap<>();
            typeShowCounts.totalTypeShowCounts = new ConcurrentHashMap<>();
        }
        // Each map is checked on its own. For example, stored JSON holding only
        // totalTypeShowCountMap keeps that parsed map and gets two new empty maps for the other
        // fields.
        if (typeShowCounts.todayTypeShowCounts == null) {
            typeShowCounts.todayTypeShowCounts = new ConcurrentHashMap<>();
        }
        if (typeShowCounts.totalTypeShowCounts == null) {
            typeShowCounts.totalTypeShowCounts = new ConcurrentHashMap<>();
        }
        if (typeShowCounts.todayTypeCountsExcludingBingomobi == null) {
            typeShowCounts.todayTypeCountsExcludingBingomobi = new ConcurrentHashMap<>();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303199L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return typeShowCounts;
    }

    /**
     * Delegates to SyncBatchCache.updateItem; the timing around it is the only logic in this
     * method.
     */
    public static void saveGlobalCounts(Catalog.Record record) {
        long startTime = System.currentTimeMillis();
        SyncBatchCache.updateItem(record);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303199L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns whatever SyncBatchCache.getBatch gives, without any null handling or error report of
     * its own.
     */
    public static Catalog loadGlobalConfig() {
        long startTime = System.currentTimeMillis();
        Catalog catalog = SyncBatchCache.getBatch();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303199L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return catalog;
    }

    /**
     * Null or empty input is skipped, so the stored value is not cleared; otherwise the result of
     * JsonParser.decrypt is stored as is, and if that call throws, nothing is written.
     */
    public static void saveAdSourceConfigs(String sourceConfig) {
        long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(sourceConfig)) {
            try {
                MMKV mmkv = MmkvProvider.openStore(storeName);
                String decrypted = JsonParser.decrypt(sourceConfig);
                mmkv.encode(adSourceConfigsKey, decrypted);
            } catch (Exception e) {
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303199L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Entries are keyed by their platform upper-cased, so "abc" and "ABC" share one key and the
     * later array element wins; entries without a platform are dropped.
     */
    public static Map<String, AdSourceIDConfig> loadAdSourceConfigs() {
        long startTime = System.currentTimeMillis();
        Map<String, AdSourceIDConfig> hashMap = new HashMap<>();
        try {
            for (AdSourceIDConfig adSourceConfig : JSON.parseArray(MmkvProvider.openStore(storeName).decodeString(adSourceConfigsKey), AdSourceIDConfig.class)) {
                if (adSourceConfig.platform != null) {
                    hashMap.put(adSourceConfig.platform.toUpperCase(), adSourceConfig);
                }
            }
        } catch (Exception e) {
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303199L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return hashMap;
    }

    /**
     * Stores the whole catalog through SyncBatchCache.cacheBatch, and hasValidConfig reports on
     * that cache afterwards.
     */
    public static void saveGlobalConfig(Catalog locationConfig) {
        long startTime = System.currentTimeMillis();
        SyncBatchCache.cacheBatch(locationConfig);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303199L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Validity here means only that SyncBatchCache reports a cached batch; the content of that
     * batch is not checked.
     */
    public static boolean hasValidConfig() {
        long startTime = System.currentTimeMillis();
        boolean hasCachedBatch = SyncBatchCache.hasCachedBatch();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303199L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return hasCachedBatch;
    }

    /**
     * Has no try/catch, so an exception from opening the store reaches the caller; when
     * saveSourceShowCounts has never written the timestamp, MMKV's default long of 0 is returned.
     */
    public static long loadLastSavedTime() {
        long startTime = System.currentTimeMillis();
        MMKV mmkv = MmkvProvider.openStore(storeName);
        long decodeLong = mmkv.decodeLong(lastSavedTimeKey);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303199L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return decodeLong;
    }
}
