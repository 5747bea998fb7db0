/*
 * Adapts one NativeUnifiedADData from the ad SDK to the BaseAdLoader3 interface, so callers can
 * read text, images and a media view and attach the ad to their own layout. Text getters read
 * directly from the wrapped ad object, and getImageUrls caches its list in the inherited names
 * field. The media path depends on call order. getAdView creates the MediaView, and onAttachViews
 * binds video only if that view already exists. onAttachViews registers click views with the SDK
 * and installs the event listener. Exposure and click callbacks go to the base class, and ad
 * errors are reported to EventTracker with the slot id, tag and placement key held here.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Generic argument ties the inherited adObject field to the SDK's unified native ad type; every
 * getter reads from that object, which must be non-null for all but bindView.
 */
public class NativeUnifiedAdAdapter extends BaseAdLoader3<NativeUnifiedADData> {

    /**
     * Used as both width and height of the small click view that onAttachViews creates when no
     * NativeAdContainer ancestor exists; the value comes from FloatRounding.toIntValue applied to
     * 15.0F.
     */
    private static final int ICON_SIZE_PX = FloatRounding.toIntValue(15.0F);
    /**
     * Only read through getSlotId, which onADError passes to EventTracker.
     */
    private final String slotId;
    /**
     * Only read through getAdTag, for the same error report as slotId.
     */
    private final String adTag;
    /**
     * Only read through getPlacementKey, for the same error report as slotId.
     */
    private final String placementKey;
    /**
     * May be null from the shorter constructor; onAttachViews replaces null with a default
     * VideoOption and stores it, so later bindings reuse that one.
     */
    private VideoOption videoOption;
    /**
     * Null until getAdView runs for an ad with pattern type 2; onAttachViews binds video only when
     * this is non-null, so getAdView must run first.
     */
    private MediaView mediaView;

    /**
     * Same as the full constructor with no VideoOption, leaving the default to be built in
     * onAttachViews.
     */
    public NativeUnifiedAdAdapter(NativeUnifiedADData adObject, String slotId, String adTag, String placementKey, AdListener3 listener) {
        this(adObject, null, slotId, adTag, placementKey, listener);
    }

    public NativeUnifiedAdAdapter(NativeUnifiedADData adObject, VideoOption videoOption, String slotId, String adTag, String placementKey, AdListener3 listener) {
        super(adObject,listener);
        this.slotId = slotId;
        this.adTag = adTag;
        this.placementKey = placementKey;
        this.videoOption = videoOption;
    }



    /**
     * Static accessor used by the anonymous NativeADEventListener in onAttachViews to read the
     * private placement key of the enclosing adapter.
     */
    public static String getPlacementKey(NativeUnifiedAdAdapter nativeUnifiedAdAdapter) {
        long startTime = System.currentTimeMillis();
        String key = nativeUnifiedAdAdapter.placementKey;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712557302837L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return key;
    }

