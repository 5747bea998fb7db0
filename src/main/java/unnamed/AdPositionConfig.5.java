package unnamed;

import android.os.SystemClock;

import java.util.List;

/**
 * Every accessor measures its own run time and prints it when it exceeds a fixed threshold.
 */
public class AdPositionConfig extends AdDataHolder {

    private String config1;
    private String config2;
    private int delayLoadTime;
    private int delayShowTime;
    private List<String> tagConfig;
    private String endpoint2;
    private String name;
    private int count2;
    private int index2;
    private String language;
    private String origin;
    private String category3;
    private String description;
    private String hostName;
    private boolean enabled;
    private long startTime;
    private String host;
    private int maxRetries;
    private int batchSize;
    private String prefix;
    private long baseTime;
    private String browser;
    private String description2;
    private String hash;
    private String badge;
    private String category;
    private String email;
    private int priority2;
    private int priority;
    private String header;
    private long capacity;
    private String author2;
    private String crowdIdValue;
    private String localeTag;
    private String createdAt;
    private int limit2;
    private Boolean enabledFlag;
    private String alias2;
    private boolean active3;
    private int offset;
    private String author;
    private boolean debug;
    private long baseTime2;
    private String region;
    private double priceLimit;
    private String comment2;
    private double factor;
    private String country;
    private double ratio2;
    private String prefix2;
    private long lastUpdate;
    private String caption;
    private boolean visible;
    private boolean featureOn = AdConfigManager2.isSwitchOn();

    /**
     * Gets weight.
     *
     * @return the weight
     */
    public double getWeight2() {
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
        long startTime = System.currentTimeMillis();
        this.enabledFlag = enabledFlag;
        long stopTime = System.currentTimeMillis();
        long elapsedTime = stopTime - startTime;
        if (elapsedTime > 1712557303220L)
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Gets caption.
     *
     * @return the caption
     */
    public String getCaption() {
        long startTime = System.currentTimeMillis();
        String returnValue = this.description2;
        long stopTime = System.currentTimeMillis();
        long elapsedTime = stopTime - startTime;
        if (elapsedTime > 1712557303219L)
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        return returnValue;
    }

    /**
     * Sets subject.
     *
     * @param hash the subject
     */
    public void setSubject(String hash) {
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
        long startTime = System.currentTimeMillis();
        this.createdAt = createdAt;
        long stopTime = System.currentTimeMillis();
        long elapsedTime = stopTime - startTime;
        if (elapsedTime > 1712557303219L)
            System.out.println(elapsedTime + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The constant DEFAULT_MODE.
     */
    public static final int DEFAULT_MODE = 0;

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
}
