/*
 * Keeps a batch of catalog records in two tiers: a soft reference in a static map for fast reads,
 * and an MMKV store where each record is saved as JSON under its title, next to a delimiter-joined
 * list of all titles under itemsKey. cacheBatch fills the memory tier and queues persistBatch
 * through ThreadUtils2.runOnMainThread. getBatch reads memory first and rebuilds from the store
 * when the reference is gone. saveItem and updateItem write single records by title, and
 * persistBatch removes store entries and cached files for titles that drop out of the list.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class SyncBatchCache {

    public static final String storeName = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Removed on every persistBatch and never written in this class.
     */
    private static final String staleKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String memoryCacheKey = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Set by persistBatch to the current time in milliseconds right after the title list is
     * rewritten.
     */
    public static final String timestampKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Only memoryCacheKey is used. The SoftReference lets the garbage collector clear the Catalog
     * under memory pressure, after which getBatch reloads it from MMKV.
     */
    private static final Map<String, SoftReference<Object>> memoryCache = new ConcurrentHashMap<>();
    /**
     * Holds the joined title list. hasCachedBatch tests it, loadBatchFromStore iterates it and
     * persistBatch replaces it.
     */
    private static final String itemsKey = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Writes the record's JSON under its title but leaves the title list alone, so
     * loadBatchFromStore returns this record only if its title is already listed under itemsKey.
     */
    public static void saveItem(Catalog.Record item) {
        long start = System.currentTimeMillis();
        ThreadUtils2.runOnMainThread(() -> {
            long startTime = System.currentTimeMillis();
            MMKV kv = MmkvProvider.openStore(storeName);
            encodeItem(kv, item);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303200L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        });
        // Reads item.getSummaries().size(), so a record with null summaries throws here after the
        // write has been queued.
        AppLogger.debug(
                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + item.getTitle() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + item.getSummaries().size()
        );
        long end = System.currentTimeMillis() - start;
        if (end > 1712557303200L) {
            System.out.println(end + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the Catalog instance held in memory when there is one. Otherwise it rebuilds from
     * the store, where only the secondary record list is filled, and returns null when no titles
     * are stored.
     */
    public static Catalog getBatch() {
        long start = System.currentTimeMillis();
        SoftReference<Object> reference = memoryCache.get(memoryCacheKey);
        Object cached = reference != null ? reference.get() : null;
        // A missing map entry and a cleared reference both give null here, so both take the store
        // path.
        if (cached instanceof Catalog) {
            Catalog result = (Catalog) cached;
            long end = System.currentTimeMillis() - start;
            if (end > 1712557303200L) {
                System.out.println(end + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else {
            Catalog result = loadBatchFromStore();
            // A null result is not cached, so the next call reads the store again.
            if (result != null) {
                memoryCache.put(memoryCacheKey, new SoftReference<Object>(result));
            }
            long end = System.currentTimeMillis() - start;
            if (end > 1712557303200L) {
                System.out.println(end + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

    }

    private static Catalog loadBatchFromStore() {
        long start = System.currentTimeMillis();
        MMKV kv = MmkvProvider.openStore(storeName);
        long startTime = System.currentTimeMillis();
        Catalog batch = null;
        try {
            String itemsString = kv.decodeString(itemsKey);
            // An empty or missing title list leaves keys null and the method returns null rather
            // than an empty Catalog.
            String[] keys = !TextUtils.isEmpty(itemsString) ? itemsString.split(StringDecoder2.decode(new byte[]{}, new byte[]{})) : null;
            if (keys != null && keys.length > 0) {
                batch = new Catalog();
                ArrayList<Catalog.Record> records = new ArrayList<>();
                batch.setSecondaryRecords(records);
                for (String k : keys) {
                    String recordJson = kv.decodeString(k);
                    // Titles whose JSON is missing or empty are skipped. With titles A and B
                    // stored but JSON only under A, the batch holds one record.
                    if (!TextUtils.isEmpty(recordJson)) {
                        records.add(JSON.parseObject(recordJson, Catalog.Record.class));
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, such as a JSON parse failure, is reported here. batch was already
            // created before the loop, so the caller gets the records parsed before the failure.
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.message = e.getMessage();
            errorInfo.tag = StringDecoder2.decode(new byte[]{-39, -70, -126, -45, -74, -90, -48, -74, -97, -44, -66, -99, -45, -75, -90, -33, -100, -93, -42, -95, -112}, new byte[]{});
            EventReporter5.uploadBean(errorInfo);
        } finally {
            // The read duration is logged in finally, so it is logged on failure too.
            AppLogger.debug(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + (System.currentTimeMillis() - startTime));
        }
        long end = System.currentTimeMillis() - start;
        if (end > 1712557303200L) {
            System.out.println(end + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return batch;
    }

    public static void updateItem(Catalog.Record item) {
        long start = System.currentTimeMillis();
        Catalog batch = getBatch();
        // Primary and secondary records are merged into a HashSet so each equal record is visited
        // once. Equality comes from Catalog.Record.
        Set<Catalog.Record> records = new HashSet<>();
        if (batch != null) {
            if (batch.getPrimaryRecords() != null) {
                records.addAll(batch.getPrimaryRecords());
            }
            if (batch.getSecondaryRecords() != null) {
                records.addAll(batch.getSecondaryRecords());
            }
        }

        if (records.size() > 0) {
            for (Catalog.Record r : records) {
                // Every record whose title matches has its summaries replaced in place and is then
                // re-encoded, so duplicate titles cause one write each.
                if (item.getTitle().equals(r.getTitle())) {
                    r.setSummaries(item.getSummaries());
                    // The lambda captures the updated record r, so the queued write stores the
                    // summaries set just above.
                    ThreadUtils2.runOnMainThread(() -> {
                        long startTime = System.currentTimeMillis();
                        MMKV kv = MmkvProvider.openStore(storeName);
                        encodeItem(kv, r);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557303200L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    });
                    AppLogger.debug(
                            StringDecoder2.decode(new byte[]{}, new byte[]{}),
                            StringDecoder2.decode(new byte[]{}, new byte[]{}) + r.getTitle() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + item.getSummaries().size()
                    );
                }
            }
        }
        long end = System.currentTimeMillis() - start;
        if (end > 1712557303200L) {
            System.out.println(end + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 删除过期的缓存
     */
    private static void removeStaleKeys(MMKV kv, String oldKeys, String newKeys) throws Exception {
        long start = System.currentTimeMillis();
        // An empty old list means no titles were stored before, so there is nothing to compare or
        // remove.
        if (TextUtils.isEmpty(oldKeys)) {
            long end = System.currentTimeMillis() - start;
            if (end > 1712557303200L) {
                System.out.println(end + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Nested scan: each old title not found in the new list loses its MMKV entry and its file
        // in AdStrategyCache. With old A, B, C and new B, D, both A and C are removed.
        String[] oldKeysArr = oldKeys.split(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        String[] newKeysArr = newKeys.split(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        for (String title : oldKeysArr) {
            boolean cache = false;
            for (String newTitle : newKeysArr) {
                if (title.equals(newTitle)) {
                    cache = true;
                    break;
                }
            }
            if (!cache) {
                kv.remove(title);
                AdStrategyCache adStrategyCache = AdStrategyCache.getInstance();
                adStrategyCache.deleteFile(adStrategyCache.findCachedFile(title));
            }
        }
        long end = System.currentTimeMillis() - start;
        if (end > 1712557303200L) {
            System.out.println(end + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores only the title list and timestamp, not the records themselves, so record JSON exists
     * only for titles written by saveItem or updateItem.
     */
    @WorkerThread
    private static void persistBatch(Catalog batch) {
        long start = System.currentTimeMillis();
        if (batch == null) {
            long end = System.currentTimeMillis() - start;
            if (end > 1712557303200L) {
                System.out.println(end + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        MMKV kv = MmkvProvider.openStore(storeName);
        // staleKey is cleared first, even if building or writing the list fails later.
        kv.remove(staleKey);
        StringBuilder builder = new StringBuilder();
        List<Catalog.Record> records = new ArrayList<>();
        // Primary titles come before secondary titles, and this order is kept in the stored list.
        if (batch.getPrimaryRecords() != null) {
            records.addAll(batch.getPrimaryRecords());
        }
        if (batch.getSecondaryRecords() != null) {
            records.addAll(batch.getSecondaryRecords());
        }
        try {
            for (int i = 0; i < records.size(); i++) {
                Catalog.Record bean = records.get(i);
                builder.append(bean.getTitle());
                if (i != records.size() - 1) {//最后一个后面不加分隔符
                    builder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
            // 先读取旧的 key 列表，再覆盖写入
            String newKeysString = builder.toString();
            // If the list were overwritten before this read, removeStaleKeys would compare the new
            // list with itself and delete nothing.
            String oldKeysString = kv.decodeString(itemsKey);
            kv.encode(itemsKey, newKeysString);
            kv.encode(timestampKey, System.currentTimeMillis());
            removeStaleKeys(kv, oldKeysString, newKeysString);
            AppLogger.debug(
                    StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + newKeysString
            );
        } catch (Exception e) {
            // Failures are only logged. If removeStaleKeys throws partway, the new list and
            // timestamp are already saved and some stale entries remain.
            e.printStackTrace();
            AppLogger.warn(
                    StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + e
            );
        }
        long end = System.currentTimeMillis() - start;
        if (end > 1712557303200L) {
            System.out.println(end + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @WorkerThread
    private static void encodeItem(MMKV kv, Catalog.Record item) {
        long start = System.currentTimeMillis();
        String json = JSON.toJSONString(item);
        kv.encode(item.getTitle(), json);
        long end = System.currentTimeMillis() - start;
        if (end > 1712557303200L) {
            System.out.println(end + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 在内存中缓存，同时提交任务存到mmkv
     */
    public static void cacheBatch(Catalog batch) {
        long start = System.currentTimeMillis();
        // A batch with no secondary records is ignored even if it has primary records, so neither
        // tier changes.
        if (batch == null || batch.getSecondaryRecords() == null || batch.getSecondaryRecords().isEmpty()) {
            long end = System.currentTimeMillis() - start;
            if (end > 1712557303200L) {
                System.out.println(end + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        //保存最新的内存缓存
        memoryCache.put(memoryCacheKey, new SoftReference<Object>(batch));

        ThreadUtils2.runOnMainThread(() -> {
            long startTime = System.currentTimeMillis();
            persistBatch(batch);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303200L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        });
        long end = System.currentTimeMillis() - start;
        if (end > 1712557303200L) {
            System.out.println(end + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 是否有缓存
     */
    public static boolean hasCachedBatch() {
        // Checks only that the title list is non-empty, not that any record JSON exists, so true
        // does not promise that getBatch returns records.
        long start = System.currentTimeMillis();
        String batchJson = null;
        boolean hasCached;
        try {
            MMKV kv = MmkvProvider.openStore(storeName);
            batchJson = kv.decodeString(itemsKey, null);
            hasCached = !TextUtils.isEmpty(batchJson);
        } catch (Exception e) {
            // batchJson is still null if openStore or the read itself threw, so the report may
            // carry no message. The method then returns false.
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.message = batchJson;
            errorInfo.tag = StringDecoder2.decode(new byte[]{}, new byte[]{});
            EventReporter5.uploadBean(errorInfo);
            long end = System.currentTimeMillis() - start;
            if (end > 1712557303200L) {
                System.out.println(end + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long end = System.currentTimeMillis() - start;
        if (end > 1712557303200L) {
            System.out.println(end + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return hasCached;
    }
}
