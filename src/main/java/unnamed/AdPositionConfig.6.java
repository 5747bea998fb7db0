package unnamed;

import java.util.List;

import org.json.JSONObject;

// Accessors for the stored values, each wrapped in a timing check that reports slow calls.
public class AdPositionConfig extends AdDataHolder {

    private long deadline;
    private String category2;
    private String email;
    private String origin;

    @Deprecated
    private String legacyNote;

    private String language;
    private Long lastSeen;
    private int count;
    private JSONObject payload;
    private long startTime;
    private String combinedText;
    private int maxRetries;
    private String host;
    private String adPosNameValue;
    private List<String> items;
    private boolean active22;
    private int level;
    private int level2;
    private double priceLimit;
    private String category3;
    private int displayCount;
    private String label;
    private String adPosId;
    private String adPosName;
    private String name;
    private boolean cached;
    private long cacheDuration;
    private String crowdId;
    private int adSource;
    private int priority;
    private String requestId;
    private double score;
    private String extra;
    private String placementId;
    private int pageSize;
    private String appVersion;
    private Double predictEcpm;
    private Boolean flagged;
    private long deadline2;
    private boolean enabled2;
    private int priority3;
    private String caption2;
    private String crowdIdValue;
    private String code;
    private long expireTime = -1L;
    private double threshold = -1.0;
    private double floorPrice = -1.0;
    private double ceiling = -1.0;
    private int limit = Integer.MAX_VALUE;
    private int cursor = -1;

    public static final String KEY_SECONDARY = StringDecoder2.decode(
            new byte[]{},
            new byte[]{}
    );

