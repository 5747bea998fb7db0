package unnamed;

/**
 * Events of a page-driven ad, each as a JSON text (AdViewManager) or as plain load results.
 */
public abstract class AdLoadListener2 {

    public void onAdEvent(String json) {
    }

    public void onResult(String json) {
    }

    public void onAdLoaded() {
    }

    public void onAdFailed(String errMsg) {
    }
}
