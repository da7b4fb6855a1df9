/*
 * Handles key presses on the rating dialog. A back press dismisses the activity's rating dialog
 * and, when built with showDialog true, opens the exit dialog in its place.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.daldelin.downloader.Activities.HomeActivity;

/**
 *
 * {@link DialogInterface.OnKeyListener} for the backward key press in the alert
 */
public class BackKeyListener implements DialogInterface.OnKeyListener {
    private final HomeActivity activity;
    private final boolean showDialog;

    public BackKeyListener(HomeActivity activity, boolean showDialog) {
        this.activity = activity;
        this.showDialog = showDialog;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activity.rateDialog.dismiss();
            if (showDialog){
                activity.exitDialog.show();
            }
        }
        // Returning true consumes every key, including keys other than back, so the dialog's own
        // key handling never runs.
        return true;
    }
}
