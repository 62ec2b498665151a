package s7;

// Stand-in for the Firebase Realtime Database query (s7.m_2): a path of the store with its
// parameters (start key, limit from the first child) and whether it is ordered by key.
public class m_2 {
    public final x7.k_2 a;
    public final x7.h_2 b;
    public final c8.i_2 c;
    public final boolean d;

    public m_2(x7.k_2 a, x7.h_2 b, c8.i_2 c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /** Ordered by key. */
    public m_2 c() {
        return new m_2(a, b, c.a(), true);
    }

    /** Limited to the first n children. */
    public m_2 b(int n) {
        c8.i_2 params = c.a();
        params.a = n;
        params.b = 1;
        return new m_2(a, b, params, d);
    }

    /** Checks that a parameter set can be queried here. */
    public void d(c8.i_2 params) {
        if (!params.j()) {
            throw new IllegalArgumentException("Query parameters can't be queried: a limit must count from the first child and a start must be a simple value");
        }
        if (d && params.i() && !(params.c instanceof f8.r_2)) {
            throw new IllegalArgumentException("A query ordered by key needs a string start key");
        }
    }

    public void a(o_2 listener) {
        a.listen(this, listener);
    }
}
