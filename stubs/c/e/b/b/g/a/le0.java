// Stand-in for Play services ads' logger.
package c.e.b.b.g.a;

import android.util.Log;

public class le0 {
    public static void i(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
