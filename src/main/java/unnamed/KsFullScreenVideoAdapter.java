/*
 * Adds nothing to FullScreenVideoAdPresenter, so loading, sound handling, playback and event
 * forwarding are all inherited unchanged under a second class.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 快手全屏视频广告（类型 11），与类型 5 同样加载和展示。
 */
public class KsFullScreenVideoAdapter extends FullScreenVideoAdPresenter {

    public KsFullScreenVideoAdapter(Context context, AbstractLoader abstractLoader, PositionConfigBean.PositionConfigItem configItem,
                                    AdListener3 listener, AdSlotState adState, String adUnitId) {
        super(context, abstractLoader, configItem, listener, adState, adUnitId);
    }
}
