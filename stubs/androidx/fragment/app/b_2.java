// Stand-in for AndroidX's fragment transaction (androidx.fragment.app.b_2): a framework fragment
// transaction on the wrapped manager.
package androidx.fragment.app;

import android.app.FragmentTransaction;

public class b_2 {
    public final d0_2 a;
    final FragmentTransaction transaction;

    public b_2(d0_2 manager) {
        this.a = manager;
        this.transaction = manager.a.beginTransaction();
    }

    // Puts the fragment into the container, in place of what it holds.
    public b_2 e(int containerId, Fragment fragment) {
        transaction.replace(containerId, fragment);
        return this;
    }

    // Commits; the fragment manager runs the transaction on the main thread.
    public int c() {
        return transaction.commit();
    }
}
