/*
 * Runs a timed two-option quiz over a video using two identical question panels that take turns:
 * one is on screen while the other is refilled and then slid in to replace it. A countdown is
 * built with RxJava from ChallengeAdController's timeout. In its last three seconds it pulses the
 * number and background and plays a sound, and at zero it submits a timeout. Taps and timeouts
 * both go through selectAnswer, which either hands the result straight to ExamGroupWebBridge or
 * marks the buttons, plays a result video and submits after a delay. Every method reads
 * isPrimaryLayout to pick the visible panel, and it flips only when a slide-in ends. bindVideoData
 * and setVideoShow share pendingShow, dataLoaded, pendingActions and the lock, so a show request
 * that arrives while data is still binding is queued and run once binding finishes.
 */
package com.syvetor.answer.video

import android.annotation.SuppressLint
import android.animation.AnimatorSet
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.syvetor.answer.R
import com.syvetor.answer.bean.DisableTouchAreaBean
import com.syvetor.answer.bean.ExamGroupDto
import com.syvetor.answer.bean.VideoInitBean
import com.syvetor.answer.manager.SoundPoolManager
import com.syvetor.answer.view.SelectionStrokeTextView2
import com.syvetor.answer.view.TimeOutProgressBarView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.ChallengeAdController
import unnamed.CubicEaseInterpolator
import unnamed.ExamGroupWebBridge
import unnamed.KeyPool
import unnamed.StringDecoder2
import unnamed.TaskScheduler

/**
 * 挑战答题视频视图
 */
class ChallengeAnswerVideoView : BaseAnswerVideoView {
    
    // ========== View引用区域 ==========
    
    // 布局引用
    private var selectionContainerView: View? = null
    
    // 第一套布局组件
    private val questionContainer: View? by lazy { 
        // Every lookup here is lazy and searches inside selectionContainerView, so it must first
        // run after initSelectionLayout. A lazy delegate caches a null result too, so an earlier
        // access would leave the view null for good.
        selectionContainerView?.findViewById(R.id.question_container) 
    }
    private val questionNumContainer: View? by lazy { 
        questionContainer?.findViewById(R.id.question_num_cl) 
    }
    private val answerTimeoutProgressBar: TimeOutProgressBarView? by lazy { 
        questionContainer?.findViewById(R.id.answer_timeout_progress_bar) 
    }
    private val timeOutSecondTv: TextView? by lazy { 
        questionContainer?.findViewById(R.id.time_out_second_tv) 
    }
    private val questionContentBgView: View? by lazy { 
        questionContainer?.findViewById(R.id.question_content_bg_v) 
    }
    private val questionContentView: TextView? by lazy { 
        questionContainer?.findViewById(R.id.question_content_stv) 
    }
    private val selection1View: SelectionStrokeTextView2? by lazy { 
        questionContainer?.findViewById(R.id.selection_1_stv) 
    }
    private val selection2View: SelectionStrokeTextView2? by lazy { 
        questionContainer?.findViewById(R.id.selection_2_stv) 
    }
    private val selection1FingerLightIv: ImageView? by lazy { 
        questionContainer?.findViewById(R.id.selection_1_finger_light_iv) 
    }
    private val selection1FingerIv: ImageView? by lazy { 
        questionContainer?.findViewById(R.id.selection_1_finger_iv) 
    }
    private val selection2FingerLightIv: ImageView? by lazy { 
        questionContainer?.findViewById(R.id.selection_2_finger_light_iv) 
    }
    private val selection2FingerIv: ImageView? by lazy { 
        questionContainer?.findViewById(R.id.selection_2_finger_iv) 
    }
    
