// Stand-in for Play services ads' NativeAd (its members are those of the short name c.e.b.b.a.c0.b_2).
package com.google.android.gms.ads.nativead;

import c.e.b.b.a.c0.b_2;

public class NativeAd extends b_2 {
    public NativeAd(String headline, String body, String callToAction) {
        super(headline, body, callToAction);
    }

    public interface OnNativeAdLoadedListener extends b_2.c_2 {
        void onNativeAdLoaded(NativeAd nativeAd);

        @Override
        default void a(b_2 nativeAd) {
            onNativeAdLoaded((NativeAd) nativeAd);
        }
    }
}
