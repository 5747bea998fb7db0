/*
 * Presents a two-choice question on top of the video view from its base class, fills the two
 * option slots from the current exam item in random order, and reacts to taps on them. The
 * constructor inflates the selection layout first. submitExam then writes the question number, the
 * question text, the options, an optional tip, and a red pocket or ad icon on one slot. A tap goes
 * through onClick to onAnswerSelected, which marks the choice, plays a result video, reports the
 * answer through the web bridge and flags the view as waiting for the next question. When the view
 * becomes visible again with that flag set and the web page ready, resetExamState restarts the
 * question with a slide-in. A pulsing finger hint over the correct slot is started by
 * toggleTipAnimation and stopped by stopAnimations, and isFinished records that it was started.
 */
package com.syvetor.answer.video

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.syvetor.answer.R
import com.syvetor.answer.bean.ExamGroupDto
import com.syvetor.answer.bean.VideoInitBean
import com.syvetor.answer.view.CustomStrokeTextView
import com.syvetor.answer.view.SelectionStrokeTextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kotlin.math.ceil
import unnamed.ChallengeAdController
import unnamed.ExamGroupWebBridge
import unnamed.KeyPool
import unnamed.DimensionResolver
import unnamed.StringDecoder2
import unnamed.VisitTracker
import unnamed.WithdrawGuideManager

class AnswerVideoView : BaseAnswerVideoView, View.OnClickListener {

    /**
     * Loaded once, on first need in submitExam, and used as the fallback image when the ad icon
     * URL fails to load.
     */
    private var redPocketDrawable: Drawable? = null
    //选中答案布局
    private var selectionLayoutView: View? = null

    /**
     * Every view below is looked up in selectionLayoutView on first access, and lazy caches the
     * result. None may be touched before inflateSelectionLayout runs, because an earlier access
     * would cache null for good.
     */
    private val questionContainer by lazy {
        selectionLayoutView?.findViewById<View>(R.id.question_container)
    }
    private val questionNumView by lazy {
        selectionLayoutView?.findViewById<CustomStrokeTextView>(R.id.question_num_stv)
    }
    private val questionContentView by lazy {
        selectionLayoutView?.findViewById<CustomStrokeTextView>(R.id.question_content_stv)
    }

    private val questionContentTipView by lazy {
        selectionLayoutView?.findViewById<TextView>(R.id.question_content_tip_tv)
    }

    private val selection1View by lazy {
        selectionLayoutView?.findViewById<SelectionStrokeTextView>(R.id.selection_1_stv)
    }
    private val selection2View by lazy {
        selectionLayoutView?.findViewById<SelectionStrokeTextView>(R.id.selection_2_stv)
    }
    private val selection1RedPocketView by lazy {
        selectionLayoutView?.findViewById<ImageView>(R.id.selection_1_red_pocket_iv)
    }

    private val selection2RedPocketView by lazy {
        selectionLayoutView?.findViewById<ImageView>(R.id.selection_2_red_pocket_iv)
    }

    private val selection1FingerLightView by lazy {
        selectionLayoutView?.findViewById<ImageView>(R.id.selection_1_finger_light_iv)
    }

    private val selection1FingerView by lazy {
        selectionLayoutView?.findViewById<ImageView>(R.id.selection_1_finger_iv)
    }

    private val selection2FingerLightView by lazy {
        selectionLayoutView?.findViewById<ImageView>(R.id.selection_2_finger_light_iv)
    }

    private val selection2FingerView by lazy {
        selectionLayoutView?.findViewById<ImageView>(R.id.selection_2_finger_iv)
    }

    /**
     * Tip text from the exam config, empty when the config has none; an empty tip keeps the tip
     * view hidden in submitExam.
     */
    private var questionTip:String = ""

    /**
     * Width of one line of question text, used in updateQuestionTip to estimate the line count.
     * The two values below offset the tip from the end of the last line and from the bottom of the
     * question.
     */
    private val maxTextWidth = DimensionResolver.getDimen(R.dimen.gz_dp_274)
    private val tipMarginStart = DimensionResolver.getDimen(R.dimen.gz_dp_30)
    private val tipBottomMargin = DimensionResolver.getDimen(R.dimen.gz_dp_2)

