// Stand-in for Play Billing's task that queries the purchases of a product type.
package c.c.a.a;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class k0 implements Callable<Object> {
    private final String productType;
    private final l listener;

    public k0(f_2 client, String productType, l listener) {
        this.productType = productType;
        this.listener = listener;
    }

    @Override
    public Object call() {
        // Answers OK from the test purchases; Play Billing queries its service.
        List<Purchase> purchases = new ArrayList<>();
        if ("inapp".equals(productType)) {
            purchases.addAll(f_2.testPurchases);
        }
        listener.a(s.a, purchases);
        return null;
    }
}
