// Stand-in for AndroidX's DrawerLayout (androidx.drawerlayout.widget.DrawerLayout): a FrameLayout
// whose children with a start/end layout_gravity are drawers, shown when open and gone when closed.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends FrameLayout {
    // Its drawer listeners, null until the app sets a list.
    public List<DrawerListener> L;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (side(child) != 0) {
            child.setVisibility(View.GONE);
        }
    }

    // The absolute side (Gravity.LEFT or RIGHT) of a drawer child, 0 for other children.
    int side(View child) {
        int gravity = ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity;
        if (gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
            return 0;
        }
        int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        return side == Gravity.LEFT || side == Gravity.RIGHT ? side : 0;
    }

    boolean isDrawer(View child) {
        return child.getParent() == this && side(child) != 0;
    }

    // The drawer on that side (e.g. Gravity.START), or null.
    public View d(int gravity) {
        int want = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (side(child) == want) {
                return child;
            }
        }
        return null;
    }

    // Whether that drawer is open.
    public boolean m(View drawer) {
        return isDrawer(drawer) && drawer.getVisibility() == View.VISIBLE;
    }

    public void openDrawer(View drawer) {
        if (!isDrawer(drawer) || m(drawer)) {
            return;
        }
        drawer.setVisibility(View.VISIBLE);
        drawer.bringToFront();
        if (L != null) {
            for (DrawerListener listener : new ArrayList<>(L)) {
                listener.onDrawerOpened(drawer);
            }
        }
    }

    public void closeDrawer(View drawer) {
        if (!m(drawer)) {
            return;
        }
        drawer.setVisibility(View.GONE);
        if (L != null) {
            for (DrawerListener listener : new ArrayList<>(L)) {
                listener.onDrawerClosed(drawer);
            }
        }
    }

    // Closes every open drawer (at once: this stand-in does not animate).
    public void c(boolean animate) {
        for (int i = 0; i < getChildCount(); i++) {
            closeDrawer(getChildAt(i));
        }
    }

    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }
}
