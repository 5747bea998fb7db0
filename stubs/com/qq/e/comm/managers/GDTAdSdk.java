/* Stand-in for the GDT ad SDK (com.qq.e, not served): only the members this app calls; a plain replacement, not the real SDK. */
package com.qq.e.comm.managers;

import android.content.Context;

import java.util.Map;

public class GDTAdSdk {
    private static String appId;

    public static void init(Context context, String id) {
        appId = id;
    }

    public static boolean isInitialized() {
        return appId != null;
    }

    public static Manager getGDTAdManger() {
        return new Manager();
    }

    public static class Manager {
        /** The buyer id sent along with a server-to-server bid request. */
        public String getBuyerId(Map<String, Object> params) {
            return "buyer-" + appId;
        }
    }
}
