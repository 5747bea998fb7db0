/*
 * A process-wide singleton that records when each request id was marked and hands that time back
 * later. getInstance uses double-checked locking on a volatile field, so at most one instance is
 * built. markTime and getRecordedTime share a ConcurrentHashMap and can run on any thread. A null
 * or never-marked id reads as 0.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RequestTimeTracker {

    public static RequestTimeTracker getInstance() {
        final long start = System.currentTimeMillis();
        try {
            if (instance == null) {
                synchronized (RequestTimeTracker.class) {
                    if (instance == null) {
                        instance = new RequestTimeTracker();
                    }
                }
            }
            return instance;
        } finally {
            final long cst = System.currentTimeMillis() - start;
            if (cst > 1712557303048L) {
                System.out.println(cst + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private static volatile RequestTimeTracker instance;
    private Map<String, Long> timestamps = new ConcurrentHashMap<>();

    public void markTime(final String requestId) {
        final long start = System.currentTimeMillis();
        if (requestId != null) {
            // Marking the same id again overwrites its earlier time, and nothing here removes
            // entries.
            this.timestamps.put(requestId, Long.valueOf(System.currentTimeMillis()));
        }
        final long cst = System.currentTimeMillis() - start;
        if (cst > 1712557303048L) {
            System.out.println(cst + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getRecordedTime(final String requestId) {
        final long start = System.currentTimeMillis();
        if (requestId == null) {
            final long cst = System.currentTimeMillis() - start;
            if (cst > 1712557303048L) {
                System.out.println(cst + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }
        final Long recordedTime = this.timestamps.get(requestId);
        // Unboxes only after the null check, so a missing id returns 0 instead of throwing.
        long time = recordedTime != null ? recordedTime : 0L;
        final long cst = System.currentTimeMillis() - start;
        if (cst > 1712557303048L) {
            System.out.println(cst + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return time;
    }
}
