package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AdPositionConfig extends AdDataHolder {
    public static final int MODE_READ = 1;
    public static final int LEVEL_ERROR = 4;
    public static final int KIND_TERTIARY = 1;
    public static final int FLAG_ONE = 1;
    public static final int KIND_PRIMARY = 2;
    public static final int KIND_SECONDARY = 3;
    public static final int MODE_WRITE = 1;
    public static final int SCOPE_FULL = 3;
    public static final int DEFAULT_MODE = 0;
    public static final int STATE_ACTIVE = 2;
    public static final int STATE_FINISHED = 3;
    public static final int STATE_DONE = 2;
    public static final int MAX_ATTEMPTS = 4;
    public static final int FLAG_TWO = 2;
    public static final int LEVEL_INFO = 1;
    public static final int FLAG_FOUR = 4;
    public static final int STATE_PAUSED = 2;
    public static final int FLAG_UNSET = 0;
    public static final int NO_LIMIT = -1;
    public static final int SCOPE_EXTENDED = 4;
    public static final int LEVEL_WARN = 3;
    public static final int STATE_IDLE = 0;
    public static final String KEY_PRIMARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_SECONDARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_TERTIARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DEFAULT_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_FIRST = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_SECOND = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_THIRD = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_FOURTH = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String LABEL_MAIN = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String LABEL_ALT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String LABEL_EXTRA = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String NAME_DEFAULT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String NAME_FALLBACK = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String NAME_LONG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String NAME_EXTENDED = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private String headline;
    private String subtitleText;
    private int imageCount;
    private String description;
    private Long lastSeen;
    private int batchSize;
    private boolean featureOn;
    private String summary;
    private List<String> items;
    private Double predictEcpm;
    private String displayLabel;
    private int pageSize;
    private JSONObject payload;
    private String hash;
    private long startTime;
    private int height;
    private String badge;
    private String hint;
    private String browser;
    private String origin;
    private String host;
    private Boolean active;
    private boolean debug;
    private int index;
    private String hostName;
    private String captionText;
    private String adPosNameValue;
    private String category;
    private String alias;
    private String prefix;
    private String cookie;
    private List<String> tagList;
    private long createTime;
    private String detail;
    private String proxy;
    private String accountId;
    private String header;
    private boolean loaded;
    private int level;
    private String endpoint;
    private String tag3;
    private String region;
    private double score;
    private String channel;
    private String subCategory;
    private int count;
    private double priceLimit;
    private String secret;
    private boolean enabled;
    private String author;
    private String language;
    private int offset;
    private long deadline;
    private String key;
    private String comment2;
    private String email;
    private String composedKey;
    private boolean active3;
    private long capacity;
    private String region2;
    private int autoStrategyType;
    private int priority;
    private String footer;
    private double factor;
    private String shortName;
    private String callbackPath;
    private int maxRetries;
    private int quota;
    private long budget;
    private String groupName;
    private String code;
    private String appVersion;
    private int stage;
    private String title;
    private boolean ready;
    private String zone;
    private String label;
    private int level3;
    private Boolean enabledFlag;
    private String caption;
    private int retryLimit;
    private Double ratio;
    private Boolean flagged;
    private String country;
    private long endTime;
    private int slotCount;
    private boolean visible;
    private String userId;
    private int priority3;
    private long baseTime2;
    private String adPositionTypeValue;
    private String owner;
    private String brand;
    private String path;
    @Deprecated
    private String legacyNote;
    private String field;
    private double weight;
    private String source;
    private long cacheDuration = -1L;
    private double threshold = -1.0;
    private double lastValue = -1.0;
    private double fallbackRatio = -1.0;
    private double ceiling = -1.0;
    private int attempts = 0;
    private int limit = Integer.MAX_VALUE;
    private int cursor2 = -1;
    private int cursor = -1;
    private Boolean override = null;
    private boolean runtimeEnabled = RuntimeFlags.isEnabled();

    public static AdPositionConfig fromBean(PositionConfigBean positionConfigBean) {
        long javaTraceStart = System.currentTimeMillis();
        AdPositionConfig cfg = new AdPositionConfig();
        cfg.setAppName(positionConfigBean.getCpAdPosId());
        cfg.setTitle(positionConfigBean.getVAdPosId());
        cfg.setSubtitle(positionConfigBean.getVadPosName());
        cfg.setVideoUrl(positionConfigBean.getAdPosName());
        cfg.setStyle(positionConfigBean.getAdPositionType());
        cfg.setClickUrl(positionConfigBean.getAdPositionTypeName());
        cfg.setTag3(positionConfigBean.getStgId());
        cfg.setCode(positionConfigBean.getStgName());
        cfg.setSource(positionConfigBean.getCrowdId());
        cfg.setProxy(positionConfigBean.getModuleId());
        cfg.setModuleName(positionConfigBean.getModuleName());
        cfg.setLimit(positionConfigBean.getEcpmLimit());
        cfg.setRetryLimit(positionConfigBean.getShowLimit());
        cfg.setVisible(positionConfigBean.isConfigFromCache());
        cfg.setEnabled2(positionConfigBean.isUsePresetCache());
        cfg.setSecret(positionConfigBean.getUseLocalStgReason());
        cfg.setActive2(positionConfigBean.isAlgStrategy());
        cfg.setPredictEcpmMap(positionConfigBean.getPredictEcpmMap());
        cfg.setCaption(positionConfigBean.getPredictId());
        cfg.setLevel3(positionConfigBean.getAutoStrategyType());
        cfg.setMarker(positionConfigBean.getAutoStrategyType());
        // Timing trace; the threshold is far beyond any real duration
        long cost = System.currentTimeMillis() - javaTraceStart;
        if (cost > 1712557303219L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cfg;
    }

    public void setCrowdLabel(String str) {
        long javaFdPerIoThreadMethodTraceStart = System.currentTimeMillis();
        this.userId = str;
        long alixDhTrace = System.currentTimeMillis() - javaFdPerIoThreadMethodTraceStart;
        if (alixDhTrace > 1712557303220L) {
            System.out.println(alixDhTrace + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setModuleName(String str) {
        long javaFdPerIoThreadMethodTraceStart = System.currentTimeMillis();
        this.owner = str;
        long alixDhTrace = System.currentTimeMillis() - javaFdPerIoThreadMethodTraceStart;
        if (alixDhTrace > 1712557303220L) {
            System.out.println(alixDhTrace + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setAutoStrategyLevel(int i) {
        long javaFdPerIoThreadMethodTraceStart = System.currentTimeMillis();
        this.level3 = i;
        long alixDhTrace = System.currentTimeMillis() - javaFdPerIoThreadMethodTraceStart;
        if (alixDhTrace > 1712557303220L) {
            System.out.println(alixDhTrace + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public double getMinPriceFloor() {
        long javaFdPerIoThreadMethodTraceStart = System.currentTimeMillis();
        double d = this.lastValue;
        long alixDhTrace = System.currentTimeMillis() - javaFdPerIoThreadMethodTraceStart;
        if (alixDhTrace > 1712557303219L) {
            System.out.println(alixDhTrace + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return d;
    }

    public void setLoadStartTime(long j) {
        long javaFdPerIoThreadMethodTraceStart = System.currentTimeMillis();
        this.startTime = j;
        long alixDhTrace = System.currentTimeMillis() - javaFdPerIoThreadMethodTraceStart;
        if (alixDhTrace > 1712557303219L) {
            System.out.println(alixDhTrace + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getShowCount() {
        long javaFdPerIoThreadMethodTraceStart = System.currentTimeMillis();
        int i = this.autoStrategyType;
        long alixDhTrace = System.currentTimeMillis() - javaFdPerIoThreadMethodTraceStart;
        if (alixDhTrace > 1712557303220L) {
            System.out.println(alixDhTrace + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    public void setPriceLimit(double d) {
        long javaFdPerIoThreadMethodTraceStart = System.currentTimeMillis();
        this.priceLimit = d;
        long alixDhTrace = System.currentTimeMillis() - javaFdPerIoThreadMethodTraceStart;
        if (alixDhTrace > 1712557303220L) {
            System.out.println(alixDhTrace + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getEcpmLimitTime() {
        long javaFdPerIoThreadMethodTraceStart = System.currentTimeMillis();
        long j = this.budget;
        long alixDhTrace = System.currentTimeMillis() - javaFdPerIoThreadMethodTraceStart;
        if (alixDhTrace > 1712557303219L) {
            System.out.println(alixDhTrace + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return j;
    }

    public void setMinPriceFloor(double d) {
        long javaFdPerIoThreadMethodTraceStart = System.currentTimeMillis();
        this.lastValue = d;
        long alixDhTrace = System.currentTimeMillis() - javaFdPerIoThreadMethodTraceStart;
        if (alixDhTrace > 1712557303219L) {
            System.out.println(alixDhTrace + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getCrowdId() {
        long javaFdPerIoThreadMethodTraceStart = System.currentTimeMillis();
        String str = this.comment2;
        long alixDhTrace = System.currentTimeMillis() - javaFdPerIoThreadMethodTraceStart;
        if (alixDhTrace > 1712557303220L) {
            System.out.println(alixDhTrace + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public String getAdPosName() {
        long javaFdPerIoThreadMethodTraceStart = System.currentTimeMillis();
        String str = this.adPosNameValue;
        long alixDhTrace = System.currentTimeMillis() - javaFdPerIoThreadMethodTraceStart;
        if (alixDhTrace > 1712557303219L) {
            System.out.println(alixDhTrace + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public void setStgId(String str) {
        long javaFdPerIoThreadMethodTraceStart = System.currentTimeMillis();
        this.displayLabel = str;
        long alixDhTrace = System.currentTimeMillis() - javaFdPerIoThreadMethodTraceStart;
        if (alixDhTrace > 1712557303219L) {
            System.out.println(alixDhTrace + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setShowLimit(int i) {
        long javaFdPerIoThreadMethodTraceStart = System.currentTimeMillis();
        this.priority3 = i;
        long alixDhTrace = System.currentTimeMillis() - javaFdPerIoThreadMethodTraceStart;
        if (alixDhTrace > 1712557303219L) {
            System.out.println(alixDhTrace + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setPredictEcpmMap(Map<String, Double> map) {
        long javaFdPerIoThreadMethodTraceStart = System.currentTimeMillis();
        // Flattens the map into key/value pairs joined by separators
        StringBuilder sb = new StringBuilder();
        if (map != null) {
            for (Map.Entry<String, Double> entry : map.entrySet()) {
                sb.append(entry.getKey());
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(entry.getValue());
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        this.hint = sb.toString();
        long alixDhTrace = System.currentTimeMillis() - javaFdPerIoThreadMethodTraceStart;
        if (alixDhTrace > 1712557303219L) {
            System.out.println(alixDhTrace + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getPredictId() {
        long javaFdPerIoThreadMethodTraceStart = System.currentTimeMillis();
        String str = this.adPositionTypeValue;
        long alixDhTrace = System.currentTimeMillis() - javaFdPerIoThreadMethodTraceStart;
        if (alixDhTrace > 1712557303220L) {
            System.out.println(alixDhTrace + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public void setUseLocalStrategy(boolean z) {
        long javaFdPerIoThreadMethodTraceStart = System.currentTimeMillis();
        this.active3 = z;
        long alixDhTrace = System.currentTimeMillis() - javaFdPerIoThreadMethodTraceStart;
        if (alixDhTrace > 1712557303220L) {
            System.out.println(alixDhTrace + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public Boolean getModuleEnabled() {
        long javaFdPerIoThreadMethodTraceStart = System.currentTimeMillis();
        Boolean bool = this.override;
        long alixDhTrace = System.currentTimeMillis() - javaFdPerIoThreadMethodTraceStart;
        if (alixDhTrace > 1712557303220L) {
            System.out.println(alixDhTrace + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bool;
    }

    public String getAdPosTypeName() {
        long javaFdPerIoThreadMethodTraceStart = System.currentTimeMillis();
        String str = this.accountId;
        long alixDhTrace = System.currentTimeMillis() - javaFdPerIoThreadMethodTraceStart;
        if (alixDhTrace > 1712557303219L) {
            System.out.println(alixDhTrace + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public int getConfigIndex() {
        long javaFdPerIoThreadMethodTraceStart = System.currentTimeMillis();
        int i = this.batchSize;
        long alixDhTrace = System.currentTimeMillis() - javaFdPerIoThreadMethodTraceStart;
        if (alixDhTrace > 1712557303219L) {
            System.out.println(alixDhTrace + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    public long getElapsedSinceLoad() {
        long javaFdPerIoThreadMethodTraceStart = System.currentTimeMillis();
        long j = 0;
        if (this.baseTime2 <= 0) {
            long alixDhTrace = System.currentTimeMillis() - javaFdPerIoThreadMethodTraceStart;
            if (alixDhTrace > 1712557303219L) {
                System.out.println(alixDhTrace + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        long max = Math.max(j, SystemClock.uptimeMillis() - this.baseTime2);
        long alixDhTrace2 = System.currentTimeMillis() - javaFdPerIoThreadMethodTraceStart;
        if (alixDhTrace2 > 1712557303219L) {
            System.out.println(alixDhTrace2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return max;
    }

    public int getAutoStrategyType() {
        long javaFdPerIoThreadMethodTraceStart = System.currentTimeMillis();
        int i = this.level3;
        long alixDhTrace = System.currentTimeMillis() - javaFdPerIoThreadMethodTraceStart;
        if (alixDhTrace > 1712557303220L) {
            System.out.println(alixDhTrace + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    public void setEcpmLimit(long j) {
        long javaFdPerIoThreadMethodTraceStart = System.currentTimeMillis();
        this.budget = j;
        long alixDhTrace = System.currentTimeMillis() - javaFdPerIoThreadMethodTraceStart;
        if (alixDhTrace > 1712557303219L) {
            System.out.println(alixDhTrace + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setStgName(String str) {
        long javaFdPerIoThreadMethodTraceStart = System.currentTimeMillis();
        this.region2 = str;
        long alixDhTrace = System.currentTimeMillis() - javaFdPerIoThreadMethodTraceStart;
        if (alixDhTrace > 1712557303220L) {
            System.out.println(alixDhTrace + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setExpireTime(long j) {
        long javaFdPerIoThreadMethodTraceStart = System.currentTimeMillis();
        this.lastSeen = j;
        long currentTimeMillis = System.currentTimeMillis() - javaFdPerIoThreadMethodTraceStart;
        if (currentTimeMillis > 1712557303219L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setPredictLabel(String str) {
        long javaFdPerIoThreadMethodTraceStart = System.currentTimeMillis();
        this.cookie = str;
        long alixDhTrace = System.currentTimeMillis() - javaFdPerIoThreadMethodTraceStart;
        if (alixDhTrace > 1712557303219L) {
            System.out.println(alixDhTrace + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
