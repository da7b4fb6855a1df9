/*
 * Previews one saved media item in a dialog when its row is tapped. Videos reuse the wrapper view
 * passed in by the adapter: it is detached from any previous parent and set as the dialog content.
 * Its VideoView is given a local file URI, and a media controller is docked inside the wrapper's
 * frame. Images instead inflate a fresh full-screen layout and load the file through Picasso. Both
 * branches style the dialog the same way before showing it.
 */
package app.status.media;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.daldelin.downloader.R;
import com.squareup.picasso.Picasso;

public final class MediaPreviewClick implements View.OnClickListener {
    public MediaPreviewClick(final SavedMediaAdapter adapter, final MediaItem media, final View wrapperView) {
        this.adapter = adapter;
        this.media = media;
        this.wrapperView = wrapperView;
    }

    public final SavedMediaAdapter adapter;

    public final MediaItem media;

    public final View wrapperView;

    @Override
    public final void onClick(View view) {
        if (media.isVideo) {
            AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
            FrameLayout frameLayout = wrapperView.findViewById(R.id.videoViewWrapper);

            // The same wrapper is reused on every tap, and a view can have only one parent, so it
            // must leave its old dialog's hierarchy first.
            if (wrapperView.getParent() != null) {
                ((ViewGroup) wrapperView.getParent()).removeView(wrapperView);
            }

            builder.setView(wrapperView);
            final VideoView videoView = wrapperView.findViewById(R.id.video_full);
            // The false flag leaves out the fast-forward and rewind buttons.
            final MediaController controller = new MediaController(adapter.context, false);
            // Once the video is ready, the listener starts it, loops it and keeps the controller
            // on screen.
            videoView.setOnPreparedListener(new VideoPreparedListener(controller));
            videoView.setMediaController(controller);
            controller.setMediaPlayer(videoView);
            videoView.setVideoURI(Uri.fromFile(media.file));
            videoView.requestFocus();
            ((ViewGroup) controller.getParent()).removeView(controller);

            if (frameLayout.getParent() != null) {
                frameLayout.removeView(controller);
            }

            // Docking the controller in the frame keeps it inside the dialog's layout rather than
            // in its own floating window.
            frameLayout.addView(controller);
            final AlertDialog dialog = builder.create();
            dialog.getWindow().getAttributes().windowAnimations = R.style.SlidingDialogAnimation;
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        } else {
            final AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
            final View fullScreenView = LayoutInflater.from(adapter.context).inflate(R.layout.view_image_full_screen, null);
            builder.setView(fullScreenView);
            final ImageView imageView = fullScreenView.findViewById(R.id.img);
            // With a null callback, load failures are not reported back.
            Picasso.get().load(media.file).into(imageView, null);
            final AlertDialog dialog = builder.create();
            dialog.getWindow().getAttributes().windowAnimations = R.style.SlidingDialogAnimation;
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        }
    }
}
