/*
 * Opens a row's file in another app. On click it takes the file at the stored position from the
 * adapter's current list, wraps it in a FileProvider content URI, and sends ACTION_VIEW with a
 * video MIME type and a read grant.
 */
package app.ui.list;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

public class OpenVideoListener implements View.OnClickListener{

    public final CompletedDownloadsAdapter adapter;
    public final int position;

    public OpenVideoListener(CompletedDownloadsAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(Intent.ACTION_VIEW);

        Context context = adapter.context;
        // The position was fixed when the row was bound, so it indexes whatever list loadFiles
        // last installed.
        File file = adapter.files.get(position);
        Uri uri = FileProvider.getUriForFile(context,"com.daldelin.downloader.fileprovider", file);

        intent.setDataAndType(uri,"video/*");
        // Without this grant the receiving player could not read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        adapter.context.startActivity(intent);

    }
}
