/*
 * Builds cache file locations under the app's cache area: resolveCacheDir picks the root and named
 * subfolder, and getDirectory and getFile return a file inside that subfolder named from the
 * source's cache key. Each lookup first schedules a background sweep that deletes every other
 * plain file in the subfolder, so only the file for the latest key is kept.
 */
package unnamed;

import java.io.File;

public class CacheDirectory extends CacheFileProvider {

    private final String subDirectory;

    public CacheDirectory(String subDirectory) {
        this.subDirectory = subDirectory;
    }

    public static String withPrefix(String name) {
        return (StringDecoder2.decode(new byte[]{}, new byte[]{}) + name);
    }

    /**
     * Returns the subfolder at once, before the background sweep runs. The sweep deletes each
     * non-directory child whose name is not name, so subfolders survive.
     */
    private File prepareDirKeeping(String name) {
        File subFolder = resolveCacheDir(subDirectory);
        BackgroundExecutor.getInstance().execute(() -> {
            File[] children = subFolder.listFiles();
            // listFiles gives null when the folder does not exist yet, which happens on a first
            // call because mkdirs runs only after this is scheduled.
            if (children != null) {
                for (File file : children) {
                    if (file.isDirectory())
                        continue;
                    if (!file.getName().equals(name)) {
                        file.delete();
                    }
                }
            }
        });
        return subFolder;
    }

    public static String withDefaultPrefix(String name) {
        return (StringDecoder2.decode(new byte[]{}, new byte[]{}) + name);
    }

    /**
     * Uses the external cache dir when present and falls back to the internal cache dir when
     * getExternalCacheDir returns null.
     */
    public static File resolveCacheDir(String subFolder) {
        File rootCacheDir = AppHelper.getApplication().getExternalCacheDir();
        if (rootCacheDir == null) {
            rootCacheDir = AppHelper.getApplication().getCacheDir();
        }
        File parentCacheDir = new File(rootCacheDir.getAbsolutePath() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        File dir = new File(parentCacheDir, subFolder);
        return dir;
    }

    @Override
    public File getDirectory(CacheKeyProvider source) {
        File directory = prepareDirKeeping(withDefaultPrefix(source.getCacheKey()));
        // mkdirs runs after the sweep is scheduled, so the sweep may find the folder present or
        // absent depending on timing.
        directory.mkdirs();
        return new File(directory, withDefaultPrefix(source.getCacheKey()));
    }

    @Override
    public File getFile(CacheKeyProvider source) {
        File dir = prepareDirKeeping(withPrefix(source.getCacheKey()));
        dir.mkdirs();
        return new File(dir, withPrefix(source.getCacheKey()));
    }
}
