package com.app.common;

/**
 * Holds the interstitial ad that the splash screen loaded, for the screens that show it later
 */
public class InterstitialAdHolder {
    public static c.e.b.b.a.a0.a_2 interstitialAd;
}
