/*
 * Draws ITEM_COUNT circles spaced evenly along the view's edge and colours item i with palette[(i
 * + offset) % palette.length]. A Runnable bumps offset and redraws every TICK_MS. The three
 * lifecycle callbacks each call updateRunning, which posts the first tick only when the view
 * becomes both attached and shown; the tick reposts itself only while running stays true. The
 * colour setters replace the palette and reset offset so the modulo stays inside the new array.
 */
package com.talratra.guang.pack.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A marquee border around an ad: a ring of lights (items) along the view's edge whose colours move on by
 * one item every tick while the view is shown. Style 2 runs one palette (setColors), style 3 runs two
 * palettes one after the other (setMultiColors).
 */
public class AdMarqueeView extends View {

    static final int ITEM_COUNT = 24;
    static final long TICK_MS = 150;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int style = 2;
    private int[] palette = {0xffffcc00, 0xffffffff};
    private int offset;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // With palette {A, B} at offset 0, item 0 is A and item 1 is B; one tick later item 0
            // is B and item 1 is A, so the pattern shifts by one item.
            offset = (offset + 1) % palette.length;
            invalidate();
            if (running) {
                postDelayed(this, TICK_MS);
            }
        }
    };

    public AdMarqueeView(Context context) {
        super(context);
    }

    public AdMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdMarqueeViewStyle(int style) {
        this.style = style;
        invalidate();
    }

    public void setColors(int[] colors) {
        if (colors != null && colors.length > 0) {
            palette = colors.clone();
            offset = 0;
            invalidate();
        }
    }

    public void setMultiColors(int[] colors, int[] secondColors) {
        if (colors == null || secondColors == null || colors.length + secondColors.length == 0) {
            return;
        }
        palette = new int[colors.length + secondColors.length];
        System.arraycopy(colors, 0, palette, 0, colors.length);
        System.arraycopy(secondColors, 0, palette, colors.length, secondColors.length);
        offset = 0;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateRunning();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        updateRunning();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateRunning();
    }

    private void updateRunning() {
        boolean run = isAttachedToWindow() && isShown();
        // Acting only on a change keeps repeated callbacks from queuing more than one tick, and
        // removeCallbacks drops any tick still waiting before a restart.
        if (run == running) {
            return;
        }
        running = run;
        removeCallbacks(tick);
        if (run) {
            postDelayed(tick, TICK_MS);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        float radius = Math.max(2f, Math.min(w, h) / 24f);
        float perimeter = 2f * (w + h);
        for (int i = 0; i < ITEM_COUNT; i++) {
            paint.setColor(palette[(i + offset) % palette.length]);
            // Items are laid clockwise from the top-left corner. A 200x100 view has a perimeter of
            // 600, so items sit 25 px apart: 8 on the top edge (0 to 175), 4 on the right (200 to
            // 275), 8 on the bottom (300 to 475) and 4 on the left (500 to 575).
            float distance = perimeter * i / ITEM_COUNT;
            float x;
            float y;
            if (distance < w) {
                x = distance;
                y = radius;
            } else if (distance < w + h) {
                x = w - radius;
                y = distance - w;
            } else if (distance < 2 * w + h) {
                x = w - (distance - w - h);
                y = h - radius;
            } else {
                x = radius;
                y = h - (distance - 2 * w - h);
            }
            // Clamping x to radius..w-radius and y to radius..h-radius keeps every circle fully
            // inside the view; for example, item 0 at x = 0 is moved to x = radius.
            canvas.drawCircle(Math.min(Math.max(x, radius), w - radius), Math.min(Math.max(y, radius), h - radius), radius, paint);
        }
    }
}
