/*
 * Logs a Firebase Analytics event named AD_PAID_EVENT each time the ad reports a paid event. The
 * event carries the ad id under ITEM_ID and a long under "value". Both are fixed when the listener
 * is built, so every event from one listener carries the same pair.
 */
package com.app.common.listeners;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Paid event listener of the interstitial ad: logs the paid value with the ad's id
 */
public class PaidEventListener implements OnPaidEventListener {
    private final Context context;
    private final String adId;
    private final long value;

    public PaidEventListener(Context context, String adId, long value) {
        this.context = context;
        this.adId = adId;
        this.value = value;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, adId);
        params.putLong("value", value);
        FirebaseAnalytics.getInstance(context).logEvent("AD_PAID_EVENT", params);
    }
}
