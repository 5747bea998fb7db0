/*
 * Keeps at most one bid record per integer slot id, in memory and persisted as one JSON string in
 * an MMKV store. The single instance is built through SingletonHolder, and its constructor reloads
 * any saved map before any other method can run. putBid stores or replaces a record,
 * buildDisplayInfo turns a live record into a string map and drops expired ones, and markShowed
 * flags a record as shown. putBid and markShowed call scheduleSave after changing the map, and so
 * does buildDisplayInfo when it drops an expired record; scheduleSave posts a rewrite of the whole
 * map to the main thread.
 */
package unnamed;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.pack.bean.BidRecordBean;

import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

public class BidRecordCache {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String extraTag = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String CACHE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Keyed by slot id and sorted ascending, so the saved JSON lists slots in numeric order. The
     * concurrent map lets callers on different threads read and write while a posted save
     * serializes it.
     */
    private final Map<Integer, BidRecordBean> bidRecords = new ConcurrentSkipListMap<>();
    private final MMKV kvStore = MmkvUtils.getMmkvById(StringDecoder.decode(new byte[]{},
            new byte[]{}));

    private boolean isConfigPresent() {
        long startTime = System.currentTimeMillis();
        boolean present = AdLoaderFactory5.findConfig(StringDecoder.decode(new byte[]{},
                new byte[]{})) != null;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712557303249L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return present;
    }

