/*
 * Exposes one shared LruCache of capacity 10 through a volatile static field.
 */
package app.cache;

import android.util.LruCache;

public final class CacheHolder {
    public static volatile LruCache<Object, Object> cache = new LruCache<>(10);
}
