/*
 * A FrameLayout that stacks a video player under a cover image and steps through a series of
 * exams. For each exam it plays the exam's clip, loads the answer page into the WebView and can
 * start a 30-second timer that plays a timeout clip. Exams come from examQueue, which
 * applyVideoInit and onWebCallback fill. resetExamState shifts them through previousExam,
 * currentExam and nextExam and preloads the next clip. playVideo stores playMode, and player state
 * callbacks pass through dispatchState, which uses that mode to pick the next step. Moving to the
 * next exam needs two signals: the player-side ready flag and the web callback; whichever arrives
 * second calls resetExamState, which subclasses extend through submitExam.
 */
package com.syvetor.answer.video

import android.content.Context
import android.view.MotionEvent
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import com.syvetor.answer.R
import com.syvetor.answer.bean.AnswerWebCallbackBean
import com.syvetor.answer.bean.DisableTouchAreaBean
import com.syvetor.answer.bean.ExamGroupDto
import com.syvetor.answer.bean.VideoInitBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.ChallengeAdController
import unnamed.DebugConfig
import unnamed.ExamGroupWebBridge
import unnamed.FileCacheManager
import unnamed.IAnswerVideoView
import unnamed.KeyPool
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory as PlayerFactoryProvider
import xyz.doikki.videoplayer.player.VideoViewConfig as PlayerConfig
import xyz.doikki.videoplayer.player.VideoViewManager as PlayerConfigManager
import xyz.doikki.videoplayer.render.TextureRenderViewFactory as RenderViewFactoryProvider
import xyz.doikki.videoplayer.player.MyVideoView

abstract class BaseAnswerVideoView : FrameLayout, IAnswerVideoView, MyVideoView.PlayStateListener, MyVideoView.LoadingListener {
    var nextExam: ExamGroupDto.ExamItem? = null
    /**
     * Holds exams that are not yet current or next. applyVideoInit replaces its contents when it
     * gets a non-empty list, and onWebCallback appends to it. poll returns null when it is empty,
     * which leaves nextExam null.
     */
    val examQueue: LinkedBlockingQueue<ExamGroupDto.ExamItem> = LinkedBlockingQueue()
    var previousExam: ExamGroupDto.ExamItem? = null
    var currentExam: ExamGroupDto.ExamItem? = null
    var webView: WebView? = null
    var videoView: MyVideoView<AbstractPlayer>? = null
    var coverImage: ImageView? = null
    var isMuted = false
    var isTipsEnabled = true
    /**
     * Checked by resetExamState before it starts the new exam's clip, by the 30-second timeout and
     * by playIfAutoEnabled. Only switchAutoPlay changes it.
     */
    var isAutoPlayEnabled = true
        private set
    var isIdleTimerEnabled = true

    // 60秒空闲时
    private var idleObservable: Observable<Long>? = null
    private var autoPlayObservable: Observable<Long>? = null
    private var idleDisposable: Disposable? = null
    private var autoPlayDisposable: Disposable? = null
    /**
     * Read only in playVideo for STATE_START plays, so it decides whether loading an exam also
     * starts the 30-second countdown.
     */
    var isAutoPlayTimerEnabled: Boolean = true
    var isFinished = false
    /**
     * Set by onPause and onResume. When the player reports STATE_READY while this is true,
     * playback is paused instead of the cover being hidden.
     */
    var isPaused = false

    // 禁用触摸区域列表
    var disableTouchAreas: ArrayList<DisableTouchAreaBean> = ArrayList(2)
    /**
     * Holds the mode from the most recent playVideo call. dispatchState reads it when the player
     * reports STATE_PLAYING, so it decides what follows the clip that set it.
     */
    var playMode = 0
    /**
     * Passed as both count arguments of loadExamGroupDetailed in the STATE_RETRY branch.
     */
    val retryLimit = 5

    @Deprecated("无效字段，前端没有传值")
    var isLastExam = false // 是否最后一题

    // 状态标志
    var isPlayerReady = AtomicBoolean(false)
    var isWebReady = AtomicBoolean(false)
    /**
     * Cleared in resetExamState and not set anywhere in this class.
     */
    var isAnswerPending = AtomicBoolean(false) // 是否答案未提交
    var isAnswerSubmitted: Boolean = false // 是否答案已经提交过
    /**
     * Guards the pair isPlayerReady and isWebReady. Each side sets its own flag and checks the
     * other inside this lock, so exactly one of them sees both set and calls resetExamState.
     */
    val lock = Any() // 用于同步的锁

