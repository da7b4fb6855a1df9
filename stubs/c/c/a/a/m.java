// Stand-in for Play Billing's PurchasesUpdatedListener.
package c.c.a.a;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface m {
    void g(i_2 billingResult, List<Purchase> purchases);
}
