package app.downloads.progress;

import com.daldelin.downloader.R;

public class StartNextDownloadRunnable implements Runnable {

    public final DownloadsContract fragment;

    public StartNextDownloadRunnable(DownloadsContract fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // reset the play icon.
        fragment.playButton.setImageDrawable(fragment.getResources().getDrawable(R.drawable.ic_play));
        // refresh the progress of downloads screen
        if (fragment.progressCallback != null) {
            ((DownloadsFragment) fragment.progressCallback).refreshProgress();
        }

        // start the next download if any
        if (!fragment.waitingQueue.isEmpty()) {
            // Title and link are read before the entry is removed, because remove(0) shifts the
            // following entry into index 0.
            String downloadTitle = fragment.waitingQueue.get(0).title;
            String downloadURL = fragment.waitingQueue.get(0).sourceUrl;
            // remove from waiting queue
            fragment.waitingQueue.remove(0);
            // refresh the UI contents
            fragment.refreshQueue();

            // start the download
            fragment.downloadListener.startDownload(downloadTitle, downloadURL);
            if (fragment.getDownloadsAdapter() != null) {
                fragment.getDownloadsAdapter().notifyItemChanged(0);
            }
            // The listener is told only when a queued download was actually started.
            fragment.queueListener.onQueueAdvanced();
        }

        // This runs whether or not the queue was empty, so the queue state is refreshed in both
        // cases.
        fragment.updateQueueState();
    }

}
