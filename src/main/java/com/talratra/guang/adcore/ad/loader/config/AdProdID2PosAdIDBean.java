package com.talratra.guang.adcore.ad.loader.config;

/** Maps a product id of the app to the ad position that serves it. */
public class AdProdID2PosAdIDBean {
    public String productID;
    public String positionId;
}
