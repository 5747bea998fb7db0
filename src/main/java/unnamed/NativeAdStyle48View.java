package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Native template style 48: icon, title, media and action button, laid out as template 5.
 */
public class NativeAdStyle48View extends NativeAdStyle5View {

    public NativeAdStyle48View(Context context, ViewGroup container) {
        super(context, container);
    }
}
