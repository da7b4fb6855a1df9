package com.daldelin.downloader.Activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import b.b.c.j;

import com.app.common.InterstitialAdHolder;
import com.app.common.listeners.PaidEventListener;
import c.e.b.b.a.f_2;
import c.e.b.b.a.i_2;
import c.e.b.b.a.k;
import c.e.b.b.a.l;
import c.e.b.b.a.z.a.d4;
import c.e.b.b.a.z.a.s2;
import com.google.firebase.FirebaseApp;

import com.airbnb.lottie.LottieAnimationView;
import com.daldelin.downloader.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

public class SplashActivity extends j {
    public c.e.b.b.a.a0.a_2 interstitialAd;
    public FirebaseAnalytics analytics;
    public SharedPreferences subscriptionPrefs;
    public int firstIapCount = 1;
    public Handler handler = new Handler();
    public void loadInterstitialAd() {

        f_2 adRequest = new f_2(new f_2.a_2());
        Bundle params2 = new Bundle();
        params2.putString(FirebaseAnalytics.Param.ITEM_ID, "AD_REQUEST");
        params2.putString(FirebaseAnalytics.Param.ITEM_NAME, "SPLASH_ADREQUEST");
        params2.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Interstitial AD Request");
        analytics.logEvent("SPLASH_ADREQUESTED", params2);
        c.e.b.b.a.a0.a_2.b(this, "YOUR_INTERSTITIAL_AD_UNIT_ID",
                adRequest, new c.e.b.b.a.a0.b_2() {
                    @Override
                    public void a(l loadAdError) {
                        interstitialAd = null;
                        Bundle params = new Bundle();
                        params.putString(FirebaseAnalytics.Param.ITEM_ID, "AD_FAILED");
                        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "SPLASH_AD_FAILED");
                        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Interstitial ADS Failed");
                        analytics.logEvent("SPLASHSCREEN_ADFAILED" , params);
                    }

                    @Override
                    public void b(Object loadedAd) {
                        c.e.b.b.a.a0.a_2 interstitialAd = (c.e.b.b.a.a0.a_2) loadedAd;
                        SplashActivity.this.interstitialAd = interstitialAd;
                        InterstitialAdHolder.interstitialAd = interstitialAd;
                        Bundle params = new Bundle();
                        params.putString(FirebaseAnalytics.Param.ITEM_ID, "AD_Load");
                        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "SPLASH_ADLOAD");
                        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Interstitial ADLOADED");
                        analytics.logEvent("SPLASH_ADLOADED" , params);
                        i_2 responseDetails = interstitialAd.a().c_4;
                        c.e.b.b.a.a_2 responseExtra = responseDetails.b;
                        d4 responseData = responseDetails.a;
                        String dataLabel = responseData.p;
                        String dataId = responseData.k_2;
                        long dataValue = responseData.l;
                        interstitialAd.e(new PaidEventListener(SplashActivity.this, dataId, dataValue));
                    }
                });
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        FirebaseApp.initializeApp(this);
        analytics = FirebaseAnalytics.getInstance(this);

        c.e.b.b.a.y.c_2 initializationCompleteListener = new c.e.b.b.a.y.c_2() {@Override
        public void a(c.e.b.b.a.y.b_2 initializationStatus) {
            Map<String, c.e.b.b.a.y.a_2> statusMap = initializationStatus.a();
            for (String adapterClass : statusMap.keySet()) {
                c.e.b.b.a.y.a_2 status = statusMap.get(adapterClass);
                Log.d("MyApp", String.format(
                        "Adapter name: %s, Description: %s, Latency: %d",
                        adapterClass, status.a(), status.b()));
            }
        }
        };
        s2.c().e(this, null, initializationCompleteListener);

        LottieAnimationView lottie = findViewById(R.id.animation_progressBar);
        subscriptionPrefs = getSharedPreferences("mypref_sub", MODE_PRIVATE);
        SharedPreferences.Editor editor = subscriptionPrefs.edit();
        
        loadInterstitialAd();
        // Launch counter that starts over at 1 after reaching 14
        int firstIap = getSharedPreferences("APP_SETTINGS", 0).getInt("IS_FIRST_IAP", 0);
        if (firstIap == 14) {
            firstIapCount = 1;
            SharedPreferences.Editor isIap = getSharedPreferences("APP_SETTINGS", 0).edit();
            isIap.putInt("IS_FIRST_IAP", 1);
            isIap.commit();
        } else {
            firstIapCount = firstIap + 1;
            SharedPreferences.Editor isIap = getSharedPreferences("APP_SETTINGS", 0).edit();
            isIap.putInt("IS_FIRST_IAP", firstIapCount);
            isIap.commit();
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                //if isPurchased already open HomeActivity
                if (subscriptionPrefs.getBoolean("isPurchased", false)) {
                    startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                    finish();
                } else {
                    if (interstitialAd != null) {
                        interstitialAd.f(SplashActivity.this);
                        interstitialAd.c(new k() {
                            @Override
                            public void b() {
                                startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                                finish();
                                interstitialAd = null;
                                loadInterstitialAd();
                            }

                            @Override
                            public void d() {
                                Bundle params2 = new Bundle();
                                params2.putString(FirebaseAnalytics.Param.ITEM_ID, "AD_ONE_VIDEO_DOWNLOADER");
                                params2.putString(FirebaseAnalytics.Param.ITEM_NAME, "SPLASH_AD_IMPRESSION_VIDEO_DOWNLOADER");
                                params2.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Interstitial ADS");
                                analytics.logEvent("SPLASHSCREEN_AD_RENDERED" , params2);
                            }

                            @Override
                            public void c(c.e.b.b.a.a_2 adError) {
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
        handler.removeCallbacksAndMessages(null);
    }

}
