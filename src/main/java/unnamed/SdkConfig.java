/*
 * Mutable holder of four values whose getters and setters read and write the fields directly, with
 * no checks. Until set, ttl is 0, both flags are false and sourceKey is null.
 */
package unnamed;

/** The ad SDK's state as the debug status log prints it (AdLogHelper.logAdStatus). */
public class SdkConfig {
    private int ttl;
    private boolean cached;
    private String sourceKey;
    private boolean fullScreenFlag;

    public int getTtl() {
        return ttl;
    }

    public void setTtl(int ttl) {
        this.ttl = ttl;
    }

    public boolean isCached() {
        return cached;
    }

    public void setCached(boolean cached) {
        this.cached = cached;
    }

    public String getSourceKey() {
        return sourceKey;
    }

    public void setSourceKey(String sourceKey) {
        this.sourceKey = sourceKey;
    }

    public boolean isFullScreenFlag() {
        return fullScreenFlag;
    }

    public void setFullScreenFlag(boolean fullScreenFlag) {
        this.fullScreenFlag = fullScreenFlag;
    }
}
