// Stand-in for Play Billing's BillingClientStateListener.
package com.android.billingclient.api;

import c.c.a.a.i_2;

public interface BillingClientStateListener {
    void onBillingSetupFinished(i_2 billingResult);

    void onBillingServiceDisconnected();
}
