// Stand-in for a small LRU cache (cache.Cache): keeps the maxSize most recently used entries.
package cache;

import java.util.LinkedHashMap;
import java.util.Map;

public class Cache extends LinkedHashMap<Object, Object> {
    public final int maxSize;

    public Cache(int maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > maxSize;
    }
}
