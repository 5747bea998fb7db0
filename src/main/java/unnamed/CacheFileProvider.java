package unnamed;

import java.io.File;

// Where a download with a given cache key is kept.
public abstract class CacheFileProvider {
    public abstract File getDirectory(CacheKeyProvider source);

    public abstract File getFile(CacheKeyProvider source);
}
