package d7;

// Stand-in for the update library's success listener (d7.b_2).
public interface b_2 {
    void d(Object result);
}
