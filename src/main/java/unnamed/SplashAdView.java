/*
 * Builds a full-screen splash ad on the shared native ad view base, with a circular countdown that
 * closes the ad by itself. setNativeDate caches the progress ring, close button and background
 * image, sizes the ring and the close button margins, builds a three-second animator, then hands
 * the ad data to the base class and posts layoutAndStartAnimation to run later on the image
 * frame's queue. When the animator ends it clicks the close button, while cancelAnimation stops it
 * without that click. The close button setup installs an image loader that also puts a blurred,
 * tinted copy of the ad image in the background.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.CircleProgressView2;

import java.util.concurrent.TimeUnit;

public class SplashAdView extends NativeAdView2 {
    /**
     * progressView, closeButton and backgroundImage stay null until setNativeDate assigns them,
     * and the static accessors and getCloseButton return them as they are at call time.
     */
    private CircleProgressView2 progressView;
    /**
     * Created in setNativeDate and cleared by cancelAnimation; layoutAndStartAnimation only starts
     * it while it is non-null.
     */
    private ValueAnimator animator;
    private View closeButton;
    private ImageView backgroundImage;

    public SplashAdView(@NonNull Context context, @NonNull ViewGroup bannerContainer) {
        super(context, bannerContainer);
    }

    @Override
    public int getLayoutResId() {
        long startTime = System.currentTimeMillis();
        int resId = R.layout.yg_sdk_splash_style_layout_1;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303335L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return resId;
    }

    @Override
    public void setNativeDate(@NonNull BaseAdLoader3<?> adLoader) {
        long startTime = System.currentTimeMillis();
        // These lookups come before super.setNativeDate, so closeButton, and with it
        // getCloseButton, is already set (when the layout has that child) if the base class asks
        // for the close button while binding.
        progressView = bannerContainer.findViewById(R.id.sceneadsdk_splash_ad_close_progress);
        closeButton = bannerContainer.findViewById(R.id.close_btn);
        backgroundImage = bannerContainer.findViewById(R.id.sceneadsdk_splash_ad_iv_bg);

        // progressView is dereferenced at once, so the layout must contain
        // sceneadsdk_splash_ad_close_progress or this throws NullPointerException.
        Context context = progressView.getContext();
        int w = context.getResources().getDimensionPixelOffset(R.dimen.yg_sdk_splash_style_close_progress_width);
        progressView.setProcessColor(ContextCompat.getColor(context, R.color.yg_sdk_splash_style_close_progress_color));
        progressView.setProcessWidth(w);

        ViewGroup.LayoutParams lp = closeButton.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) lp;
            // Each margin is half the ring's stroke width, truncated: a width of 5 px gives 2.5
            // and then a 2 px margin on all four sides. Parents whose layout params carry no
            // margins leave the button untouched.
            int margin = (int) (w / 2f);
            mp.setMargins(margin, margin, margin, margin);
            closeButton.setLayoutParams(lp);
        }

        // Runs from 0 to 1 over 3000 ms (set below); each frame passes the fraction to the
        // progress ring, so the ring fills once over the three seconds.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(@NonNull ValueAnimator animator) {
                        long startTime = System.currentTimeMillis();
                        float process = (Float) animator.getAnimatedValue();
                        getProgressViewFrom(SplashAdView.this).updateProcess(process);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557303334L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303334L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                long startTime = System.currentTimeMillis();
                // The end of the countdown acts as a tap on the close button, so whatever close
                // handling is attached to it runs. Animator.cancel also delivers onAnimationEnd,
                // which is why cancelAnimation removes this listener before cancelling.
                getCloseButtonFrom(SplashAdView.this).performClick();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303334L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303334L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303334L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        animator.setDuration(TimeUnit.SECONDS.toMillis(3));

        // The base class binds the ad only after the animator exists; the ring receives the
        // animator afterwards, and the banner layout step is posted last.
        super.setNativeDate(adLoader);

        progressView.setAnimator(animator);

        postBannerLayout();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303335L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the field as it is at call time, null before setNativeDate; the animator and loader
     * callbacks read the fields through these accessors each time they fire.
     */
    public static CircleProgressView2 getProgressViewFrom(SplashAdView adView) {
        long startTime = System.currentTimeMillis();
        CircleProgressView2 av = adView.progressView;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303335L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return av;
    }

    public static View getCloseButtonFrom(SplashAdView adView) {
        long startTime = System.currentTimeMillis();
        View av = adView.closeButton;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303335L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return av;
    }

    public static ImageView getBackgroundImageFrom(SplashAdView adView) {
        long startTime = System.currentTimeMillis();
        ImageView av = adView.backgroundImage;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303335L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return av;
    }

    @NonNull
    @Override
    public View getActionView() {
        long startTime = System.currentTimeMillis();
        // The whole sceneadsdk_splash_ad_layout_other group is the action target; postBannerLayout
        // makes it visible.
        View moneyLayout = bannerContainer.findViewById(R.id.sceneadsdk_splash_ad_layout_other);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303335L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return moneyLayout;
    }

    @Override
    public ImageView getExtraImageView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303335L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void initCloseButton() {
        long startTime = System.currentTimeMillis();
        // The loader works on the fl_ad_img frame from getBannerContainer. After the base loader
        // has handled the bitmap, a blurred copy fills the background with CENTER_CROP; if
        // blurring returns null the background is hidden instead.
        BannerImageLoader loader = new BannerImageLoader(getBannerContainer()) {
            @Override
            public void applyBitmap(Bitmap bitmap, ImageView imageView) {
                long startTime = System.currentTimeMillis();
                super.applyBitmap(bitmap, imageView);
                Bitmap b = SplashAdView.this.blurBitmap(imageView.getContext(), bitmap);
                if (b != null) {
                    getBackgroundImageFrom(SplashAdView.this).setScaleType(ImageView.ScaleType.CENTER_CROP);
                    getBackgroundImageFrom(SplashAdView.this).setImageBitmap(b);
                } else {
                    ViewUtils.hide(getBackgroundImageFrom(SplashAdView.this));
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712557303334L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        loader.setImageStyle(1);
        setListener(loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303335L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns a new ARGB_8888 bitmap of the source's size, blurred with RenderScript at radius 5
     * and then covered with a colour overlay, or null on any exception, including a null source.
     * The RenderScript context is created per call and destroyed in the finally block whether or
     * not the blur succeeded.
     */
    public Bitmap blurBitmap(@NonNull Context context, Bitmap bitmap) {
        long startTime = System.currentTimeMillis();
        Bitmap outputBitmap = null;
        RenderScript rs = null;
        try {
            outputBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            rs = RenderScript.create(context.getApplicationContext());
            Allocation input = Allocation.createFromBitmap(rs, bitmap);
            Allocation output = Allocation.createFromBitmap(rs, outputBitmap);
            ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            blurScript.setRadius(5.f);
            blurScript.setInput(input);
            blurScript.forEach(output);
            // copyTo moves the blur result from the output allocation into outputBitmap; the
            // overlay is drawn after it, since a later copy would overwrite the overlay.
            output.copyTo(outputBitmap);
            // 模糊后再加一层遮罩
            Canvas canvas = new Canvas(outputBitmap);
            int color = Color.parseColor(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            canvas.drawColor(color);
        } catch (Exception ignore) {
            outputBitmap = null;
        } finally {
            if (rs != null) {
                rs.destroy();
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303335L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        return outputBitmap;
    }

    /**
     * Listeners are removed before cancel so the cancel cannot reach onAnimationEnd and click the
     * close button; clearing the field also keeps a later layoutAndStartAnimation from starting
     * it. A second call finds the field null and does nothing.
     */
    public void cancelAnimation() {
        long startTime = System.currentTimeMillis();
        ValueAnimator va = animator;
        if (va != null) {
            va.removeAllUpdateListeners();
            va.removeAllListeners();
            va.cancel();
            animator = null;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303335L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void postBannerLayout() {
        long startTime = System.currentTimeMillis();
        ViewGroup viewGroup = getBannerContainer();
        // The action group is made visible at once, while the size-dependent work is queued with
        // post on the image frame, so it runs after the current call returns.
        bannerContainer.findViewById(R.id.sceneadsdk_splash_ad_layout_other).setVisibility(View.VISIBLE);
        viewGroup.post(
                new Runnable() {
                    @Override
                    public void run() {
                        long startTime = System.currentTimeMillis();
                        SplashAdView.this.layoutAndStartAnimation();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712557303334L) {
                            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303335L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void layoutAndStartAnimation() {
        long startTime = System.currentTimeMillis();
        if (bannerContainer != null) {
            // The background image is only shown when the container is taller than 16:9
            float r = bannerContainer.getMeasuredHeight() * 1f / bannerContainer.getMeasuredWidth();
            if (r > (16f / 9f)) {
                ViewUtils.show(backgroundImage);
            } else {
                ViewUtils.hide(backgroundImage);
            }
        }
        // Null after cancelAnimation, in which case the countdown never starts.
        if (animator != null) {
            animator.start();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303335L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        ImageView av = bannerContainer.findViewById(R.id.ad_icon);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303335L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return av;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup vg = bannerContainer.findViewById(R.id.fl_ad_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303335L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return vg;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView av = bannerContainer.findViewById(R.id.sceneadsdk_default_ad_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303335L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return av;
    }

    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        TextView av = bannerContainer.findViewById(R.id.ad_subtitle);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303335L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return av;
    }

    @Override
    public TextView getActionButton() {
        long startTime = System.currentTimeMillis();
        TextView av = bannerContainer.findViewById(R.id.default_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303335L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return av;
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        // Returns the view cached by setNativeDate rather than doing a fresh lookup.
        View cb = closeButton;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303335L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return cb;
    }

    @Override
    public ImageView getTagView() {
        long startTime = System.currentTimeMillis();
        ImageView av = bannerContainer.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303335L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return av;
    }
}
