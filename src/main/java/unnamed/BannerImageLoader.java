/*
 * Fills a banner container with either an ad's own view or an image loaded from the first of its
 * image URLs, then resizes the container to suit that content. For images, showMedia builds a
 * plain or rounded ImageView and starts a load: a failure goes to retryLoad, and a success is
 * posted to applyBitmap, which sets the container height from the bitmap's aspect ratio. For a
 * supplied view, showMedia moves it into the container and, by videoMode, installs one of two
 * global-layout listeners that size things once real dimensions exist. imageStyle steers the
 * height rules in applyBitmap and fitHeightToRatio. The retry count, the layout-listener flag and
 * the deferred-apply counter are held per instance, so they carry over between showMedia calls on
 * the same loader.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.talratra.guang.pack.view.RoundImageView;
import com.talratra.guang.pack.view.banner_render.ImageStyle;
import com.talratra.guang.pack.view.banner_render.VideoMode;
import com.talratra.guang.pack.view.media.MediaViewLayout;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class BannerImageLoader extends BaseFloatHolder {
    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Value of imageStyle that turns on the aspect-fit rules; it is also the default style.
     */
    public static final int STYLE_FIT = 1;

    /**
     * Receives whichever view is shown; its width drives every height calculation, and its layout
     * params height is overwritten.
     */
    public ViewGroup container;
    /**
     * Set by showMedia to the first image URL and read again by loadUrl on every attempt, so the
     * retry fetches the same URL.
     */
    private String currentUrl;
    /**
     * The four per-corner radii are used only when customCorners is true, that is, after the
     * five-argument constructor.
     */
    private int cornerTopLeft;
    private int cornerBottomRight;
    private int cornerTopRight;
    private int cornerBottomLeft;
    private boolean autoCircle;
    private boolean customCorners;
    /**
     * Only values above zero give uniform rounding; -1, the default from most constructors, means
     * none.
     */
    private int cornerRadius;
    @ImageStyle
    private int imageStyle = STYLE_FIT;
    /**
     * 0 selects fitHeightToRatio and 1 selects fitViewToContainer; any other value adds the ad
     * view without resizing.
     */
    @VideoMode
    private int videoMode = 0;
    /**
     * Counts failed loads; it is set only in the constructors, so the single retry is spent once
     * per instance, not once per showMedia call.
     */
    private int loadCount;
    /**
     * Ensures applyBitmap attaches at most one layout-change listener per instance while the
     * container width is still zero.
     */
    private boolean layoutListenerAdded = false;
    /**
     * Lets only the first layout-change callback re-run applyBitmap, whichever thread or listener
     * reaches it first.
     */
    private final AtomicInteger loadCounter = new AtomicInteger(0);

    public BannerImageLoader(ViewGroup container) {
        this(container, false);
    }

    public BannerImageLoader(ViewGroup container, boolean autoCircle) {
        this(container, autoCircle, -1);
    }

    public BannerImageLoader(ViewGroup container, int cornerRadius) {
        this(container, false, cornerRadius);
    }

    public BannerImageLoader(ViewGroup container, boolean autoCircle, int cornerRadius) {
        this.container = container;
        this.autoCircle = autoCircle;
        this.cornerRadius = cornerRadius;
        this.loadCount = 0;
    }

    /**
     * The arguments arrive as top-left, bottom-right, bottom-left, top-right, while
     * createImageView passes them to setCusCorner as top-left, top-right, bottom-right,
     * bottom-left.
     */
    public BannerImageLoader(ViewGroup container, int cornerTopLeft, int cornerBottomRight, int cornerBottomLeft, int cornerTopRight) {
        this.container = container;
        this.autoCircle = false;
        this.customCorners = true;
        this.cornerRadius = -1;
        this.cornerTopLeft = cornerTopLeft;
        this.cornerTopRight = cornerTopRight;
        this.cornerBottomRight = cornerBottomRight;
        this.cornerBottomLeft = cornerBottomLeft;
        this.loadCount = 0;
    }

    @Override
    public void showMedia(BaseAdLoader3<?> data) {
        long startTime = System.currentTimeMillis();
        // With no container or no data there is nothing to fill, so the method returns without
        // adding any view.
        if (container == null || data == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303315L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        View insert = data.getAdView();
        // A null ad view means the content is image based; otherwise the supplied view is shown as
        // is.
        if (insert == null) {
            List<String> imgUrls = data.getImageUrls();
            // With no URLs, no ImageView is created or added, so the container is left unchanged.
            if (imgUrls == null || imgUrls.size() == 0) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303315L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            ImageView imageView = createImageView();
            // Only the first URL is used; any others in the list are ignored.
            currentUrl = imgUrls.get(0);
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + currentUrl);
            this.loadUrl(new ImageLoadListener() {
                @Override
                public void onLoadingFailed(String s, View view, FailReason failReason) {
                    long listenerStart = System.currentTimeMillis();
                    // The same listener instance is passed to retryLoad, so a successful second
                    // attempt still ends in applyBitmap.
                    BannerImageLoader.this.retryLoad(this);
                    long elapsed = System.currentTimeMillis() - listenerStart;
                    if (elapsed > 1712557303314L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                    long listenerStart = System.currentTimeMillis();
                    AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Posting through the container runs applyBitmap on the UI thread, whatever
                    // thread delivered the load callback.
                    container.post(() -> showBitmap(bitmap, imageView));
                    long elapsed = System.currentTimeMillis() - listenerStart;
                    if (elapsed > 1712557303314L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                private void showBitmap(Bitmap bitmap, ImageView imageView) {
                    long listenerStart = System.currentTimeMillis();
                    applyBitmap(bitmap, imageView);
                    long elapsed = System.currentTimeMillis() - listenerStart;
                    if (elapsed > 1712557303314L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            // The ImageView is added at once and stays empty until the posted applyBitmap sets its
            // bitmap.
            this.container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            ViewUtils.remove(insert);
            // The view is added at full size first; the mode-specific listener adjusts sizes after
            // the first layout pass.
            this.container.addView(insert, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // 模式匹配
            if (videoMode == 0) {
                fitHeightToRatio(insert);
            } else if (videoMode == 1) {
                fitViewToContainer(insert);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303315L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 加载失败时只重试一次
    private void retryLoad(ImageLoadListener listener) {
        long startTime = System.currentTimeMillis();
        // First failure: loadCount becomes 1, so the load is retried; second failure: loadCount
        // becomes 2, so the method logs a warning and stops.
        loadCount++;
        String tag = logTag;
        AppLogger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loadCount);
        if (loadCount > 1) {
            AppLogger.warn(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303315L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Goes through loadUrl, so an empty currentUrl means no retry request is made.
        loadUrl(listener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303315L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void loadUrl(ImageLoadCallback callback) {
        long startTime = System.currentTimeMillis();
        // TextUtils.isEmpty covers both null and "". When it is true, no request is made and no
        // callback ever fires.
        if (!TextUtils.isEmpty(currentUrl)) {
            ImageLoadManager.getInstance().loadImage(currentUrl, ImageLoaderHolder.getImageLoader(), callback);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303315L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public ImageView createImageView() {
        long startTime = System.currentTimeMillis();
        ImageView imageView;
        // Precedence is auto-circle, then a positive uniform radius, then custom corners; if none
        // applies, a plain ImageView is used.
        if (autoCircle) {
            RoundImageView roundImageView = new RoundImageView(container.getContext());
            roundImageView.setAutoCircle(true);
            imageView = roundImageView;
        } else if (cornerRadius > 0) {
            RoundImageView roundImageView = new RoundImageView(container.getContext());
            roundImageView.setCusCorner(this.cornerRadius);
            imageView = roundImageView;
        } else if (customCorners) {
            RoundImageView roundImageView = new RoundImageView(container.getContext());
            roundImageView.setCusCorner(this.cornerTopLeft, this.cornerTopRight, this.cornerBottomRight, this.cornerBottomLeft);
            imageView = roundImageView;
        } else {
            imageView = new ImageView(container.getContext());
        }
        // CENTER_CROP is the default; applyBitmap switches to FIT_XY when it sizes the container
        // to the bitmap's own ratio.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303315L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    public void applyBitmap(Bitmap bitmap, ImageView imageView) {
        long startTime = System.currentTimeMillis();
        AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The bitmap's width-to-height ratio and the container's current width together decide the
        // new container height.
        int imgWidth = bitmap.getWidth();
        int imgHeight = bitmap.getHeight();
        int backWidth = container.getWidth();

        // 容器宽度为0时监听布局变化，宽高更新后重新刷新图片
        if (backWidth != 0) {
            // 16 x 9
            int defaultHeight = (int) (backWidth / (16f / 9f));
            int canUseHeight;
            // Example: a container 1080 wide gives a default height of 1080 / 1.7778, truncated to
            // 607.
            double dvHeight = (double) imgWidth / imgHeight;
            // Portrait-leaning images, for example 800x1000 with ratio 0.8, keep the 16:9 default
            // height and are cropped by CENTER_CROP.
            if (imageStyle == STYLE_FIT && dvHeight <= 0.8) {
                AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + defaultHeight);
                canUseHeight = defaultHeight;
            } else {
                // Example: a 1200x600 bitmap (ratio 2.0) in a 1080-wide container gives a height
                // of 540, and FIT_XY stretches the image to fill exactly that box.
                canUseHeight = (int) (backWidth / dvHeight);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + canUseHeight);
            }
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + imgWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + imgHeight + StringDecoder.decode(new byte[]{}, new byte[]{}) + backWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + canUseHeight);
            // The height is written in every case, but a new layout is requested only when it
            // differs from the 16:9 default.
            container.getLayoutParams().height = canUseHeight;
            if (defaultHeight != canUseHeight) {
                AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + defaultHeight + StringDecoder.decode(new byte[]{}, new byte[]{}) + canUseHeight);
                container.requestLayout();
            }
        } else if (!layoutListenerAdded) {
            // 直接拿宽度会是0，addOnLayoutChangeListener：等图片控件布局变化后就会回调监听
            AppLogger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The flag is never cleared, so later zero-width calls on this instance only set the
            // bitmap.
            layoutListenerAdded = true;
            imageView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    long listenerStart = System.currentTimeMillis();
                    AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + left + StringDecoder.decode(new byte[]{}, new byte[]{}) + top + StringDecoder.decode(new byte[]{}, new byte[]{}) + right + StringDecoder.decode(new byte[]{}, new byte[]{}) + bottom);
                    // The listener detaches itself, so it fires at most once.
                    imageView.removeOnLayoutChangeListener(this);
                    // The re-run reads the container width again; if that width is still zero, the
                    // flag stops any new listener and only the bitmap is set.
                    if (loadCounter.getAndIncrement() == 0) {
                        applyBitmap(bitmap, imageView);
                    }
                    long elapsed = System.currentTimeMillis() - listenerStart;
                    if (elapsed > 1712557303315L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        // The bitmap is set even when sizing has been deferred, so the image shows before the
        // container is resized.
        imageView.setImageBitmap(bitmap);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303315L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 模版视频，设置是否等比放缩视频形态
     */
    public void setVideoMode(@VideoMode int videoMode) {
        long startTime = System.currentTimeMillis();
        // Read only inside showMedia, so a change affects the next ad view that is shown, not one
        // already inserted.
        this.videoMode = videoMode;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303315L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置图片展示样式
     */
    public void setImageStyle(@ImageStyle int imageStyle) {
        long startTime = System.currentTimeMillis();
        // Read when the bitmap is applied and inside the fitHeightToRatio callback, so a change
        // made before the first layout still takes effect.
        this.imageStyle = imageStyle;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303315L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void fitViewToContainer(View view) {
        long startTime = System.currentTimeMillis();
        // Runs on every global layout until a size change is applied; if the computed size already
        // matches, the listener stays attached.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long listenerStart = System.currentTimeMillis();
                View ittView = view;
                // For a MediaViewLayout, the inner media view is measured and resized instead of
                // the wrapper.
                if (view instanceof MediaViewLayout) {
                    ittView = ((MediaViewLayout) view).getMediaView();
                }
                int width = ittView.getWidth();
                int height = ittView.getHeight();
                // A zero dimension means layout has not happened yet, so the callback waits for
                // the next pass instead of dividing by zero.
                if (width == 0 || height == 0) {
                    long elapsed = System.currentTimeMillis() - listenerStart;
                    if (elapsed > 1712557303315L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                boolean hasBackColor = false;
                double dvHeight = (double) width / height;
                // Landscape content keeps its own ratio; portrait or square content is boxed into
                // a 16:9 height and gets a background colour.
                if (height < width) {
                    dvHeight = (double) width / height;
                } else {
                    dvHeight = (double) (16f / 9f);
                    hasBackColor = true;
                }
                int backWidth = container.getWidth();
                int backHeight = container.getHeight();
                // Example: portrait media 720x1280 in a 1080-wide container gives an insert height
                // of 1080 / 1.7778, truncated to 607.
                int insertHeight = (int) (backWidth / dvHeight);
                // Continuing the example: 607 x (720 / 1280) gives a width of 341, so the portrait
                // media keeps its shape inside the 16:9 band.
                int insertWidth = (int) (insertHeight * ((double) width / height));
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + width + StringDecoder.decode(new byte[]{}, new byte[]{}) + height);
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + backWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + backHeight);
                // For landscape content the width comes out at or just below the container width,
                // so a one-pixel truncation difference is enough to trigger a resize.
                if (insertHeight != backHeight || insertWidth != backWidth) {
                    AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + backHeight + StringDecoder.decode(new byte[]{}, new byte[]{}) + insertHeight);
                    // Only the media view's layout params are changed; the container's own height
                    // is left as it is.
                    ittView.getLayoutParams().height = insertHeight;
                    if (insertWidth != 0) {
                        ittView.getLayoutParams().width = insertWidth;
                    }
                    if (hasBackColor) {
                        // The background is coloured only for portrait or square content, where
                        // the media does not fill the width.
                        view.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                    // The listener is removed only inside this branch, after the new sizes have
                    // been applied.
                    container.requestLayout();
                    // 去掉全局监听
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                long elapsed = System.currentTimeMillis() - listenerStart;
                if (elapsed > 1712557303315L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303315L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void fitHeightToRatio(View view) {
        long startTime = System.currentTimeMillis();
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long listenerStart = System.currentTimeMillis();
                // The callback waits for a real size and does not detach until one is seen, so no
                // division by zero happens.
                if (view.getWidth() == 0 || view.getHeight() == 0) {
                    return;
                }
                // Detaching here makes the resize run exactly once, unlike fitViewToContainer.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int width = view.getWidth();
                int height = view.getHeight();

                double dvHeight = (double) width / height;

                // With fit, landscape keeps its own ratio and portrait or square uses 16:9.
                // Without fit, landscape is forced to ratio 0.5625 and portrait keeps its own
                // ratio.
                boolean fit = imageStyle == STYLE_FIT;
                if (height < width) {
                    dvHeight = (double) width / height;
                    if (!fit) {
                        // Ratio 0.5625 makes the height width x 16/9; for example, a container
                        // 1080 wide becomes 1920 tall.
                        dvHeight = 0.5625;
                    }
                } else if (fit) {
                    // Example: square content in a 1080-wide container gives a height of 607, the
                    // 16:9 band.
                    dvHeight = (double) (16f / 9f);
                }
                int backWidth = container.getWidth();
                int backHeight = container.getHeight();
                // Only the container's height is derived here; the inserted view keeps its
                // MATCH_PARENT params and fills the new height.
                int insertHeight = (int) (backWidth / dvHeight);
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + width + StringDecoder.decode(new byte[]{}, new byte[]{}) + height);
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + backWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + backHeight);
                // Layout is requested only on a real change, to avoid an extra pass when the
                // height already matches.
                if (insertHeight != backHeight) {
                    AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + backHeight + StringDecoder.decode(new byte[]{}, new byte[]{}) + insertHeight);
                    container.getLayoutParams().height = insertHeight;
                    container.requestLayout();
                }
                long elapsed = System.currentTimeMillis() - listenerStart;
                if (elapsed > 1712557303314L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303315L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
