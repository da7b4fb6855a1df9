// Stand-in for Play services ads' AppOpenAd.
package c.e.b.b.a.u;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import c.e.b.b.a.f_2;
import c.e.b.b.a.l;

public class a_2 {
    private final String adUnitId;

    public a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an app-open ad: on the next turn of the main looper the callback gets a test ad. */
    public static void b(Context context, final String adUnitId, f_2 request, int orientation, final a_3 callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.b(new a_2(adUnitId));
            }
        });
    }

    /** Shows the ad: it reports that it showed, then on a later turn of the main looper that it was dismissed. */
    public void a(Activity activity) {
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                Log.d("AppOpenAd", "Test ad " + adUnitId + " showed");
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("AppOpenAd", "Test ad " + adUnitId + " dismissed");
                    }
                });
            }
        });
    }

    /** AppOpenAdLoadCallback. */
    public abstract static class a_3 {
        /** The ad loaded: an app-open ad (a_2). */
        public void b(Object ad) {
        }

        /** The ad failed to load. */
        public void a(l loadAdError) {
        }
    }
}
