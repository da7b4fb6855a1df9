/*
 * Opens Imgur's video tag page in the browser fragment's tab once the user has switched off the
 * info dialog, logging a Firebase Analytics event for the tap. While the dialog is still on, a tap
 * shows it with the first info layout visible and the second hidden.
 */
package app.listeners;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.daldelin.downloader.Activities.MainActivity;

/**
 * Click listener for the Imgur button
 */
public final class ImgurClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public ImgurClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Reread on each click with false as the default, so a fresh install or cleared
        // preferences always lands on the dialog.
        activity.noDialog  = activity.getSharedPreferences("DialogPref", Context.MODE_PRIVATE).getBoolean("NoDialog", false);
        if (!activity.noDialog) {
            activity.dialog.show();
            activity.info_layout_1.setVisibility(View.VISIBLE);
            activity.info_layout_2.setVisibility(View.GONE);
        } else {
            Bundle params = new Bundle();
            params.putString("item_id", "Video Downloader");
            params.putString("item_category", "Main_Btn_Imgur");
            params.putLong("value", 18);
            activity.mFirebaseAnalytics.logEvent("Main_Btn_Imgur", params);
            activity.browserFragment.openUrlInTab("https://imgur.com/t/video");
        }
    }
}
