// Stand-in for AppCompat's activity base (g.j_2): the framework Activity, with its action bar and
// fragment manager under the short names the app uses.
package g;

import android.app.ActionBar;
import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.d0_2;

public class j_2 extends Activity {

    public Delegate w() {
        return new Delegate(this);
    }

    // The action bar, or null when the window has none.
    public Bar x() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new Bar(bar);
    }

    public d0_2 t() {
        return new d0_2(getFragmentManager());
    }

    public static class Delegate {
        public final Activity activity;

        public Delegate(Activity activity) {
            this.activity = activity;
        }

        // Makes the toolbar the activity's action bar (the theme must have none of its own).
        public void y(Toolbar toolbar) {
            activity.setActionBar(toolbar);
        }
    }

    public static class Bar {
        public final ActionBar bar;

        public Bar(ActionBar bar) {
            this.bar = bar;
        }

        public void f() {
            bar.hide();
        }

        public void n(boolean showHome) {
            bar.setDisplayShowHomeEnabled(showHome);
        }

        public void o(boolean homeAsUp) {
            bar.setDisplayHomeAsUpEnabled(homeAsUp);
        }
    }
}
