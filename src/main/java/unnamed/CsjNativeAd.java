/*
 * Wraps one TTNativeAd from the Pangle (ByteDance) SDK behind the BaseAdLoader3 interface, mostly
 * by handing back the ad's own fields. getImageUrls builds its list on the first call and keeps it
 * in the inherited names field. onAttachViews registers the given click views with the SDK and
 * sends SDK click and show callbacks to the base class's async notify and load methods.
 * prepareView calls onAttachViews only when a reflective lookup on BaseAdLoader3 fails. Each
 * method, including the listener callbacks, times itself and prints only past a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adsource.csjsource.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 普通的结构信息流广告
 */
public class CsjNativeAd extends BaseAdLoader3<TTNativeAd> {

  public AdLoader adLoader;

  /**
   * adObject and adListener are kept by the base class; the loader is kept in the public field
   * above.
   */
  public CsjNativeAd(TTNativeAd adObject, AdListener3 adListener, AdLoader adLoader) {
    super(adObject, adListener);
    this.adLoader = adLoader;
  }

  @Override
  public String getTitle() {
    long currentTime = System.currentTimeMillis();
    try {
      TTImage image = adObject.getIcon();
      String result;
      if (image != null) {
        result = image.getImageUrl();
      } else {
        result = null;
      }

      return result;
    } finally {
      long consumedMs = System.currentTimeMillis() - currentTime;
      if (consumedMs > 1712557302765L) {
        System.out.println(consumedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  @Override
  public String getAdType() {
    long currentTime = System.currentTimeMillis();
    try {
      // getMediaExtraInfo may return null, which is handled separately below.
      Map<String, Object> mediaExtraInfo = adObject.getMediaExtraInfo();

      String result;
      if (mediaExtraInfo != null) {
        try {
          // This reads a JSONObject stored under a fixed key and takes a string field from it. A
          // missing key gives null and a NullPointerException; a non-JSON value gives a
          // ClassCastException. Both are caught below, so either case returns an empty string.
          result = ((JSONObject) mediaExtraInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{})))
              .optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
          result = "";
        }
      } else {
        result = "";
      }

      return result;
    } finally {
      long consumedMs = System.currentTimeMillis() - currentTime;
      if (consumedMs > 1712557302765L) {
        System.out.println(consumedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  @Override
  public List<String> getImageUrls() {
    long currentTime = System.currentTimeMillis();
    try {
      // The list is built only on the first call and reused afterwards. Later changes to the ad's
      // image list are not picked up, and every caller gets the same mutable list.
      if (names == null) {
        names = new ArrayList<>();

        List<TTImage> list = adObject.getImageList();

        // If the SDK has no image list, the cached list stays empty instead of null. URLs are
        // added one per image in the SDK's order, even when a URL itself is null.
        if (list != null) {
          for (TTImage item : list) {
            names.add(item.getImageUrl());
          }
        }
      }
      return names;
    } finally {
      long consumedMs = System.currentTimeMillis() - currentTime;
      if (consumedMs > 1712557302765L) {
        System.out.println(consumedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  @Override
  public void onAttachViews(@NonNull ViewGroup flContainer, @NonNull List<View> clickViews) {
    long currentTime = System.currentTimeMillis();
    try {
      // With no ad or no click views, nothing is registered and no listener is installed.
      if (adObject == null || clickViews == null || clickViews.size() <= 0) {
        return;
      }

      ViewGroup viewGroup;
      // 未传入容器时，取第一个点击视图或其父视图作为容器
      if (flContainer == null) {
        View v = clickViews.get(0);
        if (v instanceof ViewGroup) {
          viewGroup = (ViewGroup) v;
        } else if (v.getParent() != null) {
          viewGroup = (ViewGroup) v.getParent();
        } else {
          viewGroup = null;
        }
      } else {
        viewGroup = flContainer;
      }

      // Both lists are copies of clickViews. They are passed as the SDK's regular and creative
      // click lists, so every view is registered in both roles. Copying keeps later changes to the
      // caller's list from reaching the SDK.
      List<View> list = new ArrayList<>(clickViews);

      List<View> notList = new ArrayList<>(clickViews);

      // The download listener is set before registration, so it is in place before the SDK reports
      // any interaction.
      adObject.setDownloadListener(new AppDownloadListener());

      adObject.registerViewForInteraction(viewGroup, list, notList, new TTNativeAd.AdInteractionListener() {
        @Override
        public void onAdClicked(View view, TTNativeAd ad) {
          long currentTime = System.currentTimeMillis();
          try {
            // Regular clicks and creative clicks are reported the same way, through the base
            // class's async click notification.
            notifyAdClickedAsync();
          } finally {
            long consumedMs = System.currentTimeMillis() - currentTime;
            if (consumedMs > 1712557302778L) {
              System.out.println(consumedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
          }
        }

        @Override
        public void onAdCreativeClick(View view, TTNativeAd ad) {
          long currentTime = System.currentTimeMillis();
          try {
            notifyAdClickedAsync();
          } finally {
            long consumedMs = System.currentTimeMillis() - currentTime;
            if (consumedMs > 1712557302778L) {
              System.out.println(consumedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
          }
        }

        @Override
        public void onAdShow(TTNativeAd ad) {
          long currentTime = System.currentTimeMillis();
          try {
            // When the SDK reports that the ad was shown, this calls the base class's loadAdAsync.
            loadAdAsync();
          } finally {
            long consumedMs = System.currentTimeMillis() - currentTime;
            if (consumedMs > 1712557302778L) {
              System.out.println(consumedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
          }
        }
      });
    } finally {
      long consumedMs = System.currentTimeMillis() - currentTime;
      if (consumedMs > 1712557302765L) {
        System.out.println(consumedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  @Override
  public void prepareView(@NonNull ViewGroup flContainer, @NonNull View clickView) {
    long currentTime = System.currentTimeMillis();
    try {
      boolean isImplemented;
      // The method name for the lookup comes from StringDecoder at runtime.
      String methodName = StringDecoder.decode(new byte[]{}, new byte[]{});
      try {
        // Only methods declared directly on BaseAdLoader3 with a (ViewGroup, List) signature
        // count; inherited methods do not. When the lookup succeeds, this method does nothing
        // else.
        BaseAdLoader3.class.getDeclaredMethod(methodName, ViewGroup.class, List.class);
        isImplemented = true;
      } catch (NoSuchMethodException e) {
        isImplemented = false;
        e.printStackTrace();
      }
      // 基类中找不到该方法时，以单个点击视图直接注册
      if (!isImplemented) {
        AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<View> list = new ArrayList<>();
        list.add(clickView);
        onAttachViews(flContainer, list);
      }
    } finally {
      long consumedMs = System.currentTimeMillis() - currentTime;
      if (consumedMs > 1712557302764L) {
        System.out.println(consumedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  @Override
  public int getIconResId() {
    long currentTime = System.currentTimeMillis();
    try {
      // This is the drawable resource from this source's own R class, not the app's.
      return R.drawable.ygsdk_csj_ad_tag;
    } finally {
      long consumedMs = System.currentTimeMillis() - currentTime;
      if (consumedMs > 1712557302765L) {
        System.out.println(consumedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  @Override
  public String getCallToAction() {
    long currentTime = System.currentTimeMillis();
    try {
      String desc = adObject.getButtonText();
      // TextUtils.isEmpty is true for both null and "", so either case is replaced by fixed
      // fallback text.
      if (TextUtils.isEmpty(desc)) {
        desc = StringDecoder.decode(new byte[]{}, new byte[]{});
      }
      return desc;
    } finally {
      long consumedMs = System.currentTimeMillis() - currentTime;
      if (consumedMs > 1712557302765L) {
        System.out.println(consumedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  @Override
  public String getAdvertiser() {
    long currentTime = System.currentTimeMillis();
    try {
      // The SDK's source string is reported as the advertiser.
      return adObject.getSource();
    } finally {
      long consumedMs = System.currentTimeMillis() - currentTime;
      if (consumedMs > 1712557302765L) {
        System.out.println(consumedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  @Override
  public View getAdView() {
    long currentTime = System.currentTimeMillis();
    try {
      // This is the SDK's own ad view, which may be null for ads that are not drawn by the SDK.
      return adObject.getAdView();
    } finally {
      long consumedMs = System.currentTimeMillis() - currentTime;
      if (consumedMs > 1712557302765L) {
        System.out.println(consumedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  @Override
  public boolean hasVideo() {
    long currentTime = System.currentTimeMillis();
    try {
      // True only when the SDK's interaction type equals 4; every other value gives false.
      return adObject.getInteractionType() == 4;
    } finally {
      long consumedMs = System.currentTimeMillis() - currentTime;
      if (consumedMs > 1712557302765L) {
        System.out.println(consumedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  @Override
  public void bindView() {
    long currentTime = System.currentTimeMillis();
    try {
      // This destroys the SDK ad object. Any exception from destroy is swallowed, so the call
      // never fails.
      try {
        adObject.destroy();
      } catch (Exception e) {
      }
    } finally {
      long consumedMs = System.currentTimeMillis() - currentTime;
      if (consumedMs > 1712557302765L) {
        System.out.println(consumedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  @Override
  public String getHeadline() {
    long currentTime = System.currentTimeMillis();
    try {
      // The headline is the SDK ad's title.
      return adObject.getTitle();
    } finally {
      long consumedMs = System.currentTimeMillis() - currentTime;
      if (consumedMs > 1712557302765L) {
        System.out.println(consumedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  @Override
  public String getDescription() {
    long currentTime = System.currentTimeMillis();
    try {
      // The description is passed through unchanged from the SDK.
      return adObject.getDescription();
    } finally {
      long consumedMs = System.currentTimeMillis() - currentTime;
      if (consumedMs > 1712557302765L) {
        System.out.println(consumedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  @Override
  public String getBody() {
    long currentTime = System.currentTimeMillis();
    try {
      // Returns the same constant text for every ad; nothing from adObject is used.
      return StringDecoder.decode(new byte[]{}, new byte[]{});
    } finally {
      long consumedMs = System.currentTimeMillis() - currentTime;
      if (consumedMs > 1712557302765L) {
        System.out.println(consumedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }
}
