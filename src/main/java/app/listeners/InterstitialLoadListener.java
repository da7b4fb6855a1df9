package app.listeners;

import android.content.Intent;

import com.daldelin.downloader.Activities.HomeActivity;
import com.daldelin.downloader.Activities.MainActivity;

/**
 * Load callback of the interstitial shown on the way from the home screen to MainActivity
 */
public class InterstitialLoadListener extends c.e.b.b.a.a0.b_2 {
    private final HomeActivity activity;

    public InterstitialLoadListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.e.b.b.a.l loadAdError) {
        activity.spareDialog1.dismiss();
        activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class));
    }

    @Override
    public void b(Object loadedAd) {
        c.e.b.b.a.a0.a_2 interstitialAd = (c.e.b.b.a.a0.a_2) loadedAd;
        activity.spareDialog1.dismiss();
        interstitialAd.c(new c.e.b.b.a.k() {
            @Override
            public void b() {
                activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class));
            }
        });
        interstitialAd.f(activity);
    }
}
