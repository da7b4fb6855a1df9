/*
 * A RecyclerHelper that also keeps the Tab it belongs to, passing activity and recycler view
 * upward.
 */
package app.browser;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

public class TabRecyclerHelper extends RecyclerHelper {
    public final Tab tab;

    public TabRecyclerHelper(Tab tab, Activity activity, RecyclerView recyclerView) {
        super(activity, recyclerView);
        this.tab = tab;

    }
}
