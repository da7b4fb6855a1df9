package app.listeners;

import android.view.View;
import android.widget.FrameLayout;

import com.daldelin.downloader.Activities.HomeActivity;
import com.daldelin.downloader.R;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Native ad listener
 * */
public class HomeNativeAdLoadedListener implements c.e.b.b.a.c0.b_2.c_2 {
    private final HomeActivity activity;

    public HomeNativeAdLoadedListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.e.b.b.a.c0.b_2 nativead) {
        // Show the ad.
        if (activity.isDestroyed() || activity.isFinishing()
                || activity.isChangingConfigurations()) {
            nativead.a();
            return;
        }
        if (activity.nativeAd != null) {
            activity.nativeAd.a();
        }
        activity.nativeAd = nativead;
        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        NativeAdView adView =
                (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_united, null);
        HomeActivity.populateNativeAdView(activity, nativead, adView);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
        activity.nativeAdContainer.setVisibility(View.VISIBLE);
    }
}
