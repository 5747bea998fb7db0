package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Pop-up (interaction) template style 26, laid out as interaction template 11.
 */
public class InteractionStyle26View extends InteractionAdView2 {

    public InteractionStyle26View(Context context, ViewGroup container) {
        super(context, container);
    }
}
