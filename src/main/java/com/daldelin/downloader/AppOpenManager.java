/*
 * Shows an app-open ad whenever the app process comes to the foreground, unless the isPurchased
 * preference is set. The constructor registers the object for activity callbacks, which keep
 * currentActivity pointing at the latest activity, and for process lifecycle events, which drive
 * onStart. onStart shows a held ad on currentActivity, drops it and calls loadAd. loadAd does
 * nothing while an ad is held; otherwise it sends a request whose callback stores the loaded ad in
 * appOpenAd for the next start.
 */
package com.daldelin.downloader;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.ads.appopen.AppOpenAd;
import c.e.b.b.a.u.b_2;
import c.e.b.b.a.z.a.f4;
import c.e.b.b.a.z.a.h2;
import c.e.b.b.a.z.a.h_2;
import c.e.b.b.a.z.a.n0;
import c.e.b.b.a.z.a.q;
import c.e.b.b.a.z.a.s;
import c.e.b.b.a.z.a.y3;
import c.e.b.b.a.z.a.z3;
import c.e.b.b.g.a.fo;
import c.e.b.b.g.a.hv;
import c.e.b.b.g.a.le0;
import c.e.b.b.g.a.ot;
import c.e.b.b.g.a.p40;
import c.e.b.b.g.a.wt;
import c.e.b.b.g.a.zd0;

import java.util.Date;
import java.util.Objects;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public AdRequest adRequest;
    public AppOpenAd appOpenAd = null;
    /**
     * Checked in onStart together with a held ad; while it is true, onStart only requests a load.
     */
    public static boolean isAppOpenShowing = false;
    public final VideoDownloaderAPP application;
    /**
     * Set by every activity callback except onActivityDestroyed, which clears it; onStart shows
     * the ad on this activity.
     */
    public Activity currentActivity;
    public SharedPreferences prefs;
    public AppOpenManager(VideoDownloaderAPP app) {
        this.application = app;
        app.registerActivityLifecycleCallbacks(this);
        // Registering at process level makes onStart fire when the app as a whole moves to the
        // foreground, not on each activity start.
        ProcessLifecycleOwner.sInstance.mRegistry.addObserver(this);
        // mypref_sub holds the isPurchased flag that onStart reads.
        prefs = application.getSharedPreferences("mypref_sub", Context.MODE_PRIVATE);
        prefs.edit();
        SharedPreferences pref = application.getSharedPreferences("showAds", Context.MODE_PRIVATE);
        // Each construction resets SHOW_INTERSTITIAL_AFTER in the showAds preferences to -1.
        pref.edit().putInt("SHOW_INTERSTITIAL_AFTER", -1).apply();

    }

    /**
     * Starts one asynchronous load; the result arrives only through loadCallback, so appOpenAd
     * changes later, not by the time this returns.
     */
    public void loadAd() {
        if (this.appOpenAd != null) {
            return;
        } else {
            this.loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    AppOpenManager.this.appOpenAd = ad;
                    long loadTime = (new Date()).getTime();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                }
            };
            AdRequest.Builder builder = new AdRequest.Builder();
            this.adRequest = builder.build();
            VideoDownloaderAPP context = this.application;
            AppOpenAd.AppOpenAdLoadCallback callback = this.loadCallback;
            Preconditions.checkNotNull(context, "Context cannot be null.");
            Preconditions.checkNotNull("ca-app-pub-0000000000000000/0000000000", "adUnitId cannot be null.");
            Preconditions.checkNotNull(this.adRequest, "AdRequest cannot be null.");
            // These checks throw before any request is sent if an argument is null or the call is
            // made off the main thread.
            Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
            wt.c(context);
            // When both configuration checks pass, the load is handed to a background task with
            // the same unit id, request and callback, and the direct path below is skipped.
            if ((Boolean) hv.d.e()) {
                ot backgroundLoadFlag = wt.G7;
                if ((Boolean) c.e.b.b.a.z.a.t.d.c.a(backgroundLoadFlag)) {
                    zd0.b.execute(new b_2(context, "ca-app-pub-0000000000000000/0000000000", this.adRequest, 1, callback));
                    return;
                }
            }
            h2 requestData = this.adRequest.a;
            p40 adapterCreator = new p40();
            y3 requestParcelFactory = y3.a;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                z3 adSize = z3.s();
                q clientApi = s.f.b;
                Objects.requireNonNull(clientApi);
                // Otherwise an ad manager is built here; if that yields null, no request is sent
                // and the callback is not called.
                n0 adManager = (n0) new h_2(clientApi, context, adSize, "ca-app-pub-0000000000000000/0000000000", adapterCreator).d(context, false);
                f4 orientation = new f4(1);
                if (adManager != null) {
                    adManager.v1(orientation);
                    adManager.o3(new fo(callback, "ca-app-pub-0000000000000000/0000000000"));
                    adManager.t3(requestParcelFactory.a(context, requestData));
                }
            } catch (RemoteException e) {
                // A failed remote call is only logged; appOpenAd stays null, so the next onStart
                // requests a load again.
                le0.i("#007 Could not call remote method.", e);
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Purchasers get neither a shown ad nor a new load.
        if (!prefs.getBoolean("isPurchased", false)) {
            if (!isAppOpenShowing && this.appOpenAd != null) {

                Log.d("AppOpenManager", "Will show ad.");
                this.appOpenAd.show(this.currentActivity);
                // an ad shows once: a fresh one loads for the next start
                this.appOpenAd = null;
                this.loadAd();
            } else {

                Log.d("AppOpenManager", "Can not show ad.");
                this.loadAd();
            }
        }
        Log.d("AppOpenManager", "onStart");
    }
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        this.currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle savedInstanceState) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        this.currentActivity = activity;
    }

}