    /**
     * Static accessor for the private ad tag, used by the same error report as getPlacementKey.
     */
    public static String getAdTag(NativeUnifiedAdAdapter nativeUnifiedAdAdapter) {
        long startTime = System.currentTimeMillis();
        String tag = nativeUnifiedAdAdapter.adTag;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712557302837L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Static accessor for the private slot id, used by the same error report as getPlacementKey.
     */
    public static String getSlotId(NativeUnifiedAdAdapter nativeUnifiedAdAdapter) {
        long startTime = System.currentTimeMillis();
        String id = nativeUnifiedAdAdapter.slotId;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712557302837L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }


    /**
     * Searches up the view tree for a NativeAdContainer, starting at the direct parent and never
     * testing adContainer itself. The loop runs for i from 0 to 5, so at most six ancestors are
     * checked. For example, a container that is the grandparent is found at i = 1. Returns null
     * when the root is reached or no match is found within six levels.
     */
    private NativeAdContainer findAdContainer(ViewGroup adContainer) {
        long startTime = System.currentTimeMillis();
        ViewParent parent = adContainer.getParent();

        for (int i = 0; i <= 5; i++) {
            if (parent instanceof NativeAdContainer) {
                NativeAdContainer container = (NativeAdContainer) parent;
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1712557302837L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return container;
            }
            // Stops at the top of the hierarchy, because getParent on the root yields null and the
            // next iteration would dereference it.
            if (parent == null) break;
            parent = parent.getParent();
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712557302837L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Returns the ad's icon URL, not its title text.
     */
    @Override
    public String getTitle()
    {
        long startTime = System.currentTimeMillis();
        String title = adObject.getIconUrl();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712557302837L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    /**
     * Builds the inherited names list on the first call and returns the same list on every later
     * call.
     */
    @Override
    public List<String> getImageUrls()
    {
        long startTime = System.currentTimeMillis();
        // Because the list is filled only once, later changes to the ad object's images are not
        // reflected. Calling code that mutates the returned list also changes the cache.
        if (names == null) {
            names = new ArrayList<>();
            List<String> imgList = adObject.getImgList();
            // A non-empty image list is copied in full. Otherwise the list holds exactly one
            // entry, taken from getImgUrl.
            if (imgList != null && !imgList.isEmpty()) {
                names.addAll(imgList);
            } else {
                names.add(adObject.getImgUrl());
            }
        }
        List<String> result = names;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712557302837L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Registers the ad's clickable views with the SDK inside a NativeAdContainer, then installs
     * event callbacks and, if getAdView already created one, binds the MediaView.
     */
    @Override
    public void onAttachViews(@NonNull ViewGroup adContainer, @NonNull List<View> clickables) {
        long startTime = System.currentTimeMillis();
        // Returns early only when adContainer is null and clickables is non-empty; a null
        // clickables list or an empty one does not take this branch.
        if (adContainer == null && clickables != null && clickables.size() > 0){
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1712557302837L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Context context = adContainer.getContext();

        // An existing NativeAdContainer ancestor is reused as is, and the caller's views are
        // passed to the SDK unchanged.
        NativeAdContainer validAdContainer = findAdContainer(adContainer);
        List<View> clickViews;
        // With no ancestor container, a new one is added as the last child of adContainer. The -1
        // arguments are ViewGroup.LayoutParams.MATCH_PARENT for both width and height.
        if(validAdContainer==null)//找不到广告视图容器
        {
            validAdContainer = new NativeAdContainer(context);
            adContainer.addView(validAdContainer, -1, -1);

            // This small view inside the new container is the only click view registered with the
            // SDK in this branch; the caller's own views are not registered.
            View btnnn = new View(context);
            clickViews = new ArrayList<>();
            clickViews.add(btnnn);
            validAdContainer.addView(btnnn,ICON_SIZE_PX, ICON_SIZE_PX);

            // forward clicks on the caller's first view to the view registered with the SDK
            View click = clickables.get(0);
            // Replaces any click listener already set on the first caller view. Clickables must be
            // non-empty here, or get(0) throws IndexOutOfBoundsException.
            click.setOnClickListener(v->{
                long clickStart = System.currentTimeMillis();
                btnnn.performClick();
                // Also reports the click on the caller's view to the analytics helper, since
                // setting a listener directly bypasses its automatic click tracking.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                long clickEnd = System.currentTimeMillis();
                long clickElapsed = clickEnd - clickStart;
                if (clickElapsed > 1712557302837L) {
                    System.out.println(clickElapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            });

        } else {
            clickViews = clickables;
        }

        // Logs the size of the caller's clickables list, not of clickViews, which has a single
        // entry in the branch that created a new container.
        AppLogger.info(null, StringDecoder2.decode(new byte[]{}, new byte[]{}) + clickables.size());



        // Layout params are passed as null, and clickViews is either the caller's list or the
        // single helper view.
        adObject.bindAdToView(context, validAdContainer, null, clickViews);
        adObject.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                long startTime = System.currentTimeMillis();
                // An exposure is forwarded through loadAdAsync in the base class.
                loadAdAsync();
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1712557302836L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClicked() {
                long startTime = System.currentTimeMillis();
                // SDK click events are forwarded through the base class's notifyAdClickedAsync.
                notifyAdClickedAsync();
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1712557302836L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADError(AdError adError) {
                long startTime = System.currentTimeMillis();
                // Joins the SDK error code and message around a decoded separator string to form
                // the reported text.
                String msg = adError.getErrorCode() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg();
                // Reports a count of 1 together with this adapter's slot id, tag and placement
                // key, read through the static accessors because the listener is an inner class.
                EventTracker.getInstance(AppSdk.getAppContext()).reportAdCounts(
                        1, getSlotId(NativeUnifiedAdAdapter.this),
                        getAdTag(NativeUnifiedAdAdapter.this),
                        getPlacementKey(NativeUnifiedAdAdapter.this),
                        msg);
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1712557302836L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADStatusChanged() {
                long startTime = System.currentTimeMillis();
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1712557302836L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });


        // Video is bound only if getAdView ran earlier for a pattern type 2 ad; otherwise the
        // MediaView is skipped entirely.
        if(mediaView!=null) {
            if (videoOption == null) {
                videoOption = new VideoOption.Builder().build();
            }

            // None of these media callbacks forward anything to the base class; video progress and
            // errors are only timed.
            adObject.bindMediaView(mediaView,videoOption, new NativeADMediaListener() {
                @Override
                public void onVideoInit() {
                    long startTime = System.currentTimeMillis();
                    long endTime = System.currentTimeMillis();
                    long elapsed = endTime - startTime;
                    if (elapsed > 1712557302837L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoLoading() {
                    long startTime = System.currentTimeMillis();
                    long endTime = System.currentTimeMillis();
                    long elapsed = endTime - startTime;
                    if (elapsed > 1712557302837L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoReady() {
                    long startTime = System.currentTimeMillis();
                    long endTime = System.currentTimeMillis();
                    long elapsed = endTime - startTime;
                    if (elapsed > 1712557302837L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoLoaded(int now) {
                    long startTime = System.currentTimeMillis();
                    long endTime = System.currentTimeMillis();
                    long elapsed = endTime - startTime;
                    if (elapsed > 1712557302837L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoError(AdError adError) {
                    long startTime = System.currentTimeMillis();
                    long endTime = System.currentTimeMillis();
                    long elapsed = endTime - startTime;
                    if (elapsed > 1712557302837L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoPause() {
                    long startTime = System.currentTimeMillis();
                    long endTime = System.currentTimeMillis();
                    long elapsed = endTime - startTime;
                    if (elapsed > 1712557302837L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoStart() {
                    long startTime = System.currentTimeMillis();
                    long endTime = System.currentTimeMillis();
                    long elapsed = endTime - startTime;
                    if (elapsed > 1712557302837L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoResume() {
                    long startTime = System.currentTimeMillis();
                    long endTime = System.currentTimeMillis();
                    long elapsed = endTime - startTime;
                    if (elapsed > 1712557302837L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoCompleted() {
                    long startTime = System.currentTimeMillis();
                    long endTime = System.currentTimeMillis();
                    long elapsed = endTime - startTime;
                    if (elapsed > 1712557302837L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoStop() {
                    long startTime = System.currentTimeMillis();
                    long endTime = System.currentTimeMillis();
                    long elapsed = endTime - startTime;
                    if (elapsed > 1712557302837L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoClicked() {
                    long startTime = System.currentTimeMillis();
                    long endTime = System.currentTimeMillis();
                    long elapsed = endTime - startTime;
                    if (elapsed > 1712557302837L) {
                        System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712557302837L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Checks by reflection whether BaseAdLoader3 itself declares a method with a decoded name
     * taking (ViewGroup, List). getDeclaredMethod does not search superclasses, so a method
     * inherited by BaseAdLoader3 counts as missing. When the method is found, this call does
     * nothing.
     */
    @Override
    public void prepareView(@NonNull ViewGroup adContainer, @NonNull View clickedView) {
        long startTime = System.currentTimeMillis();
        boolean methodFound = true;
        // falls back to onAttachViews when the base class lacks the (ViewGroup, List) variant
        try {
            BaseAdLoader3.class.getDeclaredMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);
        } catch (NoSuchMethodException e) {
            // Missing-method is an expected branch here; the stack trace is printed and the flag
            // selects the fallback.
            e.printStackTrace();
            methodFound = false;
        }
        if(!methodFound){
            AppLogger.warn(null, StringDecoder2.decode(new byte[]{}, new byte[]{}));
           // Wraps the single clicked view so that onAttachViews sees a one-element list, making
           // get(0) valid in its new-container branch.
           List<View> clickables = new ArrayList<>();
            clickables.add(clickedView);
            onAttachViews(adContainer, clickables);
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712557302837L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always returns 0, so this adapter supplies no icon resource.
     */
    @Override
    public int getIconResId() {
        long startTime = System.currentTimeMillis();
        int iconId = 0;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712557302837L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return iconId;
    }

    /**
     * Returns a fixed decoded string that does not depend on the wrapped ad.
     */
    @Override
    public String getCallToAction()
    {
        long startTime = System.currentTimeMillis();
        String cta = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712557302837L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return cta;
    }

    /**
     * Returns a fixed decoded string, like getCallToAction, rather than reading from the ad.
     */
    @Override
    public String getBody()
    {
        long startTime = System.currentTimeMillis();
        String body = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712557302837L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return body;
    }

    /**
     * Returns the ad's title as the advertiser.
     */
    @Override
    public String getAdvertiser()
    {
        long startTime = System.currentTimeMillis();
        String advertiser = adObject.getTitle();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712557302837L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return advertiser;
    }

    /**
     * For ad pattern type 2 only, returns a MediaView built with the application context. The same
     * instance is returned on every call and is later bound by onAttachViews. Any other pattern
     * type gets null.
     */
    @Override
    public View getAdView()
    {
        long startTime = System.currentTimeMillis();
        if(adObject.getAdPatternType() == 2){
            if(mediaView==null){
                mediaView = new MediaView(AppSdk.getAppContext());
            }
            View view = mediaView;
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1712557302837L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
            if (elapsed > 1712557302837L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return null;
    }


    /**
     * Returns the SDK's isAppAd flag as the video indicator.
     */
    @Override
    public boolean hasVideo()
    {
        long startTime = System.currentTimeMillis();
        boolean hasVideo = adObject.isAppAd();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712557302837L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return hasVideo;
    }

    /**
     * Destroys the wrapped SDK ad object and swallows any exception from destroy, so calling it
     * again or after a failure does not throw from here.
     */
    @Override
    public void bindView() {
        long startTime = System.currentTimeMillis();
        if(adObject!=null){
            try{
                adObject.destroy();
            }
            catch (Exception e){
                // destroy failures are ignored
            }
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712557302837L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Prefers the app name from getAppMiitInfo when it is non-null and non-empty; an empty app
     * name such as "" falls through to the ad title. getAppMiitInfo is called up to three times on
     * the first path.
     */
    @Override
    public String getHeadline()
    {
        long startTime = System.currentTimeMillis();
        if(adObject.getAppMiitInfo()!=null&&!TextUtils.isEmpty(adObject.getAppMiitInfo().getAppName())){
            String headline = adObject.getAppMiitInfo().getAppName();
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1712557302837L) {
                System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return headline;
        }
        String headline = adObject.getTitle();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712557302837L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return headline;
    }

    /**
     * Returns the ad's description text directly.
     */
    @Override
    public String getDescription()
    {
        long startTime = System.currentTimeMillis();
        String description = adObject.getDesc();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712557302837L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return description;
    }
}
