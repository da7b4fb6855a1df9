/*
 * Opens PurchaseNewActivity from the home screen when the purchase button is tapped, using an
 * explicit intent built from the application context with no extras.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.daldelin.downloader.Activities.HomeActivity;
import com.daldelin.downloader.Activities.PurchaseNewActivity;

/**
 *
 * Click listener for the purchase button
 */
public final class PurchaseClickListener implements View.OnClickListener {
    private final HomeActivity activity;

    public PurchaseClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent purchase = new Intent(activity.getApplicationContext(), PurchaseNewActivity.class);
        activity.startActivity(purchase);
    }
}
