// Stand-in for FirebaseApp.
package c.e.d;

import android.content.Context;

public class h_2 {
    /** Initializes Firebase: the stand-in has nothing to set up. */
    public static void e(Context context) {
    }
}
