package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/** A group of ad tasks run together. */
public interface AdTaskGroup {
    void loadAds(AdLoader loader);

    void startAll();
}
