/*
 * Supplies the views of one interstitial ad style, each getter looking up a fixed id in rootView
 * on every call, with no caching. The icon and image getters return null, so this style fills
 * neither slot. initCloseButton installs a LittleImageAdView holder built from the banner
 * container and the small-image row, and that holder renders either one media view or up to three
 * thumbnails. Every method times its own body and prints the elapsed time only when it passes a
 * fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

import java.util.List;

/**
 * 简易插屏广告样式
 */
public class NaiveInteractionAdView extends BannerBase {
    /**
     * Upper bound on thumbnails in the multi-image row; URLs beyond it are not used.
     */
    private final static int MAX_IMAGE_COUNT = 3;

    public NaiveInteractionAdView(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    /**
     * findViewById returns null when the id is absent from the current root, so callers of these
     * getters must allow for null.
     */
    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.naive_interction_title_tv);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303320L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getSubTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.naive_interction_subTitle_tv);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303320L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getCountdownView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.native_interction_countdown_text);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303320L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getAdTagView() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView view = rootView.findViewById(R.id.native_interction_ad_tag);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303320L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @NonNull
    @Override
    public View getTitleImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.interction_title_img);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303320L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * This style has no icon slot, so callers always get null.
     */
    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303320L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * The big-image id is assigned to a ViewGroup, so that element must be a container type or the
     * assignment throws ClassCastException.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup group = rootView.findViewById(R.id.naive_interction_bigimg_iv);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303320L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public TextView getClickButton() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.naive_interction_ad_click_btn);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303320L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Installs, via setListener, a holder that renders the ad's images into the banner container
     * and the small-image row; the little-image container id is passed where a LinearLayout is
     * expected, so it must be one.
     */
    @Override
    public void initCloseButton() {
        long currentTimeMillis = System.currentTimeMillis();
        setListener(new LittleImageAdView(getBannerContainer(), rootView.findViewById(R.id.naive_interction_little_img_container)));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303320L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseButton() {
        long currentTimeMillis = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.naive_interction_ad_close_btn);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303320L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Returns null; in this style images are drawn through the banner container and
     * LittleImageAdView instead.
     */
    @Override
    public ImageView getImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303320L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * The timing wrapper does not change the value; the fixed layout resource is always returned.
     */
    @Override
    public int getLayoutResId() {
        long currentTimeMillis = System.currentTimeMillis();
        int layoutResId = R.layout.yg_sdk_interction_style_1;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712557303320L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return layoutResId;
    }


    /**
     * Renders an ad's images: more than one URL fills a row of thumbnails, and otherwise a single
     * media view fills the container.
     */
    public static class LittleImageAdView extends BaseFloatHolder {
        /**
         * Loader options are fetched once per holder and reused for every thumbnail.
         */
        private final ImageLoader2 imageOptions = ImageLoaderHolder.getImageLoader();

        /**
         * container receives the single media view; imageContainer may be null, in which case
         * multi-image binding does nothing.
         */
        private final ViewGroup container;
        private LinearLayout imageContainer;

        public LittleImageAdView(ViewGroup container, LinearLayout imageContainer) {
            this.container = container;
            this.imageContainer = imageContainer;
        }

        /**
         * A new BannerImageLoader is made on each bind, and the container is shown only after the
         * media call returns.
         */
        private void bindSingleImage(BaseAdLoader3<?> adLoader) {
            long currentTimeMillis = System.currentTimeMillis();
            BannerImageLoader bannerImageView = new BannerImageLoader(container);
            bannerImageView.setImageStyle(1);
            bannerImageView.showMedia(adLoader);
            ViewUtils.show(container);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712557303320L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }

        private void bindMultiImages(BaseAdLoader3<?> adLoader) {
            long currentTimeMillis = System.currentTimeMillis();
            // Without a row there is nowhere to put thumbnails, so the method returns and leaves
            // the row unchanged.
            if (imageContainer == null) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712557303320L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // Clearing first stops a rebind from stacking thumbnails left from an earlier ad.
            imageContainer.removeAllViews();
            //目前默认3小图
            List<String> urls = adLoader.getImageUrls();
            // Example: 5 URLs give 3 slots and 2 give 2; bind calls this only after seeing a
            // non-null list of more than one URL.
            int size = Math.min(urls.size(), MAX_IMAGE_COUNT);

            for (int i = 0; i < size; i++) {
                String url = urls.get(i);
                // An empty URL still uses up one of the slots, so 4 URLs with the second one empty
                // give only 2 thumbnails.
                if (TextUtils.isEmpty(url)) continue;

                ImageView imageView = new ImageView(imageContainer.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setBackgroundColor(imageContainer.getContext().getResources().getColor(R.color.yg_sdk_naive_interction_ad_img_bg));
                // The view is added before its layout params are read, because addView gives it
                // the row's LinearLayout params; before that, getLayoutParams would return null.
                imageContainer.addView(imageView);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                // The fixed width of 104 and the left and right margins of 2.5 and 2 are passed
                // through FloatRounding.toIntValue before being set.
                params.width = FloatRounding.toIntValue(104);
                params.setMargins(FloatRounding.toIntValue(2.5f), 0, FloatRounding.toIntValue(2), 0);
                imageView.setLayoutParams(params);
                ImageLoader.getInstance().load(url, imageView, imageOptions);
            }

            // The row is shown even when every URL was empty and it holds no views.
            ViewUtils.show(imageContainer);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712557303320L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }


        /**
         * A null loader binds nothing, and a null list or a list of zero or one URL takes the
         * single-media path; for example, one URL shows one media view and two URLs show two
         * thumbnails.
         */
        @Override
        public void bind(BaseAdLoader3<?> adLoader) {
            long currentTimeMillis = System.currentTimeMillis();
            if (adLoader != null) {

                List<String> imageList = adLoader.getImageUrls();
                if (imageList != null && imageList.size() > 1) {
                    bindMultiImages(adLoader);
                } else {
                    bindSingleImage(adLoader);
                }
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712557303320L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
