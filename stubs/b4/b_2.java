// Stand-in for the ads initialisation status (b4.b_2).
package b4;

public interface b_2 {
}
