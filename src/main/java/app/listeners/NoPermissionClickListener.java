/*
 * Handles OK on the WhatsAppActivity no-permission dialog. It closes the dialog, shows a short
 * toast about the missing permissions and finishes the activity, leaving that screen.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.daldelin.downloader.Activities.WhatsAppActivity;
import com.daldelin.downloader.R;

/**
 * Click listener for the OK button on the no permission dialog
 */
public final class NoPermissionClickListener implements View.OnClickListener {
    private final WhatsAppActivity activity;

    public NoPermissionClickListener(WhatsAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.permissionDialog.dismiss();
        Toast.makeText(activity, R.string.toast_no_permissions, Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
