/*
 * A shared singleton whose two getters both return ActivityUtils.getTopActivity(), so they always
 * give the same activity.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

/** The activity on top of the app's activity stack. */
public class ActivityStack {
    private static final ActivityStack INSTANCE = new ActivityStack();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public Activity getCurrentActivity() {
        return ActivityUtils.getTopActivity();
    }

    public Activity getTopActivity() {
        return ActivityUtils.getTopActivity();
    }
}