    /**
     * These values serve as playMode arguments and are also compared with player states in
     * onPlayStateChanged, where only 3 and 5 are handled.
     */
    companion object {
        const val STATE_READY = 3
        const val STATE_START = 1
        const val STATE_LOADING = 2
        const val STATE_COMPLETE = 4
        const val STATE_PLAYING = 5
        const val STATE_PREPARED = 6
        const val STATE_RETRY = 7

        // 30秒倒计时
        private fun onAutoPlayTimeout(bv: BaseAnswerVideoView, tag: Long) {
            // The timeout clip plays only if no answer was recorded and auto-play is still enabled
            // when the 30 seconds end.
            if (!bv.isAnswerSubmitted && bv.isAutoPlayEnabled) {
                bv.onAnswerTimeout(true)
            }
        }

        // 60秒空闲时
        private fun onIdleTimeout(bv: BaseAnswerVideoView, aLong: Long) {
            bv.playCurrentExam()
        }

        // 开始播放后隐藏封面
        private fun onHideCover(bv: BaseAnswerVideoView) {
            bv.hideCover()
        }
    }

    /**
     * webView must be assigned before applyVideoInit. initViews runs first so the player and cover
     * exist before any play call. Passing true registers the KeyPool keys once.
     */
    constructor(context: Context, webView: WebView, videoInitBean: VideoInitBean) : super(context) {
        this.webView = webView
        this.initViews()
        applyVideoInit(videoInitBean, true)
    }

    /**
     * 30秒倒计时
     */
    private fun startAutoPlayTimer() {
        // The timer Observable is created once and reused. The earlier subscription is disposed
        // before the new one, so each call restarts the full 30 seconds and only one timeout is
        // pending at a time.
        if (autoPlayObservable == null) {
            autoPlayObservable = Observable.timer(30, TimeUnit.SECONDS)
        }
        if (autoPlayDisposable != null) {
            autoPlayDisposable!!.dispose()
        }
        autoPlayDisposable = autoPlayObservable!!.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { aLong -> onAutoPlayTimeout(this@BaseAnswerVideoView, aLong) }
    }

    private fun initViews() {
        // Sets the global player configuration (logging, MediaPlayer factory, texture render view)
        // before this view creates its MyVideoView.
        PlayerConfigManager.setConfig(
            PlayerConfig.newBuilder().setLogEnabled(DebugConfig.isDebug())
                .setPlayerFactory(PlayerFactoryProvider.create()).setRenderViewFactory(RenderViewFactoryProvider.create())
                .build()
        )
        videoView = MyVideoView(context)
        videoView!!.setScreenScaleType(6)
        videoView!!.setLooping(false)
        videoView!!.addPlayStateListener(this)
        videoView!!.addLoadingListener(this)
        this.addView(videoView, LayoutParams(-1, -1))

        // The cover is added after the video view, so it draws on top and hides it until the
        // player reports STATE_READY.
        coverImage = ImageView(context)
        coverImage!!.scaleType = ImageView.ScaleType.CENTER_CROP
        coverImage!!.setImageResource(R.drawable.gz_answer_defult_video_cover)
        this.addView(coverImage, LayoutParams(-1, -1))
    }

    /**
     * 播放完成后根据播放模式决定下一步动作
     */
    private fun dispatchState() {
        // After an exam clip (STATE_START), the clip from pickIotaKey plays in STATE_LOADING mode,
        // and every later dispatch in that mode plays such a clip again until another playVideo
        // changes the mode. Only the first of these steps starts the idle timer.
        when (playMode) {
            STATE_START -> {
                playVideo(KeyPool.instance.pickIotaKey(), STATE_LOADING)
                if (isIdleTimerEnabled) {
                    startIdleTimer()
                }
            }

            STATE_LOADING -> {
                playVideo(KeyPool.instance.pickIotaKey(), STATE_LOADING)
            }

            STATE_RETRY -> {
                ExamGroupWebBridge.loadExamGroupDetailed(
                    webView,
                    currentExam,
                    retryLimit,
                    retryLimit,
                    isTipsEnabled,
                    isMuted,
                    isFinished,
                    true
                )
            }

            // Example: if the web callback came first, isWebReady is already true, so setting
            // isPlayerReady here leads straight to resetExamState. Otherwise onWebCallback makes
            // the call later.
            STATE_COMPLETE -> synchronized(lock) {
                isPlayerReady.set(true)
                if (isWebReady.get()) this.resetExamState()
            }

            STATE_READY -> synchronized(lock) {
                isPlayerReady.set(true)
                if (isWebReady.get()) this.resetExamState()
            }
        }
    }

