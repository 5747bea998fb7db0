/*
 * Supplies a banner ad view built on NativeAdView2: a fixed layout, a fixed image style, and
 * lookups of its child views by id inside the inherited bannerContainer. Most getters only find
 * and return a view; the logo and close getters return null. getButtonView also paints the button
 * with a gradient background and text color from two fields. Those fields are read at the moment
 * getButtonView runs, so setGradientColors and setTextColor must be called before it to have any
 * effect. initCloseButton wires a BannerImageLoader, built on the inner container and using
 * getImageStyle, in as the listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.banner_render.ImageStyle;

public class BannerAdView3 extends NativeAdView2 {

    /**
     * Two-stop gradient for the button background, running from the first color to the second;
     * getButtonView needs at least two entries here.
     */
    private int[] gradientColors = {0xFFF5454D, 0xFFC835F4};
    /**
     * A value of 0 means getButtonView leaves the button's text color unchanged.
     */
    private int textColor = Color.parseColor(StringDecoder2.decode(new byte[]{}, new byte[]{}));


    public BannerAdView3(Context context, ViewGroup container) {
        super(context, container);
    }

    /**
     * Layout resource that holds every id the getters below look up (click_view, ad_btn, ad_tag,
     * ad_icon, ad_title, ad_des, ad_view_container).
     */
    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303335L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return R.layout.yg_sdk_video_draw_style_layout;
    }

    /**
     * The same fixed value is handed to BannerImageLoader in initCloseButton, so both this getter
     * and the loader report style 2.
     */
    @ImageStyle
    public int getImageStyle() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303335L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return 2;
    }


    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        View view = bannerContainer.findViewById(R.id.click_view);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303335L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303335L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }


    @Override
    public TextView getButtonView() {
        long startTime = System.currentTimeMillis();
        TextView btnView = bannerContainer.findViewById(R.id.ad_btn);
        // 设置渐变色
        if (gradientColors != null && gradientColors.length > 1) {
            // BL_TR draws the colors from the bottom-left corner toward the top-right, in array
            // order.
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BL_TR, gradientColors);
            // A single radius is applied to all four corners.
            float radius = FloatRounding.toIntValue(22.0F);
            // 仅仅针对4个角进行统一设置，如果需要单独设置，请自行修改
            gradientDrawable.setCornerRadius(radius);
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            btnView.setBackground(gradientDrawable);
        }

        // A color of 0 (fully transparent) cannot be applied through this path, because 0 is the
        // marker for "keep the layout's color".
        if (textColor != 0) {
            btnView.setTextColor(textColor);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303335L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return btnView;
    }

    @Override
    public ImageView getTagView() {
        long startTime = System.currentTimeMillis();
        ImageView view = bannerContainer.findViewById(R.id.ad_tag);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303335L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }


    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        ImageView view = bannerContainer.findViewById(R.id.ad_icon);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303335L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.ad_title);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303335L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.ad_des);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303335L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public View getCloseView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303335L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void initCloseButton() {
        long startTime = System.currentTimeMillis();
        BannerImageLoader imageLoader = new BannerImageLoader(getBannerContainer());
        imageLoader.setImageStyle(getImageStyle());
        setListener(imageLoader);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303335L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup container = bannerContainer.findViewById(R.id.ad_view_container);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303335L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return container;
    }


    /**
     * Arrays of two or more colors are kept as given, and a single color is doubled into a flat
     * two-stop gradient. For example, {0xFF00FF00} becomes {0xFF00FF00, 0xFF00FF00}. A null or
     * empty array keeps the previous colors.
     */
    public void setGradientColors(int[] colors) {
        long startTime = System.currentTimeMillis();
        if (colors != null && colors.length > 1) {
            // This keeps the caller's array itself, so later edits to that array show up on the
            // next getButtonView call.
            gradientColors = colors;
        } else if (colors != null && colors.length == 1) {
            gradientColors = new int[]{colors[0], colors[0]};
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303335L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passing 0 turns off text recoloring in getButtonView.
     */
    public void setTextColor(int color) {
        long startTime = System.currentTimeMillis();
        this.textColor = color;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303335L) {
            System.out.println((endTime - startTime) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
