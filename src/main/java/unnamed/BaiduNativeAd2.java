/*
 * Adapts one ad response from the Baidu mobile ads SDK to the BaseAdLoader3 contract, so shared
 * code can read its text, image URLs, logo and call-to-action without touching the SDK type. A
 * video view is built once from the stored context and cached, and the image list is also built
 * once and reused. The caller supplies views through prepareView or onAttachViews, which register
 * them with the SDK. The SDK then calls back on click and exposure: a click is passed on through
 * notifyAdClickedAsync, and an exposure records an impression and then calls loadAdAsync.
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

/**
 * Binds the generic loader to NativeResponse, so the inherited adObject field is the Baidu
 * response that every getter reads.
 */
public class BaiduNativeAd2 extends BaseAdLoader3<NativeResponse> {

    /**
     * The ad object and listener go to the superclass, and the context is kept here. getAdView
     * returns null while that context is null.
     */
    public BaiduNativeAd2(Context context, NativeResponse adObject, AdListener3 listener) {
        super(adObject, listener);
        setContext(context);
    }
    /**
     * Used only to build the XNativeView. setContext replaces it, but a view that already exists
     * is not rebuilt.
     */
    private Context context;
    

    @Override
    public View getAdView() {
        long tic = System.currentTimeMillis();

        // Returns null unless the ad has both a non-empty video URL and a positive duration. For
        // example, a valid URL with duration 0 still yields no view.
        if (TextUtils.isEmpty(adObject.getVideoUrl()) || adObject.getDuration() <= 0) {
            AppLogger.info(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - tic;
            if (elapsed > 1712557303595L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // The SDK view needs a context to be constructed, so a missing context also yields null
        // instead of an exception.
        if (context == null) {
            AppLogger.warn(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - tic;
            if (elapsed > 1712557303595L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // The view is built on the first successful call only, and later calls return the same
        // instance. The progress bar is a 1 dp gray bar on black, and render runs after
        // setNativeItem so the view draws this ad's content.
        if (videoView == null) {
            videoView = new XNativeView(context);
            videoView.setShowProgress(true);
            videoView.setProgressBarColor(Color.GRAY);
            videoView.setProgressBackgroundColor(Color.BLACK);
            videoView.setProgressHeightInDp(1);
            videoView.setNativeItem(adObject);
            videoView.render();
        }
        XNativeView view = videoView;
        long elapsed = System.currentTimeMillis() - tic;
        if (elapsed > 1712557303595L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public boolean hasVideo() {
        long tic = System.currentTimeMillis();

        // True only when the action type equals exactly 2. This is independent of the video URL
        // check in getAdView, so the two can disagree. getCallToAction uses this result to pick
        // its label.
        boolean hasVideo = adObject.getAdActionType() == 2;
        long elapsed = System.currentTimeMillis() - tic;
        if (elapsed > 1712557303595L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return hasVideo;
    }

    @Override
    public String getHeadline() {
        long tic = System.currentTimeMillis();

        // The headline is the SDK title.
        String title = adObject.getTitle();
        long elapsed = System.currentTimeMillis() - tic;
        if (elapsed > 1712557303595L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    @Override
    public String getDescription() {
        long tic = System.currentTimeMillis();

        String description = adObject.getDesc();
        long elapsed = System.currentTimeMillis() - tic;
        if (elapsed > 1712557303595L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return description;
    }

    @Override
    public String getTitle() {
        long tic = System.currentTimeMillis();

        // Returns the ad's icon URL, not its title text.
        String iconUrl = adObject.getIconUrl();
        long elapsed = System.currentTimeMillis() - tic;
        if (elapsed > 1712557303595L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return iconUrl;
    }

    @Override
    public List<String> getImageUrls() {
        long tic = System.currentTimeMillis();

        // Built once and cached in the names list, so later calls return the same list even if the
        // ad changes. The single image URL takes priority, and the multi-picture list is used only
        // when that URL is empty. If both are missing, the result is an empty list, never null.
        if (names == null) {
            names = new ArrayList<>();
            if (!TextUtils.isEmpty(adObject.getImageUrl())) {
                names.add(adObject.getImageUrl());
            } else if (adObject.getMultiPicUrls() != null && adObject.getMultiPicUrls().size() > 0) {
                names.addAll(adObject.getMultiPicUrls());
            }
        }
        List<String> list = names;
        long elapsed = System.currentTimeMillis() - tic;
        if (elapsed > 1712557303595L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    @Override
    public void onAttachViews(@NonNull final ViewGroup mediaView, @NonNull final List<View> otherViews) {
        long tic = System.currentTimeMillis();

        // Nothing is registered without at least one extra view, so an empty list means no click
        // or exposure callbacks.
        if (adObject != null && otherViews != null && otherViews.size() > 0) {

            ViewGroup croppedView = mediaView;
            // With no media view, the container falls back to the first extra view if it is a
            // ViewGroup, else that view's parent, else null.
            if (mediaView == null) {
                View firstView = otherViews.get(0);
                if (firstView instanceof ViewGroup) {
                    croppedView = (ViewGroup) firstView;
                } else if (firstView.getParent() != null) {
                    croppedView = (ViewGroup) firstView.getParent();
                } else {
                    croppedView = null;
                }
            }

            // A final copy, so the anonymous listener can pass the same container to
            // recordImpression.
            final ViewGroup finalMediaView1 = croppedView;
            // The same otherViews list is passed for both view-list parameters of the SDK call.
            adObject.registerViewForInteraction(croppedView, otherViews, otherViews, new NativeResponse.AdInteractionListener() {
                @Override
                public void onAdClick() {
                    long tic = System.currentTimeMillis();

                    // This is the only callback that reports a click to the shared listener.
                    AppLogger.warn(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    notifyAdClickedAsync();
                    long elapsed = System.currentTimeMillis() - tic;
                    if (elapsed > 1712557303594L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onADExposed() {
                    long tic = System.currentTimeMillis();

                    // The impression is recorded against the container chosen above, through the
                    // static accessor. loadAdAsync is then triggered on every exposure callback.
                    AppLogger.warn(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    ((NativeResponse) BaiduNativeAd2.getNativeResponse(BaiduNativeAd2.this)).recordImpression(finalMediaView1);
                    loadAdAsync();
                    long elapsed = System.currentTimeMillis() - tic;
                    if (elapsed > 1712557303594L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onADExposureFailed(int reasonCode) {
                    long tic = System.currentTimeMillis();

                    /**
                     * SDK曝光失败
                     */
                    long elapsed = System.currentTimeMillis() - tic;
                    if (elapsed > 1712557303594L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onADStatusChanged() {
                    long tic = System.currentTimeMillis();

                    // Status changes are only logged.
                    AppLogger.warn(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - tic;
                    if (elapsed > 1712557303594L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }

                }

                @Override
                public void onAdUnionClick() {
                    long tic = System.currentTimeMillis();

                    /**
                     * 联盟广告点击回调
                     */
                    AppLogger.warn(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - tic;
                    if (elapsed > 1712557303594L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }

                }

            });
        }
        long elapsed = System.currentTimeMillis() - tic;
        if (elapsed > 1712557303595L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void prepareView(@NonNull ViewGroup mediaView, @NonNull View layoutView) {
        long tic = System.currentTimeMillis();

        // Looks up, by a decoded name, a method declared directly on BaseAdLoader3 that takes
        // (ViewGroup, List). getDeclaredMethod does not search superclasses. If the method exists,
        // prepareView does nothing more. If it is absent, layoutView is wrapped in a one-element
        // list and passed to onAttachViews here.
        boolean method = false;
        String methodName = StringDecoder2.decode(new byte[]{}, new byte[]{});
        try {
            BaseAdLoader3.class.getDeclaredMethod(methodName, ViewGroup.class, List.class);
            method = true;
        } catch (NoSuchMethodException e) {
            // A missing method is the expected fallback path: its stack trace is printed, and
            // execution continues with method still false.
            e.printStackTrace();
        }
        if (!method) {
            AppLogger.warn(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            List<View> otherViews = new ArrayList<View>();
            otherViews.add(layoutView);
            onAttachViews(mediaView, otherViews);
        }
        long elapsed = System.currentTimeMillis() - tic;
        if (elapsed > 1712557303595L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Public and cached by getAdView. It stays null until getAdView first returns a view.
     */
    public XNativeView videoView;

    /**
     * Returns the wrapped response as Object, so callers must cast it, as onADExposed does.
     */
    public static Object getNativeResponse(BaiduNativeAd2 baiduNativeAd2) {
        long tic = System.currentTimeMillis();

        Object nativeResponse = baiduNativeAd2.adObject;
        long elapsed = System.currentTimeMillis() - tic;
        if (elapsed > 1712557303595L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return nativeResponse;
    }

    @Override
    public int getIconResId() {
        long tic = System.currentTimeMillis();

        // A fixed bundled logo resource, the same for every ad.
        int i = R.mipmap.ygsdk_baidu_ad_logo;
        long elapsed = System.currentTimeMillis() - tic;
        if (elapsed > 1712557303595L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    @Override
    public String getAdNote() {
        long tic = System.currentTimeMillis();

        // Logs the logo URL and then returns it. Both read the same SDK getter.
        AppLogger.info(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + adObject.getBaiduLogoUrl());
        String baiduLogoUrl = adObject.getBaiduLogoUrl();
        long elapsed = System.currentTimeMillis() - tic;
        if (elapsed > 1712557303595L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return baiduLogoUrl;
    }

    @Override
    public String getCallToAction() {
        long tic = System.currentTimeMillis();

        // Uses the download label when hasVideo is true and the detail label otherwise. The string
        // is read through AppSdk's application context, not the stored context, so it works even
        // when context is null.
        int res = hasVideo() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail;
        String btn_name = AppSdk.getAppContext().getResources().getString(res);
        long elapsed = System.currentTimeMillis() - tic;
        if (elapsed > 1712557303595L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return btn_name;
    }

    @Override
    public String getAdvertiser() {
        long tic = System.currentTimeMillis();

        String brandName = adObject.getBrandName();
        long elapsed = System.currentTimeMillis() - tic;
        if (elapsed > 1712557303595L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return brandName;
    }

    @Override
    public String getBody() {
        long tic = System.currentTimeMillis();

        // The body is a fixed decoded value and does not depend on the ad.
        String body = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - tic;
        if (elapsed > 1712557303595L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return body;
    }

    @Override
    public void bindView() {
        long tic = System.currentTimeMillis();

        // bindView only measures its own elapsed time. Binding happens in onAttachViews instead.
        long elapsed = System.currentTimeMillis() - tic;
        if (elapsed > 1712557303595L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setContext(Context context) {
        long tic = System.currentTimeMillis();

        // The value is only stored. Call this before the first getAdView for it to affect the
        // view.
        this.context = context;
        long elapsed = System.currentTimeMillis() - tic;
        if (elapsed > 1712557303595L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

}
