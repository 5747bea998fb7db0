package unnamed;

import android.app.Activity;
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
}
