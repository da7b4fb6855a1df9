/*
 * On OK in the manage-storage dialog, stores "manage_log" as true through the given editor, closes
 * the dialog and opens the system screen where the user grants this app access to all files.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.daldelin.downloader.Activities.HomeActivity;

/**
 * Click listener for the OK button of the manage-storage dialog
 */
public final class ManageStorageOkListener implements View.OnClickListener {
    private final HomeActivity activity;
    private final SharedPreferences.Editor editor;

    public ManageStorageOkListener(HomeActivity activity, SharedPreferences.Editor editor) {
        this.activity = activity;
        this.editor = editor;
    }

    @Override
    public final void onClick(View v) {
        editor.putBoolean("manage_log", true);
        // apply writes in the background, and the flag is recorded before the user leaves for
        // settings.
        editor.apply();
        activity.manageStorageDialog.dismiss();
        // The "package:" Uri points the settings screen at this one app instead of the app list.
        activity.startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                Uri.parse("package:" + activity.getPackageName())));
    }
}
