/*
 * Starts CompleteStorageInfoActivity from the home activity when the complete storage access
 * button is tapped. The explicit intent is built from the application context and carries no
 * extras.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.daldelin.downloader.Activities.CompleteStorageInfoActivity;
import com.daldelin.downloader.Activities.HomeActivity;

/**
 * Click listener for the complete storage access button
 */
public final class CompleteStorageClickListener implements View.OnClickListener {
    private final HomeActivity activity;

    public CompleteStorageClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(activity.getApplicationContext(), CompleteStorageInfoActivity.class));
    }
}
