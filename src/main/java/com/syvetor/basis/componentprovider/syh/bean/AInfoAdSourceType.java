package com.syvetor.basis.componentprovider.syh.bean;

/** The kind of the ad an AdInfo describes, as the app and its web page see it. */
public enum AInfoAdSourceType {
    SPLASH, REWARD_VIDEO, FULL_VIDEO, INTERACTION, FEED, BANNER, NOTIFICATION, OTHER, ERROR;

    /** The kind's name, as handed to the web page. */
    public String getType() {
        return name();
    }
}
