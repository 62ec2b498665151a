// Stand-in for AndroidX's FragmentManager (androidx.fragment.app.d0_2): wraps the activity's
// framework fragment manager.
package androidx.fragment.app;

import android.app.FragmentManager;

public class d0_2 {
    public final FragmentManager a;

    public d0_2(FragmentManager a) {
        this.a = a;
    }
}
