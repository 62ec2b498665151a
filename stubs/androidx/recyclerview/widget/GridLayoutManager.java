// Stand-in for AndroidX's GridLayoutManager: a LinearLayoutManager whose RecyclerView puts its
// items in rows of `spans` equal cells.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    final int spanCount;

    public GridLayoutManager(Context context, int spans) {
        super(RecyclerView.VERTICAL, false);
        this.spanCount = spans;
    }

    @Override
    int spans() {
        return spanCount;
    }
}
