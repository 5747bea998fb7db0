/*
 * Builds the style-7 interstitial ad view on top of BannerBase, answering each view lookup by
 * searching inside the bannerContainer field. The constructor uses bannerContainer right after
 * super returns, so it depends on that field already being filled. It then starts two endless
 * animations: a slow rotation of the light background and a pulsing scale on the ad button, whose
 * view it keeps for getAdButton. initViews attaches a CountdownUpdater, whose setCountdownText
 * renders the remaining seconds into the countdown TextView. This style returns null for the
 * title, subtitle and icon lookups.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * 插屏SDK广告View（样式7）
 */
public class VideoAdView extends BannerBase {

    /**
     * Cached in the constructor, so getAdButton returns the same view that carries the pulse
     * animation without another findViewById.
     */
    private TextView adButton;

    public VideoAdView(Context context, ViewGroup parentView) {
        super(context, parentView);

        // If the layout has no light_bg view, findViewById returns null and the rotation is simply
        // skipped.
        View bg           = bannerContainer.findViewById(R.id.light_bg);
        if (bg != null) {
            // The pivot sits at 0.5 of the view's own width and height, so the view spins about
            // its center, making one full turn every 3000 ms at constant speed.
            RotateAnimation ra = new RotateAnimation(0f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            ra.setDuration(3000);    // 设置动画持续时间（毫秒）
            ra.setRepeatCount(Animation.INFINITE); // 设置重复次数
            ra.setInterpolator(new LinearInterpolator()); // 线性插值器，保证匀速旋转
            bg.startAnimation(ra);
        }
        adButton = bannerContainer.findViewById(R.id.ad_btn);
        if (adButton != null) {
            // 创建缩放动画
            ScaleAnimation scaleAnimation = new ScaleAnimation(
                    0.7f, 1.05f, // X轴从0.7倍变到1.05倍
                    0.7f, 1.05f, // Y轴从0.7倍变到1.05倍
                    Animation.RELATIVE_TO_SELF, 0.5f, // X轴中心点
                    Animation.RELATIVE_TO_SELF, 0.5f // Y轴中心点
            );
            // With REVERSE and INFINITE repeats, the button grows from 0.7 to 1.05 in 200 ms and
            // shrinks back over the next 200 ms, so one pulse lasts 400 ms.
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            // 设置动画的重复次数（0表示不重复，这里设置为无限次）
            scaleAnimation.setRepeatCount(Animation.INFINITE);
            // 设置动画插值器，使动画速度变化更加柔和
            scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());

            scaleAnimation.setDuration(200); // 动画持续时间为200毫秒

            // setAnimation only attaches the animation to the view. The start() call that follows
            // resets its start time so it begins on the next frame the button draws, whereas the
            // startAnimation used for the background also invalidates the view.
            adButton.setAnimation(scaleAnimation);

            scaleAnimation.start();
        }
    }

    @Override
    public void initViews() {
        long startTime = System.currentTimeMillis();
        // getCountdownView searches the tree on each call, and the updater is built with the
        // TextView found at this moment.
        setListener(new CountdownUpdater(getCountdownView()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303324L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Turns a seconds value into the countdown text for this style.
     */
    public static class CountdownUpdater extends BaseTextUpdater {
        public CountdownUpdater(TextView tvCountdown) {
            super(tvCountdown);
        }

        @Override
        public void setCountdownText(int seconds) {
            long startTime = System.currentTimeMillis();
            final TextView textView = getTextView();
            if (textView != null) {
                // The decoded format string receives the seconds through String.format, and the
                // result is parsed as HTML, so the text may carry markup.
                textView.setText(Html.fromHtml(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), seconds)));
            }
            // Negative seconds still get their text set first, and then the view is passed to
            // ViewUtils.hide. For example, -1 sets the text and hides the view, while 0 keeps it
            // as it is.
            if (seconds < 0) {
                ViewUtils.hide(textView);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303324L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public int getLayoutResId() {
        long startTime = System.currentTimeMillis();
        // The lookups below expect ids such as ad_btn, countdown_tv and close_btn inside this
        // layout; findViewById returns null for any id the layout lacks.
        int layoutResId = R.layout.yg_sdk_interction_style_7;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303324L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutResId;
    }

    @Override
    public int getImageStyle() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303324L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // A fixed value that this style hands back to the base class.
        return 1;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // Searches within the bannerContainer field, including that view itself, for the id
        // banner_container.
        ViewGroup group = bannerContainer.findViewById(R.id.banner_container);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303324L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public TextView getAdTitle() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303324L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This style supplies no title view.
        return null;
    }

    @Override
    public TextView getAdSubtitle() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303324L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This style supplies no subtitle view.
        return null;
    }

    @Override
    public TextView getAdDescription() {
        long startTime = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.ad_des);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303324L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getCountdownView() {
        long startTime = System.currentTimeMillis();
        // Looked up again on every call rather than cached, unlike the ad button.
        TextView view = bannerContainer.findViewById(R.id.countdown_tv);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303324L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getInteractionAdTag() {
        long startTime = System.currentTimeMillis();
        ImageView view = bannerContainer.findViewById(R.id.native_interction_ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303324L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @NonNull
    @Override
    public View getAdButton() {
        long startTime = System.currentTimeMillis();
        TextView view = adButton;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303324L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getAdIcon() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303324L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This style supplies no icon view.
        return null;
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        // Returns the view with id close_btn, or null if the layout has none.
        View view = bannerContainer.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303324L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }
}
