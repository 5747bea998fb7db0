/*
 * Decides whether a loaded ad may be reused by keeping two static tables shared by every caller:
 * the last load time per cache key, and per-position-type, per-position platform limits carrying a
 * ttl in seconds. updateConfig rebuilds the limit table from an AdConfig4, getCacheTtl looks up a
 * loader's ttl in it, recordLoadTime stamps a load, and isCacheValid compares the time since that
 * stamp with the ttl. Until updateConfig has stored at least one position type, every ttl lookup
 * yields null. Until recordLoadTime has run for a key, isCacheValid returns false for that key.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 广告缓存
 */
public class AdLoadCache {
    private static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Keyed by the loader's cache key, holding SystemClock.elapsedRealtime() milliseconds from the
     * latest recordLoadTime; the shown code only adds or overwrites entries and never removes
     * them.
     */
    private static final Map<String, Long> lastLoadTimes = new HashMap<>();
    /**
     * Outer key is the config's adPositionType string and inner key is each PlatformLimit's
     * limitedPlatform; updateConfig clears and refills it.
     */
    private static final Map<String, Map<String, AdConfig4.PlatformLimit>> slotConfigs = new HashMap<>();

    /**
     * Reports only that a ttl is configured for this loader, not that a load was recorded or is
     * still fresh.
     */
    public static boolean hasCachedAd(AdLoader adLoader) {
        final long startTimeMillis = System.currentTimeMillis();
        boolean hasCache = getCacheTtl(adLoader, false) != null;
        long elapsedMillis = System.currentTimeMillis() - startTimeMillis;
        if (elapsedMillis > 1712557303180L) {
            System.out.println(elapsedMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return hasCache;
    }

    //cache ttl 保存时长
    public static Integer getCacheTtl(AdLoader adLoader, boolean printLog) {
        // Resolves the ttl in three steps (position type, then position id, then the bidding
        // rule), returning null as soon as one step fails, with optional debug logging at each
        // exit.
        final long startTimeMillis = System.currentTimeMillis();
        if (isCacheEmpty()) {
            if (printLog) AppLogger.debug(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getPlatformName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getCacheKey());
            long elapsedMillis = System.currentTimeMillis() - startTimeMillis;
            if (elapsedMillis > 1712557303180L) {
                System.out.println(elapsedMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // The position type is turned into a String because the table's outer keys come from the
        // config's adPositionType strings.
        String positionType = String.valueOf(adLoader.getPositionType());
        // The slot's message is used as the inner key, so it must equal a config limitedPlatform
        // value for a limit to be found.
        String positionId = adLoader.getSlot().getMessage();
        // Time-limited loaders go through the same rule as bidding ones.
        boolean isBidding = adLoader.isBidding() || adLoader.isTimeLimited();

        Map<String, AdConfig4.PlatformLimit> platformLimits = slotConfigs.get(positionType);
        if (platformLimits == null || platformLimits.size() == 0) {
            if (printLog) AppLogger.debug(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getPlatformName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getCacheKey());
            long elapsedMillis = System.currentTimeMillis() - startTimeMillis;
            if (elapsedMillis > 1712557303180L) {
                System.out.println(elapsedMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        AdConfig4.PlatformLimit platformLimit = platformLimits.get(positionId);
        if (platformLimit == null) {
            if (printLog) {
                AppLogger.debug(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getPlatformName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getCacheKey());
            }
            long elapsedMillis = System.currentTimeMillis() - startTimeMillis;
            if (elapsedMillis > 1712557303180L) {
                System.out.println(elapsedMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // A bidding or time-limited loader gets a ttl only when its limit has limitedBidding set;
        // other loaders skip this check.
        if (!platformLimit.limitedBidding && isBidding) {
            if (printLog) {
                AppLogger.debug(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getPlatformName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getCacheKey());
            }
            long elapsedMillis = System.currentTimeMillis() - startTimeMillis;
            if (elapsedMillis > 1712557303180L) {
                System.out.println(elapsedMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        if (printLog) {
            AppLogger.debug(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + platformLimit.limitedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getPlatformName());
        }
        // limitedTime may itself be null, which callers treat the same as having no limit.
        Integer limitedTime = platformLimit.limitedTime;
        long elapsedMillis = System.currentTimeMillis() - startTimeMillis;
        if (elapsedMillis > 1712557303180L) {
            System.out.println(elapsedMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return limitedTime;
    }

    private static boolean isCacheEmpty() {
        final long startTimeMillis = System.currentTimeMillis();
        boolean isEmpty = slotConfigs.size() == 0;
        long elapsedMillis = System.currentTimeMillis() - startTimeMillis;
        if (elapsedMillis > 1712557303180L) {
            System.out.println(elapsedMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return isEmpty;
    }

    public static boolean isCacheValid(AdLoader adLoader) {
        final long startTimeMillis = System.currentTimeMillis();
        // A key missing from lastLoadTimes means recordLoadTime never ran for this loader, so the
        // cache cannot be valid.
        Long lastLoadTime = lastLoadTimes.get(adLoader.getCacheKey());

        if (lastLoadTime == null) {

            AppLogger.debug(TAG,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getPlatformName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getCacheKey() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionType() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsedMillis = System.currentTimeMillis() - startTimeMillis;
            if (elapsedMillis > 1712557303180L) {
                System.out.println(elapsedMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // Logging is turned on here so each path through the ttl lookup appears in the debug log.
        Integer cacheTtlSec = getCacheTtl(adLoader, true);
        long cacheTtlMs;
        if (cacheTtlSec != null) {
            // The multiplication uses a long factor, so large ttl values do not overflow int; for
            // example, a ttl of 30 seconds becomes 30000 ms.
            cacheTtlMs = cacheTtlSec * 1000L;
        } else {
            // With no ttl the limit is 0 ms, so the cache counts as valid only when the check runs
            // in the same millisecond as the recorded load.
            cacheTtlMs = 0L;
        }

        // elapsedRealtime is monotonic and keeps counting through device sleep, so changing the
        // wall clock cannot stretch or shrink the age; it pairs with the value stored by
        // recordLoadTime.
        long elapsedTime = SystemClock.elapsedRealtime() - lastLoadTime;
        // The bound is inclusive: a load stamped at 100000 and checked at 130000 has an age of
        // 30000, which passes a 30-second ttl.
        boolean isValid = elapsedTime <= cacheTtlMs;

        AppLogger.debug(TAG,
                StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getPlatformName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getCacheKey() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionType() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + elapsedTime + StringDecoder2.decode(new byte[]{}, new byte[]{}) + cacheTtlMs + StringDecoder2.decode(new byte[]{}, new byte[]{}) + isValid);

        long elapsedMillis = System.currentTimeMillis() - startTimeMillis;
        if (elapsedMillis > 1712557303180L) {
            System.out.println(elapsedMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return isValid;
    }

    /**
     * 记录加载时间
     */
    public static void recordLoadTime(AdLoader adLoader) {
        final long startTimeMillis = System.currentTimeMillis();
        String cacheKey = adLoader.getCacheKey();
        // A repeated load under the same key overwrites the earlier time, so freshness always
        // counts from the latest load.
        lastLoadTimes.put(cacheKey, SystemClock.elapsedRealtime());
        long elapsedMillis = System.currentTimeMillis() - startTimeMillis;
        if (elapsedMillis > 1712557303180L) {
            System.out.println(elapsedMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 更新配置
     */
    public static void updateConfig(AdConfig4 config) {
        final long startTimeMillis = System.currentTimeMillis();
        AppLogger.debug(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Clearing first means a position type missing from the new config loses its limits, and a
        // null config leaves the table empty, so every ttl lookup then returns null.
        slotConfigs.clear();

        if (config != null) {
            List<AdConfig4.ImpressionLimit> impressionLimits = config.impressionLimits;
            if (impressionLimits != null) {
                for (AdConfig4.ImpressionLimit limit : impressionLimits) {
                    Map<String, AdConfig4.PlatformLimit> platformLimitMap = new HashMap<>();
                    for (AdConfig4.PlatformLimit platformLimit : limit.platformLimits) {
                        // If several limits share one limitedPlatform, the last one in the list
                        // wins.
                        platformLimitMap.put(platformLimit.limitedPlatform, platformLimit);
                    }
                    AppLogger.debug(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + limit.adPositionType);
                    // A repeated adPositionType replaces the earlier position's whole platform map
                    // rather than merging with it.
                    slotConfigs.put(limit.adPositionType, platformLimitMap);
                }
            }
        }
        long elapsedMillis = System.currentTimeMillis() - startTimeMillis;
        if (elapsedMillis > 1712557303180L) {
            System.out.println(elapsedMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
