package s7;

// Stand-in for the Firebase Realtime Database reference (s7.e_2): a query at a path that can also
// name a child and write a value.
public class e_2 extends m_2 {

    public e_2(x7.k_2 repo, x7.h_2 path) {
        super(repo, path, new c8.i_2(), false);
    }

    public e_2 e(String child) {
        return new e_2(a, b.child(child));
    }

    /** Writes value here (null removes; an object is stored as the map of its fields). */
    public r5.h_2<Void> g(Object value) {
        r5.i_2<Void> source = new r5.i_2<>();
        try {
            a.set(b, value);
            source.b(null);
        } catch (RuntimeException e) {
            source.c(e);
        }
        return source.a;
    }
}
