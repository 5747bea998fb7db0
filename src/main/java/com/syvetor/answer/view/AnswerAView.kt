/*
 * Inflates a title, a description and a progress bar, then moves the bar from 0 to its maximum
 * with a decelerating ValueAnimator whose length comes from the bound data. bindData fills the
 * texts and builds or rebuilds the animator. Attaching to a window restarts the animation from
 * zero and detaching cancels it, so the bar runs only while the view is shown.
 */
package com.syvetor.answer.view

import android.animation.ValueAnimator
import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.AttrRes
import com.syvetor.answer.R
import com.syvetor.answer.bean.ShowSplashInnerABean

class AnswerAView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var titleView: TextView? = null;
    private var descView: TextView? = null;
    private var progressBar: ProgressBar? = null
    private var progressAnimator: ValueAnimator? = null
    /**
     * Kept until bindData receives a positive progressTimeMillis that differs from it.
     */
    private var durationMillis = 5000L // 默认进度时长

    init {
        LayoutInflater.from(context).inflate(R.layout.gz_answer_a_layout, this, true)
        titleView = findViewById(R.id.title_tv)
        progressBar = findViewById(R.id.progress_bar)
        descView = findViewById(R.id.desc_tv)
        // 设置进度条最大值为 1000
        progressBar?.max = 1000
    }

    private fun restartAnimator() {
        // Cancelling first makes start replay from zero; before bindData has built an animator
        // both calls do nothing.
        progressAnimator?.cancel()
        progressAnimator?.start()
    }

    fun bindData(bean: ShowSplashInnerABean) {
        titleView?.text = Html.fromHtml(bean.title ?: "")
        descView?.text = Html.fromHtml(bean.desc ?: "")

        val newDuration = bean.progressTimeMillis
        // With durationMillis 5000, a bean value of 3000 sets shouldRestart, while 5000 or 0 keeps
        // the current animator running untouched.
        val shouldRestart = newDuration > 0 && durationMillis != newDuration


        if (shouldRestart) durationMillis = newDuration
        // 重新创建进度动画
        if (progressAnimator == null || shouldRestart) {
            progressAnimator?.cancel()
            progressAnimator =
                ValueAnimator.ofInt(0, progressBar?.max ?: 1000)
                    .setDuration(durationMillis).apply {
                        // Each frame writes the interpolated integer straight into the bar's
                        // progress.
                        addUpdateListener { animation ->
                            progressBar?.progress = animation.animatedValue as Int
                        }
                        interpolator = DecelerateInterpolator()
                    }
            // A view that is not yet attached gets its animation started later by
            // onAttachedToWindow.
            if (isAttachedToWindow) progressAnimator?.start()
        }


    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 视图被添加到窗口时启动动画
        restartAnimator()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 视图分离时取消动画
        progressAnimator?.cancel()
    }

}