    // 第二套布局组件
    private val questionContainer2: View? by lazy { 
        // The second panel reuses the first panel's child ids. Each lookup is scoped to
        // questionContainer2, so it finds only that panel's own views.
        selectionContainerView?.findViewById(R.id.question_container_2) 
    }
    private val questionNumContainer2: View? by lazy { 
        questionContainer2?.findViewById(R.id.question_num_cl) 
    }
    private val answerTimeoutProgressBar2: TimeOutProgressBarView? by lazy { 
        questionContainer2?.findViewById(R.id.answer_timeout_progress_bar) 
    }
    private val timeOutSecondTv2: TextView? by lazy { 
        questionContainer2?.findViewById(R.id.time_out_second_tv) 
    }
    private val questionContentBgView2: View? by lazy { 
        questionContainer2?.findViewById(R.id.question_content_bg_v) 
    }
    private val questionContentView2: TextView? by lazy { 
        questionContainer2?.findViewById(R.id.question_content_stv) 
    }
    private val selection1View2: SelectionStrokeTextView2? by lazy { 
        questionContainer2?.findViewById(R.id.selection_1_stv) 
    }
    private val selection2View2: SelectionStrokeTextView2? by lazy { 
        questionContainer2?.findViewById(R.id.selection_2_stv) 
    }
    private val selection1FingerLightIv2: ImageView? by lazy { 
        questionContainer2?.findViewById(R.id.selection_1_finger_light_iv) 
    }
    private val selection1FingerIv2: ImageView? by lazy { 
        questionContainer2?.findViewById(R.id.selection_1_finger_iv) 
    }
    private val selection2FingerLightIv2: ImageView? by lazy { 
        questionContainer2?.findViewById(R.id.selection_2_finger_light_iv) 
    }
    private val selection2FingerIv2: ImageView? by lazy { 
        questionContainer2?.findViewById(R.id.selection_2_finger_iv) 
    }
    
    // ========== 业务相关常量和变量区域 ==========
    
    // 动画相关
    private val animationDuration = 300L
    private var animatorSet: AnimatorSet? = null
    private var animatorSet2: AnimatorSet? = null
    /**
     * These animations are built once on first use and then reused. Their listeners read the
     * target fields at callback time, so they act on whichever panels were most recently chosen.
     */
    private var slideInViewAnimation: Animation? = null
    private var slideOutViewAnimation: Animation? = null
    private var scaleBackAnimation: Animation? = null
    
    // 业务逻辑状态变量
    private var isPrimaryLayout = true  // true: 布局1可见，false: 布局2可见
    /**
     * Set by checkTopActivity after a pause. The next onResume reads it once and then clears it.
     */
    private var skipResumePlay = false  // 为 true 时下一次 onResume 不恢复播放
    
    // 视频初始化与延迟策略
    private val pendingShow = AtomicBoolean(false)
    private val dataLoaded = AtomicBoolean(false)
    private val pendingActions = CopyOnWriteArrayList<() -> Unit>()
    
    // View 引用辅助 - 动画目标View
    private var slideInView: View? = null
    /**
     * Kept in fields so the cached slide listeners always act on the latest pair of panels.
     */
    private var slideOutView: View? = null

    /**
     * One shared Runnable, scheduled by playSelectionAnimation on each of the last three seconds
     * of a countdown.
     */
    private val timeOutSoundRunnable: Runnable by lazy {
        Runnable {
            SoundPoolManager.getInstance().playSound()
        }
    }

    /**
     * The order matters: the layout must be inflated before submitExam so the lazy view lookups
     * can resolve. Because isPrimaryLayout starts true, submitExam(it, true) fills the first
     * panel.
     */
    constructor(context: Context, webView: WebView, videoInitBean: VideoInitBean) : super(context, webView, videoInitBean) {
        // 初始化选择题布局
        initSelectionLayout()
        
        // 关闭空闲计时器和自动播放计时器
        isIdleTimerEnabled = false
        isAutoPlayTimerEnabled = false
        
        // 把当前题目填入当前布局
        currentExam?.let { submitExam(it,true) }
        
        // Loads the sound that timeOutSoundRunnable later plays.
        SoundPoolManager.getInstance().loadSound()
    }
    
