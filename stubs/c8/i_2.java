// Stand-in for the Firebase Realtime Database query parameters (c8.i_2): a start key and a limit
// from the first child (this stand-in has no end bound and no limit from the last).
package c8;

import f8.n_2;

public class i_2 {
    /** The limit; 0 when none. */
    public int a;
    /** From which end the limit counts: 1 from the first, 0 when not set. */
    public int b;
    /** The start node (its value is the start key); null when none. */
    public n_2 c;
    /** The start child name; null when none. */
    public String d;

    public i_2 a() {
        i_2 copy = new i_2();
        copy.a = a;
        copy.b = b;
        copy.c = c;
        copy.d = d;
        return copy;
    }

    public boolean g() {
        return false;
    }

    public boolean h() {
        return a > 0;
    }

    public boolean i() {
        return c != null;
    }

    public boolean j() {
        return (!h() || b == 1) && (!i() || c.w() || c.isEmpty());
    }
}
