/*
 * Sends one listed video to the system share chooser. The stream extra is built from the stored
 * entry in the form that entry takes on the running platform level.
 */
package app.status.media;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;

import com.daldelin.downloader.Activities.WhatsAppActivity;

import java.io.File;

public final class ShareVideoClick implements View.OnClickListener {
    public ShareVideoClick(final WhatsAppVideoAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public final WhatsAppVideoAdapter adapter;

    public final int position;


    @Override
    public final void onClick(View view) {
        final Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // The MIME type is fixed, whatever format the file actually has.
        intent.setType("video/mp4");
        // On Q and later the stored entry is already a content URI. Older entries are file paths,
        // which are wrapped through the app's FileProvider because raw file URIs cannot be handed
        // to other apps.
        intent.putExtra(Intent.EXTRA_STREAM, Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? Uri.parse(WhatsAppActivity.videoPaths.get(position))
                : FileProvider.getUriForFile(adapter.context, "com.daldelin.downloader.fileprovider", new File(WhatsAppActivity.videoPaths.get(position))));
        adapter.context.startActivity(Intent.createChooser(intent, "Share Video"));
    }
}
