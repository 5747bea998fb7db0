/*
 * Embeds a native video player in an answer-page WebView and routes page callbacks, touches and
 * lifecycle events to it. initWebContainer gives a VideoWebInterface this object as its container,
 * so script calls reach the AnswerContainer methods. The player is built by whichever of initVideo
 * and initViews runs second: stateLock and webViewReady make the ready check and the
 * pendingVideoInit hand-off one step, so data arriving before the views exist is kept, not
 * dropped. Touches go to the WebView as usual and are also copied to the player while interception
 * is on and the touch starts outside every disable-touch area.
 */
package com.syvetor.answer.web

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.JsonUtils
import com.syvetor.answer.R
import com.syvetor.answer.bean.AnswerWebCallbackBean
import com.syvetor.answer.bean.DisableTouchAreaBean
import com.syvetor.answer.bean.VideoInitBean
import com.syvetor.answer.video.AnswerVideoView
import com.syvetor.answer.video.ChallengeAnswerVideoView
import com.syvetor.web.view.QuanWebView
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject
import unnamed.AnswerContainer
import unnamed.ChallengeAdController
import unnamed.DisplayHelper
import unnamed.FileCacheManager
import unnamed.IAnswerVideoView
import unnamed.JsInjectContainer
import unnamed.KeyPool
import unnamed.StringDecoder2
import unnamed.WebContainerParams
import unnamed.WithdrawGuideManager

/**
 * 视频页专用的 QuanWebView 子类。
 *
 * 负责将 AnswerVideoPlayer 集成到答题页 WebView 中：
 * 1. 在 WebView 就绪后创建视频播放器
 * 2. 转发生命周期事件（onPause/onResume）
 */
class VideoQuanWebView : QuanWebView, AnswerContainer {

    /**
     * Stays null until createVideoPlayer runs; every forwarding call below uses a null-safe call,
     * so calls made before then do nothing.
     */
    private var videoPlayer: IAnswerVideoView? = null
    private var videoContainer: FrameLayout? = null
    private var answerView: ViewGroup? = null

    /** 父页面 Fragment 引用 */
    private var parentFragment: Fragment? = null

    /** WebView 就绪标志：就绪后才可创建视频播放器 */
    private val webViewReady = AtomicBoolean(false)

    /**
     * VideoInit 到达但 WebView 尚未就绪时，暂存 data 到此处。
     * 在 initViews 中读取此字段并创建播放器。
     */
    private var pendingVideoInit: VideoInitBean? = null

    /** 禁触区域列表 */
    private var disableTouchAreas: List<DisableTouchAreaBean> = ArrayList()

    /** 禁触区域刚被更新，尚未重新判定触摸位置 */
    private var hasDisableTouchAreas = false

    /** 当前触摸是否需转发给视频播放器，用于 dispatchTouchEvent 缓存判定结果 */
    private var touchInVideo = false

    /** 视频触摸拦截开关（True=拦截，False=不拦截） */
    private var touchInterceptEnabled = false

    /**
     * Guards webViewReady together with pendingVideoInit, so initVideo's check-then-store and
     * initViews' read-then-clear cannot interleave.
     */
    private val stateLock = Any()

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun initWebContainer(
        webParams: WebContainerParams?,
        jsInjectContainer: JsInjectContainer?
    ) {
        super.initWebContainer(webParams, jsInjectContainer)
        val jsInterface = webInterface
        // Only a VideoWebInterface is handed this container; with any other interface type, script
        // calls have no route to the methods below.
        if (jsInterface is VideoWebInterface) {
            jsInterface.setContainer(this)
        }
    }

    override fun initViews() {
        // The video container is looked up and shown before super.initViews(), while answerView is
        // looked up and hidden after it.
        videoContainer = findViewById(R.id.container_fl)
        videoContainer?.visibility = VISIBLE
        super.initViews()
        answerView = findViewById(R.id.answer_a_view)
        answerView?.visibility = GONE

        synchronized(stateLock) {
            webViewReady.set(true)
            // 若 VideoInit 已提前到达但 WebView 尚未就绪，在此处完成初始化
            val pending = pendingVideoInit
            if (pending != null) {
                val webView = getWebView()
                // Uses the data stored by an earlier initVideo; clearing it afterwards means the
                // stored data builds a player only once.
                createVideoPlayer(pending, webView)
                pendingVideoInit = null
            }
        }
    }

