/*
 * Tests that native ad views built by AdViewFactory bind a loaded ad and behave inside real
 * Robolectric layouts. Each test builds an activity and hands the factory a LoadedAd carrying a
 * chosen image list. It then checks the resulting view: its text, its placeholder image, that
 * clicks reach the ad, that a late-rendered ad view resizes the media area, and that a wrapper
 * keeps the template's place. The last test checks which template class each style id and image
 * count selects, for timed native views and for pop-up views.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.talratra.guang.pack.view.style.NativeAdStyle29;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A loaded native ad rendered into style template N through AdViewFactory. */
@RunWith(RobolectricTestRunner.class)
public class AdViewFactoryJobsTest {

    /** A loaded ad as an ad network hands it in: it registers the template's clickable views. */
    static class LoadedAd extends BaseAdLoader3<Object> {
        /**
         * The image count steers the template choice: style 4 builds NativeAdTemplate for three
         * URLs but NativeNewsAdView for one, and style 10 builds NativeNoBannerAdView for an empty
         * list.
         */
        final List<String> images;
        /**
         * Collects every view the template passes to onAttachViews, so a test can click one and
         * watch the count rise.
         */
        final List<View> registered = new ArrayList<>();
        /**
         * Raised only by the click listeners set in onAttachViews, which run on the main looper
         * under Robolectric.
         */
        int clicks;

        LoadedAd(List<String> images) {
            // The base class gets a plain Object as the wrapped ad and null as its second
            // argument; nothing in these tests reads either.
            super(new Object(), null);
            this.images = images;
        }

        @Override public void onAttachViews(ViewGroup adContainer, List<View> clickableViews) {
            registered.addAll(clickableViews);
            // Setting a listener here replaces any the template put on these views, so a click is
            // counted here.
            for (View v : clickableViews) v.setOnClickListener(x -> clicks++);
        }
        /**
         * getTitle returns null while getHeadline returns "Headline", so the title text asserted
         * in the tests can only come from getHeadline.
         */
        @Override public String getTitle() { return null; }
        @Override public List<String> getImageUrls() { return images; }
        @Override public int getIconResId() { return 0; }
        @Override public String getBody() { return "body"; }
        @Override public String getAdvertiser() { return "advertiser"; }
        /**
         * Null means the ad brings no view of its own; the late-layout test overrides this to
         * supply one.
         */
        @Override public View getAdView() { return null; }
        @Override public boolean hasVideo() { return false; }
        @Override public void bindView() { }
        @Override public String getHeadline() { return "Headline"; }
        @Override public String getDescription() { return "Description"; }
        @Override public String getCallToAction() { return "Install"; }
    }

