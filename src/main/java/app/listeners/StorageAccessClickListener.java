/*
 * Decides how the WhatsAppActivity screen gets its status folder after the permission dialog
 * closes. A folder URI saved in the package-named preferences is reused when a persisted read
 * grant still exists for it. Otherwise the system folder-tree picker is launched through the
 * activity's result launcher, opened at the status folder.
 */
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
        // An empty string when nothing has been saved yet; an empty path always leads to the
        // picker below.
        String path = sharedPreferences.getString("path", "");

        boolean granted = false;
        List<UriPermission> permissions = activity.getContentResolver().getPersistedUriPermissions();
        // Only a persisted grant whose URI exactly equals the saved one and allows reading counts;
        // a grant for another folder, or a write-only one, does not.
        for (int i = 0; i < permissions.size(); i++) {
            UriPermission permission = permissions.get(i);
            if (permission.getUri().equals(Uri.parse(path)) && permission.isReadPermission()) {
                granted = true;
                break;
            }
        }
        if (!granted || path.length() == 0) {
            // folderUri is set to the built status folder URI before the picker opens, so it holds
            // a value even if the user backs out of the picker.
            WhatsAppActivity.folderUri = DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", activity.statusFolderPath);
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", activity.statusFolderPath));
            activity.activityResultLauncher.launch(intent, null);
        } else {
            // The path is read again here; it is the same value checked above, now known to have a
            // live read grant.
            WhatsAppActivity.folderUri = Uri.parse(sharedPreferences.getString("path", ""));
            Log.i("wss", "uri loaded: " + WhatsAppActivity.folderUri.toString());
        }
    }
}
