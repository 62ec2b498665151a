// Stand-in for the ads SDK's object wrapper (b5.b_2): holds one value.
package b5;

public class b_2<T> {

    public final T a;

    public b_2(T value) {
        this.a = value;
    }
}
