/*
 * Reacts when the user picks stars in the rating dialog. More than three stars opens the app's
 * store page and saves NOT_RATE_APP as TRUE; any user-made change then closes the dialog.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.RatingBar;

import com.daldelin.downloader.Activities.HomeActivity;

import c.b.a.RatePrefs;

/**
 *
 * {@link android.widget.RatingBar.OnRatingBarChangeListener} implementation for the rating bar in the alert
 */
public class RatingBarListener implements RatingBar.OnRatingBarChangeListener {
    private final HomeActivity activity;
    private final RatePrefs ratePrefs;

    public RatingBarListener(HomeActivity activity, RatePrefs ratePrefs) {
        this.activity = activity;
        this.ratePrefs = ratePrefs;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Ratings set from code also fire this callback, and this check keeps them from opening
        // the store or closing the dialog.
        if (fromUser) {
            // Strictly above 3: a 4 or 5 goes to the store, while 3 or below only closes the
            // dialog without saving NOT_RATE_APP.
            if (rating > 3)  {
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("market://details?id=" + activity.getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="
                            + activity.getPackageName())));
                }
                ratePrefs.editor.putString("NOT_RATE_APP", "TRUE");
                ratePrefs.editor.commit();
            }
            activity.rateDialog.dismiss();
        }
    }
}
