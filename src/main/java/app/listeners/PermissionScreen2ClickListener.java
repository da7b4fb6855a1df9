/*
 * On Android 10 and later, builds the activity's manage-storage info dialog and shows it unless
 * the "manage_log" flag in "PERMISSION_PREF" is true. On older versions the click does nothing.
 * Each click creates a fresh dialog and stores it and its OK button on the activity. The button
 * then gets a ManageStorageOkListener that holds an editor on those same preferences.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;

import com.daldelin.downloader.Activities.HomeActivity;
import com.daldelin.downloader.R;

public final class PermissionScreen2ClickListener implements View.OnClickListener{
    public final HomeActivity activity;

    public PermissionScreen2ClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        //only on android 10 (Q) and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Create the dialog and set its content view
            activity.manageStorageDialog = new Dialog(activity);
            activity.manageStorageDialog.setContentView(R.layout.manage_extrnal_dialog_info);
            activity.manageStorageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            activity.manageStorageOkButton = activity.manageStorageDialog.findViewById(R.id.btn_ok);
            activity.prefs = activity.getApplicationContext().getSharedPreferences("PERMISSION_PREF", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = activity.prefs.edit();
            // A missing key and a stored false both lead to show(); only a stored true skips it,
            // and calling dismiss on the new, never-shown dialog just leaves it hidden.
            if (activity.prefs.contains("manage_log")) {
                boolean pref = activity.prefs.getBoolean("manage_log", false);
                if (pref) {
                    activity.manageStorageDialog.dismiss();
                } else activity.manageStorageDialog.show();
            } else activity.manageStorageDialog.show();
            activity.manageStorageOkButton.setOnClickListener(new ManageStorageOkListener(activity, editor));
            // Touches outside cannot close the dialog, so the user has to go through the OK button
            // and its listener.
            activity.manageStorageDialog.setCanceledOnTouchOutside(false);
        }
    }
}
