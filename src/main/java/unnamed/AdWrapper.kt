/*
 * Wraps an ad controller for one ad position and turns its events into calls on the request's
 * callback. The constructor builds the slot state and the controller, passing an AdListener bound
 * to this wrapper. load and preload run a gated flow through DeferredTaskRunner keyed by the
 * position id, while show, present and showIn drive the controller directly. AdListener keeps the
 * rewardPending field and the AdStackManager entry in step from opening to closing an ad. For
 * reward-video ads, opening enables DeferredTaskRunner, and completion, closing or any later show,
 * present or showIn call disables it again.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType
import com.talratra.guang.adcore.global.AdSourceType

class AdWrapper(request: AdRequest) : AdItem(request) {

    companion object {
        /**
         * Builds the renderer config from the context, view group and render context taken from
         * the request; it is installed as the slot state's view listener in init.
         */
        private fun createView(
            adRenderContext: AdRenderContext, adStyle: Int, context: Context?,
            viewGroup: ViewGroup?, baseAdLoader: BaseAdLoader3<*>?
        ): AdConfig3 {
            return AdRendererBuilder(context, viewGroup, adRenderContext).build()
        }

        /**
         * Same construction as createView, but installed by showIn on the fresh slot state it
         * builds for each call.
         */
        private fun createViewFallback(
            adRenderContext: AdRenderContext, adStyle: Int, context: Context?,
            viewGroup: ViewGroup?, baseAdLoader: BaseAdLoader3<*>?
        ): AdConfig3 {
            return AdRendererBuilder(context, viewGroup, adRenderContext).build()
        }

        /**
         * Runs for preload: an ApiWhiteList that reports disabled ends with reportShow. Otherwise,
         * when AdShowLimiter.canShow returns true for the position, the flow ends with
         * reportFailure. Only when both checks are negative does the controller preload. A missing
         * ApiWhiteList instance counts as not disabled, because of the == true comparison.
         */
        private fun showAdFlow(wrapper: AdWrapper) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            val logMessage =
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + wrapper.getRequest()
                    .getPositionId()
            if (ClassRegistry.getInstance(ApiWhiteList::class.java)?.isDisabled() == true) {
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                val skipMessage = StringDecoder2.decode(
                    byteArrayOf(), byteArrayOf()
                ) + wrapper.getRequest().getPositionId()
                // The error callback is posted through TaskScheduler rather than called inline, so
                // the caller of preload returns before the callback sees it.
                TaskScheduler.post { reportShow(wrapper) }
            } else if (AdShowLimiter.getInstance()
                    .canShow(wrapper.getRequest().getPositionId())
            ) {
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                val skipMessage = StringDecoder2.decode(
                    byteArrayOf(), byteArrayOf()
                ) + wrapper.getRequest().getPositionId()
                TaskScheduler.post { reportFailure(wrapper) }
            } else {
                wrapper.controller.preloadAd()
            }
        }

        /**
         * Same gating as showAdFlow but for load: the branches end in reportReward, reportRetry or
         * controller.loadAd.
         */
        private fun loadAdFlow(wrapper: AdWrapper) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            val logMessage =
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + wrapper.getRequest()
                    .getPositionId()
            if (ClassRegistry.getInstance(ApiWhiteList::class.java)?.isDisabled() == true) {
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                val skipMessage = StringDecoder2.decode(
                    byteArrayOf(), byteArrayOf()
                ) + wrapper.getRequest().getPositionId()
                TaskScheduler.post { reportReward(wrapper) }
            } else if (AdShowLimiter.getInstance()
                    .canShow(wrapper.getRequest().getPositionId())
            ) {
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                val skipMessage = StringDecoder2.decode(
                    byteArrayOf(), byteArrayOf()
                ) + wrapper.getRequest().getPositionId()
                TaskScheduler.post { reportRetry(wrapper) }
            } else {
                wrapper.controller.loadAd()
            }
        }

        /**
         * Each report method sends the request's callback a string error; with no callback set,
         * nothing happens.
         */
        private fun reportShow(wrapper: AdWrapper) {
            wrapper.getRequest().getCallback()?.onAdError(
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            )
        }

        private fun reportReward(wrapper: AdWrapper) {
            wrapper.getRequest().getCallback()?.onAdError(
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            )
        }

        private fun reportRetry(wrapper: AdWrapper) {
            wrapper.getRequest().getCallback()?.onAdError(
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            )
        }

        private fun reportFailure(wrapper: AdWrapper) {
            wrapper.getRequest().getCallback()?.onAdError(
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }

    /**
     * Built once in init and used by every lifecycle and show method; it owns the ad loader that
     * getAdInfo and isReady read.
     */
    private val controller: AdController2
    /**
     * Set by AdListener.onAdOpened and consumed by onAdClosed, so the AdStackManager entry is
     * removed at most once per opening.
     */
    private var rewardPending = false

    /**
     * Forwards controller events to the request's callback, renaming some of them: onAdStart
     * becomes onAdWillShow, onAdMetaUpdate becomes onAdRender and onAdShow becomes onAdDisplayed.
     * It also holds the stack key of the ad last opened.
     */
    class AdListener(
        private val request: AdRequest,
        private val wrapper: AdWrapper
    ) : AdEventListener {

        /**
         * Assigned in onAdOpened and read in onAdClosed; it stays null until an ad is opened.
         */
        private var currentAd: DualKey? = null

        override fun onAdImpression() {
            request.getCallback()?.onAdImpression()
        }

        override fun onAdComplete() {
            wrapper.clearRewardFlag()
        }

        override fun onAdOpened() {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            val logMessage =
                StringDecoder2.decode(
                    byteArrayOf(), byteArrayOf()
                ) + request.getPositionId() + StringDecoder2.decode(
                    byteArrayOf(), byteArrayOf()
                )
            // The key is built from a fresh getAdInfo snapshot and named with the position id
            // before it is pushed, so the entry carries the position.
            currentAd = DualKey.ofFirst(wrapper.getAdInfo())
            val ad = currentAd
            ad?.name = request.getPositionId()
            AdStackManager.getInstance().push(currentAd)
            // rewardPending must be set here for onAdClosed to remove this key from AdStackManager
            // later.
            wrapper.rewardPending = true
            wrapper.setRewardFlag()
            request.getCallback()?.onAdOpened()
            TypeShowCounter.getInstance().recordTypeShow(request.getPositionId())
        }

        override fun onAdStart() {
            request.getCallback()?.onAdWillShow()
        }

        /**
         * Error reports are ignored; only onAdError and onAdFailed reach the callback.
         */
        override fun onAdErrorReport(info: CodeMessage?) {
        }

        override fun onAdMetaUpdate(adEvent: AdEvent?) {
            request.getCallback()?.onAdRender()
        }

        override fun onAdError(info: CodeMessage?) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            val sb = StringBuilder()
            sb.append(
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            )
                .append(request.getPositionId())
                .append(
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                )
                .append(
                    if (info == null) {
                        ""
                    } else {
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + info
                    }
                ).toString()
            // A null info gives the callback an AdCodeInfo with a null name and code 0.
            request.getCallback()?.let { listener ->
                val codeInfo = AdCodeInfo()
                codeInfo.setName(info?.getMessage())
                codeInfo.setCode(info?.getCode() ?: 0)
                listener.onAdError(codeInfo)
            }
        }

        override fun onAdShow() {
            request.getCallback()?.onAdDisplayed()
        }

        override fun onAdClicked() {
            request.getCallback()?.onAdClicked()
        }

        /**
         * Removes the pushed key only if an opening is still pending and a key exists, then clears
         * the pending state. The reward flag is cleared whether or not an ad was opened.
         */
        override fun onAdClosed() {
            if (wrapper.rewardPending) {
                val key = currentAd
                if (key != null) {
                    AdStackManager.getInstance().remove(key)
                }
                wrapper.rewardPending = false
            }
            wrapper.clearRewardFlag()
            request.getCallback()?.onAdClosed()
        }

        override fun onAdFailed(message: String?) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            val logMessage =
                StringDecoder2.decode(
                    byteArrayOf(), byteArrayOf()
                ) + request.getPositionId() + StringDecoder2.decode(
                    byteArrayOf(), byteArrayOf()
                )
            // Both onAdFailed and onAdLoaded pass postReleaseKey the same position id that load
            // and preload use for runOrDefer.
            DeferredTaskRunner.getInstance()
                .postReleaseKey(request.getPositionId())
            request.getCallback()?.onAdError(message)
        }

        override fun onAdLoaded() {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            val logMessage =
                StringDecoder2.decode(
                    byteArrayOf(), byteArrayOf()
                ) + request.getPositionId() + StringDecoder2.decode(
                    byteArrayOf(), byteArrayOf()
                )
            DeferredTaskRunner.getInstance()
                .postReleaseKey(request.getPositionId())
            request.getCallback()?.onAdLoaded()
        }

        override fun onSkippedVideo() {
            request.getCallback()?.onSkippedVideo()
        }

        override fun onAdReward() {
            request.getCallback()?.onAdRewarded()
        }
    }

    /**
     * pause, resume, destroy and close each forward to one controller call: reset, dismissAd,
     * stopAd and recycle.
     */
    override fun pause() {
        controller.reset()
    }

    /** Hands this ad's events to one more listener too (the ad provider's loadAd). */
    fun addListener(listener: AdEventListener) {
        controller.addListener(listener)
    }

    /**
     * Builds a new AdInfo3 on every call. Without a loader, the message, ecpm, source id, media
     * fields and session id stay unset; without an ad status, the ad code and source type stay
     * unset. For example, a status whose source type is REWARD_VIDEO yields
     * AInfoAdSourceType.REWARD_VIDEO, which is what the reward-flag methods test.
     */
    override fun getAdInfo(): AdInfo3 {
        val info = AdInfo3()
        val loader = controller.getAdLoader()
        if (loader != null) {
            info.setMessage(loader.getSource()?.getMessage())
            info.setEcpm(loader.getEcpm())
            info.setSourceId(loader.getSourceId())
            info.setImageUrl(loader.getStatistics()?.getImageUrl())
            info.setTitle(loader.getStatistics()?.getTitle())
            info.setVideoUrl(loader.getStatistics()?.getVideoUrl())
            info.setSessionId(loader.getSessionId())
        }
        val config = controller.getAdStatus()
        if (config != null) {
            info.setAdCode(config.getAdCode())
            // The when covers every AdSourceType constant one to one; a null source type leaves
            // the info's source type unset.
            val srcType = config.getSourceType()?.let { src ->
                when (src) {
                    AdSourceType.NOTIFICATION -> AInfoAdSourceType.NOTIFICATION
                    AdSourceType.INTERACTION -> AInfoAdSourceType.INTERACTION
                    AdSourceType.REWARD_VIDEO -> AInfoAdSourceType.REWARD_VIDEO
                    AdSourceType.FULL_VIDEO -> AInfoAdSourceType.FULL_VIDEO
                    AdSourceType.SPLASH -> AInfoAdSourceType.SPLASH
                    AdSourceType.BANNER -> AInfoAdSourceType.BANNER
                    AdSourceType.ERROR -> AInfoAdSourceType.ERROR
                    AdSourceType.OTHER -> AInfoAdSourceType.OTHER
                    AdSourceType.FEED -> AInfoAdSourceType.FEED
                }
            }
            srcType?.let { info.setSourceType(it) }
        }
        return info
    }

    init {
        // Controller inputs come from the request: a text holder for the position id and a slot
        // state that carries the container and, only when a render context exists, the view
        // listener.
        val textHolder = TextHolder2(request.getPositionId())
        val state = AdSlotState()
        request.getContainer()?.let { state.setContainer(it) }
        request.getRenderContext()?.let { renderContext ->
            state.setListener { adStyle, context, viewGroup, baseAdLoader ->
                createView(renderContext, adStyle, context, viewGroup, baseAdLoader)
            }
        }
        // Any exception from reading or applying the expanded setting is swallowed, and the state
        // keeps its default.
        runCatching {
            state.setExpanded(request.getExpanded())
        }
        controller = AdController2(
            request.getContext(),
            textHolder,
            state,
            AdListener(request, this)
        )
    }

    override fun resume() {
        controller.dismissAd()
    }

    override fun destroy() {
        controller.stopAd()
    }

    override fun show(activity: Activity?) {
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        val logMessage =
            StringDecoder2.decode(
                byteArrayOf(), byteArrayOf()
            ) + getRequest().getPositionId() + StringDecoder2.decode(
                byteArrayOf(), byteArrayOf()
            )
        // Clearing first disables DeferredTaskRunner for a reward-video ad before the controller
        // shows it.
        clearRewardFlag()
        controller.showAdInActivity(activity)
    }

    override fun display() {
        showIn(getRequest().getActivity(), getRequest())
    }

    /**
     * Unlike show, this builds a new slot state from the given request, which may differ from the
     * wrapper's own, and hands it to loadAdInActivity with createViewFallback as the view
     * listener.
     */
    fun showIn(activity: Activity?, request: AdRequest) {
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        val logMessage =
            StringDecoder2.decode(
                byteArrayOf(), byteArrayOf()
            ) + getRequest().getPositionId() + StringDecoder2.decode(
                byteArrayOf(), byteArrayOf()
            )
        clearRewardFlag()
        val state = AdSlotState()
        request.getContainer()?.let { state.setContainer(it) }
        request.getRenderContext()?.let { renderContext ->
            state.setListener { adStyle, context, viewGroup, baseAdLoader ->
                createViewFallback(renderContext, adStyle, context, viewGroup, baseAdLoader)
            }
        }
        runCatching {
            state.setExpanded(request.getExpanded())
        }
        controller.loadAdInActivity(activity, state)
    }

    override fun close() {
        controller.recycle()
    }

    override fun isReady(): Boolean {
        // False when there is no loader yet as well as when the loader reports it is not ready.
        return controller.getAdLoader()?.isReady() == true
    }

    /**
     * The load flow goes through runOrDefer keyed by the position id rather than running directly.
     */
    override fun load() {
        DeferredTaskRunner.getInstance()
            .runOrDefer(getRequest().getPositionId()) { loadAdFlow(this) }
    }

    override fun present(activity: Activity?) {
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        val logMessage =
            StringDecoder2.decode(
                byteArrayOf(), byteArrayOf()
            ) + getRequest().getPositionId() + StringDecoder2.decode(
                byteArrayOf(), byteArrayOf()
            )
        clearRewardFlag()
        controller.detachActivity(activity)
    }

    override fun preload() {
        DeferredTaskRunner.getInstance()
            .runOrDefer(getRequest().getPositionId()) { showAdFlow(this) }
    }

    // Only reward-video ads toggle the task runner state.
    private fun setRewardFlag() {
        if (getAdInfo().getSourceType() == AInfoAdSourceType.REWARD_VIDEO) {
            DeferredTaskRunner.getInstance().setEnabled(true)
        }
    }

    /**
     * Counterpart of setRewardFlag: disables the runner only when the current ad info reports a
     * reward-video source; for any other type it does nothing.
     */
    private fun clearRewardFlag() {
        if (getAdInfo().getSourceType() == AInfoAdSourceType.REWARD_VIDEO) {
            DeferredTaskRunner.getInstance().setEnabled(false)
        }
    }

}
