/*
 * Runs the offer screen for the one-time "offer_pack" in-app product and drives a billing client
 * through querying, buying, restoring and disconnecting. onCreate builds the client only when some
 * network reports CONNECTED, and hands it a BillingStartListener. Otherwise it shows a network
 * dialog. The buy button queries product details, and ProductQueryListener passes them to
 * ProductNamesUpdater on the UI thread, which fills the price text and launches the billing flow.
 * The callback g and the restore button's queryPurchases both feed handlePurchases, which checks
 * the signature and records ownership through setPurchased as "isPurchased" in the "mypref_sub"
 * preferences.
 */
package com.daldelin.downloader.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.widget.AppCompatButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.common.main.listeners.BillingStartListener;
import app.listeners.DialogDismissListener;

import c.c.a.a.b_2;
import c.c.a.a.f_2;
import c.c.a.a.h0;
import c.c.a.a.h_2;
import c.c.a.a.i_2;
import c.c.a.a.k0;
import c.c.a.a.l;
import c.c.a.a.m;
import c.c.a.a.n;
import c.c.a.a.r;
import c.c.a.a.s;
import c.c.a.a.t;
import c.c.a.a.w;
import c.e.b.b.d.k;
import c.e.b.b.g.h.o4;
import c.e.b.b.g.h.u;
import c.e.c.a.c_2;
import c.e.d.m.j.l.b0;

import com.daldelin.downloader.R;
import com.android.billingclient.api.Purchase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

/**
 * Implements m through g, which takes purchase results, and serves as the single click handler for
 * all five buttons.
 */
public class PurchaseNewActivity extends AppCompatActivity implements m, View.OnClickListener {

