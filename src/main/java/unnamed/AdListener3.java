/*
 * Gives every load and show event of a loader an empty default, so a listener overrides only the
 * events it needs. The second group of methods forwards other names to a main event: the show
 * names to onAdShow, the close names to onAdClosed, the completion names to onAdComplete, the
 * reward names to onAdReward, onPlayStart to onAdStart and onDismiss to onAdDismissed. Overriding
 * a main method therefore also catches its forwarding names, unless a listener overrides one of
 * those names itself.
 */
package unnamed;

/**
 * Events of one ad load and show, as the loaders report them. The loaders call the same event under
 * several names; those names hand on to the main method of the event.
 */
public interface AdListener3 {

    default void onAdRequest() {
    }

    default void onAdPrepare() {
    }

    default void onAdLoaded() {
    }

    default void onAdFailed(String message) {
    }

    default void onAdErrorDefault() {
    }

    default void onAdShow() {
    }

    default void onAdShowFailed() {
    }

    default void onAdStart() {
    }

    default void onAdClicked() {
    }

    default void onAdClosed() {
    }

    default void onAdDismissed() {
    }

    default void onAdComplete() {
    }

    default void onSkippedVideo() {
    }

    default void onAdReward() {
    }

    default void onAdEvent() {
    }

    // the same events under other names

    default void onAdError() {
        // This takes no message, so it ends at onAdErrorDefault and never reaches
        // onAdFailed(String).
        onAdErrorDefault();
    }

    default void onAdShown() {
        onAdShow();
    }

    default void onAdShowed() {
        onAdShow();
    }

    default void onShow() {
        onAdShow();
    }

    default void onAdExposed() {
        onAdShow();
    }

    default void onAdExposure() {
        onAdShow();
    }

    default void onExposed() {
        onAdShow();
    }

    default void onPlayStart() {
        onAdStart();
    }

    default void onAdClose() {
        onAdClosed();
    }

    /**
     * Dismissal stays separate from closing, so a listener that only overrides onAdClosed does not
     * see onDismiss.
     */
    default void onDismiss() {
        onAdDismissed();
    }

    default void onRewardVideoClosed() {
        onAdClosed();
    }

    /**
     * These four close-related names do not forward, so overriding onAdClosed does not catch them.
     */
    default void beforeAdClosed() {
    }

    default void onAdClosing() {
    }

    default void onBeforeClose() {
    }

    default void onCloseNotify() {
    }

    default void onVideoComplete() {
        onAdComplete();
    }

    default void onVideoFinish() {
        onAdComplete();
    }

    default void onVideoFinished() {
        onAdComplete();
    }

    default void onPlayCompletion() {
        onAdComplete();
    }

    default void onPlayEnd() {
        onAdComplete();
    }

    default void onRewardFinish() {
        onAdReward();
    }

    default void onReward() {
        onAdReward();
    }

    default void onRewardGranted() {
        onAdReward();
    }

    default void onAdPresent() {
        onAdShow();
    }

    default void notifyShow() {
        onAdShow();
    }

    default void onExposure() {
        onAdShow();
    }

    default void notifyClose() {
        onAdClosed();
    }

    /**
     * As a callback this only reports onAdClosed; it releases nothing itself.
     */
    default void close() {
        onAdClosed();
    }

    default void onCallbackClose() {
        onAdClosed();
    }

    default void notifyComplete() {
        onAdComplete();
    }

    default void notifyVideoComplete() {
        onAdComplete();
    }

    default void onVideoEnd() {
        onAdComplete();
    }

    /** The splash countdown ticked. */
    default void onAdTick() {
    }
}
