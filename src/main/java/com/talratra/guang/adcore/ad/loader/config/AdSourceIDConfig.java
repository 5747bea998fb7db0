package com.talratra.guang.adcore.ad.loader.config;

/** The app's account with one ad network: its ids and keys and how it bids. */
public class AdSourceIDConfig {
    public String platform;
    public String appId;
    public String appKey;
    public String appSecret;
    public Integer bidType;
}
