// Stand-in for an ads SDK helper (d5.jd0) that MainActivity creates once and hands the context.
package d5;

import android.content.Context;

public class jd0 {

    public static jd0 u;

    public final int a;
    public final Object b;

    public jd0(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    public void c0(Context context, Object b) {
        // Nothing to prepare in the stand-in.
    }
}