    private fun showCover() {
        if (coverImage != null) {
            coverImage!!.visibility = VISIBLE
        }
    }

    /**
     * 隐藏封面（纯 UI）
     */
    private fun hideCover() {
        if (coverImage != null) {
            coverImage!!.visibility = GONE
        }
    }


    /**
     * 取消30秒自动播放
     */
    fun cancelAutoPlayTimer() {
        // The disposable is not cleared; startAutoPlayTimer disposes it again and replaces it.
        if (autoPlayDisposable != null) {
            autoPlayDisposable!!.dispose()
        }
    }

    /**
     * 清除答题提交与播放器就绪标志
     */
    fun resetSubmitState() {
        isAnswerSubmitted = false
        isPlayerReady.set(false)
    }

    open fun playIfAutoEnabled() {
        if (isAutoPlayEnabled) {
            videoView?.start()
        }
    }

    /**
     * 取消60秒空闲倒计时
     */
    fun cancelIdleTimer() {
        if (idleDisposable != null) {
            idleDisposable!!.dispose()
        }
    }

    /**
     * 触发当前题目播放
     */
    fun playCurrentExam() {
        // Does nothing when there is no current exam or its playUrl is null or empty.
        val exam = currentExam
        if (exam != null) {
            val playUrl = exam.playUrl
            if (!playUrl.isNullOrEmpty()) {
                playVideo(playUrl, STATE_START, exam)
            }
        }
    }

    /**
     * 应用 VideoInitBean：设置试题、视频源、播放模式等
     */
    fun applyVideoInit(videoInitBean: VideoInitBean, isInit: Boolean) {
        // A null examGroupInfo or an empty exam list keeps the current queue. Example: exams [A,
        // B, C] give currentExam A, nextExam B and a queue of [C]. If the queue is empty,
        // currentExam and nextExam keep their old values.
        if (videoInitBean.examGroupInfo != null) {
            val keepQueue: List<ExamGroupDto.ExamItem>? = videoInitBean.examGroupInfo.exams

            // 初始化
            if (keepQueue != null && !keepQueue.isEmpty()) {
                // 清空队列，缓存列表重新填充试题
                examQueue.clear()
                examQueue.addAll(keepQueue)
            }
        }
        // 设置当前试题
        val first = examQueue.poll()

        if (first != null) {
            currentExam = first
        }
        //预加载下一题，缓存文件路径
        val next = examQueue.poll()
        if (next != null) {
            nextExam = next
            val nextUrl = next.playUrl
            if (!nextUrl.isNullOrEmpty()) {
                FileCacheManager.getInstance().preloadAsync(nextUrl, next.examId)
            }
        }
        if (isInit) KeyPool.instance.registerAll()
    }

    override fun initialize(videoInitBean: VideoInitBean?) {
    }

    override fun setDisabledTouch(i: Int) {
    }

    override fun refresh() {
    }


    /**
     * 暂停倒计时并暂停播放
     */
    open fun pausePlayback() {
        cancelIdleTimer()
        videoView?.pause()
    }


    override fun destroy() {
    }

    abstract fun submitExam(exam: ExamGroupDto.ExamItem, showFeedBackTips: Boolean)

    /**
     * Example: current A, next B, queue [C, D] becomes previous A, current B, next C, queue [D].
     * If nextExam was null, one exam is taken from the queue first so it can become current. Both
     * ready flags are cleared, so the following exam needs new signals from both sides.
     */
    open fun resetExamState() {
        //重置锁标志
        isPlayerReady.set(false)
        isAnswerPending.set(false)
        isWebReady.set(false)
        isAnswerSubmitted = false

        previousExam = currentExam
        if (nextExam == null) {
            val queued = examQueue.poll()
            if (queued != null) nextExam = queued
        }
        currentExam = nextExam

        //等待下一题
        nextExam = examQueue.poll()

        val exam = currentExam
        if (exam != null) {
            // submitExam runs before playback starts, with feedback tips turned off.
            submitExam(exam, false)

            val playUrl = exam.playUrl

            //自动播放
            if (!playUrl.isNullOrEmpty() && isAutoPlayEnabled) {
                playVideo(playUrl, STATE_START, exam)
            }
        }

        // 提前缓存下一题
        val next = nextExam
        if (next != null) {
            val nextUrl = next.playUrl
            if (!nextUrl.isNullOrEmpty()) {
                FileCacheManager.getInstance().preloadAsync(nextUrl, next.examId)
            }
        }
    }