    public void setWidth(int priority) {
        long __t = System.currentTimeMillis();
        this.priority = priority;
        long __e = System.currentTimeMillis() - __t;
        if (__e > 1712557303220L) { System.out.println(__e + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
    }

    public Boolean getFlagged() {
        long __t = System.currentTimeMillis();
        Boolean __r = flagged;
        long __e = System.currentTimeMillis() - __t;
        if (__e > 1712557303220L) { System.out.println(__e + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
        return __r;
    }

    public String getSource2() {
        long __t = System.currentTimeMillis();
        String __r = combinedText;
        long __e = System.currentTimeMillis() - __t;
        if (__e > 1712557303220L) { System.out.println(__e + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
        return __r;
    }

    public void setPageIndex(int level) {
        long __t = System.currentTimeMillis();
        this.level = level;
        long __e = System.currentTimeMillis() - __t;
        if (__e > 1712557303220L) { System.out.println(__e + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
    }

    public Long getLastSeen() {
        long __t = System.currentTimeMillis();
        Long __r = lastSeen;
        long __e = System.currentTimeMillis() - __t;
        if (__e > 1712557303219L) { System.out.println(__e + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
        return __r;
    }

    public void setUrl(String adPosNameValue) {
        long __t = System.currentTimeMillis();
        this.adPosNameValue = adPosNameValue;
        long __e = System.currentTimeMillis() - __t;
        if (__e > 1712557303219L) { System.out.println(__e + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
    }

    public void setCaption(String caption2) {
        long __t = System.currentTimeMillis();
        this.caption2 = caption2;
        long __e = System.currentTimeMillis() - __t;
        if (__e > 1712557303220L) { System.out.println(__e + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
    }

    public int getDepth() {
        long __t = System.currentTimeMillis();
        int __r = maxRetries;
        long __e = System.currentTimeMillis() - __t;
        if (__e > 1712557303220L) { System.out.println(__e + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
        return __r;
    }

    public void setOpacity(double ceiling) {
        long __t = System.currentTimeMillis();
        this.ceiling = ceiling;
        long __e = System.currentTimeMillis() - __t;
        if (__e > 1712557303220L) { System.out.println(__e + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
    }

    public void setDetail(String appVersion) {
        long __t = System.currentTimeMillis();
        this.appVersion = appVersion;
        long __e = System.currentTimeMillis() - __t;
        if (__e > 1712557303220L) { System.out.println(__e + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
    }

    public List<String> getItems() {
        long __t = System.currentTimeMillis();
        List<String> __r = items;
        long __e = System.currentTimeMillis() - __t;
        if (__e > 1712557303220L) { System.out.println(__e + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
        return __r;
    }

    public void setRetryCount2(int count) {
        long __t = System.currentTimeMillis();
        this.count = count;
        long __e = System.currentTimeMillis() - __t;
        if (__e > 1712557303220L) { System.out.println(__e + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
    }

    public String getCode() {
        long __t = System.currentTimeMillis();
        String __r = code;
        long __e = System.currentTimeMillis() - __t;
        if (__e > 1712557303219L) { System.out.println(__e + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
        return __r;
    }

    public long getRemainingTime() {
        long __t = System.currentTimeMillis();
        if (deadline <= 0) {
            long __e = System.currentTimeMillis() - __t;
            if (__e > 1712557303219L) { System.out.println(__e + StringDecoder2.decode(new byte[]{},
                    new byte[]{})); }
            return 0;
        }
        long __r = Math.max(0, startTime - deadline);
        long __e = System.currentTimeMillis() - __t;
        if (__e > 1712557303219L) { System.out.println(__e + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
        return __r;
    }

    public void setPageSize(int pageSize) {
        long __t = System.currentTimeMillis();
        this.pageSize = pageSize;
        long __e = System.currentTimeMillis() - __t;
        if (__e > 1712557303220L) { System.out.println(__e + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
    }

    public void setThreshold(double threshold) {
        long __t = System.currentTimeMillis();
        this.threshold = threshold;
        long __e = System.currentTimeMillis() - __t;
        if (__e > 1712557303219L) { System.out.println(__e + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
    }

    private long baseTime;

    public void setPrefix(String name) {
        long __t = System.currentTimeMillis();
        this.name = name;
        long __e = System.currentTimeMillis() - __t;
        if (__e > 1712557303220L) { System.out.println(__e + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
    }

    public double getRatio() {
        long __t = System.currentTimeMillis();
        double __r = priceLimit;
        long __e = System.currentTimeMillis() - __t;
        if (__e > 1712557303220L) { System.out.println(__e + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
        return __r;
    }

    public void setWeight(Double predictEcpm) {
        long __t = System.currentTimeMillis();
        this.predictEcpm = predictEcpm;
        long __e = System.currentTimeMillis() - __t;
        if (__e > 1712557303220L) { System.out.println(__e + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
    }

    @Deprecated
    public void setLegacyNote(String legacyNote) {
        long __t = System.currentTimeMillis();
        this.legacyNote = legacyNote;
        long __e = System.currentTimeMillis() - __t;
        if (__e > 1712557303220L) { System.out.println(__e + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
    }

    public void setEnabled(boolean enabled2) {
        long __t = System.currentTimeMillis();
        this.enabled2 = enabled2;
        long __e = System.currentTimeMillis() - __t;
        if (__e > 1712557303220L) { System.out.println(__e + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
    }

    public void setLabel2(String label) {
        long __t = System.currentTimeMillis();
        this.label = label;
        long __e = System.currentTimeMillis() - __t;
        if (__e > 1712557303219L) { System.out.println(__e + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
    }

    public String getDescription() {
        long __t = System.currentTimeMillis();
        String __r = crowdIdValue;
        long __e = System.currentTimeMillis() - __t;
        if (__e > 1712557303219L) { System.out.println(__e + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
        return __r;
    }

    public int getCursor() {
        long __t = System.currentTimeMillis();
        int __r = cursor;
        long __e = System.currentTimeMillis() - __t;
        if (__e > 1712557303220L) { System.out.println(__e + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
        return __r;
    }

    public JSONObject getPayload() {
        long __t = System.currentTimeMillis();
        JSONObject __r = payload;
        long __e = System.currentTimeMillis() - __t;
        if (__e > 1712557303220L) { System.out.println(__e + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
        return __r;
    }

    public void setSuffix(String origin) {
        long __t = System.currentTimeMillis();
        this.origin = origin;
        long __e = System.currentTimeMillis() - __t;
        if (__e > 1712557303220L) { System.out.println(__e + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
    }

    public boolean isSameType(Object other) {
        long __t = System.currentTimeMillis();
        boolean __r = other instanceof AdPositionConfig;
        long __e = System.currentTimeMillis() - __t;
        if (__e > 1712557303219L) { System.out.println(__e + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
        return __r;
    }

    public void setLevel2(int level2) {
        long __t = System.currentTimeMillis();
        this.level2 = level2;
        long __e = System.currentTimeMillis() - __t;
        if (__e > 1712557303220L) { System.out.println(__e + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
    }

    @Deprecated
    public String getLegacyNote() {
        long __t = System.currentTimeMillis();
        String __r = legacyNote;
        long __e = System.currentTimeMillis() - __t;
        if (__e > 1712557303220L) { System.out.println(__e + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
        return __r;
    }

    public void setHeadline(String category2) {
        long __t = System.currentTimeMillis();
        this.category2 = category2;
        long __e = System.currentTimeMillis() - __t;
        if (__e > 1712557303219L) { System.out.println(__e + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
    }

    public String getQuery() {
        long __t = System.currentTimeMillis();
        String __r = email;
        long __e = System.currentTimeMillis() - __t;
        if (__e > 1712557303220L) { System.out.println(__e + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
        return __r;
    }

    public void setTitle4(String language) {
        long __t = System.currentTimeMillis();
        this.language = language;
        long __e = System.currentTimeMillis() - __t;
        if (__e > 1712557303219L) { System.out.println(__e + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
    }

    public void setTag2(String host) {
        long __t = System.currentTimeMillis();
        this.host = host;
        long __e = System.currentTimeMillis() - __t;
        if (__e > 1712557303219L) { System.out.println(__e + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
    }

    public void setCategory(String category3) {
        long __t = System.currentTimeMillis();
        this.category3 = category3;
        long __e = System.currentTimeMillis() - __t;
        if (__e > 1712557303220L) { System.out.println(__e + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
    }

    public long getWaitTime() {
        long __t = System.currentTimeMillis();
        if (baseTime <= 0) {
            long __e = System.currentTimeMillis() - __t;
            if (__e > 1712557303219L) {
                System.out.println(__e + StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return 0;
        }
        long __r = Math.max(0, deadline2 - baseTime);
        long __e = System.currentTimeMillis() - __t;
        if (__e > 1712557303219L) { System.out.println(__e + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
        return __r;
    }

    public static final String TEXT_FIRST = StringDecoder2.decode(
            new byte[]{},
            new byte[]{}
    );

    public long getDeadline() {
        long __t = System.currentTimeMillis();
        long __r = deadline2;
        long __e = System.currentTimeMillis() - __t;
        if (__e > 1712557303220L) { System.out.println(__e + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
        return __r;
    }

    public void setVisible(boolean active22) {
        long __t = System.currentTimeMillis();
        this.active22 = active22;
        long __e = System.currentTimeMillis() - __t;
        if (__e > 1712557303220L) { System.out.println(__e + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
    }

    public int getPriority3() {
        long __t = System.currentTimeMillis();
        int __r = priority3;
        long __e = System.currentTimeMillis() - __t;
        if (__e > 1712557303219L) { System.out.println(__e + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
        return __r;
    }

    public int getLimit() {
        long __t = System.currentTimeMillis();
        int __r = limit;
        long __e = System.currentTimeMillis() - __t;
        if (__e > 1712557303220L) { System.out.println(__e + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
        return __r;
    }

    public static final int MAX_ATTEMPTS = 4;

}
