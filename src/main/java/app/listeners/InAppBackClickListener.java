package app.listeners;

import android.view.View;

import com.daldelin.downloader.Activities.PurchaseNewActivity;

/**
 * Click listener for the Back button on the InApp activity
 */
public final class InAppBackClickListener implements View.OnClickListener {
    private final PurchaseNewActivity activity;

    public InAppBackClickListener(PurchaseNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
