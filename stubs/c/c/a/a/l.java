// Stand-in for Play Billing's PurchasesResponseListener.
package c.c.a.a;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface l {
    void a(i_2 billingResult, List<Purchase> purchases);
}
