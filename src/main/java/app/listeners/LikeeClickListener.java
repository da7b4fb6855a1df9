/*
 * Shows the info dialog on its first page when the user has not turned it off. Otherwise it logs
 * the Main_Btn_Likee Firebase Analytics event and opens Likee's trending page in the browser
 * fragment's tab.
 */
package app.listeners;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.daldelin.downloader.Activities.MainActivity;

/**
 * Click listener for the Likee button
 */
public final class LikeeClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public LikeeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The preference is read again on each tap and copied into the activity's shared noDialog
        // field, which the other platform buttons also write.
        activity.noDialog  = activity.getSharedPreferences("DialogPref", Context.MODE_PRIVATE).getBoolean("NoDialog", false);
        if (!activity.noDialog) {
            activity.dialog.show();
            activity.info_layout_1.setVisibility(View.VISIBLE);
            activity.info_layout_2.setVisibility(View.GONE);
        } else {
            Bundle params = new Bundle();
            params.putString("item_id", "Video Downloader");
            params.putString("item_category", "Main_Btn_Likee");
            params.putLong("value", 10);
            activity.mFirebaseAnalytics.logEvent("Main_Btn_Likee", params);
            activity.browserFragment.openUrlInTab("https://likee.video/trending?lang=en&fromHome=1");
        }
    }
}
