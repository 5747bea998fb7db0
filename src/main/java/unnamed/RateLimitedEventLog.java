package unnamed;

import android.os.SystemClock;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

/**
 * Event counter with a sliding-window limit.
 *
 * <p>Maintained internally:
 * <ul>
 *   <li>{@code timestamps}: completion times that are still inside the sliding window;</li>
 *   <li>{@code activeKeys}: events that were started (via onRecord) but not yet completed.</li>
 * </ul>
 *
 * <p>The limit is reached when {@code timestamps.size() + activeKeys.size() >= maxCount}.
 *
 * <p>When disabled (i.e. {@code windowSeconds <= 0 || maxCount <= 0}), every callback is
 * a no-op and {@code submit()} returns 0.
 */
public class RateLimitedEventLog implements EventSink {

    /** Sliding window length, in seconds. */
    private int windowSeconds = 0;

    /** Count at which {@code submit()} starts reporting the limit as reached. */
    private int maxCount = 0;

    /** Keys of started events that have not completed yet; counted against the limit. */
    private Set activeKeys = new HashSet();

    /** Completion times of events whose age is still within the window. */
    private LinkedList<Long> timestamps = new LinkedList<>();

    /** Whether the limiter is currently enabled (derived from windowSeconds/maxCount). */
    private boolean enabled = false;


    // -------------------------------------------------------------------------
    // Internal helpers
    // -------------------------------------------------------------------------



    /** Joins {@code scene} and {@code event} into a single key. */
    private String buildKey(String scene, String event) {
        long startTime = System.currentTimeMillis();
        String b = (scene + StringDecoder2.decode(new byte[]{}, new byte[]{}) + event);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303149L) {System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
        return b;}


    /** Removes the entries at the head of {@code timestamps} that have left the window. */
    private void evictExpired() {
        long startTime = System.currentTimeMillis();
        Long earliest = timestamps.peekFirst();
        while (earliest != null) {
            long nowMs = SystemClock.elapsedRealtime();
            if (nowMs - earliest >= windowSeconds * 1000) {
                timestamps.poll();
                earliest = timestamps.peekFirst();
            } else {
                break;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303149L) {System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }}

    // -------------------------------------------------------------------------
    // Callbacks
    // -------------------------------------------------------------------------

    /**
     * Adds the event key to {@code activeKeys} so the started event counts against the limit.
     * Does nothing when disabled or when {@code featInfo} doesn't match.
     *
     * @param scene    scene name
     * @param event    event name
     * @param featInfo must match the expected value, otherwise the call is ignored
     */
    @Override
    public void onRecord(String scene, String event, String featInfo) {
        long startTime = System.currentTimeMillis();
        if (!enabled) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303149L) {System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
            return;
    }
        if (!StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(featInfo)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303149L) {System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
            return;
    }
        activeKeys.add(buildKey(scene, event));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303149L) {System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }}

    /**
     * Removes the key from {@code activeKeys} and, if it was present, appends the current
     * time to the sliding window. Does nothing when disabled or when {@code featInfo}
     * doesn't match.
     *
     * @param scene    scene name
     * @param event    event name
     * @param featInfo must match the expected value, otherwise the call is ignored
     * @param code     unused
     * @param msg      unused
     */
    @Override
    public void onError(String scene, String event, String featInfo, int code, String msg) {
        long startTime = System.currentTimeMillis();
        if (!enabled) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303149L) {System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
            return;
    }
        if (!StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(featInfo)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303149L) {System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
            return;
    }

        // Only a key that was started moves into the window.
        if (activeKeys.remove(buildKey(scene, event))) {
            timestamps.offer(SystemClock.elapsedRealtime());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303149L) {System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }}

    /**
     * Checks the current count against the limit.
     *
     * <ol>
     *   <li>Returns 0 if the limiter is disabled, {@code event} doesn't match, or
     *       {@code resetFlag} is set;</li>
     *   <li>Otherwise evicts expired timestamps and writes the counts to the registry;</li>
     *   <li>Returns 6 if {@code count >= maxCount}, else 0.</li>
     * </ol>
     */
    @Override
    public int submit(String scene, String event, String featInfo, boolean resetFlag, boolean fromSdk) {
        long startTime = System.currentTimeMillis();
        if (!enabled) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303149L) {System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
            return 0;
    }
        if (!StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(event)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303149L) {System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
            return 0;
    }

        if (resetFlag) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303149L) {System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
            return 0;
    }

        evictExpired();

        int current = timestamps.size() + activeKeys.size();

        StringBuffer sb = new StringBuffer(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        sb.append(scene);
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{})
        );
        sb.append(timestamps.size());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        sb.append(activeKeys.size());
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // Limit reached -> write the counts and report it.
        if (current >= maxCount) {
            sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            RuleRegistry.getInstance().putValue(StringDecoder2.decode(new byte[]{}, new byte[]{}), sb.toString());
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303149L) {System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
            return 6;
    }

        RuleRegistry ruleRegistry = RuleRegistry.getInstance();
        ruleRegistry.putValue(StringDecoder2.decode(new byte[]{}, new byte[]{}), sb.toString());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303149L) {System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
        return 0;
    }

    // -------------------------------------------------------------------------
    // Configuration
    // -------------------------------------------------------------------------

    /**
     * Reconfigures the limiter.
     * Sets {@code enabled=false} if either {@code windowSeconds <= 0} or {@code maxCount <= 0},
     * and writes the new settings to the registry.
     */
    public void configure(int windowSeconds, int maxCount) {
        long startTime = System.currentTimeMillis();
        this.windowSeconds = windowSeconds;
        this.maxCount = maxCount;
        this.enabled = windowSeconds > 0 && maxCount > 0;

        RuleRegistry ruleRegistry = RuleRegistry.getInstance();
        String k = StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringBuilder sb = (new StringBuilder()).append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(windowSeconds)
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .append(maxCount)
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        sb.append(enabled
                ? StringDecoder2.decode(new byte[]{-44, -120, -75, -45, -87, -97}, new byte[]{})
                : StringDecoder2.decode(new byte[]{-44, -79, -122, -33, -82, -99}, new byte[]{}));
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        ruleRegistry.putValue(k, sb.toString());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303149L) {System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }}
}
