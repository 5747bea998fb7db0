/*
 * Wraps Universal Image Loader's DisplayImageOptions, which are built through the nested Builder.
 * The builder switches memory and disk caching together and sets the library's logging. build()
 * applies that log setting with L.writeLogs, a global switch, so it affects all loading and not
 * just these options.
 */
package unnamed;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.utils.L;

/** How the app's images are shown: cached in memory and on disk or not; the loader's logs on or off. */
public class ImageLoader2 {
    private final DisplayImageOptions displayOptions;

    private ImageLoader2(DisplayImageOptions displayOptions) {
        this.displayOptions = displayOptions;
    }

    public DisplayImageOptions getDisplayOptions() {
        return displayOptions;
    }

    public static class Builder {
        private final DisplayImageOptions.Builder options = new DisplayImageOptions.Builder();
        private boolean logEnabled;

        public Builder setLogEnabled(boolean logEnabled) {
            this.logEnabled = logEnabled;
            return this;
        }

        public Builder setCacheEnabled(boolean cacheEnabled) {
            // One flag drives both caches; there is no way to cache only in memory or only on
            // disk.
            options.cacheInMemory(cacheEnabled).cacheOnDisk(cacheEnabled);
            return this;
        }

        public ImageLoader2 build() {
            // logEnabled defaults to false, so a build without setLogEnabled(true) turns the
            // library's logs off.
            L.writeLogs(logEnabled);
            return new ImageLoader2(options.build());
        }
    }
}
