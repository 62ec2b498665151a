// Stand-in for the ads SDK's initialisation manager (d5.pn): one instance; the start completes on
// the main thread through c.j4(new on(this)), with no network.
package d5;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class pn {

    public static pn instance;

    public final List<b4.c_2> a = new ArrayList<>();
    public final Object b = new Object();
    public final qn c = new qn();
    public boolean d;
    public boolean e;
    public wx0 g;

    public static synchronized pn a() {
        if (instance == null) {
            instance = new pn();
        }
        return instance;
    }

    public String b() {
        return "1.0";
    }

    public b4.b_2 c() {
        return g;
    }

    public void d(Context context) {
        // Nothing to set up: the stand-in needs no context.
    }
}