    /**
     * 初始化选择题布局
     */
    private fun initSelectionLayout() {
        // Inflated with attachToRoot false, so the following addView can attach it with
        // MATCH_PARENT size.
        val selectionLayout = LayoutInflater.from(context).inflate(
            R.layout.gz_answer_challenge_selection_layout,
            this,
            false
        )
        selectionContainerView = selectionLayout
        addView(selectionLayout, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ))
        
        // 设置两套布局中选项按钮的点击监听
        selection1View?.setOnClickListener { selectAnswer(0, selection1View?.getAnswerText() ?: "") }
        // The index passed is the button position (0 or 1), not the answer's position in
        // answerVos. Both panels send the same indices, so selectAnswer finds the matching answer
        // by its text and picks the button views through isPrimaryLayout.
        selection2View?.setOnClickListener { selectAnswer(1, selection2View?.getAnswerText() ?: "") }
        selection1View2?.setOnClickListener { selectAnswer(0, selection1View2?.getAnswerText() ?: "") }
        selection2View2?.setOnClickListener { selectAnswer(1, selection2View2?.getAnswerText() ?: "") }
    }
    
    /**
     * 把题目和选项填入布局：isInit 与当前布局状态一致时填第一套组件，否则填第二套
     */
    override fun submitExam(examItem: ExamGroupDto.ExamItem, isInit: Boolean) {
        // 更新静音状态
        isMuted = ChallengeAdController.getInstance().checkAnswerAdTrigger()

        // 生成随机顺序（0 或 1）
        val randomOrder = (0..1).random()
        
        // isInit is compared with the current panel, so true fills the visible panel and false
        // fills the hidden one. Example: after one slide isPrimaryLayout is false, so
        // submitExam(x, true) fills panel 2, which is showing, and submitExam(x, false) fills
        // panel 1, which is hidden.
        SelectionStrokeTextView2.reset()
        when {
            isInit == isPrimaryLayout -> {
                // 使用第一套组件
                timeOutSecondTv?.text = "${ChallengeAdController.getInstance().getAnswerTimeoutSec()}"

                questionContentView?.text = examItem.question ?: ""
                selection1View?.apply {
                    resetState()
                }
                selection2View?.apply {
                    resetState()
                }
                
                // 根据随机顺序设置选项
                examItem.answerVos?.let { answers ->
                    if (answers.size >= 2) {
                        // Only the first two answers are shown. With randomOrder 1, button 1 gets
                        // answers[1] and button 2 gets answers[0]; with 0 they stay in order. If
                        // there are fewer than two answers, both buttons stay in their reset state
                        // with no answer set.
                        val selection1Answer = answers[randomOrder]
                        selection1View?.setAnswer(selection1Answer.answerName, selection1Answer.correct)
                        
                        val selection2Answer = answers[if (randomOrder == 0) 1 else 0]
                        selection2View?.setAnswer(selection2Answer.answerName, selection2Answer.correct)
                    }
                }
            }
            else -> {
                // 使用第二套组件
                timeOutSecondTv2?.text = "${ChallengeAdController.getInstance().getAnswerTimeoutSec()}"

                questionContentView2?.text = examItem.question ?: ""
                selection1View2?.apply {
                    resetState()
                }
                selection2View2?.apply {
                    resetState()
                }
                
                // 根据随机顺序设置选项
                examItem.answerVos?.let { answers ->
                    if (answers.size >= 2) {
                        val selection1Answer = answers[randomOrder]
                        selection1View2?.setAnswer(selection1Answer.answerName, selection1Answer.correct)
                        
                        val selection2Answer = answers[if (randomOrder == 0) 1 else 0]
                        selection2View2?.setAnswer(selection2Answer.answerName, selection2Answer.correct)
                    }
                }
            }
        }
    }
    
    private var scaleAnim: Animation? = null
    private var alphaInAnim: Animation? = null
    private var alphaOutAnim: Animation? = null
    private var scaleTargetView: View? = null
    private var fingerLightView: View? = null

    /**
     * Called once for each of the last three seconds of a countdown. The seconds number grows to
     * 1.5x over 150 ms and shrinks back over 150 ms. At the same time the background fades in over
     * 150 ms, fades out over 150 ms, and is then set to GONE. The views are re-chosen on every
     * call, so after a panel swap the pulse lands on the new panel.
     */
    private fun playSelectionAnimation(){
        val curSecondTv = if (isPrimaryLayout) timeOutSecondTv else timeOutSecondTv2
        scaleTargetView = curSecondTv
        if (scaleAnim == null) {
            scaleAnim = ScaleAnimation(1f, 1.5f, 1f, 1.5f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                duration = animationDuration / 2
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {

                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        if (scaleBackAnimation == null) {
                            scaleBackAnimation = ScaleAnimation(1.5f, 1f, 1.5f, 1f,
                                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                                duration = animationDuration / 2
                            }
                        }
                        // scaleBackAnimation is created on the first scale-up end and reused after
                        // that.
                        scaleTargetView?.startAnimation(scaleBackAnimation)
                    }
                    override fun onAnimationRepeat(animation: Animation?) {}
                })
            }
        }
        scaleTargetView?.startAnimation(scaleAnim)

        fingerLightView = if (isPrimaryLayout) questionContentBgView else questionContentBgView2
        if (alphaInAnim == null) {
            alphaInAnim = AlphaAnimation(0f, 1f).apply {
                duration = animationDuration / 2
                // fillAfter holds full opacity until the fade-out takes over. The fade-out's own
                // fillAfter keeps the view transparent until it is set to GONE.
                fillAfter = true
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        fingerLightView?.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        if (alphaOutAnim == null) {
                            alphaOutAnim = AlphaAnimation(1f, 0f).apply {
                                duration = animationDuration / 2
                                fillAfter = true
                                setAnimationListener(object : Animation.AnimationListener {
                                    override fun onAnimationStart(animation: Animation?) {}

                                    override fun onAnimationEnd(animation: Animation?) {
                                        fingerLightView?.visibility = View.GONE
                                    }

                                    override fun onAnimationRepeat(animation: Animation?) {}
                                })
                            }
                        }
                        fingerLightView?.startAnimation(alphaOutAnim)
                    }

                    override fun onAnimationRepeat(animation: Animation?) {}
                })
            }
        }
        fingerLightView?.startAnimation(alphaInAnim)

        // The 150 ms delay (animationDuration / 2) matches the scale-up time, so the sound plays
        // as the number reaches its largest size.
        TaskScheduler.scheduleDelayed(timeOutSoundRunnable, animationDuration / 2)
    }
    
    // 按当前超时秒数重建
    private var countdownObservable: Observable<Long>? = null

    /**
     * The panel not currently marked visible enters from one full width to the right, and the
     * visible one leaves one full width to the left, both over 500 ms. Example: with
     * isPrimaryLayout true, questionContainer2 enters and questionContainer leaves.
     */
    private fun playSlideInAnimation(){
        // 根据当前布局状态确定进入和退出的View
        val slideInviewTemp = if (isPrimaryLayout) questionContainer2 else questionContainer
        val slideOutViewTemp = if (isPrimaryLayout) questionContainer else questionContainer2
        
        slideInView = slideInviewTemp
        slideOutView = slideOutViewTemp
        // 播放入场动画
        if (slideInViewAnimation == null) {
            slideInViewAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f
            ).apply {
                duration = 500
                interpolator = CubicEaseInterpolator()
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        // 重置即将显示的布局的倒计时文字和进度条
                        if (isPrimaryLayout) {
                            timeOutSecondTv2?.text = "${ChallengeAdController.getInstance().getAnswerTimeoutSec()}"
                            answerTimeoutProgressBar2?.reset()
                        } else {
                            timeOutSecondTv?.text = "${ChallengeAdController.getInstance().getAnswerTimeoutSec()}"
                            answerTimeoutProgressBar?.reset()
                        }
                    }
                    override fun onAnimationEnd(animation: Animation?) {
                        // The flip must happen before startCountdown, because the countdown picks
                        // its text view and progress bar from isPrimaryLayout. The new countdown
                        // then drives the panel that just arrived.
                        toggleLayout()
                        startCountdown()
                    }
                    override fun onAnimationRepeat(animation: Animation?) {}
                })
            }
        }
        // 播放退出动画
        if (slideOutViewAnimation == null) {
            slideOutViewAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0f

            ).apply {
                duration = 500
                interpolator = CubicEaseInterpolator()
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}
                    override fun onAnimationEnd(animation: Animation?) {
                        slideOutView?.visibility = View.GONE
                    }
                    override fun onAnimationRepeat(animation: Animation?) {}
                })
            }
        }

        // Set back to VISIBLE first because an earlier slide-out left this panel GONE.
        slideInView?.visibility = View.VISIBLE
        slideInView?.startAnimation(slideInViewAnimation)
        slideOutView?.startAnimation(slideOutViewAnimation)

    }

    override fun resetExamState() {
        super.resetExamState()
        // The incoming panel shows whatever was last put into the hidden set of views.
        playSlideInAnimation()
    }

    /**
     * Left empty, so loading changes have no visible effect in this view.
     */
    override fun onLoadingChanged(isLoading: Boolean) {

    }
    
    /**
     * intervalRange(1, n, 1, 1) emits 1 through n, one per second, starting after one second.
     * Example with n = 10: ticks 7, 8 and 9 give progress 3, 2 and 1 and trigger the pulse, and
     * tick 10 gives 0 and submits a timeout. If n is 0 there are no ticks, so no timeout is ever
     * submitted.
     */
    @SuppressLint("CheckResult")
    private fun startCountdown() {
        val timeoutSeconds = ChallengeAdController.getInstance().getAnswerTimeoutSec()
        countdownObservable = Observable.intervalRange(1, timeoutSeconds, 1, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Disposes any earlier countdown so that two subscriptions never tick at once.
        countdownDisposable?.dispose()
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + timeoutSeconds
        countdownDisposable = countdownObservable!!.subscribe{ tick ->
            val progress = timeoutSeconds - tick
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + progress
            if (isPrimaryLayout) {
                timeOutSecondTv?.text = progress.toString()
            } else {
                timeOutSecondTv2?.text = progress.toString()
            }
            
            // 倒计时结束时按超时提交；最后几秒播放提示动画
            if (tick >= timeoutSeconds) {
                // The retryLimit index is the value selectAnswer uses to recognise a timeout, and
                // the empty text matches no normal tap.
                selectAnswer(retryLimit, "")
            }else if(progress in 1..3){
                playSelectionAnimation()
            }
        }

        // The progress bar is started separately with the same number of seconds and runs on its
        // own, not on the Rx ticks.
        if (isPrimaryLayout) {
            answerTimeoutProgressBar?.startProgress(timeoutSeconds.toInt(),0)
        } else {
            answerTimeoutProgressBar2?.startProgress(timeoutSeconds.toInt(),0)
        }
    }

    private var countdownDisposable: Disposable? = null

    /**
     * Stops the ticks and pauses only the bar of the panel currently marked visible.
     */
    private fun stopCountdown() {
        countdownDisposable?.dispose()
        if (isPrimaryLayout) {
            answerTimeoutProgressBar?.pause()
        } else {
            answerTimeoutProgressBar2?.pause()
        }
    }
    
    /**
     * A skip request counts for one resume only: the flag is cleared whether or not playback
     * resumed.
     */
    override fun onResume() {
        super.onResume()

        // 恢复播放
        if (!skipResumePlay) {
            playIfAutoEnabled()
        }
        skipResumePlay = false
    }
    /**
     * Runs 500 ms after onPause, so the Activity on top is normally the one that covered this
     * view. A null top Activity leaves the flag unchanged. A null canonical name, as for anonymous
     * classes, is treated as an empty string and tested against the prefix.
     */
    private fun checkTopActivity(){
        // 检查当前顶端Activity的类名前缀
        val currentActivity: Activity? = ActivityUtils.getTopActivity()

        currentActivity?.let { activity ->
            val activityClassName = activity.javaClass.canonicalName ?: ""
            if (!activityClassName.startsWith(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))) {
                // 前缀不匹配时，下一次 onResume 不恢复播放
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + activity.javaClass.canonicalName
                skipResumePlay = true

            }else{
                skipResumePlay = false
            }
        }
    }
    
    override fun onPause() {
        super.onPause()
        TaskScheduler.postDelayed({
            checkTopActivity()
        },500)
    }
    
    /**
     * Only the slide-in end listener calls this, so the flag and the panel on screen change
     * together.
     */
    private fun toggleLayout() {
        isPrimaryLayout = !isPrimaryLayout
    }

    /**
     * Clears and refills the shared list with the two touch areas of selection1View and
     * selection2View. If either view is null, the list is returned as it was.
     */
    override fun getDisabledTouchAreas(): List<DisableTouchAreaBean> {
        if(selection1View != null && selection2View != null) {
            disableTouchAreas.clear()
            disableTouchAreas.add(selection1View!!.getTouchArea())
            disableTouchAreas.add(selection2View!!.getTouchArea())
        }
        return disableTouchAreas
    }
    
    /**
     * On the first show after a bind, compareAndSet consumes pendingShow exactly once. Under the
     * lock, play and countdown start now if the data is ready; otherwise they are queued for
     * bindVideoData. Any later show starts them at once. Hiding only pauses playback and leaves
     * the countdown running.
     */
    override fun setVideoShow(show: Boolean) {
        super.setVideoShow(show)
        if (show) {
            if (pendingShow.compareAndSet(true, false)) {
                synchronized(lock) {
                    if (dataLoaded.get()) { playCurrentExam(); startCountdown() }
                    else { pendingActions.add { playCurrentExam(); startCountdown() } }
                }
            } else {
                playCurrentExam()
                startCountdown()
            }

        } else {
            pausePlayback()
        }
    }

    /**
     * The flags are set before taking the lock, so a setVideoShow that races with this bind queues
     * its work instead of starting early. Inside the lock, the controller is initialised before
     * submitExam because the timeout text it writes comes from that controller. Queued actions run
     * before resetSubmitState and before dataLoaded becomes true. Null data changes nothing beyond
     * the super call.
     */
    override fun bindVideoData(videoInitBean: VideoInitBean?) {
        super.bindVideoData(videoInitBean)
        videoInitBean?.let { data ->
            pendingShow.set(true)
            dataLoaded.set(false)
            synchronized(lock) {
                applyVideoInit(data, false)
                ChallengeAdController.getInstance().init(data)
                // 重新加载当前题目
                currentExam?.let { submitExam(it,true) }

                pendingActions.forEach { it.invoke() }
                pendingActions.clear()
                // 重新绑定问题后，重置答案提交状态
                resetSubmitState()
                dataLoaded.set(true)
            }
        }
    }
    
    /**
     * Refills the visible panel, then restarts playback and the countdown. If there is no current
     * exam, only the submit state is reset.
     */
    override fun resetVideo() {
        super.resetVideo()
        // 重置答案提交状态，允许用户重新答题
        resetSubmitState()
        
        // 重新加载当前题目，并重新开始播放和倒计时
        currentExam?.let {
            submitExam(it,true)
            playCurrentExam()
            startCountdown()
        }
    }
    
    /**
     * 选择答案
     * @param selectedIndex 点击位置：0表示selection1，1表示selection2，超时时为 retryLimit
     * @param answerName 点击的答案文本内容
     */
    private fun selectAnswer(selectedIndex: Int, answerName: String) {
        // 检查是否已经提交过答案，防止重复提交
        if (isAnswerSubmitted) {
            // After a submission is recorded, further taps and timeouts return here, and the
            // countdown is left as it is.
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            return
        }
        
        // 停止倒计时
        stopCountdown()
        
        // The countdown has already stopped by this point, even if there turns out to be no exam
        // or no answers.
        val examItem = currentExam ?: return
        val answers = examItem.answerVos
        if (answers == null || answers.isEmpty()) {
            return
        }
        
        // 遍历选项，找到被点击答案的index和正确答案文本
        var clickedIndex = 0
        var correctAnswerText = ""
        // If several answers match, the last one wins for both clickedIndex and the correct text.
        // If none matches, as on a timeout with empty text, clickedIndex stays 0. Example: answers
        // [A (correct), B] with randomOrder 1 put B on button 1 and A on button 2. Tapping button
        // 2 gives selectedIndex 1, clickedIndex 0 and isCorrect true.
        answers.forEachIndexed { index, answer ->
            if (answer.answerName == answerName) {
                clickedIndex = index
            }
            if (answer.correct) {
                correctAnswerText = answer.answerName
            }
        }
        
        // 判断答案是否正确
        val isCorrect = correctAnswerText == answerName
        
        // 获取两个按钮的View引用（提前获取以便在多个分支中使用）
        val selection1 = if(isPrimaryLayout) selection1View else selection1View2
        // Buttons are picked from the visible panel, because both panels report the same tap
        // indices.
        val selection2 = if(isPrimaryLayout) selection2View else selection2View2
        
        // 检查是否启用提示
        if (!isTipsEnabled) {
            // 未启用提示，直接提交答案
            ExamGroupWebBridge.loadExamGroupDetailed(
                webView, examItem, clickedIndex, selectedIndex, false, isMuted, isFinished
            )
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            // With tips off, the result is sent at once and isAnswerSubmitted is not set on this
            // path.
            return
        }
        
        // 启用提示，标记答案已提交，防止重复提交
        isAnswerSubmitted = true
        
        // 判断点击位置
        val isClickAtBottom = selectedIndex == 0  // true: 按钮1，false: 按钮2

        // The timeout is checked before the button branches. It plays its own video, marks neither
        // button, and schedules nothing here, so isAnswerPending stays unset.
        if(selectedIndex == retryLimit){
            // 超时未作答：播放对应视频，两个按钮都不标记
            playVideo(KeyPool.instance.pickMuKey(), 7)
            selection1?.applyResult(false)
            selection2?.applyResult(false)
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            return
        }

        // 只有被点击的按钮应用选中结果
        if (isClickAtBottom) {
            // 点击的是按钮1
            selection1?.applyResult(true)
            selection2?.applyResult(false)
        } else {
            // 点击的是按钮2
            selection1?.applyResult(false)
            selection2?.applyResult(true)
        }
        
        // 播放对应视频，延迟一段时间后提交答案
        if (isCorrect) {
            // 答对
            playVideo(KeyPool.instance.pickAlphaKey(), 3)
            // Correct answers are sent after 800 ms and wrong ones after 2500 ms, which lets the
            // result video play before the web page gets the answer. isAnswerPending is set only
            // after the send is scheduled.
            TaskScheduler.postDelayed({
                submitAnswerAfterCorrect(clickedIndex, selectedIndex)
            }, 800L)
        } else {
            // 答错
            playVideo(KeyPool.instance.pickZetaKey(), 4)
            TaskScheduler.postDelayed({
                submitAnswerAfterWrong(clickedIndex, selectedIndex)
            }, 2500L)
        }
        isAnswerPending.set(true)
    }

    /**
     * 答对后提交答案
     */
    private fun submitAnswerAfterCorrect(
        clickedIndex: Int,
        selectedIndex: Int
    ) {
        // Reads currentExam when the delayed task runs, not the exam that was current at the tap.
        ExamGroupWebBridge.loadExamGroupDetailed(
            webView, currentExam, clickedIndex, selectedIndex, true, isMuted, isFinished
        )
    }
    
    /**
     * 答错后提交答案
     */
    private fun submitAnswerAfterWrong(
        clickedIndex: Int,
        selectedIndex: Int
    ) {
        // Sends the same call as the correct case. Only the delay before it differs.
        ExamGroupWebBridge.loadExamGroupDetailed(
            webView, currentExam, clickedIndex, selectedIndex, true, isMuted, isFinished
        )
    }
}
