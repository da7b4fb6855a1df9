/*
 * A full-screen activity that closes itself and the activities beneath it in its task, either when
 * its layout is tapped or four seconds after creation.
 */
package com.daldelin.downloader;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

public class AppOverlay extends Activity {

    public LinearLayout overlayLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_overlay);

        overlayLayout = findViewById(R.id.rl_app_overlay);

        overlayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAffinity();
            }
        });
        // The no-argument Handler binds to the thread running onCreate, so the 4000 ms timer calls
        // finishAffinity on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finishAffinity();
            }
        },4000);
    }
}
