// Stand-in for Glide's Util: g() whether the caller is off the main thread.
package c.d.a.r;

import android.os.Looper;

public final class j {
    public static boolean g() {
        return Looper.myLooper() != Looper.getMainLooper();
    }
}
