// Stand-in for Material's shadow view delegate (ShadowViewDelegate): where a floating action
// button's shadow padding goes.
package com.google.android.material.shadow;

public interface ShadowViewDelegate {
    void setShadowPadding(int left, int top, int right, int bottom);
}