    /**
     * In-memory copy of the persisted VisitTracker flag, set on the first correct answer; once
     * true, the tip shows only on question one.
     */
    private var hasRewarded: Boolean = false
    
    // Animator sets for tip animations
    private var fingerAnimator: AnimatorSet? = null
    /**
     * Both animator sets are inflated once in playAnimations and then retargeted to whichever slot
     * holds the correct answer.
     */
    private var lightAnimator: AnimatorSet? = null
    private var slideAnimation: android.view.animation.Animation? = null
    

    constructor(
        context: Context,
        adWebView: WebView,
        examConfig: VideoInitBean
    ) : super(context, adWebView, examConfig) {
        questionTip = examConfig.questionViewTip ?: ""
        
        // Read before submitExam below, which uses it to decide whether the tip is shown.
        hasRewarded = VisitTracker.readFlag()
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        val rewardLog = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + hasRewarded
        // Inflation comes before submitExam because every lazy view reference resolves from the
        // inflated layout.
        inflateSelectionLayout()
        isIdleTimerEnabled = true
        // The current exam from the base class may be null, in which case no question is written
        // here.
        val examItem = currentExam
        if (examItem != null) {
            submitExam(examItem, true)
        }
    }

    /**
     * 停止动画
     */
    private fun stopAnimations() {
        // Acts only after playAnimations has set isFinished, and clears it so a second call does
        // nothing.
        if (isFinished) {
            isFinished = false
            cancelAutoPlayTimer()
            // The four finger views are hidden only when one of the animators had actually
            // started.
            if (fingerAnimator?.isStarted == true || lightAnimator?.isStarted == true) {
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                fingerAnimator!!.cancel()
                lightAnimator!!.cancel()
                selection1FingerLightView?.visibility = View.GONE
                selection1FingerView?.visibility = View.GONE
                selection2FingerLightView?.visibility = View.GONE
                selection2FingerView?.visibility = View.GONE
            }
        }
    }

    /**
     * 启动滑动动画：从右向左进入
     */
    private fun startSlideAnimation() {
        // Built once and reused. It moves the container from one own width to the right back to
        // its place over 500 ms, so the question slides in from the right.
        if (slideAnimation == null) {
            slideAnimation = android.view.animation.TranslateAnimation(
                android.view.animation.Animation.RELATIVE_TO_SELF, 1.0f,
                android.view.animation.Animation.RELATIVE_TO_SELF, 0.0f,
                android.view.animation.Animation.RELATIVE_TO_SELF, 0.0f,
                android.view.animation.Animation.RELATIVE_TO_SELF, 0.0f
            ).apply {
                duration = 500L
            }
        }
        questionContainer?.startAnimation(slideAnimation)
    }

