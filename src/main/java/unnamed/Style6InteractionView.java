/*
 * Supplies the style-6 layout to BannerBase and resolves each child view it asks for by id from
 * the inherited rootView. The logo and ad-tag views are reported as absent, and close-button setup
 * is replaced with nothing. setNativeDate lets the base class bind the ad first and then fills a
 * small icon plus a second title and subtitle from the same ad.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class Style6InteractionView extends BannerBase {
    /**
     * Only forwards to BannerBase, and the getters below rely on rootView having been set there.
     */
    public Style6InteractionView(Context context, ViewGroup container) {  
        super(context, container);
    }
    @Override
    public TextView getTextView() {
        long startTime = System.currentTimeMillis();
        // Each getter repeats findViewById on every call instead of caching, and returns null if
        // the layout lacks the id.
        TextView localVar = (TextView) rootView.findViewById(R.id.tv_view);
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1712557303325L) {
            System.out.println(elapsedTime+StringDecoder3.decode(new byte[]{}, new byte[]{}));
        }
        return localVar;
    }
    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView localVar = (TextView) rootView.findViewById(R.id.title);
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1712557303325L) {
            System.out.println(elapsedTime+StringDecoder3.decode(new byte[]{}, new byte[]{}));
        }
        return localVar;
    }
    @Override
    public TextView getSubTitleView() {
        long startTime = System.currentTimeMillis();
        TextView localVar = (TextView) rootView.findViewById(R.id.sub_title);
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1712557303325L) {
            System.out.println(elapsedTime+StringDecoder3.decode(new byte[]{}, new byte[]{}));
        }
        return localVar;
    }
    @Override
    @NonNull
    public View getBottomContainer() {
        long startTime = System.currentTimeMillis();
        View localVar = rootView.findViewById(R.id.bottom_container);
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1712557303325L) {
            System.out.println(elapsedTime+StringDecoder3.decode(new byte[]{}, new byte[]{}));
        }
        return localVar;
    }
    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The empty container in this layout serves as the banner container.
        ViewGroup localVar = (ViewGroup) rootView.findViewById(R.id.fl_empty_ad_container);
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1712557303325L) {
            System.out.println(elapsedTime+StringDecoder3.decode(new byte[]{}, new byte[]{}));
        }
        return localVar;
    }
    @Override
    public TextView getCountdownTextView() {
        long startTime = System.currentTimeMillis();
        // Finds the view that shows the countdown and close text.
        TextView localVar = (TextView)(rootView.findViewById(R.id.sceneAdSdk_count_down_close));
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1712557303325L) {
            System.out.println(elapsedTime+StringDecoder3.decode(new byte[]{}, new byte[]{}));
        }
        return localVar;
    }
    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        View localVar = rootView.findViewById(R.id.iv_close);
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1712557303325L) {
            System.out.println(elapsedTime+StringDecoder3.decode(new byte[]{}, new byte[]{}));
        }
        return localVar;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Every id looked up by the other getters must exist in this layout.
        int localVar = R.layout.yg_sdk_interction_style_6;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1712557303325L) {
            System.out.println(elapsedTime+StringDecoder3.decode(new byte[]{}, new byte[]{}));
        }
        return localVar;
    }
    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        ImageView localVar = rootView.findViewById(R.id.icon);
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1712557303325L) {
            System.out.println(elapsedTime+StringDecoder3.decode(new byte[]{}, new byte[]{}));
        }
        return localVar;
    }
    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1712557303325L) {
            System.out.println(elapsedTime+StringDecoder3.decode(new byte[]{}, new byte[]{}));
        }
        // This style has no logo view, so callers receive null.
        return null;
    }
    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1712557303325L) {
            System.out.println(elapsedTime+StringDecoder3.decode(new byte[]{}, new byte[]{}));
        }
        // This style has no ad-tag view, so callers receive null.
        return null;
    }
    @Override
    public void setNativeDate(final BaseAdLoader3<?> baseNativeAd) {
        long startTime = System.currentTimeMillis();
        // super runs first and receives the ad even when it is null. The null check below guards
        // only the extra views this style fills.
        super.setNativeDate(baseNativeAd);
        if (baseNativeAd != null) {
            // Loads the value returned by getTitle into iv_app_icon_small through ImageLoader,
            // then puts the headline and description into title_2 and sub_title_2.
            ImageLoader.getInstance().load(baseNativeAd.getTitle(), (ImageView) rootView.findViewById(R.id.iv_app_icon_small), ImageLoaderHolder.getImageLoader());
            ((TextView) rootView.findViewById(R.id.title_2)).setText(baseNativeAd.getHeadline());
            ((TextView) rootView.findViewById(R.id.sub_title_2)).setText(baseNativeAd.getDescription());
        }
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1712557303325L) {
            System.out.println(elapsedTime+StringDecoder3.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void initCloseButton() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1712557303325L) {
            System.out.println(elapsedTime+StringDecoder3.decode(new byte[]{}, new byte[]{}));
        }
    }
}
