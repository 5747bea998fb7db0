/*
 * Styles an answer-choice text view by swapping its text color, outline color and background among
 * three looks: default, correct and wrong. The view takes the default look once inflated.
 * onAnswerClick moves it to the correct or wrong look, and resetAnswerState returns it to the
 * default, so a reused choice needs resetAnswerState before it is shown again. The outline color
 * goes through setBorderStrokeColor from CustomStrokeTextView, while text color and background are
 * plain view properties.
 */
package com.syvetor.answer.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import com.syvetor.answer.R
import unnamed.StringDecoder2

class SelectionStrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomStrokeTextView(context, attrs, defStyleAttr) {
    private val TAG = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    private var touchDownAnimator: ValueAnimator? = null
    private var touchUpAnimator: ValueAnimator? = null
    private var touchUpStartScaleX = 0f
    private var touchUpStartScaleY = 0f
    private var isStartTouchUpAnimatorInOneTouch = false

    /**
     * Each color is parsed once at construction. Color.parseColor throws IllegalArgumentException
     * on a string it cannot read, so a bad value fails when the view is created, not when an
     * answer is shown.
     */
    private val defaultStrokeTextColor = Color.parseColor(
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    )
    private val correctStrokeTextColor = Color.parseColor(
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    )
    private val wrongStrokeTextColor = Color.parseColor(
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    )


    private val defaultTextColor = Color.parseColor(
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    )
    private val correctTextColor = Color.parseColor(
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    )
    private val wrongTextColor = Color.parseColor(
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    )
    /**
     * The three backgrounds are loaded once per view and held in fields, so switching looks reuses
     * them instead of reloading resources.
     */
    private val correctDrawable: Drawable? = AppCompatResources.getDrawable(
        context, R.drawable.gz_answer_selection_correct_bg
    )
    private val wrongDrawable: Drawable? = AppCompatResources.getDrawable(
        context, R.drawable.gz_answer_selection_wrong_bg
    )
    private val defaultDrawable: Drawable? = AppCompatResources.getDrawable(
        context, R.drawable.gz_answer_selection_bg
    )


    private fun startTouchDownAnimator() {
        if (touchDownAnimator == null) {
            touchDownAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(80)
            touchDownAnimator?.addUpdateListener {
                scaleX = 1 + .2f * (it.animatedValue as Float)
                scaleY = 1 + .2f * (it.animatedValue as Float)
            }
        }
        if (touchUpAnimator?.isRunning == true) {
            touchUpAnimator?.cancel()
        }
        if (touchDownAnimator != null) {
            if (touchDownAnimator!!.isRunning) {
                touchDownAnimator?.cancel()
            }
            touchDownAnimator?.start()
        }
    }

    private fun startTouchUpAnimator() {
        if (touchUpAnimator == null) {
            touchUpAnimator = ValueAnimator.ofFloat(1f, 0f).setDuration(80)
            touchUpAnimator!!.addUpdateListener {
                if ((it.animatedValue as Float) == 1f) {
                    touchUpStartScaleX = this.scaleX
                    touchUpStartScaleY = scaleY
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + touchUpStartScaleX +
                            StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + touchUpStartScaleY
                }
                scaleX = 1 + (touchUpStartScaleX - 1) * (it.animatedValue as Float)
                scaleY = 1 + (touchUpStartScaleY - 1) * (it.animatedValue as Float)
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + touchUpStartScaleX +
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + (it.animatedValue as Float)
            }
        }
        if (touchDownAnimator?.isRunning == true) {
            touchDownAnimator?.cancel()
        }
        if (touchUpAnimator != null) {
            if (touchUpAnimator!!.isRunning) {
                touchUpAnimator?.cancel()
            }
            touchUpAnimator?.start()
        }

    }


    /**
     * Applies all three parts of the result look in one call: true picks the correct set and false
     * the wrong set. Nothing records the current state, so a second call simply overwrites the
     * first.
     */
    fun onAnswerClick(isCorrect: Boolean) {
        if (isCorrect) {
            setTextColor(correctTextColor)
            setBorderStrokeColor(correctStrokeTextColor)
            background = correctDrawable
        } else {
            setTextColor(wrongTextColor)
            setBorderStrokeColor(wrongStrokeTextColor)
            background = wrongDrawable
        }
    }

    /**
     * Running after inflation means the default look replaces any text color or background given
     * in the layout XML, so those attributes do not last on this view.
     */
    public override fun onFinishInflate() {
        super.onFinishInflate()
        resetAnswerState()
    }

    /**
     * Also the public way back from onAnswerClick. A view built in code without inflation never
     * reaches onFinishInflate, so it keeps the inherited colors until this is called.
     */
    fun resetAnswerState() {
        setTextColor(defaultTextColor)
        setBorderStrokeColor(defaultStrokeTextColor)
        background = defaultDrawable
    }


}
