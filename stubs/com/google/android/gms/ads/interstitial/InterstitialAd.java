// Stand-in for Play services ads' InterstitialAd (its members are those of the short name c.e.b.b.a.a0.a_2).
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import c.e.b.b.a.a0.a_2;
import c.e.b.b.a.a0.b_2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.ResponseInfo;

public class InterstitialAd extends a_2 {
    public InterstitialAd(ResponseInfo responseInfo) {
        super(responseInfo);
    }

    public static void load(Context context, String adUnitId, AdRequest request, b_2 callback) {
        b(context, adUnitId, request, callback);
    }
}
