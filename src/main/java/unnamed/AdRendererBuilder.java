package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Builds the view of a native ad with the request's render context (AdWrapper's view factory). */
public class AdRendererBuilder {

    private final Context context;
    private final ViewGroup container;
    private final AdRenderContext renderContext;

    public AdRendererBuilder(Context context, ViewGroup container, AdRenderContext renderContext) {
        this.context = context;
        this.container = container;
        this.renderContext = renderContext;
    }

    public AdConfig3 build() {
        return renderContext.createAdView(context, container);
    }
}
