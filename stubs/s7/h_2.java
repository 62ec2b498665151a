package s7;

// Stand-in for the Firebase Realtime Database (s7.h_2): the one database of the process.
public class h_2 {
    private static final h_2 one = new h_2();

    public static h_2 a() {
        return one;
    }

    public e_2 b(String path) {
        return new e_2(x7.k_2.get(), new x7.h_2(path));
    }
}
