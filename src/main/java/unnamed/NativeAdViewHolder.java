package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

/**
 * style 7
 */
public class NativeAdViewHolder extends NativeAdView2 {
    public NativeAdViewHolder(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    @Override
    public TextView getAdIconNameView() {
        long startTime = System.currentTimeMillis();
        TextView adIconNameView = (TextView) bannerContainer.findViewById(R.id.tv_ad_icon_name);
        long endTime = System.currentTimeMillis();
        long costTime = endTime-startTime;
        if (costTime > 1712557303333L) {
            System.out.println(costTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adIconNameView;
    }

    @Override
    public TextView getAdTitleView() {
        long startTime = System.currentTimeMillis();
        TextView adTitleView = (TextView) bannerContainer.findViewById(R.id.tv_ad_title);
        long endTime = System.currentTimeMillis();
        long costTime = endTime-startTime;
        if (costTime > 1712557303333L) {
            System.out.println(costTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTitleView;
    }

    @Override
    public ImageView getTagImageView() {
        long startTime = System.currentTimeMillis();
        ImageView adTagView = bannerContainer.findViewById(R.id.iv_tag);
        long endTime = System.currentTimeMillis();
        long costTime = endTime-startTime;
        if (costTime > 1712557303333L) {
            System.out.println(costTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTagView;
    }

    @NonNull
    @Override
    public View getAdButtonView() {
        long startTime = System.currentTimeMillis();
        View adBtnView = bannerContainer.findViewById(R.id.tv_ad_btn);
        long endTime = System.currentTimeMillis();
        long costTime = endTime-startTime;
        if (costTime > 1712557303333L) {
            System.out.println(costTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adBtnView;
    }

    @Override
    public ImageView getAdChoicesView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long costTime = endTime-startTime;
        if (costTime > 1712557303333L) {
            System.out.println(costTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup adImgContainer =  (ViewGroup) (bannerContainer.findViewById(R.id.fl_ad_img));
        long endTime = System.currentTimeMillis();
        long costTime = endTime-startTime;
        if (costTime > 1712557303333L) {
            System.out.println(costTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adImgContainer;
    }

    @Override
    public TextView getAdButtonTextView() {
        long startTime = System.currentTimeMillis();
        TextView adBtnView = (TextView) bannerContainer.findViewById(R.id.tv_ad_btn);
        long endTime = System.currentTimeMillis();
        long costTime = endTime-startTime;
        if (costTime > 1712557303333L) {
            System.out.println(costTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adBtnView;
    }

    @Override
    public void initCloseButton() {
        long startTime = System.currentTimeMillis();
        setListener(new BannerImageLoader(getBannerContainer()));
        long endTime = System.currentTimeMillis();
        long costTime = endTime-startTime;
        if (costTime > 1712557303333L) {
            System.out.println(costTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Nullable
    @Override
    public ViewGroup getShakeParent() {
        long startTime = System.currentTimeMillis();
        ViewGroup clickGroup = (ViewGroup) bannerContainer.findViewById(R.id.fl_shake_group);
        long endTime = System.currentTimeMillis();
        long costTime = endTime-startTime;
        if (costTime > 1712557303333L) {
            System.out.println(costTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return clickGroup;
    }

    @Override
    public View getCloseButtonView() {
        long startTime = System.currentTimeMillis();
        View closeButtonView = bannerContainer.findViewById(R.id.close_btn);
        long endTime = System.currentTimeMillis();
        long costTime = endTime-startTime;
        if (costTime > 1712557303333L) {
            System.out.println(costTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return closeButtonView;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        ImageView adIconView = (ImageView) bannerContainer.findViewById(R.id.iv_ad_icon);
        long endTime = System.currentTimeMillis();
        long costTime = endTime-startTime;
        if (costTime > 1712557303333L) {
            System.out.println(costTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adIconView;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int yg_sdk_native_ad_style_7;
        yg_sdk_native_ad_style_7 = R.layout.yg_sdk_native_ad_style_7;
        long endTime = System.currentTimeMillis();
        long costTime = endTime-startTime;
        if (costTime > 1712557303333L) {
            System.out.println(costTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return yg_sdk_native_ad_style_7;
    }
}
