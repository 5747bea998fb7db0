package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Native template style 49: icon, title, media and action button, laid out as template 7.
 */
public class NativeAdStyle49View extends NativeAdViewHolder {

    public NativeAdStyle49View(Context context, ViewGroup container) {
        super(context, container);
    }
}
