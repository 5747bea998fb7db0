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

    private AdRenderContext renderContext;
    private boolean expanded;

    /** How the app draws the ad's view, or null to use the ad's own view. */
    public AdRenderContext getRenderContext() {
        return renderContext;
    }

    public boolean getExpanded() {
        return expanded;
    }

    public AdListener4 getCallback() {
        return listener;
    }

    public void setListener(AdListener4 listener) {
        this.listener = listener;
    }

    // a load ahead of showing (TimedAdLoader), and the caller's tag for it
    private boolean preload;
    private String tag;

    public void setPreload(boolean preload) {
        this.preload = preload;
    }

    public boolean isPreload() {
        return preload;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
