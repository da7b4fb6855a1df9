package com.daldelin.downloader.Activities;

import android.os.Bundle;

import b.b.c.j;

import com.daldelin.downloader.R;

public class SearchVideoActivity extends j {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_video);
    }
}
