// Stand-in for the Firebase Realtime Database path (x7.h_2): the parts of a "/"-separated path,
// empty parts dropped; toString gives "/a/b/c".
package x7;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class h_2 {
    public final List<String> parts;

    public h_2(String path) {
        this(new ArrayList<>(), path);
    }

    private h_2(List<String> start, String path) {
        List<String> list = new ArrayList<>(start);
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                list.add(part);
            }
        }
        parts = Collections.unmodifiableList(list);
    }

    public h_2 child(String path) {
        return new h_2(parts, path);
    }

    /** The last part, null for the root. */
    public String key() {
        return parts.isEmpty() ? null : parts.get(parts.size() - 1);
    }

    /** True when either path is at or below the other. */
    public boolean related(h_2 other) {
        int n = Math.min(parts.size(), other.parts.size());
        return parts.subList(0, n).equals(other.parts.subList(0, n));
    }

    @Override
    public String toString() {
        return "/" + String.join("/", parts);
    }
}
