package unnamed;

/** Where a download without its own folder is kept: the download cache folder itself. */
public class DefaultCacheDirectory extends CacheDirectory {

    public DefaultCacheDirectory() {
        super("");
    }
}
