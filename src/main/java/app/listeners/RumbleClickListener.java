/*
 * Follows the same flow as the other platform buttons. With the info dialog still enabled, a tap
 * shows it on its first layout. Once it is disabled, a tap logs Main_Btn_Rumble to Firebase
 * Analytics and opens Rumble's video list in the browser fragment.
 */
package app.listeners;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.daldelin.downloader.Activities.MainActivity;

/**
 * Click listener for the Rumble button
 */
public final class RumbleClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public RumbleClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.noDialog  = activity.getSharedPreferences("DialogPref", Context.MODE_PRIVATE).getBoolean("NoDialog", false);
        // Setting layout 1 visible and layout 2 gone makes the dialog open on its first page,
        // whatever page it was left on.
        if (!activity.noDialog) {
            activity.dialog.show();
            activity.info_layout_1.setVisibility(View.VISIBLE);
            activity.info_layout_2.setVisibility(View.GONE);
        } else {
            Bundle params = new Bundle();
            params.putString("item_id", "Video Downloader");
            params.putString("item_category", "Main_Btn_Rumble");
            params.putLong("value", 20);
            activity.mFirebaseAnalytics.logEvent("Main_Btn_Rumble", params);
            activity.browserFragment.openUrlInTab("https://rumble.com/videos?sort=views&date=today");
        }
    }
}
