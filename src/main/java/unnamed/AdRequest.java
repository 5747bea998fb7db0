package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

/**
 * What an ad is requested for: the code id (ad position), the activity and the container it shows in.
 */
public class AdRequest {

    private Activity activity;
    private String codeId;
    private ViewGroup container;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    private Context context;
    private String text;
    private AdListener4 listener;

    public Activity getActivity() {
        return activity;
    }

    public Context getContext() {
        return context != null ? context : activity;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /** The position id is the code id. */
    public String getPositionId() {
        return codeId;
    }

    public void setPositionId(String positionId) {
        this.codeId = positionId;
    }

    /** The banner container is the container. */
    public ViewGroup getBannerContainer() {
        return container;
    }

    public void setBannerContainer(ViewGroup container) {
        this.container = container;
    }

    public ViewGroup getContainer() {
        return container;
    }

    /** A tip shown with the ad. */
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public AdListener4 getCallback() {
        return listener;
    }

    public void setListener(AdListener4 listener) {
        this.listener = listener;
    }
}
