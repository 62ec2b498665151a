package app.cache;

import cache.Cache;

public final class CacheHolder {
    /**
     * volatile so that a replaced cache is seen by every thread without locking.
     */
    public static volatile Cache cache = new Cache(10);
}
