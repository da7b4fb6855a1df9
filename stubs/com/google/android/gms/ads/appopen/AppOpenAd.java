// Stand-in for Play services ads' AppOpenAd.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd {
    private final String adUnitId;

    public AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an app-open ad: on the next turn of the main looper the callback gets a test ad. */
    public static void load(Context context, final String adUnitId, AdRequest request, int orientation, final AppOpenAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdLoaded(new AppOpenAd(adUnitId));
            }
        });
    }

    /** Shows the ad: it reports that it showed, then on a later turn of the main looper that it was dismissed. */
    public void show(Activity activity) {
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                Log.d("AppOpenAd", "Test ad " + adUnitId + " showed");
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("AppOpenAd", "Test ad " + adUnitId + " dismissed");
                    }
                });
            }
        });
    }

    public abstract static class AppOpenAdLoadCallback {
        /** The ad loaded. */
        public void onAdLoaded(AppOpenAd appOpenAd) {
        }

        /** The ad failed to load. */
        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }
    }
}
