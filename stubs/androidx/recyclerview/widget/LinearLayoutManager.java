// Stand-in for AndroidX's LinearLayoutManager: tells which items its RecyclerView shows, read
// from the RecyclerView's scroll position and its item views' bounds.
package androidx.recyclerview.widget;

public class LinearLayoutManager {
    RecyclerView recyclerView;

    // The stand-in RecyclerView lays its items out top to bottom, so both arguments are taken as
    // the app gives them (vertical, not reversed).
    public LinearLayoutManager(int orientation, boolean reverseLayout) {
    }

    int spans() {
        return 1;
    }

    // The adapter position of the first item that shows, or -1 when none does.
    public int U0() {
        return recyclerView == null ? -1 : recyclerView.firstVisiblePosition();
    }

    // How many items show.
    public int x() {
        return recyclerView == null ? 0 : recyclerView.visibleCount();
    }

    // How many items the adapter has.
    public int I() {
        return recyclerView == null || recyclerView.adapter == null ? 0 : recyclerView.adapter.getItemCount();
    }
}
