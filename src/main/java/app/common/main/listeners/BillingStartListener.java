package app.common.main.listeners;

import com.android.billingclient.api.BillingClientStateListener;
import com.daldelin.downloader.Activities.PurchaseNewActivity;

import c.c.a.a.i_2;

/**
 * Billing connection listener of the purchase screen: once set up, it looks up the purchases and the product's price
 */
public final class BillingStartListener implements BillingClientStateListener {
    private final PurchaseNewActivity activity;

    public BillingStartListener(PurchaseNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBillingSetupFinished(i_2 billingResult) {
        if (billingResult.a == 0) {
            activity.queryPurchases();
            activity.queryProductDetails(false, null);
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
