package unnamed;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.IOException;
import java.io.InputStream;

/** Fetches an image's bytes for the image loader; {@link #openStream} is where the app takes part. */
public class HttpStreamFetcher extends BaseImageDownloader {
    public HttpStreamFetcher(Context context) {
        super(context);
    }

    @Override
    public InputStream getStream(String imageUri, Object extra) throws IOException {
        return openStream(imageUri, extra);
    }

    public InputStream openStream(String url, Object options) throws IOException {
        return super.getStream(url, options);
    }
}
