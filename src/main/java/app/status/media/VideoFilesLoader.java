/*
 * Fills the shared video path list on a background thread, then posts the fragment's UI refresh to
 * the activity's UI thread. On Q and later it lists the document tree that the image loader stored
 * statically, so that scan must have run first; older levels read the status folder directly.
 * Names that contain .mp4 but not .nomedia are kept, each with a "0" not-saved flag. Any exception
 * is logged with its stack trace and still leads to one refresh.
 */
package app.status.media;

import android.util.Log;

import com.daldelin.downloader.Activities.WhatsAppActivity;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;

public final class VideoFilesLoader implements Runnable {
    public VideoFilesLoader(final VideosFragment fragment) {
        this.fragment = fragment;
    }

    public final VideosFragment fragment;

    @Override
    public final void run() {
        boolean scanned = false;

        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                // If the image loader has not yet stored the tree, this throws a
                // NullPointerException, and the outer catch turns it into a refresh over whatever
                // the list holds.
                fragment.items = Arrays.asList(PhotosFragment.statusFolder.listFiles());

                for (int index = 0; index < fragment.items.size(); index++) {
                    try {
                        // If reading one document's name fails, only that entry is skipped.
                        if (fragment.items.get(index).getName().contains(".mp4") && !fragment.items.get(index).getName().contains(".nomedia")) {
                            WhatsAppActivity.videoPaths.add(String.valueOf(fragment.items.get(index).getUri()));
                        }
                    } catch (Exception ignored) {
                    }
                }

                for (int index = 0; index < WhatsAppActivity.videoPaths.size(); index++) {
                    WhatsAppActivity.videoSavedFlags.add("0");
                }
            } else {
                final File[] files = new File("/storage/emulated/0/WhatsApp/Media/.Statuses").listFiles();

                for (int index = 0; index < files.length; index++) {
                    final File file = files[index];
                    if (!file.getAbsolutePath().contains("nomedia") && file.getAbsolutePath().endsWith(".mp4")) {
                        WhatsAppActivity.videoPaths.add(file.getAbsolutePath());
                    }
                }

                for (int index = 0; index < WhatsAppActivity.videoPaths.size(); index++) {
                    WhatsAppActivity.videoSavedFlags.add("0");
                }
            }
            scanned = true;
        } catch (Exception e) {
            final StringWriter writer = new StringWriter();
            e.printStackTrace(new PrintWriter(writer, true));
            Log.d("ssw videos ", "stacktrace: " + writer.getBuffer().toString());
            fragment.activity.runOnUiThread(new VideoListUpdater(fragment));
        }

        // scanned stays false when the catch ran, so the refresh is not posted a second time.
        if (scanned) {
            fragment.activity.runOnUiThread(new VideoListUpdater(fragment));
        }
    }
}
