/*
 * Draws one stroked arc inside the view and keeps an optional ValueAnimator in step with
 * attachment. setAnimator swaps the animator in and starts it at once only if the view is already
 * attached; otherwise onAttachedToWindow starts it, and onDetachedFromWindow cancels it. The arc's
 * extent comes only from updateProcess, which stores the value and redraws.
 */
package com.talratra.guang.pack.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise with the progress (0..1). An animator handed in is started while the view
 * is on the window and cancelled when it leaves.
 */
public class CircleProgressView2 extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float process;
    private ValueAnimator animator;

    public CircleProgressView2(Context context) {
        this(context, null);
    }

    public CircleProgressView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(4);
    }

    public void setProcessColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setProcessWidth(int width) {
        paint.setStrokeWidth(width);
        invalidate();
    }

    public void updateProcess(float process) {
        this.process = process;
        invalidate();
    }

    public void setAnimator(ValueAnimator animator) {
        // Cancelling the replaced animator first keeps it from running on after this view no
        // longer holds it.
        if (this.animator != null) {
            this.animator.cancel();
        }
        this.animator = animator;
        if (animator != null && isAttachedToWindow()) {
            animator.start();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // isStarted keeps this from restarting an animator that setAnimator already began.
        if (animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = paint.getStrokeWidth() / 2f;
        // Insetting by half the stroke width keeps the stroke inside the view; the oval follows
        // both sides, so a non-square view gets an ellipse.
        oval.set(half, half, getWidth() - half, getHeight() - half);
        // Starts at -90 degrees (12 o'clock) and sweeps 360 * process, so 0.25 gives a 90 degree
        // arc ending at 3 o'clock.
        canvas.drawArc(oval, -90, 360 * process, false, paint);
    }
}
