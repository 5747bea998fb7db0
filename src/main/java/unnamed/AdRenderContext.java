package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * How the app draws the native ad of a request (AdRequest.getRenderContext()): it makes the ad's view in the
 * container the ad shows in (AdRendererBuilder).
 */
public interface AdRenderContext {

    AdConfig3 createAdView(Context context, ViewGroup container);
}
