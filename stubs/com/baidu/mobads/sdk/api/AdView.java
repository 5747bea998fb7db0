/* Stand-in for the Baidu ad SDK (com.baidu.mobads, not served): only the members this app calls; a plain replacement, not the real SDK. */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

/** Banner view (the app no longer loads Baidu banners; only the type is used). */
public class AdView extends FrameLayout {
    public AdView(Context context, String adPlaceId) {
        super(context);
    }
}
