/* Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk, not served): only the members this app calls; a plain replacement, not the real SDK. */
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    int HORIZONTAL = 2;
    int VERTICAL = 1;

    enum RitScenes {
        GAME_GIFT_BONUS, CUSTOMIZE_SCENES
    }
}
