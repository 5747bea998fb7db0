/*
 * Holds the ad configuration that fastjson deserializes from JSON, plus nested types for pools,
 * request-frequency rules, impression limits and expiry settings. Each annotated field takes its
 * value from the key named in @JSONField, which does not always match the Java name. Public fields
 * without the annotation bind by their own names. Primitive fields stay 0 or false when their key
 * is absent, while boxed ones such as Integer and Double stay null. PositionLimit keeps two
 * settings as raw JSON strings and parses each on first access, caching the result in a private
 * field.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdConfig4 {

    @JSONField(name = "uploadMarkStatus")
    public int uploadMarkStatus;
    /**
     * Boxed so an absent key leaves null rather than 0; callers must null-check before unboxing.
     */
    @JSONField(name = "uploadRate")
    public Integer uploadRate;
    @JSONField(name = "uploadMissPosition")
    public List<String> uploadMissPosition;

    /**
     * Unannotated, so fastjson binds the plain key limit; serialNumber below works the same way.
     */
    public int limit;
    /**
     * PositionLimit.isPositionTypeLimited compares against STATUS_DISABLED, so any non-zero
     * status, such as 2, counts as limited.
     */
    public static final int STATUS_DISABLED = 0;
    public static final int STATUS_ENABLED = 1;
    public int serialNumber;
    @JSONField(name = "projectId")
    public String projectId;
    @JSONField(name = "ksMediaId")
    public String ksMediaId;
    @JSONField(name = "riskShowEcpm")
    public RiskEcpmConfig riskShowEcpm;
    /**
     * Read from the key adReqFreqConfigDto, not adReqFreqConfig; stays null when that key is
     * missing.
     */
    @JSONField(name = "adReqFreqConfigDto")
    public AdReqFreqConfig adReqFreqConfig;

    @JSONField(name = "appSourceConfig")
    public String appSourceConfig;

    /**
     * Both pool lists share the PoolConfig shape; a missing key leaves the list null rather than
     * empty.
     */
    @JSONField(name = "basePoolConfigList")
    public List<PoolConfig> basePoolConfigList;
    @JSONField(name = "highPoolConfigList")
    public List<PoolConfig> highPoolConfigList;

    /**
     * 过期时间等配置
     */
    @JSONField(name = "positionAdTypeConfigs")
    public List<AdExpireConfig> positionAdTypeConfigs;

    /**
     * Bound to the JSON key isUserMustang, while the Java field drops the is prefix.
     */
    @JSONField(name = "isUserMustang")
    public boolean userMustang;

    /** How many minutes an idle cached ad stays valid while loads are skipped (AdCacheEntry.isExpired). */
    public int validMinutes;

    @JSONField(name = "filterEventList")
    public List<String> filterEventList;
    @JSONField(name = "wiPrice")
    public String wiPrice;
    @JSONField(name = "faPrice")
    public String faPrice;
    @JSONField(name = "ip")
    public String ip;
    /**
     * Unannotated, so any value comes from the key frequencyCounters; otherwise it stays null.
     */
    public FreqCounters frequencyCounters;
    @JSONField(name = "bidCacheLimit")
    public int bidCacheLimit;
    @JSONField(name = "bidCacheTime")
    public int bidCacheTime;

    @JSONField(name = "closePositionList")
    public List<String> closePositionList;

    /**
     * One entry per ad position type, each carrying its own list of per-platform limits.
     */
    @JSONField(name = "impressionLimits")
    public List<ImpressionLimit> impressionLimits;

    public static class RiskEcpmConfig {
        @JSONField(name = "riskEcpm")
        public double riskEcpm;
    }

    public static class PoolConfig {
        @JSONField(name = "poolId")
        public String poolId;
        @JSONField(name = "adType")
        public int adType;
        /**
         * The singular JSON key positionId maps to this list field.
         */
        @JSONField(name = "positionId")
        public List<String> positionIds;
    }

    /**
     * Pairs a position type with an ecpm value; ecpm is boxed and is null when omitted.
     */
    public static class PositionEcpm {
        @JSONField(name = "positionType")
        public int positionType;
        @JSONField(name = "ecpm")
        public Double ecpm;
    }

    /**
     * Request-frequency and caching switches read from adReqFreqConfigDto. Every int and boolean
     * member defaults to 0 or false when absent, and the list and Double members default to null.
     */
    public static class AdReqFreqConfig {
        @JSONField(name = "freqTime")
        public int freqTime;
        @JSONField(name = "firstUnshowRecycleStatus")
        public int firstUnshowRecycleStatus;
        @JSONField(name = "unusedSharePoolPositionList")
        public List<String> unusedSharePoolPositionList;
        @JSONField(name = "highPriceCacheTime")
        public int highPriceCacheTime;
        @JSONField(name = "highPriceUnshowRecycleStatus")
        public int highPriceUnshowRecycleStatus;
        @JSONField(name = "highPriceUnShowRecycleFields")
        public List<PositionEcpm> highPriceUnShowRecycleFields;
        @JSONField(name = "clientBid")
        public boolean clientBid;
        @JSONField(name = "shareStatus")
        public boolean shareStatus;
        @JSONField(name = "shareEcpm")
        public Double shareEcpm;
        @JSONField(name = "mergeStatus")
        public boolean mergeStatus;
        @JSONField(name = "bidCacheStatus")
        public boolean bidCacheStatus;
        @JSONField(name = "highPriceBackendNotify")
        public int highPriceBackendNotify;
        /**
         * Declared as ArrayList rather than List, so fastjson builds that concrete type.
         */
        @JSONField(name = "fillAudience")
        public ArrayList<String> fillAudience;
        @JSONField(name = "fillSkipRate")
        public int fillSkipRate;
        @JSONField(name = "freqAdIdCeil")
        public int freqAdIdCeil;
    }

    public static final class ImpressionLimit {

        @JSONField(name = "adPositionType")
        public String adPositionType;

        @JSONField(name = "platformLimits")
        public List<PlatformLimit> platformLimits;

    }

    /**
     * One platform's restriction: the platform name, whether bidding is limited, and an int
     * limitedTime.
     */
    public static final class PlatformLimit {

        @JSONField(name = "limitedPlatform")
        public String limitedPlatform;

        @JSONField(name = "limitedBidding")
        public boolean limitedBidding;

        @JSONField(name = "limitedTime")
        public int limitedTime;

    }

    /**
     * Per-ad-type expiry settings from positionAdTypeConfigs; createDefault supplies a fallback
     * instance.
     */
    public static class AdExpireConfig {
        /**
         * Bound to the JSON key id and marked deprecated, but still filled when present.
         */
        @JSONField(name = "id")
        @Deprecated
        public int configId;
        @JSONField(name = "adType")
        public int adType;
        @JSONField(name = "expireTime")
        public int expireTime;
        @JSONField(name = "overTime")
        public int overTime;
        @JSONField(name = "consecutiveCount")
        public int consecutiveCount;


        /**
         * Returns a fresh instance on each call with expireTime 30 and overTime 5000, while
         * adType, consecutiveCount and configId remain 0. The timing check never changes the
         * returned object.
         */
        public static AdExpireConfig createDefault() {
            long startTime = System.currentTimeMillis();
            AdExpireConfig adExpireConfig = new AdExpireConfig();
            adExpireConfig.expireTime = 30;
            adExpireConfig.overTime = 5000;
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1712557303205l) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return adExpireConfig;
        }

    }

    /**
     * Five unannotated int counters; each starts at 0 and binds by its own name.
     */
    public static class FreqCounters {
        public int sessionCount;
        public int lifetimeCount;
        public int dailyCount;
        public int hourlyCount;
        public int totalCount;
    }

    @Deprecated
    public static class PositionLimit {
        // JSON map of positionType to limit, parsed lazily by getLimitMap()
        @JSONField(name = "positionTypeLimit")
        public String positionTypeLimit;

        @JSONField(name = "positionTypeLimitStatus")
        public int positionTypeLimitStatus;

        // JSON of per-platform limits, parsed lazily by getSdkLimits()
        @JSONField(name = "platformLimit")
        public String platformLimit;

        /**
         * Private and unannotated, so fastjson does not fill it; getLimitMap sets it on the first
         * call with a non-null positionTypeLimit.
         */
        private Map<Integer, Integer> limitMap;

        private SdkLimits parsedSdkLimits;

        /**
         * Any positionTypeLimitStatus other than STATUS_DISABLED yields true, e.g. 1 or 2 give
         * true and 0 gives false.
         */
        public boolean isPositionTypeLimited() {
            long startTime = System.currentTimeMillis();
            boolean b = this.positionTypeLimitStatus != STATUS_DISABLED;
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1712557303205l) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return b;
        }

        /**
         * Returns null while positionTypeLimit is null. Otherwise it parses the string once into
         * an Integer-keyed map, e.g. {"1":3} becomes {1=3}, and returns that cached map on later
         * calls.
         */
        public Map<Integer, Integer> getLimitMap() {
            long startTime = System.currentTimeMillis();
            if (this.positionTypeLimit == null) {
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1712557303205l) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }

            // The cache is never cleared, so reassigning positionTypeLimit after the first parse
            // does not change what is returned.
            if (limitMap == null) {
                limitMap = JSON.parseObject(this.positionTypeLimit, new TypeReference<Map<Integer, Integer>>() {
                }.getType());
            }
            Map<Integer, Integer> returnMap = limitMap;
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1712557303205l) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return returnMap;
        }

        /**
         * Same pattern as getLimitMap: null while platformLimit is null, otherwise one parse into
         * SdkLimits that later calls reuse.
         */
        public SdkLimits getSdkLimits() {
            long startTime = System.currentTimeMillis();
            if (this.platformLimit == null) {
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1712557303205l) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }

            if (parsedSdkLimits == null) {
                parsedSdkLimits = JSON.parseObject(this.platformLimit, SdkLimits.class);
            }
            SdkLimits returnMap = parsedSdkLimits;
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1712557303205l) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return returnMap;
        }

        /**
         * Per-platform int caps read from the platformLimit JSON; any key missing from it leaves
         * its field at 0.
         */
        public static class SdkLimits {
            @JSONField(name = "totalLimit")
            public int totalLimit;

            @JSONField(name = "gdtLimit")
            public int gdtLimit;

            @JSONField(name = "csjLimit")
            public int csjLimit;

            @JSONField(name = "ksLimit")
            public int ksLimit;

            @JSONField(name = "bdLimit")
            public int bdLimit;
        }
    }

}
