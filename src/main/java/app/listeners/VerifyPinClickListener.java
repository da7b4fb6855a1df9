/*
 * Checks the email typed on the verification screen against the one saved in emailPrefs. After a
 * three-second progress dialog, a match runs ShowMessageRunnable with the saved password, and a
 * mismatch runs WrongEntryRunnable. An empty field only shows a toast.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.daldelin.downloader.Activities.EmailVerificationActivity;
import com.daldelin.downloader.R;

/**
 * Click listener for the verify pin button
 */
public final class VerifyPinClickListener implements View.OnClickListener {

    private final EmailVerificationActivity activity;

    public VerifyPinClickListener(EmailVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Missing values read as empty strings; a saved empty email can never match, because an
        // empty input is stopped by the check below.
        String email = activity.getSharedPreferences("emailPrefs", Context.MODE_PRIVATE).getString("email", "");
        String password = activity.passwordPrefs.sharedPreferences.getString("password", "");
        if (activity.emailInput.getText().toString().matches("")) {
            Toast.makeText(activity, "Please give inputs", Toast.LENGTH_SHORT).show();
        } else {
            final ProgressDialog progressDialog = ProgressDialog.show(activity, null, activity.getApplicationContext().getString(R.string.fetching_pin));
            // The comparison is exact and case-sensitive, so extra spaces or different letter case
            // count as a wrong entry.
            if (activity.emailInput.getText().toString().equals(email)) {
                new Handler().postDelayed(new ShowMessageRunnable(activity, progressDialog, password), 3000);
            } else {
                new Handler().postDelayed(new WrongEntryRunnable(activity, progressDialog), 3000);
            }
        }
    }
}
