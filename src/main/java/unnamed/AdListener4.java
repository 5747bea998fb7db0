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
}
