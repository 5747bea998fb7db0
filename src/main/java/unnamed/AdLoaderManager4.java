/*
 * Declares how AdLoader instances are registered under a page id or a style and looked up,
 * created, loaded and removed by style, page id and ad unit id, on top of AdCache; implementations
 * decide what the nullable ids mean when absent.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderManager4 extends AdCache {

    /**
     * As an interface field it is implicitly public static final, decoded once when the interface
     * is initialized.
     */
    String prefix = StringDecoder2.decode(new byte[]{}, new byte[]{});

    boolean hasLoader(String style, String adUnitId);
    void putLoader(String pageId, AdLoader loader);
    AdLoader getLoader(String style, @Nullable String pageId, @Nullable String adUnitId);
    AdLoader loadAd(String style, @Nullable String pageId, @Nullable String adUnitId, @Nullable AdLoader callback, boolean isLive, boolean startWith);
    AdLoader createLoader(String style, @Nullable String pageId, @Nullable String adUnitId, boolean isLive);
    AdLoader[] getLoaders(String style, @Nullable String pageId, @Nullable String adUnitId, @Nullable AdLoader AdLoader, boolean returnOldLoader);
    boolean canLoad(String startup, @Nullable String pageId, @Nullable String adUnitId);

    void addLoader(String style, AdLoader adLoader);
    void removeLoaders(String pageId);
}
