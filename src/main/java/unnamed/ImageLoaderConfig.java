package unnamed;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

/** Set-up of the app's image loader (Universal Image Loader's configuration, with the app's setter names). */
public final class ImageLoaderConfig {
    private ImageLoaderConfig() {
    }

    public static class Builder extends ImageLoaderConfiguration.Builder {
        public Builder(Context context) {
            super(context);
        }

        public Builder setDiskCache(DiskCache diskCache) {
            diskCache(diskCache);
            return this;
        }

        public Builder setImageDownloader(ImageDownloader downloader) {
            imageDownloader(downloader);
            return this;
        }
    }
}
