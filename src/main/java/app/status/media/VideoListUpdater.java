/*
 * Runs on the UI thread after a video scan. It shows or hides the empty view depending on whether
 * any paths were found, installs a fresh video adapter over the current list and hides the
 * progress bar. Because it also runs after a failed scan, it serves as that scan's cleanup.
 */
package app.status.media;

import android.view.View;

import com.daldelin.downloader.Activities.WhatsAppActivity;

public final class VideoListUpdater implements Runnable {
    public VideoListUpdater(final VideosFragment fragment) {
        this.fragment = fragment;
    }

    public final VideosFragment fragment;

    @Override
    public final void run() {
        if (WhatsAppActivity.videoPaths.size() == 0) {
            fragment.emptyView.setVisibility(View.VISIBLE);
        }else{
            fragment.emptyView.setVisibility(View.GONE);
        }

        fragment.recyclerView.setLayoutManager(fragment.layoutManager);
        fragment.adapter = new WhatsAppVideoAdapter(fragment);
        fragment.recyclerView.setAdapter(fragment.adapter);
        fragment.progressBar.setVisibility(View.GONE);
    }
}
