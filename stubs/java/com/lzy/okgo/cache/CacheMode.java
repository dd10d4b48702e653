// Stand-in for the OkGo library (com.lzy.okgo), not the library itself.
package com.lzy.okgo.cache;

/**
 * How a request uses its cached answer.
 */
public enum CacheMode {
    /** As the HTTP cache headers say. */
    DEFAULT,
    /** Never use the cache. */
    NO_CACHE,
    /** Ask the network; on failure use the cache. */
    REQUEST_FAILED_READ_CACHE,
    /** Use the cache if there is one, else ask the network. */
    IF_NONE_CACHE_REQUEST,
    /** Give the cache first, then ask the network. */
    FIRST_CACHE_THEN_REQUEST
}
