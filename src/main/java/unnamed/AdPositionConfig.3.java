package unnamed;

import java.util.List;

import org.json.JSONObject;

public class AdPositionConfig extends AdDataHolder {
    public static final int PRIORITY_LOW = 1;
    public static final int PRIORITY_HIGH = 4;
    public static final int TYPE_SINGLE = 1;
    public static final int KIND_PRIMARY = 2;
    public static final int KIND_SECONDARY = 3;
    public static final int TYPE_TRIPLE = 3;
    public static final int TYPE_NONE = 0;
    public static final int STATE_ACTIVE = 2;
    public static final int STATE_DONE = 2;
    public static final int FLAG_TWO = 2;
    public static final int FLAG_ONE = 1;
    public static final int FLAG_FOUR = 4;
    public static final int FLAG_UNSET = 0;
    public static final int NO_LIMIT = -1;
    public static final int LEVEL_ERROR = 4;
    public static final String TEXT_FIRST = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String DEFAULT_VALUE = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String KEY_SECONDARY = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String KEY_TERTIARY = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private String title2;
    private String deviceId;
    private int priority3;
    private String code2;
    private Long lastSeen;
    private int recordId;
    private boolean ready;
    private String description;
    private List<String> items;
    private Double score;
    private String prefix3;
    private int configIndex;
    private JSONObject payload;
    private String owner2;
    private long duration;
    private int retryCount;
    private String displayName;
    private String crowdId;
    private String owner;
    private String message;
    private Boolean flagged;
    private boolean ready2;
    private int count2;
    private String title3;
    private String browser;
    private String title4;
    private String domain;
    private String adPosName;
    private String signature;
    private List<String> tags;
    private long startTime;
    private String title5;
    private String code;
    private String sourceId;
    private String caption;
    private boolean locked;
    private int offset;
    private String sessionId;
    private String label2;
    private String adPosTypeName;
    private String label3;
    private String summary;
    private boolean strict;
    private String footer;
    private int attempts;
    private long duration2;
    private String prefix;
    private String locale;
    private String language;
    private String path;
    private boolean active;
    private long deadline;
    private int priority2;
    private String token;
    private double weight2;
    private String region2;
    private int pageCount;
    private long startedAt;
    private String name;
    private String query;
    private String appVersion;
    private int priority;
    private String path2;
    private boolean active2;
    private String userLabel;
    private String endpoint;
    private Boolean enabledFlag;
    private String key;
    private int retries;
    private Boolean moduleEnabled;
    private String origin;
    private long ecpmLimitTime;
    private int limit;
    private int depth;
    private long cursor;
    private String keyId;
    private String tag;
    private String hash;
    private String source;
    @Deprecated
    private String legacyNote;
    private String name2;
    private double weight3;
    private String title6;
    private long offset2 = -1L;
    private double threshold = -1.0;
    private double minPriceFloor = -1.0;
    private double height = -1.0;
    private double ratio = -1.0;
    private int count = 0;
    private int level = -1;
    private boolean enabled = FeatureFlags.defaultEnabled();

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

        AdPositionConfig other = (AdPositionConfig) o;

        if (!other.isSameType(this)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if (!super.equals(o)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712557303219L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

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
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303219L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}  //AdPositionConfig
