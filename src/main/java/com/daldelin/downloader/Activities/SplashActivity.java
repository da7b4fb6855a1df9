/*
 * Shows a splash screen for six seconds while it requests an interstitial ad, then opens
 * HomeActivity. onCreate sets up Firebase and analytics, starts an initialization call through s2
 * whose listener only logs adapter status, calls loadInterstitialAd and bumps a launch counter in
 * APP_SETTINGS, then posts a delayed runnable. When the runnable fires, a stored isPurchased flag
 * sends the user straight on; otherwise a loaded ad is shown first and HomeActivity opens after
 * the ad is dismissed or fails to show. The loaded ad is also put in InterstitialAdHolder, so
 * other screens can reach the same object. onDestroy clears the handler so the runnable cannot
 * fire after teardown.
 */
package com.daldelin.downloader.Activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.app.common.InterstitialAdHolder;
import com.app.common.listeners.PaidEventListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import c.e.b.b.a.z.a.d4;
import c.e.b.b.a.z.a.s2;
import com.google.firebase.FirebaseApp;

import com.airbnb.lottie.LottieAnimationView;
import com.daldelin.downloader.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

public class SplashActivity extends AppCompatActivity {
    /**
     * Set by onAdLoaded and cleared on load failure or after dismissal; the delayed runnable reads
     * it, so it is null when no ad arrived within the six seconds.
     */
    public InterstitialAd interstitialAd;
    public FirebaseAnalytics analytics;
    public SharedPreferences subscriptionPrefs;
    /**
     * Value written back to IS_FIRST_IAP on each onCreate; it stays between 1 and 14 as long as
     * the stored value was between 0 and 14.
     */
    public int firstIapCount = 1;
    /**
     * Created with no Looper argument, so it binds to the thread that constructs the activity, the
     * main thread, and the posted runnable runs there.
     */
    public Handler handler = new Handler();
    /**
     * Logs a request event, then asks for an interstitial asynchronously; the field changes only
     * when one of the two callbacks runs. Called from onCreate and again after the splash ad is
     * dismissed.
     */
    public void loadInterstitialAd() {

        AdRequest adRequest = new AdRequest.Builder().build();
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, "AD_REQUEST");
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "SPLASH_ADREQUEST");
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Interstitial AD Request");
        analytics.logEvent("SPLASH_ADREQUESTED", params);
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID",
                adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A null field makes the delayed runnable take the branch that opens
                        // HomeActivity without an ad.
                        interstitialAd = null;
                        Bundle params = new Bundle();
                        params.putString(FirebaseAnalytics.Param.ITEM_ID, "AD_FAILED");
                        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "SPLASH_AD_FAILED");
                        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Interstitial ADS Failed");
                        analytics.logEvent("SPLASHSCREEN_ADFAILED" , params);
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // Stores the ad both here, for the splash runnable, and in the static
                        // InterstitialAdHolder slot, which WhatsAppActivity's back handler reads.
                        SplashActivity.this.interstitialAd = interstitialAd;
                        InterstitialAdHolder.interstitialAd = interstitialAd;
                        Bundle params = new Bundle();
                        params.putString(FirebaseAnalytics.Param.ITEM_ID, "AD_Load");
                        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "SPLASH_ADLOAD");
                        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Interstitial ADLOADED");
                        analytics.logEvent("SPLASH_ADLOADED" , params);
                        // Reads fields k_2 and l from the loaded adapter's response info through
                        // its field a; those two values go to the PaidEventListener attached to
                        // this ad.
                        AdapterResponseInfo responseDetails = interstitialAd.getResponseInfo().getLoadedAdapterResponseInfo();
                        AdError responseExtra = responseDetails.getAdError();
                        d4 responseData = responseDetails.a;
                        String dataLabel = responseData.p;
                        String dataId = responseData.k_2;
                        long dataValue = responseData.l;
                        interstitialAd.setOnPaidEventListener(new PaidEventListener(SplashActivity.this, dataId, dataValue));
                    }
                });
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        // Firebase must be set up before FirebaseAnalytics.getInstance, and analytics must be
        // assigned before loadInterstitialAd, whose first statements log through it.
        FirebaseApp.initializeApp(this);
        analytics = FirebaseAnalytics.getInstance(this);

        // Only logs each adapter's name, description and latency under the MyApp tag; nothing
        // waits on it, so the ad load below does not wait for initialization to finish.
        OnInitializationCompleteListener initializationCompleteListener = new OnInitializationCompleteListener() {@Override
        public void onInitializationComplete(InitializationStatus initializationStatus) {
            Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
            for (String adapterClass : statusMap.keySet()) {
                AdapterStatus status = statusMap.get(adapterClass);
                Log.d("MyApp", String.format(
                        "Adapter name: %s, Description: %s, Latency: %d",
                        adapterClass, status.getDescription(), status.getLatency()));
            }
        }
        };
        s2.c().e(this, null, initializationCompleteListener);

        LottieAnimationView lottie = findViewById(R.id.animation_progressBar);
        subscriptionPrefs = getSharedPreferences("mypref_sub", MODE_PRIVATE);
        SharedPreferences.Editor editor = subscriptionPrefs.edit();
        
        loadInterstitialAd();
        // Launch counter that starts over at 1 after reaching 14
        int firstIap = getSharedPreferences("APP_SETTINGS", MODE_PRIVATE).getInt("IS_FIRST_IAP", 0);
        // Example: stored 0 on the first launch gives 1, stored 13 gives 14, stored 14 wraps to 1.
        // commit writes synchronously, so the new value is on disk before onCreate goes on.
        if (firstIap == 14) {
            firstIapCount = 1;
            SharedPreferences.Editor settingsEditor = getSharedPreferences("APP_SETTINGS", MODE_PRIVATE).edit();
            settingsEditor.putInt("IS_FIRST_IAP", 1);
            settingsEditor.commit();
        } else {
            firstIapCount = firstIap + 1;
            SharedPreferences.Editor settingsEditor = getSharedPreferences("APP_SETTINGS", MODE_PRIVATE).edit();
            settingsEditor.putInt("IS_FIRST_IAP", firstIapCount);
            settingsEditor.commit();
        }
        // Runs once after 6000 ms; the branch depends only on the purchase flag and on whether an
        // ad had loaded by that moment.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                //if isPurchased already open HomeActivity
                if (subscriptionPrefs.getBoolean("isPurchased", false)) {
                    startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                    finish();
                } else {
                    // With an ad ready, HomeActivity is opened from the content callback instead
                    // of here, so the splash stays underneath until the ad closes or fails to
                    // show.
                    if (interstitialAd != null) {
                        interstitialAd.show(SplashActivity.this);
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                                finish();
                                // After moving on, the field is cleared and a new ad is requested;
                                // its onAdLoaded also replaces the ad held in
                                // InterstitialAdHolder.
                                interstitialAd = null;
                                loadInterstitialAd();
                            }

                            @Override
                            public void onAdImpression() {
                                Bundle params = new Bundle();
                                params.putString(FirebaseAnalytics.Param.ITEM_ID, "AD_ONE_VIDEO_DOWNLOADER");
                                params.putString(FirebaseAnalytics.Param.ITEM_NAME, "SPLASH_AD_IMPRESSION_VIDEO_DOWNLOADER");
                                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Interstitial ADS");
                                analytics.logEvent("SPLASHSCREEN_AD_RENDERED" , params);
                            }

                            // A failure to show falls back to the same path as having no ad.
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                                finish();
                            }
                        });
                    } else {
                        startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                        finish();
                    }
                }
            }
    },
                6000L);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every pending message and runnable on this handler, including the six-second
        // runnable, so a splash closed early does not start HomeActivity afterwards.
        handler.removeCallbacksAndMessages(null);
    }

}
