package s7;

// Stand-in for the Firebase Realtime Database value listener (s7.o_2).
public interface o_2 {

    /** The data changed (called on the main thread). */
    void a(a_2 snapshot);

    /** The listen was cancelled. */
    void b(b_2 error);
}
