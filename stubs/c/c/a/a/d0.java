// Stand-in for Play Billing's manager that passes purchase updates to the PurchasesUpdatedListener.
package c.c.a.a;

import com.android.billingclient.api.Purchase;

import java.util.List;

public class d0 {
    private m a;

    public d0(m listener) {
        this.a = listener;
    }

    /** Stops passing updates. */
    public void a() {
        a = null;
    }

    public void b(i_2 billingResult, List<Purchase> purchases) {
        if (a != null) {
            a.g(billingResult, purchases);
        }
    }
}
