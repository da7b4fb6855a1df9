package com.daldelin.downloader;

import android.app.Application;
import android.content.Intent;
import android.util.Log;

import c.e.b.b.a.n;
import c.e.b.b.a.y.a_2;
import c.e.b.b.a.y.b_2;
import c.e.b.b.a.y.c_2;

import com.daldelin.downloader.Activities.MainActivity;
import com.daldelin.downloader.download.DownloadManager;

import java.util.Map;

public class VideoDownloaderAPP extends Application {

    public Intent downloadIntent;
    public static VideoDownloaderAPP instance;
    public MainActivity.StatusListener statusListener;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        downloadIntent = new Intent(getApplicationContext(), DownloadManager.class);
        n.m(this, new c_2() {
            @Override
            public void a(b_2 status) {
                Map<String, a_2> statusMap = status.a();
                for (String adapterClass : statusMap.keySet()) {
                    a_2 adapterStatus = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, adapterStatus.a(), adapterStatus.b()));
                }
            }
        });
        new AppOpenManager(this);
    }
}
