package app.listeners;

import android.view.View;

import com.daldelin.downloader.Activities.InAppPurchaseActivity;

/**
 * Click listener for the Back button on the InApp activity
 */
public final class InAppBackClickListener implements View.OnClickListener {
    private final InAppPurchaseActivity activity;

    public InAppBackClickListener(InAppPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
