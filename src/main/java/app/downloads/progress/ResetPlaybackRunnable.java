/*
 * Puts the downloads screen into a paused state by resetting the play icon, stopping the host's
 * polling after one last redraw, and flagging the adapter as paused. It starts nothing from the
 * waiting queue.
 */
package app.downloads.progress;

import com.daldelin.downloader.R;

public class ResetPlaybackRunnable implements Runnable {

    public final DownloadsContract fragment;

    public ResetPlaybackRunnable(DownloadsContract fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.playButton.setImageDrawable(this.fragment.getResources().getDrawable(R.drawable.ic_play));

        // refresh the progress of downloads screen
        if (this.fragment.progressCallback != null) {
            ((DownloadsFragment) this.fragment.progressCallback).refreshProgress();
        }

        // The adapter can be null before the list is built; then only the icon and redraw apply.
        if (this.fragment.getDownloadsAdapter() != null) {
            this.fragment.getDownloadsAdapter().paused = true;
        }
    }
}
