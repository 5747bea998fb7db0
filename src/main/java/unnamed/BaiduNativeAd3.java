/*
 * Adapts a Baidu NativeResponse to the BaseAdLoader3 accessor contract by reading text, image and
 * logo fields straight from the wrapped adObject. Image URLs are gathered once and kept in the
 * inherited names field, so every later call returns that same list. onAttachViews registers views
 * with the response and passes exposure and click callbacks on to the base class. prepareView is a
 * single-view entry point that hands off to onAttachViews only when a reflective lookup on the
 * base class fails.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.talratra.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

/**
 * adObject is the response given to the constructor; the accessors read it without null checks, so
 * it must be non-null before they are called, while onAttachViews checks it itself.
 */
public class BaiduNativeAd3 extends BaseAdLoader3<NativeResponse> {
    public BaiduNativeAd3(NativeResponse response, AdListener3 listener) {
        super(response, listener);
    }

    @Override
    public View getAdView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303599L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        // Returns null on every call, so no prebuilt view comes from this class.
        return null;
    }

    /**
     * Does nothing; views are wired up only through onAttachViews.
     */
    @Override
    public void bindView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303599L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public String getTitle() {
        long start = System.currentTimeMillis();
        // Returns the response's icon URL rather than its title text; the title text is returned
        // by getHeadline.
        String iconUrl = this.adObject.getIconUrl();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303599L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return iconUrl;
    }

    @Override
    public String getDescription() {
        long start = System.currentTimeMillis();
        String desc = this.adObject.getDesc();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303599L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return desc;
    }

    @Override
    public List<String> getImageUrls() {
        long start = System.currentTimeMillis();
        // Built only on the first call; later calls skip this block even if the response's URLs
        // have since changed.
        if (this.names == null) {
            this.names = new ArrayList<>();
            // A single image URL takes priority; the multi-picture list is used only when that URL
            // is null or empty, and if both are missing the cached list stays empty rather than
            // null.
            if (!TextUtils.isEmpty(this.adObject.getImageUrl())) {
                this.names.add(this.adObject.getImageUrl());
            } else if (this.adObject.getMultiPicUrls() != null && this.adObject.getMultiPicUrls().size() > 0) {
                this.names.addAll(this.adObject.getMultiPicUrls());
            }
        }

        // The cached list itself is returned, so a caller that modifies it also changes what later
        // calls see.
        List<String> urls = this.names;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303599L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return urls;
    }

    @Override
    public String getHeadline() {
        long start = System.currentTimeMillis();
        String title = this.adObject.getTitle();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303599L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return title;
    }

    @Override
    public String getBody() {
        long start = System.currentTimeMillis();
        String body = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303599L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return body;
    }

    @Override
    public String getAdvertiser() {
        long start = System.currentTimeMillis();
        String brandName = this.adObject.getBrandName();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303599L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return brandName;
    }

    @Override
    public boolean hasVideo() {
        long start = System.currentTimeMillis();
        // True only when the response's action type equals 2; every other value gives false.
        boolean result = this.adObject.getAdActionType() == 2;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303599L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @Override
    public String getCallToAction() {
        long start = System.currentTimeMillis();
        int resId;
        // The button label follows hasVideo, so an action type of 2 picks the download string and
        // any other value picks the detail string.
        if (this.hasVideo()) {
            resId = R.string.baidu_ad_btn_ad_download;
        } else {
            resId = R.string.baidu_ad_btn_ad_detail;
        }

        // Needs AppSdk to hold an application context already; the label is read fresh from
        // resources on each call.
        String text = AppSdk.getAppContext().getResources().getString(resId);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303599L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return text;
    }

    @Override
    public int getIconResId() {
        long start = System.currentTimeMillis();
        // A bundled drawable is returned, the same on every call and independent of the response.
        int logoResId = R.mipmap.ygsdk_baidu_ad_logo;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303599L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return logoResId;
    }

    @Override
    public String getAdNote() {
        long start = System.currentTimeMillis();
        // The note is the logo URL supplied by the response.
        String logoUrl = this.adObject.getBaiduLogoUrl();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303599L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return logoUrl;
    }

    @Override
    public void onAttachViews(@NonNull final ViewGroup group, @NonNull final List<View> views) {
        long start = System.currentTimeMillis();
        // With no response, a null list or an empty list, nothing is registered and no exposure or
        // click callbacks can arrive.
        if (this.adObject != null && views != null && views.size() > 0) {
            ViewGroup container;
            View first;
            // Without a group, a first view that is itself a ViewGroup becomes the container,
            // otherwise its parent; a detached non-group first view leaves the container null.
            if (group == null) {
                // Fall back to the first view itself or its parent as the container
                first = views.get(0);
                if (first instanceof ViewGroup) {
                    container = (ViewGroup) first;
                } else if (first.getParent() != null) {
                    // The parent is cast to ViewGroup without a type check.
                    container = (ViewGroup) first.getParent();
                } else {
                    container = null;
                }
            } else {
                container = group;
            }

            // A final copy is needed so the anonymous listener can pass the same container to
            // recordImpression.
            final View impressionView = container;
            // The same list is passed as both view arguments, so every given view is registered in
            // both roles.
            this.adObject.registerViewForInteraction(container, views, views, new NativeResponse.AdInteractionListener() {
                @Override
                public void onADExposed() {
                    long startTime = System.currentTimeMillis();
                    AppLogger.warn((String) null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // The impression is recorded on the container before loadAdAsync runs on the
                    // base class.
                    BaiduNativeAd3.this.adObject.recordImpression(impressionView);
                    BaiduNativeAd3.this.loadAdAsync();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557303594L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }

                }

                @Override
                public void onAdClick() {
                    long startTime = System.currentTimeMillis();
                    AppLogger.warn((String) null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    // Click handling goes only through the base class's notifier.
                    BaiduNativeAd3.this.notifyAdClickedAsync();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557303594L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }

                }

                @Override
                public void onADExposureFailed(int code) {
                    // Exposure failures, union clicks and status changes are received but produce
                    // no action.
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557303594L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }

                }

                @Override
                public void onAdUnionClick() {
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557303594L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }

                }

                @Override
                public void onADStatusChanged() {
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712557303594L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }

                }
            });
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303599L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void prepareView(@NonNull ViewGroup group, @NonNull View view) {
        long start = System.currentTimeMillis();
        boolean found = false;

        // Attach here only when the base class does not declare the list-based method
        try {
            // getDeclaredMethod sees only methods declared in BaseAdLoader3 itself, not inherited
            // ones, and needs an exact (ViewGroup, List) parameter match.
            BaseAdLoader3.class.getDeclaredMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);
            found = true;
        } catch (NoSuchMethodException e) {
            // When the lookup fails the stack trace is printed and found stays false, which leads
            // to the attach path below.
            e.printStackTrace();
        }

        if (!found) {
            AppLogger.warn((String) null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // The single view is wrapped in a one-element list so onAttachViews handles it like
            // any other list.
            ArrayList<View> views = new ArrayList<>();
            views.add(view);
            this.onAttachViews(group, views);
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712557303599L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

    }
}
