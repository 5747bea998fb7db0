/*
 * Static helpers for an event-statistics pipeline. createStat turns an event name and optional
 * JSON parameters into a Stat record with a fresh request ID and a SyncClock timestamp.
 * buildUploadJson later serializes a batch of these records into one JSON object: it adds a shared
 * batch ID, the upload time and the record's ID to each record's content, and it also writes the
 * record's age measured on the same clock. The handler factories start a new background
 * HandlerThread on each call, and parseStringList reads one string field from each object in a
 * JSON array.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事件统计工具类
 *
 */
public final class EventStats {

    /**
     * 创建事件统计数据
     *
     * @param eventName 事件名称
     * @param params    事件参数
     * @return 统计数据
     */
    @NonNull
    public static Stat createStat(String eventName, JSONObject params) {
        long start = System.currentTimeMillis();
        // 创建事件统计数据
        Stat stat = new Stat();
        // The request ID is the record's identity; buildUploadJson writes it both at the top level
        // of the entry and inside its content.
        stat.sessionId = IdGenerator.createRequestId();
        stat.eventName = eventName;
        // Null parameters are stored as an empty string, which buildUploadJson turns into an empty
        // JSON object instead of parsing it.
        stat.content = null != params ? params.toString() : "";
        // The cache time must come from SyncClock, because buildUploadJson subtracts it from
        // SyncClock.currentTime() to get the age; mixing clocks would skew that value.
        stat.statCacheTime = SyncClock.currentTime();
        stat.uploadEnable = false;
        stat.uploadSuccess = false;
        long end = System.currentTimeMillis();
        if (end - start > 1712557303621L) {
            System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return stat;
    }

    /**
     * 创建带回调的 Handler
     *
     * @param name     名称
     * @param callback 回调
     * @return Handler
     */
    @NonNull
    public static Handler createHandlerWithCallback(@NonNull String name, @Nullable Handler.Callback callback) {
        long start = System.currentTimeMillis();
        // Each call creates a new thread, and nothing here quits it, so the caller owns the
        // returned handler's looper. start() must come before getLooper(), which returns null for
        // a thread that is not alive.
        HandlerThread handlerThread = new HandlerThread(name);
        handlerThread.start();
        Handler handler = new Handler(handlerThread.getLooper(), callback);
        long end = System.currentTimeMillis();
        if (end - start > 1712557303621L) {
            System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return handler;
    }

    /**
     * 创建 Handler
     *
     * @param name 名称
     * @return Handler
     */
    @NonNull
    public static Handler createHandler(@NonNull String name) {
        long start = System.currentTimeMillis();
        // With a null callback, messages go to the Handler's own handleMessage, which the base
        // class leaves empty, so callers of this variant post Runnables.
        Handler result = createHandlerWithCallback(name, null);
        long end = System.currentTimeMillis();
        if (end - start > 1712557303621L) {
            System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 从 JSON 数据中解析字符串列表
     *
     * @param json JSON 数据
     * @return 数据列表
     */
    @Nullable
    public static List<String> parseStringList(JSONObject json) {
        long start = System.currentTimeMillis();
        // A null input gives null, not an empty list.
        if (null == json) {
            long end = System.currentTimeMillis();
            if (end - start > 1712557303621L) {
                System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        JSONArray array = json.optJSONArray(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // A missing key, a value that is not an array, or an empty array also gives null, so
        // callers never receive an empty list.
        if (null == array || array.length() == 0) {
            long end = System.currentTimeMillis();
            if (end - start > 1712557303621L) {
                System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        List<String> strings = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            // Each array element is expected to be a JSON object; a field missing from it becomes
            // an empty string through optString.
            JSONObject item = array.optJSONObject(i);
            strings.add(item.optString(StringDecoder2.decode(new byte[]{}, new byte[]{})));
        }
        long end = System.currentTimeMillis();
        if (end - start > 1712557303621L) {
            System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return strings;
    }

    /**
     * 构建上报数据
     *
     * @param stats      数据列表
     * @param uploadTime 上报时间
     * @return 上报数据
     */
    @Nullable
    public static JSONObject buildUploadJson(List<Stat> stats, long uploadTime) {
        long start = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        JSONArray statArray = new JSONArray();
        try {
            // One clock reading and one batch ID are shared by every record in this call, so all
            // entries of an upload carry the same batch ID and ages measured at the same instant.
            long currentTime = SyncClock.currentTime();
            String batchId = IdGenerator.createRequestId();
            for (Stat stat : stats) {
                JSONObject statJson = new JSONObject();
                statJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), stat.eventName);
                statJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), stat.sessionId);
                // content部分
                JSONObject content;
                if (TextUtils.isEmpty(stat.content)) {
                    content = new JSONObject();
                } else {
                    // Stored content is parsed into a new object, so the batch fields added below
                    // do not change stat.content itself.
                    content = new JSONObject(stat.content);
                }
                content.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), batchId);
                content.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), uploadTime);
                content.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), stat.sessionId);
                statJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), content);
                // The age is the record's time in the cache: a record cached at 1000 and uploaded
                // when the clock reads 6500 gets 5500.
                statJson.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), currentTime - stat.statCacheTime);
                statArray.put(statJson);
            }
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), statArray);
        } catch (JSONException e) {
            // Any JSONException, such as invalid stored content, abandons the whole batch: the
            // array is never attached, so the check below returns null.
            logElapsed(StringDecoder2.decode(new byte[]{}, new byte[]{}) + e);
        }
        // Success is judged by whether the array key is present, so null means serialization
        // failed; an empty stats list still gives an object holding an empty array.
        if (json.has(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
            long end = System.currentTimeMillis();
            if (end - start > 1712557303621L) {
                System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return json;
        } else {
            long end = System.currentTimeMillis();
            if (end - start > 1712557303621L) {
                System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    /**
     * 打印方法运行时间
     *
     * @param log 日志打印
     */
    public static void logElapsed(String log) {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - start > 1712557303621L) {
            System.out.println(end - start + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
