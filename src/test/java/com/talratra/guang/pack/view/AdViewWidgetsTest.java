/*
 * Robolectric tests that measure a RatioLayout and read a marquee's drawn colours before and after
 * the main looper is advanced by its tick.
 */
package com.talratra.guang.pack.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rules of the ad template widgets: the ratio layout's measure and the marquee's item rotation. */
@RunWith(RobolectricTestRunner.class)
public class AdViewWidgetsTest {

    @Test
    public void ratioLayoutTakesItsHeightFromWidthAndRatio() {
        RatioLayout layout = new RatioLayout(RuntimeEnvironment.getApplication());
        layout.setRatio(16f / 9f);
        // The height is the width divided by the ratio: 1600 / (16 / 9) = 900, even though the
        // height spec is UNSPECIFIED.
        layout.measure(View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(1600, layout.getMeasuredWidth());
        assertEquals(900, layout.getMeasuredHeight());

        // without a ratio the height spec is kept
        RatioLayout plain = new RatioLayout(RuntimeEnvironment.getApplication());
        plain.measure(View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        assertEquals(300, plain.getMeasuredHeight());
    }

    @Test
    public void marqueeMovesItsColoursOnByOneItemEachTick() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdMarqueeView marquee = new AdMarqueeView(activity);
        marquee.setAdMarqueeViewStyle(3);
        // The colours drawn first are the two arrays in order, red, green, then blue, as the
        // asserts below read them.
        marquee.setMultiColors(new int[]{0xffff0000, 0xff00ff00}, new int[]{0xff0000ff});
        // Attached and laid out at 240 by 120 so that draw() has a size to work with.
        activity.setContentView(marquee, new ViewGroup.LayoutParams(240, 120));
        marquee.layout(0, 0, 240, 120);

        List<Integer> before = drawnColours(marquee);
        assertEquals(AdMarqueeView.ITEM_COUNT, before.size());
        assertEquals(0xffff0000, (int) before.get(0));
        assertEquals(0xff00ff00, (int) before.get(1));
        assertEquals(0xff0000ff, (int) before.get(2));

        // Advancing the looper by exactly one tick shifts every item down by one: the colour at i
        // + 1 before is at i after.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdMarqueeView.TICK_MS));
        List<Integer> after = drawnColours(marquee);
        for (int i = 0; i < AdMarqueeView.ITEM_COUNT - 1; i++) {
            assertEquals("item " + i, before.get(i + 1), after.get(i));
        }

        // a hidden marquee stands still
        marquee.setVisibility(View.GONE);
        // With the view GONE, three ticks pass with no change, so the rotation is tied to
        // visibility; the last assert shows that the first tick did move something.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdMarqueeView.TICK_MS * 3));
        assertEquals(after, drawnColours(marquee));
        assertNotEquals(before, after);
    }

    private static List<Integer> drawnColours(View view) {
        final List<Integer> colours = new ArrayList<>();
        // A Canvas subclass that records each circle's paint colour and draws nothing, so the
        // list's length is the number of circles drawn, in draw order.
        Canvas canvas = new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                colours.add(paint.getColor());
            }
        };
        view.draw(canvas);
        return colours;
    }
}
