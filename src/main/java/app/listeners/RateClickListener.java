package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.daldelin.downloader.Activities.DummyActivity;

public final class RateClickListener implements View.OnClickListener{
    public final DummyActivity activity;

    public RateClickListener(DummyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Rate
        final String PlayStoreLink = "https://play.google.com/store/apps/details?id=";
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PlayStoreLink + activity.getPackageName())));
    }
}
