/*
 * When playback is ready, starts the player, shows the controller with a timeout of 0 so it stays
 * up until it is hidden, and sets the clip to loop.
 */
package app.status.media;

import android.media.MediaPlayer;
import android.widget.MediaController;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public VideoPreparedListener(final MediaController controller) {
        this.controller = controller;
    }

    public final MediaController controller;

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        controller.show(0);
        mediaPlayer.setLooping(true);
    }
}
