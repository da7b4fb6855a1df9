/*
 * Handles the folder picker result for the WhatsAppActivity screen. On an OK result it takes the
 * picked tree URI, keeps a persistable read grant on it, saves it under path in the package-named
 * preferences and rebuilds the tabs. Any other result changes nothing.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.daldelin.downloader.Activities.WhatsAppActivity;

import java.util.Objects;

/**
 * Result callback for the folder access picker
 */
public final class StorageFolderResultListener implements ActivityResultCallback {

    private final WhatsAppActivity activity;

    public StorageFolderResultListener(WhatsAppActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onActivityResult(Object output) {
        ActivityResult result = (ActivityResult) output;
        if (result.mResultCode == Activity.RESULT_OK) {
            Intent data = result.mData;
            WhatsAppActivity.folderUri = null;
            // An OK result must carry data; without it this throws NullPointerException, and
            // folderUri has already been cleared.
            Objects.requireNonNull(data);
            WhatsAppActivity.folderUri = data.getData();
            //making this permission persistent
            activity.getContentResolver().takePersistableUriPermission(WhatsAppActivity.folderUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Log.i("wss", "uri loaded: " + WhatsAppActivity.folderUri.toString());
            SharedPreferences sharedPreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Saved under the same key that StorageAccessClickListener reads, so a later tap can
            // skip the picker while the persisted grant holds.
            editor.putString("path", WhatsAppActivity.folderUri.toString());
            editor.apply();
            // Tabs are rebuilt only after folderUri is set and saved, so they are created with the
            // new folder.
            activity.setupTabs();
        }
    }
}
