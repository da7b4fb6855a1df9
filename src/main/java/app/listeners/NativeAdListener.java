/*
 * Receives a loaded native ad for the home activity, keeps it as the activity's current ad and
 * displays it in the placeholder frame. The activity field owns the ad: a newly accepted ad
 * destroys the previous one first. An ad that arrives while the activity is destroyed, finishing
 * or changing configuration is destroyed at once instead of shown.
 */
package app.listeners;

import android.view.View;
import android.widget.FrameLayout;

import com.daldelin.downloader.Activities.HomeActivity;
import com.daldelin.downloader.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class NativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final HomeActivity activity;

    public NativeAdListener (HomeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd){
        // If the activity is gone, destroy the ad and return.
        if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
            nativeAd.destroy();
            return;
        }
        // Destroy the previous ad before replacing it.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = nativeAd;
        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_united, null);
        HomeActivity.populateNativeAdView(activity, nativeAd, adView);
        // Clearing the frame before adding keeps exactly one ad view in it after repeated loads.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
        // The container stays hidden until the first ad is bound, so no empty ad slot shows.
        activity.nativeAdContainer.setVisibility(View.VISIBLE);
    }
}
