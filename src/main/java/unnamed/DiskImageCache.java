package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Disk cache of downloaded media: a file per URL (named by the file name generator) in one folder.
 * {@link #resolve} hands on the cached file's URI when the file is there, else the URL itself.
 */
public class DiskImageCache {
    private final File cacheDir;
    private final FileNameGenerator generator;

    private DiskImageCache(File cacheDir, FileNameGenerator generator) {
        this.cacheDir = cacheDir;
        this.generator = generator;
        cacheDir.mkdirs();
    }

    public File getCacheDir() {
        return cacheDir;
    }

    public File getFile(String url) {
        return new File(cacheDir, generator.generate(url));
    }

    public File getTempFile(String url) {
        return new File(cacheDir, generator.generate(url) + ".download");
    }

    public File getCacheFile(String url) {
        return getFile(url);
    }

    public File getVideoFile(String url) {
        return getFile(url);
    }

    /** Path of the cached file, or the URL when it is not cached. */
    public String getCachePath(String url) {
        File file = getFile(url);
        return file.exists() ? file.getAbsolutePath() : url;
    }

    public String resolve(String url) {
        File file = getFile(url);
        return file.exists() ? android.net.Uri.fromFile(file).toString() : url;
    }

    public static class Builder {
        private final Context context;
        private FileNameGenerator generator;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder setFileNameGenerator(FileNameGenerator generator) {
            this.generator = generator;
            return this;
        }

        public Builder setMaxCacheSize(long maxCacheSize) {
            return this;
        }

        public DiskImageCache build() {
            return new DiskImageCache(new File(context.getCacheDir(), "media-cache"), generator);
        }
    }
}
