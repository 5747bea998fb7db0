package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Native template style 55: title, subtitle and media, laid out as template 17.
 */
public class NativeAdLayout extends NativeAdViewHolder7 {

    public NativeAdLayout(Context context, ViewGroup container) {
        super(context, container);
    }
}
