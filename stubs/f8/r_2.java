package f8;

// Stand-in for the Firebase Realtime Database string leaf (f8.r_2): a String value with a priority node.
public class r_2 implements n_2 {
    private final String value;
    private final n_2 priority;

    public r_2(String value, n_2 priority) {
        this.value = value;
        this.priority = priority;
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
