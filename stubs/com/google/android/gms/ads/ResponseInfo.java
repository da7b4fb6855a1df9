// Stand-in for Play services ads' ResponseInfo.
package com.google.android.gms.ads;

import c.e.b.b.a.i_2;

public class ResponseInfo {
    /** The adapter response that filled the request. */
    public final i_2 c_4;

    public ResponseInfo(i_2 c_4) {
        this.c_4 = c_4;
    }
}
