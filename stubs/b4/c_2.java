// Stand-in for the ads initialisation-complete callback (b4.c_2).
package b4;

public interface c_2 {
    void a(b_2 status);
}
