/*
 * Supplies the style-9 layout to BannerBase and decorates it in the constructor. A light view
 * turns forever, and the bottom button pulses in size. The bottom button serves as both the bottom
 * container and the text view, while the title and logo views are absent. setNativeDate trims the
 * call-to-action text onto the button. initViews installs a CountdownListener that writes the
 * remaining seconds into the countdown text view.
 */
package unnamed;

import android.content.Context;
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

public class Style9InteractionView extends BannerBase{
    public Style9InteractionView(Context context, ViewGroup container) {
        super(context, container);
        // Assigned after super(...) returns, so any overridden method that the base constructor
        // calls would still see bottomButton as null.
        bottomButton = (TextView) rootView.findViewById(R.id.bottom_btn);
        View foLight = rootView.findViewById(R.id.fo_light);
        // Rotates from 0 to 360 degrees about the view's own centre, using 0.5 relative to itself
        // on both axes.
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // Takes 6000 ms per full turn, and with a linear interpolator and infinite repeats it
        // spins at a constant speed.
        rotateAnimation.setDuration(6000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        foLight.startAnimation(rotateAnimation);
        // Scales between 90% and 105% of the button's size about its centre.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.05f, 0.9f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // REVERSE with infinite repeats grows and then shrinks back, taking 200 ms each way.
        scaleAnimation.setRepeatMode(ScaleAnimation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200);
        bottomButton.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }
    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1712557303325L) {
            System.out.println(elapsedTime+StringDecoder3.decode(new byte[]{}, new byte[]{}));
        }
        // This style has no separate title view.
        return null;
    } 
    @Override
    public TextView getSubTitleView() {
        long startTime = System.currentTimeMillis();
        TextView localVar = (TextView) rootView.findViewById(R.id.sub_title);
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1712557303325L) {
            System.out.println(elapsedTime+StringDecoder3.decode(new byte[]{}, new byte[]{}));
        }
        return localVar;
    }
    @Override
    @NonNull
    public View getBottomContainer() {
        long startTime = System.currentTimeMillis();
        // The button itself acts as the bottom container.
        TextView localVar = bottomButton;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1712557303325L) {
            System.out.println(elapsedTime+StringDecoder3.decode(new byte[]{}, new byte[]{}));
        }
        return localVar;
    }
    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        ImageView localVar = (ImageView)rootView.findViewById(R.id.ad_tag);
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1712557303325L) {
            System.out.println(elapsedTime+StringDecoder3.decode(new byte[]{}, new byte[]{}));
        }
        return localVar;
    }
    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup localVar = (ViewGroup) rootView.findViewById(R.id.advanced_view_container);
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1712557303325L) {
            System.out.println(elapsedTime+StringDecoder3.decode(new byte[]{}, new byte[]{}));
        }
        return localVar;
    }
    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        View localVar = rootView.findViewById(R.id.close_btn);
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1712557303325L) {
            System.out.println(elapsedTime+StringDecoder3.decode(new byte[]{}, new byte[]{}));
        }
        return localVar;
    }
    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int localVar = R.layout.yg_sdk_interction_style_9;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1712557303325L) {
            System.out.println(elapsedTime+StringDecoder3.decode(new byte[]{}, new byte[]{}));
        }
        return localVar;
    }
    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        ImageView localVar = rootView.findViewById(R.id.icon);
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1712557303325L) {
            System.out.println(elapsedTime+StringDecoder3.decode(new byte[]{}, new byte[]{}));
        }
        return localVar;
    }
    @Override
    public int getImageStyle() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1712557303325L) {
            System.out.println(elapsedTime+StringDecoder3.decode(new byte[]{}, new byte[]{}));
        }
        // Always reports image style 1 to BannerBase.
        return 1;
    }
    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1712557303325L) {
            System.out.println(elapsedTime+StringDecoder3.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
    @Override
    public void setNativeDate(final BaseAdLoader3<?> baseNativeAd) {
        long startTime = System.currentTimeMillis();
        super.setNativeDate(baseNativeAd);
        // baseNativeAd is dereferenced without a check, so it must not be null, and super has
        // already run by this point.
        String actionBtnTitle = baseNativeAd.getCallToAction();
        // The text is rewritten only when longer than two characters. A two-character text such as
        // "Go" leaves the button as super left it.
        if (bottomButton != null && actionBtnTitle != null && actionBtnTitle.length() > 2) {
            // Applies the decoded pattern and replacement to a fresh call to getCallToAction.
            actionBtnTitle = baseNativeAd.getCallToAction().replaceAll(StringDecoder3.decode(new byte[]{}, new byte[]{}), StringDecoder3.decode(new byte[]{}, new byte[]{}));
            // Drops one trailing newline, so "Open\nNow\n" becomes "Open\nNow". With no newline,
            // lastIndexOf gives -1, which never equals length - 1 here because the length is at
            // least 3.
            int index = actionBtnTitle.lastIndexOf("\n");
            if (index == actionBtnTitle.length() - 1) {
                actionBtnTitle = actionBtnTitle.substring(0, actionBtnTitle.length() - 1);
            }
            bottomButton.setText(actionBtnTitle);
        }
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1712557303325L) {
            System.out.println(elapsedTime+StringDecoder3.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Final field assigned once in the constructor and shared by getBottomContainer and
     * getTextView.
     */
    private final TextView bottomButton;
    @Override
    public void initViews() {
        long startTime = System.currentTimeMillis();
        // Replaces the base view setup with a countdown listener around the countdown text view.
        // The listener tolerates a null view.
        setListener(new CountdownListener(getCountdownTextView()));
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1712557303325L) {
            System.out.println(elapsedTime+StringDecoder3.decode(new byte[]{}, new byte[]{}));
        }
    }
    @Override
    public TextView getCountdownTextView() {
        long startTime = System.currentTimeMillis();
        // Looks up the countdown text view by id in the style-9 layout.
        TextView localVar = (TextView) rootView.findViewById(R.id.native_interction_countdown_text);
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1712557303325L) {
            System.out.println(elapsedTime+StringDecoder3.decode(new byte[]{}, new byte[]{}));
        }
        return localVar;
    }
    @Override
    public TextView getTextView() {
        long startTime = System.currentTimeMillis();
        // Returns the same button as getBottomContainer, so text set through either path lands on
        // the one view.
        TextView localVar = bottomButton;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1712557303325L) {
            System.out.println(elapsedTime+StringDecoder3.decode(new byte[]{}, new byte[]{}));
        }
        return localVar;
    }
    /**
     * Writes countdown ticks into the wrapped TextView obtained through getView.
     */
    public static class CountdownListener extends BaseTextUpdater{
        public CountdownListener(TextView textView) {
            super(textView);
        }

        @Override
        public void onCountdownTick(int seconds) {
            long startTime = System.currentTimeMillis();
            TextView textView = getView();
            // Skips updating when the wrapped view is null.
            if (textView != null) {
                // A positive count is formatted into the decoded pattern, for example 3 gives
                // String.format(pattern, 3). Zero or a negative count shows fixed decoded text
                // instead.
                if (seconds > 0) {
                    textView.setText(String.format(StringDecoder3.decode(new byte[]{}, new byte[]{}), seconds));
                } else {
                    textView.setText(StringDecoder3.decode(new byte[]{}, new byte[]{}));
                }
            }
            long endTime = System.currentTimeMillis();
            long elapsedTime = endTime - startTime;
            if (elapsedTime > 1712557303324L) {
                System.out.println(elapsedTime+StringDecoder3.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
