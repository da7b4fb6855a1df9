/*
 * Starts PIN fetching on the email verification screen. An empty email field only shows a toast.
 * Otherwise a progress dialog appears, and SaveEmailRunnable, given that dialog, runs two seconds
 * later on the main thread's handler.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.daldelin.downloader.Activities.EmailVerificationActivity;
import com.daldelin.downloader.R;

/**
 * Click listener for the request pin button
 */
public final class RequestPinClickListener implements View.OnClickListener {

    private final EmailVerificationActivity activity;

    public RequestPinClickListener(EmailVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // matches("") is true only for an empty string, so a field holding just spaces passes this
        // check.
        if (activity.emailInput.getText().toString().matches("")) {
            Toast.makeText(activity, "Please enter above", Toast.LENGTH_SHORT).show();
        } else {
            final ProgressDialog progressDialog = ProgressDialog.show(activity, null, activity.getApplicationContext().getString(R.string.fetching_pin));
            new Handler().postDelayed(new SaveEmailRunnable(activity, progressDialog), 2000);
        }
    }
}
