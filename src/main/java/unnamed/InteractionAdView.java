/*
 * Binds native interstitial ad data to the yg_sdk_interction_style_5 layout. BannerBase uses the
 * getters here to find the title, description, countdown, tag, button, close and container views
 * inside bannerContainer. The constructor starts two endless animations: a spinning light behind
 * the ad and a pulsing action button. initViews wires a CountdownTextUpdater to the countdown
 * view, and setNativeDate cleans the call-to-action text before putting it on the button. The
 * title and icon getters return null, so this style shows neither.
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

public class InteractionAdView extends BannerBase {

    /**
     * Writes the remaining seconds into the countdown view as HTML-formatted text and hides the
     * view once the count drops below zero.
     */
    public static class CountdownTextUpdater extends BaseTextUpdater {

        public CountdownTextUpdater(final TextView tv) {
            super(tv);
        }

        @Override
        public void updateCountdown(int seconds) {
            long st = System.currentTimeMillis();
            long cost;
            final TextView tv = getView();
            if (tv != null) {
                // The decoded format string takes the seconds as its one argument; Html.fromHtml
                // lets it carry markup.
                tv.setText(Html.fromHtml(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(seconds))));
            }
            // At -1 the text is still written first and then the view is hidden, so a negative
            // count never stays on screen.
            if (seconds < 0) {
                ViewUtils.hide(tv);
            }
            cost = System.currentTimeMillis() - st;
            if (cost > 1712557303323L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Kept as a field because the constructor animates it, two getters return it and setNativeDate
     * rewrites its text.
     */
    private TextView adButton;

    public InteractionAdView(Context context, ViewGroup parent) {
        super(context, parent);
        final View lightView = bannerContainer.findViewById(R.id.light_bg);
        if (lightView != null) {
            // Pivots at half width and half height, so the light spins about its own centre; the
            // linear interpolator keeps the speed even, one full turn per 3000 ms.
            RotateAnimation am2 = new RotateAnimation(0.0F, 360.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
            am2.setDuration(3000);
            am2.setRepeatCount(Animation.INFINITE);//设置无限循环
            am2.setInterpolator(new LinearInterpolator());//给旋转动画设置插值器
            lightView.startAnimation(am2);
        }
        adButton = bannerContainer.findViewById(R.id.ad_btn);
        if (adButton != null) {
            // Grows from 70% to 105% around the centre in 200 ms, then REVERSE shrinks it back,
            // giving a continuous pulse.
            ScaleAnimation am3 = new ScaleAnimation(0.7f, 1.05f, 0.7f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            am3.setRepeatMode(Animation.REVERSE);
            am3.setRepeatCount(Animation.INFINITE);//设置无限循环
            am3.setInterpolator(new AccelerateDecelerateInterpolator());
            am3.setDuration(200);
            adButton.setAnimation(am3);
            am3.start();
        }
    }

    @Override
    public TextView getAdTitleView() {
        long st = System.currentTimeMillis();
        TextView tView = null; // TextView title
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712557303323L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tView;
    }

    @Override
    public TextView getAdDescView() {
        long st = System.currentTimeMillis();
        TextView tv = bannerContainer.findViewById(R.id.ad_des); //TextView desc
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712557303323L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tv;
    }

    @Override
    public TextView getCountdownView() {
        long st = System.currentTimeMillis();
        TextView tView = bannerContainer.findViewById(R.id.countdown_tv);
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712557303323L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tView;
    }

    @Override
    public ImageView getAdTagView() {
        long st = System.currentTimeMillis();
        ImageView iView = bannerContainer.findViewById(R.id.native_interction_ad_tag);
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712557303323L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iView;
    }

    @NonNull
    @Override
    public View getAdButton() {
        long st = System.currentTimeMillis();
        View aView = adButton;
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712557303323L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return aView;
    }

    @Override
    public ImageView getAdIconView() {
        long st = System.currentTimeMillis();
        ImageView iView = null;
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712557303323L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long st = System.currentTimeMillis();
        ViewGroup vGroup = bannerContainer.findViewById(R.id.banner_container);
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712557303323L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return vGroup;
    }

    @Override
    public void initViews() {
        long st = System.currentTimeMillis();
        setListener(new CountdownTextUpdater(getCountdownView()));
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712557303323L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getActionButton() {
        long st = System.currentTimeMillis();
        TextView tView = adButton;
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712557303323L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tView;
    }

    @Override
    public View getCloseView() {
        long st = System.currentTimeMillis();
        View cView = bannerContainer.findViewById(R.id.close_btn);
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712557303323L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cView;
    }

    @Override
    public int getImageStyle() {
        long st = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712557303323L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 1;
    }

    @Override
    public int getLayoutResId() {
        long st = System.currentTimeMillis();
        int style = R.layout.yg_sdk_interction_style_5;
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712557303323L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return style;
    }

    /**
     * Lets BannerBase bind the common fields first, then overrides the button text with a cleaned
     * call-to-action.
     */
    @Override
    public void setNativeDate(BaseAdLoader3<?> nativeCpuAdWrapper) {
        long st = System.currentTimeMillis();
        super.setNativeDate(nativeCpuAdWrapper);
        final String callToAction = nativeCpuAdWrapper.getCallToAction();
        // Texts of two characters or fewer leave the button's current text untouched.
        if (adButton != null && callToAction != null && callToAction.length() > 2) {
            String tmp = nativeCpuAdWrapper.getCallToAction().replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Removes one trailing newline only: "Open\n" becomes "Open", while "Open\n\n" becomes
            // "Open\n".
            if (tmp.lastIndexOf("\n") == tmp.length() - 1) {
                tmp = tmp.substring(0, tmp.length() - 1);
            }
            adButton.setText(tmp);
        }
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712557303323L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
