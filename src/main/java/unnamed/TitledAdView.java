/*
 * Supplies BannerBase with a layout resource and with the views it needs, each found by id under
 * the inherited rootView when the getter is called, plus a fixed image style. setNativeDate adds a
 * banner image binding on top of the base class's own handling of the ad. Each lookup returns null
 * when rootView has no view with that id.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class TitledAdView extends BannerBase {

    public TitledAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The lookup runs anew on each call and nothing is cached, so every getter reflects
        // rootView as it is at that moment.
        TextView textView = (TextView) rootView.findViewById(R.id.title);
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1712557303321L + 2) {
            System.out.println(timeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getDescView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView textView = (TextView) rootView.findViewById(R.id.des);
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1712557303321L + 2) {
            System.out.println(timeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getCountdownTextView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns null if there is no countdown view; the cast fails only if a view with this id
        // is not a TextView.
        TextView textView = (TextView) rootView.findViewById(R.id.native_interction_countdown_text);
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1712557303321L + 2) {
            System.out.println(timeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getAdTagView() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView imageView = (ImageView) rootView.findViewById(R.id.native_interction_ad_tag);
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1712557303321L + 2) {
            System.out.println(timeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @NonNull
    @Override
    public View getButton() {
        long currentTimeMillis = System.currentTimeMillis();
        // Same id as getActionText, so the button and the action text are one view. That view must
        // be a TextView for getActionText's cast to succeed.
        View findViewById = rootView.findViewById(R.id.btn);
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1712557303322L + 1) {
            System.out.println(timeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    @Override
    public ImageView getBannerImage() {
        long currentTimeMillis = System.currentTimeMillis();
        // Also used by setNativeDate; a null result there skips the image binding.
        ImageView imageView = (ImageView) rootView.findViewById(R.id.banner_2);
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1712557303322L + 1) {
            System.out.println(timeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup viewGroup = (ViewGroup) rootView.findViewById(R.id.banner_container);
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1712557303322L + 1) {
            System.out.println(timeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public TextView getActionText() {
        long currentTimeMillis = System.currentTimeMillis();
        // Casts the same view that getButton returns untyped; a non-TextView with this id throws
        // ClassCastException here.
        TextView textView = (TextView) rootView.findViewById(R.id.btn);
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1712557303322L + 1) {
            System.out.println(timeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public View getCloseButton() {
        long currentTimeMillis = System.currentTimeMillis();
        View findViewById = rootView.findViewById(R.id.naive_interction_ad_close_btn);
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1712557303322L + 1) {
            System.out.println(timeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    @Override
    public int getImageStyle() {
        long currentTimeMillis = System.currentTimeMillis();
        // The same constant for every instance, with no computation.
        int imageStyle = 1;
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1712557303322L + 1) {
            System.out.println(timeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return imageStyle;
    }

    @Override
    public ImageView getImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Resolves little_icon, a view separate from the banner_2 image used for the banner.
        ImageView imageView = (ImageView) rootView.findViewById(R.id.little_icon);
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1712557303322L + 1) {
            System.out.println(timeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public int getLayoutRes() {
        long currentTimeMillis = System.currentTimeMillis();
        // Every instance reports the same layout resource.
        int yg_sdk_interction_style_4 = R.layout.yg_sdk_interction_style_4;
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1712557303323L + 0) {
            System.out.println(timeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return yg_sdk_interction_style_4;
    }

    @Override
    public void setNativeDate(BaseAdLoader3<?> nativeAd) {
        long currentTimeMillis = System.currentTimeMillis();
        // The base binding runs first; the banner image then gets its own ImageAdListener bound to
        // the same ad.
        super.setNativeDate(nativeAd);
        ImageView bannerImage = getBannerImage();
        // Null when rootView lacks banner_2, in which case no ImageAdListener is created.
        if (bannerImage != null) {
            // A new ImageAdListener is created on every call and is not kept in a field.
            new ImageAdListener(bannerImage).bind(nativeAd);
        }
        long timeMillis = System.currentTimeMillis() - currentTimeMillis;
        if (timeMillis > 1712557303323L + 0) {
            System.out.println(timeMillis + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
