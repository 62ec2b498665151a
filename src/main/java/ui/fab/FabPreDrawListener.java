/*
 * Before each draw, compares the view's rotation with impl.m, stores the new value and calls r()
 * only when they differ; returning true never cancels the draw.
 */
package ui.fab;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

public class FabPreDrawListener implements ViewTreeObserver.OnPreDrawListener  {
    public final FloatingActionButtonImpl impl;

    public FabPreDrawListener(FloatingActionButtonImpl impl) {
        this.impl = impl;
    }

    @Override
    public boolean onPreDraw() {
        float rotation = impl.s.getRotation();
        if (impl.m != rotation) {
            impl.m = rotation;
            impl.r();
        }
        return true;
    }
}
