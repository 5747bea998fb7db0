/*
 * Base for anonymous image callbacks: both outcomes have empty bodies, so a subclass overrides
 * just the one it needs.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;

/**
 * An ImageLoadCallback that ignores what it doesn't override.
 */
public abstract class ImageLoadListener implements ImageLoadCallback {

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
    }
}
