package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AdLoaderManager extends AdCacheManager2 implements AdLoaderStore {

    public AdLoaderManager() {
        final String tagSuffix = StringDecoder2.decode(new byte[]{},new byte[]{});
        logTag2 = logTag2 + tagSuffix;
    }

    @Override
    public AdLoader createAdLoader(String str, String unitId, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        final String key = StringDecoder2.decode(new byte[]{},new byte[]{}) + str;
        AdLoader orCreate2 = findAvailableLoader(key, unitId, i);
        final long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1712557303198L) {
            final String timingSuffix = StringDecoder2.decode(new byte[]{},new byte[]{});
            System.out.println(elapsedMillis + timingSuffix);
        }
        return orCreate2;
    }

    @Override
    public String describeCache(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        final String keyPrefix = StringDecoder2.decode(new byte[]{},new byte[]{});
        final String key = keyPrefix + str;
        final String header = StringDecoder2.decode(new byte[]{},new byte[]{});
        final StringBuilder sb = new StringBuilder(header);
        final ConcurrentSkipListSet<AdCacheEntry> loaderSet = cache.get(key);
        if (loaderSet != null) {
            final String keyLabel = StringDecoder2.decode(new byte[]{},new byte[]{});
            sb.append(keyLabel);
            sb.append(key);
            final String keySeparator = StringDecoder2.decode(new byte[]{},new byte[]{});
            sb.append(keySeparator);
            for (AdCacheEntry next : loaderSet) {
                sb.append(next.loader.toDebugString());
                final String entrySeparator = StringDecoder2.decode(new byte[]{},new byte[]{});
                sb.append(entrySeparator);
            }
        }
        String sb2 = sb.toString();
        final long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1712557303198L) {
            final String timingSuffix = StringDecoder2.decode(new byte[]{},new byte[]{});
            System.out.println(elapsedMillis + timingSuffix);
        }
        return sb2;
    }

    @Override
    public void removeLoaders(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        final String keyPrefix = StringDecoder2.decode(new byte[]{},new byte[]{});
        clearCache(keyPrefix + str);
        final long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1712557303198L) {
            final String timingSuffix = StringDecoder2.decode(new byte[]{},new byte[]{});
            System.out.println(elapsedMillis + timingSuffix);
        }
    }

    @Override
    public void addLoader2(String str, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        putLoader(str, adLoader);
        final long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1712557303198L) {
            final String timingSuffix = StringDecoder2.decode(new byte[]{},new byte[]{});
            System.out.println(elapsedMillis + timingSuffix);
        }
    }

    @Override
    public void addLoaders(String str, AdCache adCache) {
        long currentTimeMillis = System.currentTimeMillis();
        final String keyPrefix = StringDecoder2.decode(new byte[]{},new byte[]{});
        restoreLoaders(keyPrefix + str, adCache.getLoaderSet2(str));
        final long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1712557303198L) {
            final String timingSuffix = StringDecoder2.decode(new byte[]{},new byte[]{});
            System.out.println(elapsedMillis + timingSuffix);
        }
    }

    @Override
    public AdLoader[] getLoaders(String str, @Nullable AdLoader adLoader, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        final String keyPrefix = StringDecoder2.decode(new byte[]{},new byte[]{});
        String key = keyPrefix + str;
        AdLoader[] fetchTwoLoaders = fetchTwoLoaders(
                AdLoadConfig.Builder.create(key)
                        .withFullScreen(true)
                        .withTag(null)
                        .withUnitId(null)
                        .withLoader(adLoader)
                        .withPreload(z)
                        .withSplashMode(true)
                        .build()
        );
        final long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1712557303198L) {
            final String timingSuffix = StringDecoder2.decode(new byte[]{},new byte[]{});
            System.out.println(elapsedMillis + timingSuffix);
        }
        return fetchTwoLoaders;
    }

    @Override
    public int getLoaderCount(String str, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        final String keyPrefix = StringDecoder2.decode(new byte[]{},new byte[]{});
        int countLoaders = countLoaders(keyPrefix + str, z);
        final long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1712557303198L) {
            final String timingSuffix = StringDecoder2.decode(new byte[]{},new byte[]{});
            System.out.println(elapsedMillis + timingSuffix);
        }
        return countLoaders;
    }

    @Override
    public void replaceLoader(String str, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        final String keyPrefix = StringDecoder2.decode(new byte[]{},new byte[]{});
        removeLoader(keyPrefix + str, adLoader);
        final long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1712557303198L) {
            final String timingSuffix = StringDecoder2.decode(new byte[]{},new byte[]{});
            System.out.println(elapsedMillis + timingSuffix);
        }
    }

    @Override
    public void putLoader(String str, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        adLoader.prepareForCache();
        final String keyPrefix = StringDecoder2.decode(new byte[]{},new byte[]{});
        addLoader3(keyPrefix + str, adLoader);
        final long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1712557303198L) {
            final String timingSuffix = StringDecoder2.decode(new byte[]{},new byte[]{});
            System.out.println(elapsedMillis + timingSuffix);
        }
    }

    @Override
    public AdLoader getLoader(String str, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        final String keyPrefix = StringDecoder2.decode(new byte[]{},new byte[]{});
        AdLoader fetchLoader = fetchLoader(
                AdLoadConfig.Builder.create(keyPrefix + str)
                        .withFullScreen(true)
                        .withLoader(null)
                        .withPreload(false)
                        .withSplashMode(z)
                        .build()
        );
        final long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1712557303198L) {
            final String timingSuffix = StringDecoder2.decode(new byte[]{},new byte[]{});
            System.out.println(elapsedMillis + timingSuffix);
        }
        return fetchLoader;
    }

    @Override
    public Set<AdCacheEntry> getLoaderSet(String str, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        final String keyPrefix = StringDecoder2.decode(new byte[]{},new byte[]{});
        Set<AdCacheEntry> loaders = getLoaders(keyPrefix + str, z);
        final long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1712557303198L) {
            final String timingSuffix = StringDecoder2.decode(new byte[]{},new byte[]{});
            System.out.println(elapsedMillis + timingSuffix);
        }
        return loaders;
    }

    @Override
    public AdLoader pollLoader(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        final String keyPrefix = StringDecoder2.decode(new byte[]{},new byte[]{});
        AdLoader fetchLoader = fetchLoader(
                AdLoadConfig.Builder.create(keyPrefix + str)
                        .withFullScreen(false)
                        .withLoader(null)
                        .withPreload(false)
                        .build()
        );
        final long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1712557303198L) {
            final String timingSuffix = StringDecoder2.decode(new byte[]{},new byte[]{});
            System.out.println(elapsedMillis + timingSuffix);
        }
        return fetchLoader;
    }

    @Override
    public void onCacheEmptied(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        if (i > 0) {
            final String str = logTag2;
            final String messageStart = StringDecoder2.decode(new byte[]{},new byte[]{});
            final String messageEnd = StringDecoder2.decode(new byte[]{},new byte[]{});
            AppLogger.debug(str, messageStart + i + messageEnd);
            final PositionLoader instance = PositionLoader.getInstance();
            instance.requestPoolLoad(String.valueOf(i), "");
        }
        final long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1712557303198L) {
            final String timingSuffix = StringDecoder2.decode(new byte[]{},new byte[]{});
            System.out.println(elapsedMillis + timingSuffix);
        }
    }

    @Override
    public Collection<? extends SortedSet<AdCacheEntry>> getAllLoaderSets() {
        long currentTimeMillis = System.currentTimeMillis();
        Collection<? extends SortedSet<AdCacheEntry>> allCaches = getAllCaches();
        final long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1712557303198L) {
            final String timingSuffix = StringDecoder2.decode(new byte[]{},new byte[]{});
            System.out.println(elapsedMillis + timingSuffix);
        }
        return allCaches;
    }

    @Override
    public Set<AdCacheEntry> getLoaderSet2(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        final String keyPrefix = StringDecoder2.decode(new byte[]{},new byte[]{});
        Set<AdCacheEntry> loaderSet = getLoaderSet(keyPrefix + str);
        final long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1712557303198L) {
            final String timingSuffix = StringDecoder2.decode(new byte[]{},new byte[]{});
            System.out.println(elapsedMillis + timingSuffix);
        }
        return loaderSet;
    }

    @Override
    public AdLoader getLoaderOrCreate(String str, @Nullable AdLoader adLoader, boolean z, boolean z2) {
        long currentTimeMillis = System.currentTimeMillis();
        final String keyPrefix = StringDecoder2.decode(new byte[]{},new byte[]{});
        AdLoadConfig config = AdLoadConfig.Builder.create(keyPrefix + str)
                .withFullScreen(true)
                .withLoader(adLoader)
                .withPreload(z)
                .withSplashMode(z2)
                .build();
        AdLoader fetchLoader = fetchLoader(config);
        final long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1712557303198L) {
            final String timingSuffix = StringDecoder2.decode(new byte[]{},new byte[]{});
            System.out.println(elapsedMillis + timingSuffix);
        }
        return fetchLoader;
    }

    @Override
    public boolean hasLoader(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        final String keyPrefix = StringDecoder2.decode(new byte[]{},new byte[]{});
        boolean hasAvailableLoader = hasAvailableLoader(keyPrefix + str);
        final long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1712557303198L) {
            final String timingSuffix = StringDecoder2.decode(new byte[]{},new byte[]{});
            System.out.println(elapsedMillis + timingSuffix);
        }
        return hasAvailableLoader;
    }

    public AdLoaderManager(String str) {
        super(str);
    }
}
