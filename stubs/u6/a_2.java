package u6;

// Stand-in for the in-app update info (u6.a_2): a the availability (1 none, 2 available, 3 in progress).
public class a_2 {
    public final int a;

    public a_2(int a) {
        this.a = a;
    }

    /** The options when that update type is allowed (an update available or in progress), else null. */
    public Object a(c_2 options) {
        return a == 2 || a == 3 ? options : null;
    }
}
