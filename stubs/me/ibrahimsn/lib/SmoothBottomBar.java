// Stand-in for the SmoothBottomBar view (me.ibrahimsn.lib.SmoothBottomBar): one tappable cell for
// each item of the menu that its app:menu attribute names, white on the bar's (coloured)
// background; the chosen cell is lightened.
package me.ibrahimsn.lib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import fa.c_2;

public class SmoothBottomBar extends LinearLayout {
    c_2 listener;

    public SmoothBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int menuRes = attrs == null ? 0 : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "menu", 0);
        if (menuRes != 0) {
            Menu menu = new PopupMenu(context, this).getMenu();
            new MenuInflater(context).inflate(menuRes, menu);
            for (int i = 0; i < menu.size(); i++) {
                // Each cell shows only the item's title, with no icon, and selection is a flat
                // tint without animation, unlike the library's bar, which draws item icons and an
                // animated indicator.
                TextView cell = new TextView(context);
                cell.setText(menu.getItem(i).getTitle());
                cell.setGravity(Gravity.CENTER);
                cell.setTextColor(Color.WHITE);
                final int index = i;
                cell.setOnClickListener(view -> select(index));
                addView(cell, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            }
            shade(0);
        }
    }

    void select(int index) {
        shade(index);
        if (listener != null) {
            listener.a(index);
        }
    }

    void shade(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackgroundColor(i == index ? 0x33FFFFFF : 0);
        }
    }

    public void setOnItemSelectedListener(c_2 listener) {
        this.listener = listener;
    }
}
