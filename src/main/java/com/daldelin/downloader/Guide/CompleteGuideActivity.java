/*
 * Shows a tabbed guide: GuidePagerAdapter supplies the pages of a ViewPager, and the TabLayout is
 * linked to that pager. The close icon and the system back button both go through onBackPressed,
 * which closes the screen and then may show the shared interstitial ad. A back-press counter kept
 * in the "showAds" preferences decides how often the ad appears, and a purchase flag in
 * "mypref_sub" stops it from being shown.
 */
package com.daldelin.downloader.Guide;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import com.app.common.InterstitialAdHolder;
import app.instruction.GuidePagerAdapter;

import com.daldelin.downloader.R;
import com.google.android.material.tabs.TabLayout;

public class CompleteGuideActivity extends AppCompatActivity {
    public GuidePagerAdapter pagerAdapter;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The superclass call comes first, so the ad appears while the activity is already
        // finishing.
        showInterstitialAd();
    }

    private void showInterstitialAd(){
        boolean isPurchased=false;
        SharedPreferences sharedPreferences_sub
                = getSharedPreferences("mypref_sub",
                MODE_PRIVATE);
        sharedPreferences_sub.edit();
        isPurchased=sharedPreferences_sub.getBoolean("isPurchased",false);


        SharedPreferences showAdSharedPreference = getSharedPreferences("showAds", MODE_PRIVATE);
        // The default of -1 means the first call ever passes the check. After that, the counter is
        // raised on every call and passes again at 3. For example, after a reset to 0 the stored
        // values go 1, 2, 3, and the ad is tried on the fourth press.
        int backPressCount = showAdSharedPreference.getInt("SHOW_INTERSTITIAL_AFTER",-1);
        showAdSharedPreference.edit().putInt("SHOW_INTERSTITIAL_AFTER",backPressCount+1).apply();
        Log.d("SHOW_INTERSTITIAL_AFTER",""+backPressCount);
        if(backPressCount==-1||backPressCount>=3){
            boolean mTheInterstitialAdLoaded = InterstitialAdHolder.interstitialAd!=null;
            if (mTheInterstitialAdLoaded) {
                //show interstitial
                if(!isPurchased) InterstitialAdHolder.interstitialAd.show(CompleteGuideActivity.this);
            }
            // The reset depends only on the ad being loaded, not on the purchase flag. If no ad is
            // loaded, the raised count stays and the next press tries again.
            if(mTheInterstitialAdLoaded) showAdSharedPreference.edit().putInt("SHOW_INTERSTITIAL_AFTER",0).apply();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_guide);

        viewPager = findViewById(R.id.viewPager);
        pagerAdapter = new GuidePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout = findViewById(R.id.tabs);
        // The tab count and titles come from the pager adapter.
        tabLayout.setupWithViewPager(viewPager);

        ImageView back = findViewById(R.id.close);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


}
