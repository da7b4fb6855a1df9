package com.app.common;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Holds the interstitial ad that the splash screen loaded, for the screens that show it later
 */
public class InterstitialAdHolder {
    public static InterstitialAd interstitialAd;
}
