package app.listeners;

import android.content.Context;
import android.view.View;

import com.daldelin.downloader.Activities.MainActivity;

/**
 * The information dialog's done: it is not shown again before the site buttons.
 */
public final class InfoDoneClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public InfoDoneClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.getSharedPreferences("DialogPref", Context.MODE_PRIVATE).edit().putBoolean("NoDialog", true).apply();
        activity.dialog.dismiss();
    }
}
