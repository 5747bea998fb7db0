package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Pop-up (interaction) template style 33, laid out as interaction template 12.
 */
public class InteractionStyle33View extends InteractionStyleView {

    public InteractionStyle33View(Context context, ViewGroup container) {
        super(context, container);
    }
}
