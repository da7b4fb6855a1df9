/*
 * Shows a list of strings as single-column rows in a RecyclerView and reports the string of a
 * tapped row to a caller-supplied ItemChooser. The constructor sets the layout once. Each bind
 * call installs a new ItemAdapter that reads the given list directly, so later changes to that
 * list appear only after the adapter is told to refresh.
 */
package app.browser;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daldelin.downloader.R;

import java.util.List;

/**
 * Holds a RecyclerView and binds a list of addresses to it, one row each.
 */
public class RecyclerHelper {
    public final Activity activity;
    public final RecyclerView recyclerView;

    public RecyclerHelper(Activity activity, RecyclerView recyclerView) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        // A GridLayoutManager with a span count of 1 lays the rows out like a vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
    }

    /**
     * A tapped row hands its address to the chooser.
     */
    public void bind(List<String> items, ItemChooser chooser) {
        recyclerView.setAdapter(new ItemAdapter(items, chooser));
    }

    public interface ItemChooser {
        void choose(String item);
    }

    public class ItemAdapter extends RecyclerView.Adapter<ItemHolder> {
        public final List<String> items;
        public final ItemChooser chooser;

        public ItemAdapter(List<String> items, ItemChooser chooser) {
            this.items = items;
            this.chooser = chooser;
        }

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated from the outer activity. attachToRoot is false because
            // RecyclerView attaches the row itself.
            return new ItemHolder(LayoutInflater.from(activity).inflate(R.layout.item_video, parent, false));
        }

        @Override
        public void onBindViewHolder(ItemHolder holder, int position) {
            final String item = items.get(position);
            holder.nameText.setText(item);
            // The listener is set again on every bind. A recycled holder therefore reports the
            // item it shows now, not the item it was created for.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chooser.choose(item);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count is read from the shared list on each call, so items added to it elsewhere
            // are counted from then on.
            return items.size();
        }
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        public TextView nameText;

        public ItemHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.video_name);
        }
    }
}
