// Stand-in for AppCompat's ActionBarDrawerToggle (g.c_2): the toolbar's navigation button opens and
// closes the start drawer, and its arrow and description follow the drawer's state.
package g;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import i.f_2;

public class c_2 implements DrawerLayout.DrawerListener {
    public final Delegate a;
    public final DrawerLayout b;
    public final f_2 c;
    // Descriptions of the navigation button: d while the drawer is closed, e while it is open.
    public final int d;
    public final int e;
    public boolean f;

    public c_2(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openRes, int closeRes) {
        this.a = new Delegate(toolbar);
        this.b = drawerLayout;
        this.c = new f_2(activity);
        this.d = openRes;
        this.e = closeRes;
        toolbar.setNavigationIcon(c);
        toolbar.setNavigationOnClickListener(view -> toggle());
    }

    void toggle() {
        View drawer = b.d(Gravity.START);
        if (drawer == null) {
            return;
        }
        if (b.m(drawer)) {
            b.closeDrawer(drawer);
        } else {
            b.openDrawer(drawer);
        }
    }

    // The arrow's position: 0 the closed drawer's bars, 1 the open drawer's arrow.
    public void e(float position) {
        c.setProgress(position);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        e(1.0f);
        a.a(c, e);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        e(0.0f);
        a.a(c, d);
    }

    public static class Delegate {
        public final Toolbar toolbar;

        public Delegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        public void a(Drawable icon, int contentDescriptionRes) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(contentDescriptionRes);
        }

        // Whether the toolbar shows a navigation icon.
        public boolean b() {
            return toolbar.getNavigationIcon() != null;
        }
    }
}
