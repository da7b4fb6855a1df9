/*
 * Runs when one download ends and the queue should move on. It resets the play icon, has the host
 * screen stop polling and redraw, then either updates queue state when nothing waits or pops the
 * first waiting entry and starts it through downloadListener.
 */
package app.downloads.progress;

import com.daldelin.downloader.R;

public class QueueAdvanceRunnable implements Runnable {

    public final DownloadsContract fragment;

    public QueueAdvanceRunnable(DownloadsContract fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.playButton.setImageDrawable(fragment.getResources().getDrawable(R.drawable.ic_play));
        // refresh the progress of downloads screen
        if (fragment.progressCallback != null) {
            ((DownloadsFragment) fragment.progressCallback).refreshProgress();
        }

        if (fragment.waitingQueue.isEmpty()) {
            fragment.updateQueueState();
            return ;
        }

        // Title and URL are read before the entry is removed, since remove(0) shifts the list.
        String downloadTitle = fragment.waitingQueue.get(0).title;
        String downloadURL = fragment.waitingQueue.get(0).sourceUrl;

        // remove the next download from the waiting queue
        fragment.waitingQueue.remove(0);
        fragment.refreshQueue();

        // start the download
        fragment.downloadListener.startDownload(downloadTitle, downloadURL);
    }

}
