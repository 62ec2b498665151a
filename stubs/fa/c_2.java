// Stand-in for SmoothBottomBar's item-selected listener (fa.c_2): told the tapped item's index.
package fa;

public interface c_2 {
    boolean a(int pos);
}
