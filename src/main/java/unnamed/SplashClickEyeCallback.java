/*
 * Callback for the splash ad's move animation. onStart ignores its tick and only runs a timing
 * check. onFinish shows the ad's small view in the listener's container and then resets the shared
 * SplashAdManager, so the next splash starts from a clean state. Both members are set once in the
 * constructor.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

public class SplashClickEyeCallback implements SplashAdManager.AdMoveCallback {

    public final CSJSplashAd splashAd;
    public final CsjSplashAdProvider.ClickEyeListener params;

    public SplashClickEyeCallback(CsjSplashAdProvider.ClickEyeListener params, CSJSplashAd csjAd) {
        this.params = params;
        this.splashAd = csjAd;
    }

    @Override
    public void onStart(int tickTime) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557302759L)
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onFinish() {
        long startTime = System.currentTimeMillis();
        // Shows the view first and resets the manager after, so the reset runs only once the view
        // has been handed its container.
        splashAd.showSplashClickEyeView(params.container);
        SplashAdManager.getInstance().reset();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557302759L)
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
