package unnamed;

import java.util.List;

import org.json.JSONObject;

public class AdPositionConfig extends AdDataHolder {

    public static final int ECPM_TYPE_B = 1;
    public static final int PRIORITY_HIGH = 4;
    public static final int STRATEGY_READ = 1;
    public static final int STRATEGY_WRITE = 2;
    public static final int STRATEGY_READ_WRITE = 3;
    public static final int PRIORITY_MEDIUM = 3;
    public static final int ECPM_TYPE_A = 0;
    public static final int PRIORITY_NORMAL = 2;
    public static final int MAX_CACHE_QUEUE_SIZE = 2;
    public static final int DEFAULT_LOOP_SHOW_INDEX = 2;
    public static final int PRIORITY_LOW = 1;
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

    private String label;
    private String displayName;
    private int index;
    private String sourceName;
    private Long lastSeen;
    private int batchSize;
    private boolean enabled;
    private String hostName;
    private List<String> tagList;
    private Double ratio;
    private String displayLabel;
    private int count;
    private JSONObject payload;
    private String comment;
    private long startTime;
    private int index2;
    private String category;
    private String hint;
    private String footer;
    private String description;
    private Boolean active;
    private boolean active2;
    private int maxRetries;
    private String category2;
    private String adPosNameValue;
    private String host;
    private String createdAt;
    private String lastSeen2;
    private String cookie;
    private List<String> items;
    private long deadline;
    private String endpoint2;
    private String prefix;
    private String accountId;
    private String email;
    private boolean enabled2;
    private int level;
    private String caption;
    private String region;
    private String author;
    private String country;
    private String localeTag;
    private boolean debug;
    private String origin;
    private int count2;
    private long baseTime;
    private String language;
    private String comment2;
    private String description2;
    private String category3;
    private boolean active3;
    private long capacity;
    private int priority;
    private String badge;
    private double score;
    private String alias;
    private int pageSize;
    private long budget;
    private String detail;
    private String category4;
    private String key;
    private int priority2;
    private String author2;
    private boolean active4;
    private String hash;
    private String browser;
    private Boolean enabledFlag;
    private String caption2;
    private int limit2;
    private Boolean flagged;
    private String alias2;
    private long deadline2;
    private int offset;
    private int priority3;
    private long baseTime2;
    private String adPositionTypeValue;
    private String owner;
    private String endpoint3;
    private String appVersion;
    @Deprecated
    private String legacyNote;
    private String note;
    private double factor;
    private String crowdIdValue;

    private long cacheDuration = -1L;

    private double threshold = -1.0;
    private double lastValue = -1.0;
    private double fallbackRatio = -1.0;
    private double ceiling = -1.0;

    private int attempts = 0;
    private int cursor2 = -1;
    private boolean switchOn = AdConfigManager2.isSwitchOn();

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
}
