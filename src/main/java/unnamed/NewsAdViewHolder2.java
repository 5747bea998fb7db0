package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * News-feed template style 41: title, info line and one image, laid out as template 12.
 */
public class NewsAdViewHolder2 extends NewsAdViewHolder {

    public NewsAdViewHolder2(Context context, ViewGroup container) {
        super(context, container);
    }
}
