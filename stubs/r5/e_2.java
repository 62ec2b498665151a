package r5;

// Stand-in for the Tasks success listener (r5.e_2).
public interface e_2 {
    void d(Object result);
}
