/*
 * Saves every listed video whose flag is still "0". On Q and later it saves through the content
 * URI; on older levels it copies the file with kind 1. A success or error toast is shown for each
 * item. The shared lists are then replaced with new empty ones, and a background rescan starts
 * behind a visible progress bar.
 */
package app.status.media;

import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.daldelin.downloader.Activities.WhatsAppActivity;
import com.daldelin.downloader.R;

import java.io.File;
import java.util.ArrayList;

public final class SaveAllVideosClick implements View.OnClickListener {
    public SaveAllVideosClick(final VideosFragment fragment) {
        this.fragment = fragment;
    }

    public final VideosFragment fragment;

    @Override
    public final void onClick(View view) {
        boolean result ;
        for(int index = 0; index < WhatsAppActivity.videoPaths.size(); index++) {
            if ((WhatsAppActivity.videoSavedFlags.get(index)).equals("0")) {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    result = fragment.cache.saveUri(Uri.parse(WhatsAppActivity.videoPaths.get(index)),fragment.context);
                }else{
                    result = fragment.cache.saveFile(new File(WhatsAppActivity.videoPaths.get(index)),1,fragment.context);
                }


                if(result){
                    Toast.makeText(fragment.context, R.string.success, Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(fragment.context, R.string.error, Toast.LENGTH_SHORT).show();
                }
            }
        }

        // New lists are assigned rather than cleared, so any reference still held to the old lists
        // keeps its contents.
        WhatsAppActivity.videoPaths = new ArrayList<>();
        WhatsAppActivity.videoSavedFlags = new ArrayList<>();
        int total = 0;
        for(int index = 0; index < WhatsAppActivity.videoSavedFlags.size(); index++) {
            total += Integer.parseInt(WhatsAppActivity.videoSavedFlags.get(index));
        }

        if (total != 0) {
            fragment.saveFab.show();
        } else {
            fragment.saveFab.hide();
        }

        // The loader's list updater hides this bar when the scan ends or fails.
        fragment.progressBar.setVisibility(View.VISIBLE);
        new Thread(new VideoFilesLoader(fragment)).start();
    }
}
