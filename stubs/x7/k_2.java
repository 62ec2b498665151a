// Stand-in for the Firebase Realtime Database repo (x7.k_2): the one in-memory tree of the process
// (maps of maps; leaves String, Long, Double, Boolean), loaded from the JSON file that the system
// property firebase.data names. Listeners get snapshots posted to the main thread.
package x7;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import f8.g_2;
import f8.n_2;

public class k_2 {
    private static final k_2 one = new k_2();

    private record Listen(s7.m_2 query, s7.o_2 listener) {
    }

    private final List<Listen> listens = new ArrayList<>();
    private Object root;

    private k_2() {
        root = load();
    }

    public static k_2 get() {
        return one;
    }

    /** Reloads the tree from firebase.data (empty when unset) and drops every listener. */
    public static void reset() {
        synchronized (one) {
            one.root = load();
            one.listens.clear();
        }
    }

    private static Object load() {
        String file = System.getProperty("firebase.data");
        if (file == null) {
            return null;
        }
        try {
            return plain(new ObjectMapper().readValue(new File(file), Object.class));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Turns a value into the tree's form: null for nothing, a TreeMap for an object. */
    private static Object plain(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Double || value instanceof Float || value instanceof BigDecimal) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        TreeMap<String, Object> map = new TreeMap<>();
        if (value instanceof List) {
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                putChild(map, String.valueOf(i), plain(list.get(i)));
            }
        } else {
            Map<?, ?> source = value instanceof Map ? (Map<?, ?>) value : b8.a_2.b(value, Map.class);
            for (Map.Entry<?, ?> entry : source.entrySet()) {
                putChild(map, String.valueOf(entry.getKey()), plain(entry.getValue()));
            }
        }
        return map.isEmpty() ? null : map;
    }

    private static void putChild(Map<String, Object> map, String key, Object child) {
        if (child == null) {
            map.remove(key);
        } else {
            map.put(key, child);
        }
    }

    /**
     * Writes value at path (null removes) and tells the listeners at, above or below it. A key
     * with a character that keys may not hold is refused, as the server refuses it.
     */
    public synchronized void set(h_2 path, Object value) {
        for (String part : path.parts) {
            if (a8.l_2.a.matcher(part).find()) {
                throw new IllegalArgumentException("Invalid key: " + part);
            }
        }
        root = put(root, path.parts, 0, plain(value));
        for (Listen listen : new ArrayList<>(listens)) {
            if (listen.query().b.related(path)) {
                post(listen);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Object put(Object node, List<String> parts, int i, Object value) {
        if (i == parts.size()) {
            return value;
        }
        if (value == null && !(node instanceof Map)) {
            return node;
        }
        TreeMap<String, Object> map = node instanceof Map ? (TreeMap<String, Object>) node : new TreeMap<>();
        putChild(map, parts.get(i), put(map.get(parts.get(i)), parts, i + 1, value));
        return map.isEmpty() ? null : map;
    }

    /** Adds a listener; it gets the current snapshot and one after each related write. */
    public synchronized void listen(s7.m_2 query, s7.o_2 listener) {
        Listen listen = new Listen(query, listener);
        listens.add(listen);
        post(listen);
    }

    private void post(Listen listen) {
        s7.a_2 snapshot = snapshot(listen.query());
        d7.d_2.a.execute(() -> listen.listener().a(snapshot));
    }

    private s7.a_2 snapshot(s7.m_2 query) {
        Object value = root;
        for (String part : query.b.parts) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(part) : null;
        }
        n_2 node = g_2.of(value);
        c8.i_2 params = query.c;
        if (node instanceof g_2 && (params.i() || params.h())) {
            TreeMap<String, n_2> children = new TreeMap<>();
            Object start = params.i() ? params.c.getValue() : null;
            for (Map.Entry<String, n_2> child : ((g_2) node).children.entrySet()) {
                if (params.h() && children.size() == params.a) {
                    break;
                }
                if (start == null || child.getKey().compareTo(String.valueOf(start)) >= 0) {
                    children.put(child.getKey(), child.getValue());
                }
            }
            node = children.isEmpty() ? g_2.w : new g_2(children);
        }
        return new s7.a_2(new f8.i_2(node), new s7.e_2(this, query.b));
    }
}
