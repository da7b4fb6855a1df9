/*
 * Shows status videos from the static video path list on WhatsAppActivity, which supplies both the
 * count and each position's entry. On API 29 and above, Glide loads the stored entry string
 * directly. Below that, ThumbnailUtils builds a mini-size bitmap from the file path, and that
 * bitmap is handed to Glide. Each bind shows the play icon, inflates a full-screen layout, and
 * wires preview, save and share listeners that take the adapter and the position. The inflater's
 * context comes from onCreateViewHolder, so a holder must exist before any bind.
 */
package app.status.media;

import android.content.Context;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.provider.MediaStore;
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

public class WhatsAppVideoAdapter extends RecyclerView.Adapter {
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            videoViewHolder.play.setVisibility(View.VISIBLE);
            // The entry is passed as a string, which Glide resolves as a URI or a path.
            Glide.with(videoViewHolder.thumbnail.getContext())
                    .load(WhatsAppActivity.videoPaths.get(position))
                    .into(videoViewHolder.thumbnail);

        } else {
            videoViewHolder.play.setVisibility(View.VISIBLE);
            // String.valueOf on the File yields its path. The thumbnail is built on the binding
            // thread, and ThumbnailUtils returns null for a file it cannot decode.
            Glide.with(videoViewHolder.thumbnail.getContext())
                    .load(ThumbnailUtils.createVideoThumbnail(String.valueOf(new File(WhatsAppActivity.videoPaths.get(position))), MediaStore.Images.Thumbnails.MINI_KIND))
                    .into(videoViewHolder.thumbnail);
        }
        
       
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated anew on every bind and handed only to the preview listener.
        View viewDisplay = inflater.inflate(R.layout.view_video_full_screen, null);

       
        videoViewHolder.thumbnail.setOnClickListener(new VideoPreviewClick(this, viewDisplay, position));
        videoViewHolder.save.setOnClickListener(new SaveVideoClick(this, position));
        videoViewHolder.share.setOnClickListener(new ShareVideoClick(this, position));
    }

    
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       
        // Recorded here so the bind above can inflate with it.
        context = parent.getContext();
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item, null);
        return new VideoViewHolder(root);
    }

   
    @Override
    public int getItemCount() {
        return WhatsAppActivity.videoPaths.size();
    }

    public WhatsAppVideoAdapter(@NonNull VideosFragment fragment) {

    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail, play, share, save;

        public VideoViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.iv_thumbnail);
            play = itemView.findViewById(R.id.iv_play);
            ImageView checker = itemView.findViewById(R.id.iv_checker);
            // Overwrites the adapter's context with this cell's context.
            context = play.getContext();
            save = itemView.findViewById(R.id.save);
            share = itemView.findViewById(R.id.share);
        }
    }

    /**
     * Its own cache, separate from the fragment's.
     */
    public ThumbnailCache cache = new ThumbnailCache();
    public Context context;
}
