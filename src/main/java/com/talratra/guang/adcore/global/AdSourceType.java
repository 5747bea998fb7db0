package com.talratra.guang.adcore.global;

/** The kind of ad a source delivers, whatever the network calls it. */
public enum AdSourceType {
    SPLASH, REWARD_VIDEO, FULL_VIDEO, INTERACTION, FEED, BANNER, NOTIFICATION, OTHER, ERROR
}
