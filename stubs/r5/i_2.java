package r5;

// Stand-in for the Tasks completion source (r5.i_2): a is its task; b sets the result, c a failure.
public class i_2<T> {
    public final h_2<T> a = new h_2<>();

    public void b(T result) {
        a.set(result, null);
    }

    public void c(Exception failure) {
        a.set(null, failure);
    }
}
