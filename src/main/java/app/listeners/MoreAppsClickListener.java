/*
 * Opens a Play Store search listing the publisher's other apps when the button is tapped. The
 * search query is built from the publisher id kept in string resources, so changing that resource
 * changes the list shown.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.daldelin.downloader.Activities.HomeActivity;
import com.daldelin.downloader.R;

/**
 *
 * Click listener for more apps button
 */
public final class MoreAppsClickListener implements View.OnClickListener {
    private final HomeActivity activity;

    public MoreAppsClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent moreApps = new Intent(Intent.ACTION_VIEW);
        moreApps.setData(Uri.parse("market://search?q=pub:" + activity.getResources().getString(R.string.moreappsintent_pubid)));
        activity.startActivity(moreApps);
    }
}
