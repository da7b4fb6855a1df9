package app.listeners;

import android.content.Context;
import android.view.View;

import com.daldelin.downloader.Activities.MainActivity;

/**
 * The information dialog's got-it: it is not shown again before the WhatsApp button.
 */
public final class InfoGotItClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public InfoGotItClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.getSharedPreferences("WhatsDialogPref", Context.MODE_PRIVATE).edit().putBoolean("whatsappDialog", true).apply();
        activity.dialog.dismiss();
    }
}
