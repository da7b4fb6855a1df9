/*
 * RecyclerView adapter that inflates a custom_file_list row for each string in items but binds no
 * data, so each row shows only what the layout itself contains. The constructor's Context argument
 * is not stored.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.daldelin.downloader.R;

import java.util.ArrayList;

/**
 * Adapter to hold View Holder
 */
public class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.FileViewHolder> {

    public ArrayList<String> items;

    public FileListAdapter(Context context, ArrayList<String> items){
        this.items = items;
    }


    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Uses the parent's context because the adapter keeps none of its own.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View listItem = inflater.inflate(R.layout.custom_file_list, parent, false);
        return new FileViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(FileViewHolder holder, int position) {

    }


    public class FileViewHolder extends RecyclerView.ViewHolder {

        public FileViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the size of items, and a null list would throw here.
        return items.size();
    }
}
