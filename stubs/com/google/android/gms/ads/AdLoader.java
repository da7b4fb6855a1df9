// Stand-in for Play services ads' AdLoader: each load fills the request with a test native ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.e.b.b.a.c0.b_2;
import c.e.b.b.a.c_2;
import c.e.b.b.a.f_2;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final b_2.c_2 nativeAdListener;

    AdLoader(b_2.c_2 nativeAdListener) {
        this.nativeAdListener = nativeAdListener;
    }

    /** Loads a native ad: on the next turn of the main looper the listener gets a test ad. */
    public void loadAd(f_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (nativeAdListener != null) {
                    nativeAdListener.a(new NativeAd("Test ad", "This is a test ad.", "Open"));
                }
            }
        });
    }

    public static class Builder {
        private b_2.c_2 nativeAdListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(b_2.c_2 listener) {
            this.nativeAdListener = listener;
            return this;
        }

        /** The listener is told of failures, which test ads never have. */
        public Builder withAdListener(c_2 listener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(nativeAdListener);
        }
    }
}
