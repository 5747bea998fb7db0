package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The ad request rate rules: TimedAdApi hands the frequency config and each request's start, failure and
 * check to the sliding-window log (RateLimitedEventLog); the log writes its state here under a key.
 */
public class RuleRegistry {
    private static final RuleRegistry INSTANCE = new RuleRegistry();

    private final RateLimitedEventLog eventLog = new RateLimitedEventLog();
    private final Map<String, String> values = new HashMap<>();

    public static RuleRegistry getInstance() {
        return INSTANCE;
    }

    /** Frequency config: {@code windowSeconds} and {@code maxCount} of the sliding window. */
    public void update(int windowSeconds, int maxCount, int skipRate, List<String> audience) {
        eventLog.configure(windowSeconds, maxCount);
    }

    public void clear(String scene, String event, String featInfo) {
        eventLog.onRecord(scene, event, featInfo);
    }

    public void putRule(String scene, String event, String featInfo, int code, String msg) {
        eventLog.onError(scene, event, featInfo, code, msg);
    }

    public int findMatch(String scene, String event, String featInfo, boolean resetFlag, boolean fromSdk) {
        return eventLog.submit(scene, event, featInfo, resetFlag, fromSdk);
    }

    public synchronized void putValue(String key, String value) {
        values.put(key, value);
    }
}
