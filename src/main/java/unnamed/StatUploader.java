/*
 * Turns a batch of Stat records into one JSON object with EventStats.buildUploadJson and hands it
 * to the StatsConfig given at construction. createdAtMillis is read once from
 * SystemClock.elapsedRealtime, so every batch from one uploader carries the same time since boot.
 */
package unnamed;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.List;

public final class StatUploader {

    private final StatsConfig callback;
    private final long createdAtMillis;

    public StatUploader(StatsConfig callback) {
        this.callback = callback;
        this.createdAtMillis = android.os.SystemClock.elapsedRealtime();
    }

    /**
     * Skips a null or empty list, and also skips a null JSON result; otherwise submit runs
     * synchronously on the calling thread.
     */
    public void upload(List<Stat> statList) {
        long timeStamp = System.currentTimeMillis();
        if (statList != null && !statList.isEmpty()) {
            org.json.JSONObject jsonObject = EventStats.buildUploadJson(statList, createdAtMillis);
            if (jsonObject != null) {
                callback.submit(jsonObject);
            }
            long timeCost = System.currentTimeMillis() - timeStamp;
            if (timeCost > 1712557303622L) {
                System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            long timeCost = System.currentTimeMillis() - timeStamp;
            if (timeCost > 1712557303622L) {
                System.out.println(timeCost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

}
