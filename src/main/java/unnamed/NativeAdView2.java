/*
 * Extends the shared native-ad view so that, once ad data is bound, a close control is shown and
 * wired up. Pressing it detaches the banner container, and also its parent when the parent's class
 * name matches one of four decoded names. It then tells the loader's ad listener that the ad
 * closed and records the click for analytics. The click handler keeps the loader from the most
 * recent binding that had both a loader and a close view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public abstract class NativeAdView2 extends AbstractNativeAdView {


    public NativeAdView2(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);
    }

    @Override
    public void setNativeDate(BaseAdLoader3<?> adLoader) {
        long startTime = System.currentTimeMillis();
        // Superclass binding runs before the close view is looked up; if the loader or close view
        // is null, the close view is left untouched.
        super.setNativeDate(adLoader);
        View view = getCloseView();
        if (adLoader != null && view != null) {
            view.setVisibility(View.VISIBLE);
            // Each binding replaces any earlier listener, and the lambda keeps this adLoader for
            // the click.
            view.setOnClickListener(view1 -> onCloseClicked(adLoader, view1));
        }
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1712557303_317L) {
            System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs on each close click; removal failures are swallowed so the listener is still notified.
     */
    @SensorsDataInstrumented
    private void onCloseClicked(BaseAdLoader3<?> adLoader, View view) {
        long startTime = System.currentTimeMillis();
        // The parent is read before the container is removed, since a removed view no longer has a
        // parent.
        ViewGroup parent = (ViewGroup) bannerContainer.getParent();
        if (null != parent) {
            try {
                String clsName = parent.getClass().getName();
                //the parent is removed too when it is one of these container types
                if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(clsName)
                        || StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(clsName)
                        || StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(clsName)
                        || StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(clsName)) {
                    ViewUtils.remove(parent);
                }
            } catch (Exception ignored) {
            }
        }
        // Runs even when removing the parent failed or the parent was null.
        try {
            ViewUtils.remove(bannerContainer);
        } catch (Exception ignored) {
        }

        // adLoader is non-null here because the listener is only attached after a non-null loader
        // was bound.
        AdListener3 adListener = adLoader.getAdListener();
        if (adListener != null) {
            adListener.onAdClosed();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1712557303_317L) {
            System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
