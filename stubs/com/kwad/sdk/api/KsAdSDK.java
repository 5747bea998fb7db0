/* Stand-in for the Kuaishou ad SDK (com.kwad.sdk, not served): only the members this app calls; a plain replacement, not the real SDK. */
package com.kwad.sdk.api;

import android.content.Context;

/** The SDK root: the load manager is there once init() has run. */
public class KsAdSDK {
    private static KsLoadManager loadManager;
    private static boolean personalRecommend = true;

    public static boolean init(Context context, SdkConfig config) {
        loadManager = new KsLoadManagerImpl(context);
        return true;
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }

    public static void setPersonalRecommend(boolean enabled) {
        personalRecommend = enabled;
    }

    public static boolean isPersonalRecommend() {
        return personalRecommend;
    }
}
