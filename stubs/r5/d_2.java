package r5;

// Stand-in for the Tasks failure listener (r5.d_2).
public interface d_2 {
    void e(Exception e);
}
