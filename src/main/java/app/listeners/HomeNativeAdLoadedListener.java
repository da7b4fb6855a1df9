/*
 * Places a freshly loaded native ad into the home screen's ad placeholder. The activity keeps one
 * current ad in its nativeAd field: a new ad destroys and replaces the old one. An ad that arrives
 * while the activity is destroyed, finishing or changing configuration is destroyed at once and
 * never shown.
 */
package app.listeners;

import android.view.View;
import android.widget.FrameLayout;

import com.daldelin.downloader.Activities.HomeActivity;
import com.daldelin.downloader.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Native ad listener
 * */
public class HomeNativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    private final HomeActivity activity;

    public HomeNativeAdLoadedListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Show the ad.
        if (activity.isDestroyed() || activity.isFinishing()
                || activity.isChangingConfigurations()) {
            nativeAd.destroy();
            return;
        }
        // The previous ad is destroyed before the field is overwritten, so it is not left alive
        // once replaced.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = nativeAd;
        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        NativeAdView adView =
                (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_united, null);
        HomeActivity.populateNativeAdView(activity, nativeAd, adView);
        // Clearing the placeholder first keeps exactly one ad view in it when ads load more than
        // once.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
        activity.nativeAdContainer.setVisibility(View.VISIBLE);
    }
}
