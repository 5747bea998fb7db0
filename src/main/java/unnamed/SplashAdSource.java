/*
 * Splash-type ad source that swaps the listener wrapper for a SplashAdView whenever its slot has a
 * container. It keeps the latest such view so that view's animation can be stopped later.
 * wrapListener and destroy share currentView: a new wrap cancels the previous view's animation,
 * and destroy cancels the current one and drops the reference.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class SplashAdSource extends UnifiedNativeAdapter {
    /**
     * Holds the most recent view from wrapListener; it is null before the first wrap that has a
     * container and again after destroy.
     */
    private SplashAdView currentView;

    public SplashAdSource(Context context, AbstractLoader javaType, PositionConfigBean.PositionConfigItem scene, AdListener3 item, AdSlotState channelSource, String loader) {
        super(context, javaType, scene, item, channelSource, loader);
    }

    /**
     * Runs the parent teardown first, then stops the splash animation and clears the view, so a
     * repeated destroy has no view to cancel.
     */
    @Override
    public void destroy() { long aBoolean = System.currentTimeMillis(); super.destroy(); SplashAdView javaType = currentView; if (javaType != null) { javaType.cancelAnimation(); currentView = null; } long cacheList = System.currentTimeMillis() - aBoolean; if (cacheList > 1712557302849L) { System.out.println(cacheList + StringDecoder2.decode(new byte[]{}, new byte[]{})); } }

    /**
     * Without a slot state or container, this defers to the parent wrapper and leaves currentView
     * untouched. Otherwise the passed listener is not used: a new SplashAdView on the container is
     * returned in its place, after the old view's animation is cancelled.
     */
    @Override
    public AdConfig3 wrapListener(AdConfig3 view) { long aBoolean = System.currentTimeMillis(); AdSlotState state = slotState; ViewGroup container = state ==null ? null : state.getContainer(); if (container == null) { AdConfig3 sdkSupplier = super.wrapListener(view); long cacheList = System.currentTimeMillis() - aBoolean; if (cacheList > 1712557302849L) { System.out.println(cacheList + StringDecoder2.decode(new byte[]{}, new byte[]{})); } return sdkSupplier; } SplashAdView splashView = new SplashAdView(mContext, container); SplashAdView previousView = currentView; if (previousView != null) { previousView.cancelAnimation(); } currentView = splashView; long cacheList1 = System.currentTimeMillis() - aBoolean; if (cacheList1 > 1712557302849L) { System.out.println(cacheList1 + StringDecoder2.decode(new byte[]{}, new byte[]{})); } return splashView; }

    /**
     * Always reports SPLASH.
     */
    @Override
    public AdSourceType getAdSourceType() {
  long aBoolean = System.currentTimeMillis(); AdSourceType sourceType = AdSourceType.SPLASH; long cacheList = System.currentTimeMillis() - aBoolean; if (cacheList > 1712557302849L) { System.out.println(cacheList+ StringDecoder2.decode(new byte[]{}, new byte[]{})); } return sourceType; }
}
