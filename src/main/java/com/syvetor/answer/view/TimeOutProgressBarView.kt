/*
 * Draws a countdown ring: a ValueAnimator sweeps an arc clockwise from the top over a set number
 * of seconds and repeats a given number of times. onLayout computes the arc's bounds from the view
 * size, each animation frame updates sweepAngle and invalidates, and onDraw paints the arc. A
 * shared cancelled flag stops onRepeat and onEnd from firing after cancel(), and startProgress
 * cancels any previous run before it builds a new animator.
 */
package com.syvetor.answer.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.syvetor.answer.R
import unnamed.DimensionResolver
import unnamed.StringDecoder2

/**
 * 倒计时圆环
 */
class TimeOutProgressBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var sweepAngle: Float = 0f
    private var cancelled = false
    private var animator: ValueAnimator? = null
    private var centerX = 0f
    private var centerY = 0f
    private var radius = 0f
    private var arcBounds: RectF? = null
    private val strokeWidth = DimensionResolver.getDimension(R.dimen.gz_dp_4)
    private val colors = intArrayOf()

    private val circlePaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.parseColor(
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }


    private val arcPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            strokeWidth = this@TimeOutProgressBarView.strokeWidth
            strokeCap = Paint.Cap.ROUND // 设定线帽为圆形
            style = Paint.Style.STROKE
            color = Color.parseColor(
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }


    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        centerX = width / 2f
        centerY = height / 2f
        radius = width / 2f
        // The rectangle is inset by half the stroke width on each side because a stroke is
        // centered on its path. Without the inset, half the ring's thickness would be clipped at
        // the view edges.
        arcBounds = RectF(
            0f + strokeWidth / 2, 0f + strokeWidth / 2,
            width - strokeWidth / 2, height - strokeWidth / 2
        )
    }

    fun startProgress(
        seconds: Int,
        repeatCount: Int,
        onRepeat: (() -> Unit)? = null,
        onEnd: (() -> Unit)? = null,
    ) {
        // Cancelling first makes the old animator's onAnimationEnd run while cancelled is still
        // true, so its onEnd is skipped. Only then is the flag cleared for the new run.
        cancel()
        cancelled = false
        animator = ValueAnimator.ofFloat(0f, 360f).apply {
            addUpdateListener {
                // animatedFraction restarts from 0 on each repeat. A 5-second pass reaches 180
                // degrees at 2.5 seconds, and the ring refills from empty on every cycle.
                sweepAngle = 360 * it.animatedFraction
                invalidate()
            }
            interpolator = LinearInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    if (cancelled) {
                        return
                    }
                    onEnd?.invoke()
                }

                override fun onAnimationRepeat(animation: Animator) {
                    super.onAnimationRepeat(animation)
                    if (cancelled) {
                        return
                    }
                    onRepeat?.invoke()
                }
            })
        }
        // seconds times 1000L is computed as a Long, so 5 gives 5000 ms per pass. With repeatCount
        // 2 the ring sweeps three times, onRepeat runs twice and onEnd runs once.
        val duration = if (repeatCount < 0) 300L else seconds * 1000L
        // a negative repeat count runs a single short pass
        if (repeatCount >= 0) {
            animator!!.repeatCount = repeatCount
        }
        animator!!.setDuration(duration).start()
    }

    fun incrementRepeatCount() {
        animator?.apply {
            repeatCount++
        }
    }

    /**
     * Lowering the count shortens a run still in progress. The floor of 0 keeps the count from
     * becoming ValueAnimator.INFINITE, which is -1 and would make the ring loop forever.
     */
    fun decrementRepeatCount() {
        animator?.apply {
            repeatCount--
            if (repeatCount < 0) {
                repeatCount = 0
            }
        }
    }

    fun start2() {
        animator?.start()
    }

    /**
     * Only clears the drawn arc. A running animator sets sweepAngle again on its next frame, so
     * call cancel or pause first to keep the ring empty.
     */
    fun reset() {
        sweepAngle = 0f
        invalidate()
    }

    fun pause() {
        animator?.pause()
    }

    fun resume() {
        animator?.resume()
    }

    fun cancel() {
        cancelled = true
        animator?.cancel()
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (canvas != null) {
            arcBounds?.let {
                // -90 degrees is the 12 o'clock position, and a positive sweep draws clockwise.
                // Passing false for useCenter draws only the outline arc, not a pie wedge.
                canvas.drawArc(it, -90f, sweepAngle, false, arcPaint)
            }
        }
    }
}
