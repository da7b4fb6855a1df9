/*
 * Shows status images from the static path list on WhatsAppActivity rather than from a list of its
 * own, so both the item count and each bound position index into that list. On API 29 and above,
 * each entry is parsed as a URI and decoded into a bitmap by the host activity. Below that, the
 * entry is treated as a file path and loaded by Glide. Each bind wires save, share and preview
 * listeners that receive the adapter and the position. The play icon is always hidden.
 */
package app.status.media;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daldelin.downloader.Activities.WhatsAppActivity;
import com.daldelin.downloader.R;
import com.bumptech.glide.Glide;

import java.io.File;

import app.status.ThumbnailCache;

public class WhatsAppPhotoAdapter extends RecyclerView.Adapter {
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On API 29+ the stored paths are URIs decoded by the activity
            photoViewHolder.play.setVisibility(View.GONE);
            // The cast requires the cell's context to be a WhatsAppActivity; any other context
            // throws ClassCastException.
            photoViewHolder.thumbnail.setImageBitmap(((WhatsAppActivity)photoViewHolder.itemView.getContext()).decodeBitmap(Uri.parse(WhatsAppActivity.imagePaths.get(position))));
        } else {
            photoViewHolder.play.setVisibility(View.GONE);
             Glide.with(photoViewHolder.thumbnail.getContext()).load(new File(WhatsAppActivity.imagePaths.get(position))).into(photoViewHolder.thumbnail);
        }
        // The listeners keep the position as bound until the cell is bound again.
        photoViewHolder.save.setOnClickListener(new ImageActionClick(this, photoViewHolder, position));
        photoViewHolder.share.setOnClickListener(new ShareImageClick(this, position));
        photoViewHolder.thumbnail.setOnClickListener(new ImagePreviewClick(this, photoViewHolder, position));
    }

   
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stored on the adapter. Each holder constructor also overwrites it with its own view's
        // context.
        context = parent.getContext();
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item, null);
        return new PhotoViewHolder(root);
    }

   
    @Override
    public int getItemCount() {
        // The count follows the static list, so it changes whenever that list does.
        return WhatsAppActivity.imagePaths.size();
    }

    public WhatsAppPhotoAdapter(@NonNull PhotosFragment fragment) {
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail, play, share, save;
        

        public PhotoViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.iv_thumbnail);
            play = itemView.findViewById(R.id.iv_play);
            ImageView checker = itemView.findViewById(R.id.iv_checker);
            // Sets the outer adapter's context field from this cell's view.
            context = play.getContext();
            save = itemView.findViewById(R.id.save);
            share = itemView.findViewById(R.id.share);
        }
    }

    /**
     * A separate cache from the one the fragment creates.
     */
    public ThumbnailCache cache = new ThumbnailCache();
    public Context context;
}
