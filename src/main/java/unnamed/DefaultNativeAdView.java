package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Native template for a style id the factory has no own template for: the news template (title, info line, one image).
 */
public class DefaultNativeAdView extends NativeNewsAdView {

    public DefaultNativeAdView(Context context, ViewGroup container) {
        super(context, container);
    }
}
