/*
 * Swaps the progress dialog for a message on the verification screen. It dismisses the dialog,
 * reveals the PIN info layout and writes the given text into the password text view. It must run
 * on the UI thread.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.view.View;

import com.daldelin.downloader.Activities.EmailVerificationActivity;

public class ShowMessageRunnable implements Runnable {
    public final EmailVerificationActivity activity;
    public final ProgressDialog dialog;
    public final String text;

    public ShowMessageRunnable(EmailVerificationActivity activity, ProgressDialog dialog, String text) {
        this.activity = activity;
        this.dialog = dialog;
        this.text = text;
    }

    @Override
    public void run() {
        dialog.dismiss();
        activity.pinInfoLayout.setVisibility(View.VISIBLE);
        activity.passwordText.setText(text);
    }
}
