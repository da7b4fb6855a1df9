// Stand-in for Play services ads' AdapterResponseInfo: the ad source that filled a request.
package com.google.android.gms.ads;

import c.e.b.b.a.z.a.d4;

public class AdapterResponseInfo {
    public final d4 a;
    /** The error of this source, null when it filled the request. */
    private final AdError adError;

    public AdapterResponseInfo(d4 a, AdError adError) {
        this.a = a;
        this.adError = adError;
    }

    public AdError getAdError() {
        return adError;
    }
}
