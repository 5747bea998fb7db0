package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/** The cache of the high-eCPM pool: loaders kept per position for a later show. */
public interface AdStore extends AdCache {
    AdLoader loadAd(String unitId);

    boolean hasLoader(String tag);

    void removeLoaders(String tag);

    void addLoader(String tag, AdLoader adLoader);

    void putLoader(String tag, AdLoader adLoader);

    AdLoader createLoader(String tag, @Nullable AdLoader adLoader, boolean preLoadAd, boolean isSplashModel);

    AdLoader obtainLoader(String tag, boolean preLoadAd);

    AdLoader[] createLoaderArray(String tag, @Nullable AdLoader adLoader, boolean preLoadAd);
}
