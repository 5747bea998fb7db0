/*
 * Declares a store of AdLoader objects that extends AdCache. Its methods take either a key or a
 * prefix string, and some also take a cleanExpire flag, or a source loader together with a clone
 * flag.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载器存储容器
 */
public interface AdLoaderStore extends AdCache {
    /**
     * As an interface field this is implicitly public static final, so every implementer shares
     * this single tag.
     */
    String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * 缓存存放AdLoader
     */
    void putLoader(String key, AdLoader value);


    /**
     * 取出并删除
     */
    AdLoader pollLoader(String prefix);

    /**
     * 取到AdLoader
     */
    AdLoader getLoader(String key, boolean cleanExpire);


    AdLoader getLoaderOrCreate(String sdkName, @Nullable AdLoader src, boolean clone, boolean cleanExpire);

    /**
     * 替换掉 key对应的缓存
     */
    void replaceLoader(String key, AdLoader value);

    /**
     * 当前缓存数量
     */
    int getLoaderCount(String prefix, boolean cleanExpire);

    AdLoader[] getLoaders(String pre, @Nullable AdLoader src, boolean clone);

    /**
     * 删除缓存
     */
    void removeLoaders(String prefix);

    boolean hasLoader(String prefix);
}
