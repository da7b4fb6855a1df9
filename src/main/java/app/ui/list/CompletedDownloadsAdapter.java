/*
 * Shows a list of files in a RecyclerView, one row per file with its name and a thumbnail that
 * Glide loads from the file itself. A tap on a row goes to OpenVideoListener, and a tap on the
 * row's menu icon goes to ShowMenuListener. Both listeners keep this adapter and the row position,
 * and they read files only when clicked. loadFiles rescans a folder chosen by API level, swaps in
 * the new list and redraws every row.
 */
package app.ui.list;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daldelin.downloader.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CompletedDownloadsAdapter extends RecyclerView.Adapter<CompletedDownloadsAdapter.CompletedViewHolder> {

    /**
     * Replaced by loadFiles with a new list, so a list passed to the constructor stops being used
     * after the first successful rescan.
     */
    public List<File> files;
    public Context context;

    @Override
    public CompletedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.downloads_completed_item, parent, false);
        return new CompletedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CompletedViewHolder holder, int position) {

        holder.nameText.setText(files.get(position).getName());

        Glide.with(context).load(files.get(position).getAbsoluteFile()).into(holder.thumbnail);
        // The position is captured at bind time; the listener looks it up in files when clicked,
        // so it sees whatever list is current then.
        holder.itemView.setOnClickListener(new OpenVideoListener(this, position));
        holder.menuButton.setOnClickListener(new ShowMenuListener(this, position));

    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public class CompletedViewHolder extends RecyclerView.ViewHolder{

        public TextView nameText;
        public ImageView thumbnail;
        public ImageView menuButton;

        public CompletedViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.downloadCompletedName);
            thumbnail = itemView.findViewById(R.id.downloadThumnail);
            menuButton = itemView.findViewById(R.id.download_menu);
        }

    }

    public CompletedDownloadsAdapter(List<File> files, Context context) {
        this.files = files;
        this.context = context;
    }

    public void loadFiles(){

        File folder;


        // Folder choice by API level: 33 and above uses public Downloads, 30 and below uses the
        // app's own DCIM folder under external files, and 31–32 use a public folder named by the
        // app_name string. DownloadMenuItemListener repeats these rules.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
        } else if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.R){
            folder = new File(context.getExternalFilesDir(Environment.DIRECTORY_DCIM).getAbsolutePath());
        } else
            folder=new File(Environment.getExternalStoragePublicDirectory(context.getResources().getString(com.karumi.dexter.R.string.app_name)).getAbsolutePath());

        // listFiles returns null when the path is not a directory or cannot be read; in that case,
        // or if the folder is missing, the current list and rows stay unchanged.
        if (folder.exists() && folder.listFiles() != null){
            ArrayList<File> listFiles = new ArrayList<>();
            listFiles.addAll(Arrays.asList(folder.listFiles()));


            this.files = listFiles;
            // notify observers that the whole data set changed
            notifyDataSetChanged();
        }
    }
}
