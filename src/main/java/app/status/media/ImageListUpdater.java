/*
 * Runs on the UI thread after an image scan. It shows or hides the empty view depending on whether
 * any paths were found, installs a fresh photo adapter over the current list and hides the
 * progress bar. Because it also runs after a failed scan, it serves as that scan's cleanup.
 */
package app.status.media;

import android.view.View;

import com.daldelin.downloader.Activities.WhatsAppActivity;

public final class ImageListUpdater implements Runnable {
    public ImageListUpdater(final PhotosFragment fragment) {
        this.fragment = fragment;
    }

    public final PhotosFragment fragment;

    @Override
    public final void run() {
        if (WhatsAppActivity.imagePaths.size() == 0) {
            fragment.emptyView.setVisibility(View.VISIBLE);
        }else{
            fragment.emptyView.setVisibility(View.GONE);
        }

        fragment.recyclerView.setLayoutManager(fragment.layoutManager);
        fragment.adapter = new WhatsAppPhotoAdapter(fragment);
        fragment.recyclerView.setAdapter(fragment.adapter);
        fragment.progressBar.setVisibility(View.GONE);
    }
}
