/*
 * Receives a splash ad's move-animation callbacks from SplashAdManager. When the move finishes, it
 * shows the ad's click-eye view inside the host activity's root content container and then resets
 * the manager. The manager, ad and listener are fixed at construction and shared by both
 * callbacks.
 */
package unnamed;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

public class SplashClickEyeListener implements SplashAdManager.AdMoveCallback {
    public final SplashClickEyeManager activityHost;
    public final CSJSplashAd splashAd;
    public final SplashAdManager listener;
    
    public SplashClickEyeListener(SplashClickEyeManager manager, CSJSplashAd ad, SplashAdManager adListener) {
        activityHost = manager;
        splashAd = ad;
        listener = adListener;
    }
    
    /**
     * Ignores the action code and does no work beyond the timing check.
     */
    @Override
    public void onStart(int action) {
        long startTime = System.currentTimeMillis();
        
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302816L) {
            System.out.println(elapsed +  StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    @Override
    public void onFinish() {
        long finishTime = System.currentTimeMillis();
        
        // android.R.id.content is the activity's root content container, so the view is attached
        // above the existing layout. activityHost.activity must be non-null by the time onFinish
        // runs.
        ViewGroup contentView = (ViewGroup) activityHost.activity.findViewById(android.R.id.content);
        splashAd.showSplashClickEyeView(contentView);
        // The reset happens only after the click-eye view has been handed the container.
        listener.reset();
        
        long elapsed = System.currentTimeMillis() - finishTime;
        if (elapsed > 1712557302816L) {
            System.out.println(elapsed +  StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
