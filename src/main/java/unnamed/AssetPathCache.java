/*
 * Lists and opens files from the app's assets, optionally through a cache of known file paths, and
 * is shared as one lazily created instance. init must run first, as it supplies the Context and
 * creates the path set that startScan and open2 rely on. setAssetDir chooses the root folder and
 * setUseCache chooses the mode. With the cache on, startScan fills the set on a background thread,
 * and open2 turns a URL into a path and opens the cached asset that the path ends with. With the
 * cache off, open2 opens the path under the root directly, and stop ends a running scan and
 * empties the set.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedList;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Caches asset file paths and opens assets by the path of a URL.
 */
public class AssetPathCache {

    private String assetDir = "";
    private CopyOnWriteArraySet<String> paths;
    private Context context;
    private boolean stopped = false;
    private boolean useCache = false;

    /**
     * Keeps the part after the first "assetDir/" found in the path, so with assetDir "web" the
     * entry "web/js/app.js" is stored as "js/app.js". With no assetDir, or no match, the path is
     * kept whole.
     */
    private void addPath(String path) {
        String start = assetDir + File.separator;
        if (!TextUtils.isEmpty(assetDir)) {
            int pathStartIndex = path.indexOf(start);
            if (pathStartIndex >= 0) {
                path = path.substring(pathStartIndex + start.length());
            }
        }
        paths.add(path);
    }

    public static AssetPathCache scanAssets(AssetPathCache instance, String assetDir) {
        return instance.scanDirectory(assetDir);
    }

    /**
     * Walks the asset tree breadth-first: an entry whose own listing is empty is recorded as a
     * file, and any other entry is queued as a directory. An empty directory also lists as empty,
     * so it is recorded like a file. The stopped flag is checked only between queued directories,
     * and an IOException ends the walk but keeps the paths already added.
     */
    private AssetPathCache scanDirectory(String baseDir) {
        try {
            LinkedList<String> allDirs = new LinkedList<>();
            for (String path : context.getAssets().list(baseDir)) {
                String feBuildPath = baseDir + File.separator + path;
                if (context.getAssets().list(feBuildPath).length == 0) {
                    addPath(feBuildPath);
                } else {
                    allDirs.add(feBuildPath);
                }
            }
            while (!allDirs.isEmpty() && !stopped) {
                String dirPath = allDirs.removeFirst();
                final String[] list = context.getAssets().list(dirPath);
                if (list.length == 0) {
                    addPath(dirPath);
                }
                for (String subDirPath : list) {
                    if (context.getAssets().list(dirPath + File.separator + subDirPath).length == 0) {
                        addPath(dirPath + File.separator + subDirPath);
                    } else {
                        allDirs.add(dirPath + File.separator + subDirPath);
                    }
                }
            }

        } catch (IOException ignored) {
        }
        return this;
    }

    public static String getAssetDir(AssetPathCache instance) {
        return instance.assetDir;
    }

    private static volatile AssetPathCache instance = null;

    /**
     * Creates the instance lazily with double-checked locking; the volatile field makes the
     * constructed instance visible to threads that read it without the lock.
     */
    public static AssetPathCache getInstance() {
        if (instance == null) {
            synchronized (AssetPathCache.class) {
                if (instance == null) {
                    instance = new AssetPathCache();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the URL's path, dropping its first character when it starts with the decoded prefix,
     * unless that character is the whole path. A malformed URL gives the empty string, which open2
     * turns into null.
     */
    private String toAssetPath(String url) {
        String path = "";
        try {
            URL urlObj = new URL(url);
            path = urlObj.getPath();
            if (path.startsWith(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                if (path.length() == 1) {
                    return path;
                }
                path = path.substring(1);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return path;
    }

    public AssetPathCache setUseCache(boolean useCache) {
        this.useCache = useCache;
        return this;
    }

    public AssetPathCache setAssetDir(String dirName) {
        this.assetDir = dirName;
        return this;
    }

    /**
     * Returns null for an unusable URL, when the cache is on but init has not run, or when no
     * cached path matches. No match also covers requests made before the background scan has
     * reached the file.
     */
    public InputStream open2(String url) {
        String path = toAssetPath(url);
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        if (!useCache) {
            if (TextUtils.isEmpty(assetDir)) {
                return openAsset(path);
            }
            return openAsset(assetDir + File.separator + path);
        }
        if (paths != null) {
            // the longest cached path the requested one ends with, so a shorter one of the same name elsewhere loses
            String assetPath = null;
            for (String cachedPath : paths) {
                if (path.endsWith(cachedPath) && (assetPath == null || cachedPath.length() > assetPath.length())) {
                    assetPath = cachedPath;
                }
            }
            if (assetPath != null) {
                if (TextUtils.isEmpty(assetDir)) {
                    return openAsset(assetPath);
                }
                return openAsset(assetDir + File.separator + assetPath);
            }
        }
        return null;
    }

    /**
     * Returns null when the asset cannot be opened; the caller owns a returned stream and must
     * close it.
     */
    public InputStream openAsset(String assetPath) {
        InputStream is = null;
        try {
            is = context.getAssets().open(assetPath);
        } catch (IOException e) {
        }
        return is;
    }

    public AssetPathCache init(Context context) {
        this.context = context;
        paths = new CopyOnWriteArraySet<>();
        stopped = false;
        return this;
    }

    /**
     * Requires init first, since paths is read here. The scan uses the asset dir current when the
     * thread runs, and this method returns at once without waiting for it.
     */
    public AssetPathCache startScan() {
        if (!useCache) {
            return this;
        }
        // scan in the background only when nothing is cached yet
        if (paths.size() == 0) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    AssetPathCache.scanAssets(AssetPathCache.this, AssetPathCache.getAssetDir(AssetPathCache.this));
                }
            }).start();
        }
        return this;
    }

    /**
     * While stopped is still true, a later scan adds only the root's direct files, so init must
     * run to reset the flag before a full rescan.
     */
    public void stop() {
        stopped = true;
        if (paths != null && paths.size() > 0) {
            paths.clear();
        }
    }
}
