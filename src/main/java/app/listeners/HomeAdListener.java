/*
 * Ad listener for the home screen that receives a failed load and takes no action on it; other ad
 * events keep AdListener's default handling.
 */
package app.listeners;

import com.daldelin.downloader.Activities.HomeActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Ad listener used by the home screen
 * */
public class HomeAdListener extends AdListener {

    public HomeAdListener(final HomeActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
