/*
 * Opens this site in a browser tab when the button is tapped, but only once the "NoDialog" flag in
 * "DialogPref" is set. Until then each tap shows the information dialog in its first layout
 * instead.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.daldelin.downloader.Activities.MainActivity;

import util.StringUtils;

public final class NineGagClickListener implements View.OnClickListener{

    public final MainActivity activity;

    public NineGagClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SharedPreferences prefs=activity.getSharedPreferences("DialogPref", Context.MODE_PRIVATE);
        // The flag is read fresh on every tap rather than cached, so a change made by the dialog
        // takes effect at once.
        activity.noDialog=prefs.getBoolean("NoDialog", false);

        if(!activity.noDialog) {
            activity.dialog.show();
            activity.info_layout_1.setVisibility(View.VISIBLE);
            activity.info_layout_2.setVisibility(View.GONE);
        }
        else {
            Bundle params = StringUtils.bundleOf("item_id", "Video Downloader","item_category", "Main_Btn_9gag");
            long value = 12;
            params.putLong("value",value);
            // The event is logged before the tab opens, under the same name as its category.
            activity.mFirebaseAnalytics.logEvent( "Main_Btn_9gag", params );

            activity.browserFragment.openUrlInTab("https://9gag.com/");
        }
    }
}
