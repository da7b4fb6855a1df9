/*
 * Sets up the process: publishes this Application through the static instance field, prepares an
 * intent aimed at the DownloadManager class without starting it, initialises the mobile ads SDK
 * and creates the AppOpenManager.
 */
package com.daldelin.downloader;

import android.app.Application;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.daldelin.downloader.Activities.MainActivity;
import com.daldelin.downloader.download.DownloadManager;

import java.util.Map;

public class VideoDownloaderAPP extends Application {

    public Intent downloadIntent;
    /**
     * Null until onCreate runs, so code that reads it earlier gets null.
     */
    public static VideoDownloaderAPP instance;
    public MainActivity.StatusListener statusListener;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        downloadIntent = new Intent(getApplicationContext(), DownloadManager.class);
        // Initialisation completes asynchronously; the listener only logs each adapter's name,
        // description and latency.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
                Map<String, AdapterStatus> statusMap = status.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus adapterStatus = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, adapterStatus.getDescription(), adapterStatus.getLatency()));
                }
            }
        });
        // No reference is kept here; the manager stays reachable through the callbacks it
        // registers in its constructor.
        new AppOpenManager(this);
    }
}
