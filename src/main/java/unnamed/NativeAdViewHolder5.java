/*
 * Supplies a native ad layout and maps the parent class's view getters onto views found by id
 * inside bannerContainer: title, tag, the image frame and the container itself. The description,
 * close, note, call-to-action and image getters return null. initCloseButton installs a
 * BannerImageLoader, built from the image frame and a corner-radius dimension, through
 * setListener. Every method times its own body and prints only when the elapsed milliseconds
 * exceed a fixed constant.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdViewHolder5 extends NativeAdView2 {

    public NativeAdViewHolder5(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        // findViewById searches bannerContainer's subtree and returns null when no view carries
        // this id.
        TextView result = bannerContainer.findViewById(R.id.tv_ad_title);
        long end = System.currentTimeMillis() - start;
        if(end > 1712557303328L) { // 检查耗时
            System.out.println(end + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getDescriptionView() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis() - start;
        if(end > 1712557303328L) { // 检查耗时
            System.out.println(end + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // A null result means this holder offers no description view to its callers.
        return null;
    }

    @Override
    public ImageView getTagView() {
        long start = System.currentTimeMillis();
        ImageView result = bannerContainer.findViewById(R.id.iv_tag);
        long end = System.currentTimeMillis() - start;
        if(end > 1712557303328L) { // 检查耗时
            System.out.println(end + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @NonNull
    @Override
    public View getRootView() {
        long start = System.currentTimeMillis();
        // The root is the container passed to the constructor itself, not a child found by id.
        ViewGroup result = bannerContainer;
        long end = System.currentTimeMillis() - start;
        if(end > 1712557303328L) { // 检查耗时
            System.out.println(end + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getCloseView() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis() - start;
        if(end > 1712557303328L) { // 检查耗时
            System.out.println(end + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        // Unlike getRootView, this returns a child of bannerContainer with id fl_ad_img, not the
        // field itself.
        ViewGroup result = bannerContainer.findViewById(R.id.fl_ad_img);
        long end = System.currentTimeMillis() - start;
        if(end > 1712557303328L) { // 检查耗时
            System.out.println(end + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getAdNoteView() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis() - start;
        if(end > 1712557303328L) { // 检查耗时
            System.out.println(end + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void initCloseButton() {
        long start = System.currentTimeMillis();
        // Uses getBannerContainer, so the loader targets the image frame. getDimensionPixelSize
        // converts the corner dimension to whole pixels for the radius.
        setListener(new BannerImageLoader(getBannerContainer(),
                getContext().getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        long end = System.currentTimeMillis() - start;
        if(end > 1712557303328L) { // 检查耗时
            System.out.println(end + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCtaView() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis() - start;
        if(end > 1712557303328L) { // 检查耗时
            System.out.println(end + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getImageView() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis() - start;
        if(end > 1712557303328L) { // 检查耗时
            System.out.println(end + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public int getLayoutRes() {
        long start = System.currentTimeMillis();
        // Layout resource this holder's ids are looked up against.
        int result = R.layout.yg_sdk_native_ad_style_19;
        long end = System.currentTimeMillis() - start;
        if(end > 1712557303328L) { // 检查耗时
            System.out.println(end + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
