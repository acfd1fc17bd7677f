/*
 * Holds up to 20 string results, keyed by string, in an LRU cache. It drops all of them on the
 * first retrieve made more than 12 hours after the latest store.
 */
package com.zalviria.sdk.utils;

import android.util.LruCache;

public class CacheData {

    private final long MAX_VALID_CACHE_PERIOD_MS = 12 * 60 * 60 * 1000;//12 hours

    private LruCache<String, String> mCache;
    private long mDateLastCacheStore;

    public CacheData() {
        mCache = new LruCache<>(20);
        mDateLastCacheStore = System.currentTimeMillis();
    }

    public String retrieve(String jsonCacheKey) {
        // Expiry is shared by all keys, not kept per entry: each store resets the clock for every
        // key.
        if(System.currentTimeMillis() > mDateLastCacheStore+MAX_VALID_CACHE_PERIOD_MS) {
            mCache.evictAll();
        }
        return mCache.get(jsonCacheKey);
    }

    public void store(String jsonCacheKey, String jsonResult){
        if(jsonCacheKey != null && jsonResult != null) {
            mCache.put(jsonCacheKey, jsonResult);
            mDateLastCacheStore = System.currentTimeMillis();
        }
    }
}
