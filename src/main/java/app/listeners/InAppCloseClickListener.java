package app.listeners;

import android.view.View;

import com.daldelin.downloader.Activities.InAppPurchaseActivity;

/**
 * Click listener for the Close button on the InApp purchase activity
 */
public final class InAppCloseClickListener implements View.OnClickListener {
    private final InAppPurchaseActivity activity;

    public InAppCloseClickListener(InAppPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
