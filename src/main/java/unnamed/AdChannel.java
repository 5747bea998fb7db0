package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/** A load channel of one ad platform: holds the loaders that load now, up to its limit. */
public interface AdChannel {
    String getChannelName();

    int getLoaderCount();

    boolean addLoader(AdLoader adLoader);

    void removeLoader(AdLoader adLoader, boolean hasLoaded);

    void setLimit(int limit);
}
