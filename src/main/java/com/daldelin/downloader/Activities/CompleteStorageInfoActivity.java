/*
 * Shows a fixed explanation layout whose back button finishes the activity, returning to whichever
 * screen opened it.
 */
package com.daldelin.downloader.Activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.daldelin.downloader.R;

/**
 * Tells why the app asks for access to the complete storage
 */
public class CompleteStorageInfoActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_complete_storage_info);
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screen only finishes and starts nothing new, so the caller's back stack is
                // left as it was.
                finish();
            }
        });
    }
}