    /**
     * Picks the player class from gameType, sizes it and adds it to the container. With height 200
     * the player is dpToPx(200f) tall; with height 0 or below it fills the container height.
     */
    private fun createVideoPlayer(data: VideoInitBean, webView: WebView) {
        // gameType 为 3 时使用挑战模式的视频视图
        videoPlayer = if (data.gameType == VideoInitBean.GAME_TYPE_CHALLENGE) {
            ChallengeAnswerVideoView(context, webView, data)
        } else {
            AnswerVideoView(context, webView, data)
        }
        val height = data.height
        val layoutHeight = if (height > 0) DisplayHelper.dpToPx(height.toFloat()) else ViewGroup.LayoutParams.MATCH_PARENT
        val layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            layoutHeight
        )
        videoContainer?.addView(videoPlayer as View, layoutParams)
        // Creating the player turns interception on, so touches are forwarded before any
        // setCanAnswer call.
        touchInterceptEnabled = true
    }

    /**
     * 设置触摸拦截开关，并同步给视频播放器。
     */
    fun setTouchInterceptEnabled(enabled: Boolean) {
        touchInterceptEnabled = enabled
        // true maps to setDisabledTouch(0) and false to setDisabledTouch(1).
        videoPlayer?.setDisabledTouch(if (enabled) 0 else 1)
    }

    /**
     * 分发触摸事件：开关打开且有播放器时，将禁触区域外的触摸同时转发给 AnswerVideoPlayer。
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Raw screen coordinates are compared with the areas converted from dp, so the areas are
        // treated as screen positions.
        val x = ev.rawX
        val y = ev.rawY
        // The hit test runs on DOWN and its result is cached in touchInVideo for the rest of the
        // gesture.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            updateTouchState(x, y)
        }
        // 禁触区域更新后的 Move 中，若触点落入禁触区域，向播放器发送 CANCEL
        if (hasDisableTouchAreas && ev.action == MotionEvent.ACTION_MOVE) {
            updateTouchState(x, y)
            if (!touchInVideo) {
                // The cancel keeps the original downTime so the player treats it as ending the
                // same gesture.
                val cancelEvent = MotionEvent.obtain(
                    ev.downTime, SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_CANCEL, x, y, 0
                )
                videoPlayer?.dispatchVideoTouchEvent(cancelEvent)
            }
        }
        // The event goes to both the player and the WebView; the return value always comes from
        // the WebView.
        if (videoPlayer != null && touchInVideo) {
            videoPlayer?.dispatchVideoTouchEvent(ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 更新触摸状态判断（ACTION_DOWN 和 ACTION_MOVE 共用）
     *
     * 触摸转发规则：
     *   - 开关关闭或没有播放器时，不转发给播放器
     *   - 开关打开时，触点落在任一禁触区域内则不转发，否则转发
     */
    private fun updateTouchState(x: Float, y: Float) {
        if (hasDisableTouchAreas) {
            hasDisableTouchAreas = false
        }
        touchInVideo = false
        if (videoPlayer == null || !touchInterceptEnabled) return
            // Bounds are strict. For an area with x=10 and w=20 at density 2, left is 20 and right
            // is 60 px: a touch at x=40 is blocked, while x=20 or x=60 is still forwarded.
            touchInVideo = true
            for (area in disableTouchAreas) {
                val left = DisplayHelper.dpToPx(area.x)
                val right = left + DisplayHelper.dpToPx(area.w)
                val top = DisplayHelper.dpToPx(area.y)
                val bottom = top + DisplayHelper.dpToPx(area.h)
                if (x > left && x < right && y > top && y < bottom) {
                    touchInVideo = false
                    break
                }
            }
    }

    // ==================== AnswerContainer 接口实现 ====================

    override fun onPageSelect(bean: AnswerWebCallbackBean?) {
        videoPlayer?.onWebCallback(bean)
    }

    /**
     * Reports the container's height and width in dp under two keys from StringDecoder2. Sizes of
     * 0 or less become 0, and "" is returned when there is no container view or a put throws.
     */
    override fun getContainerSize(): String {
        // 以容器的实际尺寸换算后返回 JSON
        val view = containerView ?: return ""
        val height = view.height
        val width = view.width

        val jsonObject = JSONObject()
        try {
            jsonObject.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), if (height > 0) DisplayHelper.pxToDp(height.toFloat()) else 0)
            jsonObject.put(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), if (width > 0) DisplayHelper.pxToDp(width.toFloat()) else 0)
            return jsonObject.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    override fun getSplashContainer(): ViewGroup? = answerView

    /**
     * Replaces the whole list. The flag makes the next MOVE of a gesture already in progress
     * re-test the touch against the new areas.
     */
    override fun setDisableTouchAreas(areas: List<DisableTouchAreaBean>) {
        disableTouchAreas = areas
        hasDisableTouchAreas = true
    }

    override fun getSelectionBoxes(): List<DisableTouchAreaBean> {
        // Gives an empty list while no player exists.
        return videoPlayer?.getDisabledTouchAreas() ?: emptyList()
    }

    override fun setCanAnswer(enabled: Boolean) {
        // Answering permission maps directly to touch interception.
        setTouchInterceptEnabled(enabled)
    }

    override fun setVideoShown(playing: Boolean) {
        videoPlayer?.setVideoShow(playing)
    }

    /**
     * Unlike initVideo, this never creates a player; without one, only the ad init and the preload
     * take effect.
     */
    override fun applyChallengeData(data: VideoInitBean?) {
        if (data == null) return
        ChallengeAdController.getInstance().init(data)
        // 预缓存第一个题库视频
        val gi = data.examGroupInfo
        // A preload starts only for a non-empty exam list whose first exam has a non-empty
        // playUrl; a missing examId becomes 0.
        if (gi?.exams != null && gi.exams?.size!! > 0) {
            val exam = gi.exams!![0]
            val url = exam?.playUrl ?: ""
            val examId = exam?.examId ?: 0
            if (url.isNotEmpty()) {
                FileCacheManager.getInstance().preloadAsync(url, examId)
            }
        }
        videoPlayer?.bindVideoData(data)
    }

    override fun resetAnswer() {
        videoPlayer?.resetVideo()
    }

    override fun setGuideVisible(muted: Boolean) {
        // The flag is passed on as the muted argument of setPlayerMuted.
        setPlayerMuted(muted)
    }

    override fun initVideo(data: VideoInitBean?) {
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + (if (data == null) StringDecoder2.decode(byteArrayOf(), byteArrayOf()) else JsonUtils.formatJson(
            JSON.toJSONString(data)))
        // Null data stops here, so nothing is initialised and no pending data is stored.
        if (data == null) return
        ChallengeAdController.getInstance().init(data)
        // 保存提现引导配置
        WithdrawGuideManager.saveWithdrawGuide(data.withdrawGuide)
        // 设置通用地址映射
        val gi = data.examGroupInfo
        // The map is replaced only when commonUrls is present; otherwise the earlier sourceMap
        // stays.
        if (gi?.commonUrls != null) {
            KeyPool.instance.sourceMap = gi.commonUrls!!
        }
        // 处理题库信息
        handleExamGroup(data)
        synchronized(stateLock) {
            // 若 WebView 已就绪，立即创建播放器
            if (webViewReady.get() && getWebView() != null) {
                val currentWebView = getWebView()
                createVideoPlayer(data, currentWebView)
            } else {
                // WebView 尚未就绪：暂存 data，留待 initViews 时创建
                pendingVideoInit = data
            }
        }
    }

    /**
     * 处理 VideoInit 中的题库信息：
     * - 预缓存第一个题库视频，URL 与 examId 关联
     * - 执行 KeyPool 的注册
     */
    private fun handleExamGroup(data: VideoInitBean) {
        // The KeyPool registration at the end runs on every call, even when there is no exam group
        // or the exam list is empty.
        val gi = data.examGroupInfo
        if (gi != null) {
            val exams = gi.exams
            if (exams != null && exams.size > 0) {
                // 预缓存第一个题库视频
                val first = exams[0]
                val url = first?.playUrl ?: ""
                val examId = first?.examId ?: 0
                if (url.isNotEmpty()) {
                    FileCacheManager.getInstance().preloadAsync(url, examId)
                }
            }
        }
        KeyPool.instance.registerNext()
        KeyPool.instance.registerLambdaAndKappa()
    }

    // ==================== 生命周期方法 ====================

    override fun onPause() {
        // The WebView pauses first and then the player; with no player, only the WebView pauses.
        super.onPause()
        videoPlayer?.onPause()
    }

    override fun onResume() {
        super.onResume()
        videoPlayer?.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 设置视频播放器的静音状态。
     */
    fun setPlayerMuted(muted: Boolean) {
        // The flag goes to toggleTipAnimation on the player; this does nothing while no player
        // exists.
        videoPlayer?.toggleTipAnimation(muted)
    }

    /**
     * 设置父页面 Fragment 引用。
     */
    fun setParentFragment(fragment: Fragment?) {
        parentFragment = fragment
    }


}
