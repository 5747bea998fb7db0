package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Pop-up (interaction) template style 18, laid out as interaction template 10.
 */
public class NativeInteractionViewHolder2 extends NativeInteractionViewHolder {

    public NativeInteractionViewHolder2(Context context, ViewGroup container) {
        super(context, container);
    }
}
