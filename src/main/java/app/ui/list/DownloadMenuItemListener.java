/*
 * Handles the popup menu choices for one downloaded file. Delete asks for confirmation in a dialog
 * and, if the file is removed, has the adapter rescan its folder so the row disappears. Share
 * rebuilds the file's path with the same API-level folder rules as
 * CompletedDownloadsAdapter.loadFiles. It then turns that path into a FileProvider content URI and
 * offers it through a chooser, together with a share message and link.
 */
package app.ui.list;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.daldelin.downloader.R;

import java.io.File;

public class DownloadMenuItemListener implements PopupMenu.OnMenuItemClickListener{

    public final CompletedDownloadsAdapter adapter;
    public final File file;

    public DownloadMenuItemListener(CompletedDownloadsAdapter adapter, File file){
        this.adapter = adapter;
        this.file = file;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        int id = item.getItemId();

        if(id == R.id.download_delete){
                new AlertDialog.Builder(adapter.context)
                        .setMessage("Are you sure you want to delete?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The adapter rescans only when delete returns true; if deletion
                                // fails, the dialog closes and the list stays as it was, with no
                                // message.
                                if (file.delete()){
                                    adapter.loadFiles();
                                }
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create()
                        .show();

            return true;
        } else if (id == R.id.download_share){

            // This local shadows the field. Only the field's file name is reused, and the folder
            // is chosen again, so a file outside these folders would not be the one shared.
            File file;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), this.file.getName());
            } else if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.R){
                file=new File(adapter.context.getExternalFilesDir(Environment.DIRECTORY_DCIM), this.file.getName());
            } else
                file=new File(Environment.getExternalStoragePublicDirectory(adapter.context.getResources().getString(com.karumi.dexter.R.string.app_name)), this.file.getName());

                // The authority string must match the FileProvider declared for the app, and
                // getUriForFile throws IllegalArgumentException for a file outside that provider's
                // configured paths.
                Uri uri = FileProvider.getUriForFile(adapter.context,"com.daldelin.downloader.fileprovider", file);

                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(adapter.context.getResources().getString(R.string.msg_share)).append("\n").append(adapter.context.getResources().getString(R.string.app_link));

                if (uri != null) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    // The read grant lets the chosen app open the content URI without any storage
                    // permission of its own.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("*/*");
                    intent.putExtra(Intent.EXTRA_TEXT, stringBuilder.toString());
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    try {
                        // If no app can take the chooser intent, ActivityNotFoundException is
                        // caught and a short toast is shown instead.
                        adapter.context.startActivity(Intent.createChooser(intent, "Share via"));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(adapter.context.getApplicationContext(), "No App Available", Toast.LENGTH_SHORT).show();
                    }
                }


                return  true;
            }

            return onMenuItemClick(item);

    }

}
