// Stand-in for Play services ads' ad manager: loading it loads an app-open ad through the ads stand-in.
package c.e.b.b.a.z.a;

import android.content.Context;

import c.e.b.b.g.a.fo;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class n0 {
    private final Context context;
    private final String adUnitId;
    private f4 orientation;
    private fo listener;

    public n0(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void v1(f4 orientation) {
        this.orientation = orientation;
    }

    public void o3(fo listener) {
        this.listener = listener;
    }

    /** Loads the ad; the listener's callback gets it. */
    public boolean t3(h2 request) {
        AppOpenAd.load(context, adUnitId, null, orientation == null ? 1 : orientation.a, listener.a);
        return true;
    }
}
