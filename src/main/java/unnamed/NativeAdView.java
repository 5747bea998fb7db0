/*
 * Supplies the views of one native ad layout to NativeAdView2 by looking up the title, ad tag,
 * banner container and action button by id under rootView, and by returning rootView itself as the
 * ad container. The description, icon and subtitle getters return null, so this layout offers none
 * of those views. Each method reads the clock before and after its body and prints the gap, joined
 * to a string from StringDecoder, only when it exceeds a fixed threshold. initCloseButton hands
 * the banner container to a BannerImageLoader with a corner radius from resources.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdView extends NativeAdView2 {

  /**
   * Both arguments go straight to NativeAdView2; the getters below search rootView, so each lookup
   * finds its view only if that root holds the id it asks for.
   */
  public NativeAdView(Context context, ViewGroup rootView) {
    super(context, rootView);
  }

  @Override public TextView getDescriptionView() {
    long currentTimeMillis = System.currentTimeMillis();
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    // The gap is between two clock reads with nothing between them; output happens only when it
    // passes the threshold constant.
    if (elapsed > 1712557303327L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    // Returning null tells callers this layout has no description view to fill.
    return null;
  }

  @Override public TextView getTitleView() {
    long currentTimeMillis = System.currentTimeMillis();
    // findViewById gives null when news_title is absent, and the cast passes that null through,
    // but a view of another type under that id throws ClassCastException here.
    TextView view = (TextView) rootView.findViewById(R.id.news_title);
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1712557303327L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return view;
  }

  @Override public ImageView getAdTagView() {
    long currentTimeMillis = System.currentTimeMillis();
    ImageView view = (ImageView) rootView.findViewById(R.id.ad_tag);
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1712557303327L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return view;
  }

  @Override @NonNull public ViewGroup getAdContainer() {
    long currentTimeMillis = System.currentTimeMillis();
    // The method is marked @NonNull, so it returns rootView directly instead of a lookup that
    // could come back null.
    ViewGroup group = rootView;
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1712557303327L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return group;
  }

  @Override public ImageView getIconView() {
    long currentTimeMillis = System.currentTimeMillis();
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1712557303327L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return null;
  }

  @Override public ViewGroup getBannerContainer() {
    long currentTimeMillis = System.currentTimeMillis();
    // This is the container initCloseButton gives to BannerImageLoader, so changing the id changes
    // where the banner image goes.
    ViewGroup group = (ViewGroup) rootView.findViewById(R.id.news_single_img);
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1712557303327L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return group;
  }

  @Override public TextView getSubtitleView() {
    long currentTimeMillis = System.currentTimeMillis();
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1712557303327L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return null;
  }

  // Loads the banner image into the banner container with rounded corners
  @Override public void initCloseButton() {
    long currentTimeMillis = System.currentTimeMillis();
    // getDimensionPixelSize turns the corner dimension into whole pixels; if news_single_img is
    // missing, the loader is given a null container.
    setListener(new BannerImageLoader(getBannerContainer(),
        rootView.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1712557303327L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override public View getActionButton() {
    long currentTimeMillis = System.currentTimeMillis();
    View view = rootView.findViewById(R.id.iv_btn);
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1712557303327L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return view;
  }

  @Override public int getLayoutId() {
    long currentTimeMillis = System.currentTimeMillis();
    // If this is the layout that rootView holds, it must keep the news_title, ad_tag,
    // news_single_img and iv_btn ids that the getters search for.
    int layoutId = R.layout.yg_sdk_native_ad_style_16;
    long elapsed = System.currentTimeMillis() - currentTimeMillis;
    if (elapsed > 1712557303327L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return layoutId;
  }
}
