// Stand-in for Play services ads' AdRequest (the short name c.e.b.b.a.f_2 is its base).
package com.google.android.gms.ads;

import c.e.b.b.a.f_2;

public class AdRequest extends f_2 {
    public AdRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends f_2.a_2 {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
