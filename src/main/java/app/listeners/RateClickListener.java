/*
 * Opens this app's store details page by appending the running package name to a fixed web URL, so
 * the link always matches the installed build's id.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.daldelin.downloader.Activities.HomeActivity;

public final class RateClickListener implements View.OnClickListener{
    public final HomeActivity activity;

    public RateClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Rate
        final String PlayStoreLink = "https://play.google.com/store/apps/details?id=";
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PlayStoreLink + activity.getPackageName())));
    }
}
