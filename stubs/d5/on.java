// Stand-in for the ads SDK's initialisation listener (d5.on): marks the start done and runs each
// queued callback once with the status.
package d5;

import java.util.ArrayList;
import java.util.List;

public class on implements Runnable {

    public final pn a;

    public on(pn pn) {
        this.a = pn;
    }

    @Override
    public void run() {
        List<b4.c_2> queued;
        synchronized (a.b) {
            a.e = true;
            a.d = false;
            if (a.g == null) {
                a.g = new wx0(a);
            }
            queued = new ArrayList<>(a.a);
            a.a.clear();
        }
        for (b4.c_2 callback : queued) {
            callback.a(a.c());
        }
    }
}
