/*
 * Stand-in for OkGo 3.0.4's com.lzy.okgo.cache.CacheMode (library not served): the cache modes of a request.
 * NO_CACHE is the default; FIRST_CACHE_THEN_REQUEST delivers the stored body first, then requests the network.
 */
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE,
    FIRST_CACHE_THEN_REQUEST
}
