package f8;

// Stand-in for the Firebase Realtime Database node (f8.n_2): an immutable piece of the tree.
public interface n_2 {

    /** True for a leaf (a string, number or boolean). */
    boolean w();

    boolean isEmpty();

    /** The plain value: a String, Long, Double or Boolean, a Map<String, Object> for an object, null when empty. */
    Object getValue();
}
