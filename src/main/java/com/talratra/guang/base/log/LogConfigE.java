package com.talratra.guang.base.log;

// Log tags of the ad layer; LogTagFilter keeps the enabled ones.
public enum LogConfigE {
    AD_CACHE_NOTIFY, AD_CACHE_POOL, AD_LOAD, AD_LOADER_INTERCEPT, AD_SOURCE, AD_STATIST_LOG, AD_STAT_UPLOAD_TAG,
    AUTO_AD_LOAD, BEHAVIOR, HIGH_ECPM, INNER_SENSORS_DATA, NET_REQUEST, PUSH, RECORD_AD_SHOW_COUNT, USER_TAG,
    WIND_CONTROL;

    /** The tag text that log messages of this kind carry. */
    public String getValue() {
        return name();
    }
}
