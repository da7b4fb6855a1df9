// Stand-in for Play services ads' LoadAdError (the short name c.e.b.b.a.l extends it).
package com.google.android.gms.ads;

import c.e.b.b.a.a_2;

public class LoadAdError extends a_2 {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
