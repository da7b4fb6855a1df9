/*
 * Builds the home screen. Each button gets a listener from app.listeners that receives this
 * activity, and onCreate prepares the permission, rate and exit dialogs up front so later code
 * only shows them. Native ads load through one helper that skips loading once a purchase is
 * recorded, and the listener passed in decides whether the ad fills the home container or the exit
 * dialog. Back never leaves directly: it shows the rate dialog until the rate preference says
 * otherwise, then the exit dialog. Runtime permission answers go to the shared PermissionHelper.
 */
package com.daldelin.downloader.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.BackKeyListener;
import app.listeners.CompleteStorageClickListener;
import app.listeners.DismissDialogClickListener;
import app.listeners.DownloadClickListener;
import app.listeners.HomeAdCallback;
import app.listeners.HomeAdListener;
import app.listeners.HomeNativeAdLoadedListener;
import app.listeners.HomePermissionClickListener;
import app.listeners.MoreAppsClickListener;
import app.listeners.NativeAdExitLoadedListener;
import app.listeners.PermissionScreen2ClickListener;
import app.listeners.PurchaseClickListener;
import app.listeners.RateAppClickListener;
import app.listeners.RateLaterClickListener;
import app.listeners.RatingBarListener;

import c.b.a.PermissionHelper;
import c.b.a.RatePrefs;
import com.google.android.gms.ads.AdRequest;

import com.daldelin.downloader.AppOverlay;
import com.daldelin.downloader.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class HomeActivity extends AppCompatActivity {
    public static int count = 0;
    /**
     * Read in onCreate from the PERMISSIONS_ENABLED preferences, not from a live permission check,
     * so it reflects whatever was last stored there.
     */
    public boolean storagePermissionGranted = false;
    /**
     * One instance for the activity's whole lifetime. onRequestPermissionsResult forwards to it,
     * so requests must go through this same object for their answer to reach the callback.
     */
    public PermissionHelper permissionHelper = new PermissionHelper();
    public Dialog permissionDialog, adDialog, manageStorageDialog, rateDialog, exitDialog;
    public ImageView permissionStatusIcon;
    public TextView permissionDeniedView;
    public View manageStorageOkButton;
    public SharedPreferences prefs;
    public NativeAd nativeAd, exitNativeAd;
    public LinearLayout nativeAdContainer, exitNativeAdContainer;
    public RatePrefs ratePrefs;

    /**
     * Fills the headline, body and call-to-action from the ad and registers those views as the
     * ad's assets. setNativeAd comes last because the ads SDK reads the registered views when the
     * ad is attached. Video events from the ad's media go to a HomeAdCallback for the given
     * activity.
     */
    public static void populateNativeAdView(HomeActivity activity, NativeAd nativeAd, NativeAdView adView) {
        TextView headline = adView.findViewById(R.id.ad_headline);
        TextView body = adView.findViewById(R.id.ad_body);
        TextView callToAction = adView.findViewById(R.id.ad_call_to_action);
        headline.setText(nativeAd.getHeadline());
        body.setText(nativeAd.getBody());
        callToAction.setText(nativeAd.getCallToAction());
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(callToAction);
        nativeAd.getMediaContent().getVideoController().setVideoLifecycleCallbacks(new HomeAdCallback(activity));
        adView.setNativeAd(nativeAd);
    }

    /**
     * Returns without loading when mypref_sub holds isPurchased true. Otherwise the given listener
     * receives the ad and HomeAdListener gets the load events; each call sends a fresh request.
     */
    private void loadNativeAd(NativeAd.OnNativeAdLoadedListener loadedListener) {
        if (getSharedPreferences("mypref_sub", MODE_PRIVATE).getBoolean("isPurchased", false)) return;
        new AdLoader.Builder(this, "YOUR_NATIVE_AD_UNIT_ID")
                .forNativeAd(loadedListener)
                .withAdListener(new HomeAdListener(this))
                .build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Clears the window background so only the layout's own drawable shows, without the default
     * dialog frame.
     */
    private Dialog newDialog(int layout) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_home);
        ratePrefs = new RatePrefs(this);

        permissionDialog = newDialog(R.layout.dialog_permission);
        permissionStatusIcon = permissionDialog.findViewById(R.id.permission_status_icon);
        permissionDeniedView = permissionDialog.findViewById(R.id.permission_denied);
        permissionDialog.findViewById(R.id.btn_grant_permission).setOnClickListener(new HomePermissionClickListener(this));
        storagePermissionGranted = getSharedPreferences("PERMISSIONS_ENABLED", MODE_PRIVATE).getBoolean("PERMISSIONS_STORAGE", false);
        // Shows the done icon when the stored flag says storage access was already given;
        // otherwise the layout's default icon stays.
        if (storagePermissionGranted) permissionStatusIcon.setImageResource(R.drawable.done);

        findViewById(R.id.btn_download).setOnClickListener(new DownloadClickListener(this));
        findViewById(R.id.btn_storage_access).setOnClickListener(new PermissionScreen2ClickListener(this));
        findViewById(R.id.btn_complete_storage).setOnClickListener(new CompleteStorageClickListener(this));
        findViewById(R.id.btn_remove_ads).setOnClickListener(new PurchaseClickListener(this));
        findViewById(R.id.btn_more_apps).setOnClickListener(new MoreAppsClickListener(this));
        findViewById(R.id.btn_rate_us).setOnClickListener(new RateAppClickListener(this));

        rateDialog = newDialog(R.layout.dialog_rate);
        ((RatingBar) rateDialog.findViewById(R.id.rating_bar)).setOnRatingBarChangeListener(new RatingBarListener(this, ratePrefs));
        // The rating bar and rate-later listeners share this RatePrefs, whose NOT_RATE_APP entry
        // decides which dialog a back press shows.
        rateDialog.findViewById(R.id.btn_rate_later).setOnClickListener(new RateLaterClickListener(this, ratePrefs, true));
        rateDialog.findViewById(R.id.btn_rate_close).setOnClickListener(new DismissDialogClickListener(this, true));
        rateDialog.setOnKeyListener(new BackKeyListener(this, true));

        exitDialog = newDialog(R.layout.dialog_exit);
        exitNativeAdContainer = exitDialog.findViewById(R.id.exit_native_ad_container);
        // Exit dismisses the dialog and then opens AppOverlay; cancel only dismisses, leaving the
        // user on the home screen.
        exitDialog.findViewById(R.id.btn_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                startActivity(new Intent(HomeActivity.this, AppOverlay.class));
            }
        });
        exitDialog.findViewById(R.id.btn_exit_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });

        nativeAdContainer = findViewById(R.id.native_ad_container);
        loadNativeAd(new HomeNativeAdLoadedListener(this));
    }

    /**
     * super is not called, so back never closes the activity by itself. Every press starts a new
     * exit-ad load for exitDialog. A missing NOT_RATE_APP reads as "" and so shows the rate
     * dialog; only the exact string TRUE shows the exit dialog.
     */
    @Override
    public void onBackPressed() {
        loadNativeAd(new NativeAdExitLoadedListener(this, exitDialog));
        if ("TRUE".equals(ratePrefs.prefs.getString("NOT_RATE_APP", ""))) exitDialog.show();
        else rateDialog.show();
    }

    /**
     * Forwarded so PermissionHelper can match the request code and answer its stored callback.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
