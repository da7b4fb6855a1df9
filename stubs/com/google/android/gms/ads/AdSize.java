// Stand-in for Play services ads' AdSize.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private final int height;

    private AdSize(int heightDp) {
        this.height = heightDp;
    }

    /** The height in dp. */
    public int getHeight() {
        return height;
    }

    /** Anchored adaptive banner size for the given width in dp: a 50dp high banner. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        return new AdSize(50);
    }
}
