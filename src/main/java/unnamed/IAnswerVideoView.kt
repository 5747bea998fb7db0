/*
 * Contract through which a page container drives a native answer-video player. initialize sets the
 * player up, onResume, onPause and destroy follow the page's lifecycle, and touch events and web
 * callbacks are passed in. The four methods with bodies do nothing by default, so an
 * implementation overrides only the ones it supports.
 */
package unnamed

import android.view.MotionEvent
import com.syvetor.answer.bean.AnswerWebCallbackBean
import com.syvetor.answer.bean.DisableTouchAreaBean
import com.syvetor.answer.bean.VideoInitBean

/**
 * 答题视频视图：答题页容器（VideoQuanWebView）通过它操作原生播放器
 */
interface IAnswerVideoView {

    fun initialize(videoInitBean: VideoInitBean?)

    fun setDisabledTouch(i: Int)

    fun refresh()

    fun destroy()

    fun switchAutoPlay(isAutoPlay: Boolean)

    fun switchTips(isTips: Boolean)

    fun onResume()

    fun onPause()

    fun dispatchVideoTouchEvent(event: MotionEvent)

    fun onWebCallback(jsBridgeBean: AnswerWebCallbackBean?)

    fun getDisabledTouchAreas(): List<DisableTouchAreaBean>

    /** 显示（播放）或隐藏（暂停）视频 */
    fun setVideoShow(show: Boolean) {
    }

    /** 换用新的题库数据 */
    fun bindVideoData(videoInitBean: VideoInitBean?) {
    }

    /** 重置当前题目的作答 */
    fun resetVideo() {
    }

    /** 显示或隐藏答题引导（手指提示） */
    fun toggleTipAnimation(visible: Boolean) {
    }
}
