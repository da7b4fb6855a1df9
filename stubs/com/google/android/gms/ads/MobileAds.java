// Stand-in for Play services ads' MobileAds.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import c.e.b.b.a.z.a.s2;

public class MobileAds {
    /** Initializes the ads service. */
    public static void initialize(Context context) {
        s2.c().e(context, null, null);
    }

    /** Initializes the ads service and reports its adapters to the listener. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        s2.c().e(context, null, listener);
    }
}
