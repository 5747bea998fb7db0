/*
 * Holds the events of one ad, each an empty default. The second group forwards other names, some
 * in two steps: onAdImpression goes through onAdShown to onAdShowed, and onAdError(AdCodeInfo)
 * goes through onAdFailed(AdCodeInfo) to onAdShowFailed.
 */
package unnamed;

/**
 * Events of one ad (AdItem); each does nothing unless overridden.
 */
public abstract class AdListener4 {

    public void onAdLoaded() {
    }

    public void onAdFailed(String errMsg) {
    }

    public void onAdShowed() {
    }

    public void onAdShowFailed(AdCodeInfo codeInfo) {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onVideoFinish() {
    }

    public void onRewardFinish() {
    }

    public void onSkippedVideo() {
    }

    public void onStimulateSuccess() {
    }

    public void onAdDisplayed() {
    }

    public void onAdStarted() {
    }

    public void onAdWillShow() {
    }

    public void onAdRender() {
    }

    // the same events under other names

    public void onAdShown() {
        onAdShowed();
    }

    /**
     * A listener that overrides onAdShown also gets impressions, because this passes through it.
     */
    public void onAdImpression() {
        onAdShown();
    }

    public void onAdOpened() {
        onAdStarted();
    }

    /**
     * The argument type picks the path: a String error ends at onAdFailed(String), while an
     * AdCodeInfo error ends at onAdShowFailed.
     */
    public void onAdError(String errMsg) {
        onAdFailed(errMsg);
    }

    public void onAdFailed(AdCodeInfo codeInfo) {
        onAdShowFailed(codeInfo);
    }

    public void onAdError(AdCodeInfo codeInfo) {
        onAdFailed(codeInfo);
    }

    public void onAdCompleted() {
        onVideoFinish();
    }

    public void onAdSkipped() {
        onSkippedVideo();
    }

    public void onAdRewarded() {
        onStimulateSuccess();
    }

    public void onAdFinished() {
        onRewardFinish();
    }
}
