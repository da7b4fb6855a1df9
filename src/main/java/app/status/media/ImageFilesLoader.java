/*
 * Rebuilds the shared image path list on a background thread, then hands the fragment's UI refresh
 * to the activity's UI thread. On Q and later it lists the document tree that the activity's
 * folder URI points to, stores that tree node in a static field for the video loader, and records
 * content URIs. On older levels it reads the status folder directly and records absolute paths.
 * Each recorded entry gets a matching "0" flag, meaning not yet saved. Whether the scan finishes
 * or a NullPointerException aborts it, the refresh is posted once.
 */
package app.status.media;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.widget.Toast;

import androidx.documentfile.provider.TreeDocumentFile;

import com.daldelin.downloader.Activities.WhatsAppActivity;
import com.daldelin.downloader.R;

import java.io.File;
import java.util.Arrays;
import java.util.Objects;

public final class ImageFilesLoader implements Runnable {
    public ImageFilesLoader(final PhotosFragment fragment) {
        this.fragment = fragment;
    }

    public final PhotosFragment fragment;

    @Override
    public final void run() {
        boolean scanned = false;
        WhatsAppActivity.imagePaths.clear();

        try {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            final Context context = fragment.context;

            final Uri folderUri = WhatsAppActivity.folderUri;
            TreeDocumentFile folder = null;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                folder = new TreeDocumentFile(null, context,
                        DocumentsContract.buildDocumentUriUsingTree(
                                folderUri,
                                DocumentsContract.getTreeDocumentId(folderUri)
                        ));
            }
            // Stored statically so the video loader can list the same tree without building it
            // again.
            PhotosFragment.statusFolder = folder;
            fragment.items = Arrays.asList(folder.listFiles());


            for (int index = 0; index < fragment.items.size(); index++) {
                // If one document has a null name, only that entry is skipped, with an error
                // toast, and the loop continues.
                try {
                    final String name = fragment.items.get(index).getName();
                    Objects.requireNonNull(name);
                    // Names containing .mp4 are left for the video loader and names containing
                    // .nomedia are ignored; every other name counts as an image.
                    if (!name.contains(".mp4")) {
                        if (!name.contains(".nomedia")) {
                            WhatsAppActivity.imagePaths.add(String.valueOf(fragment.items.get(index).getUri()));
                        }
                    }
                } catch (NullPointerException e) {
                    Toast.makeText(fragment.context, R.string.error, Toast.LENGTH_SHORT).show();
                }
            }
            for (int index = 0; index < WhatsAppActivity.imagePaths.size(); index++) {
                WhatsAppActivity.imageSavedFlags.add("0");
            }
        } else {
            final File[] files = new File("/storage/emulated/0/WhatsApp/Media/.Statuses").listFiles();

            for (int index = 0; index < files.length; index++) {
                final File file = files[index];

                if (!file.getAbsolutePath().contains("nomedia") && !file.getAbsolutePath().endsWith(".mp4")) {
                    WhatsAppActivity.imagePaths.add(file.getAbsolutePath());
                }
            }

            for (int index = 0; index < WhatsAppActivity.imagePaths.size(); index++) {
                WhatsAppActivity.imageSavedFlags.add("0");
            }
        }
        scanned = true;
        } catch (NullPointerException e) {
            fragment.activity.runOnUiThread(new ImageListUpdater(fragment));
        }

        // scanned stays false when the catch ran, so the refresh is not posted a second time.
        if (scanned) {
            fragment.activity.runOnUiThread(new ImageListUpdater(fragment) );
        }
    }
}
