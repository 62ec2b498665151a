// Stand-in for AndroidX's RecyclerView (androidx.recyclerview.widget.RecyclerView): a ScrollView whose
// one LinearLayout holds a bound view for every item of the adapter, in rows of the grid's spans.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike AndroidX's RecyclerView, which is a ViewGroup that creates and binds holders only for
 * items near the screen and recycles them between positions, this ScrollView gives every item its
 * own holder and binds all of them on each rebuild, so item views never move to another position.
 */
public class RecyclerView extends ScrollView {
    public static final int VERTICAL = 1;
    public static final int SCROLL_STATE_DRAGGING = 1;

    final LinearLayout content;
    final List<ViewHolder> holders = new ArrayList<>();
    final List<OnScrollListener> scrollListeners = new ArrayList<>();
    Adapter<?> adapter;
    LinearLayoutManager layoutManager;
    boolean hasFixedSize;
    int scrollState;
    int pendingPosition = -1;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(Adapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.a.views.remove(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.a.views.add(this);
        }
        holders.clear();
        rebuild();
        // A new adapter is laid out from its first item; a position asked for with e0 still applies.
        scrollTo(0, 0);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        if (this.layoutManager != null) {
            this.layoutManager.recyclerView = null;
        }
        this.layoutManager = layoutManager;
        if (layoutManager != null) {
            layoutManager.recyclerView = this;
        }
        rebuild();
    }

    // Only a hint for the real widget's layout passes; this one lays out every item anyway.
    public void setHasFixedSize(boolean hasFixedSize) {
        this.hasFixedSize = hasFixedSize;
    }

    public void h(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    // Scrolls so that the item at this position is at the top (as far as the content allows),
    // once the items are laid out.
    public void e0(int position) {
        pendingPosition = position;
        if (isLaidOut() && !isLayoutRequested()) {
            scrollToPending();
        }
    }

    // Creates a holder for each item the adapter has (reusing the ones it already made) and binds it.
    void rebuild() {
        for (ViewHolder holder : holders) {
            ViewParent parent = holder.itemView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(holder.itemView);
            }
        }
        content.removeAllViews();
        int count = adapter == null ? 0 : adapter.getItemCount();
        while (holders.size() > count) {
            holders.remove(holders.size() - 1).position = -1;
        }
        if (adapter != null) {
            bindAll(adapter, count);
        }
    }

    private <VH extends ViewHolder> void bindAll(Adapter<VH> adapter, int count) {
        int spans = layoutManager == null ? 1 : layoutManager.spans();
        LinearLayout row = null;
        for (int i = 0; i < count; i++) {
            ViewGroup parent = content;
            if (spans > 1) {
                if (i % spans == 0) {
                    row = new LinearLayout(getContext());
                    row.setOrientation(LinearLayout.HORIZONTAL);
                    row.setWeightSum(spans);
                    content.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                parent = row;
            }
            VH holder;
            if (i < holders.size()) {
                @SuppressWarnings("unchecked")
                VH old = (VH) holders.get(i);
                holder = old;
            } else {
                // onCreateViewHolder always gets view type 0 here, unlike AndroidX, which passes
                // the adapter's getItemViewType for that position.
                holder = adapter.onCreateViewHolder(parent, 0);
                holders.add(holder);
            }
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
            parent.addView(holder.itemView, itemParams(holder.itemView, spans));
        }
    }

    private static LinearLayout.LayoutParams itemParams(View view, int spans) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        LinearLayout.LayoutParams params;
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            params = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) lp);
        } else if (lp != null) {
            params = new LinearLayout.LayoutParams(lp);
        } else {
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (spans > 1) {
            params.width = 0;
            params.weight = 1;
        }
        return params;
    }

    // The item's top within the scrolled content.
    int itemTop(View itemView) {
        int top = content.getTop() + itemView.getTop();
        ViewParent parent = itemView.getParent();
        if (parent != content && parent instanceof View) {
            top += ((View) parent).getTop();
        }
        return top;
    }

    boolean isVisible(View itemView) {
        int top = itemTop(itemView);
        int bottom = top + itemView.getHeight();
        return itemView.getParent() != null && bottom > getScrollY() && top < getScrollY() + getHeight();
    }

    int firstVisiblePosition() {
        for (int i = 0; i < holders.size(); i++) {
            if (isVisible(holders.get(i).itemView)) {
                return i;
            }
        }
        return -1;
    }

    int visibleCount() {
        int count = 0;
        for (ViewHolder holder : holders) {
            if (isVisible(holder.itemView)) {
                count++;
            }
        }
        return count;
    }

    private void scrollToPending() {
        int position = pendingPosition;
        pendingPosition = -1;
        if (position >= 0 && position < holders.size()) {
            scrollTo(0, itemTop(holders.get(position).itemView));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (pendingPosition >= 0) {
            scrollToPending();
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, l - oldl, t - oldt);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        trackDrag(ev);
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        trackDrag(ev);
        return super.onTouchEvent(ev);
    }

    // A moving finger makes the state dragging (1); lifting or cancelling makes it idle (0).
    private void trackDrag(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            setScrollState(SCROLL_STATE_DRAGGING);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            setScrollState(0);
        }
    }

    private void setScrollState(int state) {
        if (state == scrollState) {
            return;
        }
        scrollState = state;
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrollStateChanged(this, state);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public final DataObservable a = new DataObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        /**
         * Rebuilds and rebinds every item at once through DataObservable.b, unlike AndroidX, which
         * only marks the data changed and rebinds on the next layout pass.
         */
        public final void notifyDataSetChanged() {
            a.b();
        }
    }

    // The adapter's link to the RecyclerViews that show it.
    public static class DataObservable {
        final List<RecyclerView> views = new ArrayList<>();

        public void b() {
            for (RecyclerView view : new ArrayList<>(views)) {
                view.rebuild();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public abstract static class p_2 extends OnScrollListener {
        public abstract void a(RecyclerView recyclerView, int newState);

        public abstract void b(RecyclerView recyclerView, int dx, int dy);

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            a(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            b(recyclerView, dx, dy);
        }
    }
}
