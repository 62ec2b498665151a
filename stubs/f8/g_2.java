// Stand-in for the Firebase Realtime Database children node (f8.g_2): an object node whose
// children are kept in key order; w is the empty node.
package f8;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public class g_2 implements n_2 {
    public static final g_2 w = new g_2(new TreeMap<>());

    public final TreeMap<String, n_2> children;

    public g_2(TreeMap<String, n_2> children) {
        this.children = children;
    }

    /** Builds a node from a plain value (maps of maps; leaves String, Long, Double, Boolean). */
    public static n_2 of(Object value) {
        if (value == null) {
            return w;
        }
        if (value instanceof String) {
            return new r_2((String) value, w);
        }
        if (value instanceof Map) {
            TreeMap<String, n_2> nodes = new TreeMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (entry.getValue() != null) {
                    nodes.put(String.valueOf(entry.getKey()), of(entry.getValue()));
                }
            }
            return nodes.isEmpty() ? w : new g_2(nodes);
        }
        return new l_2(value);
    }

    @Override
    public boolean w() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return children.isEmpty();
    }

    @Override
    public Object getValue() {
        if (children.isEmpty()) {
            return null;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, n_2> entry : children.entrySet()) {
            map.put(entry.getKey(), entry.getValue().getValue());
        }
        return map;
    }
}
