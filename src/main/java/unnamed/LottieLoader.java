/*
 * Static helpers that put remote content into views by URL, using Lottie for animations and Glide
 * for still images. Most entry points lower-case the URL and compare its ending against the three
 * suffix constants to pick a loader. Several entry points end in playAnimationFromUrl, which sets
 * the URL on the view, attaches optional listeners and starts an endless loop. The image helpers
 * build Glide RequestOptions that differ only in disk cache strategy, placeholder and size
 * override. Nothing is cached or held between calls except what Lottie and Glide keep themselves.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipInputStream;

public class LottieLoader {
    /**
     * Suffixes compared against the lower-cased URL: dataCacheSuffix selects Glide's DATA disk
     * cache strategy, and the other two route a URL to Lottie.
     */
    private static final String dataCacheSuffix = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String animationSuffix = StringDecoder2.decode(new byte[]{}, new byte[]{});
    private static final String altAnimationSuffix = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Warms caches without showing anything. A URL ending in animationSuffix is fetched by
     * LottieCompositionFactory.fromUrl with the application context, and any other URL is
     * preloaded by Glide. The view is only null-checked and never touched. An empty URL or a null
     * view does nothing.
     */
    public static void preload2(final Context context, final LottieAnimationView barrageBeloveAnim, String url) {
        if (!TextUtils.isEmpty(url) && barrageBeloveAnim != null) {
            if (url.toLowerCase().endsWith(animationSuffix)) {
                LottieCompositionFactory.fromUrl(AppHelper.getApplication(), url);
            } else {
                Glide.with(context).load(url).preload();
            }
        }
    }

    /**
     * Runs on TaskScheduler an HTTP request whose method comes from StringDecoder2. It reads the
     * response's content type and then either decodes the body as a zipped Lottie composition or
     * hands the URL to the view to fetch again. Only a 200 response with one of the two matching
     * content types changes the view.
     */
    private static void loadAnimationFromUrl(final LottieAnimationView view, final String url) {
        TaskScheduler.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    URL urlToConnect = new URL(url);
                    HttpURLConnection connection = (HttpURLConnection)urlToConnect.openConnection();
                    connection.setRequestMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    connection.connect();
                    // A non-null error stream means the server answered with an error body, so the
                    // method stops before reading the response code.
                    if (connection.getErrorStream() != null) {
                        return;
                    }

                    int code = connection.getResponseCode();
                    if (code == 200) {
                        String contentType = connection.getContentType();
                        // The first content-type match treats the body as a zip archive and passes
                        // a null cache key to fromZipStream, so the result is not stored in
                        // Lottie's cache.
                        if (contentType.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                            final InputStream input = connection.getInputStream();
                            final ZipInputStream zipStream = new ZipInputStream(input);
                            LottieCompositionFactory.fromZipStream(zipStream, null).addListener(new LottieListener<LottieComposition>() {
                                @Override
                                public void onResult(LottieComposition composition) {
                                    // The streams and the connection are closed only inside this
                                    // callback because fromZipStream reads the stream
                                    // asynchronously; closing them right after the call could cut
                                    // the read short.
                                    view.setComposition(composition);
                                    // A repeat count of -1 equals LottieDrawable.INFINITE, so the
                                    // animation loops until stopped.
                                    view.setRepeatCount(-1);
                                    view.playAnimation();

                                    try {
                                        zipStream.close();
                                        input.close();
                                        connection.disconnect();
                                    } catch (IOException closeError) {
                                        closeError.printStackTrace();
                                    }

                                }
                            });
                        } else if (contentType.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                            view.setAnimationFromUrl(url);
                            view.setRepeatCount(-1);
                            view.playAnimation();
                            connection.disconnect();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Starts a Lottie fetch with the application context so the composition is kept in Lottie's
     * cache under this URL; the returned task is ignored.
     */
    public static void cacheZipUrl(String url) {
        LottieCompositionFactory.fromUrl(AppHelper.getApplication(), url);
    }

    /**
     * When url is non-empty it plays url as a looping Lottie animation. Otherwise it loads
     * fallbackUrl with Glide at IMMEDIATE priority into the same view as a still image. The
     * callback may be null and receives success or error from whichever loader ran. Example: with
     * an empty url, the Glide branch runs and onResourceReady calls success.
     */
    public static void loadWithCallback(final LottieAnimationView view, String url, String fallbackUrl, final LoadCallback callback) {
        if (!TextUtils.isEmpty(url)) {
            playAnimationFromUrl(view, url, composition -> {
                if (callback != null) {
                    callback.success();
                }
            }, e -> {
                if (callback != null) {
                    callback.error();
                }
            });
        } else {
            Glide.with(view.getContext()).load(fallbackUrl).priority(Priority.IMMEDIATE).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (callback != null) {
                        callback.success();
                    }

                    // Returning false lets Glide go on and set the drawable on the view itself;
                    // true would tell Glide that the listener handled it.
                    return false;
                }

                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    if (callback != null) {
                        callback.error();
                    }

                    // False here likewise leaves it to Glide to apply any error drawable.
                    return false;
                }
            }).into(view);
        }

    }

    /**
     * Does nothing for an empty URL or a null view. The failure listener replaces any earlier one
     * on the view, while the composition listener is added next to listeners already attached, so
     * repeated calls on one view can pile them up.
     */
    public static void playAnimationFromUrl(LottieAnimationView view, String url, LottieOnCompositionLoadedListener listener, LottieListener<Throwable> errorListener) {
        if (!TextUtils.isEmpty(url)) {
            if (view == null) {
                return;
            }

            view.setAnimationFromUrl(url);
            if (errorListener != null) {
                view.setFailureListener(errorListener);
            }

            if (listener != null) {
                view.addLottieOnCompositionLoadedListener(listener);
            }

            view.setRepeatCount(-1);
            view.playAnimation();
        }

    }

    /**
     * URLs ending in dataCacheSuffix are cached by Glide as the originally fetched data and get no
     * placeholder. Every other URL uses Glide's default caching and shows placeholder if the load
     * fails.
     */
    public static void loadImage(Context context, ImageView imageView, String url, int placeholder) {
        if (!TextUtils.isEmpty(url) && imageView != null) {
            if (url.toLowerCase().endsWith(dataCacheSuffix)) {
                RequestOptions options = (new RequestOptions()).diskCacheStrategy(DiskCacheStrategy.DATA);
                Glide.with(context).load(url).apply(options).into(imageView);
            } else {
                RequestOptions options = (new RequestOptions()).error(placeholder).fallback(placeholder);
                Glide.with(context).load(url).apply(options).into(imageView);
            }

        }
    }

    /**
     * The same as loadWithCallback with a null callback, so the result of either load is not
     * reported.
     */
    public static void loadAnimationWithFallback(LottieAnimationView view, String url, String fallbackUrl) {
        loadWithCallback(view, url, fallbackUrl, null);
    }

    /**
     * fromUrlSync fetches on the calling thread and blocks until the composition is ready. Any
     * exception along the way is printed and swallowed, leaving the view unchanged. Unlike the
     * other play paths it sets no repeat count.
     */
    public static void loadCachedComposition(LottieAnimationView view, String url) {
        try {
            view.setComposition(LottieCompositionFactory.fromUrlSync(AppHelper.getApplication(), url).getValue());
            view.playAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Plays url in an endless loop with no load or failure listeners.
     */
    public static void loadAnimationUrl(LottieAnimationView view, String url) {
        playAnimationFromUrl(view, url, null, null);
    }

    /**
     * Both branches apply the width and height override only when both values are positive.
     * Example: width 200 with height 0 skips the override, and Glide sizes from the target view.
     * dataCacheSuffix URLs also get the DATA disk cache strategy. Neither branch sets placeholder
     * or error images.
     */
    public static void loadImageResized(Context context, ImageView imageView, String url, int width, int height) {
        if (!TextUtils.isEmpty(url) && imageView != null) {
            RequestOptions options;
            if (url.toLowerCase().endsWith(dataCacheSuffix)) {
                options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);
                if (width > 0 && height > 0) {
                    options = options.override(width, height);
                }

                Glide.with(context).load(url).apply(options).into(imageView);
            } else {
                options = new RequestOptions();
                if (width > 0 && height > 0) {
                    options = options.override(width, height);
                }

                Glide.with(context).load(url).apply(options).into(imageView);
            }

        }
    }

    /**
     * Passing 0 for both sizes means loadImageResized applies no override.
     */
    public static void loadImageSimple(Context context, ImageView imageView, String url) {
        loadImageResized(context, imageView, url, 0, 0);
    }

    /**
     * URLs ending in animationSuffix or altAnimationSuffix are handed to Lottie and played with
     * whatever repeat count the view already has. Any other URL is loaded by Glide as a still
     * image into the same view, which is possible because LottieAnimationView is an ImageView.
     */
    public static void loadAnimationOrImage(Context context, LottieAnimationView view, String url) {
        if (!TextUtils.isEmpty(url) && view != null) {
            if (url.toLowerCase().endsWith(animationSuffix)) {
                view.setAnimationFromUrl(url);
                view.playAnimation();
            } else if (url.toLowerCase().endsWith(altAnimationSuffix)) {
                view.setAnimationFromUrl(url);
                view.playAnimation();
            } else {
                loadImageSimple(context, view, url);
            }
        }
    }
}
