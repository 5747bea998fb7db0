package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

// Download settings: the URL (key), the file name ending (suffix) and whether to fetch again.
public class CacheKeyProvider {
    private String key;
    private String suffix;
    private boolean force;

    public void setKey(String key) {
        this.key = key;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public String getKey() {
        return key;
    }

    public boolean isForce() {
        return force;
    }

    /** A file name for the key: the key's name-based UUID followed by the suffix. */
    public String getCacheKey() {
        String base = UUID.nameUUIDFromBytes(String.valueOf(key).getBytes(StandardCharsets.UTF_8)).toString();
        return suffix == null ? base : base + suffix;
    }
}
