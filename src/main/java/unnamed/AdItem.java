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
}
