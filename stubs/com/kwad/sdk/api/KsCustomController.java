/* Stand-in for the Kuaishou ad SDK (com.kwad.sdk, not served): only the members this app calls; a plain replacement, not the real SDK. */
package com.kwad.sdk.api;

/** What the app lets the SDK read from the device. */
public abstract class KsCustomController {
    public boolean canReadInstalledPackages() {
        return true;
    }

    public boolean canUseOaid() {
        return true;
    }

    public String getOaid() {
        return null;
    }

    public boolean canUsePhoneState() {
        return true;
    }

    public String getImei() {
        return null;
    }

    public String getAndroidId() {
        return null;
    }
}
