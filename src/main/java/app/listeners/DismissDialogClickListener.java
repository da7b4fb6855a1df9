/*
 * Closes the home activity's rating dialog when its Dismiss button is tapped and, when showDialog
 * is true, then shows the exit dialog, the same steps BackKeyListener takes on a back press.
 */
package app.listeners;

import android.view.View;

import com.daldelin.downloader.Activities.HomeActivity;

/**
 *
 * Click listener for the Dismiss button on the alert
 */
public class DismissDialogClickListener implements View.OnClickListener {

    private final HomeActivity activity;
    private final boolean showDialog;

    public DismissDialogClickListener(HomeActivity activity, boolean showDialog) {
        this.activity = activity;
        this.showDialog = showDialog;
    }

    @Override
    public void onClick(View v) {
        activity.rateDialog.dismiss();
        if (showDialog){
            activity.exitDialog.show();
        }
    }
}
