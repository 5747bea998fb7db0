/*
 * Acts as a banner loader that never loads anything. startLoad reports a load error with code -100
 * to the AdLoader base and at once moves on to the next loader, and isReadyToShow always answers
 * false. The result is that a slot falls through to whatever source follows this one in the chain.
 * showAd only makes the slot's container visible, and release defers entirely to the base class.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.baidu.mobads.sdk.api.AdView;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 百度的的banner已经废弃，不再使用
 */
@Deprecated
public class BaiduBannerLoader extends AdLoader {

    private AdView adView;
    private final AtomicBoolean loadedFlag = new AtomicBoolean(false);


    public BaiduBannerLoader(Context context, AbstractLoader loader, PositionConfigBean.PositionConfigItem positionConfig, AdListener3 listener, AdSlotState
            slotState, String parentId) {
        super(context, loader, positionConfig, listener, slotState, parentId);
    }

    private void addAdViewToContainer() {
        long st = System.currentTimeMillis();
        adSlotState.getContainer().setVisibility(View.GONE);
        adSlotState.getContainer().addView(adView, -1, -1);
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712557303598L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The error must be reported before loadNext so the failure is recorded for this loader before
     * control passes on.
     */
    @Override
    public void startLoad() {
        long st = System.currentTimeMillis();
        onLoadError(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));
        loadNext();
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712557303598L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public void release() {

        long st = System.currentTimeMillis();
        super.release();
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712557303598L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only flips the shared container to VISIBLE; nothing is added to it here.
     */
    @Override
    public void showAd(Activity activity) {
        long st = System.currentTimeMillis();
        adSlotState.getContainer().setVisibility(View.VISIBLE);
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712557303598L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isReadyToShow() {
        long st = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - st;
        if (cost > 1712557303598L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }
}
