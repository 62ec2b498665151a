package a8;

// Stand-in for the Firebase Realtime Database assertions (a8.k_2).
public class k_2 {

    public static void b(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
