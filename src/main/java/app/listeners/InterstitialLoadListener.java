/*
 * Closes the home screen's waiting dialog whatever the ad load outcome, then opens MainActivity.
 * It opens at once when loading fails, or after the user dismisses the loaded interstitial.
 */
package app.listeners;

import android.content.Intent;

import com.daldelin.downloader.Activities.HomeActivity;
import com.daldelin.downloader.Activities.MainActivity;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Load callback of the interstitial shown on the way from the home screen to MainActivity
 */
public class InterstitialLoadListener extends InterstitialAdLoadCallback {
    private final HomeActivity activity;

    public InterstitialLoadListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failed load still moves on, so a missing ad does not keep the user on the home screen.
        activity.adDialog.dismiss();
        activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class));
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.adDialog.dismiss();
        // The callback is set before show, so the ad's dismissal is caught and MainActivity starts
        // only after the ad closes.
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class));
            }
        });
        interstitialAd.show(activity);
    }
}