    @Test
    public void styleTemplateBindsTheAdAndPassesClicksToIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        LoadedAd ad = new LoadedAd(Collections.singletonList("file:///nonexistent/ad.png"));
        // Style 10 with one image builds NativeAdViewHolder, as the mapping test also checks.
        AdConfig3 view = AdViewFactory.createTimedAdView(10, activity, container, ad);
        assertTrue(view instanceof NativeAdViewHolder);
        view.setNativeDate(ad);
        assertEquals("Headline", view.getTitleView().getText().toString());
        // the image can't load here: the template's placeholder stays
        assertNotNull(((NativeAdViewHolder) view).getImageView().getDrawable());
        assertFalse(ad.registered.isEmpty());
        // Clicking the first registered view must reach the listener set in onAttachViews, taking
        // clicks from 0 to 1.
        ad.registered.get(0).performClick();
        assertEquals(1, ad.clicks);
    }

    // style 2's template, which no style id of the factory names, is built and binds the ad the same way
    @Test
    public void style2TemplateBindsTheAd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadedAd ad = new LoadedAd(Collections.singletonList("u"));
        NativeAdStyle2View view = new NativeAdStyle2View(activity, new FrameLayout(activity));
        view.setNativeDate(ad);
        assertEquals("Headline", view.getTitleView().getText().toString());
        // The default button shows the text from getCallToAction.
        assertEquals("Install", view.getDefaultButton().getText().toString());
    }

    // an ad that brings its own view, which its network renders after the template's first layout: the media
    // area takes the view's height once it has one
    @Test
    public void anAdViewRenderedAfterTheFirstLayoutFillsTheMediaArea() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout adView = new FrameLayout(activity);
        LoadedAd ad = new LoadedAd(Collections.singletonList("u")) {
            @Override public View getAdView() { return adView; }
        };
        AdConfig3 view = AdViewFactory.createTimedAdView(10, activity, new FrameLayout(activity), ad);
        view.setNativeDate(ad);
        // Making the container the content view attaches it to a window, so layout passes actually
        // run when the looper idles.
        activity.setContentView(view.getAdContainer());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The first idle laid the template out while the ad view was empty; adding a 200 px tall
        // child and idling again must grow the banner container to 200.
        adView.addView(new View(activity), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(200, view.getBannerContainer().getHeight());
    }

    // the GDT source wraps a template already placed among siblings: the wrapper takes its place and its size
    @Test
    public void aWrappedTemplateKeepsItsPlaceInItsLayout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdConfig3 view = AdViewFactory.createTimedAdView(10, activity, new FrameLayout(activity),
                new LoadedAd(Collections.singletonList("u")));
        android.widget.LinearLayout parent = new android.widget.LinearLayout(activity);
        parent.addView(new View(activity));
        android.widget.LinearLayout.LayoutParams size = new android.widget.LinearLayout.LayoutParams(100, 50);
        size.topMargin = 8;
        parent.addView(view.getAdContainer(), size);
        parent.addView(new View(activity));
        // Constructing the wrapper swaps the template out of its parent: the wrapper's container
        // takes index 1, between the two siblings, and keeps the same LayoutParams object (100 by
        // 50, top margin 8).
        TimedNativeAdView wrapped = new TimedNativeAdView(view);
        assertSame(wrapped.container, parent.getChildAt(1));
        assertSame(size, wrapped.container.getLayoutParams());
        // Inside the wrapper the template itself is laid out at match-parent width.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, view.getAdContainer().getLayoutParams().width);
    }

    @Test
    public void styleIdsMapToTheirTemplates() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        LoadedAd one = new LoadedAd(Collections.singletonList("u"));
        LoadedAd many = new LoadedAd(Arrays.asList("u1", "u2", "u3"));
        LoadedAd none = new LoadedAd(Collections.<String>emptyList());
        // Style ids paired with the class they must build for an ad with one image; id 99 falls
        // through to DefaultNativeAdView.
        Object[][] nativeStyles = {{3, NativeNewsAdView.class}, {10, NativeAdViewHolder.class}, {21, MarqueeAdView.class},
                {23, NativeAdMarqueeHolder.class}, {45, BannerAdHolder.class}, {48, NativeAdStyle48View.class},
                {55, NativeAdLayout.class}, {57, NativeAdStyle29.class}, {99, DefaultNativeAdView.class}};
        for (Object[] s : nativeStyles) {
            // The style id goes into the assertion message so a failure names it.
            assertSame("style " + s[0], s[1], AdViewFactory.createTimedAdView((Integer) s[0], activity, container, one).getClass());
        }
        assertSame(NativeAdTemplate.class, AdViewFactory.createTimedAdView(4, activity, container, many).getClass());
        assertSame(NativeNewsAdView.class, AdViewFactory.createTimedAdView(4, activity, container, one).getClass());
        // With no images, style 10 builds NativeNoBannerAdView instead of NativeAdViewHolder.
        assertSame(NativeNoBannerAdView.class, AdViewFactory.createTimedAdView(10, activity, container, none).getClass());
        Object[][] popups = {{6, InteractionAdView2.class}, {8, NativeInteractionAdView.class}, {25, Style9InteractionView.class},
                {50, InteractionStyle50View.class}, {99, InteractionAdView.class}};
        for (Object[] s : popups) {
            assertSame("pop-up " + s[0], s[1], AdViewFactory.createAdView((Integer) s[0], activity, container, one).getClass());
        }
        // With no images, pop-up style 6 builds Style6InteractionView instead of
        // InteractionAdView2.
        assertSame(Style6InteractionView.class, AdViewFactory.createAdView(6, activity, container, none).getClass());
    }
}
