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
        final Uri savedPathUri = WhatsAppActivity.folderUri;

        try {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            final Context context = fragment.context;

            final Uri folderUri = WhatsAppActivity.folderUri;
            TreeDocumentFile instance = null;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                instance = new TreeDocumentFile(null, context,
                        DocumentsContract.buildDocumentUriUsingTree(
                                folderUri,
                                DocumentsContract.getTreeDocumentId(folderUri)
                        ));
            }
            PhotosFragment.instance = instance;
            fragment.items = Arrays.asList(instance.listFiles());


            for (int index = 0; index < fragment.items.size(); index++) {
                try {
                    final String name = fragment.items.get(index).getName();
                    Objects.requireNonNull(name);
                    if (!name.contains(".mp4")) {
                        if (!name.contains(".nomedia")) {
                            WhatsAppActivity.imagePaths.add(String.valueOf(fragment.items.get(index).getUri()));
                        }
                    }
                } catch (NullPointerException unused) {
                    Toast.makeText(fragment.context, R.string.error, Toast.LENGTH_SHORT).show();
                }
            }
            for (int index2 = 0; index2 < WhatsAppActivity.imagePaths.size(); index2++) {
                WhatsAppActivity.savedPaths.add("0");
            }
        } else {
            final File[] listFiles = new File("/storage/emulated/0/WhatsApp/Media/.Statuses").listFiles();

            for (int index3 = 0; index3 < listFiles.length; index3++) {
                final File file = listFiles[index3];

                if (!file.getAbsolutePath().contains("nomedia") && !file.getAbsolutePath().endsWith(".mp4")) {
                    WhatsAppActivity.imagePaths.add(file.getAbsolutePath());
                }
            }

            for (int index4 = 0; index4 < WhatsAppActivity.imagePaths.size(); index4++) {
                WhatsAppActivity.savedPaths.add("0");
            }
        }
        scanned = true;
        } catch (NullPointerException unused2) {
            fragment.activity.runOnUiThread(new ImageListUpdater(fragment));
        }

        if (scanned) {
            fragment.activity.runOnUiThread(new ImageListUpdater(fragment) );
        }
    }
}
