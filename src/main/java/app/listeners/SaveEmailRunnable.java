/*
 * Completes a successful email step on the verification screen. It closes the progress dialog,
 * stores the pending password, turns password protection on and saves the typed email to
 * "emailPrefs". It then replaces the screen with the main activity and confirms with a toast.
 * Because it touches views and starts activities, it has to run on the UI thread.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.daldelin.downloader.Activities.EmailVerificationActivity;
import com.daldelin.downloader.Activities.MainActivity;

public class SaveEmailRunnable implements Runnable{

    public final EmailVerificationActivity activity;
    public final ProgressDialog dialog;

    public SaveEmailRunnable(EmailVerificationActivity activity, ProgressDialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
        //儲存密碼並開啟密碼保護
        activity.passwordPrefs.editor.putString("password", activity.password);
        // commit writes synchronously, so the password is on disk before the protection flag is
        // set true.
        activity.passwordPrefs.editor.commit();
        activity.passwordPrefs.editor.putBoolean("IsPasswordOn",true);
        activity.passwordPrefs.editor.commit();

        activity.prefs = activity.getSharedPreferences("emailPrefs", Context.MODE_PRIVATE);
        activity.prefsEditor = activity.prefs.edit();
        activity.prefsEditor.putString("email", activity.emailInput.getText().toString());
        activity.prefsEditor.commit();
        activity.prefsEditor.apply();

        Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
        activity.startActivity(intent);//直接進入到main
        // Finishing removes the verification screen from the back stack, so pressing back in the
        // main activity does not return to it.
        activity.finish();
        Toast.makeText(activity.getApplicationContext(), "Successfully Saved email address", Toast.LENGTH_SHORT).show();
    }
}
