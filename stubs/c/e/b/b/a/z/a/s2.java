// Stand-in for Play services ads' settings manager that initializes the (test) ads service.
package c.e.b.b.a.z.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import c.e.b.b.a.y.a_2;
import c.e.b.b.a.y.b_2;
import c.e.b.b.a.y.c_2;

import java.util.Collections;

public class s2 {
    private static s2 instance;

    public static synchronized s2 c() {
        if (instance == null) {
            instance = new s2();
        }
        return instance;
    }

    /** Initializes the service; its one adapter, the test ads, is ready on the next turn of the main looper. */
    public void e(Context context, String appId, final c_2 listener) {
        if (listener == null) {
            return;
        }
        final long start = SystemClock.elapsedRealtime();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                int latency = (int) (SystemClock.elapsedRealtime() - start);
                listener.a(new b_2(Collections.singletonMap("com.google.android.gms.ads.MobileAds",
                        new a_2("Ready: test ads", latency))));
            }
        });
    }
}
