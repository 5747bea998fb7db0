/*
 * Native ad view that binds into the layout given by getLayoutResId. It finds its title, info text
 * and close button inside bannerContainer and fills a strip of images from the loader's image
 * URLs. setNativeDate runs the superclass binding first and then loads the images. The icon, main
 * image, banner container and action text getters return null, so this template supplies none of
 * those views.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

import java.util.List;

public class NativeAdTemplate extends NativeAdView2 {

    /**
     * The container is passed to the superclass; the getters below search the inherited
     * bannerContainer field.
     */
    public NativeAdTemplate(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);
    }

    /**
     * Shows one ImageView per URL up to the number of child views. Extra URLs are ignored, and
     * extra children keep their current visibility; a null or empty list hides the whole strip
     * instead. For example, three URLs and two children load two images. Every child must be an
     * ImageView, or the cast fails.
     */
    private void loadImages(LinearLayout linearLayout, List<String> imageList) {
        long currentTimeMillis = System.currentTimeMillis();
        if (imageList != null && !imageList.isEmpty()) {
            int min = Math.min(imageList.size(), linearLayout.getChildCount());
            for (int i = 0; i < min; i++) {
                ImageView imageView = (ImageView) linearLayout.getChildAt(i);
                if (i < linearLayout.getChildCount()) {
                    ViewUtils.show(imageView);
                    // Each image goes through the ImageLoader instance, with the loader options
                    // taken from ImageLoaderHolder.
                    ImageLoader.getInstance().display(imageList.get(i), imageView, ImageLoaderHolder.getImageLoader());
                } else {
                    imageView.setVisibility(View.INVISIBLE);
                }
            }
            ViewUtils.show(linearLayout);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712557303332L) {
                System.out.println(currentTimeMillis2 + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        ViewUtils.hide(linearLayout);
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1712557303332L) {
            System.out.println(currentTimeMillis3 + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getInfoTextView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Looked up on every call rather than cached, so it reflects the current contents of
        // bannerContainer; it returns null if the layout has no news_info view.
        TextView textView = (TextView) bannerContainer.findViewById(R.id.news_info);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303332L) {
            System.out.println(currentTimeMillis2 + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getTitleTextView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Same lookup pattern as the info view; it returns null if the layout lacks news_title.
        TextView textView = (TextView) bannerContainer.findViewById(R.id.news_title);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303332L) {
            System.out.println(currentTimeMillis2 + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    /**
     * Always returns null; this template provides no icon view.
     */
    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303332L) {
            System.out.println(currentTimeMillis2 + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            return null;
        }
        return null;
    }

    @Override
    @NonNull
    public View getRootView() {
        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup viewGroup = this.bannerContainer;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303332L) {
            System.out.println(currentTimeMillis2 + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            return viewGroup;
        }
        return viewGroup;
    }

    @Override
    public ImageView getMainImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303332L) {
            System.out.println(currentTimeMillis2 + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            return null;
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303332L) {
            System.out.println(currentTimeMillis2 + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            return null;
        }
        return null;
    }

    @Override
    public TextView getActionTextView() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303332L) {
            System.out.println(currentTimeMillis2 + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            return null;
        }
        return null;
    }

    @Override
    public View getCloseButton() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns null if the layout has no close_btn view.
        View findViewById = this.bannerContainer.findViewById(R.id.close_btn);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303332L) {
            System.out.println(currentTimeMillis2 + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            return findViewById;
        }
        return findViewById;
    }

    @Override
    public int getLayoutResId() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = R.layout.yg_sdk_native_ad_style_4;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303332L) {
            System.out.println(currentTimeMillis2 + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            return i;
        }
        return i;
    }

    @Override
    public void setNativeDate(BaseAdLoader3<?> baseAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        super.setNativeDate(baseAdLoader);
        LinearLayout linearLayout = (LinearLayout) this.bannerContainer.findViewById(R.id.multiple_img_container);
        if (linearLayout != null) {
            loadImages(linearLayout, baseAdLoader.getImageUrls());
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712557303332L) {
            System.out.println(currentTimeMillis2 + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
