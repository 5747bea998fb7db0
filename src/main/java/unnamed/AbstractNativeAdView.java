/*
 * Renders one native ad into an inflated template layout. The constructor inflates the layout
 * named by getLayoutId() and wires the close button. bindExtras supplies fallback title and
 * description text, and setNativeDate fills every view a template exposes before handing the
 * container and its clickable views to the ad object. Templates plug in by overriding view
 * getters: each getter forwards down a chain of alias names to a final default that returns null.
 * Shake behaviour depends on shakeEnabled, getShakeParent() and shakeStyle at the moment
 * setNativeDate runs, so those setters must be called before it.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talratra.guang.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class AbstractNativeAdView implements AdConfig3 {
    public static final boolean ENABLED = true;
    public static final boolean DISABLED = false;

    /**
     * Holds the application context rather than the one passed in, so keeping this renderer does
     * not keep an Activity alive; getContext() returns it.
     */
    private Context appContext;

    /**
     * Root of the inflated template, created unattached; getBannerGroup() and getAdContainer()
     * both return this container.
     */
    public ViewGroup bannerContainer;
    // the inflated template, under the names the templates read it by
    public ViewGroup rootView;
    public ViewGroup contentView;
    public ViewGroup container;
    public ViewGroup group;
    public boolean bannerVisible;
    public boolean closeVisible;
    public boolean muted;
    /**
     * Fallback texts filled only by bindExtras; while both are null, resolveDefaultText yields
     * null.
     */
    private String title;
    private String description;
    /**
     * Only the value 51 changes behaviour: when no shake parent is given, it selects the overlay
     * path in setNativeDate.
     */
    private int shakeStyle;
    private boolean shakeEnabled;

    /**
     * Set by initCloseButton when the close button is an ImageView, or by setListener;
     * setNativeDate passes it the ad through setData.
     */
    public FloatSetter listener;

    /**
     * Runs before any subclass constructor body, so the getLayoutStyle() and close-button
     * overrides reached from here see subclass fields still at their defaults and must not depend
     * on them.
     */
    public AbstractNativeAdView(Context context, ViewGroup parent) {
        this.appContext = context.getApplicationContext();
        // The parent is used only for layout params (attachToRoot false), so the caller decides
        // where to add the view; getLayoutId() must name a real layout, because the default 0 from
        // getLayoutStyle() makes inflation fail.
        this.bannerContainer = (ViewGroup) LayoutInflater.from(context)
                .inflate(getLayoutId(), parent, false);
        // All four names refer to one object; assigning one of them later does not change the
        // others.
        this.rootView = this.contentView = this.container = this.group = bannerContainer;
        // Comes after inflation so that a close-button override can look inside bannerContainer.
        initCloseButton();
    }

    /**
     * Uses the headline first and falls back to the extras text when it is null or empty, e.g.
     * headline "" with extras title "Sale" gives "Sale".
     */
    private String resolveTitle(BaseAdLoader3<?> adData) {
        long curtime = System.currentTimeMillis();
        String finalTitle;
        String title = adData.getHeadline();
        if (!TextUtils.isEmpty(title)) {
            finalTitle = title;
        } else {
            finalTitle = resolveDefaultText();
        }
        long elapsed = (System.currentTimeMillis() - curtime);
        if (elapsed > 1712557303318L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return finalTitle;
    }

    /**
     * Applies the resolveTitle rule to the ad's description and shares its fallback, so an ad with
     * neither headline nor description shows the same extras text in both views.
     */
    private String resolveDescription(BaseAdLoader3<?> adData) {
        long curtime = System.currentTimeMillis();
        String finalDesc;
        String description = adData.getDescription();
        if (!TextUtils.isEmpty(description)) {
            finalDesc = description;
        } else {
            finalDesc = resolveDefaultText();
        }
        long elapsed = (System.currentTimeMillis() - curtime);
        if (elapsed > 1712557303318L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return finalDesc;
    }

    /**
     * Prefers the extras title, else returns the extras description even when that is null or
     * empty; with title null and description "Hi" it returns "Hi". Before bindExtras it returns
     * null, which TextView.setText shows as empty text.
     */
    private String resolveDefaultText() {
        long curtime = System.currentTimeMillis();
        String finalText;
        if (!TextUtils.isEmpty(title)) {
            finalText = title;
        } else {
            finalText = description;
        }
        long elapsed = (System.currentTimeMillis() - curtime);
        if (elapsed > 1712557303318L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return finalText;
    }

    /**
     * By default there is no shake parent; a template returning a ViewGroup here gets the shake
     * layer inflated directly into it, and that takes precedence over the style-51 overlay.
     */
    @Nullable
    public ViewGroup getShakeParent() {
        long curtime = System.currentTimeMillis();
        ViewGroup ret = null;
        long elapsed = (System.currentTimeMillis() - curtime);
        if (elapsed > 1712557303318L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    /**
     * Overlays the shake layer on the banner by adding it as a sibling in the banner's parent,
     * sized and positioned to match the banner.
     */
    private void addShakeLayer() {
        long curtime = System.currentTimeMillis();
        AppLogger.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        final ViewGroup bannerContainer = getBannerContainer();
        // Deferred to the first layout pass, because before it the banner may have no parent and
        // its measured size and x/y are still zero.
        bannerContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long curtime = System.currentTimeMillis();
                // Unregistering first means each call adds exactly one overlay; every further call
                // registers a new listener and adds one more layer.
                bannerContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Requires the banner to be attached to a ViewGroup by the time layout happens; a
                // null parent fails at addView.
                ViewGroup parent = (ViewGroup) bannerContainer.getParent();
                View shakeLayer = LayoutInflater.from(bannerContainer.getContext())
                        .inflate(R.layout.yg_sdk_layout_shake_layer, parent, false);
                // Uses the measured size, so a banner measured at 1080 by 300 px gets a layer of
                // exactly 1080 by 300.
                parent.addView(shakeLayer, new ViewGroup.LayoutParams(bannerContainer.getMeasuredWidth(), bannerContainer.getMeasuredHeight()));
                // Copies the banner's position within the same parent so the layer covers it;
                // position changes after this pass are not followed.
                shakeLayer.setX(bannerContainer.getX());
                shakeLayer.setY(bannerContainer.getY());
                long elapsed = (System.currentTimeMillis() - curtime);
                if (elapsed > 1712557303318L)
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = (System.currentTimeMillis() - curtime);
        if (elapsed > 1712557303318L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setShakeEnabled(boolean shakeEnabled) {
        long curtime = System.currentTimeMillis();
        this.shakeEnabled = shakeEnabled;
        long elapsed = (System.currentTimeMillis() - curtime);
        if (elapsed > 1712557303318L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Order is call-to-action, container, image, title, body, click view. Nulls are skipped but
     * duplicates are kept, so a view returned by two getters appears twice.
     */
    public List<View> collectClickableViews() {
        long curtime = System.currentTimeMillis();
        List<View> clickableViews = new ArrayList<>();
        addViewIfNotNull(clickableViews, getCallToActionView());
        addViewIfNotNull(clickableViews, getBannerContainer());
        addViewIfNotNull(clickableViews, getImageView());
        addViewIfNotNull(clickableViews, getTitleView());
        addViewIfNotNull(clickableViews, getBodyView());
        addViewIfNotNull(clickableViews, getClickView());
        long elapsed = (System.currentTimeMillis() - curtime);
        if (elapsed > 1712557303318L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return clickableViews;
    }

    /**
     * A null or empty map leaves the previous values. Otherwise both fields are overwritten, and a
     * field becomes null when its key is absent, since Map.get returns null for missing keys.
     */
    public void bindExtras(Map<String, String> extras) {
        long curtime = System.currentTimeMillis();
        if (extras != null && extras.size() > 0) {
            title = extras.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            description = extras.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + title + StringDecoder.decode(new byte[]{}, new byte[]{}) + description);
        }
        long elapsed = (System.currentTimeMillis() - curtime);
        if (elapsed > 1712557303318L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setMuted(boolean muted) {
        long curtime = System.currentTimeMillis();
        this.muted = muted;
        long elapsed = (System.currentTimeMillis() - curtime);
        if (elapsed > 1712557303318L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public Context getContext() {
        long curtime = System.currentTimeMillis();
        Context ret = appContext;
        long elapsed = (System.currentTimeMillis() - curtime);
        if (elapsed > 1712557303318L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    public void setBannerVisible(boolean visible) {
        long curtime = System.currentTimeMillis();
        this.bannerVisible = visible;
        long elapsed = (System.currentTimeMillis() - curtime);
        if (elapsed > 1712557303318L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public FloatSetter getListener() {
        long curtime = System.currentTimeMillis();
        FloatSetter ret = listener;
        long elapsed = (System.currentTimeMillis() - curtime);
        if (elapsed > 1712557303318L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    public void setListener(FloatSetter listener) {
        long curtime = System.currentTimeMillis();
        this.listener = listener;
        long elapsed = (System.currentTimeMillis() - curtime);
        if (elapsed > 1712557303318L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setCloseVisible(boolean visible) {
        long curtime = System.currentTimeMillis();
        this.closeVisible = visible;
        long elapsed = (System.currentTimeMillis() - curtime);
        if (elapsed > 1712557303318L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setShakeStyle(int shakeStyle) {
        long curtime = System.currentTimeMillis();
        this.shakeStyle = shakeStyle;
        long elapsed = (System.currentTimeMillis() - curtime);
        if (elapsed > 1712557303318L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The cast is unchecked: T is not verified here, so a mismatch surfaces as a
     * ClassCastException where the caller assigns the result.
     */
    public <T extends ViewGroup> T getBannerGroup() {
        long curtime = System.currentTimeMillis();
        ViewGroup ret = bannerContainer;
        long elapsed = (System.currentTimeMillis() - curtime);
        if (elapsed > 1712557303318L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (T) ret;
    }

    /**
     * Reads through getCloseButton, so a template must override getCloseButton, getCloseButtonView
     * or getAdCloseView; an override of getCloseView alone is not seen here. Only an ImageView
     * gets an ImageAdListener; any other close view leaves listener as it was.
     */
    public void initCloseButton() {
        long curtime = System.currentTimeMillis();
        View closeButton = getCloseButton();
        if (closeButton instanceof ImageView)
            setListener(new ImageAdListener((ImageView) closeButton));
        long elapsed = (System.currentTimeMillis() - curtime);
        if (elapsed > 1712557303318L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns null directly rather than forwarding to getMainImageView or the other image getters,
     * so setNativeDate shows a main image only when a template overrides this method.
     */
    public ImageView getImageView() {
        long curtime = System.currentTimeMillis();
        long elapsed = (System.currentTimeMillis() - curtime);
        if (elapsed > 1712557303318L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    /**
     * setNativeDate puts the ad type here, not the description text; the body getters receive the
     * description.
     */
    public TextView getDescriptionView() {
        long curtime = System.currentTimeMillis();
        long elapsed = (System.currentTimeMillis() - curtime);
        if (elapsed > 1712557303318L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    /**
     * Does nothing for a null ad. Each view is filled only if its getter returns non-null, so a
     * template without a given view simply skips that step.
     */
    @Override
    public void setNativeDate(BaseAdLoader3<?> nativeAd) {
        long curtime = System.currentTimeMillis();
        AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (nativeAd == null) {
            long elapsed = (System.currentTimeMillis() - curtime);
            if (elapsed > 1712557303318L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        TextView titleView = getTitleView();
        if (titleView != null) {
            String finaTitle = resolveTitle(nativeAd);
            titleView.setText(finaTitle);
        }
        TextView descView = getDescriptionView();
        if (descView != null) {
            // A null or empty type hides the view with GONE, which also releases its space in the
            // layout.
            String type = nativeAd.getAdType();
            if (TextUtils.isEmpty(type)) {
                descView.setVisibility(View.GONE);
            } else {
                descView.setVisibility(View.VISIBLE);
                descView.setText(type);
            }
        }
        // A non-zero icon resource wins over the note URL; the icon is hidden only when both are
        // absent.
        if (nativeAd.getIconResId() != 0) {
            ImageView iconView = getIconView();
            if (iconView != null) {
                iconView.setImageResource(nativeAd.getIconResId());
            }
            ViewUtils.show(iconView);
        } else if (!TextUtils.isEmpty(nativeAd.getAdNote())) {
            ImageView iconView = getIconView();
            if (iconView != null) {
                ImageLoader.getInstance().load(nativeAd.getAdNote(), iconView, ImageLoaderHolder.getImageLoader());
            }
            ViewUtils.show(iconView);
        } else ViewUtils.hide(getIconView());
        TextView callToActionView = getCallToActionView();
        if (callToActionView != null) {
            String actionTitle = nativeAd.getCallToAction();
            callToActionView.setText(actionTitle);
        }
        TextView bodyView = getBodyView();
        if (bodyView != null) {
            String desc = resolveDescription(nativeAd);
            bodyView.setText(desc);
        }
        // Read into a local once so that the null check and the setData call see the same object.
        FloatSetter listener = this.listener;
        if (listener != null) listener.setData(nativeAd);
        // getShakeParent is consulted only when shakeEnabled is set; with no parent and a style
        // other than 51, no layer is added.
        if (shakeEnabled) {
            ViewGroup shakeParent = getShakeParent();
            if (shakeParent != null) {
                // attachToRoot true adds the layer to shakeParent immediately, using the layout's
                // own parameters.
                LayoutInflater.from(shakeParent.getContext())
                        .inflate(R.layout.yg_sdk_layout_shake_layer, shakeParent, true);
            } else if (shakeStyle == 51) {
                // style 51 overlays the shake layer on the banner container's parent
                addShakeLayer();
            }
        }
        ImageView imageView = getImageView();
        if (imageView != null) {
            // The image URL comes from getTitle() first and falls back to the first entry of
            // getImageUrls(); e.g. a null title with urls [a, b] loads a.
            String url = nativeAd.getTitle();
            if (TextUtils.isEmpty(url)) {
                List<String> imgUrls = nativeAd.getImageUrls();
                if (imgUrls != null && imgUrls.size() > 0) {
                    url = imgUrls.get(0);
                }
            }
            // Only a null URL hides the view, and INVISIBLE keeps its space so the template layout
            // does not shift.
            if (url != null) {
                imageView.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().load(url, imageView, ImageLoaderHolder.getImageLoader());
            } else {
                imageView.setVisibility(View.INVISIBLE);
            }
        }
        // The tags let code that holds only the container recover the layout id and this renderer.
        ViewGroup bannerGroup = getBannerContainer();
        bannerGroup.setTag(R.id.tag_layout_id, getLayoutId());
        bannerGroup.setTag(R.id.tag_native_render, this);
        List<View> clickableViews = collectClickableViews();
        ViewGroup contentArea = getBannerGroup();

        // The tags and the clickable list are built before any of these three calls, so the ad
        // receives them complete; it gets this renderer as config, then the container with
        // getBannerGroup() as content area, then the clickable views.
        nativeAd.setConfig(this);
        nativeAd.showViewDelayed(bannerGroup, contentArea);
        nativeAd.attachViews(bannerGroup, clickableViews);
        long elapsed = (System.currentTimeMillis() - curtime);
        if (elapsed > 1712557303318L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void addViewIfNotNull(List<View> views, View view) {
        long curtime = System.currentTimeMillis();
        if (view != null) {
            views.add(view);
        }
        long elapsed = (System.currentTimeMillis() - curtime);
        if (elapsed > 1712557303318L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // ---- AdConfig3, and the view getters the templates override under their own names: each name hands on
    // ---- to the next one of its kind, so a template's override is reached by the name the callers use.

    @Override
    public <T extends ViewGroup> T getAdContainer() {
        // Same container as getBannerGroup() and the rootView field.
        return getBannerGroup();
    }

    @Override
    public void setVideoPlayable(boolean playable) {
        setBannerVisible(playable);
    }

    @Override
    public void setVideoAutoPlay(boolean autoPlay) {
        setCloseVisible(autoPlay);
    }

    @Override
    public void setVideoMuted(boolean muted) {
        setMuted(muted);
    }

    @Override
    public int getPatternType() {
        return 0;
    }

    public int getImageStyle() {
        return 0;
    }

    /**
     * The CTA chain runs getCtaView down to getButton, and three links (getDefaultButton,
     * getActionButtonText and this one) keep only TextViews. A template whose button is an
     * ImageView therefore gets null here, and that button is neither labelled nor added to the
     * clickable list.
     */
    public TextView getCallToActionView() {
        View v = getCtaView();
        return v instanceof TextView ? (TextView) v : null;
    }

    /**
     * The chain runs getLayoutId → getLayoutResId → getLayoutRes → getLayoutStyle; overriding any
     * link means the links below it are no longer consulted, and the same holds for every chain
     * below.
     */
    public int getLayoutId() {
        return getLayoutResId();
    }

    public int getLayoutResId() {
        return getLayoutRes();
    }

    public int getLayoutRes() {
        return getLayoutStyle();
    }

    public int getLayoutStyle() {
        return 0;
    }

    /**
     * The title chain ends at getNewsTitle; setNativeDate sets the text from resolveTitle.
     */
    public TextView getTitleView() {
        return getAdTitleView();
    }

    public TextView getAdTitleView() {
        return getAdTitle();
    }

    public TextView getAdTitle() {
        return getTitleTextView();
    }

    public TextView getTitleTextView() {
        return getNewsTitle();
    }

    public TextView getNewsTitle() {
        return null;
    }

    /**
     * The body chain ends at getAdSubtitle; setNativeDate sets the text from resolveDescription.
     */
    public TextView getBodyView() {
        return getDescView();
    }

    public TextView getDescView() {
        return getSubtitleView();
    }

    public TextView getSubtitleView() {
        return getSubTitleView();
    }

    public TextView getSubTitleView() {
        return getAdDescView();
    }

    public TextView getAdDescView() {
        return getAdDescription();
    }

    public TextView getAdDescription() {
        return getSubDescView();
    }

    public TextView getSubDescView() {
        return getNewsDesc();
    }

    public TextView getNewsDesc() {
        return getAdSubtitle();
    }

    public TextView getAdSubtitle() {
        return null;
    }

    public View getCtaView() {
        return getActionButton();
    }

    public View getActionButton() {
        return getButtonView();
    }

    public View getButtonView() {
        return getActionView();
    }

    public View getActionView() {
        return getButtonTextView();
    }

    public TextView getButtonTextView() {
        return getDefaultButton();
    }

    /**
     * Filters to TextView, so a non-text View from getBottomButton yields null here whatever the
     * links below return.
     */
    public TextView getDefaultButton() {
        View v = getBottomButton();
        return v instanceof TextView ? (TextView) v : null;
    }

    public View getBottomButton() {
        return getCtaTextView();
    }

    public TextView getCtaTextView() {
        return getActionText();
    }

    public TextView getActionText() {
        return getActionTextView();
    }

    public TextView getActionTextView() {
        return getAdButtonTextView();
    }

    public TextView getAdButtonTextView() {
        return getClickButton();
    }

    public TextView getClickButton() {
        return getActionButtonText();
    }

    public TextView getActionButtonText() {
        View v = getAdButton();
        return v instanceof TextView ? (TextView) v : null;
    }

    public View getAdButton() {
        return getAdButtonView();
    }

    public View getAdButtonView() {
        return getBottomButtonView();
    }

    public View getBottomButtonView() {
        return getButton();
    }

    public View getButton() {
        return null;
    }

    /**
     * Sits above getCloseButton, so overriding it does not affect initCloseButton.
     */
    public View getCloseView() {
        return getCloseButton();
    }

    public View getCloseButton() {
        return getCloseButtonView();
    }

    public View getCloseButtonView() {
        return getAdCloseView();
    }

    public View getAdCloseView() {
        return null;
    }

    /**
     * This chain ends at getAdClickView; its view joins the clickable list last.
     */
    public View getClickView() {
        return getClickableView();
    }

    public View getClickableView() {
        return getAdClickView();
    }

    public View getAdClickView() {
        return null;
    }

    /**
     * setNativeDate loads the icon resource or the note image here; the chain ends at getAdIcon.
     */
    public ImageView getIconView() {
        return getAdIconView();
    }

    public ImageView getAdIconView() {
        return getAdIcon();
    }

    public ImageView getAdIcon() {
        return null;
    }

    /**
     * Not chained to getImageView, so overriding it does not change which image setNativeDate
     * fills.
     */
    public ImageView getMainImageView() {
        return null;
    }

    public ImageView getAdImageView() {
        return null;
    }

    public ImageView getAdImage() {
        return null;
    }

    public ImageView getCoverImageView() {
        return null;
    }

    public ImageView getBannerImage() {
        return null;
    }

    /**
     * Returns the ImageView from getAdLogoView typed as a plain View.
     */
    public View getLogoView() {
        return getAdLogoView();
    }

    public ImageView getAdLogoView() {
        return null;
    }

    /**
     * The tag chain runs getAdTagView → getTagView → getTagImageView → getAdTag →
     * getInteractionAdTag.
     */
    public ImageView getAdTagView() {
        return getTagView();
    }

    public ImageView getTagView() {
        return getTagImageView();
    }

    public ImageView getTagImageView() {
        return getAdTag();
    }

    public ImageView getAdTag() {
        return getInteractionAdTag();
    }

    public ImageView getInteractionAdTag() {
        return null;
    }

    /**
     * The countdown chain ends at getCountdownView; setNativeDate does not fill it.
     */
    public TextView getTextView() {
        return getCountdownTextView();
    }

    public TextView getCountdownTextView() {
        return getCountdownView();
    }

    public TextView getCountdownView() {
        return null;
    }

    /**
     * The root chain ends at getContainer and is separate from the rootView field, so getRootView
     * returns null unless a template overrides a link, even though rootView is set.
     */
    public View getInnerView() {
        return getAdView();
    }

    public View getAdView() {
        return getAdRootView();
    }

    public View getAdRootView() {
        return getRootView();
    }

    public View getRootView() {
        return getContainer();
    }

    public View getContainer() {
        return null;
    }

    public ImageView getAdChoicesView() {
        return null;
    }

    public TextView getAdIconNameView() {
        return null;
    }

    public TextView getAdNoteView() {
        return null;
    }

    public TextView getAdvertiserView() {
        return null;
    }

    public View getBottomContainer() {
        return null;
    }

    public TextView getDescriptionView10() {
        return null;
    }

    public TextView getDescriptionView11() {
        return null;
    }

    public TextView getDescriptionView12() {
        return null;
    }

    public TextView getDescriptionView13() {
        return null;
    }

    public TextView getDescriptionView14() {
        return null;
    }

    public TextView getDescriptionView2() {
        return null;
    }

    public TextView getDescriptionView3() {
        return null;
    }

    public TextView getDescriptionView4() {
        return null;
    }

    public TextView getDescriptionView5() {
        return null;
    }

    public TextView getDescriptionView6() {
        return null;
    }

    public TextView getDescriptionView7() {
        return null;
    }

    public TextView getDescriptionView9() {
        return null;
    }

    public View getDownloadView() {
        return null;
    }

    public ImageView getExtraImageView() {
        return null;
    }

    public TextView getIconNameView() {
        return null;
    }

    public ImageView getImageView10() {
        return null;
    }

    public ImageView getImageView11() {
        return null;
    }

    public ImageView getImageView2() {
        return null;
    }

    public ImageView getImageView3() {
        return null;
    }

    public ImageView getImageView4() {
        return null;
    }

    public ImageView getImageView7() {
        return null;
    }

    public ImageView getImageView9() {
        return null;
    }

    public TextView getInfoTextView() {
        return null;
    }

    public TextView getInfoView() {
        return null;
    }

    public View getMediaView() {
        return null;
    }

    public TextView getNewsInfo() {
        return null;
    }

    public View getNewsInfoView() {
        return null;
    }

    public View getTitleImageView() {
        return null;
    }
}
