/*
 * Opens EmailVerificationActivity from the screen lock activity when its control is tapped. The
 * intent is built from the application context and carries no extras, so the verification screen
 * gets nothing from the lock screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.daldelin.downloader.Activities.EmailVerificationActivity;
import com.daldelin.downloader.Activities.ScreenLockActivity;

/**
 * Simple listener opening email verification activity
 */
public final class EmailVerificationOpenListener implements View.OnClickListener {
    private final ScreenLockActivity activity;

    public EmailVerificationOpenListener(ScreenLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent emailVerification = new Intent(activity.getApplicationContext(), EmailVerificationActivity.class);
        activity.startActivity(emailVerification);
    }
}
