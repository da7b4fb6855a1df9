// Stand-in for Play services ads' MobileAds and the checks the code calls by hand.
package c.e.b.b.a;

import android.content.Context;
import android.os.Looper;

import c.e.b.b.a.y.c_2;
import c.e.b.b.a.z.a.s2;

public class n {
    /** Checks that the value is not null. */
    public static <T> T i(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** Checks that this is the main thread. */
    public static void d(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }

    /** Initializes the ads service. */
    public static void l(Context context) {
        s2.c().e(context, null, null);
    }

    /** Initializes the ads service and reports its adapters to the listener. */
    public static void m(Context context, c_2 listener) {
        s2.c().e(context, null, listener);
    }
}
