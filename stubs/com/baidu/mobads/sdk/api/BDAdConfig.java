/* Stand-in for the Baidu ad SDK (com.baidu.mobads, not served): only the members this app calls; a plain replacement, not the real SDK. */
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class BDAdConfig {
    private static boolean initialized;
    private final String appName;
    private final String appSid;

    private BDAdConfig(Builder builder) {
        appName = builder.appName;
        appSid = builder.appSid;
    }

    public void init() {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static class Builder {
        private String appName;
        private String appSid;

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setAppsid(String appSid) {
            this.appSid = appSid;
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig(this);
        }
    }
}
