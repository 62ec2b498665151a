// Stand-in for the Firebase Realtime Database string leaf (f8.r_2): a String value; its priority
// node plays no part in key-ordered queries, so it is not kept.
package f8;

public class r_2 implements n_2 {
    private final Object value;

    public r_2(String value, n_2 priority) {
        this.value = value;
    }

    r_2(Object value) {
        this.value = value;
    }

    @Override
    public boolean w() {
        return true;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
