package unnamed;

import java.util.Map;

/**
 * Parameters of one position-strategy request: the position, the request key, the cached bid price, the bid strategy
 * type, the best bid eCPM per channel, the product id and the callback that gets the strategy.
 */
public class Settings4 {
    private String summary;
    private String token;
    private String label;
    private Double score;
    private int state;
    private int count;
    private Map<String, Double> values;
    private ConfigCallback provider;
    private boolean enabled;

    public static Builder newBuilder() {
        return new Builder();
    }

    /** Bid strategy type 1: the position bids on the client only, its strategy is not requested. */
    public static boolean isLevelOne(int mode) {
        return mode == 1;
    }

    public static String modeName(int mode) {
        return String.valueOf(mode);
    }

    public String getSummary() { return summary; }
    public String getToken() { return token; }
    public String getLabel() { return label; }
    public Double getScore() { return score; }
    public int getState() { return state; }
    public int getCount() { return count; }
    public Map<String, Double> getValues() { return values; }
    public boolean hasValues() { return values != null && !values.isEmpty(); }
    public ConfigCallback getProvider() { return provider; }
    public boolean isEnabled() { return enabled; }

    public static class Builder {
        private final Settings4 settings = new Settings4();

        /** Product id. */
        public Builder withTitle(String title) { settings.summary = title; return this; }
        /** Position id. */
        public Builder withKey(String key) { settings.token = key; return this; }
        /** Request key (session). */
        public Builder withLabel(String label) { settings.label = label; return this; }
        /** Bid price of the cached ad. */
        public Builder withScore(Double score) { settings.score = score; return this; }
        /** Real-time bid type. */
        public Builder withLevel(int level) { settings.state = level; return this; }
        /** Strategy type. */
        public Builder withCount(int count) { settings.count = count; return this; }
        /** Best bid eCPM per channel. */
        public Builder withValues(Map<String, Double> values) { settings.values = values; return this; }
        public Builder withProvider(ConfigCallback provider) { settings.provider = provider; return this; }
        public Builder withEnabled(boolean enabled) { settings.enabled = enabled; return this; }

        public Settings4 build() {
            return settings;
        }
    }
}
