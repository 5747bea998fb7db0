package unnamed;

import android.app.Activity;

/**
 * One requested ad: loaded, then shown (in the request's container or as a page), closed when done.
 * The ad core's provider creates it for an AdRequest and reports to the request's AdListener4.
 */
public abstract class AdItem {

    private final AdRequest request;

    public AdItem(AdRequest request) {
        this.request = request;
    }

    public AdRequest getRequest() {
        return request;
    }

    public abstract void load();

    public abstract void show(Activity activity);

    public abstract void present(Activity activity);

    public abstract void display();

    public abstract void close();

    // each does nothing unless the ad overrides it

    /** Loads the ad ahead of showing it. */
    public void preload() {
    }

    public boolean isReady() {
        return false;
    }

    /** Releases the ad for good. */
    public void destroy() {
    }

    /** Readies the loaded ad just before it is shown (TimedAdLoader). */
    public void prepareShow() {
    }

    /** A click on the ad that the page draws itself (FeedAdLoader), handed on to the ad. */
    public void performClick() {
    }

    /** The page has shown the ad that it draws itself (FeedAdLoader). */
    public void performExpose() {
    }

    public void resume() {
    }

    public void pause() {
    }

    /** What is known of the loaded ad (source, eCPM, type); null before it loads. */
    public AdInfo3 getAdInfo() {
        return null;
    }

    /** The listener that gets this ad's events (kept in the request). */
    public void setListener(AdListener4 listener) {
        request.setListener(listener);
    }
}
