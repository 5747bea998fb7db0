package unnamed;

/**
 * An {@link AdListener3} that also gets the error and meta events with their details. The loaders call the same
 * event under several names; those names hand on to the main method of the event.
 */
public interface AdEventListener extends AdListener3 {

    default void onAdError(CodeMessage error) {
    }

    default void onAdErrorReport(CodeMessage error) {
    }

    default void onAdMetaUpdate(AdEvent event) {
    }

    default void onAdRendered(Object view) {
    }

    default void onAdVisibilityChanged() {
    }

    default void onFocusChanged() {
    }

    // the same events under other names

    default void onError(CodeMessage error) {
        onAdError(error);
    }

    default void onAdLoadError(CodeMessage error) {
        onAdError(error);
    }

    default void onLoadError(CodeMessage error) {
        onAdError(error);
    }

    default void onAdShowFailed(CodeMessage error) {
        onAdError(error);
    }

    default void onShowError(CodeMessage error) {
        onAdError(error);
    }

    default void onRewardError(CodeMessage error) {
        onAdError(error);
    }

    default void onAdEvent(CodeMessage error) {
        onAdErrorReport(error);
    }

    default void onEvent(AdEvent event) {
        onAdEvent(event);
    }

    default void onAdEvent(AdEvent event) {
        onAdMetaUpdate(event);
    }

    default void onAdCompleted() {
        onAdComplete();
    }

    default void onAdImpression() {
        onAdShow();
    }

    default void onAdOpened() {
        onAdShow();
    }

    /** The ad closed, with the source it came from. */
    default void onAdClosed(AdSourceInfo source) {
        onAdClosed();
    }
}
