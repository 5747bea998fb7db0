/*
 * Reuses the whole flow of BaiduInterstitialAdapter unchanged and only reports SPLASH as its
 * source type, so code that branches on getAdSourceType treats it as a splash source.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class SplashAdSource2 extends BaiduInterstitialAdapter {
    public SplashAdSource2(Context context, AbstractLoader mediaSource, PositionConfigBean.PositionConfigItem configItem, AdListener3 listener, AdSlotState adSlotState, String adsSource) {
        super(context, mediaSource, configItem, listener, adSlotState, adsSource);
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        // The value is fixed. No constructor argument, including adsSource, changes it.
        AdSourceType result = AdSourceType.SPLASH;
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1712557303596L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
