/*
 * Opens the device's app market on a search for all apps of one publisher, whose id comes from the
 * moreappsintent_pubid string resource. If no installed app handles the market scheme,
 * startActivity throws ActivityNotFoundException.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.daldelin.downloader.Activities.HomeActivity;
import com.daldelin.downloader.R;

public final class MoreClickListener implements View.OnClickListener{
    public final HomeActivity activity;

    //給出 activity 的參考
    public MoreClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        //呼叫market
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://search?q=pub:"+activity.getResources().getString(R.string.moreappsintent_pubid)));
        activity.startActivity(intent);
    }
}
