// Stand-in for the ads SDK's flag store (d5.cl): cl.d.c.a(key) reads a Boolean flag (vo.j3 on).
package d5;

import java.util.HashMap;
import java.util.Map;

public class cl {

    public static final cl d = new cl();

    public final Flags c = new Flags();

    public static class Flags {

        public final Map<Object, Boolean> values = new HashMap<>();

        public Flags() {
            values.put(vo.j3, Boolean.TRUE);
        }

        public Boolean a(Object key) {
            return values.getOrDefault(key, Boolean.FALSE);
        }
    }
}
