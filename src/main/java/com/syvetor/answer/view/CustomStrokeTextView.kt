/*
 * Draws outlined text by keeping a second TextView that is never added to the hierarchy, whose
 * paint strokes the glyphs in the stroke colour and width. That copy is drawn under this view's
 * filled text. The overrides mirror text, layout params, measurement and layout onto it, so both
 * render the same string at the same size.
 */
package com.syvetor.answer.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.syvetor.answer.R

open class CustomStrokeTextView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0,
) : AppCompatTextView(context, attributeSet, defStyleAttr) {
    /**
     * Defaults to opaque white when no attributes are given or the attribute is absent.
     */
    var mStrokeColor = 0xFFFFFFFF.toInt()
    private var mStrokeWidth = 0.0f

    // 边框textView
    var borderText: TextView? = null

    init {
        // 获取自定义属性的值
        attributeSet?.run {
            val ta = context.obtainStyledAttributes(this, R.styleable.CustomStrokeTextView)
            mStrokeColor =
                ta.getColor(R.styleable.CustomStrokeTextView_customStrokeColor, 0xFFFFFFFF.toInt())
            mStrokeWidth = ta.getFloat(R.styleable.CustomStrokeTextView_customStrokeWidth, 0F)
            ta.recycle()
        }
        // 新建一个 textView 作为笔触
        borderText = TextView(context, attributeSet, defStyleAttr).apply {
            paint.apply {
                style = Paint.Style.STROKE
                strokeWidth = mStrokeWidth
            }
            setTextColor(mStrokeColor)
            gravity = this@CustomStrokeTextView.gravity
        }
    }

    override fun onDraw(canvas: Canvas) {
        //在父类绘制之前先将边框绘制上
        borderText?.draw(canvas)
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        borderText?.layout(left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val currentText = borderText!!.text
        // The superclass constructor calls setText before borderText exists, so the first measure
        // pass is where the stroke copy receives the initial text.
        if (currentText == null || currentText != text) {
            borderText?.text = text
            postInvalidate()
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Measured with the same specs so the outline matches this view's size.
        borderText?.measure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        super.setLayoutParams(params)
        borderText?.layoutParams = params
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        borderText?.setText(text, type)
    }

    fun setBorderStrokeColor(color: Int) {
        borderText?.setTextColor(color)
    }

}
