// Stand-in for the image library's clearable custom target (w2.c_2): g(Drawable) when cleared.
package w2;

import android.graphics.drawable.Drawable;

public abstract class c_2 extends f_2 {

    public abstract void g(Drawable placeholder);
}
