/*
 * An answer button stores its answer text and whether that answer is correct, then recolours
 * itself once the user picks it. The "already marked" flag is one static value shared by every
 * instance. So after the first selected button of a question is coloured, every later applyResult
 * call does nothing until the companion reset() runs for the next question.
 */
package com.syvetor.answer.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.syvetor.answer.R
import com.syvetor.answer.bean.DisableTouchAreaBean
import unnamed.DisplayHelper

/**
 * 挑战模式的答案按钮：持有答案与对错，被选中时按对错显示颜色与背景；每题只标记一次
 */
class SelectionStrokeTextView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomStrokeTextView(context, attrs, defStyleAttr) {

    /**
     * Kept non-null, so getAnswerText never returns null.
     */
    private var answerText: String = ""
    private var isCorrectAnswer = false

    /**
     * A null answer is stored and shown as an empty string; correct decides the colours
     * applyResult picks later.
     */
    fun setAnswer(answer: String?, correct: Boolean) {
        answerText = answer ?: ""
        isCorrectAnswer = correct
        text = answerText
    }

    fun getAnswerText(): String = answerText

    /**
     * Restores the neutral colour and background only; it does not clear the shared flag, so a new
     * question also needs the companion reset().
     */
    fun resetState() {
        setTextColor(ContextCompat.getColor(context, R.color.gz_answer_selection_text))
        background = AppCompatResources.getDrawable(context, R.drawable.gz_answer_selection_bg)
    }

    /**
     * 选中的按钮按对错着色，未选中的保持原样
     */
    fun applyResult(selected: Boolean) {
        // Example: a question with A correct and B wrong, and the user taps B. B.applyResult(true)
        // sets the flag and paints B in the wrong colours, while A.applyResult(false) returns here
        // untouched.
        if (!selected || resultApplied) {
            return
        }
        resultApplied = true
        setTextColor(
            ContextCompat.getColor(
                context,
                if (isCorrectAnswer) R.color.gz_answer_selection_correct_text else R.color.gz_answer_selection_wrong_text
            )
        )
        background = AppCompatResources.getDrawable(
            context,
            if (isCorrectAnswer) R.drawable.gz_answer_selection_correct_bg else R.drawable.gz_answer_selection_wrong_bg
        )
    }

    /**
     * 按钮在屏幕上的区域（dp）
     */
    fun getTouchArea(): DisableTouchAreaBean {
        // Screen coordinates in px of the view's top-left corner; these and the view's size are
        // converted to dp to match DisableTouchAreaBean.
        val location = IntArray(2)
        getLocationOnScreen(location)
        return DisableTouchAreaBean().apply {
            x = DisplayHelper.pxToDp(location[0].toFloat()).toFloat()
            y = DisplayHelper.pxToDp(location[1].toFloat()).toFloat()
            w = DisplayHelper.pxToDp(width.toFloat()).toFloat()
            h = DisplayHelper.pxToDp(height.toFloat()).toFloat()
        }
    }

    /**
     * The flag lives in the companion so that all buttons of a question see the same value.
     */
    companion object {
        /** 本题是否已有按钮标记了结果 */
        private var resultApplied = false

        /** 换题：允许再次标记 */
        fun reset() {
            resultApplied = false
        }
    }
}
