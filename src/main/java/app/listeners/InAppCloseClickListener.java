package app.listeners;

import android.view.View;

import com.daldelin.downloader.Activities.PurchaseNewActivity;

/**
 * Click listener for the Close button on the InApp purchase activity
 */
public final class InAppCloseClickListener implements View.OnClickListener {
    private final PurchaseNewActivity activity;

    public InAppCloseClickListener(PurchaseNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