    /**
     * 播放视频并控制封面/定时器/拉起网页提示
     *
     * @param playUrl        播放地址
     * @param playMode       播放模式
     * @param currentExamDto 当前试题DTO（可空）
     */
    fun playVideo(playUrl: String, playMode: Int, currentExamDto: ExamGroupDto.ExamItem? = null) {
        // If the player already has this URL, replay is used, no new source is loaded and the
        // cover stays hidden.
        val isPlaying = (videoView != null) && (videoView!!.playUrl == playUrl)
        this.playMode = playMode

        val cacheUrl: String?

        if (playMode == STATE_START) {
            cacheUrl = FileCacheManager.getInstance().removeAndGetPath(playUrl)
        } else {
            cacheUrl = FileCacheManager.getInstance().getCachePath(playUrl)
        }

        if (isPlaying) {
            videoView?.replay(true)
        } else {
            showCover()
            videoView?.playWithCache(cacheUrl, playUrl)
        }

        // Only exam plays load the answer page and may start the 30-second countdown. Key clips do
        // neither.
        if (playMode == STATE_START) {
            // 拉起网页提示/交互
            ExamGroupWebBridge.loadExamGroup(webView, currentExamDto, isMuted)
            if (isAutoPlayTimerEnabled) {
                startAutoPlayTimer()
            }
        }
    }

    /**
     * 超时未作答：播放超时视频，播完按 STATE_RETRY 上报
     */
    fun onAnswerTimeout(isTimeout: Boolean) {
        if (isTimeout) {
            // The clip from pickMuKey plays in STATE_RETRY mode, so when the player next reports
            // STATE_PLAYING, dispatchState loads the detailed exam page.
            playVideo(KeyPool.instance.pickMuKey(), STATE_RETRY)
        }
    }

    override fun switchAutoPlay(isAutoPlay: Boolean) {
        isAutoPlayEnabled = isAutoPlay
    }

    override fun switchTips(isTips: Boolean) {
        isTipsEnabled = isTips
    }

    override fun onResume() {
        isPaused = false
    }

    override fun onPause() {
        isPaused = true
    }

    /**
     * 60秒空闲时再次播放当前视频
     */
    fun startIdleTimer() {
        // Works like startAutoPlayTimer with 60 seconds. When it fires, playCurrentExam replays
        // the exam clip, which reloads the page and can restart the 30-second timer.
        if (idleObservable == null) {
            idleObservable = Observable.timer(60, TimeUnit.SECONDS)
        }
        if (idleDisposable != null) {
            idleDisposable!!.dispose()
        }
        idleDisposable = idleObservable!!.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { aLong -> onIdleTimeout(this@BaseAnswerVideoView, aLong) }
    }

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            // While paused, a ready player gets pausePlayback, which also cancels the idle timer
            // and leaves the cover visible. Otherwise the cover is hidden later through post.
            STATE_READY -> if (isPaused) {
                this.pausePlayback()
            } else {
                post { onHideCover(this@BaseAnswerVideoView) }
            }

            STATE_PLAYING -> dispatchState()
        }
    }

    override fun dispatchVideoTouchEvent(event: MotionEvent) {
        // Calls the superclass dispatchTouchEvent, so events passed in go through the standard
        // child dispatch and skip any override further down the class hierarchy.
        super.dispatchTouchEvent(event)
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Releases the player and drops the WebView reference. Later WebView calls receive null.
        videoView?.release()
        webView = null
    }

    override fun onWebCallback(jsBridgeBean: AnswerWebCallbackBean?) {
        if (jsBridgeBean == null) return

        // 更新全局挑战数据
        ChallengeAdController.getInstance()
            .setAnswerExamTotal(jsBridgeBean.answerExamTotal)
        ChallengeAdController.getInstance().setCorrectTotal(jsBridgeBean.correctTotal)
        ChallengeAdController.getInstance()
            .setCorrectEachChallenge(jsBridgeBean.currChallengeCorrect)
        isLastExam = jsBridgeBean.isTheLastExam

        val exams = jsBridgeBean.exams

        if (exams != null && !exams.isEmpty()) {
            // Null items are skipped. The queue has no capacity limit, so offer always succeeds.
            for (item in exams) if (item != null) examQueue.offer(item)
        }

        synchronized(lock) {
            // 只有当player也就绪时，才调用resetExamState
            isWebReady.set(true)
            // This is the web-side half of the handshake described at the lock field.
            if (isPlayerReady.get()) this.resetExamState()
        }
    }

    override fun getDisabledTouchAreas(): List<DisableTouchAreaBean> {
        // Returns the mutable list itself, so callers see later changes to it.
        return disableTouchAreas
    }
}
