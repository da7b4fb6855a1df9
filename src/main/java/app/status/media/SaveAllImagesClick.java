/*
 * Saves every listed image not yet flagged as saved, then clears the shared lists and starts a
 * fresh background scan. On Q and later each entry is a content URI, decoded into a bitmap through
 * the content resolver and then cached; on older levels the file is copied by its path. A result
 * message is shown for each saved item. The progress bar stays visible until the new scan's UI
 * refresh hides it.
 */
package app.status.media;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.daldelin.downloader.Activities.WhatsAppActivity;

import java.io.File;

public final class SaveAllImagesClick implements View.OnClickListener {
    public SaveAllImagesClick(final PhotosFragment fragment) {
        this.fragment = fragment;
    }

    public final PhotosFragment fragment;

    @Override
    public final void onClick(View view) {
        boolean saved;
        // Entries whose flag is "0" (listed, not yet saved) are saved
        for(int index = 0; index < WhatsAppActivity.imagePaths.size(); index++) {
            // Flags are read at the same index as the path, so both lists must keep equal length
            // and order.
            if (WhatsAppActivity.imageSavedFlags.get(index).equals("0")) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    final Uri uri = Uri.parse(WhatsAppActivity.imagePaths.get(index));
                    final ContentResolver resolver = fragment.activity.getContentResolver();
                    // If decoding fails, the bitmap stays null and is still passed to the cache,
                    // whose return value reports the outcome.
                    Bitmap bitmap = null;
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                        try {
                            final ImageDecoder.Source source = ImageDecoder.createSource(resolver, uri);
                            bitmap = ImageDecoder.decodeBitmap(source);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            bitmap = MediaStore.Images.Media.getBitmap(resolver, uri);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    saved = fragment.cache.saveBitmap(fragment.context,bitmap);
                } else {
                    saved = fragment.cache.saveFile(new File(WhatsAppActivity.imagePaths.get(index)),0,fragment.context);
                } fragment.showSaveResult(saved);
            }
        }

        // Both lists are emptied so the rescan starts from nothing and the flags line up with the
        // new paths again.
        WhatsAppActivity.imagePaths.clear();
        WhatsAppActivity.imageSavedFlags.clear();
        int total = 0;
        for(int index = 0; index < WhatsAppActivity.imageSavedFlags.size();  index++) {
            total += Integer.parseInt(WhatsAppActivity.imageSavedFlags.get(index));
        }

        if (total != 0) {
            fragment.saveFab.show();
        } else {
            fragment.saveFab.hide();
        }

        // Shown here and hidden by the list updater that the loader posts when its scan ends.
        fragment.progressBar.setVisibility(View.VISIBLE);
        new Thread(new ImageFilesLoader(fragment)).start();
    }
}
