package f8;

// Stand-in for the Firebase Realtime Database indexed node (f8.i_2): holds a snapshot's node in s.
public class i_2 {
    public final n_2 s;

    public i_2(n_2 s) {
        this.s = s;
    }
}
