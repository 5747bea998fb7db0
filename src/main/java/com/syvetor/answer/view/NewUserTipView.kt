/*
 * Inflates the new-user tip layout into this frame and keeps the value inflate returns, which with
 * attachToRoot true is this view itself. TipListener declares show, click and dismiss callbacks
 * for a host to implement.
 */
package com.syvetor.answer.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.syvetor.answer.R
import unnamed.StringDecoder2

/**
 * 新手提示帮助浮窗
 *
 */
class NewUserTipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleRes) {
    companion object {
        /**
         * Exposed as a plain static field to Java callers.
         */
        @JvmField
        val TAG: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    }

    private val tipView: View

    init {
        tipView = LayoutInflater.from(context).inflate(R.layout.gz_answer_new_user_tip, this, true)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    interface TipListener {

        fun onShow()
        fun onClick(view: View)
        fun onDismiss(selfView: View)
    }

}
