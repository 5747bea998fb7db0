package unnamed;

import android.os.SystemClock;

import java.util.List;

import org.json.JSONObject;

// Holds constants, fields and accessors, and times each accessor call.
public class AdPositionConfig extends AdDataHolder {
    public static final int KIND_PRIMARY = 2;

    public static final int KIND_SECONDARY = 3;

    public static final int KIND_TERTIARY = 1;

    public static final String DEFAULT_VALUE = StringDecoder2.decode(new byte[] { },
            new byte[] { });

    private boolean enabled;

    private int count;

    private int index2;

    private int priority2;

    private int limit2;

    private int level;

    private String accountId;

    private String alias;

    private String userId;

    private String author2;

    private String caption;

    private String caption2;

    private String description;

    private String region;

    private String createdAt;

    private String endpoint;

    private String endpoint2;
    private Boolean active;
    private Boolean flagged;
    private Boolean enabledFlag;

    private long createdAtMillis = -1L;

    private double factor;
    private double lastValue = -1d;
    private double ceiling = -1d;

    private int attempts = 0;

    private JSONObject payload;
    private String owner;
    private String appVersion;
    private List<String> tagList;

    private int mode = -1;
    private int cursor = -1;
    private boolean active2;
    private boolean featureOn = AdConfigManager2.isSwitchOn();

    private long deadline;

    private long deadline2;

    private long baseTime2;

    private long timestamp;
    private String hostName;
    private String browser;
    private String footer;
    private String hint;
    private String summary;
    private String combinedText;

    private Double ratio;

    private String displayLabel;
    private String comment;

    public int getRetryCount() {
        long start = System.currentTimeMillis();
        int count = this.limit2;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303219L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
        return count;
    }

    public String getSessionId() {
        long start = System.currentTimeMillis();
        String tag = this.alias;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303219L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
        return tag;
    }

    public String getToken() {
        long start = System.currentTimeMillis();
        String token = this.author2;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303220L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
        return token;
    }

    public String getLabel() {
        long start = System.currentTimeMillis();
        String result = this.userId;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303220L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
        return result;
    }

    public void setToken(String token) {
        long start = System.currentTimeMillis();
        this.author2 = token;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303220L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
    }

    public Boolean getEnabledFlag() {
        long start = System.currentTimeMillis();
        Boolean enabled = this.enabledFlag;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303220L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
        return enabled;
    }

    public int getPriority() {
        long start = System.currentTimeMillis();
        int priority = this.priority2;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303220L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
        return priority;
    }

    public void setRegion(String tag2) {
        long start = System.currentTimeMillis();
        this.description = tag2;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303219L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
    }

    public String getEndpoint() {
        long start = System.currentTimeMillis();
        String result = this.endpoint;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303220L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
        return result;
    }

    public List<String> getTags() {
        long start = System.currentTimeMillis();
        List<String> tags = this.tagList;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303220L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
        return tags;
    }

    public int getCount() {
        long start = System.currentTimeMillis();
        int count = this.count;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303220L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
        return count;
    }

    public String getDeviceId() {
        long start = System.currentTimeMillis();
        String tag = this.caption;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303219L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
        return tag;
    }

    public void setStartTime(long duration) {
        long start = System.currentTimeMillis();
        this.deadline2 = duration;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303220L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
    }

    public long getDuration() {
        long start = System.currentTimeMillis();
        long duration = this.deadline;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303219L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
        return duration;
    }

    public void setTags(List<String> tags) {
        long start = System.currentTimeMillis();
        this.tagList = tags;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303220L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
    }

    public String getAppVersion() {
        long start = System.currentTimeMillis();
        String version = this.appVersion;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303220L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
        return version;
    }

    public int getLevel() {
        long start = System.currentTimeMillis();
        int level = this.level;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303220L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
        return level;
    }

    public void setBaseTime(long startTime2) {
        long start = System.currentTimeMillis();
        this.baseTime2 = startTime2;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303219L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
    }

    public String getLocale() {
        long start = System.currentTimeMillis();
        String createdAtStr = this.createdAt;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303219L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
        return createdAtStr;
    }

    public void setMode(int mode) {
        long start = System.currentTimeMillis();
        this.mode = mode;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303220L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
    }

    public long getElapsedMillis() {
        long start = System.currentTimeMillis();
        if (this.baseTime2 <= 0) {
            long dt = System.currentTimeMillis() - start;
            if (dt > 1712557303219L) {
                System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
            }
            return 0;
        }
        long elapsed = Math.max(0, SystemClock.uptimeMillis() - baseTime2);
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303219L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
        return elapsed;
    }

    public void setJson(JSONObject json) {
        long start = System.currentTimeMillis();
        this.payload = json;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303220L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
    }

    public Double getScore() {
        long start = System.currentTimeMillis();
        Double score = this.ratio;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303220L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
        return score;
    }

    public String getSource() {
        long start = System.currentTimeMillis();
        String source = this.region;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303220L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
        return source;
    }

    public String getCaption() {
        long start = System.currentTimeMillis();
        String title = this.caption2;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303220L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
        return title;
    }

    public void setFlagged(Boolean flagged2) {
        long start = System.currentTimeMillis();
        this.flagged = flagged2;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303220L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
    }

    public boolean isActive() {
        long start = System.currentTimeMillis();
        boolean active = this.active2;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303220L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
        return active;
    }

    public void setRatio(double ratio) {
        long start = System.currentTimeMillis();
        this.factor = ratio;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303220L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
    }

    public void setKey(String key) {
        long start = System.currentTimeMillis();
        this.accountId = key;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303219L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
    }

    public String getSignature() {
        long start = System.currentTimeMillis();
        String signature = this.endpoint2;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303219L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
        return signature;
    }

    public void setIndex(int index) {
        long start = System.currentTimeMillis();
        this.index2 = index;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303220L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
    }

    public void setNote(String note) {
        long start = System.currentTimeMillis();
        this.browser = note;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303219L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
    }

    public String getOwner() {
        long start = System.currentTimeMillis();
        String src = this.owner;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303219L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
        return src;
    }

    public double getWeight() {
        long start = System.currentTimeMillis();
        double result = this.ceiling;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303220L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
        return result;
    }

    public boolean isStrict() {
        long start = System.currentTimeMillis();
        if (AdConfigManager2.isSwitchOn()) {
            boolean result = this.featureOn;
            long dt = System.currentTimeMillis() - start;
            if (dt > 1712557303219L) {
                System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
            }
            return result;
        }
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303219L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
        return false;
    }

    public void setLabel(String label) {
        long start = System.currentTimeMillis();
        this.hostName = label;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303219L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
    }

    public void setCreatedAt(long createdAt) {
        long start = System.currentTimeMillis();
        this.createdAtMillis = createdAt;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303219L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
    }
}
