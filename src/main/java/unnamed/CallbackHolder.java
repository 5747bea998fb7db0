package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * The listener a slot's owner attaches to the slot (logged with the slot's loads): it makes the view of a
 * native ad of the given style in the slot's container (AdWrapper builds it from the request's render context).
 */
public interface CallbackHolder {

    AdConfig3 createAdView(int adStyle, Context context, ViewGroup container, BaseAdLoader3<?> ad);
}
