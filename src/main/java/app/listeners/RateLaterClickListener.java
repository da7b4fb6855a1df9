/*
 * Handles Rate later on the rating dialog. It saves NOT_RATE_APP as TRUE in the rating
 * preferences, shows the exit dialog when built with showDialog true, then closes the rating
 * dialog.
 */
package app.listeners;

import android.view.View;

import com.daldelin.downloader.Activities.HomeActivity;

import c.b.a.RatePrefs;

/**
 *
 * Click listener for the Rate later button
 */
public class RateLaterClickListener implements View.OnClickListener {
    private final HomeActivity activity;
    private final RatePrefs ratePrefs;
    private final boolean showDialog;


    public RateLaterClickListener(HomeActivity activity, RatePrefs ratePrefs, boolean showDialog) {
        this.activity = activity;
        this.ratePrefs = ratePrefs;
        this.showDialog = showDialog;
    }


    @Override
    public void onClick(View v) {
        ratePrefs.editor.putString("NOT_RATE_APP", "TRUE");
        // commit writes synchronously, so the choice is on disk before either dialog changes.
        ratePrefs.editor.commit();
        if (showDialog){
            activity.exitDialog.show();
        }
        activity.rateDialog.dismiss();
    }
}
