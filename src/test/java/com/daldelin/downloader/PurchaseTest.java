/*
 * Checks `PurchaseNewActivity`, reached from the home screen's remove-ads button. Covered are the
 * shown price, a purchase flow that ends canceled, restore finding nothing, the three ways out,
 * the offline alert, and a purchase refused at its signature check. `open` follows the button's
 * intent and idles the looper. `purchased` reads `isPurchased` from `mypref_sub`, which no test
 * may find true.
 */
package com.daldelin.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.daldelin.downloader.Activities.HomeActivity;
import com.daldelin.downloader.Activities.PurchaseNewActivity;

import com.android.billingclient.api.Purchase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import c.c.a.a.f_2;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    private static boolean purchased() {
        // False when the flag was never written, so a test that buys nothing reads false.
        return RuntimeEnvironment.getApplication().getSharedPreferences("mypref_sub", Context.MODE_PRIVATE)
                .getBoolean("isPurchased", false);
    }

    private static PurchaseNewActivity open() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btn_remove_ads).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PurchaseNewActivity.class.getName(), next.getComponent().getClassName());
        PurchaseNewActivity activity = Robolectric.buildActivity(PurchaseNewActivity.class, next).setup().get();
        // Idling lets work posted while the screen starts, such as filling the price, finish
        // before the tests read it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * `f_2.testPurchases` is static, so it is cleared after every test to keep entries from
     * reaching later tests.
     */
    @After
    public void tearDown() {
        f_2.testPurchases.clear();
    }

    @Test
    public void removeAdsShowsThePrice() {
        PurchaseNewActivity activity = open();
        assertEquals("$1.99", activity.priceText.getText().toString());
    }

    @Test
    public void getAdsFreeLaunchesFlowAndIsCanceled() {
        PurchaseNewActivity activity = open();
        activity.getAdsFreeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no entries in `f_2.testPurchases`, the flow ends in the `"Purchase Canceled"` toast
        // and nothing is stored.
        assertEquals("Purchase Canceled", ShadowToast.getTextOfLatestToast());
        assertFalse(purchased());
    }

    @Test
    public void restoreFindsNothing() {
        PurchaseNewActivity activity = open();
        activity.restorePurchaseButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(purchased());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void skipCloseAndBackLeave() {
        // A finished activity can't be clicked again, so a fresh one is opened for each of the
        // three controls.
        for (int id : new int[]{R.id.skip_continue, R.id.close, R.id.back_arrow}) {
            PurchaseNewActivity activity = open();
            activity.findViewById(id).performClick();
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void offlineSaysSoAndOkCloses() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Every network is marked disconnected before the screen is built, so its startup check
        // sees no connection.
        for (NetworkInfo info : connectivity.getAllNetworkInfo()) {
            shadowOf(info).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }
        // Built directly rather than through home, because the alert appears as the screen is
        // created.
        PurchaseNewActivity activity = Robolectric.buildActivity(PurchaseNewActivity.class).setup().get();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals(activity.getString(R.string.network_connection), shadowOf(alert).getTitle().toString());
        assertEquals(activity.getString(R.string.network_tools_msg), shadowOf(alert).getMessage().toString());
        // The positive button dismisses the alert once the looper runs.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(alert.isShowing());
    }

    @Test
    public void purchaseFailingSignatureCheckIsRefused() throws Exception {
        // The entry reports a purchased state but carries a signature that does not verify. The
        // flag must stay false and no screen may open.
        f_2.testPurchases.add(new Purchase("{\"productId\":\"offer_pack\",\"purchaseState\":1,\"purchaseToken\":\"t\"}", "c2lnbg=="));
        PurchaseNewActivity activity = open();
        activity.getAdsFreeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(purchased());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
