/*
 * Only shows the activity_search_video layout; no views are looked up and no listeners are
 * attached.
 */
package com.daldelin.downloader.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.daldelin.downloader.R;

public class SearchVideoActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_video);
    }
}
