/*
 * Handles the main screen's video search button for one site. While the user has not chosen to
 * hide the info dialog, a tap only shows that dialog. Once hidden, the tap logs an analytics event
 * named after the button, with a fixed long value, and loads the site's video search in a browser
 * tab.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.daldelin.downloader.Activities.MainActivity;

import util.StringUtils;

public final class FlickrClickListener implements View.OnClickListener{

    public final MainActivity activity;

    //給出main activity 的參考
    public FlickrClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The opt-out flag defaults to false when the key is missing, so first-time users always
        // see the dialog.
        SharedPreferences prefs=activity.getSharedPreferences("DialogPref", Context.MODE_PRIVATE);
        activity.noDialog=prefs.getBoolean("NoDialog", false);//看使用者之前是否選擇不再顯示這個dialog

        if(!activity.noDialog) {//使用者沒有選擇不再顯示
            activity.dialog.show();
            // The dialog's first page is made visible and the second hidden so each showing starts
            // on page one.
            activity.info_layout_1.setVisibility(View.VISIBLE);
            activity.info_layout_2.setVisibility(View.GONE);
        }
        else {
            Bundle params = StringUtils.bundleOf("item_id", "Video Downloader","item_category", "Main_Btn_Flickr");
            long value = 16;
            params.putLong("value",value);
            activity.mFirebaseAnalytics.logEvent( "Main_Btn_Flickr", params );
            //開啟網站
            activity.browserFragment.openUrlInTab("https://www.flickr.com/search/?text=video&media=videos");
        }
    }
}
