package s3;

// Stand-in for the in-app update component (s3.j_2): y provides the update manager.
public class j_2 {
    public final a7.r_2 y;

    public j_2(u6.i_2 module) {
        y = new a7.r_2(module);
    }
}