    /**
     * Places the tip label either just after the end of the question's last line or below a
     * one-line question, then shows the tip text.
     */
    private fun updateQuestionTip() {
        val questionView = questionContentView
        val tipLayoutParams = questionContentTipView?.layoutParams
        val question = questionView?.text?.toString() ?: ""
        val textWidth = questionView?.paint?.measureText(question) ?: 1f
        // Estimated line count, at least 1. Example: a text 600 px wide with a 274 px line width
        // gives ceil(2.19) = 3 lines. With no question view, the width falls back to 1 and the
        // count to 1.
        val questionLine = ceil(textWidth.toDouble().div(maxTextWidth)).toInt().coerceAtLeast(1)

        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        val measureLog = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + question +
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + textWidth +
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + maxTextWidth +
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + questionLine
        if (questionLine > 1) {
            // Width used on the last line. In the example, 600 % 274 = 52, so the tip starts 52 px
            // plus tipMarginStart from the question's start edge.
            val remainderWidth = textWidth % maxTextWidth

            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            val remainderLog = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + remainderWidth
            if (tipLayoutParams is ConstraintLayout.LayoutParams) {
                questionView?.let {
                    // Anchors the tip to the question's start and bottom and clears the top and
                    // end constraints, so it sits at the end of the last line.
                    tipLayoutParams.startToStart = questionView.id
                    tipLayoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET
                    tipLayoutParams.bottomToBottom = questionView.id
                    tipLayoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
                    tipLayoutParams.marginStart = remainderWidth.toInt() + tipMarginStart
                    tipLayoutParams.bottomMargin = tipBottomMargin
                }
                questionContentTipView?.layoutParams = tipLayoutParams
            }
        } else {
            // For a one-line question, a matching ending is rewritten before the tip is placed
            // below it.
            if (question.endsWith(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))) {
                val handledQuestion = question.replace(
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                )
                questionContentView?.text = handledQuestion
            }

            if (tipLayoutParams is ConstraintLayout.LayoutParams) {
                // Clears the bottom anchor and margin that the multi-line branch may have set,
                // since the same layout params object is reused across questions. It then centres
                // the tip under the question.
                tipLayoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET
                tipLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                tipLayoutParams.marginStart = 0
                questionView?.let {
                    tipLayoutParams.topToBottom = questionView.id
                    tipLayoutParams.startToStart = questionView.id
                    tipLayoutParams.endToEnd = questionView.id
                }
                questionContentTipView?.layoutParams = tipLayoutParams
            }
        }
        // Runs in both branches, so each call of this method makes the tip visible.
        questionContentTipView?.apply {
            visibility = View.VISIBLE
            text = questionTip
        }
    }

    /**
     * 播放问题tip动画
     *
     * @param visible 是否可见
     */
    override fun toggleTipAnimation(visible: Boolean) {
        // No hint while tips are off or once an answer has been submitted.
        if (!isTipsEnabled || isAnswerSubmitted) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            return
        }
        // Don't show tip again if animation is already running
        if (fingerAnimator?.isRunning == true || lightAnimator?.isRunning == true) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            return
        }
        if (visible) {
            currentExam?.let { examItem ->
                examItem.answerVos?.let { options ->
                    if (options.isEmpty()) {
                        return
                    }
                    // Finds which slot shows the correct option by comparing that option's name
                    // with slot one's text: 0 when they match, otherwise 1. If no option is marked
                    // correct, the hint goes to slot one.
                    val answerName = selection1View?.text?.toString() ?: ""
                    var correctIndex = 0
                    for (option in options) {
                        if (option.correct) {
                            correctIndex = if (answerName == option.answerName) {
                                0
                            } else {
                                1
                            }
                            break
                        }
                    }
                    playAnimations(correctIndex)
                }
            }
        } else {
            stopAnimations()
        }
    }

    /**
     * 可见时：等待加载则在页面就绪后重置题目，否则继续播放；不可见时暂停播放
     */
    override fun setVideoShow(visible: Boolean) {
        super.setVideoShow(visible)
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        val visibleLog = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + visible
        if (visible) {
            // An answer was given and the next question is waiting. The lock keeps this check and
            // the reset from racing with the web page becoming ready; if the page is not ready,
            // nothing happens here.
            if (isAnswerPending.get()) {
                synchronized(lock) {
                    if (!isWebReady.get()) {
                        return
                    }
                    resetExamState()
                }
            } else {
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                // No answer is pending, so playback of the current question resumes.
                playCurrentExam()
            }
        } else {
            pausePlayback()
        }
    }

    /**
     * 重置题目状态后播放滑入动画
     */
    override fun resetExamState() {
        // The slide-in runs after the base reset so it animates the refreshed question.
        super.resetExamState()
        startSlideAnimation()
    }

    private fun inflateSelectionLayout() {
        // Inflated without attaching and then added with match-parent params, so the layout fills
        // this frame.
        val selectionLayout = LayoutInflater.from(context).inflate(R.layout.gz_answer_selection_layout, this, false)
        selectionLayoutView = selectionLayout
        //设置选项点击监听
        selection1View?.setOnClickListener(this)
        selection2View?.setOnClickListener(this)
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
        )
        addView(selectionLayout, layoutParams)
    }

    /**
     * 更新题号、题目、选项与红包图标
     */
    override fun submitExam(examItem: ExamGroupDto.ExamItem, isResume: Boolean) {
        // The question number comes from the shared controller, not from the exam item.
        val nextIndex = ChallengeAdController.getInstance().getNextAnswerIndex()
        questionNumView?.text = nextIndex.toString()
        questionContentView?.text = examItem.question ?: ""
        var correctIndex = 0
        var hasAddRedPacket = false
        var isRightCorrect = false
        val answerVos = examItem.answerVos
        // With fewer than two options, the slots keep their previous text and slot one counts as
        // the right one.
        if (answerVos != null && answerVos.size >= 2) {
            @Suppress("KotlinConstantConditions")
            correctIndex = if (WithdrawGuideManager.isGuideEnabled() && nextIndex == 1) {
                0
            } else {
                (0..1).random()
            }
            selection1View?.text = answerVos[correctIndex].answerName
            selection2View?.text = answerVos[if (correctIndex == 0) 1 else 0].answerName
            // True when slot one's option is not the correct one, which sends the red pocket to
            // slot two.
            isRightCorrect = !answerVos[correctIndex].correct
        }
        selection1View?.resetAnswerState()
        selection2View?.resetAnswerState()
        // Only in guide mode can the tip label show and question one get a red pocket and the
        // finger hint.
        if (WithdrawGuideManager.isGuideEnabled()) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            val rewardLog = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + nextIndex +
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + hasRewarded
            //答对过之后，只在第一题显示提示
            if ((nextIndex == 1 || !hasRewarded) && questionTip.isNotEmpty()) {
                updateQuestionTip()
            } else {
                questionContentTipView?.visibility = View.GONE
            }
            hasAddRedPacket = nextIndex == 1
            if (hasAddRedPacket) {
                toggleTipAnimation(true)
            }
        } else {
            hasAddRedPacket = false
        }
        //下一题显示广告挂件，显示红包
        val showAdIcon = ChallengeAdController.getInstance().checkAdVideoTrigger()
        isMuted = showAdIcon
        // A red pocket or ad icon shows over one slot when the ad trigger fired or this is
        // question one in guide mode.
        if (isMuted || hasAddRedPacket) {
            if (redPocketDrawable == null) {
                redPocketDrawable = AppCompatResources.getDrawable(
                    context, R.drawable.gz_answer_red_pocket_icon
                )
            }
            //右边答对了
            if (isRightCorrect) {
                selection1RedPocketView?.visibility = View.GONE
                selection2RedPocketView?.let { view ->
                    view.visibility = View.VISIBLE
                    // The image loads only when the view has no drawable yet, so later questions
                    // reuse the first loaded icon; a failed load shows the red pocket drawable.
                    if (view.drawable == null) {
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                        Glide.with(view.context).load(
                            ChallengeAdController.getInstance().getAdIconUrl()
                        ).override(view.width, view.height).error(redPocketDrawable).into(view)
                    }
                }
            } else {
                selection2RedPocketView?.visibility = View.GONE
                selection1RedPocketView?.let { view ->
                    view.visibility = View.VISIBLE
                    if (view.drawable == null) {
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                        Glide.with(view.context).load(
                            ChallengeAdController.getInstance().getAdIconUrl()
                        ).override(view.width, view.height).error(redPocketDrawable).into(view)
                    }
                }
            }
        } else {
            selection1RedPocketView?.visibility = View.GONE
            selection2RedPocketView?.visibility = View.GONE
        }
    }

    /**
     * 处理答案选择
     */
    private fun onAnswerSelected(index: Int, answerName: String) {
        // Blocks repeated taps while a submitted answer is being handled.
        if (isAnswerSubmitted) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            return
        }

        val currentExam = currentExam ?: return
        val options = currentExam.answerVos

        if (options == null || options.isEmpty()) {
            return
        }
        // 标记答案已提交
        isAnswerSubmitted = true
        var correctAnswer = ""
        var answerId = 0
        // answerId ends as the index of the last option whose name matches the tapped text, or 0
        // if none does. correctAnswer ends as the name of the last correct option.
        for ((optionIndex, option) in options.withIndex()) {
            if (option.answerName == answerName) {
                answerId = optionIndex
            }
            if (option.correct) {
                correctAnswer = option.answerName
            }
        }
        // 如果不显示提示，直接发送考试结果
        if (!isTipsEnabled) {
            ExamGroupWebBridge.loadExamGroupDetailed(
                webView, currentExam, answerId, index, false, isMuted, isFinished
            )
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            // 重置提交状态
            isAnswerSubmitted = false
            return
        }
        // 判断答案是否正确
        val isCorrect = correctAnswer == answerName
        // Feedback is drawn on the tapped slot: index 0 is slot one, and any other value is slot
        // two.
        when (index) {
            0 -> {
                selection1View?.onAnswerClick(isCorrect)
            }

            else -> {
                selection2View?.onAnswerClick(isCorrect)
            }
        }

        if (isCorrect) {
            // The reward flag is written only on the first correct answer; later ones leave it as
            // it is.
            if (!hasRewarded) {
                hasRewarded = true
                VisitTracker.writeFlag(true)
            }
            // A correct answer plays a video with a key from the key pool and code 3; a wrong one
            // uses another key and code 4.
            playVideo(KeyPool.instance.pickAlphaKey(), 3)
        } else {
            playVideo(KeyPool.instance.pickZetaKey(), 4)
        }


        // Sent before stopAnimations, so isFinished still tells whether the finger hint had been
        // started for this question.
        ExamGroupWebBridge.loadExamGroupDetailed(
            webView, currentExam, answerId, index, true, isMuted, isFinished
        )
        // 标记加载中
        isAnswerPending.set(true)
        cancelIdleTimer()
        // 停止动画
        stopAnimations()
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // Maps the tapped view to a slot index and its shown text. Other views are ignored, but
        // every click is still passed to the tracking helper.
        when (v?.id) {
            R.id.selection_1_stv -> {
                onAnswerSelected(0, selection1View?.text?.toString() ?: "")
            }

            R.id.selection_2_stv -> {
                onAnswerSelected(1, selection2View?.text?.toString() ?: "")
            }

            else -> {}
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * 播放动画
     */
    private fun playAnimations(index: Int) {
        // Set first so stopAnimations knows a hint was started, even if the animators are later
        // found idle.
        isFinished = true
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        // Animators are inflated once and then only retargeted, so the hint can move between slots
        // across questions.
        if (fingerAnimator == null) {
            fingerAnimator = AnimatorInflater.loadAnimator(
                context, R.animator.finger_animator
            ) as AnimatorSet
        }
        if (lightAnimator == null) {
            lightAnimator =
                AnimatorInflater.loadAnimator(context, R.animator.light_animator) as AnimatorSet
        }
        when (index) {
            0 -> {
                selection1FingerLightView?.visibility = View.VISIBLE
                selection1FingerView?.visibility = View.VISIBLE
                lightAnimator?.setTarget(selection1FingerLightView)
                fingerAnimator?.setTarget(selection1FingerView)
                lightAnimator?.start()
                fingerAnimator?.start()
            }

            else -> {
                selection2FingerLightView?.visibility = View.VISIBLE
                selection2FingerView?.visibility = View.VISIBLE
                lightAnimator?.setTarget(selection2FingerLightView)
                fingerAnimator?.setTarget(selection2FingerView)
                lightAnimator?.start()
                fingerAnimator?.start()
            }
        }
    }

    /**
     * Playback pauses with the host; onResume restarts it only through playIfAutoEnabled.
     */
    override fun onPause() {
        super.onPause()
        pausePlayback()
    }

    override fun onResume() {
        super.onResume()
        playIfAutoEnabled()
    }

}
