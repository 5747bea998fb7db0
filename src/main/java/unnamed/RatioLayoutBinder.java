/*
 * BannerImageLoader that, when the container is a RatioLayout and the inherited ratio is positive,
 * applies that ratio to the layout before delegating to the parent's showMedia. Other containers,
 * and a ratio of zero or less, go straight to the parent.
 */
package unnamed;

import com.talratra.guang.pack.view.RatioLayout;

public class RatioLayoutBinder extends BannerImageLoader {

    public RatioLayoutBinder(RatioLayout view) {
        super(view);
    }

    @Override
    public void showMedia(BaseAdLoader3<?> loader) {
        long startTime = System.currentTimeMillis();

        if (ratio > 0 && container instanceof RatioLayout) {
            ((RatioLayout) container).setRatio(ratio);
        }

        super.showMedia(loader);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712557303316L) {
            System.out.println(duration + StringDecoder2.decode(new byte[]{
            }, new byte[]{

            }));
        }
    }
}
