package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Pop-up (interaction) template style 50, laid out as interaction template 8.
 */
public class InteractionStyle50View extends InteractionAdView3 {

    public InteractionStyle50View(Context context, ViewGroup container) {
        super(context, container);
    }
}
