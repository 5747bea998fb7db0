/* Stand-in for the Kuaishou ad SDK (com.kwad.sdk, not served): only the members this app calls; a plain replacement, not the real SDK. */
package com.kwad.sdk.api;

/** How a native ad's video view plays. */
public interface KsAdVideoPlayConfig {
    boolean isVideoSoundEnable();
}
