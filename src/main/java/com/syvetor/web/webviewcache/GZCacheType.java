package com.syvetor.web.webviewcache;

/** Cache rule that a web request names in its cache-type header (its ordinal is sent). */
public enum GZCacheType {
    NORMAL,
    GZ_REVIEW_FORCE
}
