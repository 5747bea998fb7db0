/*
 * Keeps one shared instance that loads a URL as a bitmap through Glide and reports the result to
 * an ImageLoadCallback. The request is bound to the application context, so it follows the
 * application's lifecycle rather than an activity's. Glide delivers the target's callbacks on the
 * main thread.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.nostra13.universalimageloader.core.assist.FailReason;

/**
 * Loads an image by URL into a bitmap through Glide and hands it to a callback (on the main thread).
 */
public class ImageLoadManager {

    private static final ImageLoadManager INSTANCE = new ImageLoadManager();

    public static ImageLoadManager getInstance() {
        return INSTANCE;
    }

    public void loadImage(final String url, ImageLoader2 options, final ImageLoadCallback callback) {
        // A fresh CustomTarget is made for each call, so several loads can run side by side
        // without cancelling one another.
        Glide.with(AppHelper.getApplication()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // A null callback is allowed; the image is still loaded, but its result is
                // dropped.
                if (callback != null) {
                    // The view argument is always null because the image is not loaded into any
                    // view.
                    callback.onLoadingComplete(url, null, resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (callback != null) {
                    // Glide passes no cause here, so every failure is reported as UNKNOWN with a
                    // null throwable.
                    callback.onLoadingFailed(url, null, new FailReason(FailReason.FailType.UNKNOWN, null));
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
