// Stand-in for androidx.recyclerview.widget.GridLayoutManager: the number of columns a RecyclerView shows.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
        super(spanCount);
    }
}
