/*
 * Mutable holder of per-request state; Lombok's @Data generates its accessors, equals, hashCode
 * and toString.
 */
package unnamed;

import lombok.Data;

@Data
public class RequestState {
    private long deadline;
    private long timestamp;
    private int attempts;
    private int level;
    private String label;
    private AdPositionConfig handler;
    /**
     * Volatile, so a write from one thread is seen by other threads.
     */
    private volatile boolean active;
    private boolean flagged;
    private boolean enabled;
    private int priority;
}
