package unnamed;

import org.json.JSONObject;

/** Upload side of the stat cache: StatUploader hands each built batch to submit(). */
public interface StatsConfig extends AnalyticsSink {
    default void submit(JSONObject batch) {
        postJson(batch);
    }
}
