// Stand-in for Play services ads' settings manager that initializes the (test) ads service.
package c.e.b.b.a.z.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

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
    public void e(Context context, String appId, final OnInitializationCompleteListener listener) {
        if (listener == null) {
            return;
        }
        final long start = SystemClock.elapsedRealtime();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                int latency = (int) (SystemClock.elapsedRealtime() - start);
                listener.onInitializationComplete(new InitializationStatus(Collections.singletonMap("com.google.android.gms.ads.MobileAds",
                        new AdapterStatus("Ready: test ads", latency))));
            }
        });
    }
}
