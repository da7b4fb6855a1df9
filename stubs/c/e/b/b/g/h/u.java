// Stand-in for Play Billing's logger.
package c.e.b.b.g.h;

import android.util.Log;

public class u {
    public static void d(String tag, String message) {
        Log.v(tag, message);
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }

    public static void f(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
