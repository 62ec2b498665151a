// Stand-in for the image library's custom target (w2.f_2): gets the loaded bitmap through h.
package w2;

public abstract class f_2 {

    public abstract void h(Object resource, x2.d_2 transition);
}
