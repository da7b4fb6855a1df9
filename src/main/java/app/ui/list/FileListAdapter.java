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
public class FileListAdapter extends RecyclerView.e_2<FileListAdapter.FileViewHolder> {

    public ArrayList<String> items;

    public FileListAdapter(Context context, ArrayList<String> items){
        this.items = items;
    }


    @Override
    public FileViewHolder e(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View listItem = inflater.inflate(R.layout.custom_file_list, parent, false);
        return new FileViewHolder(listItem);
    }

    @Override
    public void d(FileViewHolder holder, int position) {

    }


    public class FileViewHolder extends RecyclerView.b0 {

        public FileViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int a() {
        return items.size();
    }
}
