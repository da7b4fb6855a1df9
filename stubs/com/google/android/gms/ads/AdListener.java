// Stand-in for Play services ads' AdListener (the short name c.e.b.b.a.c_2 is its base).
package com.google.android.gms.ads;

import c.e.b.b.a.c_2;
import c.e.b.b.a.l;

public abstract class AdListener extends c_2 {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    @Override
    public void c(l loadAdError) {
        onAdFailedToLoad(loadAdError);
    }
}
