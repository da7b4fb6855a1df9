package app.listeners;

import android.os.Bundle;
import android.view.View;

import com.daldelin.downloader.Activities.MainActivity;

/**
 * Click listener for the Chingari button
 */
public final class ChingariClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public ChingariClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.dialogDisabled  = activity.getSharedPreferences("DialogPref", 0).getBoolean("NoDialog", false);
        if (!activity.dialogDisabled) {
            activity.infoDialog.show();
            activity.dialogMainLayout.setVisibility(View.VISIBLE);
            activity.dialogAltLayout.setVisibility(View.GONE);
        } else {
            Bundle params = new Bundle();
            params.putString("item_id", "Video Downloader");
            params.putString("item_category", "Main_Btn_chingari");
            params.putLong("value", 13);
            activity.firebaseAnalytics.logEvent("Main_Btn_chingari", params);
            activity.browserHelper.openUrl("https://chingari.io/post/latest");
        }
    }
}
