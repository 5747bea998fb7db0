/*
 * Feed ad loader specialised for splash ads. createAdView puts a SplashAdView into the slot's
 * container when there is one and keeps it in splashView. destroy and later createAdView calls
 * cancel that view's animation. Without a container it falls back to the parent's view creation.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class SplashAdAdapter2 extends FeedAdLoader2 {

    /**
     * The most recent splash view, kept so its animation can be cancelled when it is replaced or
     * the adapter is destroyed. It is null before the first view and after destroy.
     */
    public SplashAdView splashView;

    public SplashAdAdapter2(Context context, AbstractLoader source, PositionConfigBean.PositionConfigItem positionConfig,

                            AdListener3 listner, AdSlotState uiObjectInfo, String preMediaId) {
        super(context, source, positionConfig, listner, uiObjectInfo, preMediaId);
    }

    /**
     * Runs the parent's teardown first, then cancels and drops the splash view. Because the field
     * is cleared, a second destroy skips the cancel.
     */
    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        super.destroy();
        if (splashView != null) {
            splashView.cancelAnimation();
            splashView = null;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302748L) {System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }}

    @Override
    public AdConfig3 createAdView(AdConfig3 adObject) {
        long startTime = System.currentTimeMillis();
        // Either a missing slot state or a slot with no container falls back to the parent's
        // createAdView, and splashView is left unchanged.
        ViewGroup aSdkAdContainer = slotState == null ? null : slotState.getContainer();
        if (aSdkAdContainer == null) {
            AdConfig3 b = super.createAdView(adObject);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557302748L) {System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
            return b;
    }
        SplashAdView adView = new SplashAdView(mContext, aSdkAdContainer);
        // The previous view's animation is cancelled before its reference is overwritten, because
        // afterwards destroy can no longer reach it.
        if (splashView != null) {
            splashView.cancelAnimation();
    }
        splashView = adView;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302748L) {System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
        return adView;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        // Reports this adapter as the SPLASH source type.
        AdSourceType b = AdSourceType.SPLASH;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557302748L) {System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
        return b;
    }
}
