// Stand-in for Play services ads' AdRequest.
package com.google.android.gms.ads;

import c.e.b.b.a.z.a.h2;

public class AdRequest {
    public final h2 a;

    protected AdRequest(Builder builder) {
        this.a = new h2();
    }

    /** The request builder. */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
