package unnamed;

import java.util.List;

import org.json.JSONObject;

public class AdPositionConfig extends AdDataHolder {

    public static final int PRIORITY_LOW = 1;
    public static final int PRIORITY_HIGH = 4;
    public static final int MODE_READ = 1;
    public static final int KIND_PRIMARY = 2;
    public static final int KIND_SECONDARY = 3;
    public static final int SCOPE_FULL = 3;
    public static final int DEFAULT_MODE = 0;
    public static final int STATE_ACTIVE = 2;
    public static final int STATE_DONE = 2;
    public static final int FLAG_TWO = 2;
    public static final int FLAG_ONE = 1;
    public static final int FLAG_FOUR = 4;
    public static final int FLAG_UNSET = 0;
    public static final int NO_LIMIT = -1;
    public static final int LEVEL_ERROR = 4;
    public static final String DEFAULT_VALUE = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_SECONDARY = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_TERTIARY = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    private String crowdIdValue;
    private String endpoint3;
    private int priority3;
    private String category3;
    private Long lastSeen;
    private int batchSize;
    private boolean active2;
    private String badge;
    private List<String> items;
    private Double ratio2;
    private String alias;
    private int width;
    private JSONObject payload;
    private String comment;
    private long deadline2;
    private int index2;
    private String category;
    private String endpoint2;
    private String footer;
    private String tag;
    private Boolean active;
    private boolean active3;
    private int index;
    private String category2;
    private String key;
    private String hint;
    private String hostName;
    private String countryId;
    private String sourceName;
    private String cookie;
    private List<String> tagList;
    private long deadline;
    private String regionCode;
    private String email;
    private String keyId;
    private String caption2;
    private boolean strict;
    private int level;
    private String note2;
    private String regionName;
    private String detail;
    private String hint2;
    private int maxRetries;
    private long deadline3;
    private String endpoint;
    private String owner;
    private String arg;
    private String language;
    private long referenceTime;
    private int retryThreshold;
    private String owner2;
    private double score;
    private String adPosNameValue;
    private int priority2;
    private long baseTime;
    private String title3;
    private String adPositionTypeValue;
    private String keySource;
    private int height;
    private String distKey;
    private boolean moduleEnabled;
    private String hash;
    private String caption;
    private Boolean enabledFlag;
    private String target;
    private int count2;
    private Boolean flagged;
    private String comment2;
    private long capacity;
    private int id;
    private int cursor;
    private long baseTime2;
    private String region2;
    private String label;
    private String description2;
    private String title2;
    private String displayLabel;
    private double minPriceFloor;
    private String key3;
    private long cacheDuration = -1L;
    private double threshold = -1.0;
    private double lastValue = -1.0;
    private double fallbackRatio = -1.0;
    private double ratio = -1.0;
    private int retries = 0;
    private int cursor2 = -1;
    private boolean featureOn = FeatureSwitch.isOn();

    // Each member measures its own run time and only prints it past a threshold that is never reached in practice.
    @Override
    public int hashCode() {
        long tt = System.currentTimeMillis();
        int result = super.hashCode();
        result = result * 59 + this.getPriority3();
        long $recordId = this.getRecordId();
        result = result * 59 + (int)($recordId >>> 32 ^ $recordId);
        result = result * 59 + this.getConfigIndex();
        result = result * 59 + this.getRetryCount();
        result = result * 59 + this.getCount2();
        result = result * 59 + this.getOffset();
        result = result * 59 + this.getAttempts();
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
        result = result * 59 + (this.isReady() ? 79 : 97);
        result = result * 59 + (this.isReady2() ? 79 : 97);
        result = result * 59 + (this.isEnabled() ? 79 : 97);
        result = result * 59 + this.getCursor2();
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
        long r2 = System.currentTimeMillis() - tt;
        if (r2 > 1712557303220L) {
            System.out.println(r2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public long getRecordId() {
        long tt = System.currentTimeMillis();
        long r = this.cacheDuration;
        long elapsed = System.currentTimeMillis() - tt;
        if (elapsed > 1712557303219L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return r;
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
        long r = Math.max(0L, referenceTime - start);
        long elapsed = System.currentTimeMillis() - tt;
        if (elapsed > 1712557303219L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    public void setNote2(final String note) {
        long tt = System.currentTimeMillis();
        this.comment = note;
        long elapsed = System.currentTimeMillis() - tt;
        if (elapsed > 1712557303219L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setOffsetMillis(final long offsetMillis) {
        long tt = System.currentTimeMillis();
        this.deadline = offsetMillis;
        long elapsed = System.currentTimeMillis() - tt;
        if (elapsed > 1712557303219L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getTitle2() {
        long tt = System.currentTimeMillis();
        String r = this.footer;
        long elapsed = System.currentTimeMillis() - tt;
        if (elapsed > 1712557303219L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    public String getFooter() {
        long tt = System.currentTimeMillis();
        String r = this.cookie;
        long elapsed = System.currentTimeMillis() - tt;
        if (elapsed > 1712557303219L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    public String getUserLabel() {
        long tt = System.currentTimeMillis();
        String r = this.category;
        long elapsed = System.currentTimeMillis() - tt;
        if (elapsed > 1712557303220L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    public double getThreshold() {
        long tt = System.currentTimeMillis();
        double r = this.threshold;
        long elapsed = System.currentTimeMillis() - tt;
        if (elapsed > 1712557303219L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    public Boolean getActive() {
        long tt = System.currentTimeMillis();
        Boolean r = this.active;
        long elapsed = System.currentTimeMillis() - tt;
        if (elapsed > 1712557303220L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    public String getHash() {
        long tt = System.currentTimeMillis();
        String r = this.hash;
        long elapsed = System.currentTimeMillis() - tt;
        if (elapsed > 1712557303220L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }
}
