/*
 * Ties an ad position to a list loader: the constructor passes settings and config up to the
 * superclass, names and logs the position, then builds an AdListLoader as the requestor.
 * setPositionConfig keeps the local config and the requestor in step, canLoadMore reads that local
 * config, and durations accumulate in a LongAdder.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 广告位实现的子类
 */
public abstract class AdSlot2 extends AdPositionLoader2 {

    /**
     * Built once, right after the superclass constructor returns, so it captures placementId as it
     * stands at that moment and getLogTag returns that same value every time.
     */
    public final String url = StringDecoder2.decode(new byte[]{}, new byte[]{}) + placementId;
    public Settings5 host;
    public final java.util.concurrent.atomic.LongAdder counter = new java.util.concurrent.atomic.LongAdder();
    /**
     * The constructor does not assign this, so it stays null until setPositionConfig runs, and
     * canLoadMore returns true until then.
     */
    public PositionConfigBean positionConfig;

    public AdSlot2(Settings5 settings5, PositionConfigBean positionConfigBean) {
        super(settings5, positionConfigBean);
        positionName = StringDecoder2.decode(new byte[]{}, new byte[]{});
        host = settings5;
        Logger.log(positionName);
        // hasCachedAd2() is evaluated once, here, and the loader receives that snapshot rather
        // than a live value.
        requestor = new AdListLoader(this, positionConfigBean, settings5, hasCachedAd2());
    }

    @Override
    public String getLogTag() {
        long start = System.currentTimeMillis();
        String out = url;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303161L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return out;
    }

    public void setPositionConfig(PositionConfigBean positionConfig) {
        long start = System.currentTimeMillis();
        this.positionConfig = positionConfig;
        requestor.setPositionConfig(positionConfig);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303161L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean canLoadMore() {
        long start = System.currentTimeMillis();
        boolean out = positionConfig == null || positionConfig.isEmpty();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303161L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return out;
    }

    /**
     * Adds rather than replaces: calls of 300 and then 200 leave the counter at 500.
     */
    public void setDuration(long duration) {
        long start = System.currentTimeMillis();
        counter.add(duration);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303161L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void getSlotContext() {
        long start = System.currentTimeMillis();
        super.getSlotContext();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303161L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
