package com.syvetor.web.webviewcache;

/** Cache type a web request names in its cache header (sent as the ordinal). */
public enum GZCacheType {
    /**
     * Add new types at the end; reordering changes the ordinals (NORMAL 0, GZ_REVIEW_FORCE 1).
     */
    NORMAL,
    GZ_REVIEW_FORCE
}
