package f8;

// Stand-in for the Firebase Realtime Database value leaf (f8.l_2): a Long, Double or Boolean value.
public class l_2 implements n_2 {
    private final Object value;

    public l_2(Object value) {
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