    public static final int DEFAULT_RESULT_CODE = 0;
    public ImageView closeButton, backArrowButton;
    public TextView priceText;
    public AppCompatButton getAdsFreeButton, restorePurchaseButton, skipButton;
    /**
     * Appended to on every successful product query and never cleared here, so repeated taps make
     * it grow; only element 0 is ever displayed.
     */
    public ArrayList<String> productTitles = new ArrayList<>();
    /**
     * Stays null when onCreate finds no connected network; the restore button and onDestroy check
     * for null before using it.
     */
    public c.c.a.a.e_2 billingClient;
    /**
     * Used as the acknowledge callback in handlePurchases: result code 0 records the purchase and
     * shows a toast, and any other code leaves the stored flag unchanged.
     */
    public b_2 purchaseUpdateListener = new b_2() {
        @Override
        public void a(i_2 billingResult) {
            if (billingResult.a == 0) {
                setPurchased(true);
                Toast.makeText(getApplicationContext(), "Item Purchased", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Only purchases whose product list contains "offer_pack" are examined. The list returned by
     * a() is cast to ArrayList, so another List type would throw ClassCastException. An
     * unacknowledged purchase is acknowledged, and the flag is set only when that request reports
     * code 0. An already acknowledged purchase sets the flag directly if it is not already true.
     */
    public final void handlePurchases(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            if (((ArrayList) purchase.a()).contains("offer_pack")) {
                // A purchase counts unless its JSON purchaseState is 4. A missing field defaults
                // to 1, so it counts as purchased; state then just re-encodes this boolean as 1 or
                // 2.
                final boolean purchased = purchase.c.optInt("purchaseState", 1) != 4;
                int state = (purchased ? 1 : 2);
                if (state == 1) {
                    final String purchaseData = purchase.a;
                    final String dataSignature = purchase.b;
                    boolean isSignatureVerified = false;
                    try {
                        // The public key comes from the base_sixtyfour_key string resource and is
                        // checked against the purchase's JSON and signature.
                        isSignatureVerified = b.o.a_2.O(getResources().getString(R.string.base_sixtyfour_key), purchaseData, dataSignature);
                    } catch (IOException e) {
                        // Returning here, rather than continuing the loop, also drops every
                        // purchase after this one in the list.
                        return;
                    }
                    if (!isSignatureVerified) {
                        return;
                    }
                    // A missing "acknowledged" field defaults to true, so such a purchase skips
                    // acknowledgement and goes straight to the flag check.
                    if (!purchase.c.optBoolean("acknowledged", true)) {
                        String purchaseToken = purchase.b();
                        if (purchaseToken == null) {
                            // This escapes handlePurchases to its caller, either g or the
                            // queryPurchases listener.
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        c.c.a.a.a_2 acknowledgeParams = new c.c.a.a.a_2();
                        acknowledgeParams.a = purchaseToken;
                        b_2 onAcknowledgePurchaseResponseListener = purchaseUpdateListener;
                        billingClient.a(acknowledgeParams, onAcknowledgePurchaseResponseListener);
                    } else if (!getApplicationContext().getSharedPreferences("mypref_sub", MODE_PRIVATE).getBoolean("isPurchased", false)) {
                        setPurchased(true);
                    }
                }
            }
        }
    }

    /**
     * Wraps the single given product into the flow parameters. When launch is false the parameters
     * are built and then dropped, and no purchase screen is requested.
     */
    public void launchBillingFlow(boolean launch, c.c.a.a.j productDetails) {
        h_2.a_2 billingFlowParamsBuilder = new h_2.a_2();
        h_2.b_2.a_2 productDetailsParamsBuilder = new h_2.b_2.a_2();
        productDetailsParamsBuilder.a(productDetails);
        k.F3(productDetailsParamsBuilder.a, "ProductDetails is required for constructing ProductDetailsParams.");
        k.F3(productDetailsParamsBuilder.b, "offerToken is required for constructing ProductDetailsParams.");
        c_2 productDetailsParamsList = c_2.m(new h_2.b_2(productDetailsParamsBuilder));
        billingFlowParamsBuilder.a = new ArrayList<>(productDetailsParamsList);

        h_2 billingFlowParams = billingFlowParamsBuilder.a();
        if (launch) {
            billingClient.c(this, billingFlowParams);
        }
    }

    /**
     * The productId argument does not affect the query: the request always names "offer_pack" of
     * type "inapp". launch and productId travel only inside ProductQueryListener, which decides
     * later whether to open the purchase flow.
     */
    public final void queryProductDetails(boolean launch, String productId) {
        n.b_2[] productList = new n.b_2[1];
        n.b_2.a_2 productBuilder = new n.b_2.a_2();
        productBuilder.a = "offer_pack";
        productBuilder.b = "inapp";
        productList[0] = productBuilder.a();
        b0 productListC = b0.f(productList);
        n.a_2 paramsBuilder = new n.a_2();
        paramsBuilder.a(productListC);
        n queryProsductDetailsParams = new n(paramsBuilder);
        ProductQueryListener listener = new ProductQueryListener(this, launch, productId);
        billingClient.d(queryProsductDetailsParams, listener);
    }

    /**
     * Restores ownership from the client's existing purchases. A result code of 0 with a non-empty
     * list goes to handlePurchases, while code 0 with an empty list clears the flag, so a restore
     * with nothing owned revokes the stored purchase. Any other code leaves the flag alone.
     */
    public final void queryPurchases() {
        c.c.a.a.e_2 client = this.billingClient;
        l purchasesResponseListener = new l() {
            @Override
            public void a(i_2 billingResult, List<Purchase> purchaseList) {
                int responseCode = billingResult.a;
                if (responseCode == 0) {
                    if (!purchaseList.isEmpty()) {
                        handlePurchases(purchaseList);
                    } else {
                        setPurchased(false);
                    }
                }
            }
        };
        // query the in-app purchases; failures are reported to the listener
        f_2 billingClientImpl = (f_2) client;
        t logger;
        int errorCode;
        i_2 errorResult;
        // When b() is false, code 2 and result s.j are logged and reported to the listener by the
        // shared tail below.
        if (!billingClientImpl.b()) {
            logger = billingClientImpl.f;
            errorCode = 2;
            errorResult = s.j;
        } else {
            if (!TextUtils.isEmpty("inapp")) {
                // When j returns null, the result of h() is logged and handed straight to the
                // listener with the o list.
                if (billingClientImpl.j(new k0(billingClientImpl, "inapp", purchasesResponseListener), 30000L,
                        new h0(billingClientImpl, purchasesResponseListener), billingClientImpl.f()) == null) {
                    i_2 result = billingClientImpl.h();
                    billingClientImpl.f.a(b.o.a_2.P(25, 9, result));
                    c.e.b.b.g.h.h_2 ignoredList = o4.l;
                    purchasesResponseListener.a(result, c.e.b.b.g.h.b_2.o);
                }
                // Returning here limits the shared reporting below to the branches that filled
                // logger, errorCode and errorResult; without it those locals would not be
                // definitely assigned there.
                return;
            }
            u.e("BillingClient", "Please provide a valid product type.");
            logger = billingClientImpl.f;
            errorCode = 50;
            errorResult = s.e;
        }
        // Shared error tail: logs the chosen code and reports errorResult to the listener along
        // with the o list.
        logger.a(b.o.a_2.P(errorCode, 9, errorResult));
        c.e.b.b.g.h.h_2 ignoredList = o4.l;
        purchasesResponseListener.a(errorResult, c.e.b.b.g.h.b_2.o);
    }

    /**
     * Stores the flag with commit(), which writes synchronously before returning. On true it opens
     * SplashActivity but does not finish this activity, so a back press can return here.
     */
    public final void setPurchased(boolean purchased) {
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("mypref_sub", MODE_PRIVATE);
        SharedPreferences.Editor editor_subscription = prefs.edit();
        editor_subscription.putBoolean("isPurchased", purchased).commit();

        getApplicationContext().getSharedPreferences("mypref_sub", MODE_PRIVATE).edit().putBoolean("isPurchased", purchased).commit();
        if (purchased) {
            startActivity(new Intent(this, SplashActivity.class));
        }
    }

    /**
     * Example: code 0 with a null list fails the first test and falls through to the last branch,
     * which shows "Error " plus the debug text. Code 7 sends control to queryPurchases to reread
     * existing purchases, and code 1 only shows a cancel toast.
     */
    @Override
    public void g(i_2 billingResult, List<Purchase> purchases) {
        int responseCode = billingResult.a;
        if (responseCode == 0 && purchases != null) {
            handlePurchases(purchases);
        } else if (responseCode == 7) {
            queryPurchases();
        } else if (responseCode == 1) {
            Toast.makeText(getApplicationContext(), "Purchase Canceled", Toast.LENGTH_SHORT).show();
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("Error ");
            String debugMessage = billingResult.b;
            sb.append(debugMessage);
            Toast.makeText(getApplicationContext(), sb.toString(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_purchase_new);

        getAdsFreeButton = (AppCompatButton) findViewById(R.id.get_ads_free);
        restorePurchaseButton = (AppCompatButton) findViewById(R.id.get_restore_purchase);
        priceText = (TextView) findViewById(R.id.price);
        skipButton = (AppCompatButton) findViewById(R.id.skip_continue);
        closeButton = (ImageView) findViewById(R.id.close);
        backArrowButton = (ImageView) findViewById(R.id.back_arrow);

        // Counts as online if any network reports CONNECTED, even when others do not.
        boolean is_connected = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
            if (allNetworkInfo != null) {
                for (int i = 0; i < allNetworkInfo.length; i++) {
                    if (allNetworkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        is_connected = true;
                        break;
                    }
                }
            }
        }

        // The client is created and given a BillingStartListener for this activity only in this
        // branch; offline, billingClient stays null.
        if (is_connected) {
            w purchaseConfig = new w();
            f_2 billingClientImpl = new f_2(purchaseConfig, this, this, null);
            billingClient = billingClientImpl;
            BillingStartListener billingStartListener = new BillingStartListener(this);
            billingClientImpl.e(billingStartListener);
        } else {
            // Fills the builder's shared P parameters directly; the OK button uses
            // DialogDismissListener.INSTANCE.
            AlertDialog.Builder msgNetworkBuilder = new AlertDialog.Builder(this);
            msgNetworkBuilder.P.mTitle = getResources().getString(R.string.network_connection);
            msgNetworkBuilder.P.mMessage = getResources().getString(R.string.network_tools_msg);
            String okText = getResources().getString(R.string.ok);
            DialogDismissListener dismissListener = DialogDismissListener.INSTANCE;
            AlertController.AlertParams alertParams = msgNetworkBuilder.P;
            alertParams.mPositiveButtonText = okText;
            alertParams.mPositiveButtonListener = dismissListener;
            msgNetworkBuilder.create().show();
        }

        // Listeners are registered in both branches, so the buttons respond even when the billing
        // client was never created.
        getAdsFreeButton.setOnClickListener(this);
        restorePurchaseButton.setOnClickListener(this);
        skipButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        backArrowButton.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Ends the client's connection step by step. Under connection.a's lock it clears c_4 and sets
     * b_4, unbinds the service only when both h and g are set, then shuts the executor down.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        c.c.a.a.e_2 client = this.billingClient;
        if (client != null) {
            // end the billing service connection
            f_2 billingClientImpl = (f_2) client;
            billingClientImpl.f.b(b.o.a_2.Q(12));
            try {
                billingClientImpl.d.a();
                if (billingClientImpl.h != null) {
                    r connection = billingClientImpl.h;
                    // Both fields change under the same lock, so other code holding connection.a
                    // sees them change together.
                    synchronized (connection.a) {
                        connection.c_4 = null;
                        connection.b_4 = true;
                    }
                }
                if (billingClientImpl.h != null && billingClientImpl.g != null) {
                    u.d("BillingClient", "Unbinding from service.");
                    billingClientImpl.e.unbindService(billingClientImpl.h);
                    billingClientImpl.h = null;
                }
                billingClientImpl.g = null;
                ExecutorService executorService = billingClientImpl.t;
                if (executorService != null) {
                    executorService.shutdownNow();
                    billingClientImpl.t = null;
                }
            } catch (Exception e) {
                // Exceptions are logged and not rethrown, so onDestroy always completes.
                u.f("BillingClient", "There was an exception while ending connection!", e);
            } finally {
                // Runs even after an exception, so a is left at 3 whatever failed above.
                billingClientImpl.a = 3;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Back, close and skip all simply finish; only the buy and restore buttons touch billing.
        switch (v.getId()) {
            case R.id.back_arrow:
                finish();
                break;
            case R.id.close:
                finish();
                break;
            case R.id.get_ads_free:
                // Passes launch true and "offer_pack", the one id for which ProductNamesUpdater
                // opens the purchase flow.
                queryProductDetails(true, "offer_pack");
                break;
            case R.id.get_restore_purchase:
                if (billingClient != null) {
                    queryPurchases();
                }
                break;
            case R.id.skip_continue:
                finish();
                break;
            default:
        }
    }

    /**
     * Runs on the UI thread because it updates priceText and launches the flow. Any exception,
     * such as a null a() hitting requireNonNull or an empty list reaching get(0), is only logged,
     * and no purchase flow opens.
     */
    private class ProductNamesUpdater implements Runnable {
        private final ProductQueryListener listener;
        private final List list;

        ProductNamesUpdater(ProductQueryListener productQueryListener, List list) {
            this.listener = productQueryListener;
            this.list = list;
        }

        @Override
        public void run() {
            try {
                for (int i = 0; i < this.list.size(); i++) {
                    listener.purchaseActivity.productTitles.add(Objects.requireNonNull(((c.c.a.a.j) list.get(i)).a()).a);
                }
                for (int j = 0; j < listener.purchaseActivity.productTitles.size(); j++) {
                    // Every pass sets the same text, element 0. Example: on a second tap the list
                    // holds two titles, and the text still shows the first one fetched.
                    listener.purchaseActivity.priceText.setText(listener.purchaseActivity.productTitles.get(0));
                }
                if (this.listener.productId != null && this.listener.productId.equals("offer_pack")) {
                    // Only the first returned product is offered, and the flow opens only if
                    // launch was true.
                    listener.purchaseActivity.launchBillingFlow(listener.launch, (c.c.a.a.j) this.list.get(0));
                    return;
                }
            } catch (Exception ex) {
                Log.v("------", "------" + ex);
            }
        }
    }

    /**
     * Carries launch and productId from queryProductDetails to the UI-thread update. Any result
     * code other than 0 is dropped silently, so the button appears to do nothing.
     */
    public class ProductQueryListener implements c.c.a.a.k {
        private final String productId;
        private final boolean launch;
        private final PurchaseNewActivity purchaseActivity;

        ProductQueryListener(PurchaseNewActivity purchaseNewActivity, boolean b, String str) {
            purchaseActivity = purchaseNewActivity;
            productId = str;
            launch = b;
        }

        @Override
        public void a(i_2 billingResult, List<c.c.a.a.j> list) {
            if (billingResult.a == 0) {
                purchaseActivity.runOnUiThread(new ProductNamesUpdater(this, list));
            }
        }
    }
}
