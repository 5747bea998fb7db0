/*
 * Holds four settings filled through the Builder. build returns the same Config object the builder
 * has been changing, so a setter called after build still changes the built object.
 */
package unnamed;

/** Settings of the app's log relay ({@link AdRequestManager}): key, level, retries, async writing. */
public class Config {
    /**
     * Fields left unset keep Java's defaults: async false, retry 0, level 0 and key null.
     */
    private boolean async;
    private int retry;
    private int level;
    private String key;

    public static Builder builder() {
        return new Builder();
    }

    public boolean isAsync() {
        return async;
    }

    public int getRetry() {
        return retry;
    }

    public int getLevel() {
        return level;
    }

    public String getKey() {
        return key;
    }

    public static class Builder {
        /**
         * One Config per Builder, made when the Builder is created; each setter returns the
         * builder so calls can be chained.
         */
        private final Config config = new Config();

        public Builder setAsync(boolean async) {
            config.async = async;
            return this;
        }

        public Builder setRetry(int retry) {
            config.retry = retry;
            return this;
        }

        public Builder setLevel(int level) {
            config.level = level;
            return this;
        }

        public Builder setKey(String key) {
            config.key = key;
            return this;
        }

        public Config build() {
            return config;
        }
    }
}
