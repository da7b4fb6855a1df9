package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.UriPermission;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.util.Log;
import android.view.View;

import com.daldelin.downloader.Activities.WhatsAppActivity;

import java.util.List;

/**
 * Click listener to handle the storage access process in the WA activity
 */
public final class StorageAccessClickListener implements View.OnClickListener {
    private final WhatsAppActivity activity;

    public StorageAccessClickListener(WhatsAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.permissionDialog.dismiss();
        SharedPreferences sharedPreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        String s = sharedPreferences.getString("path", "");

        boolean b = false;
        List<UriPermission> p = activity.getContentResolver().getPersistedUriPermissions();
        for (int i = 0; i < p.size(); i++) {
            UriPermission u = p.get(i);
            if (u.getUri().equals(Uri.parse(s)) && u.isReadPermission()) {
                b = true;
                break;
            }
        }
        if (!b || s.length() == 0) {
            WhatsAppActivity.folderUri = DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", activity.statusFolderPath);
            Intent i = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
            i.putExtra(DocumentsContract.EXTRA_INITIAL_URI, DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", activity.statusFolderPath));
            activity.activityResultLauncher.launch(i, null);
        } else {
            WhatsAppActivity.folderUri = Uri.parse(sharedPreferences.getString("path", ""));
            Log.i("wss", "uri loaded: " + WhatsAppActivity.folderUri.toString());
        }
    }
}
