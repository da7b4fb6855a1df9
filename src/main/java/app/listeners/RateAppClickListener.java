/*
 * Opens this app's Play Store page in whatever handles web links. The page address is built from
 * the running package name, so it follows the app id without edits.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.daldelin.downloader.Activities.HomeActivity;

/**
 *
 * Click listener for the Rate the app button
 */
public final class RateAppClickListener implements View.OnClickListener {
    private final HomeActivity activity;

    public RateAppClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                .parse("https://play.google.com/store/apps/details?id=" + activity
                        .getPackageName())));
    }
}
