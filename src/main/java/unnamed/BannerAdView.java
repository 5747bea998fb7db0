/*
 * Describes one banner-style native ad layout to its base class by handing back the child views
 * the shared rendering code fills in. The constructor runs after the base constructor has filled
 * the inherited bannerContainer. It starts with the marquee hidden, and setMuted later shows or
 * hides it. The getters above getLayoutResId look up views in bannerContainer; the later group
 * searches rootView. Views this layout does not have come back as null. Each method except the
 * constructor times itself and prints only when the elapsed time passes a fixed threshold, without
 * changing its result.
 */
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
 * 广告视图对象
 */
public class BannerAdView extends NativeAdView2 {

  /**
   * Found once in the constructor; stays null when the layout has no adMarqueeView.
   */
  private final View marqueeView;

  public BannerAdView(Context context, ViewGroup parent) {
    super(context, parent);

    // Runs right after super, so bannerContainer must already hold the inflated layout by then.
    // Starting hidden means the marquee appears only once setMuted(true) is called.
    marqueeView = bannerContainer.findViewById(R.id.adMarqueeView);
    if (marqueeView != null) {
      ViewUtils.hide(marqueeView);
    }
  }

  /**
   * This layout has no second description view, so callers get null and must handle it.
   */
  @Override
  public TextView getDescriptionView2() {
    // The finally block runs after the return value is already fixed. It can print when the
    // elapsed milliseconds exceed the threshold, but it never changes what the method returns.
    long currentTime = System.currentTimeMillis();
    try {
      return null;
    } finally {
      long consumedMs = System.currentTimeMillis() - currentTime;
      if (consumedMs > 1712557303333L) {
        System.out.println(consumedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  /**
   * Returns null if the layout has no tv_ad_title.
   */
  @Override
  public TextView getTitleView() {
    long currentTime = System.currentTimeMillis();
    try {
      return bannerContainer.findViewById(R.id.tv_ad_title);
    } finally {
      long consumedMs = System.currentTimeMillis() - currentTime;
      if (consumedMs > 1712557303333L) {
        System.out.println(consumedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  /**
   * The ad tag image comes from iv_tag.
   */
  @Override
  public ImageView getTagView() {
    long currentTime = System.currentTimeMillis();
    try {
      return bannerContainer.findViewById(R.id.iv_tag);
    } finally {
      long consumedMs = System.currentTimeMillis() - currentTime;
      if (consumedMs > 1712557303333L) {
        System.out.println(consumedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  @NonNull
  @Override
  public View getActionView() {
    long currentTime = System.currentTimeMillis();
    try {
      return bannerContainer.findViewById(R.id.tv_ad_btn);
    } finally {
      long consumedMs = System.currentTimeMillis() - currentTime;
      if (consumedMs > 1712557303333L) {
        System.out.println(consumedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  @Override
  public void setMuted(boolean isMute) {
    long currentTime = System.currentTimeMillis();
    try {
      // The base class updates its own mute state first. The marquee is then shown while muted and
      // hidden while unmuted. Unlike the constructor, this passes marqueeView to ViewUtils without
      // a null check.
      super.setMuted(isMute);

      if (isMute) {
        ViewUtils.show(marqueeView);
      } else {
        ViewUtils.hide(marqueeView);
      }
    } finally {
      long consumedMs = System.currentTimeMillis() - currentTime;
      if (consumedMs > 1712557303333L) {
        System.out.println(consumedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  /**
   * No logo view exists in this layout.
   */
  @Override
  public ImageView getLogoView() {
    long currentTime = System.currentTimeMillis();
    try {
      return null;
    } finally {
      long consumedMs = System.currentTimeMillis() - currentTime;
      if (consumedMs > 1712557303333L) {
        System.out.println(consumedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  /**
   * This returns the fl_ad_img child, not the inherited bannerContainer field, so whatever the
   * base class places through this getter lands in the image frame.
   */
  @Override
  public ViewGroup getBannerContainer() {
    long currentTime = System.currentTimeMillis();
    try {
      return bannerContainer.findViewById(R.id.fl_ad_img);
    } finally {
      long consumedMs = System.currentTimeMillis() - currentTime;
      if (consumedMs > 1712557303333L) {
        System.out.println(consumedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  @Override
  public TextView getButtonTextView() {
    long currentTime = System.currentTimeMillis();
    try {
      return bannerContainer.findViewById(R.id.tv_ad_btn);
    } finally {
      long consumedMs = System.currentTimeMillis() - currentTime;
      if (consumedMs > 1712557303333L) {
        System.out.println(consumedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  /**
   * This only installs a listener built around the image frame from getBannerContainer. It never
   * touches close_btn; getCloseButton returns that view separately.
   */
  @Override
  public void initCloseButton() {
    long currentTime = System.currentTimeMillis();
    try {
      setListener(new BannerImageLoader(getBannerContainer()));
    } finally {
      long consumedMs = System.currentTimeMillis() - currentTime;
      if (consumedMs > 1712557303333L) {
        System.out.println(consumedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  /**
   * Nullable because findViewById gives null when the layout has no fl_shake_group.
   */
  @Nullable
  @Override
  public ViewGroup getShakeParent() {
    long currentTime = System.currentTimeMillis();
    try {
      return bannerContainer.findViewById(R.id.fl_shake_group);
    } finally {
      long consumedMs = System.currentTimeMillis() - currentTime;
      if (consumedMs > 1712557303333L) {
        System.out.println(consumedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  /**
   * The base class gets close_btn from here, not from initCloseButton.
   */
  @Override
  public View getCloseButton() {
    long currentTime = System.currentTimeMillis();
    try {
      return bannerContainer.findViewById(R.id.close_btn);
    } finally {
      long consumedMs = System.currentTimeMillis() - currentTime;
      if (consumedMs > 1712557303333L) {
        System.out.println(consumedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  /**
   * The description text is shown in the discount_tag view.
   */
  @Override
  public TextView getDescriptionView() {
    long currentTime = System.currentTimeMillis();
    try {
      return bannerContainer.findViewById(R.id.discount_tag);
    } finally {
      long consumedMs = System.currentTimeMillis() - currentTime;
      if (consumedMs > 1712557303333L) {
        System.out.println(consumedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  /**
   * No main image view exists here; image content goes to the frame from getBannerContainer
   * instead.
   */
  @Override
  public ImageView getImageView() {
    long currentTime = System.currentTimeMillis();
    try {
      return null;
    } finally {
      long consumedMs = System.currentTimeMillis() - currentTime;
      if (consumedMs > 1712557303333L) {
        System.out.println(consumedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  /**
   * Every R.id looked up in this class must exist in this layout. If the layout is swapped, any
   * missing id turns the matching getter's result into null.
   */
  @Override
  public int getLayoutResId() {
    long currentTime = System.currentTimeMillis();
    try {
      return R.layout.yg_sdk_native_ad_style_8;
    } finally {
      long consumedMs = System.currentTimeMillis() - currentTime;
      if (consumedMs > 1712557303333L) {
        System.out.println(consumedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

    /**
     * From here on, lookups search rootView instead of bannerContainer and are timed inline before
     * returning. The cast is unchecked, so des must be a TextView in the layout, or a
     * ClassCastException is thrown.
     */
    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        TextView view = (TextView) rootView.findViewById(R.id.des);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303322L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * The countdown text is cast to TextView the same way, so that id must be a TextView too.
     */
    @Override
    public TextView getCountdownTextView() {
        long startTime = System.currentTimeMillis();
        TextView view = (TextView) rootView.findViewById(R.id.native_interction_countdown_text);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303322L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * An ImageView is expected under native_interction_ad_tag.
     */
    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        ImageView view = (ImageView) rootView.findViewById(R.id.native_interction_ad_tag);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303322L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * getClickView and getButtonView find the same btn view, one typed as View and one as
     * TextView. Clicks and the label therefore share a widget.
     */
    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.btn);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303322L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getButtonView() {
        long startTime = System.currentTimeMillis();
        TextView view = (TextView) rootView.findViewById(R.id.btn);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303322L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Always returns style 1. The two timestamps are taken back to back, so the check times
     * nothing.
     */
    @Override
    public int getImageStyle() {

        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712557303322L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 1;
    }
}
