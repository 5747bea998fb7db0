/*
 * Holds one ad position's configuration as a large set of mutable fields, filled from a
 * PositionConfigBean by fromBean or piece by piece through setters, some inherited from
 * AdDataHolder and some declared here. Many accessors read or write a field whose name differs
 * from their own, so to find which getter sees a setter's value you have to follow the field, not
 * the method name. A few helpers derive durations from stored timestamps: they return 0 while the
 * base stamp is unset and clamp negative results to zero. equals, hashCode and toString walk long
 * fixed lists of these getters, and three fields take a snapshot of global flags when the instance
 * is built. Nothing in the class locks, and most of the methods declared here time their own body
 * with System.currentTimeMillis and print only past a fixed threshold, so the result never depends
 * on that timing.
 */
package unnamed;

import android.os.SystemClock;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AdPositionConfig extends AdDataHolder {
    /**
     * Several of these public int constants share a value. MODE_READ, MODE_WRITE, KIND_TERTIARY,
     * FLAG_ONE and LEVEL_INFO are all 1, and STATE_ACTIVE, STATE_DONE, STATE_PAUSED, KIND_PRIMARY
     * and FLAG_TWO are all 2. A switch or comparison on the raw number cannot tell such constants
     * apart, so the name used at the call site is what carries the meaning.
     */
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
    /**
     * NO_LIMIT has the same value as INVALID_VALUE further down, and the same -1 that several
     * numeric fields below start at.
     */
    public static final int NO_LIMIT = -1;
    public static final int SCOPE_EXTENDED = 4;
    public static final int LEVEL_WARN = 3;
    public static final int STATE_IDLE = 0;
    /**
     * Each of these strings is computed once, when the class is initialized, by
     * StringDecoder.decode. An exception thrown there would surface as ExceptionInInitializerError
     * on first use of AdPositionConfig, not where a constant is read.
     */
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
    /**
     * Boxed Long, so it is null until setExpireTime stores a value. getLastSeen returns it as is,
     * and equals and hashCode treat null as its own distinct value.
     */
    private Long lastSeen;
    private int batchSize;
    /**
     * Snapshot of AdConfigManager2.isSwitchOn taken when each instance is constructed; later
     * changes to the switch do not update it. setReady overwrites it, isLoaded returns it
     * directly, and isStrict returns it only while the switch is on at call time.
     */
    private boolean featureOn = AdConfigManager2.isSwitchOn();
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
    /**
     * Read by getShowCount. This field is distinct from level3, which getAutoStrategyType returns
     * and which fromBean fills from the bean's auto strategy type.
     */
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
    /**
     * Returned by getPredictId. fromBean does not write it, because fromBean routes the bean's
     * predict id into caption2 instead.
     */
    private String adPositionTypeValue;
    private String owner;
    private String brand;
    private String path;
    /**
     * Deprecated, but getLegacyNote still feeds it into equals, hashCode and toString, so two
     * instances that differ only here are not equal.
     */
    @Deprecated
    private String legacyNote;
    private String field;
    private double weight;
    private String source;
    /**
     * From here to runtimeEnabled the fields start at sentinel values rather than Java's zero
     * defaults: -1 or -1.0 for unset numbers, Integer.MAX_VALUE for limit, and null for override.
     * Getters return these untouched until a setter runs; on a fresh instance getRecordId gives
     * -1, getWeight gives -1.0 and getLimit gives 2147483647.
     */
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
    /**
     * Per-instance snapshot of RuntimeFlags.isEnabled, taken at construction like featureOn;
     * changing the flag later leaves existing instances as they were.
     */
    private boolean runtimeEnabled = RuntimeFlags.isEnabled();

    private int index2;

    private int priority2;

    private int limit2;

    private String author2;

    private String caption2;

    private String createdAt;

    private String endpoint2;

    /**
     * Written by setCreatedAt and kept apart from the String field createdAt, which setToken2
     * writes and getLocale and getToken2 read.
     */
    private long createdAtMillis = -1L;

    /**
     * Starts at -1, so a configuration that never called setMode can be told apart from one set to
     * 0.
     */
    private int mode = -1;
    private boolean active2;

    private long deadline2;

    private long timestamp;
    private String combinedText;
    private String comment;
    public static final int PRIORITY_LOW = 1;
    public static final int PRIORITY_HIGH = 4;
    public static final int TYPE_SINGLE = 1;
    public static final int TYPE_TRIPLE = 3;
    public static final int TYPE_NONE = 0;

    private String title2;
    private String deviceId;
    private String code2;
    private int recordId;
    private String prefix3;
    private int configIndex;
    private String owner2;
    private long duration;
    private int retryCount;
    private String displayName;
    private String crowdId;
    private String message;
    private boolean ready2;
    private int count2;
    private String title3;
    private String title4;
    private String domain;
    private String adPosName;
    private String signature;
    private List<String> tags;
    private String title5;
    private String sourceId;
    private boolean locked;
    private String sessionId;
    private String label2;
    private String adPosTypeName;
    private String label3;
    private boolean strict;
    private long duration2;
    private String locale;
    private String token;
    private double weight2;
    private int pageCount;
    private long startedAt;
    private String name;
    private String query;
    private String path2;
    private String userLabel;
    private int retries;
    private Boolean moduleEnabled;
    private long ecpmLimitTime;
    private int depth;
    private String keyId;
    private String tag;
    private String name2;
    private double weight3;
    private String title6;
    /**
     * Starts at -1 and is returned by getOffset2, which equals, hashCode and toString all include,
     * so a fresh instance carries -1 into those results.
     */
    private long offset2 = -1L;
    /**
     * getMinPriceFloor does not read this field; it reads lastValue, the field setMinPriceFloor
     * writes.
     */
    private double minPriceFloor = -1.0;
    private String crowdIdValue;
    private String endpoint3;
    private String category3;
    /**
     * Boxed Double that starts at 0.0. The only setter shown, setRatio2, takes a primitive, so the
     * field cannot become null and getWeight3 can unbox it without a null check.
     */
    private Double ratio2 = 0.0;
    private int width;
    private String category2;
    private String countryId;
    private String sourceName;
    private String regionCode;
    private String note2;
    private String regionName;
    private String hint2;
    private long deadline3;
    private String arg;
    private long referenceTime;
    private int retryThreshold;
    private long baseTime;
    private String keySource;
    private String distKey;
    private String target;
    private int id;
    private String description2;
    private String key3;

    private String config1;
    private String config2;
    private int delayLoadTime;
    private int delayShowTime;
    private List<String> tagConfig;
    private String localeTag;
    private String alias2;
    private String prefix2;
    private long lastUpdate;

    /**
     * The constant REQ_MODE_BATCH.
     */
    public static final int REQ_MODE_BATCH = 2;

    /**
     * The constant FEED_TEST_MODE_BUCKET.
     */
    public static final int FEED_TEST_MODE_BUCKET = 3;

    /**
     * The constant FEED_TEST_MODE_WHITE_LIST.
     */
    public static final int FEED_TEST_MODE_WHITE_LIST = 2;
    private boolean active22;
    private int level2;
    private int displayCount;
    private String adPosId;
    private boolean cached;
    private int adSource;
    private String requestId;
    private String extra;
    private String placementId;
    private boolean enabled2;
    /**
     * Like the fields above, these start at -1 sentinels. fraction is returned by getFraction, so
     * a fresh instance reports -1.0 there, and equals compares it with Double.compare.
     */
    private long expireTime = -1L;
    private double floorPrice = -1.0;
    private String subject;
    private double fraction = -1;
    private boolean active4;

    public static final int ECPM_TYPE_B = 1;
    public static final int STRATEGY_READ = 1;
    public static final int STRATEGY_WRITE = 2;
    public static final int STRATEGY_READ_WRITE = 3;
    public static final int PRIORITY_MEDIUM = 3;
    public static final int ECPM_TYPE_A = 0;
    public static final int PRIORITY_NORMAL = 2;
    public static final int MAX_CACHE_QUEUE_SIZE = 2;
    public static final int DEFAULT_LOOP_SHOW_INDEX = 2;
    public static final int STRATEGY_OFF = 4;
    public static final int DEFAULT_ECPM_TYPE = 0;
    public static final int INVALID_VALUE = -1;
    public static final int MAX_LOOP_COUNT = 4;
    public static final String CONFIG_KEY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String EXTRA_KEY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String CACHE_KEY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private String lastSeen2;
    private String category4;
    private String note;
    /**
     * Second construction-time snapshot of AdConfigManager2.isSwitchOn, read by getSwitchOn. Only
     * toString prints it; equals and hashCode do not look at it.
     */
    private boolean switchOn = AdConfigManager2.isSwitchOn();

    /**
     * Builds a fresh instance and copies every bean value through one setter, so where a value
     * lands depends on that setter's field, not its name. The crowd id ends up in crowdIdValue
     * (read by getDescription), the ecpm limit in limit (getLimit), the predict id in caption2
     * (getCaption), and the auto strategy type in both level3 (getAutoStrategyType) and cursor
     * (getCursor). A null bean throws NullPointerException at the first getter call, before
     * anything is returned.
     */
    public static AdPositionConfig fromBean(PositionConfigBean positionConfigBean) {
        long javaTraceStart = System.currentTimeMillis();
        AdPositionConfig cfg = new AdPositionConfig();
        // These first six calls go to AdDataHolder's setters, the same ones that setCpAdPosId
        // through setAdPositionTypeName delegate to. Filling an instance either way puts the ids,
        // names and type in the same place.
        cfg.setAppName(positionConfigBean.getCpAdPosId());
        cfg.setTitle(positionConfigBean.getVAdPosId());
        cfg.setSubtitle(positionConfigBean.getVadPosName());
        cfg.setVideoUrl(positionConfigBean.getAdPosName());
        cfg.setStyle(positionConfigBean.getAdPositionType());
        cfg.setClickUrl(positionConfigBean.getAdPositionTypeName());
        // The strategy id goes through setTag3 into tag3 and the strategy name through setCode
        // into code. setStgId and setStgName write displayLabel and region2 instead, so the two
        // ways of setting these values are not interchangeable.
        cfg.setTag3(positionConfigBean.getStgId());
        cfg.setCode(positionConfigBean.getStgName());
        // The crowd id is stored in crowdIdValue, which getDescription returns. getCrowdId reads
        // comment2, so it does not show this value after fromBean.
        cfg.setSource(positionConfigBean.getCrowdId());
        // The module id lands in prefix through setProxy. The module name lands in owner, which
        // getOwner and getOwner2 both return.
        cfg.setProxy(positionConfigBean.getModuleId());
        cfg.setModuleName(positionConfigBean.getModuleName());
        cfg.setLimit(positionConfigBean.getEcpmLimit());
        // The show limit is stored in retryLimit. setShowLimit would instead write priority3, the
        // field getPriority3 returns and equals compares first after super.equals.
        cfg.setRetryLimit(positionConfigBean.getShowLimit());
        // isConfigFromCache goes into active22 through setVisible, and isUsePresetCache goes into
        // enabled2, which isEnabled returns and setEnabled also writes.
        cfg.setVisible(positionConfigBean.isConfigFromCache());
        cfg.setEnabled2(positionConfigBean.isUsePresetCache());
        // The local-strategy reason text is stored in localeTag through setSecret. The boolean
        // that setUseLocalStrategy takes is a separate field, active3, read by isReady.
        cfg.setSecret(positionConfigBean.getUseLocalStgReason());
        // isAlgStrategy is stored in active2, so after fromBean both isActive and isLocked report
        // it.
        cfg.setActive2(positionConfigBean.isAlgStrategy());
        // The predict ecpm map is flattened into the hint text at this point; the map itself is
        // not kept.
        cfg.setPredictEcpmMap(positionConfigBean.getPredictEcpmMap());
        cfg.setCaption(positionConfigBean.getPredictId());
        // The auto strategy type is written twice: into level3 here and into cursor by setMarker
        // on the next line. After fromBean, getAutoStrategyType and getCursor therefore return the
        // same number, which differs from the -1 a fresh instance has in cursor.
        cfg.setLevel3(positionConfigBean.getAutoStrategyType());
        cfg.setMarker(positionConfigBean.getAutoStrategyType());
        // Timing trace; the threshold is far beyond any real duration
        long cost = System.currentTimeMillis() - javaTraceStart;
        if (cost > 1712557303219L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cfg;
    }

    /**
     * Stores into userId, the field getLabel returns. No other member of this class writes userId,
     * so getLabel shows the last value passed here, or null if this was never called.
     */
    public void setCrowdLabel(String crowdLabel) {
        long javaFdPerIoThreadMethodTraceStart = System.currentTimeMillis();
        this.userId = crowdLabel;
        long alixDhTrace = System.currentTimeMillis() - javaFdPerIoThreadMethodTraceStart;
        if (alixDhTrace > 1712557303220L) {
            System.out.println(alixDhTrace + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes owner, which getOwner and getOwner2 both return. equals compares this value twice,
     * once through each getter, and hashCode mixes it in twice.
     */
    public void setModuleName(String moduleName) {
        long javaFdPerIoThreadMethodTraceStart = System.currentTimeMillis();
        this.owner = moduleName;
        long alixDhTrace = System.currentTimeMillis() - javaFdPerIoThreadMethodTraceStart;
        if (alixDhTrace > 1712557303220L) {
            System.out.println(alixDhTrace + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes level3, the same field that setLevel3 and fromBean write and getAutoStrategyType
     * reads. Unlike fromBean it does not touch cursor, so afterwards getCursor can disagree with
     * getAutoStrategyType.
     */
    public void setAutoStrategyLevel(int autoStrategyLevel) {
        long javaFdPerIoThreadMethodTraceStart = System.currentTimeMillis();
        this.level3 = autoStrategyLevel;
        long alixDhTrace = System.currentTimeMillis() - javaFdPerIoThreadMethodTraceStart;
        if (alixDhTrace > 1712557303220L) {
            System.out.println(alixDhTrace + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns lastValue, which starts at -1.0 and changes only through setMinPriceFloor.
     * getLastValue reads the same field; the field named minPriceFloor plays no part here.
     */
    public double getMinPriceFloor() {
        long javaFdPerIoThreadMethodTraceStart = System.currentTimeMillis();
        double minPriceFloor = this.lastValue;
        long alixDhTrace = System.currentTimeMillis() - javaFdPerIoThreadMethodTraceStart;
        if (alixDhTrace > 1712557303219L) {
            System.out.println(alixDhTrace + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return minPriceFloor;
    }

    /**
     * Writes startTime, which getStartTime returns and getRemainingTime uses as the later end of
     * its interval. Note that setStartTime writes a different field, deadline2.
     */
    public void setLoadStartTime(long loadStartTime) {
        long javaFdPerIoThreadMethodTraceStart = System.currentTimeMillis();
        this.startTime = loadStartTime;
        long alixDhTrace = System.currentTimeMillis() - javaFdPerIoThreadMethodTraceStart;
        if (alixDhTrace > 1712557303219L) {
            System.out.println(alixDhTrace + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads autoStrategyType, not level3, so the auto strategy type that fromBean copies from the
     * bean is not visible through this getter.
     */
    public int getShowCount() {
        long javaFdPerIoThreadMethodTraceStart = System.currentTimeMillis();
        int showCount = this.autoStrategyType;
        long alixDhTrace = System.currentTimeMillis() - javaFdPerIoThreadMethodTraceStart;
        if (alixDhTrace > 1712557303220L) {
            System.out.println(alixDhTrace + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return showCount;
    }

    /**
     * Writes priceLimit, which getRatio returns as a primitive double. It is unrelated to the two
     * setRatio overloads.
     */
    public void setPriceLimit(double priceLimit) {
        long javaFdPerIoThreadMethodTraceStart = System.currentTimeMillis();
        this.priceLimit = priceLimit;
        long alixDhTrace = System.currentTimeMillis() - javaFdPerIoThreadMethodTraceStart;
        if (alixDhTrace > 1712557303220L) {
            System.out.println(alixDhTrace + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns budget, which setEcpmLimit writes. fromBean sends the bean's ecpm limit through
     * setLimit into limit instead, so this value stays 0 after fromBean alone.
     */
    public long getEcpmLimitTime() {
        long javaFdPerIoThreadMethodTraceStart = System.currentTimeMillis();
        long ecpmLimitTime = this.budget;
        long alixDhTrace = System.currentTimeMillis() - javaFdPerIoThreadMethodTraceStart;
        if (alixDhTrace > 1712557303219L) {
            System.out.println(alixDhTrace + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ecpmLimitTime;
    }

    /**
     * Writes lastValue, the field shared by getMinPriceFloor and getLastValue. equals compares it
     * with Double.compare, so two NaN values count as equal, while 0.0 and -0.0 do not.
     */
    public void setMinPriceFloor(double minPriceFloor) {
        long javaFdPerIoThreadMethodTraceStart = System.currentTimeMillis();
        this.lastValue = minPriceFloor;
        long alixDhTrace = System.currentTimeMillis() - javaFdPerIoThreadMethodTraceStart;
        if (alixDhTrace > 1712557303219L) {
            System.out.println(alixDhTrace + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads comment2, which setComment and setCrowdId write. The bean's crowd id that fromBean
     * copies ends up in crowdIdValue and is read through getDescription.
     */
    public String getCrowdId() {
        long javaFdPerIoThreadMethodTraceStart = System.currentTimeMillis();
        String crowdId = this.comment2;
        long alixDhTrace = System.currentTimeMillis() - javaFdPerIoThreadMethodTraceStart;
        if (alixDhTrace > 1712557303220L) {
            System.out.println(alixDhTrace + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return crowdId;
    }

    /**
     * Reads adPosNameValue, written only by setUrl. setAdPosName forwards to the inherited
     * setVideoUrl and does not change what this getter returns.
     */
    public String getAdPosName() {
        long javaFdPerIoThreadMethodTraceStart = System.currentTimeMillis();
        String adPosName = this.adPosNameValue;
        long alixDhTrace = System.currentTimeMillis() - javaFdPerIoThreadMethodTraceStart;
        if (alixDhTrace > 1712557303219L) {
            System.out.println(alixDhTrace + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPosName;
    }

    /**
     * Writes displayLabel. fromBean does not call this method; it routes the bean's strategy id
     * through setTag3.
     */
    public void setStgId(String stgId) {
        long javaFdPerIoThreadMethodTraceStart = System.currentTimeMillis();
        this.displayLabel = stgId;
        long alixDhTrace = System.currentTimeMillis() - javaFdPerIoThreadMethodTraceStart;
        if (alixDhTrace > 1712557303219L) {
            System.out.println(alixDhTrace + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes priority3, the first field equals compares after the parent's equals, and also the
     * first field hashCode mixes in after the parent's hash.
     */
    public void setShowLimit(int showLimit) {
        long javaFdPerIoThreadMethodTraceStart = System.currentTimeMillis();
        this.priority3 = showLimit;
        long alixDhTrace = System.currentTimeMillis() - javaFdPerIoThreadMethodTraceStart;
        if (alixDhTrace > 1712557303219L) {
            System.out.println(alixDhTrace + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A null map stores an empty text rather than null. Each entry contributes its key, the first
     * decoded separator, its value and the second decoded separator, so the second separator also
     * trails the last pair. Entries follow the map's iteration order, which for a HashMap need not
     * match insertion order, so equal maps can flatten to different texts. The result goes into
     * hint.
     */
    public void setPredictEcpmMap(Map<String, Double> map) {
        long javaFdPerIoThreadMethodTraceStart = System.currentTimeMillis();
        // Flattens the map into key/value pairs joined by separators
        StringBuilder sb = new StringBuilder();
        if (map != null) {
            for (Map.Entry<String, Double> entry : map.entrySet()) {
                sb.append(entry.getKey());
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // StringBuilder.append(Object) writes the text null for a null Double value, and a
                // null key comes out the same way.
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

    /**
     * Reads adPositionTypeValue. The bean's predict id that fromBean copies is in caption2 and
     * comes back through getCaption, not here.
     */
    public String getPredictId() {
        long javaFdPerIoThreadMethodTraceStart = System.currentTimeMillis();
        String predictId = this.adPositionTypeValue;
        long alixDhTrace = System.currentTimeMillis() - javaFdPerIoThreadMethodTraceStart;
        if (alixDhTrace > 1712557303220L) {
            System.out.println(alixDhTrace + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return predictId;
    }

    /**
     * Writes active3, which isReady returns. equals compares isReady before isEnabled, and
     * hashCode maps the value to 79 for true or 97 for false.
     */
    public void setUseLocalStrategy(boolean useLocalStrategy) {
        long javaFdPerIoThreadMethodTraceStart = System.currentTimeMillis();
        this.active3 = useLocalStrategy;
        long alixDhTrace = System.currentTimeMillis() - javaFdPerIoThreadMethodTraceStart;
        if (alixDhTrace > 1712557303220L) {
            System.out.println(alixDhTrace + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns override, which starts as null and changes only through setOverride, so the result
     * has three states. equals treats two nulls as equal, and hashCode counts null as 43.
     */
    public Boolean getModuleEnabled() {
        long javaFdPerIoThreadMethodTraceStart = System.currentTimeMillis();
        Boolean moduleEnabled = this.override;
        long alixDhTrace = System.currentTimeMillis() - javaFdPerIoThreadMethodTraceStart;
        if (alixDhTrace > 1712557303220L) {
            System.out.println(alixDhTrace + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return moduleEnabled;
    }

    /**
     * Reads accountId, which setKey and setAdPosTypeName both write; whichever of them ran last
     * decides the value.
     */
    public String getAdPosTypeName() {
        long javaFdPerIoThreadMethodTraceStart = System.currentTimeMillis();
        String adPosTypeName = this.accountId;
        long alixDhTrace = System.currentTimeMillis() - javaFdPerIoThreadMethodTraceStart;
        if (alixDhTrace > 1712557303219L) {
            System.out.println(alixDhTrace + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPosTypeName;
    }

    /**
     * Reads batchSize, which setRetryCount writes. getRetryCount itself reads limit2, a different
     * field.
     */
    public int getConfigIndex() {
        long javaFdPerIoThreadMethodTraceStart = System.currentTimeMillis();
        int configIndex = this.batchSize;
        long alixDhTrace = System.currentTimeMillis() - javaFdPerIoThreadMethodTraceStart;
        if (alixDhTrace > 1712557303219L) {
            System.out.println(alixDhTrace + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return configIndex;
    }

    /**
     * Measures on SystemClock.uptimeMillis, the milliseconds since boot that exclude deep sleep,
     * so the stamp passed to setBaseTime must come from the same clock. With baseTime2 at 5000 and
     * uptime at 12000 it returns 7000. A base later than now, for example a wall-clock stamp,
     * clamps to 0. getElapsedMillis and getUptime compute the same result.
     */
    public long getElapsedSinceLoad() {
        long javaFdPerIoThreadMethodTraceStart = System.currentTimeMillis();
        long j = 0;
        // A base of 0 or less counts as not yet started, so the method returns 0 without reading
        // the clock at all.
        if (this.baseTime2 <= 0) {
            long alixDhTrace = System.currentTimeMillis() - javaFdPerIoThreadMethodTraceStart;
            if (alixDhTrace > 1712557303219L) {
                System.out.println(alixDhTrace + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        // j stays 0, so Math.max turns any negative difference into 0 instead of returning a
        // negative duration.
        long max = Math.max(j, SystemClock.uptimeMillis() - this.baseTime2);
        long alixDhTrace2 = System.currentTimeMillis() - javaFdPerIoThreadMethodTraceStart;
        if (alixDhTrace2 > 1712557303219L) {
            System.out.println(alixDhTrace2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return max;
    }

    /**
     * Returns level3, which fromBean, setLevel3 and setAutoStrategyLevel all write. getShowCount
     * reads the separate autoStrategyType field.
     */
    public int getAutoStrategyType() {
        long javaFdPerIoThreadMethodTraceStart = System.currentTimeMillis();
        int autoStrategyType = this.level3;
        long alixDhTrace = System.currentTimeMillis() - javaFdPerIoThreadMethodTraceStart;
        if (alixDhTrace > 1712557303220L) {
            System.out.println(alixDhTrace + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return autoStrategyType;
    }

    /**
     * Writes budget, the field getEcpmLimitTime returns. fromBean's ecpm limit goes to limit
     * through setLimit instead.
     */
    public void setEcpmLimit(long ecpmLimit) {
        long javaFdPerIoThreadMethodTraceStart = System.currentTimeMillis();
        this.budget = ecpmLimit;
        long alixDhTrace = System.currentTimeMillis() - javaFdPerIoThreadMethodTraceStart;
        if (alixDhTrace > 1712557303219L) {
            System.out.println(alixDhTrace + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes region2, which getRegion and getRegion2 both return, so equals compares this value
     * twice. fromBean sends the strategy name through setCode instead.
     */
    public void setStgName(String stgName) {
        long javaFdPerIoThreadMethodTraceStart = System.currentTimeMillis();
        this.region2 = stgName;
        long alixDhTrace = System.currentTimeMillis() - javaFdPerIoThreadMethodTraceStart;
        if (alixDhTrace > 1712557303220L) {
            System.out.println(alixDhTrace + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Autoboxes into lastSeen, so after this call getLastSeen is never null. Until it is called,
     * getLastSeen returns null, and equals and hashCode treat that null as a distinct value.
     */
    public void setExpireTime(long expireTime) {
        long javaFdPerIoThreadMethodTraceStart = System.currentTimeMillis();
        this.lastSeen = expireTime;
        long currentTimeMillis = System.currentTimeMillis() - javaFdPerIoThreadMethodTraceStart;
        if (currentTimeMillis > 1712557303219L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes cookie, which getFooter returns. setFooter writes the footer field, which getTitle2
     * returns instead.
     */
    public void setPredictLabel(String predictLabel) {
        long javaFdPerIoThreadMethodTraceStart = System.currentTimeMillis();
        this.cookie = predictLabel;
        long alixDhTrace = System.currentTimeMillis() - javaFdPerIoThreadMethodTraceStart;
        if (alixDhTrace > 1712557303219L) {
            System.out.println(alixDhTrace + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads limit2, which setVersion writes. setRetryCount writes batchSize, so it has no effect
     * on this getter.
     */
    public int getRetryCount() {
        long start = System.currentTimeMillis();
        int count = this.limit2;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303219L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
        return count;
    }

    /**
     * Reads alias, which setColor and setSessionId both write. setAlias writes alias2, which
     * getPath2 returns instead.
     */
    public String getSessionId() {
        long start = System.currentTimeMillis();
        String tag = this.alias;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303219L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
        return tag;
    }

    /**
     * Reads author2, which setToken and setAuthor both write. setAuthor2 writes a different field,
     * author.
     */
    public String getToken() {
        long start = System.currentTimeMillis();
        String token = this.author2;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303220L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
        return token;
    }

    /**
     * Returns userId, which only setCrowdLabel writes.
     */
    public String getLabel() {
        long start = System.currentTimeMillis();
        String result = this.userId;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303220L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
        return result;
    }

    /**
     * Shares author2 with setAuthor, so whichever of the two ran last decides what getToken
     * returns.
     */
    public void setToken(String token) {
        long start = System.currentTimeMillis();
        this.author2 = token;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303220L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
    }

    /**
     * Boxed Boolean written by setVerified; it can be null, and equals and hashCode handle null as
     * a value of its own.
     */
    public Boolean getEnabledFlag() {
        long start = System.currentTimeMillis();
        Boolean enabled = this.enabledFlag;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303220L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
        return enabled;
    }

    /**
     * Reads priority2, which setLevel and setPriority write. getPriority2 reads the field
     * priority, which setWidth writes, so the two getters are independent.
     */
    public int getPriority() {
        long start = System.currentTimeMillis();
        int priority = this.priority2;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303220L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
        return priority;
    }

    /**
     * Writes description, which getPrefix returns. getRegion reads region2, so it is not affected
     * by this call.
     */
    public void setRegion(String tag2) {
        long start = System.currentTimeMillis();
        this.description = tag2;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303219L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
    }

    /**
     * Reads endpoint, which setName writes. setEndpoint writes endpoint2, which getSignature
     * returns instead.
     */
    public String getEndpoint() {
        long start = System.currentTimeMillis();
        String result = this.endpoint;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303220L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
        return result;
    }

    /**
     * Returns the stored list reference itself. Changing the list afterwards changes what equals,
     * hashCode and toString see for this object.
     */
    public List<String> getTags() {
        long start = System.currentTimeMillis();
        List<String> tags = this.tagList;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303220L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
        return tags;
    }

    /**
     * Reads count, which setRetryCount2 writes. getCount2 and getCount3 read count2, a different
     * field.
     */
    public int getCount() {
        long start = System.currentTimeMillis();
        int count = this.count;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303220L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
        return count;
    }

    /**
     * Reads caption. setCaption writes caption2, which getCaption returns, so the two are
     * unrelated.
     */
    public String getDeviceId() {
        long start = System.currentTimeMillis();
        String tag = this.caption;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303219L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
        return tag;
    }

    /**
     * Writes deadline2, which getDeadline returns and getWaitTime uses as the later end of its
     * interval. getStartTime reads startTime, which setLoadStartTime writes.
     */
    public void setStartTime(long duration) {
        long start = System.currentTimeMillis();
        this.deadline2 = duration;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303220L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
    }

    /**
     * Reads deadline, which setOffsetMillis writes. The same field gates getTimeSinceDeadline and
     * getRemainingTime.
     */
    public long getDuration() {
        long start = System.currentTimeMillis();
        long duration = this.deadline;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303219L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
        return duration;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show
     * through getTags.
     */
    public void setTags(List<String> tags) {
        long start = System.currentTimeMillis();
        this.tagList = tags;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303220L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
    }

    /**
     * Reads appVersion, which setDetail writes.
     */
    public String getAppVersion() {
        long start = System.currentTimeMillis();
        String version = this.appVersion;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303220L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
        return version;
    }

    /**
     * Reads level, which setPageIndex writes. setLevel writes priority2 instead.
     */
    public int getLevel() {
        long start = System.currentTimeMillis();
        int level = this.level;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303220L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
        return level;
    }

    /**
     * Sets the base that getElapsedSinceLoad, getElapsedMillis and getUptime subtract from
     * SystemClock.uptimeMillis. Pass a value from that same clock; 0 or a negative value makes
     * those three return 0. getStartedAt returns this value unchanged.
     */
    public void setBaseTime(long startTime2) {
        long start = System.currentTimeMillis();
        this.baseTime2 = startTime2;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303219L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
    }

    /**
     * Reads createdAt, which setToken2 writes and getToken2 also returns. equals compares this
     * value through both getters.
     */
    public String getLocale() {
        long start = System.currentTimeMillis();
        String createdAtStr = this.createdAt;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303219L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
        return createdAtStr;
    }

    /**
     * Overwrites the -1 starting value that marks the mode as unset.
     */
    public void setMode(int mode) {
        long start = System.currentTimeMillis();
        this.mode = mode;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303220L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
    }

    /**
     * Same computation as getElapsedSinceLoad. With baseTime2 at 100 and uptime at 100 the result
     * is 0; with uptime at 350 it is 250.
     */
    public long getElapsedMillis() {
        long start = System.currentTimeMillis();
        if (this.baseTime2 <= 0) {
            long dt = System.currentTimeMillis() - start;
            if (dt > 1712557303219L) {
                System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
            }
            return 0;
        }
        // Math.max clamps to 0 when the base lies ahead of the current uptime.
        long elapsed = Math.max(0, SystemClock.uptimeMillis() - baseTime2);
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303219L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
        return elapsed;
    }

    /**
     * Keeps the JSONObject by reference. Changes the caller makes to it later show through
     * getPayload and in equals, hashCode and toString.
     */
    public void setJson(JSONObject json) {
        long start = System.currentTimeMillis();
        this.payload = json;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303220L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
    }

    /**
     * Reads ratio, a nullable Double that setRatio(Double) writes. A call such as setRatio(1.5)
     * with a primitive argument resolves to the double overload and writes factor instead.
     */
    public Double getScore() {
        long start = System.currentTimeMillis();
        Double score = this.ratio;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303220L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
        return score;
    }

    /**
     * Reads region. setStgName writes region2, which getRegion and getRegion2 read, so this getter
     * is not affected by it.
     */
    public String getSource() {
        long start = System.currentTimeMillis();
        String source = this.region;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303220L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
        return source;
    }

    /**
     * Returns caption2, which holds the bean's predict id after fromBean and which setCaption
     * overwrites.
     */
    public String getCaption() {
        long start = System.currentTimeMillis();
        String title = this.caption2;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303220L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
        return title;
    }

    /**
     * Accepts null, which equals and hashCode treat as a value of its own.
     */
    public void setFlagged(Boolean flagged2) {
        long start = System.currentTimeMillis();
        this.flagged = flagged2;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303220L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
    }

    /**
     * Reads active2, the same field isLocked returns. setActive2 and fromBean write it, but
     * setActive does not, because setActive writes active4.
     */
    public boolean isActive() {
        long start = System.currentTimeMillis();
        boolean active = this.active2;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303220L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
        return active;
    }

    /**
     * Java picks this overload for a primitive argument and stores it in factor, which getWeight2
     * returns. A boxed Double, or a null, goes to setRatio(Double) and ends in ratio.
     */
    public void setRatio(double ratio) {
        long start = System.currentTimeMillis();
        this.factor = ratio;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303220L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
    }

    /**
     * Writes accountId, the same field setAdPosTypeName writes and getAdPosTypeName reads.
     */
    public void setKey(String key) {
        long start = System.currentTimeMillis();
        this.accountId = key;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303219L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
    }

    /**
     * Reads endpoint2, which setEndpoint writes.
     */
    public String getSignature() {
        long start = System.currentTimeMillis();
        String signature = this.endpoint2;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303219L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
        return signature;
    }

    /**
     * Writes index2, which getPageCount returns. setIndex2 writes offset and setIndex3 writes
     * index, so the three index setters do not overlap.
     */
    public void setIndex(int index) {
        long start = System.currentTimeMillis();
        this.index2 = index;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303220L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
    }

    /**
     * Writes browser, which getBrowser returns. getNote reads the separate note field.
     */
    public void setNote(String note) {
        long start = System.currentTimeMillis();
        this.browser = note;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303219L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
    }

    /**
     * Returns owner, the module name after fromBean; getOwner2 reads the same field.
     */
    public String getOwner() {
        long start = System.currentTimeMillis();
        String src = this.owner;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303219L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
        return src;
    }

    /**
     * Reads ceiling, which setOpacity writes; it is -1.0 until then.
     */
    public double getWeight() {
        long start = System.currentTimeMillis();
        double result = this.ceiling;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303220L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
        return result;
    }

    /**
     * Consults AdConfigManager2.isSwitchOn on every call and returns featureOn only while the
     * switch is on; otherwise it returns false whatever featureOn holds. The result can therefore
     * change between calls without this object changing.
     */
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

    /**
     * Writes hostName, which getTitle3 returns. getLabel reads userId and getLabel2 reads label,
     * so neither is affected by this call.
     */
    public void setLabel(String label) {
        long start = System.currentTimeMillis();
        this.hostName = label;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303219L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
    }

    /**
     * Writes the numeric createdAtMillis, which starts at -1. It has no effect on getLocale or
     * getToken2, which read the String field createdAt.
     */
    public void setCreatedAt(long createdAt) {
        long start = System.currentTimeMillis();
        this.createdAtMillis = createdAt;
        long dt = System.currentTimeMillis() - start;
        if (dt > 1712557303219L) {
            System.out.println(dt + StringDecoder2.decode(new byte[] { }, new byte[] { }));
        }
    }

    /**
     * Checks run from cheapest to most specific: identity, then type, then isSameType, then the
     * parent's equals, then primitive fields, then nullable fields. The first mismatch returns
     * false at once. Double fields use Double.compare, so NaN equals NaN while 0.0 differs from
     * -0.0.
     */
    @Override
    /**
     * 比较两个 AdPositionConfig 对象是否相等。
     *
     * 如果这个对象等于另一个对象，则认为这个对象源自于 AdPositionConfig 类，
     * 并且所有字段（包括继承的字段）都相等。
     *
     * @param o 要与此对象进行比较的对象。
     * @return 如果这个对象等于另一个对象，则返回 true，否则返回 false。
     */
    public boolean equals(Object o) {
        // Before each return, the elapsed time is printed if it exceeds a fixed threshold.
        long start = System.currentTimeMillis();
        if (o == this) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        if (!(o instanceof AdPositionConfig)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // The cast cannot fail here, because the instanceof check above has already ruled out
        // every other type.
        AdPositionConfig other = (AdPositionConfig) o;

        // Asks the other object whether it accepts this one as the same type. A subclass that
        // overrides isSameType can refuse, which keeps equals symmetric between a parent and a
        // child instance.
        if (!other.isSameType(this)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // Passes o to AdDataHolder's equals so that the parent's fields are compared before any
        // field declared here.
        if (!super.equals(o)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // Primitive comparisons begin here. Several getters read fields whose names differ from
        // the getter's, and some fields are compared twice; owner and region2, for example, each
        // come in through two getters.
        if (getPriority3() != other.getPriority3()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if (getRecordId() != other.getRecordId()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if (getConfigIndex() != other.getConfigIndex()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if (getRetryCount() != other.getRetryCount()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if (getCount2() != other.getCount2()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if (getOffset() != other.getOffset()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if (getAttempts() != other.getAttempts()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // Double.compare also unboxes getRatio2's Double; ratio2 cannot be null, because its only
        // setter takes a primitive.
        if (Double.compare(getRatio2(), other.getRatio2()) != 0) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if (Double.compare(getWeight2(), other.getWeight2()) != 0) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if (getDuration() != other.getDuration()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if (getStartTime() != other.getStartTime()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if (getDuration2() != other.getDuration2()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if (getOffset2() != other.getOffset2()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if (getDeadline() != other.getDeadline()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if (getStartedAt() != other.getStartedAt()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if (Double.compare(getThreshold(), other.getThreshold()) != 0) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if (Double.compare(getMinPriceFloor(), other.getMinPriceFloor()) != 0) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if (getPriority2() != other.getPriority2()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if (getPageCount() != other.getPageCount()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if (getPriority() != other.getPriority()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if (getEcpmLimitTime() != other.getEcpmLimitTime()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if (Double.compare(getFraction(), other.getFraction()) != 0) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if (Double.compare(getWeight(), other.getWeight()) != 0) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if (getRetries() != other.getRetries()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if (getLimit() != other.getLimit()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if (isReady() != other.isReady()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if (isReady2() != other.isReady2()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if (isEnabled() != other.isEnabled()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if (getCursor2() != other.getCursor2()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if (getCount() != other.getCount()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if (getDepth() != other.getDepth()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if (isLocked() != other.isLocked()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if (isActive2() != other.isActive2()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if (getWidth() != other.getWidth()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // isStrict reads the global switch, so when the switch is off both sides give false and
        // any difference in featureOn is ignored.
        if (isStrict() != other.isStrict()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if (isActive() != other.isActive()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if (isActive3() != other.isActive3()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if (getLevel() != other.getLevel()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if (Double.compare(getWeight3(), other.getWeight3()) != 0) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if (Double.compare(getRatio(), other.getRatio()) != 0) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if (getAutoStrategyType() != other.getAutoStrategyType()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if (getHeight() != other.getHeight()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if (getShowCount() != other.getShowCount()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if (getCursor() != other.getCursor()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if (getRetryCount2() != other.getRetryCount2()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // From here on, fields are objects that may be null. Two nulls count as equal, a null and
        // a non-null do not, and otherwise the field's own equals decides.
        Long thisLastSeen = getLastSeen();
        Long otherLastSeen = other.getLastSeen();
        if (thisLastSeen == null ? otherLastSeen != null : !thisLastSeen.equals(otherLastSeen)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        Double thisScore = getScore();
        Double otherScore = other.getScore();
        if (thisScore == null ? otherScore != null : !thisScore.equals(otherScore)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        Boolean thisFlagged = getFlagged();
        Boolean otherFlagged = other.getFlagged();
        if (thisFlagged == null ? otherFlagged != null : !thisFlagged.equals(otherFlagged)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        Boolean thisActive = getActive();
        Boolean otherActive = other.getActive();
        if (thisActive == null ? otherActive != null : !thisActive.equals(otherActive)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        Boolean thisEnabledFlag = getEnabledFlag();
        Boolean otherEnabledFlag = other.getEnabledFlag();
        if (thisEnabledFlag == null ? otherEnabledFlag != null : !thisEnabledFlag.equals(otherEnabledFlag)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        Double thisRate = getRate();
        Double otherRate = other.getRate();
        if (thisRate == null ? otherRate != null : !thisRate.equals(otherRate)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        Boolean thisModuleEnabled = getModuleEnabled();
        Boolean otherModuleEnabled = other.getModuleEnabled();
        if (thisModuleEnabled == null ? otherModuleEnabled != null : !thisModuleEnabled.equals(otherModuleEnabled)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisTitle2 = getTitle2();
        String otherTitle2 = other.getTitle2();
        if (thisTitle2 == null ? otherTitle2 != null : !thisTitle2.equals(otherTitle2)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisDeviceId = getDeviceId();
        String otherDeviceId = other.getDeviceId();
        if (thisDeviceId == null ? otherDeviceId != null : !thisDeviceId.equals(otherDeviceId)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisCode2 = getCode2();
        String otherCode2 = other.getCode2();
        if (thisCode2 == null ? otherCode2 != null : !thisCode2.equals(otherCode2)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisDescription = getDescription();
        String otherDescription = other.getDescription();
        if (thisDescription == null ? otherDescription != null : !thisDescription.equals(otherDescription)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisPrefix3 = getPrefix3();
        String otherPrefix3 = other.getPrefix3();
        if (thisPrefix3 == null ? otherPrefix3 != null : !thisPrefix3.equals(otherPrefix3)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisOwner2 = getOwner2();
        String otherOwner2 = other.getOwner2();
        if (thisOwner2 == null ? otherOwner2 != null : !thisOwner2.equals(otherOwner2)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisDisplayName = getDisplayName();
        String otherDisplayName = other.getDisplayName();
        if (thisDisplayName == null ? otherDisplayName != null : !thisDisplayName.equals(otherDisplayName)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisCrowdId = getCrowdId();
        String otherCrowdId = other.getCrowdId();
        if (thisCrowdId == null ? otherCrowdId != null : !thisCrowdId.equals(otherCrowdId)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisOwner = getOwner();
        String otherOwner = other.getOwner();
        if (thisOwner == null ? otherOwner != null : !thisOwner.equals(otherOwner)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisMessage = getMessage();
        String otherMessage = other.getMessage();
        if (thisMessage == null ? otherMessage != null : !thisMessage.equals(otherMessage)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisTitle3 = getTitle3();
        String otherTitle3 = other.getTitle3();
        if (thisTitle3 == null ? otherTitle3 != null : !thisTitle3.equals(otherTitle3)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisBrowser = getBrowser();
        String otherBrowser = other.getBrowser();
        if (thisBrowser == null ? otherBrowser != null : !thisBrowser.equals(otherBrowser)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisTitle4 = getTitle4();
        String otherTitle4 = other.getTitle4();
        if (thisTitle4 == null ? otherTitle4 != null : !thisTitle4.equals(otherTitle4)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisDomain = getDomain();
        String otherDomain = other.getDomain();
        if (thisDomain == null ? otherDomain != null : !thisDomain.equals(otherDomain)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisAdPosName = getAdPosName();
        String otherAdPosName = other.getAdPosName();
        if (thisAdPosName == null ? otherAdPosName != null : !thisAdPosName.equals(otherAdPosName)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisSignature = getSignature();
        String otherSignature = other.getSignature();
        if (thisSignature == null ? otherSignature != null : !thisSignature.equals(otherSignature)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisTitle5 = getTitle5();
        String otherTitle5 = other.getTitle5();
        if (thisTitle5 == null ? otherTitle5 != null : !thisTitle5.equals(otherTitle5)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisCode = getCode();
        String otherCode = other.getCode();
        if (thisCode == null ? otherCode != null : !thisCode.equals(otherCode)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisSourceId = getSourceId();
        String otherSourceId = other.getSourceId();
        if (thisSourceId == null ? otherSourceId != null : !thisSourceId.equals(otherSourceId)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisCaption = getCaption();
        String otherCaption = other.getCaption();
        if (thisCaption == null ? otherCaption != null : !thisCaption.equals(otherCaption)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisSessionId = getSessionId();
        String otherSessionId = other.getSessionId();
        if (thisSessionId == null ? otherSessionId != null : !thisSessionId.equals(otherSessionId)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisLabel2 = getLabel2();
        String otherLabel2 = other.getLabel2();
        if (thisLabel2 == null ? otherLabel2 != null : !thisLabel2.equals(otherLabel2)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisAdPosTypeName = getAdPosTypeName();
        String otherAdPosTypeName = other.getAdPosTypeName();
        if (thisAdPosTypeName == null ? otherAdPosTypeName != null : !thisAdPosTypeName.equals(otherAdPosTypeName)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisLabel3 = getLabel3();
        String otherLabel3 = other.getLabel3();
        if (thisLabel3 == null ? otherLabel3 != null : !thisLabel3.equals(otherLabel3)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisSummary = getSummary();
        String otherSummary = other.getSummary();
        if (thisSummary == null ? otherSummary != null : !thisSummary.equals(otherSummary)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisFooter = getFooter();
        String otherFooter = other.getFooter();
        if (thisFooter == null ? otherFooter != null : !thisFooter.equals(otherFooter)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisPrefix = getPrefix();
        String otherPrefix = other.getPrefix();
        if (thisPrefix == null ? otherPrefix != null : !thisPrefix.equals(otherPrefix)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisLocale = getLocale();
        String otherLocale = other.getLocale();
        if (thisLocale == null ? otherLocale != null : !thisLocale.equals(otherLocale)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisLanguage = getLanguage();
        String otherLanguage = other.getLanguage();
        if (thisLanguage == null ? otherLanguage != null : !thisLanguage.equals(otherLanguage)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisPath = getPath();
        String otherPath = other.getPath();
        if (thisPath == null ? otherPath != null : !thisPath.equals(otherPath)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisToken = getToken();
        String otherToken = other.getToken();
        if (thisToken == null ? otherToken != null : !thisToken.equals(otherToken)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisRegion2 = getRegion2();
        String otherRegion2 = other.getRegion2();
        if (thisRegion2 == null ? otherRegion2 != null : !thisRegion2.equals(otherRegion2)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisName = getName();
        String otherName = other.getName();
        if (thisName == null ? otherName != null : !thisName.equals(otherName)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisQuery = getQuery();
        String otherQuery = other.getQuery();
        if (thisQuery == null ? otherQuery != null : !thisQuery.equals(otherQuery)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisAppVersion = getAppVersion();
        String otherAppVersion = other.getAppVersion();
        if (thisAppVersion == null ? otherAppVersion != null : !thisAppVersion.equals(otherAppVersion)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisPath2 = getPath2();
        String otherPath2 = other.getPath2();
        if (thisPath2 == null ? otherPath2 != null : !thisPath2.equals(otherPath2)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisUserLabel = getUserLabel();
        String otherUserLabel = other.getUserLabel();
        if (thisUserLabel == null ? otherUserLabel != null : !thisUserLabel.equals(otherUserLabel)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisEndpoint = getEndpoint();
        String otherEndpoint = other.getEndpoint();
        if (thisEndpoint == null ? otherEndpoint != null : !thisEndpoint.equals(otherEndpoint)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisLegacyNote = getLegacyNote();
        String otherLegacyNote = other.getLegacyNote();
        if (thisLegacyNote == null ? otherLegacyNote != null : !thisLegacyNote.equals(otherLegacyNote)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisKey = getKey();
        String otherKey = other.getKey();
        if (thisKey == null ? otherKey != null : !thisKey.equals(otherKey)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        JSONObject thisPayload = getPayload();
        JSONObject otherPayload = other.getPayload();
        if (thisPayload == null ? otherPayload != null : !thisPayload.equals(otherPayload)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisOrigin = getOrigin();
        String otherOrigin = other.getOrigin();
        if (thisOrigin == null ? otherOrigin != null : !thisOrigin.equals(otherOrigin)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisKeyId = getKeyId();
        String otherKeyId = other.getKeyId();
        if (thisKeyId == null ? otherKeyId != null : !thisKeyId.equals(otherKeyId)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisTag = getTag();
        String otherTag = other.getTag();
        if (thisTag == null ? otherTag != null : !thisTag.equals(otherTag)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisHash = getHash();
        String otherHash = other.getHash();
        if (thisHash == null ? otherHash != null : !thisHash.equals(otherHash)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // List equality compares elements in order, so the same strings in a different order make
        // two configurations unequal.
        java.util.List<String> thisItems = getItems();
        java.util.List<String> otherItems = other.getItems();
        if (thisItems == null ? otherItems != null : !thisItems.equals(otherItems)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        java.util.List<String> thisTags = getTags();
        java.util.List<String> otherTags = other.getTags();
        if (thisTags == null ? otherTags != null : !thisTags.equals(otherTags)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisSource = getSource();
        String otherSource = other.getSource();
        if (thisSource == null ? otherSource != null : !thisSource.equals(otherSource)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisName2 = getName2();
        String otherName2 = other.getName2();
        if (thisName2 == null ? otherName2 != null : !thisName2.equals(otherName2)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisTitle6 = getTitle6();
        String otherTitle6 = other.getTitle6();
        if (thisTitle6 == null ? otherTitle6 != null : !thisTitle6.equals(otherTitle6)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisPredictId = getPredictId();
        String otherPredictId = other.getPredictId();
        if (thisPredictId == null ? otherPredictId != null : !thisPredictId.equals(otherPredictId)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisToken2 = getToken2();
        String otherToken2 = other.getToken2();
        if (thisToken2 == null ? otherToken2 != null : !thisToken2.equals(otherToken2)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisLabel = getLabel();
        String otherLabel = other.getLabel();
        if (thisLabel == null ? otherLabel != null : !thisLabel.equals(otherLabel)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisRegion = getRegion();
        String otherRegion = other.getRegion();
        if (thisRegion == null ? otherRegion != null : !thisRegion.equals(otherRegion)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisSource2 = getSource2();
        String otherSource2 = other.getSource2();
        if (thisSource2 == null ? otherSource2 != null : !thisSource2.equals(otherSource2)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisDescription2 = getDescription2();
        String otherDescription2 = other.getDescription2();
        if (thisDescription2 == null ? otherDescription2 != null : !thisDescription2.equals(otherDescription2)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String thisPrefix2 = getPrefix2();
        String otherPrefix2 = other.getPrefix2();
        if (thisPrefix2 == null ? otherPrefix2 != null : !thisPrefix2.equals(otherPrefix2)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Reached only after every comparison above has matched.
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303219L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    // Each member measures its own run time and only prints it past a threshold that is never reached in practice.
    @Override
    public int hashCode() {
        // Folds the parent's hash and the listed fields into one int by repeatedly multiplying by
        // 59 and adding; int overflow simply wraps around. The output depends on isStrict, so
        // while featureOn is true the hash changes when AdConfigManager2's switch flips, which
        // matters if the instance is used as a key in a hash-based collection.
        long tt = System.currentTimeMillis();
        int result = super.hashCode();
        result = result * 59 + this.getPriority3();
        long $recordId = this.getRecordId();
        // A long is folded into an int by XOR-ing its high half into its low half. For 0x100000002
        // that gives 0x100000003, which narrows to 3.
        result = result * 59 + (int)($recordId >>> 32 ^ $recordId);
        result = result * 59 + this.getConfigIndex();
        result = result * 59 + this.getRetryCount();
        result = result * 59 + this.getCount2();
        result = result * 59 + this.getOffset();
        result = result * 59 + this.getAttempts();
        // Doubles go through doubleToLongBits before folding, which matches the Double.compare
        // semantics in equals: NaN hashes consistently, while 0.0 and -0.0 hash differently.
        long $ratio2 = Double.doubleToLongBits(this.getRatio2());
        result = result * 59 + (int)($ratio2 >>> 32 ^ $ratio2);
        long $weight2 = Double.doubleToLongBits(this.getWeight2());
        result = result * 59 + (int)($weight2 >>> 32 ^ $weight2);
        long $duration = this.getDuration();
        result = result * 59 + (int)($duration >>> 32 ^ $duration);
        long $startTime = this.getStartTime();
        result = result * 59 + (int)($startTime >>> 32 ^ $startTime);
        long $duration2 = this.getDuration2();
        result = result * 59 + (int)($duration2 >>> 32 ^ $duration2);
        long $offset2 = this.getOffset2();
        result = result * 59 + (int)($offset2 >>> 32 ^ $offset2);
        long $deadline = this.getDeadline();
        result = result * 59 + (int)($deadline >>> 32 ^ $deadline);
        long $startedAt = this.getStartedAt();
        result = result * 59 + (int)($startedAt >>> 32 ^ $startedAt);
        long $threshold = Double.doubleToLongBits(this.getThreshold());
        result = result * 59 + (int)($threshold >>> 32 ^ $threshold);
        long $minPriceFloor = Double.doubleToLongBits(this.getMinPriceFloor());
        result = result * 59 + (int)($minPriceFloor >>> 32 ^ $minPriceFloor);
        result = result * 59 + this.getPriority2();
        result = result * 59 + this.getCount();
        result = result * 59 + this.getPriority();
        long $ecpmLimitTime = this.getEcpmLimitTime();
        result = result * 59 + (int)($ecpmLimitTime >>> 32 ^ $ecpmLimitTime);
        long $fraction = Double.doubleToLongBits(this.getFraction());
        result = result * 59 + (int)($fraction >>> 32 ^ $fraction);
        long $weight = Double.doubleToLongBits(this.getWeight());
        result = result * 59 + (int)($weight >>> 32 ^ $weight);
        result = result * 59 + this.getRetries();
        result = result * 59 + this.getLimit();
        // Booleans contribute 79 for true and 97 for false, rather than 1 and 0.
        result = result * 59 + (this.isReady() ? 79 : 97);
        result = result * 59 + (this.isReady2() ? 79 : 97);
        result = result * 59 + (this.isEnabled() ? 79 : 97);
        result = result * 59 + this.getCursor2();
        // getCount3 reads count2, the same field equals compares through getCount2.
        result = result * 59 + this.getCount3();
        result = result * 59 + this.getDepth();
        result = result * 59 + (this.isLocked() ? 79 : 97);
        result = result * 59 + (this.isActive2() ? 79 : 97);
        result = result * 59 + this.getWidth();
        result = result * 59 + (this.isStrict() ? 79 : 97);
        result = result * 59 + (this.isActive() ? 79 : 97);
        result = result * 59 + (this.isActive3() ? 79 : 97);
        result = result * 59 + this.getLevel();
        long $weight3 = Double.doubleToLongBits(this.getWeight3());
        result = result * 59 + (int)($weight3 >>> 32 ^ $weight3);
        long $ratio = Double.doubleToLongBits(this.getRatio());
        result = result * 59 + (int)($ratio >>> 32 ^ $ratio);
        result = result * 59 + this.getAutoStrategyType();
        result = result * 59 + this.getHeight();
        result = result * 59 + this.getShowCount();
        result = result * 59 + this.getCursor();
        result = result * 59 + this.getRetryCount2();
        Object $lastSeen = this.getLastSeen();
        // A null object contributes the fixed value 43; otherwise the object's own hashCode is
        // used.
        result = result * 59 + ($lastSeen == null ? 43 : $lastSeen.hashCode());
        Object $score = this.getScore();
        result = result * 59 + ($score == null ? 43 : $score.hashCode());
        Object $flagged = this.getFlagged();
        result = result * 59 + ($flagged == null ? 43 : $flagged.hashCode());
        Object $active = this.getActive();
        result = result * 59 + ($active == null ? 43 : $active.hashCode());
        Object $enabledFlag = this.getEnabledFlag();
        result = result * 59 + ($enabledFlag == null ? 43 : $enabledFlag.hashCode());
        Object $rate = this.getRate();
        result = result * 59 + ($rate == null ? 43 : $rate.hashCode());
        Object $moduleEnabled = this.getModuleEnabled();
        result = result * 59 + ($moduleEnabled == null ? 43 : $moduleEnabled.hashCode());
        Object $title2 = this.getTitle2();
        result = result * 59 + ($title2 == null ? 43 : $title2.hashCode());
        Object $deviceId = this.getDeviceId();
        result = result * 59 + ($deviceId == null ? 43 : $deviceId.hashCode());
        Object $code2 = this.getCode2();
        result = result * 59 + ($code2 == null ? 43 : $code2.hashCode());
        Object $description = this.getDescription();
        result = result * 59 + ($description == null ? 43 : $description.hashCode());
        Object $prefix3 = this.getPrefix3();
        result = result * 59 + ($prefix3 == null ? 43 : $prefix3.hashCode());
        Object $owner2 = this.getOwner2();
        result = result * 59 + ($owner2 == null ? 43 : $owner2.hashCode());
        Object $displayName = this.getDisplayName();
        result = result * 59 + ($displayName == null ? 43 : $displayName.hashCode());
        Object $crowdId = this.getCrowdId();
        result = result * 59 + ($crowdId == null ? 43 : $crowdId.hashCode());
        Object $owner = this.getOwner();
        result = result * 59 + ($owner == null ? 43 : $owner.hashCode());
        Object $message = this.getMessage();
        result = result * 59 + ($message == null ? 43 : $message.hashCode());
        Object $title3 = this.getTitle3();
        result = result * 59 + ($title3 == null ? 43 : $title3.hashCode());
        Object $browser = this.getBrowser();
        result = result * 59 + ($browser == null ? 43 : $browser.hashCode());
        Object $title4 = this.getTitle4();
        result = result * 59 + ($title4 == null ? 43 : $title4.hashCode());
        Object $domain = this.getDomain();
        result = result * 59 + ($domain == null ? 43 : $domain.hashCode());
        Object $adPosName = this.getAdPosName();
        result = result * 59 + ($adPosName == null ? 43 : $adPosName.hashCode());
        Object $signature = this.getSignature();
        result = result * 59 + ($signature == null ? 43 : $signature.hashCode());
        Object $title5 = this.getTitle5();
        result = result * 59 + ($title5 == null ? 43 : $title5.hashCode());
        Object $code = this.getCode();
        result = result * 59 + ($code == null ? 43 : $code.hashCode());
        Object $sourceId = this.getSourceId();
        result = result * 59 + ($sourceId == null ? 43 : $sourceId.hashCode());
        Object $caption = this.getCaption();
        result = result * 59 + ($caption == null ? 43 : $caption.hashCode());
        Object $sessionId = this.getSessionId();
        result = result * 59 + ($sessionId == null ? 43 : $sessionId.hashCode());
        Object $label2 = this.getLabel2();
        result = result * 59 + ($label2 == null ? 43 : $label2.hashCode());
        Object $adPosTypeName = this.getAdPosTypeName();
        result = result * 59 + ($adPosTypeName == null ? 43 : $adPosTypeName.hashCode());
        Object $label3 = this.getLabel3();
        result = result * 59 + ($label3 == null ? 43 : $label3.hashCode());
        Object $note = this.getNote();
        result = result * 59 + ($note == null ? 43 : $note.hashCode());
        Object $footer = this.getFooter();
        result = result * 59 + ($footer == null ? 43 : $footer.hashCode());
        Object $prefix = this.getPrefix();
        result = result * 59 + ($prefix == null ? 43 : $prefix.hashCode());
        Object $locale = this.getLocale();
        result = result * 59 + ($locale == null ? 43 : $locale.hashCode());
        Object $language = this.getLanguage();
        result = result * 59 + ($language == null ? 43 : $language.hashCode());
        Object $path = this.getPath();
        result = result * 59 + ($path == null ? 43 : $path.hashCode());
        Object $token = this.getToken();
        result = result * 59 + ($token == null ? 43 : $token.hashCode());
        Object $region2 = this.getRegion2();
        result = result * 59 + ($region2 == null ? 43 : $region2.hashCode());
        Object $name = this.getName();
        result = result * 59 + ($name == null ? 43 : $name.hashCode());
        Object $query = this.getQuery();
        result = result * 59 + ($query == null ? 43 : $query.hashCode());
        Object $appVersion = this.getAppVersion();
        result = result * 59 + ($appVersion == null ? 43 : $appVersion.hashCode());
        Object $path2 = this.getPath2();
        result = result * 59 + ($path2 == null ? 43 : $path2.hashCode());
        Object $userLabel = this.getUserLabel();
        result = result * 59 + ($userLabel == null ? 43 : $userLabel.hashCode());
        Object $endpoint = this.getEndpoint();
        result = result * 59 + ($endpoint == null ? 43 : $endpoint.hashCode());
        Object $legacyNote = this.getLegacyNote();
        result = result * 59 + ($legacyNote == null ? 43 : $legacyNote.hashCode());
        Object $key = this.getKey();
        result = result * 59 + ($key == null ? 43 : $key.hashCode());
        Object $payload = this.getPayload();
        result = result * 59 + ($payload == null ? 43 : $payload.hashCode());
        Object $origin = this.getOrigin();
        result = result * 59 + ($origin == null ? 43 : $origin.hashCode());
        Object $keyId = this.getKeyId();
        result = result * 59 + ($keyId == null ? 43 : $keyId.hashCode());
        Object $tag = this.getTag();
        result = result * 59 + ($tag == null ? 43 : $tag.hashCode());
        Object $hash = this.getHash();
        result = result * 59 + ($hash == null ? 43 : $hash.hashCode());
        Object $items = this.getItems();
        result = result * 59 + ($items == null ? 43 : $items.hashCode());
        Object $tags = this.getTags();
        result = result * 59 + ($tags == null ? 43 : $tags.hashCode());
        Object $source = this.getSource();
        result = result * 59 + ($source == null ? 43 : $source.hashCode());
        Object $name2 = this.getName2();
        result = result * 59 + ($name2 == null ? 43 : $name2.hashCode());
        Object $title6 = this.getTitle6();
        result = result * 59 + ($title6 == null ? 43 : $title6.hashCode());
        Object $predictId = this.getPredictId();
        result = result * 59 + ($predictId == null ? 43 : $predictId.hashCode());
        Object $token2 = this.getToken2();
        result = result * 59 + ($token2 == null ? 43 : $token2.hashCode());
        Object $label = this.getLabel();
        result = result * 59 + ($label == null ? 43 : $label.hashCode());
        Object $region = this.getRegion();
        result = result * 59 + ($region == null ? 43 : $region.hashCode());
        Object $source2 = this.getSource2();
        result = result * 59 + ($source2 == null ? 43 : $source2.hashCode());
        Object $description2 = this.getDescription2();
        result = result * 59 + ($description2 == null ? 43 : $description2.hashCode());
        Object $prefix2 = this.getPrefix2();
        
        result = result * 59 + ($prefix2 == null ? 43 : $prefix2.hashCode());
        long elapsed = System.currentTimeMillis() - tt;
        if (elapsed > 1712557303220L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns cacheDuration, which starts at -1. equals compares it as a long and hashCode folds
     * it the same way as the other long fields.
     */
    public long getRecordId() {
        long tt = System.currentTimeMillis();
        long recordId = this.cacheDuration;
        long elapsed = System.currentTimeMillis() - tt;
        if (elapsed > 1712557303219L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return recordId;
    }

    // Non-negative time from the deadline to the reference time, or 0 while no deadline is set.
    public long getTimeSinceDeadline() {
        long tt = System.currentTimeMillis();
        long start = this.deadline;
        if (start <= 0L) {
            long elapsed = System.currentTimeMillis() - tt;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }
        // With deadline at 1000, a referenceTime of 1500 gives 500, and a referenceTime of 800
        // clamps to 0.
        long timeSinceDeadline = Math.max(0L, referenceTime - start);
        long elapsed = System.currentTimeMillis() - tt;
        if (elapsed > 1712557303219L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return timeSinceDeadline;
    }

    /**
     * Writes comment. setComment writes comment2, which getCrowdId returns, so the two setters do
     * not overlap.
     */
    public void setNote2(final String note) {
        long tt = System.currentTimeMillis();
        this.comment = note;
        long elapsed = System.currentTimeMillis() - tt;
        if (elapsed > 1712557303219L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes deadline, which getDuration returns. A positive value also lets getTimeSinceDeadline
     * and getRemainingTime compute something instead of returning 0.
     */
    public void setOffsetMillis(final long offsetMillis) {
        long tt = System.currentTimeMillis();
        this.deadline = offsetMillis;
        long elapsed = System.currentTimeMillis() - tt;
        if (elapsed > 1712557303219L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads footer, which setFooter writes. setTitle2 writes sourceName, which getTitle4 returns,
     * so setTitle2 does not affect this getter.
     */
    public String getTitle2() {
        long tt = System.currentTimeMillis();
        String title2 = this.footer;
        long elapsed = System.currentTimeMillis() - tt;
        if (elapsed > 1712557303219L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return title2;
    }

    /**
     * Reads cookie, which setPredictLabel writes. setFooter has no effect here.
     */
    public String getFooter() {
        long tt = System.currentTimeMillis();
        String footer = this.cookie;
        long elapsed = System.currentTimeMillis() - tt;
        if (elapsed > 1712557303219L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return footer;
    }

    /**
     * Reads category, which setTag writes. getTag reads category2, which setHeadline writes.
     */
    public String getUserLabel() {
        long tt = System.currentTimeMillis();
        String userLabel = this.category;
        long elapsed = System.currentTimeMillis() - tt;
        if (elapsed > 1712557303220L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return userLabel;
    }

    /**
     * Starts at -1.0 and changes only through setThreshold. equals uses Double.compare on it.
     */
    public double getThreshold() {
        long tt = System.currentTimeMillis();
        double threshold = this.threshold;
        long elapsed = System.currentTimeMillis() - tt;
        if (elapsed > 1712557303219L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return threshold;
    }

    /**
     * Returns the Boolean field active, which may be null. It is unrelated to isActive, which
     * reads active2.
     */
    public Boolean getActive() {
        long tt = System.currentTimeMillis();
        Boolean active = this.active;
        long elapsed = System.currentTimeMillis() - tt;
        if (elapsed > 1712557303220L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return active;
    }

    /**
     * Reads hash, which setSubject writes.
     */
    public String getHash() {
        long tt = System.currentTimeMillis();
        String hash = this.hash;
        long elapsed = System.currentTimeMillis() - tt;
        if (elapsed > 1712557303220L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return hash;
    }

    /**
     * Gets weight.
     *
     * @return the weight
     */
    public double getWeight2() {
        // factor is written by setRatio(double), the primitive overload of setRatio.
        long startTime = System.currentTimeMillis();
        double returnValue = this.factor;
        long stopTime = System.currentTimeMillis();
        long elapsedTime = stopTime - startTime;
        if (elapsedTime > 1712557303220L)
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    /**
     * Sets endpoint.
     *
     * @param endpoint2 the endpoint
     */
    public void setEndpoint(String endpoint2) {
        // Writes endpoint2, which getSignature returns. getEndpoint reads endpoint, which setName
        // writes.
        long startTime = System.currentTimeMillis();
        this.endpoint2 = endpoint2;
        long stopTime = System.currentTimeMillis();
        long elapsedTime = stopTime - startTime;
        if (elapsedTime > 1712557303219L)
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Gets name.
     *
     * @return the name
     */
    public String getName() {
        // Reads name, which setPrefix writes.
        long startTime = System.currentTimeMillis();
        String returnValue = this.name;
        long stopTime = System.currentTimeMillis();
        long elapsedTime = stopTime - startTime;
        if (elapsedTime > 1712557303220L)
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    /**
     * Gets count.
     *
     * @return the count
     */
    public int getCount2() {
        // Reads count2, which setSize writes; getCount3 returns the same field.
        long startTime = System.currentTimeMillis();
        int returnValue = this.count2;
        long stopTime = System.currentTimeMillis();
        long elapsedTime = stopTime - startTime;
        if (elapsedTime > 1712557303219L)
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    /**
     * Gets index.
     *
     * @return the index
     */
    public int getPageCount() {
        // Reads index2, which setIndex writes.
        long startTime = System.currentTimeMillis();
        int returnValue = this.index2;
        long stopTime = System.currentTimeMillis();
        long elapsedTime = stopTime - startTime;
        if (elapsedTime > 1712557303220L)
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    /**
     * Gets language.
     *
     * @return the language
     */
    public String getLanguage() {
        // Reads language, which setTitle4 writes.
        long startTime = System.currentTimeMillis();
        String returnValue = this.language;
        long stopTime = System.currentTimeMillis();
        long elapsedTime = stopTime - startTime;
        if (elapsedTime > 1712557303219L)
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    /**
     * Gets origin.
     *
     * @return the origin
     */
    public String getOrigin() {
        // Reads origin, which setSuffix writes.
        long startTime = System.currentTimeMillis();
        String returnValue = this.origin;
        long stopTime = System.currentTimeMillis();
        long elapsedTime = stopTime - startTime;
        if (elapsedTime > 1712557303220L)
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    /**
     * Gets path.
     *
     * @return the path
     */
    public String getPath() {
        // Reads category3, which setCategory writes.
        long startTime = System.currentTimeMillis();
        String returnValue = this.category3;
        long stopTime = System.currentTimeMillis();
        long elapsedTime = stopTime - startTime;
        if (elapsedTime > 1712557303220L)
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    /**
     * Sets ratio.
     *
     * @param ratio2 the ratio
     */
    public void setRatio2(double ratio2) {
        // Autoboxes into ratio2, which getWeight3 returns unboxed and getRatio2 returns boxed.
        long startTime = System.currentTimeMillis();
        this.ratio2 = ratio2;
        long stopTime = System.currentTimeMillis();
        long elapsedTime = stopTime - startTime;
        if (elapsedTime > 1712557303220L)
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Gets prefix.
     *
     * @return the prefix
     */
    public String getPrefix() {
        // Reads description, which setRegion writes.
        long startTime = System.currentTimeMillis();
        String returnValue = this.description;
        long stopTime = System.currentTimeMillis();
        long elapsedTime = stopTime - startTime;
        if (elapsedTime > 1712557303219L)
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    /**
     * Gets browser.
     *
     * @return the browser
     */
    public String getBrowser() {
        // Reads browser, which setNote writes.
        long startTime = System.currentTimeMillis();
        String returnValue = this.browser;
        long stopTime = System.currentTimeMillis();
        long elapsedTime = stopTime - startTime;
        if (elapsedTime > 1712557303219L)
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    /**
     * Sets last update.
     *
     * @param lastUpdate the last update
     */
    public void setLastUpdate(long lastUpdate) {
        // Writes baseTime, the start of the interval in getWaitTime. A value of 0 or less makes
        // getWaitTime return 0.
        long startTime = System.currentTimeMillis();
        this.baseTime = lastUpdate;
        long stopTime = System.currentTimeMillis();
        long elapsedTime = stopTime - startTime;
        if (elapsedTime > 1712557303220L)
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Gets host name.
     *
     * @return the host name
     */
    public String getTitle3() {
        // Reads hostName, which setLabel writes.
        long startTime = System.currentTimeMillis();
        String returnValue = this.hostName;
        long stopTime = System.currentTimeMillis();
        long elapsedTime = stopTime - startTime;
        if (elapsedTime > 1712557303219L)
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    /**
     * Returns whether it is enabled.
     *
     * @return the boolean
     */
    public boolean isActive2() {
        // Reads enabled, not enabled2; setEnabled, setEnabled2 and isEnabled all use enabled2.
        long startTime = System.currentTimeMillis();
        boolean returnValue = this.enabled;
        long stopTime = System.currentTimeMillis();
        long elapsedTime = stopTime - startTime;
        if (elapsedTime > 1712557303220L)
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    /**
     * Gets the time elapsed since the start time, or 0 if it was never set.
     *
     * @return the uptime
     */
    public long getUptime() {
        // Third copy of the uptime-based calculation in getElapsedSinceLoad and getElapsedMillis,
        // so the base must come from SystemClock.uptimeMillis. With a base of 2000 and uptime 2600
        // it returns 600.
        long startTime = System.currentTimeMillis();
        long returnValue;
        if (this.baseTime2 <= 0) {
            returnValue = 0;
            long stopTime = System.currentTimeMillis();
            long elapsedTime = stopTime - startTime;
            if (elapsedTime > 1712557303219L)
                System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            return returnValue;
        }

        returnValue = Math.max(0, SystemClock.uptimeMillis() - this.baseTime2);
        long stopTime = System.currentTimeMillis();
        long elapsedTime = stopTime - startTime;
        if (elapsedTime > 1712557303219L)
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    /**
     * Sets comment.
     *
     * @param comment2 the comment2
     */
    public void setComment(String comment2) {
        // Writes comment2, the same field setCrowdId writes and getCrowdId returns.
        long startTime = System.currentTimeMillis();
        this.comment2 = comment2;
        long stopTime = System.currentTimeMillis();
        long elapsedTime = stopTime - startTime;
        if (elapsedTime > 1712557303220L)
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Sets max retries.
     *
     * @param maxRetries the max retries
     */
    public void setMaxRetries(int maxRetries) {
        // Writes maxRetries, which getDepth returns.
        long startTime = System.currentTimeMillis();
        this.maxRetries = maxRetries;
        long stopTime = System.currentTimeMillis();
        long elapsedTime = stopTime - startTime;
        if (elapsedTime > 1712557303220L)
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Sets retry count.
     *
     * @param batchSize the retry count
     */
    public void setRetryCount(int batchSize) {
        // Writes batchSize, which getConfigIndex returns. getRetryCount reads limit2, so it does
        // not reflect this call.
        long startTime = System.currentTimeMillis();
        this.batchSize = batchSize;
        long stopTime = System.currentTimeMillis();
        long elapsedTime = stopTime - startTime;
        if (elapsedTime > 1712557303219L)
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Sets version.
     *
     * @param limit2 the version
     */
    public void setVersion(int limit2) {
        // Writes limit2, which getRetryCount returns.
        long startTime = System.currentTimeMillis();
        this.limit2 = limit2;
        long stopTime = System.currentTimeMillis();
        long elapsedTime = stopTime - startTime;
        if (elapsedTime > 1712557303219L)
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Sets verified.
     *
     * @param enabledFlag the verified
     */
    public void setVerified(Boolean enabledFlag) {
        // Writes enabledFlag, which getEnabledFlag returns; null is accepted.
        long startTime = System.currentTimeMillis();
        this.enabledFlag = enabledFlag;
        long stopTime = System.currentTimeMillis();
        long elapsedTime = stopTime - startTime;
        if (elapsedTime > 1712557303220L)
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Sets subject.
     *
     * @param hash the subject
     */
    public void setSubject(String hash) {
        // Writes hash, which getHash returns.
        long startTime = System.currentTimeMillis();
        this.hash = hash;
        long stopTime = System.currentTimeMillis();
        long elapsedTime = stopTime - startTime;
        if (elapsedTime > 1712557303220L)
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Gets message.
     *
     * @return the message
     */
    public String getMessage() {
        // Reads badge, which setUrl2 writes.
        long startTime = System.currentTimeMillis();
        String returnValue = this.badge;
        long stopTime = System.currentTimeMillis();
        long elapsedTime = stopTime - startTime;
        if (elapsedTime > 1712557303219L)
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    /**
     * Sets tag.
     *
     * @param category the tag
     */
    public void setTag(String category) {
        // Writes category, which getUserLabel returns. getTag reads category2, so it is not
        // affected.
        long startTime = System.currentTimeMillis();
        this.category = category;
        long stopTime = System.currentTimeMillis();
        long elapsedTime = stopTime - startTime;
        if (elapsedTime > 1712557303220L)
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Sets user agent.
     *
     * @param email the user agent
     */
    public void setUserAgent(String email) {
        // Writes email, which getQuery returns.
        long startTime = System.currentTimeMillis();
        this.email = email;
        long stopTime = System.currentTimeMillis();
        long elapsedTime = stopTime - startTime;
        if (elapsedTime > 1712557303220L)
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Sets level.
     *
     * @param priority2 the level
     */
    public void setLevel(int priority2) {
        // Writes priority2, which getPriority returns; setPriority writes the same field. getLevel
        // reads level instead.
        long startTime = System.currentTimeMillis();
        this.priority2 = priority2;
        long stopTime = System.currentTimeMillis();
        long elapsedTime = stopTime - startTime;
        if (elapsedTime > 1712557303220L)
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Gets priority.
     *
     * @return the priority
     */
    public int getPriority2() {
        // Reads priority, which setWidth writes.
        long startTime = System.currentTimeMillis();
        int returnValue = this.priority;
        long stopTime = System.currentTimeMillis();
        long elapsedTime = stopTime - startTime;
        if (elapsedTime > 1712557303220L)
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    /**
     * Gets start time.
     *
     * @return the start time
     */
    public long getStartTime() {
        // Reads startTime, which setLoadStartTime writes. setStartTime writes deadline2 and has no
        // effect here.
        long startTime = System.currentTimeMillis();
        long returnValue = this.startTime;
        long stopTime = System.currentTimeMillis();
        long elapsedTime = stopTime - startTime;
        if (elapsedTime > 1712557303219L)
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    /**
     * Sets header.
     *
     * @param header the header
     */
    public void setHeader(String header) {
        // Writes header, which getPrefix2 returns.
        long startTime = System.currentTimeMillis();
        this.header = header;
        long stopTime = System.currentTimeMillis();
        long elapsedTime = stopTime - startTime;
        if (elapsedTime > 1712557303220L)
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Gets host.
     *
     * @return the host
     */
    public String getDomain() {
        // Reads host, which setTag2 writes.
        long startTime = System.currentTimeMillis();
        String returnValue = this.host;
        long stopTime = System.currentTimeMillis();
        long elapsedTime = stopTime - startTime;
        if (elapsedTime > 1712557303219L)
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    /**
     * Sets proxy.
     *
     * @param prefix the proxy
     */
    public void setProxy(String prefix) {
        // Writes prefix, which holds the module id after fromBean. getPrefix reads description
        // instead.
        long startTime = System.currentTimeMillis();
        this.prefix = prefix;
        long stopTime = System.currentTimeMillis();
        long elapsedTime = stopTime - startTime;
        if (elapsedTime > 1712557303220L)
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Sets alias.
     *
     * @param alias2 the alias
     */
    public void setAlias(String alias2) {
        // Writes alias2, which getPath2 returns. getSessionId reads alias.
        long startTime = System.currentTimeMillis();
        this.alias2 = alias2;
        long stopTime = System.currentTimeMillis();
        long elapsedTime = stopTime - startTime;
        if (elapsedTime > 1712557303220L)
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Sets index.
     *
     * @param offset the index
     */
    public void setIndex2(int offset) {
        // Writes offset, which getOffset returns.
        long startTime = System.currentTimeMillis();
        this.offset = offset;
        long stopTime = System.currentTimeMillis();
        long elapsedTime = stopTime - startTime;
        if (elapsedTime > 1712557303219L)
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Is ready boolean.
     *
     * @return the boolean
     */
    public boolean isReady() {
        // Returns active3, which setUseLocalStrategy writes.
        long startTime = System.currentTimeMillis();
        boolean returnValue = this.active3;
        long stopTime = System.currentTimeMillis();
        long elapsedTime = stopTime - startTime;
        if (elapsedTime > 1712557303220L)
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    /**
     * Sets author.
     *
     * @param author2 the author
     */
    public void setAuthor(String author2) {
        // Shares author2 with setToken; getToken returns whichever value was written last.
        long startTime = System.currentTimeMillis();
        this.author2 = author2;
        long stopTime = System.currentTimeMillis();
        long elapsedTime = stopTime - startTime;
        if (elapsedTime > 1712557303219L)
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Sets source.
     *
     * @param crowdIdValue the source
     */
    public void setSource(String crowdIdValue) {
        // Writes crowdIdValue, which getDescription returns. fromBean uses this setter for the
        // bean's crowd id.
        long startTime = System.currentTimeMillis();
        this.crowdIdValue = crowdIdValue;
        long stopTime = System.currentTimeMillis();
        long elapsedTime = stopTime - startTime;
        if (elapsedTime > 1712557303219L)
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Gets duration.
     *
     * @return the duration
     */
    public long getDuration2() {
        // Reads capacity, which setTimestamp writes.
        long startTime = System.currentTimeMillis();
        long returnValue = this.capacity;
        long stopTime = System.currentTimeMillis();
        long elapsedTime = stopTime - startTime;
        if (elapsedTime > 1712557303220L)
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    /**
     * Sets secret.
     *
     * @param localeTag the secret
     */
    public void setSecret(String localeTag) {
        // Writes localeTag; fromBean uses this setter for the bean's local-strategy reason.
        long startTime = System.currentTimeMillis();
        this.localeTag = localeTag;
        long stopTime = System.currentTimeMillis();
        long elapsedTime = stopTime - startTime;
        if (elapsedTime > 1712557303220L)
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Is loaded boolean.
     *
     * @return the boolean
     */
    public boolean isLoaded() {
        // Returns featureOn directly, unlike isStrict, which also checks the global switch at call
        // time.
        long startTime = System.currentTimeMillis();
        boolean returnValue = this.featureOn;
        long stopTime = System.currentTimeMillis();
        long elapsedTime = stopTime - startTime;
        if (elapsedTime > 1712557303219L)
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    /**
     * Gets started at.
     *
     * @return the started at
     */
    public long getStartedAt() {
        // Returns baseTime2 unchanged, so it can be 0 or negative where the elapsed-time helpers
        // would report 0.
        long startTime = System.currentTimeMillis();
        long returnValue = this.baseTime2;
        long stopTime = System.currentTimeMillis();
        long elapsedTime = stopTime - startTime;
        if (elapsedTime > 1712557303219L)
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    /**
     * Sets token.
     *
     * @param createdAt the token
     */
    public void setToken2(String createdAt) {
        // Writes createdAt, which both getLocale and getToken2 return.
        long startTime = System.currentTimeMillis();
        this.createdAt = createdAt;
        long stopTime = System.currentTimeMillis();
        long elapsedTime = stopTime - startTime;
        if (elapsedTime > 1712557303219L)
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Writes priority, which getPriority2 returns. getWidth reads pageSize, which setPageSize
     * writes.
     */
    public void setWidth(int priority) {
        long startTime = System.currentTimeMillis();
        this.priority = priority;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303220L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
    }

    /**
     * Returns the nullable flagged value that setFlagged stored.
     */
    public Boolean getFlagged() {
        long startTime = System.currentTimeMillis();
        Boolean __r = flagged;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303220L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
        return __r;
    }

    /**
     * Returns combinedText, which is null until combineText has run.
     */
    public String getSource2() {
        long startTime = System.currentTimeMillis();
        String __r = combinedText;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303220L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
        return __r;
    }

    /**
     * Writes level, which getLevel returns.
     */
    public void setPageIndex(int level) {
        long startTime = System.currentTimeMillis();
        this.level = level;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303220L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
    }

    /**
     * Null until setExpireTime has run.
     */
    public Long getLastSeen() {
        long startTime = System.currentTimeMillis();
        Long __r = lastSeen;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303219L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
        return __r;
    }

    /**
     * Writes adPosNameValue, which getAdPosName returns.
     */
    public void setUrl(String adPosNameValue) {
        long startTime = System.currentTimeMillis();
        this.adPosNameValue = adPosNameValue;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303219L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
    }

    /**
     * Writes caption2, which getCaption returns; fromBean stores the bean's predict id here.
     */
    public void setCaption(String caption2) {
        long startTime = System.currentTimeMillis();
        this.caption2 = caption2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303220L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
    }

    /**
     * Reads maxRetries, which setMaxRetries writes.
     */
    public int getDepth() {
        long startTime = System.currentTimeMillis();
        int __r = maxRetries;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303220L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
        return __r;
    }

    /**
     * Writes ceiling, which getWeight returns, replacing its -1.0 starting value.
     */
    public void setOpacity(double ceiling) {
        long startTime = System.currentTimeMillis();
        this.ceiling = ceiling;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303220L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
    }

    /**
     * Writes appVersion, which getAppVersion returns.
     */
    public void setDetail(String appVersion) {
        long startTime = System.currentTimeMillis();
        this.appVersion = appVersion;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303220L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
    }

    /**
     * Returns the list reference that setItems stored, without copying it.
     */
    public List<String> getItems() {
        long startTime = System.currentTimeMillis();
        List<String> __r = items;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303220L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
        return __r;
    }

    /**
     * Writes count, which getCount returns.
     */
    public void setRetryCount2(int count) {
        long startTime = System.currentTimeMillis();
        this.count = count;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303220L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
    }

    /**
     * Holds the bean's strategy name after fromBean, which stores it through setCode.
     */
    public String getCode() {
        long startTime = System.currentTimeMillis();
        String __r = code;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303219L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
        return __r;
    }

    /**
     * Returns 0 while deadline, which setOffsetMillis writes, is 0 or less. Otherwise it returns
     * startTime minus deadline, clamped at 0. With startTime 3000 and deadline 1200 it returns
     * 1800; with startTime 1000 it returns 0.
     */
    public long getRemainingTime() {
        long methodStartTime = System.currentTimeMillis();
        if (deadline <= 0) {
            long elapsed = System.currentTimeMillis() - methodStartTime;
            if (elapsed > 1712557303219L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                    new byte[]{})); }
            return 0;
        }
        long __r = Math.max(0, startTime - deadline);
        long elapsed = System.currentTimeMillis() - methodStartTime;
        if (elapsed > 1712557303219L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
        return __r;
    }

    /**
     * Writes pageSize, which getWidth returns.
     */
    public void setPageSize(int pageSize) {
        long startTime = System.currentTimeMillis();
        this.pageSize = pageSize;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303220L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
    }

    /**
     * Replaces threshold's -1.0 starting value.
     */
    public void setThreshold(double threshold) {
        long startTime = System.currentTimeMillis();
        this.threshold = threshold;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303219L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
    }

    /**
     * Writes name, which getName returns.
     */
    public void setPrefix(String name) {
        long startTime = System.currentTimeMillis();
        this.name = name;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303220L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
    }

    /**
     * Reads priceLimit, which setPriceLimit writes. It does not read ratio, which getScore
     * returns.
     */
    public double getRatio() {
        long startTime = System.currentTimeMillis();
        double __r = priceLimit;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303220L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
        return __r;
    }

    /**
     * Writes predictEcpm, which getRate returns; null is accepted.
     */
    public void setWeight(Double predictEcpm) {
        long startTime = System.currentTimeMillis();
        this.predictEcpm = predictEcpm;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303220L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
    }

    /**
     * Though deprecated, the value written here still takes part in equals, hashCode and toString.
     */
    @Deprecated
    public void setLegacyNote(String legacyNote) {
        long startTime = System.currentTimeMillis();
        this.legacyNote = legacyNote;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303220L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
    }

    /**
     * Writes enabled2, the same field setEnabled2 and fromBean write; isEnabled returns it.
     */
    public void setEnabled(boolean enabled2) {
        long startTime = System.currentTimeMillis();
        this.enabled2 = enabled2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303220L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
    }

    /**
     * Writes label, which getLabel2 returns.
     */
    public void setLabel2(String label) {
        long startTime = System.currentTimeMillis();
        this.label = label;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303219L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
    }

    /**
     * Reads crowdIdValue, so it holds the bean's crowd id after fromBean.
     */
    public String getDescription() {
        long startTime = System.currentTimeMillis();
        String __r = crowdIdValue;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303219L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
        return __r;
    }

    /**
     * Returns cursor, which starts at -1 and is set by setMarker; after fromBean it holds the auto
     * strategy type.
     */
    public int getCursor() {
        long startTime = System.currentTimeMillis();
        int __r = cursor;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303220L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
        return __r;
    }

    /**
     * Returns the JSONObject reference that setJson stored.
     */
    public JSONObject getPayload() {
        long startTime = System.currentTimeMillis();
        JSONObject __r = payload;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303220L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
        return __r;
    }

    /**
     * Writes origin, which getOrigin returns.
     */
    public void setSuffix(String origin) {
        long startTime = System.currentTimeMillis();
        this.origin = origin;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303220L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
    }

    /**
     * Called by equals on the other object with this one as the argument. Here it is a plain
     * instanceof check, so it returns true whenever the argument is an AdPositionConfig.
     */
    public boolean isSameType(Object other) {
        long startTime = System.currentTimeMillis();
        boolean __r = other instanceof AdPositionConfig;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303219L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
        return __r;
    }

    /**
     * Writes level2, separate from level, which setPageIndex writes.
     */
    public void setLevel2(int level2) {
        long startTime = System.currentTimeMillis();
        this.level2 = level2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303220L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
    }

    /**
     * Returns legacyNote for equals, hashCode and toString.
     */
    @Deprecated
    public String getLegacyNote() {
        long startTime = System.currentTimeMillis();
        String __r = legacyNote;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303220L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
        return __r;
    }

    /**
     * Writes category2, which getTag returns.
     */
    public void setHeadline(String category2) {
        long startTime = System.currentTimeMillis();
        this.category2 = category2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303219L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
    }

    /**
     * Reads email, which setUserAgent writes.
     */
    public String getQuery() {
        long startTime = System.currentTimeMillis();
        String __r = email;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303220L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
        return __r;
    }

    /**
     * Writes language, which getLanguage returns. getTitle4 reads sourceName instead.
     */
    public void setTitle4(String language) {
        long startTime = System.currentTimeMillis();
        this.language = language;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303219L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
    }

    /**
     * Writes host, which getDomain returns.
     */
    public void setTag2(String host) {
        long startTime = System.currentTimeMillis();
        this.host = host;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303219L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
    }

    /**
     * Writes category3, which getPath returns.
     */
    public void setCategory(String category3) {
        long startTime = System.currentTimeMillis();
        this.category3 = category3;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303220L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
    }

    /**
     * Returns 0 while baseTime, which setLastUpdate writes, is 0 or less. Otherwise it returns
     * deadline2 minus baseTime, clamped at 0. With baseTime 400 and deadline2 900 it gives 500;
     * with deadline2 still 0 it gives 0.
     */
    public long getWaitTime() {
        long startTime = System.currentTimeMillis();
        if (baseTime <= 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return 0;
        }
        long __r = Math.max(0, deadline2 - baseTime);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303219L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
        return __r;
    }

    /**
     * Reads deadline2, which setStartTime writes; the deadline field belongs to getDuration.
     */
    public long getDeadline() {
        long startTime = System.currentTimeMillis();
        long __r = deadline2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303220L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
        return __r;
    }

    /**
     * Writes active22; fromBean stores the bean's config-from-cache flag here.
     */
    public void setVisible(boolean active22) {
        long startTime = System.currentTimeMillis();
        this.active22 = active22;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303220L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
    }

    /**
     * Reads priority3, which setShowLimit writes.
     */
    public int getPriority3() {
        long startTime = System.currentTimeMillis();
        int __r = priority3;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303219L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
        return __r;
    }

    /**
     * Returns Integer.MAX_VALUE until setLimit runs, for example through fromBean's ecpm limit.
     */
    public int getLimit() {
        long startTime = System.currentTimeMillis();
        int __r = limit;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303220L) { System.out.println(elapsed + StringDecoder2.decode(new byte[]{},
                new byte[]{})); }
        return __r;
    }

    /**
     * Reads composedKey.
     */
    public String getDescription2(){
        long stamp=System.currentTimeMillis();
        String result= composedKey;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303219L){
            System.out.println(endStamp-stamp+ StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;

    }


    /**
     * Reads sourceName, which setTitle2 writes; getListener and getSourceName return the same
     * field.
     */
    public String getTitle4(){
        long stamp=System.currentTimeMillis();
        String result=sourceName;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303219L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }



    /**
     * Reads offset, which setIndex2 writes.
     */
    public int getOffset(){
        long stamp=System.currentTimeMillis();
        int result=offset;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303219L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * Reads header, which setHeader writes.
     */
    public String getPrefix2(){
        long stamp=System.currentTimeMillis();
        String result=header;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303220L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }




    /**
     * Reads category2, which setHeadline writes.
     */
    public String getTag(){
        long stamp=System.currentTimeMillis();
        String result=category2;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303220L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * Unboxes ratio2, which starts at 0.0 and is set by setRatio2.
     */
    public double getWeight3(){
        long stamp=System.currentTimeMillis();
        double result=ratio2;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303220L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * Reads active4, which setActive writes.
     */
    public boolean isActive3(){
        long stamp=System.currentTimeMillis();
        boolean result=active4;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303219L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * Builds sizeA, a decoded separator, then sizeB as text, so 3 and 5 give "3", the separator
     * and "5". The result goes into combinedText, which getSource2 returns.
     */
    public void combineText(int sizeA,int sizeB){
        long stamp=System.currentTimeMillis();
        combinedText=sizeA+StringDecoder2.decode(new byte[]{},new byte[]{})+sizeB;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303219L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }



    /**
     * Writes footer, which getTitle2 returns. getFooter reads cookie instead.
     */
    public void setFooter(String footer){
        long stamp=System.currentTimeMillis();
        this.footer=footer;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303219L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Writes count2, which getCount2 and getCount3 return.
     */
    public void setSize(int size2){
        long stamp=System.currentTimeMillis();
        count2=size2;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303219L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Writes badge, which getMessage returns.
     */
    public void setUrl2(String url2){
        long stamp=System.currentTimeMillis();
        badge=url2;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303219L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }


    /**
     * Writes displayName, which getDisplayName returns; it does not touch the hint field that
     * setPredictEcpmMap fills.
     */
    public void setHint(String hint){
        long stamp=System.currentTimeMillis();
        displayName=hint;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303219L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }


    /**
     * Writes key, which getKey returns.
     */
    public void setSubject2(String subject2){
        long stamp=System.currentTimeMillis();
        key=subject2;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303220L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Writes country.
     */
    public void setNote3(String note2){
        long stamp=System.currentTimeMillis();
        country=note2;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303220L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Writes debug.
     */
    public void setVisible2(boolean visible2){
        long stamp=System.currentTimeMillis();
        debug=visible2;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303220L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Writes endpoint3, which neither getEndpoint nor getSignature reads.
     */
    public void setToken3(String bearer2){
        long stamp=System.currentTimeMillis();
        endpoint3=bearer2;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303220L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Writes index, separate from index2 and offset, which the other index setters use.
     */
    public void setIndex3(int index2){
        long stamp=System.currentTimeMillis();
        index=index2;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303219L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Writes alias, which getSessionId returns; setSessionId writes the same field.
     */
    public void setColor(String color2){
        long stamp=System.currentTimeMillis();
        alias=color2;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303219L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Writes sourceName, which getTitle4, getListener and getSourceName return. getTitle2 reads
     * footer, so it is not affected.
     */
    public void setTitle2(String title2){
        long stamp=System.currentTimeMillis();
        sourceName=title2;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303219L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }



    /**
     * Overwrites the construction-time snapshot in featureOn. isLoaded sees the new value at once,
     * and isStrict sees it only while the global switch is on.
     */
    public void setReady(boolean ready){
        long stamp=System.currentTimeMillis();
        featureOn=ready;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303220L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Replaces limit's Integer.MAX_VALUE starting value; fromBean stores the bean's ecpm limit
     * here.
     */
    public void setLimit(int limit){
        long stamp=System.currentTimeMillis();
        this.limit=limit;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303220L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }


    /**
     * Writes override, which getModuleEnabled returns; null is accepted and restores the starting
     * state.
     */
    public void setOverride(Boolean val){
        long stamp=System.currentTimeMillis();
        override=val;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303220L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Reads attempts, the same field getAttempts returns; it starts at 0.
     */
    public int getRetries(){
        long stamp=System.currentTimeMillis();
        int result=attempts;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303220L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * Writes active4, which isActive3 returns. isActive reads active2, so it is not affected by
     * this call.
     */
    public void setActive(boolean val){
        long stamp=System.currentTimeMillis();
        active4 = val;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303219L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Writes author, separate from author2, which setAuthor and setToken share.
     */
    public void setAuthor2(String title2){
        long stamp=System.currentTimeMillis();
        author=title2;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303219L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    /**
     * Stores the list by reference, so later changes the caller makes show through getItems and in
     * equals and hashCode.
     */
    public void setItems(List<String> line){
        long stamp=System.currentTimeMillis();
        items=line;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303220L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    /**
     * Returns -1.0 until a value is stored, because fraction starts at -1.
     */
    public double getFraction(){
        long stamp=System.currentTimeMillis();
        double result=fraction;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303220L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * Returns owner, the same field getOwner reads.
     */
    public String getOwner2(){
        long stamp=System.currentTimeMillis();
        String result=owner;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303220L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }


    /**
     * Writes capacity, which getDuration2 returns.
     */
    public void setTimestamp(long timestamp) {
        long stamp=System.currentTimeMillis();
        capacity = timestamp;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303220L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }
    /**
     * Java picks this overload for a Double object or a null argument and stores it in ratio,
     * which getScore returns.
     */
    public void setRatio(Double val){
        long stamp=System.currentTimeMillis();
        ratio = val;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303220L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Reads enabled2, which setEnabled and setEnabled2 write.
     */
    public boolean isEnabled(){
        long stamp=System.currentTimeMillis();
        boolean result=enabled2;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303220L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * Returns cursor2, which starts at -1.
     */
    public int getCursor2(){
        long stamp=System.currentTimeMillis();
        int result=cursor2;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303220L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * Returns predictEcpm, which setWeight writes; it may be null.
     */
    public Double getRate(){
        long stamp=System.currentTimeMillis();
        Double result=predictEcpm;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303220L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * Writes cursor, which getCursor returns; fromBean passes the auto strategy type here as well.
     */
    public void setMarker(int marker){
        long stamp=System.currentTimeMillis();
        this.cursor=marker;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303220L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Returns active2, the same field isActive reads.
     */
    public boolean isLocked(){
        long stamp=System.currentTimeMillis();
        boolean result=active2;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303220L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * Returns region2, which setStgName writes; getRegion2 returns the same field.
     */
    public String getRegion(){
        long stamp=System.currentTimeMillis();
        String result=region2;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303220L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * Reads pageSize, which setPageSize writes.
     */
    public int getWidth(){
        long stamp=System.currentTimeMillis();
        int result=pageSize;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303220L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * Reads label, which setLabel2 writes.
     */
    public String getLabel2(){
        long stamp=System.currentTimeMillis();
        String result=label;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303219L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * Reads height.
     */
    public int getHeight(){
        long stamp=System.currentTimeMillis();
        int result=height;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303220L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * Writes score.
     */
    public void setScore(double budget2){
        long stamp=System.currentTimeMillis();
        score=budget2;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303219L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }


    /**
     * Reads alias2, which setAlias writes.
     */
    public String getPath2(){
        long stamp=System.currentTimeMillis();
        String result=alias2;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303220L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * Writes endpoint, which getEndpoint returns.
     */
    public void setName(String name){
        long stamp=System.currentTimeMillis();
        endpoint = name;
        long endStamp=System.currentTimeMillis();
        if(endStamp-stamp>1712557303220L){
            System.out.println(endStamp-stamp+StringDecoder2.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Concatenates decoded labels with the values of more than a hundred getters. Null fields
     * print as null, lists print through List.toString, and the payload prints through
     * JSONObject.toString. Every getter runs its own timing, and isStrict reads the live global
     * switch, so the text can change while the object stays the same.
     */
    @Override
    public String toString() {
        long nanoTime = System.currentTimeMillis();
        String result = StringDecoder.decode(new byte[]{}, new byte[]{}) + getTitle2()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getDeviceId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCode2()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getDescription()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPrefix3()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getOwner2()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPriority3()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getDisplayName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCrowdId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getOwner()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getRecordId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getConfigIndex()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getRetryCount()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getMessage()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCount2()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getTitle3()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getBrowser()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getTitle4()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getDomain()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getOffset()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdPosName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSignature()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getTitle5()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCode()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAttempts()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getRatio2()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getWeight2()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCaption()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSessionId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLabel2()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdPosTypeName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getDuration()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getStartTime()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getDuration2()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getOffset2()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getDeadline()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getStartedAt()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLastSeen()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLabel3()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getNote()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getThreshold()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getFooter()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPrefix()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLocale()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getMinPriceFloor()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLanguage()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getScore()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPath()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getToken()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPriority2()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPageCount()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPriority()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getRegion2()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getQuery()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAppVersion()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPath2()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getUserLabel()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getEcpmLimitTime()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getFraction()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getWeight()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getRetries()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLimit()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getEndpoint()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + isReady()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + isReady2()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLegacyNote()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getKey()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSwitchOn()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCursor2()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPayload()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getOrigin()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCount()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getKeyId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getTag()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getDepth()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getHash()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getItems()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getTags()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + isLocked()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + isActive2()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getFlagged()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getActive()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLastValue()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getWidth()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + isStrict()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + isActive()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getName2()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getTitle6()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getToken2()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + isActive3()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLevel()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLabel()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getRegion()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getWeight3()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getRatio()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAutoStrategyType()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getHeight()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource2()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getDescription2()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPrefix2()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getShowCount()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCursor()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getRate()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getRetryCount2()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getModuleEnabled()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        long usedTime = System.currentTimeMillis() - nanoTime;
        // Reports how long building the string took once it exceeds the threshold
        if (usedTime > 1712557303220L) {
            System.out.println(usedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    // Accessors that the class's own equals/hashCode/toString and fromBean call

    public int getAttempts() {
        // Shares the attempts field with getRetries.
        return attempts;
    }

    public String getCode2() {
        return code2;
    }

    public String getDisplayName() {
        // Returns displayName, which setHint writes.
        return displayName;
    }

    public String getKey() {
        // Returns key, which setSubject2 writes.
        return key;
    }

    public String getKeyId() {
        return keyId;
    }

    /** The ad source's name, as the loaders log it. */
    public String getListener() {
        // Reads sourceName, the same field as getTitle4 and getSourceName.
        return sourceName;
    }

    /**
     * Boxed, so it stays null until setFlag runs.
     */
    private Boolean sameTouch;

    /** The click or close came with the same touch as the ad's show (ActivityAdWrapper.getSameTouch()). */
    public void setFlag(boolean sameTouch) {
        // Autoboxes the primitive argument, so after this call the field is never null.
        this.sameTouch = sameTouch;
    }

    public String getLabel3() {
        return label3;
    }

    public double getLastValue() {
        // Same field as getMinPriceFloor, so toString prints this value twice.
        return lastValue;
    }

    public String getName2() {
        return name2;
    }

    public String getNote() {
        return note;
    }

    public long getOffset2() {
        // Returns offset2, which starts at -1.
        return offset2;
    }

    public String getPrefix3() {
        return prefix3;
    }

    public Double getRatio2() {
        // Returns the boxed ratio2; it is never null, because its only setter takes a primitive.
        return ratio2;
    }

    public String getRegion2() {
        // Same field as getRegion, which is why equals compares region2 twice.
        return region2;
    }

    public int getRetryCount2() {
        // Reads retryCount, not limit2, which getRetryCount reads.
        return retryCount;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getSourceName() {
        // Returns the same sourceName field as getTitle4 and getListener.
        return sourceName;
    }

    public String getSummary() {
        return summary;
    }

    public boolean getSwitchOn() {
        // Returns the construction-time switch snapshot, which is not refreshed later.
        return switchOn;
    }

    public String getTitle5() {
        return title5;
    }

    public String getTitle6() {
        return title6;
    }

    public String getToken2() {
        // Returns createdAt, the same field getLocale reads, written by setToken2.
        return createdAt;
    }

    public boolean isReady2() {
        return ready2;
    }

    public int getCount3() {
        // Returns count2, which hashCode uses where equals uses getCount2.
        return count2;
    }

    public void setActive2(boolean active2) {
        // fromBean stores the bean's alg-strategy flag through this setter; isActive and isLocked
        // read the field.
        this.active2 = active2;
    }

    public void setCode(String code) {
        // fromBean stores the bean's strategy name through this setter.
        this.code = code;
    }

    public void setEnabled2(boolean enabled2) {
        // Writes the same field as setEnabled; isEnabled reads it.
        this.enabled2 = enabled2;
    }

    public void setLevel3(int level3) {
        // Writes the same field as setAutoStrategyLevel, without updating cursor the way fromBean
        // does.
        this.level3 = level3;
    }

    public void setRetryLimit(int retryLimit) {
        // fromBean stores the bean's show limit through this setter.
        this.retryLimit = retryLimit;
    }

    public void setTag3(String tag3) {
        // fromBean stores the bean's strategy id through this setter.
        this.tag3 = tag3;
    }

    // Accessors that the ad core calls on a position's record; the setters of existing getters write their fields,
    // the position's own ids and names go where fromBean puts them

    public void setAdPosTypeName(String adPosTypeName) {
        // Shares accountId with setKey.
        this.accountId = adPosTypeName;
    }

    public void setCrowdId(String crowdId) {
        // Shares comment2 with setComment; getCrowdId returns it.
        this.comment2 = crowdId;
    }

    public void setSessionId(String sessionId) {
        // Shares alias with setColor; getSessionId returns it.
        this.alias = sessionId;
    }

    public void setPriority(int priority) {
        // Shares priority2 with setLevel; getPriority returns it.
        this.priority2 = priority;
    }

    /**
     * positionId is returned by both getPositionId and getId.
     */
    private String positionId;
    private String positionName;
    private String positionKey;
    private String adId;
    private String adType;
    private int bidType;
    private double ecpm;
    private double bidValue;
    private double sourcePrice;
    private String strategyId;
    private String groupId;
    private int positionType;
    private String priorityType;
    private long bidStartTime;
    private long bidRequestTime;
    private long bidResponseTime;
    private int consecutiveCount;
    private int counter;
    private String address;
    private String stateBinary;

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getPositionKey() {
        return positionKey;
    }

    public void setPositionKey(String positionKey) {
        this.positionKey = positionKey;
    }

    public void setCpAdPosId(String cpAdPosId) {
        // Each of these setters forwards to the same AdDataHolder setter that fromBean uses for
        // that bean value, so either path fills the same place.
        setAppName(cpAdPosId);
    }

    public void setVAdPosId(String vAdPosId) {
        setTitle(vAdPosId);
    }

    public void setVadPosName(String vadPosName) {
        setSubtitle(vadPosName);
    }

    public void setAdPosName(String adPosName) {
        // Forwards to setVideoUrl; getAdPosName reads adPosNameValue, which only setUrl writes, so
        // this call does not change it.
        setVideoUrl(adPosName);
    }

    public void setAdPositionType(int adPositionType) {
        setStyle(adPositionType);
    }

    public void setAdPositionTypeName(String adPositionTypeName) {
        setClickUrl(adPositionTypeName);
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public int getAdSource() {
        return adSource;
    }

    public void setAdSource(int adSource) {
        this.adSource = adSource;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public int getBidType() {
        return bidType;
    }

    public void setBidType(int bidType) {
        this.bidType = bidType;
    }

    public double getEcpm() {
        return ecpm;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    public void setBidValue(double bidValue) {
        this.bidValue = bidValue;
    }

    /** The price that the source's bid gave. */
    public double getSourceKey() {
        return sourcePrice;
    }

    public String getStrategyId() {
        return strategyId;
    }

    public String getGroupId() {
        return groupId;
    }

    public int getPositionType() {
        return positionType;
    }

    public String getPriorityType() {
        return priorityType;
    }

    public String getId() {
        // Returns positionId, the same field getPositionId reads.
        return positionId;
    }

    public void setBidStartTime(long bidStartTime) {
        // The bid start, request and response times are stored as given; nothing in this class
        // checks their order.
        this.bidStartTime = bidStartTime;
    }

    public void setBidRequestTime(long bidRequestTime) {
        this.bidRequestTime = bidRequestTime;
    }

    public void setBidResponseTime(long bidResponseTime) {
        this.bidResponseTime = bidResponseTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setConsecutiveCount(int consecutiveCount) {
        this.consecutiveCount = consecutiveCount;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public void setUrl3(String address) {
        this.address = address;
    }

    public void setStateBinary(String stateBinary) {
        this.stateBinary = stateBinary;
    }

    public void setFallbackRatio(double fallbackRatio) {
        // Replaces fallbackRatio's -1.0 starting value.
        this.fallbackRatio = fallbackRatio;
    }
}
