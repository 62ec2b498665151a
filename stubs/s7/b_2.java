package s7;

// Stand-in for the Firebase Realtime Database error (s7.b_2): wraps an exception.
public class b_2 {
    private final Exception exception;

    public b_2(Exception exception) {
        this.exception = exception;
    }

    public Exception b() {
        return exception;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + exception.getMessage();
    }
}
