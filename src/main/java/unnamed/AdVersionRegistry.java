/*
 * Resolves string version keys to ad network descriptions and caches them. A static block fills
 * versionRegistry once; loadAdInfo checks that registry, then the cachedInfos memo, then
 * AdSourceManager's registered config, building and caching an AdVersionInfo from the config.
 * preloadAll runs loadAdInfo over every registry key to fill the cache in advance. getVersionInfo
 * instead builds a fresh, uncached info from the AdVersion value itself. Both maps are static
 * HashMaps shared by every caller.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdVersion;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class AdVersionRegistry {

    public static final String PRIMARY_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public static final String SECONDARY_KEY = StringDecoder2.decode(new byte[]{},
            new byte[]{});
    /**
     * Maps each version key to its AdVersion; a key missing here is treated as unknown by
     * loadAdInfo, preloadAll and getVersionInfo alike.
     */
    public static final Map<String, AdVersion> versionRegistry = new HashMap<>();
    /**
     * Memo keyed like versionRegistry and written only by loadAdInfo; entries are never replaced
     * or removed, so a config change after the first successful load is not seen.
     */
    public static final Map<String, AdVersionInfo> cachedInfos = new HashMap<>();

    static {
        // One put per ad network; if two decoded keys are equal, HashMap keeps only the later
        // AdVersion for that key.
        versionRegistry.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AdVersion.CSJ);
        versionRegistry.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AdVersion.GDT);
        versionRegistry.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AdVersion.KuaiShou);
        versionRegistry.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AdVersion.MOBVISTA);
        versionRegistry.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AdVersion.BAIDU);
        versionRegistry.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AdVersion.Sigmob);
        versionRegistry.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AdVersion.Vloveplay);
        versionRegistry.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AdVersion.MUSTANG);
        versionRegistry.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AdVersion.CSJMediation);
        versionRegistry.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AdVersion.TopOn);
        versionRegistry.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AdVersion.Bingomobi);
        versionRegistry.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AdVersion.OPPO);
        versionRegistry.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AdVersion.VIVO);
        versionRegistry.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AdVersion.TANX);
        versionRegistry.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AdVersion.ZJ);
    }

    /**
     * Returns a cached or newly built info for a known key with a registered config, or null
     * otherwise; the registry check comes first, so unknown keys never reach the cache or
     * AdSourceManager.
     */
    public static AdVersionInfo loadAdInfo(String version) {
        long start = System.currentTimeMillis();
        AdVersionInfo info = null;
        AdVersion adVersion = versionRegistry.get(version);
        if (adVersion == null) {
            long cost = System.currentTimeMillis() - start;
            // The elapsed milliseconds are printed with a decoded suffix only when they exceed
            // this fixed threshold; every method below ends each exit path the same way.
            if (cost > 1712557303179L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // A cache hit returns the same instance handed out before, so callers share and can mutate
        // one object per key.
        if (cachedInfos.containsKey(version)) {
            info = cachedInfos.get(version);
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712557303179L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return info;
        }

        AdSourceConfig config = AdSourceManager.getRegisteredConfig(version);
        // A null config returns null and caches nothing, so the next call for this key asks
        // AdSourceManager again.
        if (config == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712557303179L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        info = new AdVersionInfo();
        info.targetCode = config.targetCode;
        info.targetName = config.targetName;
        // Only this path fills the cache, and only after both the registry and the config lookups
        // succeed.
        cachedInfos.put(version, info);

        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303179L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return info;
    }

    /**
     * Calls loadAdInfo for each registry key and discards the results; keys without a registered
     * config stay uncached.
     */
    public static void preloadAll() {
        long start = System.currentTimeMillis();
        Set<String> keys = versionRegistry.keySet();
        Iterator<String> iterator = keys.iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            loadAdInfo(key);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303178L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always returns a new AdVersionInfo and never touches cachedInfos, so no result is shared
     * between calls.
     */
    @NonNull
    public static AdVersionInfo getVersionInfo(String version) {
        long start = System.currentTimeMillis();
        AdVersionInfo info = new AdVersionInfo();
        AdVersion adVersion = versionRegistry.get(version);
        if (adVersion == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712557303178L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            // An unknown key yields an empty info whose targetName is null and targetCode is 0.
            return info;
        }

        // These values come from the AdVersion value, not from AdSourceConfig as in loadAdInfo, so
        // the two methods can report different data for one key.
        info.targetCode = adVersion.getTargetCode();
        info.targetName = adVersion.getTargetName();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557303178L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return info;
    }

    /**
     * Mutable holder with public fields; the getters only return the fields, wrapped in the same
     * timing print.
     */
    public static final class AdVersionInfo {

        public String targetName;
        public int targetCode;

        public String getTargetName() {
            long start = System.currentTimeMillis();
            String _ret = targetName;
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712557303178L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return _ret;
        }

        public int getTargetCode() {
            long start = System.currentTimeMillis();
            int _ret = targetCode;
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712557303178L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return _ret;
        }
    }
}
