// Stand-in for the Firebase Realtime Database snapshot (s7.a_2): a node (a.s) and the reference
// at its path (b).
package s7;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class a_2 {
    public final f8.i_2 a;
    public final e_2 b;

    public a_2(f8.i_2 a, e_2 b) {
        this.a = a;
        this.b = b;
    }

    /** True when there is data. */
    public boolean a() {
        return !a.s.isEmpty();
    }

    /** The children in key order. */
    public Iterable<a_2> b() {
        List<a_2> list = new ArrayList<>();
        if (a.s instanceof f8.g_2) {
            for (Map.Entry<String, f8.n_2> child : ((f8.g_2) a.s).children.entrySet()) {
                list.add(new a_2(new f8.i_2(child.getValue()), b.e(child.getKey())));
            }
        }
        return list;
    }

    /** The key, null at the root. */
    public String c() {
        return b.b.key();
    }
}