    /**
     * Creating the instance is left to class loading of SingletonHolder, so the constructor runs
     * once, on the first call.
     */
    public static BidRecordCache getInstance() {
        long startTime = System.currentTimeMillis();
        BidRecordCache instance = SingletonHolder.get();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712557303248L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * Serializes the entire map each time, so the stored value is a full snapshot and never a
     * diff. It reflects the map as it is when the posted task runs, not when the save was
     * requested.
     */
    private void saveToStore() {
        long startTime = System.currentTimeMillis();
        String json = JSON.toJSONString(bidRecords);
        AppLogger.verbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + json);
        kvStore.encode(CACHE_KEY, json);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712557303249L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The store returns "" when the key is missing, so a first run skips parsing and starts with
     * an empty map. The TypeReference makes the JSON object keys parse back into Integer slot ids.
     */
    private void loadFromStore() {
        long startTime = System.currentTimeMillis();
        String json = kvStore.decodeString(CACHE_KEY, "");
        if (!TextUtils.isEmpty(json)) {
            AppLogger.verbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + json);
            Map<Integer, BidRecordBean> records = JSON.parseObject(json, new TypeReference<Map<Integer, BidRecordBean>>() {});
            // A null or empty parse result leaves the map as it is; otherwise every saved record
            // is merged in.
            if (!(records == null || records.isEmpty())) {
                bidRecords.putAll(records);
            }
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712557303249L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes are only queued on the main thread, so several changes in a row each post their own
     * full save.
     */
    private void scheduleSave() {
        long startTime = System.currentTimeMillis();
        ThreadUtils2.runOnMainThread(this::saveToStore);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712557303249L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Records older than one day count as expired
    private boolean isExpired(BidRecordBean bidRecordBean) {
        long startTime = System.currentTimeMillis();
        // The requestTime of the stored record is compared with the current time. For example, a
        // record from 90,000,000 ms ago is expired, but one from exactly 86,400,000 ms ago is not,
        // because the test is strictly greater.
        boolean expired = System.currentTimeMillis() - bidRecordBean.requestTime > 86400000L;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712557303249L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return expired;
    }


    // 方法：处理PutBid请求
    public void putBid(boolean remoteBidSuccess, String requestSessionId, String sourceSessionId, String sourceType, String slotId, int kdsSlotId, double estimatedPrice, String adPlatformTypeData, boolean isBiddingMaxPrice, long requestTime) {
        long startTime = System.currentTimeMillis();
        AppLogger.verbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceSessionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + estimatedPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + kdsSlotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceType + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPlatformTypeData + StringDecoder.decode(new byte[]{}, new byte[]{}) + remoteBidSuccess + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestSessionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + isBiddingMaxPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestTime);

        // Calls with a null source session or slot id are logged but never stored.
        if (sourceSessionId != null && slotId != null) {
            BidRecordBean bidRecordBean = bidRecords.get(kdsSlotId);

            if (bidRecordBean != null && AppLogger.isEnabled()) {
                AppLogger.verbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(bidRecordBean));
            }

            // Replaces the stored record when there is none, when it has expired, when it came
            // from another request session, or when its ecpm is lower than the new price. For
            // example, with the same session, an ecpm of 1.5 is replaced by a price of 2.0, but an
            // equal price of 2.0 is not. requestSessionId must be non-null whenever a live record
            // exists, because equals is called on it.
            if (bidRecordBean == null || isExpired(bidRecordBean) || !requestSessionId.equals(bidRecordBean.sessionId) || bidRecordBean.ecpm < estimatedPrice) {
                bidRecords.put(kdsSlotId, new BidRecordBean(requestSessionId, sourceSessionId, sourceType, slotId, kdsSlotId, estimatedPrice, adPlatformTypeData, isBiddingMaxPrice, requestTime));
                scheduleSave();
            }
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712557303249L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null when the slot has no record or its record has expired. In the expired case the
     * record is also removed and the map is saved again.
     */
    public ArrayMap<String, String> buildDisplayInfo(int kdsSlotId, boolean loaded) {
        long startTime = System.currentTimeMillis();
        BidRecordBean bidRecordBean = bidRecords.get(kdsSlotId);
        ArrayMap<String, String> arrayMap = null;
        if (bidRecordBean != null) {
            if (isExpired(bidRecordBean)) {
                bidRecords.remove(Integer.valueOf(kdsSlotId));
                scheduleSave();
            } else {
                arrayMap = new ArrayMap<>();
                // Only the first branch whose value equals sourceType adds its entry, and any
                // other sourceType, null included, falls through to the final else.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bidRecordBean.sourceType)) {
                    arrayMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bidRecordBean.sourceType)) {
                    arrayMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bidRecordBean.sourceType)) {
                    arrayMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bidRecordBean.sourceType)) {
                    arrayMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    arrayMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Adds the configured max price to ecpm, scales by 100 and truncates to int. For
                // example, an ecpm of 1.234 and a max price of 0.5 give 173.4, which becomes
                // "173".
                arrayMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + (int) ((bidRecordBean.ecpm + AdConfigManager2.getInstance().getMaxPrice().doubleValue()) * 100.0));
                // The loaded argument and the record's isShowed flag are each turned into one of
                // two fixed strings.
                arrayMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), loaded ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
                arrayMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bidRecordBean.isShowed ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712557303249L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return arrayMap;
    }

    /**
     * Only sourceSessionId is used to match the record; requestSessionId and kdsSlotId appear in
     * the log, and kdsSlotId also selects the slot. Expiry is not checked here, so a stale record
     * can still be flagged.
     */
    public void markShowed(String requestSessionId, String sourceSessionId, int kdsSlotId) {
        long startTime = System.currentTimeMillis();
        AppLogger.verbose(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceSessionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + kdsSlotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestSessionId);
        BidRecordBean bidRecordBean = bidRecords.get(kdsSlotId);
        if (bidRecordBean != null && sourceSessionId != null && sourceSessionId.equals(bidRecordBean.sourceSessionId)) {
            // The record is changed in place inside the map, so the next save picks up the flag.
            bidRecordBean.isShowed = true;
            scheduleSave();
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712557303249L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Loading happens during construction, so records saved earlier are already in the map when
     * getInstance first returns.
     */
    private BidRecordCache() {
        loadFromStore();
    }

    public static final class SingletonHolder {
        private static final BidRecordCache INSTANCE = new BidRecordCache();

        private SingletonHolder() {
        }

        public static BidRecordCache get() {
            long startTime = System.currentTimeMillis();
            BidRecordCache instance = INSTANCE;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1712557303248L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return instance;
        }
    }
}
