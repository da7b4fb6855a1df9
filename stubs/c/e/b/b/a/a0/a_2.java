// Stand-in for Play services ads' InterstitialAd under its short name (the published InterstitialAd extends it).
package c.e.b.b.a.a0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import c.e.b.b.a.f_2;
import c.e.b.b.a.i_2;
import c.e.b.b.a.k;
import c.e.b.b.a.z.a.d4;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class a_2 {
    private final ResponseInfo responseInfo;
    private k fullScreenContentCallback;
    private OnPaidEventListener paidEventListener;

    protected a_2(ResponseInfo responseInfo) {
        this.responseInfo = responseInfo;
    }

    /** Loads an interstitial: on the next turn of the main looper the callback gets a test ad. */
    public static void b(Context context, final String adUnitId, f_2 request, final b_2 callback) {
        final long start = SystemClock.elapsedRealtime();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                d4 source = new d4("Test ad", adUnitId, SystemClock.elapsedRealtime() - start);
                callback.b(new InterstitialAd(new ResponseInfo(new i_2(source, null))));
            }
        });
    }

    public ResponseInfo a() {
        return responseInfo;
    }

    public void c(k callback) {
        this.fullScreenContentCallback = callback;
    }

    public void e(OnPaidEventListener listener) {
        this.paidEventListener = listener;
    }

    /** Shows the ad: it reports that it showed, then on a later turn of the main looper that it was dismissed. */
    public void f(Activity activity) {
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (fullScreenContentCallback != null) {
                    fullScreenContentCallback.d();
                }
                if (paidEventListener != null) {
                    paidEventListener.onPaidEvent(new AdValue());
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (fullScreenContentCallback != null) {
                            fullScreenContentCallback.b();
                        }
                    }
                });
            }
        });
    }
}
