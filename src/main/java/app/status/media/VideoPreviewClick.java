/*
 * Plays one listed video in a dialog when its preview is tapped. The view supplied by the adapter
 * is reused as the dialog content, so it is first detached from any earlier parent. Its VideoView
 * is given the stored entry parsed as a URI. A media controller is then moved into the view's
 * wrapper frame so the controls sit inside the dialog.
 */
package app.status.media;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import com.daldelin.downloader.Activities.WhatsAppActivity;
import com.daldelin.downloader.R;

public final class VideoPreviewClick implements View.OnClickListener {
    public VideoPreviewClick(WhatsAppVideoAdapter adapter, View view, int position) {
        this.adapter = adapter;
        this.view = view;
        this.position = position;
    }

    public final WhatsAppVideoAdapter adapter;

    public final View view;

    public final int position;

    @Override
    public final void onClick(View clickedView) {
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        FrameLayout wrapper = view.findViewById(R.id.videoViewWrapper);
        // Repeat taps on this listener reuse the same view, and a view can have only one parent,
        // so it must leave the previous dialog first.
        if (view.getParent() != null) {
            ((ViewGroup)view.getParent()).removeView(view);
        }

        builder.setView(view);
        VideoView videoView = view.findViewById(R.id.video_full);
        // false leaves out the fast-forward and rewind buttons.
        MediaController controller = new MediaController(adapter.context, false);
        videoView.setOnPreparedListener(new VideoPlaybackListener(controller));
        videoView.setMediaController(controller);
        controller.setMediaPlayer(videoView);
        videoView.setVideoURI(Uri.parse(WhatsAppActivity.videoPaths.get(position)));
        videoView.requestFocus();
        ((ViewGroup)controller.getParent()).removeView(controller);
        if (wrapper.getParent() != null) {
            wrapper.removeView(controller);
        }

        // Placed in the wrapper frame so the controls appear inside the dialog instead of in their
        // own floating window.
        wrapper.addView(controller);
        AlertDialog dialog = builder.create();
        dialog.getWindow().getAttributes().windowAnimations = R.style.SlidingDialogAnimation;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }
}
