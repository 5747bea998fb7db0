/*
 * Keeps a list of AdInfo3 records as a single fastjson string in an MMKV instance, with the newest
 * first. addItem queues the work on BackgroundExecutor, which reads the whole list, inserts the
 * item at index 0 and writes the full list back. A missing MMKV instance or unparseable JSON makes
 * the read return null, so the list then starts over empty.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/**
 * 基于 MMKV 的本地记录缓存，新记录插入列表头部
 */
public class HistoryStore {

    private static List<AdInfo3> readHistory() {
        MMKV mmkv = MmkvManager.getInstance().getMmkv(HISTORY_KEY);
        if (mmkv != null) {
            try {
                String json = mmkv.decodeString(HISTORY_VALUE_KEY, "");
                if (!TextUtils.isEmpty(json)) {
                    // Parse errors are swallowed and fall through to null, which prependItem
                    // treats the same as an empty history.
                    return JSON.parseArray(json, AdInfo3.class);
                }
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    private static void writeHistory(List<AdInfo3> list) {
        MMKV mmkv = MmkvManager.getInstance().getMmkv(HISTORY_KEY);
        // Without an MMKV instance the write is skipped, so the item is silently dropped.
        if (mmkv == null) return;
        mmkv.encode(HISTORY_VALUE_KEY, JSON.toJSONString(list));
    }

    private static final String HISTORY_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{}), HISTORY_VALUE_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private static void prependItem(AdInfo3 item) {
        List<AdInfo3> list = readHistory();
        if (list == null) {
            list = new ArrayList<>();
        }
        // Inserting at index 0 keeps the newest record first in the stored JSON array.
        list.add(0, item);
        writeHistory(list);
    }

    private HistoryStore() {
        // The constructor only obtains an MMKV instance under a decoded name and discards the
        // result.
        MmkvManager.getInstance().getMmkv(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void addItem(final AdInfo3 item) {
        BackgroundExecutor.getInstance().execute(() -> prependItem(item));
    }

    public static HistoryStore getInstance() {
        return HistoryStore.SingletonHolder.getInstance();
    }

    public static class SingletonHolder {
        private static final HistoryStore INSTANCE = new HistoryStore();

        private SingletonHolder() {
        }

        public static HistoryStore getInstance() {
            return INSTANCE;
        }
    }
}
