// Stand-in for Material's shadow view delegate (shadow.ShadowDelegate): where a floating action
// button's shadow padding goes.
package shadow;

public interface ShadowDelegate {
    void setShadowPadding(int left, int top, int right, int bottom);
}
