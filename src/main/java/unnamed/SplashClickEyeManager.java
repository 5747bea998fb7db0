/*
 * Shows a CSJ splash ad's click-eye view after the splash by moving the shared SplashAdManager's
 * host view into this activity's content view. showClickEye needs the manager to be animating and
 * its soft reference to the ad still to be alive; if either is missing, nothing is shown. Once the
 * view is moved, a SplashClickEyeCallback is attached to the ad, and closing the click-eye hides
 * and detaches the view and resets the manager.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

public class SplashClickEyeManager {

    /**
     * Activity whose android.R.id.content view receives the moved ad view.
     */
    public final Activity activity;

    public SplashClickEyeManager(Activity activity) {
        this.activity = activity;
    }

    public void showClickEye() {
        long start = System.currentTimeMillis();
        SplashAdManager manager = SplashAdManager.getInstance();
        // When the manager is not animating there is nothing to hand over, so it is reset at once
        // and no view is moved.
        if (!manager.animating) {
            manager.reset();
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712557302809L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        SplashAdManager adManager = SplashAdManager.getInstance();
        // adRef is a reference that may already be cleared; a null ad skips the move and ends at
        // the null-view check below.
        CSJSplashAd csjSplashAd = adManager.adRef != null ? adManager.adRef.get() : null;
        ViewGroup clickEyeView = null;
        if (csjSplashAd != null) {
            ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
            SplashClickEyeListener eyeListener = new SplashClickEyeListener(this, csjSplashAd, adManager);
            // Both the content view and the manager's host view are needed; moveViewToTarget
            // returns the view now placed in the content view, or null.
            if (contentView != null && adManager.hostView != null) {
                clickEyeView = adManager.moveViewToTarget(adManager.hostView, contentView, eyeListener);
            }
        }

        if (clickEyeView == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712557302809L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Passing 0 for both animations turns off the activity transition, so the moved view does
        // not animate between screens.
        activity.overridePendingTransition(0, 0);
        CSJSplashAd ad = manager.adRef != null ? manager.adRef.get() : null;
        // The ad is read from adRef again here, and the listener is set only if that read is
        // non-null.
        CSJSplashAd.SplashClickEyeListener clickEyeListener = new SplashClickEyeCallback(clickEyeView, ad);
        if (ad != null) {
            ad.setSplashClickEyeListener(clickEyeListener);
        }

        long cost = System.currentTimeMillis() - start;
        if (cost > 1712557302809L) {
            System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static class SplashClickEyeCallback implements CSJSplashAd.SplashClickEyeListener {

        /**
         * Soft reference, so the moved view can be collected; it is cleared after the first close.
         */
        public SoftReference<View> viewRef;

        public SplashClickEyeCallback(View view, CSJSplashAd splashAd) {
            viewRef = new SoftReference<>(view);
            new SoftReference<>(splashAd);
        }

        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd splashAd) {
            long start = System.currentTimeMillis();
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712557302825L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onSplashClickEyeClose() {
            long start = System.currentTimeMillis();
            // The first close hides the view and removes it from its parent; later closes skip
            // this but still reset the manager.
            if (viewRef != null && viewRef.get() != null) {
                viewRef.get().setVisibility(View.GONE);
                ViewUtils2.removeFromParent(viewRef.get());
                viewRef = null;
            }
            // Reset runs on every close, even when the view was already collected or removed.
            SplashAdManager.getInstance().reset();
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712557302825L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Click events only run the timing print and change no state.
         */
        @Override
        public void onSplashClickEyeClick() {
            long start = System.currentTimeMillis();
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712557302825L) {
                System.out.println(cost + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
