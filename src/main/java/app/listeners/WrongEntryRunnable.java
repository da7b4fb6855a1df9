/*
 * Ends a failed check on the verification screen by closing the progress dialog and showing an
 * "Entered wrong" toast. It touches the UI, so it must run on the main thread.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.daldelin.downloader.Activities.EmailVerificationActivity;

public class WrongEntryRunnable implements Runnable {

    public final EmailVerificationActivity activity;
    public final ProgressDialog dialog;

    public WrongEntryRunnable(EmailVerificationActivity activity, ProgressDialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
        Toast.makeText(activity.getApplicationContext(), "Entered wrong", Toast.LENGTH_SHORT).show();
    }
}
