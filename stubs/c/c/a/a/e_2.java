// Stand-in for Play Billing's BillingClient.
package c.c.a.a;

import android.app.Activity;

public abstract class e_2 {
    /** Acknowledges a purchase. */
    public abstract void a(a_2 params, b_2 listener);

    /** Launches the purchase flow; its outcome goes to the purchases-updated listener. */
    public abstract i_2 c(Activity activity, h_2 params);

    /** Queries product details. */
    public abstract void d(n params, k listener);
}
