/*
 * When the video is prepared, starts playback, shows the controller with a timeout of 0, which
 * keeps it visible until it is hidden, and loops the clip.
 */
package app.status.media;

import android.media.MediaPlayer;
import android.widget.MediaController;

public final class VideoPlaybackListener implements MediaPlayer.OnPreparedListener {
    public VideoPlaybackListener(final MediaController controller) {
        this.controller = controller;
    }

    public final MediaController controller;

    @Override
    public final void onPrepared(MediaPlayer player) {
        player.start();
        controller.show(0);
        player.setLooping(true);
    }
}
