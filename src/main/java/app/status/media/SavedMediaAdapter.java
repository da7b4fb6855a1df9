/*
 * Binds saved MediaItem entries to grid cells. onCreateViewHolder inflates a cell and records the
 * parent's context. onBindViewHolder later uses that context for Glide and for inflating the
 * full-screen layout, so a holder must be created before any bind. Videos get a visible play icon
 * and a frame decoded by Glide, while other files load through Picasso with the icon hidden. Each
 * bind attaches a MediaPreviewClick carrying the adapter, the item and a newly inflated
 * full-screen view.
 */
package app.status.media;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daldelin.downloader.R;
import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SavedMediaAdapter extends RecyclerView.Adapter {
    /**
     * Holds the caller's list itself, not a copy, so the owner's changes appear here after the
     * adapter is notified.
     */
    public final List<MediaItem> items;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final SavedViewHolder savedViewHolder = (SavedViewHolder) holder;
        final MediaItem item = items.get(position);
        if (item.isVideo) {
            savedViewHolder.play.setVisibility(View.VISIBLE);
            
            // asBitmap makes Glide decode a still frame from the video file.
            Glide.with(context).asBitmap().load(item.file).into(savedViewHolder.thumbnail);
        } else {
            savedViewHolder.play.setVisibility(View.GONE);
           
            // With a null callback, no success or failure is reported.
            Picasso.get().load(item.file).into(savedViewHolder.thumbnail, null);
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        // A fresh full-screen view is inflated on every bind, whether or not the cell is ever
        // tapped.
        View viewDisplay = inflater.inflate(R.layout.view_video_full_screen, null);
        savedViewHolder.itemView.setOnClickListener(new MediaPreviewClick(this, item, viewDisplay));
    }

   

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       
        context = parent.getContext();
        // Inflating with a null parent drops the root layout parameters declared in the cell
        // layout.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.wa_saved_item, null);
        return new SavedViewHolder(root);
    }

    public SavedMediaAdapter(List<MediaItem> items) {
        this.items = items;
    }

   
    @Override
    public int getItemCount() {
        return items.size();
    }

    public class SavedViewHolder extends RecyclerView.ViewHolder {
        public SavedViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.wa_thumbnail);
            play = itemView.findViewById(R.id.wa_play);
        }

        public ImageView thumbnail, play;
    }

    public Context context;
}
