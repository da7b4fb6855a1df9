// Stand-in for Play Billing's logger of billing events.
package c.c.a.a;

import android.util.Log;

public class t {
    /** Logs a failed call. */
    public void a(String entry) {
        Log.w("BillingClient", entry);
    }

    /** Logs a call. */
    public void b(String entry) {
        Log.d("BillingClient", entry);
    }
}
