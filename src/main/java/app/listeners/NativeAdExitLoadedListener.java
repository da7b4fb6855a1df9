/*
 * Puts a loaded native ad into the exit dialog's placeholder, in the same way as the home screen
 * ad but with its own field, layout and container. The activity keeps one exit ad at a time, and a
 * newer one destroys the older. An ad arriving while the activity is destroyed, finishing or
 * changing configuration is destroyed without being shown.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;

import com.daldelin.downloader.Activities.HomeActivity;
import com.daldelin.downloader.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Loaded listener for the native ad in the exit dialog
 */
public class NativeAdExitLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    private final HomeActivity activity;

    private final Dialog dialog;

    public NativeAdExitLoadedListener(HomeActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Show the ad.
        if (activity.isDestroyed() || activity.isFinishing()
                || activity.isChangingConfigurations()) {
            nativeAd.destroy();
            return;
        }
        if (activity.exitNativeAd != null) {
            activity.exitNativeAd.destroy();
        }
        activity.exitNativeAd = nativeAd;
        // The placeholder has the same id as the home one, so looking it up in the dialog rather
        // than the activity is what keeps the exit ad inside the dialog.
        FrameLayout frameLayout = dialog.findViewById(R.id.fl_adplaceholder);
        NativeAdView adView =
                (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_united_exit, null);
        HomeActivity.populateNativeAdView(activity, nativeAd, adView);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
        activity.exitNativeAdContainer.setVisibility(View.VISIBLE);
    }

}
