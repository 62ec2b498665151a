// Stand-in for the ads SDK's posted initialisation callback (k4.s_2): gives the callback pn.g.
package k4;

public class s_2 implements Runnable {

    public final d5.pn a;
    public final b4.c_2 b;

    public s_2(d5.pn pn, b4.c_2 callback) {
        this.a = pn;
        this.b = callback;
    }

    @Override
    public void run() {
        b.a(a.g);
    }
}
