/*
 * Adapts a Baidu SDK NativeResponse to the BaseAdLoader3 interface so shared rendering code can
 * read its text, images, icon and call-to-action label. Most getters read straight from the
 * wrapped response held in the base class's adObject. The image list and the native view are
 * different: each is built on its first call and then cached in a field. A Context must be
 * supplied before getAdView can render anything. prepareView or onAttachViews registers views with
 * the SDK, and its exposure and click callbacks are forwarded to the base class's loadAdAsync and
 * notifyAdClickedAsync.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.talratra.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeAd extends BaseAdLoader3<NativeResponse> {
    /**
     * Only getAdView uses this context, to build the SDK view; while it is null no view is made.
     */
    private Context context;
    /**
     * Lazily created SDK view that is reused once set, so a later setContext call does not rebuild
     * it.
     */
    private XNativeView nativeView;

    /**
     * The base class receives the response and listener, and the context is stored through
     * setContext, the same setter callers can use later.
     */
    public BaiduNativeAd(Context context, NativeResponse item, AdListener3 listener) {
        super(item, listener);
        setContext(context);
    }

    /**
     * 图标地址
     */
    @Override
    public String getTitle() {
        long startTime = System.currentTimeMillis();
        // The value passes through from the SDK unchanged, with no fallback when it is null or
        // empty.
        String iconUrl = adObject.getIconUrl();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303596L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iconUrl;
    }

    /**
     * 图片列表
     */
    @Override
    public List<String> getImageUrls() {
        long startTime = System.currentTimeMillis();
        // The base-class names list is filled only once. Later calls return the same list even if
        // the response changes, and it stays empty if the response had no images.
        if (names == null) {
            names = new ArrayList<>();
            // A main image wins, and the multi-picture list is used only when there is none, so
            // the two are never merged. For example, image "a" with multi [b, c] gives [a], while
            // an empty image with [b, c] gives [b, c].
            if (!TextUtils.isEmpty(adObject.getImageUrl())) {
                names.add(adObject.getImageUrl());
            } else if (adObject.getMultiPicUrls() != null && adObject.getMultiPicUrls().size() > 0) {
                names.addAll(adObject.getMultiPicUrls());
            }
        }
        List<String> ret = names;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303596L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * 注册交互视图；容器为空时取第一个子视图（或其父视图）作为容器；
     */
    @Override
    public void onAttachViews(@NonNull ViewGroup containerParent, @NonNull List<View> childViews) {
        long startTime = System.currentTimeMillis();
        // With no response or no child views, nothing is registered and no callbacks will arrive.
        if (adObject != null && childViews != null && childViews.size() > 0) {
            // The container is resolved in this order: the given parent, else the first child if
            // it is itself a ViewGroup, else that child's parent, else null.
            ViewGroup realParent = containerParent != null ? containerParent : childViews.get(0) instanceof ViewGroup ? (ViewGroup) childViews.get(0) : childViews.get(0).getParent() != null ? (ViewGroup) childViews.get(0).getParent() : null;
            // Captured so the exposure callback records the impression against the same container
            // that was passed to registration.
            View adView = realParent;
            // The same list serves as both the clickable views and the creative views.
            adObject.registerViewForInteraction(realParent, childViews, childViews, new NativeResponse.AdInteractionListener() {
                @Override
                public void onADExposed() {
                    long startTime = System.currentTimeMillis();
                    AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adObject.recordImpression(adView);
                    BaiduNativeAd.this.loadAdAsync();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557303599L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdClick() {
                    long startTime = System.currentTimeMillis();
                    AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    notifyAdClickedAsync();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557303599L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdUnionClick() {
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557303599L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onADExposureFailed(int i) {
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557303599L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onADStatusChanged() {
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557303599L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303596L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 基类中查不到所查方法时，才用原视图回退调用 onAttachViews；
     */
    @Override
    public void prepareView(@NonNull ViewGroup container, @NonNull View originAdView) {
        long startTime = System.currentTimeMillis();
        // Reflection probes for a method with (ViewGroup, List) parameters declared directly on
        // BaseAdLoader3. getDeclaredMethod does not see inherited methods, and the lookup repeats
        // on every call.
        boolean invokeTypeV3 = false;
        try {
            BaseAdLoader3.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);
            invokeTypeV3 = true;
        } catch (NoSuchMethodException e) {
            // A missing method only prints the stack trace, which leaves the flag false and
            // triggers the fallback below.
            e.printStackTrace();
        }
        // Only when the probe failed is originAdView wrapped in a one-item list and registered
        // through onAttachViews. When the method exists, this call does nothing further.
        if (invokeTypeV3 == false) {
            AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<View> allViews = new ArrayList<>();
            allViews.add(originAdView);
            onAttachViews(container, allViews);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303596L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getIconResId() {
        long startTime = System.currentTimeMillis();
        // The logo comes from this source module's own resources, not from a remote URL.
        int icon = R.mipmap.ygsdk_baidu_ad_logo;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303596L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return icon;
    }

    @Override
    public String getAdNote() {
        long startTime = System.currentTimeMillis();
        // The ad note is the SDK-supplied logo URL rather than text.
        String adNote = adObject.getBaiduLogoUrl();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303596L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adNote;
    }

    @Override
    public String getCallToAction() {
        long startTime = System.currentTimeMillis();
        final int callResId;
        // hasVideo selects the label: action type 2 gives the download string, and any other type
        // gives the detail string.
        if (hasVideo()) {
            callResId = R.string.baidu_ad_btn_ad_download;
        } else {
            callResId = R.string.baidu_ad_btn_ad_detail;
        }
        // Resources are read from the app-wide context, not the context field, so this works even
        // before setContext is called.
        String callTxt = AppSdk.getAppContext().getResources().getString(callResId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303596L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callTxt;
    }

    @Override
    public String getAdvertiser() {
        long startTime = System.currentTimeMillis();
        String advertiser = adObject.getBrandName();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303596L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return advertiser;
    }

    public void setContext(Context context) {
        long startTime = System.currentTimeMillis();
        this.context = context;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303596L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 首次调用时创建并渲染 nativeView；context 为空时返回 null；
     */
    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        // Without a context no view can be built, so the method logs and returns null on every
        // call until setContext supplies one.
        if (context == null) {
            AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712557303596L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } else if (nativeView == null) {
            // On the first call with a context, this builds the view, shows a 1 dp gray progress
            // bar on black, binds the response and renders it.
            nativeView = new XNativeView(context);
            nativeView.setShowProgress(true);
            nativeView.setProgressBarColor(Color.GRAY);
            nativeView.setProgressBackgroundColor(Color.BLACK);
            nativeView.setProgressHeightInDp(1);
            nativeView.setNativeItem(adObject);
            nativeView.render();
        }
        XNativeView view = nativeView;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303596L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * 广告动作类型是否为 2
     */
    @Override
    public boolean hasVideo() {
        long startTime = System.currentTimeMillis();
        // Compares the SDK action type to 2 only; getCallToAction depends on this result.
        boolean hasVideo = adObject.getAdActionType() == 2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303596L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hasVideo;
    }

    @Override
    public String getHeadline() {
        long startTime = System.currentTimeMillis();
        // The headline is the SDK title, whereas getTitle returns the icon URL.
        String headline = adObject.getTitle();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303596L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return headline;
    }

    @Override
    public String getDescription() {
        long startTime = System.currentTimeMillis();
        String description = adObject.getDesc();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303596L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return description;
    }

    @Override
    public String getBody() {
        long startTime = System.currentTimeMillis();
        // The body is a fixed decoded constant, the same for every ad and independent of the
        // response.
        String bodyText = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303596L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bodyText;
    }

    @Override
    public void bindView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712557303596L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
